/*
 * Base class for Robolectric tests of the app. Before each test Host.start() supplies the server
 * that the API calls reach, and after each test that server is stopped. Subclasses call signIn to
 * create the session the screens read from "sharedinfoo", awaitReplies to wait for requests, and
 * find, playerCommand, repeat and assertMediaWhileScrolling to inspect views.
 */
package com.dorteria.fisms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import app.api.ApiService;
import app.api.UserResponse;
import standin.ApiStandIn;
import standin.Host;

/** Each test runs against a fresh API stand-in, with the host's part done, on a tall screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public abstract class AppTest {
    /**
     * Tests query it for seed texts, sign-in codes and stored locations.
     */
    protected ApiStandIn server;
    protected Context context;

    @Before
    public void startHost() throws Exception {
        server = Host.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Signs in through the app's API, keeps the session as verification does, returns the id. */
    protected int signIn(String mobile) throws Exception {
        // ApiClient's own client is used, so requests take the same path as the app's; execute()
        // runs each one synchronously on the test thread.
        ApiService api = ApiClient.getClient().create(ApiService.class);
        // checkUser is called before login, in the app's own order; its reply is not read.
        api.checkUser(mobile, null, "Android").execute();
        UserResponse user = api.login(mobile, null, "Android", server.codeFor(mobile)).execute().body();
        // commit() rather than apply(), so the values are written before any activity built later
        // reads them.
        context.getSharedPreferences("sharedinfoo", 0).edit()
                .putString("hash", user.getHash()).putInt("id", user.getUserId()).commit();
        return user.getUserId();
    }

    /** Waits until every loader that a request showed is gone: its reply has been handled. */
    protected static void awaitReplies() throws Exception {
        // Done only when no showing dialog has a ProgressBar anywhere under its decor view.
        Host.idleUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && find(d.getWindow().getDecorView(), ProgressBar.class) != null));
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: the view itself is checked before its children, the first match in child
        // order wins, and null means none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The instanceof test in the loop condition makes plain views skip the loop, so the cast
        // never fails.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Readies the player inside the view as its web page would, and returns what it was told. */
    protected static String playerCommand(View view) throws Exception {
        WebViewYouTubePlayer player = find(view, WebViewYouTubePlayer.class);
        // onReady goes to every registered listener, including the app's, as the page's ready
        // event would.
        for (YouTubePlayerListener listener : player.getListeners()) {
            listener.onReady(player);
        }
        // The player's command shows up as a URL loaded into the web view, so the loop waits for
        // one and returns it.
        Host.idleUntil(() -> shadowOf(player).getLastLoadedUrl() != null);
        return shadowOf(player).getLastLoadedUrl();
    }

    /** Repeats the list's items so rows scroll out and back into recycled holders. */
    protected static JsonArray repeat(JsonArray items, int times) {
        JsonArray all = new JsonArray();
        for (int i = 0; i < times; i++) {
            // Example: 3 items and times 4 give 12 items, the three repeated in order.
            all.addAll(items);
        }
        return all;
    }

    /** Once the list holds the items, scrolls to the end and back; each row shows its own item's image or video, or neither. */
    protected static void assertMediaWhileScrolling(RecyclerView list, JsonArray items, String image, String video) throws Exception {
        // Checks only once the adapter is set and holds exactly items.size() rows.
        Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == items.size());
        // Scrolls to the last position and then back to 0, so rows are rebound in recycled
        // holders.
        for (int target : new int[] {items.size() - 1, 0}) {
            list.scrollToPosition(target);
            Host.idleUntil(() -> list.findViewHolderForAdapterPosition(target) != null);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The row's adapter position picks its item, so each row is checked against its
                // own data and not its slot.
                JsonObject item = items.get(list.getChildAdapterPosition(row)).getAsJsonObject();
                // Image visible exactly when the item has the image key; player only when there is
                // no image but there is a video.
                assertEquals(item.has(image) ? View.VISIBLE : View.GONE, row.findViewById(R.id.image).getVisibility());
                assertEquals(!item.has(image) && item.has(video) ? View.VISIBLE : View.GONE,
                        row.findViewById(R.id.youtube_player_view).getVisibility());
            }
        }
    }
}
