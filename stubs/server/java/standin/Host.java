/*
 * The host's part under Robolectric, for the start and the tests: starts the API stand-in and
 * points the app at it, names the VM as a device does, initialises FirebaseApp as a device's
 * provider would, opens the activity that another one started, and runs the main looper while
 * replies arrive.
 */
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

public class Host {

    public static ApiStandIn start() throws IOException {
        // A device's VM: Retrofit then hands replies to the main looper, as on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        ApiStandIn server = new ApiStandIn(ApiStandIn.readSeed());
        System.setProperty("fisms.api.url", server.start(0));
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        return server;
    }

    /** Opens, as the system would, the activity that {@code from} started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Runs the main looper until {@code done} holds, for at most ten seconds. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            Thread.sleep(20);
        }
    }
}
