package com.dorteria.fisms;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiClient;
import app.api.ApiService;
import app.api.UserResponse;
import standin.ApiStandIn;
import standin.Host;

/** Each test runs against a fresh API stand-in, with the host's part done. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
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
        ApiService api = ApiClient.getClient().create(ApiService.class);
        api.checkUser(mobile, null, "Android").execute();
        UserResponse user = api.login(mobile, null, "Android", server.codeFor(mobile)).execute().body();
        context.getSharedPreferences("sharedinfoo", 0).edit()
                .putString("hash", user.getHash()).putInt("id", user.getUserId()).commit();
        return user.getUserId();
    }

    /** Readies the player inside the view as its web page would, and returns what it was told. */
    protected static String playerCommand(View view) throws Exception {
        if (view instanceof WebViewYouTubePlayer) {
            WebViewYouTubePlayer player = (WebViewYouTubePlayer) view;
            for (YouTubePlayerListener listener : player.getListeners()) {
                listener.onReady(player);
            }
            Host.idleUntil(() -> shadowOf(player).getLastLoadedUrl() != null);
            return shadowOf(player).getLastLoadedUrl();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String command = playerCommand(((ViewGroup) view).getChildAt(i));
            if (command != null) {
                return command;
            }
        }
        return null;
    }
}
