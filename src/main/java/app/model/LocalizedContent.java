package app.model;

import c.e.c.a.a_2;
import c.e.c.a.c_2;

/**
 * Each field stays null when never assigned, so every getter can return null. createdAt is kept as
 * raw text, and nothing here parses it as a date.
 */
public class LocalizedContent {

    @a_2
    @c_2("EnText")
    private String englishText;

    @a_2
    @c_2("ArText")
    private String arabicText;

    @a_2
    @c_2("EnImage")
    private String englishImage;

    @a_2
    @c_2("ArImage")
    private String arabicImage;

    @a_2
    @c_2("EnVideo")
    private String englishVideo;

    @a_2
    @c_2("ArVideo")
    private String arabicVideo;

    @a_2
    @c_2("Link")
    private String link;

    @a_2
    @c_2("Createat")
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
