/*
 * Checks two things the main screen depends on: push messages and in-app updates. A data message
 * handed to MyFirebaseMessagingService must post a notification that opens the main screen and
 * must raise the unread count. A FakeAppUpdateManager placed in the activity before setup drives
 * the update flow, where the activity should start a download when an update exists and do nothing
 * otherwise.
 */
package com.dorteria.fisms.CodeLuck_MainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.dorteria.fisms.AppTest;
import com.dorteria.fisms.Notifications.MyFirebaseMessagingService;
import com.dorteria.fisms.Notifications.NotificationCountApplication;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import standin.Host;

public class PushAndUpdateTest extends AppTest {

    /**
     * Builds a data-only message and delivers it to a newly created service. It then reads the
     * notification posted under id 0. Both pushes in the test use that id, so each read returns
     * the latest one.
     */
    private Notification push(String image) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender").addData("title", "Draw tonight")
                .addData("body", "Open the app at nine").addData("click_action", "someactivity").addData("tag", "draw");
        if (image != null) {
            message.addData("image", image);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message.build());
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
    }

    @Test
    public void pushPostsANotificationThatOpensTheMainScreen() throws Exception {
        // The unread counter lives in the application object's preferences, so the test first
        // confirms the app class is in use.
        assertTrue(context instanceof NotificationCountApplication);
        // The counter is kept in "sharedinfo", a separate file from the "sharedinfoo" file that
        // holds the session.
        int unread = context.getSharedPreferences("sharedinfo", 0).getInt("noti", 0);
        Notification big = push(System.getProperty("fisms.api.url").replace("api/", "images/gift.png"));
        assertEquals("Draw tonight", big.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Open the app at nine", big.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A message with an image gets the big-picture template. The one without an image, below,
        // has no template at all.
        assertEquals(Notification.BigPictureStyle.class.getName(), big.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals(Main_CodeLuck_Activity.class.getName(), shadowOf(big.contentIntent).getSavedIntent().getComponent().getClassName());
        // Each push adds exactly one to the stored count, so two pushes give unread + 2.
        assertEquals(unread + 1, context.getSharedPreferences("sharedinfo", 0).getInt("noti", 0));

        Notification plain = push(null);
        assertNull(plain.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Draw tonight", plain.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(unread + 2, context.getSharedPreferences("sharedinfo", 0).getInt("noti", 0));
    }

    /**
     * The fake manager must be assigned between buildActivity and setup. If it were set after
     * setup, onCreate would already have asked the real manager for updates.
     */
    private FakeAppUpdateManager openMainWith(FakeAppUpdateManager store) throws Exception {
        signIn("01055555555");
        ActivityController<Main_CodeLuck_Activity> main = Robolectric.buildActivity(Main_CodeLuck_Activity.class);
        main.get().appUpdateManager = store;
        main.setup();
        awaitReplies();
        return store;
    }

    @Test
    public void availableUpdateIsDownloadedThenInstalled() throws Exception {
        FakeAppUpdateManager store = new FakeAppUpdateManager(context);
        // Offers an update with version code 2, which makes the app show the confirmation flow.
        store.setUpdateAvailable(2);
        openMainWith(store);
        Host.idleUntil(store::isConfirmationDialogVisible);
        // These calls stand in for the user and the store in order: accept, start the download,
        // then finish it. The install splash appearing afterwards shows the app completed the
        // update once the download ended.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        Host.idleUntil(store::isInstallSplashScreenVisible);
    }

    @Test
    public void noUpdateStartsNoFlow() throws Exception {
        FakeAppUpdateManager store = openMainWith(new FakeAppUpdateManager(context));
        // Lets queued work run once, so any update check the activity started has finished before
        // the assertion.
        Host.idleUntil(() -> true);
        assertFalse(store.isConfirmationDialogVisible());
    }
}
