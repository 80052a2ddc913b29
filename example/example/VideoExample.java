/*
 * Example: the host app's part. A screen on the main activity creates the video component, sets two
 * of its options, opens the player on two addresses and prints each event it receives. Robolectric
 * plays the host around it: it opens the started screen and plays the two addresses' media.
 * Run: mvn -q test -Dtest=VideoExample -Dsurefire.failIfNoSpecifiedTests=false
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.Component;
import com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93.Oku767eu5ea6u89c6u9891;
import com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93.Oku767eu5ea6u89c6u9891Impl;
import com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93.VideoViewPlayingActivity5;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoExample {
    static final String[] ADDRESSES = {"http://example.com/1.mp4", "http://example.com/2.mp4"};

    /** The host app's screen. */
    public static class Screen extends mainActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            Oku767eu5ea6u89c6u9891 video = new Oku767eu5ea6u89c6u9891Impl(this);
            video.置下载可视(false);
            video.置收藏选中(true);
            video.开始cookie播放2(ADDRESSES, new String[] {"第1集", "第2集"}, new String[] {"Cookie: a=1", "Cookie: a=2"});
        }

        @Override
        public void dispatchEvent(Component component, String eventName, Object... args) {
            System.out.println("event: " + eventName + " " + Arrays.toString(args));
        }
    }

    @Test
    public void run() throws Exception {
        for (String address : ADDRESSES) {
            // Each address gets media of 5000 ms that prepares with no delay, so the shadow player
            // can open and finish it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(address), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
        // Creating the screen makes the component call startActivity. Robolectric records that
        // Intent instead of opening a screen.
        Robolectric.buildActivity(Screen.class).setup();
        // The player is built from the Intent the component sent, so it receives the addresses,
        // titles and cookies as extras.
        Activity player = Robolectric.buildActivity(VideoViewPlayingActivity5.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        System.out.println("title: " + text(player.findViewById(id(player, "textbiaoti1"))));
        ListView episodes = player.findViewById(id(player, "caidanliebiao_c"));
        for (int i = 0; i < episodes.getAdapter().getCount(); i++) {
            System.out.println("episode: " + text(episodes.getAdapter().getView(i, null, episodes)));
        }
        // Runs until the player closes itself. The loop never stops if it does not.
        while (!player.isFinishing()) {
            // Idles the other loopers, but not the main one (its clock is moved below) and not
            // loopers whose thread has ended.
            for (Looper looper : ShadowLooper.getAllLoopers()) {
                if (looper != Looper.getMainLooper() && looper.getThread().isAlive()) {
                    shadowOf(looper).idle();
                }
            }
            // Moves the main clock one second per pass, so the player's delayed messages and
            // playback time move on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * Looks the id up by name, so it depends on the layout keeping that name.
     */
    static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
