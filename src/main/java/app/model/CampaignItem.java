/*
 * Holds one campaign entry that Gson fills from JSON, each field bound to the key named in its
 * @SerializedName and read through getters.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CampaignItem {

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Details")
    private String details;

    @Expose
    @SerializedName("Video")
    private String video;

    @Expose
    @SerializedName("Image")
    private String image;

    /**
     * SPID and SponsID are distinct JSON keys held in separate fields. A key absent from the JSON
     * leaves an int at 0 and a String at null.
     */
    @Expose
    @SerializedName("SPID")
    private int spId;

    @Expose
    @SerializedName("SponsID")
    private int sponsorId;

    @Expose
    @SerializedName("SponsTitle")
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
