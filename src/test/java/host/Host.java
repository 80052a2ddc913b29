package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.Component;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import site.LetvSite;

/** The host app for the tests: a main activity that records each event it receives. */
public class Host extends mainActivity {
    /**
     * Events are kept in arrival order as the name plus Arrays.toString of the arguments, e.g. an
     * event with 1 and "x" reads "Name[1, x]".
     */
    public final List<String> events = new ArrayList<>();

    @Override
    public void dispatchEvent(Component component, String eventName, Object... args) {
        events.add(eventName + Arrays.toString(args));
    }

    public static Host open() {
        // setup() runs onCreate, so mainActivity.getContext() returns this host from here on.
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    public static void media(String address, int seconds) {
        // The duration is given in milliseconds (90 s is 90000) with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
    }

    /** Opens the screen that was started last, as the system does. */
    public static <T extends Activity> ActivityController<T> started(Class<T> screen) {
        // This takes the intent off the queue, so a second call sees the next started screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Runs the player's background work, then the main thread's work due within the given time. */
    public static void run(int seconds) {
        // Going up to seconds inclusive means run(0) still drains the work due now.
        for (int i = 0; i <= seconds; i++) {
            // Three rounds let work bounce between the player's thread and the main thread, e.g.
            // prepared, then start, then a callback.
            for (int round = 0; round < 3; round++) {
                for (Looper looper : ShadowLooper.getAllLoopers()) {
                    if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                        shadowOf(looper).idle();
                    }
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            // There is no advance after the last pass, so the clock moves exactly the given number
            // of seconds.
            if (i < seconds) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
        }
    }

    /** Starts the site stand-in and points the JVM's HTTP proxy at it. */
    public static LetvSite site() throws IOException {
        LetvSite site = new LetvSite(0, "stubs/site/catalogue.tsv");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(site.port()));
        return site;
    }

    /** Stops the site stand-in and takes the JVM's HTTP proxy off it. */
    public static void stop(LetvSite site) {
        site.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Runs the main thread's work until done holds, for results that other threads post to it. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // This tries at most 1000 rounds of 10 ms and returns quietly when time runs out, so the
        // caller must check the condition itself.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static String text(Activity activity, String name) {
        return ((TextView) view(activity, name)).getText().toString();
    }

    public static int shown(Activity activity, String name) {
        return view(activity, name).getVisibility();
    }

    /** The name of the drawable resource that the named view's background was made from. */
    public static String background(Activity activity, String name) {
        return activity.getResources().getResourceEntryName(shadowOf(view(activity, name).getBackground()).getCreatedFromResId());
    }

    public static <V extends View> V view(Activity activity, String name) {
        // The id is looked up by name at run time. An unknown name gives id 0.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }
}
