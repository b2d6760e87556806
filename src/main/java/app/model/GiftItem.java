package app.model;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

/**
 * Primitive fields read 0, 0.0 or false when never assigned, never null. The String fields read
 * null instead, so their getters can return null.
 */
public class GiftItem {

    @a_2
    @c_2("GiftID")
    private int giftId;

    @a_2
    @c_2("Title")
    private String title;

    @a_2
    @c_2("Target")
    private String target;

    @a_2
    @c_2("Details")
    private String details;

    @a_2
    @c_2("Image")
    private String image;

    /**
     * A 0.0, 0.0 pair here looks the same as a location that was never set, so check for it before
     * using it as a real position.
     */
    @a_2
    @c_2("LocationLat")
    private double locationLat;

    @a_2
    @c_2("LocationLong")
    private double locationLong;

    @a_2
    @c_2("ShowDate")
    private String showDate;

    /**
     * A sponsorId of 0 can also mean the value was never assigned.
     */
    @a_2
    @c_2("SponsID")
    private int sponsorId;

    @a_2
    @c_2("SponsTitle")
    private String sponsorTitle;

    @a_2
    @c_2("CountOfWinner")
    private int countOfWinner;

    @a_2
    @c_2("Winners")
    private int winners;

    @a_2
    @c_2("GiftDate")
    private String giftDate;

    @a_2
    @c_2("Status")
    private boolean status;

    @a_2
    @c_2("Video")
    private String video;

    @a_2
    @c_2("WinnerStatus")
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
