package com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93;

import static host.Host.background;
import static host.Host.shown;
import static host.Host.text;
import static host.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.baidu.cyberplayer.core.BVideoView;

import host.Host;

import java.io.File;
import java.util.Arrays;

import ok.mengmengac.mengmengact;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoComponentTest {
    static final String A1 = "http://v.test/1.mp4", A2 = "http://v.test/2.mp4";
    Host host;
    Oku767eu5ea6u89c6u9891Impl video;

    @Before
    public void open() {
        host = Host.open();
        video = new Oku767eu5ea6u89c6u9891Impl(host);
        Host.media(A1, 60);
        Host.media(A2, 60);
    }

    /**
     * Takes the last player started and runs the clock once so that its views are filled.
     */
    Activity player() {
        Activity player = Host.started(VideoViewPlayingActivity5.class).get();
        Host.run(0);
        return player;
    }

    @Test
    public void cookiePlay2OpensThePlayerWithItsOptions() {
        video.置下载可视(false);
        video.置分享可视(false);
        // Turning download and share off hides shoucang3 and shoucang5, while collect stays
        // visible. "Cookie: a=1" becomes header Cookie with value a=1.
        video.开始cookie播放2(new String[] {A1, A2}, new String[] {"第1集", "第2集"}, new String[] {"Cookie: a=1", "Cookie: a=2"});
        Activity player = player();
        assertEquals("第1集", text(player, "textbiaoti1"));
        assertEquals(2, ((ListView) view(player, "caidanliebiao_c")).getAdapter().getCount());
        assertEquals(View.GONE, shown(player, "shoucang3"));
        assertEquals(View.GONE, shown(player, "shoucang5"));
        assertEquals(View.VISIBLE, shown(player, "shoucang2"));
        assertEquals("a=1", ((BVideoView) view(player, "video_view")).getCustomHttpHeader().get("Cookie"));
    }

    @Test
    public void playShowsTheAddressAsItsTitleAndRefusesAnEmptyOne() {
        // An empty address only shows a toast and starts no screen.
        video.开始播放("");
        assertEquals("播放地址不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        video.开始播放(A1);
        assertEquals(A1, text(player(), "textbiaoti1"));
    }

    @Test
    public void theOtherPlayCallsOpenThePlayerWithEveryButtonWorking() {
        video.开始播放2("片名", A1);
        Activity player = player();
        assertEquals("片名", text(player, "textbiaoti1"));
        // Clicks report the playing item's index: share and download at 0, share at 1 after next,
        // and collect at 0 in the next player.
        view(player, "shoucang5").performClick();
        view(player, "shoucang3").performClick();
        video.开始播放3(new String[] {"一", "二"}, new String[] {A1, A2});
        player = player();
        assertEquals(2, ((ListView) view(player, "caidanliebiao_c")).getAdapter().getCount());
        view(player, "next_btn").performClick();
        view(player, "shoucang5").performClick();
        video.开始cookie播放(new String[] {A2}, new String[] {"三"}, new String[] {"Cookie: b=2"});
        player = player();
        assertEquals("b=2", ((BVideoView) view(player, "video_view")).getCustomHttpHeader().get("Cookie"));
        view(player, "shoucang2").performClick();
        Host.run(0);
        assertEquals(Arrays.asList("分享被点击[0]", "下载被点击[0]", "分享被点击[1]", "收藏被点击[0]"), host.events);
    }

    @Test
    public void settersShowInTheNextPlayer() throws Exception {
        // The icon shows for a file path and for the bare name "vip.png". "" hides it.
        File vip = File.createTempFile("vip", ".png");
        java.nio.file.Files.copy(new File("src/test/assets/vip.png").toPath(), vip.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        video.置截图可视(true);
        video.置进度可视(false);
        video.置随机可视(false);
        // With collect checked, shoucang2 uses the shocz style. Unchecked, it uses shoc.
        video.置收藏选中(true);
        video.置vip图标(vip.getPath());
        video.开始cookie播放2(new String[] {A1}, new String[] {"一"}, new String[] {null});
        Activity player = player();
        assertEquals(View.VISIBLE, shown(player, "shoucang"));
        assertEquals(View.GONE, shown(player, "shijianjindu"));
        assertEquals(View.GONE, shown(player, "next_btn2"));
        assertEquals(View.VISIBLE, shown(player, "tiaoti_vip"));
        assertEquals("pause_btn_shocz_apy_style", background(player, "shoucang2"));
        video.置收藏选中(false);
        video.置vip图标("vip.png");
        video.开始cookie播放2(new String[] {A1}, new String[] {"一"}, new String[] {null});
        player = player();
        assertEquals(View.VISIBLE, shown(player, "tiaoti_vip"));
        assertEquals("pause_btn_shoc_apy_style", background(player, "shoucang2"));
        video.置vip图标("");
        video.开始cookie播放2(new String[] {A1}, new String[] {"一"}, new String[] {null});
        assertEquals(View.GONE, shown(player(), "tiaoti_vip"));
    }

    @Test
    public void initHandsTheKeyToThePlayer() {
        video.初始("key-123");
        assertEquals("key-123", BVideoView.getAK());
    }

    @Test
    public void closeFinishesTheOpenPlayerOnly() {
        // With no player open, closing must not throw.
        mengmengact.activity = null;
        video.关闭播放器();
        video.开始播放(A1);
        Activity player = player();
        video.关闭播放器();
        assertTrue(player.isFinishing());
    }

    @Test
    public void finishEventsReachTheHost() {
        video.开始播放(A1);
        view(player(), "textbiaoti_xiazai").performClick();
        video.开始播放(A1);
        Activity player = player();
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(player.isFinishing());
        video.开始播放(A1);
        player = player();
        Host.run(61);
        assertTrue(player.isFinishing());
        video.开始播放(A1);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.robolectric.Robolectric.buildActivity(VideoViewPlayingActivity5.class, new Intent()).setup();
        video.开始播放("http://v.test/missing.mp4");
        player = player();
        Host.run(0);
        assertTrue(player.isFinishing());
        // The codes come in order: 1 for the leave button, 1 for a quick double back, 2 for the
        // end of the only item, 3 for a player built from an empty Intent, and 4 for a dead
        // address with nothing after it.
        assertEquals(Arrays.asList("播放完毕事件[1]", "播放完毕事件[1]", "播放完毕事件[2]", "播放完毕事件[3]", "播放完毕事件[4]"), host.events);
    }

    @Test
    public void randomAndScreenshotButtonsReportAndAScreenshotThatCannotBeSavedReportsNothing() throws Exception {
        video.开始播放(A1);
        Activity player = player();
        view(player, "shoucang").performClick();
        Host.run(0);
        String path = host.events.get(0).replaceAll("截图被点击\\[(.*)\\]", "$1");
        assertTrue(path, path.startsWith("/sdcard/截图/Img_") && new File(path).delete());
        // A plain file replaces the screenshot folder so the save fails. The finally block puts
        // the folder back even if the click throws.
        File folder = new File("/sdcard/截图"), kept = new File("/sdcard/截图.kept");
        assertTrue(folder.renameTo(kept) && folder.createNewFile());
        try {
            view(player, "shoucang").performClick();
            Host.run(0);
        } finally {
            assertTrue(folder.delete() && kept.renameTo(folder));
        }
        // A screenshot that cannot be saved adds no event.
        assertEquals(1, host.events.size());
        // Random reports the playing index and closes the player.
        view(player, "next_btn2").performClick();
        Host.run(0);
        assertEquals("随机被点击[0]", host.events.get(1));
        assertTrue(player.isFinishing());
    }
}
