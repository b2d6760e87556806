/*
 * Holds one piece of content with English and Arabic variants of its text, image and video, plus a
 * link and a creation time, all bound from JSON by Gson.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocalizedContent {

    @Expose
    @SerializedName("EnText")
    private String englishText;

    @Expose
    @SerializedName("ArText")
    private String arabicText;

    @Expose
    @SerializedName("EnImage")
    private String englishImage;

    @Expose
    @SerializedName("ArImage")
    private String arabicImage;

    @Expose
    @SerializedName("EnVideo")
    private String englishVideo;

    @Expose
    @SerializedName("ArVideo")
    private String arabicVideo;

    @Expose
    @SerializedName("Link")
    private String link;

    /**
     * The JSON key is spelled Createat, and the value stays an unparsed String.
     */
    @Expose
    @SerializedName("Createat")
    private String createdAt;

    public String getArabicImage() {
        return arabicImage;
    }

    public String getArabicText() {
        return arabicText;
    }

    public String getArabicVideo() {
        return arabicVideo;
    }

    public String getCreatedAt() {
        return createdAt;
    }

}
