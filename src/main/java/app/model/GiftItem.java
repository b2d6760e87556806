/*
 * Carries one gift record that Gson deserializes, mapping JSON keys onto private fields through
 * @SerializedName; values are read back through getters.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftItem {

    @Expose
    @SerializedName("GiftID")
    private int giftId;

    @Expose
    @SerializedName("Title")
    private String title;

    @Expose
    @SerializedName("Target")
    private String target;

    @Expose
    @SerializedName("Details")
    private String details;

    @Expose
    @SerializedName("Image")
    private String image;

    /**
     * The coordinates are primitive doubles, so a missing LocationLat or LocationLong reads as
     * 0.0, not null, and callers cannot tell a missing value from zero.
     */
    @Expose
    @SerializedName("LocationLat")
    private double locationLat;

    @Expose
    @SerializedName("LocationLong")
    private double locationLong;

    /**
     * Dates are kept as the raw strings from the JSON; nothing here parses a format.
     */
    @Expose
    @SerializedName("ShowDate")
    private String showDate;

    @Expose
    @SerializedName("SponsID")
    private int sponsorId;

    @Expose
    @SerializedName("SponsTitle")
    private String sponsorTitle;

    @Expose
    @SerializedName("CountOfWinner")
    private int countOfWinner;

    @Expose
    @SerializedName("Winners")
    private int winners;

    @Expose
    @SerializedName("GiftDate")
    private String giftDate;

    /**
     * Booleans default to false when their key is absent.
     */
    @Expose
    @SerializedName("Status")
    private boolean status;

    @Expose
    @SerializedName("Video")
    private String video;

    @Expose
    @SerializedName("WinnerStatus")
    private boolean winnerStatus;

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }

    public double getLocationLat() {
        return locationLat;
    }

    public double getLocationLong() {
        return locationLong;
    }

    public String getShowDate() {
        return showDate;
    }

    public int getSponsorId() {
        return sponsorId;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }
}
