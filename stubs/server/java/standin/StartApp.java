/*
 * The start: runs the app's launcher activity under Robolectric (the host) against the API
 * stand-in on this machine, opens the screen the launcher routes to, and prints it. Not a test;
 * README: mvn -B test -Dtest=StartApp
 */
package standin;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorteria.fisms.Welcome.Splash_CodeLuck;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiStandIn server = Host.start();
        Activity splash = Robolectric.buildActivity(Splash_CodeLuck.class).setup().get();
        Activity shown = Host.follow(splash);
        Host.idleUntil(() -> true);
        System.out.println("[start] " + splash.getClass().getSimpleName() + " opened " + shown.getClass().getSimpleName());
        print(shown.getWindow().getDecorView());
        server.stop();
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(" + text.getHint() + ")";
            System.out.println("[start]   " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
