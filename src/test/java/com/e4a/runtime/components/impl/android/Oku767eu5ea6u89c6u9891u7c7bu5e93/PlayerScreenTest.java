package com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93;

import static host.Host.background;
import static host.Host.shown;
import static host.Host.text;
import static host.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    static final String A1 = "http://v.test/1.mp4", A2 = "http://v.test/2.mp4";
    Host host;
    ActivityController<VideoViewPlayingActivity5> controller;
    VideoViewPlayingActivity5 player;

    @Before
    public void media() {
        host = Host.open();
        Host.media(A1, 60);
        Host.media(A2, 60);
    }

    /**
     * Titles "一", "二" are cut or null-padded to match the address count. The cookies are all null.
     */
    void open(String... addresses) {
        String[] titles = java.util.Arrays.copyOf(new String[] {"一", "二"}, addresses.length);
        new Oku767eu5ea6u89c6u9891Impl(host).开始cookie播放2(addresses, titles, new String[addresses.length]);
        controller = Host.started(VideoViewPlayingActivity5.class);
        player = controller.get();
        Host.run(0);
    }

    /**
     * -1 means nothing is saved for that title.
     */
    int saved(String title) {
        return player.getSharedPreferences("liulanjindu", 0).getInt(title, -1);
    }

    void touch(int action, float x, float y) {
        // The arguments are down time, event time, action, x, y and meta state.
        player.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * There is no ACTION_UP, so the swipe only shows its hint. Tests send the up themselves when
     * the seek should happen.
     */
    void swipe(float x0, float y0, float x1, float y1) {
        touch(MotionEvent.ACTION_DOWN, x0, y0);
        touch(MotionEvent.ACTION_MOVE, x1, y1);
    }

    @Test
    public void playbackResumesFromTheSavedPositionAndMovesOnAtTheEnd() {
        // With 20 s saved for "一", playback starts there, so one second later the clock reads 21
        // s.
        host.getSharedPreferences("liulanjindu", 0).edit().putInt("一", 20).commit();
        open(A1, A2);
        Host.run(1);
        assertEquals("00:00:21", text(player, "time_current"));
        // 40 more seconds reach 61 s, past the 60 s end, so the second item plays.
        Host.run(40);
        assertEquals("二", text(player, "textbiaoti1"));
        ListView episodes = view(player, "caidanliebiao_c");
        // The playing row is 0xFF00D2FF and the other rows are white.
        assertEquals(0xFF00D2FF, ((TextView) episodes.getAdapter().getView(1, null, episodes)).getCurrentTextColor());
        assertEquals(0xFFFFFFFF, ((TextView) episodes.getAdapter().getView(0, null, episodes)).getCurrentTextColor());
    }

    @Test
    public void theEndOfTheListSavesZeroAndAnErrorSkipsToTheNextItem() {
        // With 50 s saved on 60 s media, the only item ends within 11 s. Ending the last item
        // saves 0 and closes the player.
        host.getSharedPreferences("liulanjindu", 0).edit().putInt("一", 50).commit();
        open(A1);
        Host.run(11);
        assertEquals(0, saved("一"));
        assertTrue(player.isFinishing());
        // The missing address has no media info. The player shows a toast, skips to the next item
        // and reports 2 to the host.
        open("http://v.test/missing.mp4", A2);
        assertEquals("播放地址失效，即将播放下一个界面", ShadowToast.getTextOfLatestToast());
        assertEquals("二", text(player, "textbiaoti1"));
        assertEquals("[播放完毕事件[2]]", host.events.toString());
    }

    @Test
    public void pauseSavesThePositionAndComingBackPlaysFromThere() {
        open(A1, A2);
        Host.run(10);
        // Pausing at 10 s saves 10. Resuming plays on from there, so 1 s later the clock reads 11.
        controller.pause();
        assertEquals(10, saved("一"));
        controller.resume();
        Host.run(1);
        assertEquals("00:00:11", text(player, "time_current"));
    }

    @Test
    public void thePlayButtonPausesAndResumes() {
        open(A1, A2);
        Host.run(5);
        // Pausing at 5 s saves 5 and the clock does not move while paused. After resuming, 2 s
        // later it reads 7.
        view(player, "play_btn").performClick();
        Host.run(5);
        assertEquals(5, saved("一"));
        assertEquals("pause_btn_ting_apy_style", background(player, "play_btn"));
        view(player, "play_btn").performClick();
        Host.run(2);
        assertEquals("pause_btn_zan_apy_style", background(player, "play_btn"));
        assertEquals("00:00:07", text(player, "time_current"));
    }

    @Test
    public void previousNextAndTheEpisodeListPlayThatItem() {
        open(A1, A2);
        // Previous is hidden on the first item, and next is hidden on the last.
        assertEquals(View.GONE, shown(player, "pre_btn"));
        view(player, "next_btn").performClick();
        Host.run(0);
        assertEquals("二", text(player, "textbiaoti1"));
        assertEquals(View.VISIBLE, shown(player, "pre_btn"));
        assertEquals(View.GONE, shown(player, "next_btn"));
        view(player, "pre_btn").performClick();
        assertEquals("一", text(player, "textbiaoti1"));
        ListView episodes = view(player, "caidanliebiao_c");
        // The arguments are view, position and id. Position 1 plays "二".
        episodes.performItemClick(null, 1, 1);
        Host.run(0);
        assertEquals("二", text(player, "textbiaoti1"));
    }

    @Test
    public void theMenuPanelsOpenAndCloseAndTheMenuListsOneRowPerItem() {
        open(A1, A2);
        // Each pair is a button and the panel it toggles open and shut.
        for (String[] button : new String[][] {{"caidan", "candanliebiaoc"}, {"textbiaoti_jvqing", "candanliebiaoc_c"}}) {
            view(player, button[0]).performClick();
            assertEquals(View.VISIBLE, shown(player, button[1]));
            view(player, button[0]).performClick();
            assertEquals(View.GONE, shown(player, button[1]));
        }
        ListView menu = view(player, "caidanliebiao");
        assertEquals(2, menu.getAdapter().getCount());
        for (int row = 0; row < 2; row++) {
            // Menu rows are numbered from 1, not from 0.
            assertEquals("第" + (row + 1) + "节", ((TextView) menu.getAdapter().getView(row, null, menu)).getText().toString());
        }
    }

    @Test
    public void theSeekBarShowsTheTimeWhileDraggedAndSeeksOnRelease() {
        open(A1, A2);
        SeekBar bar = view(player, "media_progress");
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // While dragging, setProgress only updates the time text. The seek happens on stop, so 30
        // s becomes 32 s after 2 s.
        listener.onStartTrackingTouch(bar);
        bar.setProgress(30);
        assertEquals("00:00:30", text(player, "time_current"));
        listener.onStopTrackingTouch(bar);
        Host.run(2);
        assertEquals("00:00:32", text(player, "time_current"));
    }

    @Test
    public void theLockHidesTheBarsAndIgnoresGesturesAndAnEarlierSeek() {
        open(A1, A2);
        // A half-width swipe seeks to 9 s. With 5 s of play and then 1 s more, the clock reads 15,
        // which shows the locked swipe moved nothing.
        swipe(player.width / 4f, player.height / 2f, player.width * 3 / 4f, player.height / 2f);
        touch(MotionEvent.ACTION_UP, player.width * 3 / 4f, player.height / 2f);
        Host.run(5);
        // shoucang4 switches the lock on, and a second click switches it off.
        view(player, "shoucang4").performClick();
        assertEquals(View.INVISIBLE, shown(player, "textbiaoti_beijing"));
        assertEquals(View.INVISIBLE, shown(player, "textbiaoti_beijing_xia"));
        swipe(player.width / 4f, player.height / 2f, player.width * 3 / 4f, player.height / 2f);
        assertEquals(View.INVISIBLE, shown(player, "jindutishitext"));
        touch(MotionEvent.ACTION_UP, player.width * 3 / 4f, player.height / 2f);
        Host.run(1);
        assertEquals("00:00:15", text(player, "time_current"));
        view(player, "shoucang4").performClick();
        assertEquals(View.VISIBLE, shown(player, "textbiaoti_beijing"));
    }

    @Test
    public void theControlBarHidesAfterThreeSecondsAndATapTogglesIt() {
        open(A1, A2);
        // The bar hides 3 s after it was shown. Each tap then flips it.
        Host.run(3);
        assertEquals(View.INVISIBLE, shown(player, "controlbar"));
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertEquals(View.VISIBLE, shown(player, "controlbar"));
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertEquals(View.INVISIBLE, shown(player, "controlbar"));
    }

    @Test
    public void leavingSavesThePositionOrZeroNearTheEndAndASlowSecondBackStays() throws Exception {
        open(A1, A2);
        Host.run(20);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        player.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // Two presses 2.1 s apart do not count as a double press, so the player stays open.
        Thread.sleep(2100);
        player.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(player.isFinishing());
        // The leave button at 20 s saves 20.
        view(player, "textbiaoti_xiazai").performClick();
        assertEquals(20, saved("一"));
        open(A1, A2);
        // At 35 s of 60, leaving saves 0 instead of the position.
        Host.run(35);
        view(player, "textbiaoti_xiazai").performClick();
        assertEquals(0, saved("一"));
    }

    @Test
    public void swipesSeekAndSetBrightnessAndVolumeWithinTheirBounds() {
        open(A1, A2);
        int w = player.width, h = player.height;
        // The hint shows the target, 00:09 of 01:00, before release. The up then seeks there.
        swipe(w / 4f, h / 2f, w * 3 / 4f, h / 2f);
        assertEquals("00:09/01:00", text(player, "jindutishitext"));
        touch(MotionEvent.ACTION_UP, w * 3 / 4f, h / 2f);
        Host.run(1);
        assertEquals("00:00:09", text(player, "time_current"));
        // Swiping left past the start stops at 00:00.
        swipe(w * 3 / 4f, h / 2f, 0, h / 2f);
        assertEquals("00:00/01:00", text(player, "jindutishitext"));
        // A vertical swipe near the left edge sets brightness. Going past the top clamps at 100%,
        // which is screenBrightness 1, and past the bottom at 0%.
        swipe(w / 10f, h - 1, w / 10f, -h);
        assertEquals("亮度：100%", text(player, "jindutishitext"));
        assertEquals(1f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        swipe(w / 10f, 0, w / 10f, 2 * h);
        assertEquals("亮度：0%", text(player, "jindutishitext"));
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        // A vertical swipe at the right edge sets volume, clamped between 0 and the stream's
        // maximum.
        swipe(w - 1, h - 1, w - 1, -h);
        assertEquals("音量：100%", text(player, "jindutishitext"));
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        swipe(w - 1, 0, w - 1, 2 * h);
        assertEquals("音量：0%", text(player, "jindutishitext"));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void statusShowsTheClockTheBatteryAndBuffering() {
        open(A1, A2);
        assertTrue(text(player, "fenzhong").matches("\\d\\d:\\d\\d"));
        // Level 10 without charging gives a red bar and the battery1 icon. Level 11 while charging
        // gives white and battery2.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 10));
        Host.run(0);
        assertEquals(0xFFFF0000, ((ColorDrawable) view(player, "dianliang2").getBackground()).getColor());
        assertEquals("play_ctrl_battery1", background(player, "dianliang3"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 11)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        Host.run(0);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) view(player, "dianliang2").getBackground()).getColor());
        assertEquals("play_ctrl_battery2", background(player, "dianliang3"));
        // 701 is MediaPlayer.MEDIA_INFO_BUFFERING_START. The ring shows the cache percent and
        // hides at 100.
        player.onInfo(701, 0);
        player.onPlayingBufferCache(40);
        Host.run(0);
        assertEquals(View.VISIBLE, shown(player, "jinduquan"));
        assertEquals("40%", text(player, "jinduquan_text"));
        player.onPlayingBufferCache(100);
        Host.run(0);
        assertEquals(View.GONE, shown(player, "jinduquan"));
    }
}
