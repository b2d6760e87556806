package com.dorteria.fisms.CodeLuck_MainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorteria.fisms.AppTest;
import com.dorteria.fisms.Notifications.NotificationsFragment;
import com.dorteria.fisms.R;
import com.dorteria.fisms.Welcome.Splash_CodeLuck;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.Host;

public class MainScreenTest extends AppTest {

    private Main_CodeLuck_Activity main;

    /**
     * Every call builds a new activity and replaces main, so later checks on main always refer to
     * the newest screen. awaitReplies runs after setup so the home request has been answered and
     * bound before the fragment is returned.
     */
    private HomeFragment openHome() throws Exception {
        main = Robolectric.buildActivity(Main_CodeLuck_Activity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.flmain);
        awaitReplies();
        return home;
    }

    private String text(String key) {
        return server.seed.getAsJsonObject("texts").get(key).getAsString();
    }

    @Test
    public void homeShowsTheGiftAndOpensItsShareMapAndSponsor() throws Exception {
        signIn("01011111111");
        HomeFragment home = openHome();
        assertEquals(View.VISIBLE, home.rootView.getVisibility());
        assertEquals("Winter gift", home.titleView.getText().toString());
        assertEquals("2026-12-20", home.dateView.getText().toString());
        assertEquals("Scan 3 codes", home.targetView.getText().toString());
        assertEquals("Nile Sponsor", home.sponsorTitleView.getText().toString());
        assertEquals(View.VISIBLE, home.mapButton.getVisibility());
        // The gift photo is loaded asynchronously, so the test waits for a drawable instead of
        // checking it at once.
        Host.idleUntil(() -> home.photoView.getDrawable() != null);

        home.shareButton.performClick();
        // The started intent is a chooser. The actual send intent, whose text must be the seed's
        // ShareGift, is wrapped in its EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.seed.get("ShareGift").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));
        home.mapButton.performClick();
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().contains("loc:30.0444,31.2357"));
        home.sponsorTitleView.performClick();
        Intent sponsor = shadowOf(main).getNextStartedActivity();
        assertEquals(SponsorDetails_CodeLuck.class.getName(), sponsor.getComponent().getClassName());
        // The sponsor id reaches SponsorDetails_CodeLuck in the "key" extra, the same extra
        // SponsorsWinnersTest.details uses to open it.
        assertEquals(2, sponsor.getIntExtra("key", 0));
    }

    @Test
    public void homeWithoutGiftLocationOrSession() throws Exception {
        signIn("01011111111");
        server.seed.getAsJsonObject("gift").addProperty("LocationLat", 0);
        server.seed.getAsJsonObject("gift").addProperty("LocationLong", 0);
        assertEquals(View.GONE, openHome().mapButton.getVisibility());

        server.seed.remove("gift");
        HomeFragment home = openHome();
        assertEquals(View.GONE, home.rootView.getVisibility());
        assertEquals(text("NoGift"), ((TextView) home.dialog.findViewById(R.id.txtalert)).getText().toString());
        home.fab.performClick();
        assertFalse(home.dialog.isShowing());

        context.getSharedPreferences("sharedinfoo", 0).edit().putString("hash", "stale").commit();
        openHome();
        assertFalse(context.getSharedPreferences("sharedinfoo", 0).contains("hash"));
        Intent start = shadowOf(main).getNextStartedActivity();
        assertEquals(Splash_CodeLuck.class.getName(), start.getComponent().getClassName());
    }

    @Test
    public void barShowsMyCodeAndHomeAndBackAsksFirst() throws Exception {
        int id = signIn("01011111111");
        HomeFragment home = openHome();
        BottomNavigationView bar = main.findViewById(R.id.bottomnav);
        // Selecting the my-code item shows a dialog that is not a fragment, so it is read through
        // ShadowDialog.
        bar.setSelectedItemId(R.id.action_mycode);
        Dialog code = ShadowDialog.getLatestDialog();
        assertEquals(server.seed.get("ShowQR").getAsString(), ((TextView) code.findViewById(R.id.txttitle)).getText().toString());
        assertEquals(String.valueOf(10000 + id), ((TextView) code.findViewById(R.id.txtalert)).getText().toString());
        code.findViewById(R.id.btnokey).performClick();
        assertFalse(code.isShowing());

        bar.setSelectedItemId(R.id.action_home);
        // Choosing home again swaps in a new HomeFragment instance, so the test waits until the
        // fragment differs from the first one.
        Host.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.flmain) != home);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.flmain) instanceof HomeFragment);

        // Back opens a confirmation dialog. Its negative button finishes this activity and starts
        // Main_CodeLuck_Activity again, as the next assertion shows. The positive button, pressed
        // below on a freshly built screen, only finishes it.
        main.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idleUntil(main::isFinishing);
        assertEquals(Main_CodeLuck_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        openHome().getActivity().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idleUntil(main::isFinishing);
    }

    @Test
    public void notificationsListTheirRowsOrHideWhenEmpty() throws Exception {
        signIn("01011111111");
        openHome();
        main.findViewById(R.id.btnnotifications).performClick();
        Host.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.flmain) instanceof NotificationsFragment);
        RecyclerView list = main.findViewById(R.id.lstnoti);
        // The seed holds three notifications. Row 0 carries an image, row 1 a video, and row 2
        // plain text with one link and no media.
        Host.idleUntil(() -> list.getChildCount() == 3);
        assertEquals("2026-12-15", ((TextView) list.getChildAt(0).findViewById(R.id.createat)).getText().toString());
        assertEquals("New gift this week!", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.youtube_player_view).getVisibility());
        assertTrue(playerCommand(list.getChildAt(1)).contains("cueVideo('M7lc1UVf-VE'"));
        assertEquals(1, ((TextView) list.getChildAt(2).findViewById(R.id.text)).getUrls().length);
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.youtube_player_view).getVisibility());

        // With an empty list the notifications screen is built anew and hides its RecyclerView
        // rather than removing it. That is why the wait needs both a new view and GONE, and why
        // the view must still exist afterwards.
        server.seed.add("notifications", new JsonArray());
        main.findViewById(R.id.btnnotifications).performClick();
        Host.idleUntil(() -> main.findViewById(R.id.lstnoti) != list && main.findViewById(R.id.lstnoti).getVisibility() == View.GONE);
        assertNotNull(main.findViewById(R.id.lstnoti));
    }

    @Test
    public void notificationRowsBoundAgainWhileScrollingShowTheirOwnMedia() throws Exception {
        signIn("01011111111");
        // Repeating the seed list eight times gives more rows than fit on screen, so rows are
        // recycled and bound again while scrolling. The helper checks each row's media against its
        // own ArImage and ArVideo values.
        JsonArray notifications = repeat(server.seed.getAsJsonArray("notifications"), 8);
        server.seed.add("notifications", notifications);
        openHome();
        main.findViewById(R.id.btnnotifications).performClick();
        Host.idleUntil(() -> main.findViewById(R.id.lstnoti) != null);
        assertMediaWhileScrolling(main.findViewById(R.id.lstnoti), notifications, "ArImage", "ArVideo");
    }
}
