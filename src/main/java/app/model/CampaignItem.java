package app.model;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

public class CampaignItem {

    @a_2
    @c_2("Title")
    private String title;

    @a_2
    @c_2("Details")
    private String details;

    @a_2
    @c_2("Video")
    private String video;

    @a_2
    @c_2("Image")
    private String image;

    /**
     * spId and sponsorId are read from different keys and stay independent. getSpId returns only
     * the SPID value, and either field reads 0 when never assigned.
     */
    @a_2
    @c_2("SPID")
    private int spId;

    @a_2
    @c_2("SponsID")
    private int sponsorId;

    @a_2
    @c_2("SponsTitle")
    private String sponsorTitle;

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }

    public int getSpId() {
        return spId;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }
}
