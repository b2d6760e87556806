package app.model;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

/**
 * The text getters return null for fields never assigned. sponsorId is an int and reads 0 in that
 * case.
 */
public class SponsorDetails {

    @a_2
    @c_2("SPID")
    private int sponsorId;

    @a_2
    @c_2("Title")
    private String title;

    @a_2
    @c_2("Image")
    private String image;

    @a_2
    @c_2("Details")
    private String details;

    @a_2
    @c_2("Video")
    private String video;

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }
}
