package com.dorteria.fisms.CodeLuck_MainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorteria.fisms.AppTest;
import com.dorteria.fisms.R;
import com.dorteria.fisms.Welcome.Splash_CodeLuck;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.Host;

public class SponsorsWinnersTest extends AppTest {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertMedia(View row, int image, int player) {
        assertEquals(image, row.findViewById(R.id.image).getVisibility());
        assertEquals(player, row.findViewById(R.id.youtube_player_view).getVisibility());
    }

    /**
     * Waits for the server reply and then for exactly three bound rows, the size of the seed
     * lists.
     */
    private static RecyclerView rows(RecyclerView list) throws Exception {
        awaitReplies();
        Host.idleUntil(() -> list.getChildCount() == 3);
        return list;
    }

    private SponsorDetails_CodeLuck details(int sponsorId) throws Exception {
        Intent intent = new Intent(context, SponsorDetails_CodeLuck.class).putExtra("key", sponsorId);
        SponsorDetails_CodeLuck details = Robolectric.buildActivity(SponsorDetails_CodeLuck.class, intent).setup().get();
        awaitReplies();
        return details;
    }

    @Test
    public void sponsorRowsOpenTheirDetails() throws Exception {
        signIn("01022222222");
        Sponsors_CodeLuck sponsors = Robolectric.buildActivity(Sponsors_CodeLuck.class).setup().get();
        RecyclerView list = rows(sponsors.listView);
        assertEquals("Delta Sponsor", text(list.getChildAt(0), R.id.Title));
        // The sponsor text contains one address, which the row turns into a link.
        assertEquals(1, ((TextView) list.getChildAt(0).findViewById(R.id.Details)).getUrls().length);
        assertMedia(list.getChildAt(0), View.VISIBLE, View.GONE);
        assertTrue(playerCommand(list.getChildAt(1)).contains("cueVideo('M7lc1UVf-VE'"));
        assertMedia(list.getChildAt(2), View.GONE, View.GONE);

        list.getChildAt(2).findViewById(R.id.btndetails).performClick();
        // The third row's details button opens SponsorDetails_CodeLuck with that sponsor's id, 3,
        // in "key".
        assertEquals(3, shadowOf(sponsors).getNextStartedActivity().getIntExtra("key", 0));
        sponsors.logoView.performClick();
        assertTrue(sponsors.isFinishing());
        Intent main = shadowOf(sponsors).getNextStartedActivity();
        assertEquals(Main_CodeLuck_Activity.class.getName(), main.getComponent().getClassName());
        // Going home via the logo clears the task, so back from the main screen cannot return to
        // the list.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
    }

    @Test
    public void sponsorDetailsShowImageOrVideoOrTheReply() throws Exception {
        signIn("01022222222");
        SponsorDetails_CodeLuck withImage = details(1);
        assertEquals(View.VISIBLE, withImage.card.getVisibility());
        assertEquals("Delta Sponsor", withImage.titleView.getText().toString());
        assertEquals("Visit https://sponsor.example", withImage.detailsView.getText().toString());
        assertEquals(View.GONE, withImage.playerView.getVisibility());
        Host.idleUntil(() -> withImage.imageView.getDrawable() != null);

        SponsorDetails_CodeLuck withVideo = details(2);
        assertEquals(View.GONE, withVideo.imageView.getVisibility());
        assertTrue(playerCommand(withVideo.playerView).contains("cueVideo('M7lc1UVf-VE'"));

        SponsorDetails_CodeLuck unknown = details(99);
        assertEquals(View.GONE, unknown.card.getVisibility());
        assertEquals(server.seed.getAsJsonObject("texts").get("NoSponsor").getAsString(),
                ((TextView) unknown.dialog.findViewById(R.id.txtalert)).getText().toString());
        unknown.fab.performClick();
        assertFalse(unknown.dialog.isShowing());

        context.getSharedPreferences("sharedinfoo", 0).edit().putString("hash", "stale").commit();
        Activity out = details(1);
        assertEquals(Splash_CodeLuck.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void winnerRowsShowWinnerSponsorAndMedia() throws Exception {
        signIn("01022222222");
        Winners_CodeLuck winners = Robolectric.buildActivity(Winners_CodeLuck.class).setup().get();
        // Winners arrive under the same SponsList key as sponsors, and this screen reads it.
        RecyclerView list = rows(winners.listView);
        assertEquals("Ahmed won a phone", text(list.getChildAt(0), R.id.Title));
        assertEquals("Delta Sponsor", text(list.getChildAt(0), R.id.SponsTitle));
        assertEquals("Week 1", text(list.getChildAt(0), R.id.Details));
        assertMedia(list.getChildAt(0), View.VISIBLE, View.GONE);
        assertTrue(playerCommand(list.getChildAt(1)).contains("cueVideo('M7lc1UVf-VE'"));
        assertMedia(list.getChildAt(2), View.GONE, View.GONE);
    }

    @Test
    public void rowsBoundAgainWhileScrollingShowTheirOwnMedia() throws Exception {
        signIn("01022222222");
        // Four copies of the three seeded rows give twelve, enough to recycle rows while
        // scrolling.
        JsonArray sponsors = repeat(server.seed.getAsJsonArray("sponsors"), 4);
        server.seed.add("sponsors", sponsors);
        assertMediaWhileScrolling(Robolectric.buildActivity(Sponsors_CodeLuck.class).setup().get().listView, sponsors, "Image", "Video");
        JsonArray winners = repeat(server.seed.getAsJsonArray("winners"), 4);
        server.seed.add("winners", winners);
        assertMediaWhileScrolling(Robolectric.buildActivity(Winners_CodeLuck.class).setup().get().listView, winners, "Image", "Video");
    }
}
