package com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93;

import static host.Host.shown;
import static host.Host.text;
import static host.Host.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import site.LetvSite;

@RunWith(RobolectricTestRunner.class)
public class ParsePlayerTest {
    LetvSite site;
    Host host;
    Oku767eu5ea6u89c6u9891Impl video;

    @Before
    public void start() throws Exception {
        site = Host.site();
        host = Host.open();
        video = new Oku767eu5ea6u89c6u9891Impl(host);
    }

    @After
    public void stop() {
        Host.stop(site);
    }

    /**
     * Waits until the resolver finishes. Both Onfanhui paths call finish, so the player has been
     * started or code 3 has been sent.
     */
    Activity parse(String page) throws Exception {
        video.切换内置解析播放器(page);
        Activity parser = Host.started(VideoViewPlayingActivity2.class).get();
        Host.until(parser::isFinishing);
        return parser;
    }

    @Test
    public void aPageIsResolvedAndEachQualityPlays() throws Exception {
        // Each quality the page resolves to needs 60 s of media, or it would play as a dead
        // address.
        Host.media("http://play.letv.com/24001002/350.mp4", 60);
        Host.media("http://play.letv.com/24001002/1000.mp4", 60);
        // Set before parse, because the resolver copies these into the player when it resolves.
        video.置截图可视(true);
        video.置收藏可视(false);
        parse("http://www.letv.com/ptv/vplay/24001002.html");
        Activity player = Host.started(VideoViewPlayingActivity5.class).get();
        Host.run(0);
        // The title and the quality name are joined by one space, as Onfanhui builds biaoti.
        assertEquals("山海第2集 流畅", text(player, "textbiaoti1"));
        ListView qualities = view(player, "caidanliebiao_c");
        assertEquals(2, qualities.getAdapter().getCount());
        // The screenshot button shows. The resolver always hides download and share, and collect
        // is off here.
        assertEquals(View.VISIBLE, shown(player, "shoucang"));
        for (String hidden : new String[] {"shoucang2", "shoucang3", "shoucang5"}) {
            assertEquals(hidden, View.GONE, shown(player, hidden));
        }
        // 61 s passes the end of the first 60 s quality, so the second one plays.
        Host.run(61);
        assertEquals("山海第2集 标清", text(player, "textbiaoti1"));
        view(player, "shoucang").performClick();
        Host.run(0);
        assertTrue(host.events.toString(), host.events.get(0).startsWith("截图被点击[/sdcard/截图/"));
        // Deleting the screenshot proves it was written and keeps the folder clean for later runs.
        assertTrue(new java.io.File(host.events.get(0).replaceAll("截图被点击\\[(.*)\\]", "$1")).delete());
    }

    @Test
    public void aPageThatDoesNotResolveReportsThree() throws Exception {
        // This page does not resolve, so the resolver sends code 3 and starts no player.
        parse("http://www.letv.com/ptv/vplay/24009999.html");
        Host.run(0);
        assertEquals("[播放完毕事件[3]]", host.events.toString());
    }
}
