/*
 * Tests the friends feature through the main screen's bottom bar and Invite_Friends_Activity.
 * tapFriends sets the location permission and GPS state, opens the main activity and selects the
 * friends item. The tests then check the permission request, the settings resolution, the location
 * upload, and the invite screen's profile and friend-code flow against the server, using signIn
 * and awaitReplies from AppTest.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.dorteria.fisms.AppTest;
import com.dorteria.fisms.R;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import standin.Host;

public class FriendsTest extends AppTest {

    /**
     * Permission is only ever granted, never revoked, so once a call passes true it stays granted
     * for the rest of the test; GPS is set on every call.
     */
    private Main_CodeLuck_Activity tapFriends(boolean permission, boolean gps) throws Exception {
        if (permission) {
            shadowOf((android.app.Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        Main_CodeLuck_Activity main = Robolectric.buildActivity(Main_CodeLuck_Activity.class).setup().get();
        // Lets the home request finish first, so its loader and reply do not mix with what
        // follows.
        awaitReplies();
        // Clears activities started during setup, so later checks see only what the friends item
        // started.
        shadowOf(main).clearNextStartedActivities();
        ((BottomNavigationView) main.findViewById(R.id.bottomnav)).setSelectedItemId(R.id.action_friends);
        return main;
    }

    private static Location at(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    @Test
    public void friendsItemAsksForPermissionThenForLocation() throws Exception {
        signIn("01033333333");
        Main_CodeLuck_Activity main = tapFriends(false, true);
        // Without the permission, selecting friends is expected to request it with code 880.
        assertEquals(880, shadowOf(main).getLastRequestedPermission().requestCode);

        // With permission but GPS off, nothing is started.
        main = tapFriends(true, false);
        assertNull(shadowOf(main).getNextStartedActivity());
        PendingIntent settings = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        // Status code 6 is RESOLUTION_REQUIRED, with a resolution attached; the callback is
        // expected to start it with request code 1.
        new LocationSettingsCallback(main, new GoogleApiClient.Builder(main).addApi(LocationServices.API).build()).onResult(new LocationSettingsResult(new Status(6, "off", settings), null));
        assertEquals(1, shadowOf(main).getLastIntentSenderRequest().requestCode);
    }

    @Test
    public void locationIsSentAndInviteScreenOpens() throws Exception {
        int id = signIn("01033333333");
        Main_CodeLuck_Activity main = tapFriends(true, true);
        // With permission and GPS on, the friends item opens the invite screen directly.
        assertEquals(Invite_Friends_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        new LocationUpdateCallback(main, main.userHash, main.userId)
                .onLocationResult(LocationResult.create(Arrays.asList(at(1, 2), at(30.5, 31.25))));
        assertEquals(30.5, AccountHelper.latitude, 0);
        // The upload is asynchronous, so the test polls until the server holds any location for
        // this id.
        Host.idleUntil(() -> server.locationOf(id) != null);
        assertArrayEquals(new double[] {30.5, 31.25}, server.locationOf(id), 0);
    }

    private Invite_Friends_Activity invite() throws Exception {
        Invite_Friends_Activity invite = Robolectric.buildActivity(Invite_Friends_Activity.class).setup().get();
        awaitReplies();
        return invite;
    }

    private String sendCode(Invite_Friends_Activity invite, String code) throws Exception {
        invite.codeInput.setText(code);
        invite.findViewById(R.id.btnsubmit).performClick();
        awaitReplies();
        // Returns the latest alert's text, or null when no dialog was ever created.
        return invite.dialog == null ? null : ((TextView) invite.dialog.findViewById(R.id.txtalert)).getText().toString();
    }

    @Test
    public void inviteScreenShowsProfileAndTakesOneFriendsCode() throws Exception {
        int id = signIn("01033333333");
        Invite_Friends_Activity invite = invite();
        assertEquals(View.VISIBLE, invite.scrollView.getVisibility());
        // The invite code is expected to be 10000 plus the user id; for example, id 7 gives
        // "10007".
        assertEquals(String.valueOf(10000 + id), invite.inviteCodeView.getText().toString());
        assertEquals("0", invite.friendsCountView.getText().toString());
        assertEquals("Bronze", invite.levelView.getText().toString());
        assertEquals(View.VISIBLE, invite.inviteCardView.getVisibility());
        assertEquals(View.GONE, invite.friendsCardView.getVisibility());

        // Blank input opens no dialog and sets the Required error on the input instead.
        assertNull(sendCode(invite, "   "));
        assertEquals(invite.getString(R.string.Required), invite.codeInput.getError().toString());
        // An unknown code gets the server's BadFriendCode text.
        assertEquals(server.seed.getAsJsonObject("texts").get("BadFriendCode").getAsString(), sendCode(invite, "99999"));
        // Closing that alert is expected to finish the invite screen.
        invite.fab.performClick();
        assertTrue(invite.isFinishing());

        // A fresh screen accepts 20002, and a later fresh screen hides the invite card, so each
        // user adds only one code.
        assertEquals(server.seed.getAsJsonObject("texts").get("FriendAdded").getAsString(), sendCode(invite(), "20002"));
        assertEquals(View.GONE, invite().inviteCardView.getVisibility());
        // Signed in as the other account, its profile now counts one friend and lists this user's
        // number.
        signIn("01000000002");
        Invite_Friends_Activity friend = invite();
        assertEquals("1", friend.friendsCountView.getText().toString());
        assertEquals(View.VISIBLE, friend.friendsCardView.getVisibility());
        assertEquals("01033333333", friend.friendListView.getText().toString());
    }
}
