package com.e4a.runtime.components.impl.android.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.util.Pair;

import host.Host;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    Host host;
    oku7cfbu7edfu4e0bu8f7dImpl download;
    DownloadManager manager;

    @Before
    public void open() {
        host = Host.open();
        download = new oku7cfbu7edfu4e0bu8f7dImpl(host);
        manager = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    ShadowDownloadManager.ShadowRequest request(int id) {
        return shadowOf(shadowOf(manager).getRequest(id));
    }

    /**
     * Clears old events and idles the main looper, because the report is posted there.
     */
    String progress(int id) {
        host.events.clear();
        download.获取下载进度(id);
        shadowOf(Looper.getMainLooper()).idle();
        return host.events.toString();
    }

    @Test
    public void addQueuesIntoTheAppsFilesFolderWithTheCookie() {
        // Saves into the named folder of the app's external files dir, sends the cookie as a
        // header and uses the file name as the title.
        int id = download.添加下载("http://d.test/a.mp4", "a.mp4", "videos", "k=v");
        ShadowDownloadManager.ShadowRequest request = request(id);
        assertEquals("http://d.test/a.mp4", request.getUri().toString());
        assertTrue(request.getDestination().getPath(), request.getDestination().getPath()
                .equals(host.getExternalFilesDir("videos").getPath() + "/a.mp4"));
        assertEquals(Collections.singletonList(Pair.create("Cookie", "k=v")), request.getRequestHeaders());
        assertEquals("a.mp4", request.getTitle().toString());
        // A non-HTTP address is refused with -1.
        assertEquals(-1, download.添加下载("ftp://d.test/a.mp4", "a.mp4", "videos", "k=v"));
    }

    @Test
    public void progressReportsTheStateOfATaskAndDeleteRemovesIt() {
        int id = download.添加下载("http://d.test/a.mp4", "a.mp4", "videos", "k=v");
        request(id).setStatus(DownloadManager.STATUS_RUNNING);
        request(id).setTotalSize(100);
        request(id).setBytesSoFar(40);
        // A running task reports code 2 with the bytes done and the total.
        assertEquals("[获取进度完毕[" + id + ", 2, 40, 100]]", progress(id));
        download.删除任务(id);
        // After deletion the task reports 4 with zeros.
        assertEquals("[获取进度完毕[" + id + ", 4, 0, 0]]", progress(id));
    }

    @Test
    public void eachStateGivesItsCode() {
        int id = download.添加下载("http://d.test/a.mp4", "a.mp4", "videos", "k=v");
        // A new task that has not started reports nothing.
        assertEquals("[]", progress(id));
        request(id).setStatus(DownloadManager.STATUS_RUNNING);
        request(id).setTotalSize(100);
        // While no bytes are done, both numbers come back as 0, even with a total of 100 set.
        assertEquals("[获取进度完毕[" + id + ", 2, 0, 0]]", progress(id));
        request(id).setStatus(DownloadManager.STATUS_PENDING);
        assertEquals("[]", progress(id));
        request(id).setBytesSoFar(60);
        // Paused reports 1, successful reports 3 and failed reports 5, each with 60 of 100 bytes.
        for (int[] state : new int[][] {{DownloadManager.STATUS_PAUSED, 1}, {DownloadManager.STATUS_SUCCESSFUL, 3}, {DownloadManager.STATUS_FAILED, 5}}) {
            request(id).setStatus(state[0]);
            assertEquals(Arrays.asList("获取进度完毕[" + id + ", " + state[1] + ", 60, 100]").toString(), progress(id));
        }
    }
}
