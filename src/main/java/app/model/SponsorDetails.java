/*
 * Describes one sponsor as Gson reads it from JSON: its SPID, title, image, details and video.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SponsorDetails {

    /**
     * If SPID is absent from the JSON, this stays 0.
     */
    @Expose
    @SerializedName("SPID")
    private int sponsorId;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Image")
    private String image;

    @Expose
    @SerializedName("Details")
    private String details;

    @Expose
    @SerializedName("Video")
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
