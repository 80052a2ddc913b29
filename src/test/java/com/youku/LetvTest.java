package com.youku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import host.Host;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import site.LetvSite;

@RunWith(RobolectricTestRunner.class)
public class LetvTest {
    LetvSite site;
    String json;

    @Before
    public void start() throws Exception {
        site = Host.site();
    }

    @After
    public void stop() {
        Host.stop(site);
    }

    String resolve(String url, boolean full) throws Exception {
        // This is reset so that a result from an earlier call can't satisfy the wait.
        json = null;
        if (full) {
            new Letv(url).setHuoqujson2(text -> json = text);
        } else {
            new Letv(url).setHuoqujson1(text -> json = text);
        }
        // until returns after about 10 s even if nothing came, and then this gives null.
        Host.until(() -> json != null);
        return json;
    }

    /**
     * This requires exactly one JSON object and nothing after it, so a leftover callback wrapper
     * or a second value fails. A non-object value fails the cast.
     */
    static JSONObject one(String text) throws Exception {
        JSONTokener tokener = new JSONTokener(text);
        JSONObject object = (JSONObject) tokener.nextValue();
        assertFalse(text, tokener.more());
        return object;
    }

    @Test
    public void huoqujson2ResolvesEachAddressShape() throws Exception {
        // These are three URL shapes for the same id. Each must give the same canonical page URL
        // as videoid.
        for (String url : new String[] {"http://www.letv.com/ptv/vplay/24001001.html", "http://m.letv.com/vplay_24001001.html",
                "http://www.letv.com/ptv/play?vid=24001001&from=app"}) {
            JSONObject video = one(resolve(url, true));
            assertEquals("山海第1集", video.getString("title"));
            assertEquals("山海", video.getString("zhuanji"));
            assertEquals("1500", video.getString("seconds"));
            assertEquals("http://i.letv.com/24001001.jpg", video.getString("logo"));
            assertEquals("http://www.letv.com/ptv/vplay/24001001.html", video.getString("videoid"));
            // The quality names must come in catalogue order, already mapped from the site's
            // codes.
            assertEquals("[\"流畅\",\"标清\",\"超清\"]", video.getJSONArray("leixing").toString());
            JSONObject high = video.getJSONArray("超清").getJSONObject(0);
            assertEquals("http://play.letv.com/24001001/720p.mp4", high.getString("dizhi"));
            assertEquals("1500", high.getString("shichang"));
            assertEquals("山海第3集", video.getJSONObject("videos").getJSONArray("list").getJSONObject(2).getString("title"));
        }
    }

    @Test
    public void huoqujson1GivesTheAlbumIdAndEachVideosDuration() throws Exception {
        JSONObject album = one(resolve("http://www.letv.com/ptv/vplay/24001002.html", false));
        assertEquals("10001", album.getString("id"));
        JSONArray list = album.getJSONObject("videos").getJSONArray("list");
        assertEquals(3, list.length());
        assertEquals("1620", list.getJSONObject(1).getString("shijianString"));
    }

    @Test
    public void anUnknownVideoOrAnUnreachableSiteGivesNothing() throws Exception {
        // An unknown id, or a site that no longer answers, must still call back, with "", so
        // callers never wait forever.
        assertEquals("", resolve("http://www.letv.com/ptv/vplay/24009999.html", true));
        assertEquals("", resolve("http://www.letv.com/ptv/vplay/24009999.html", false));
        site.stop();
        assertEquals("", resolve("http://www.letv.com/ptv/vplay/24001001.html", true));
    }

    @Test
    public void theKeyRotatesTheTimeRightByEightBitsThenXors() {
        // Rotating 0x100 right by 8 bits gives 1. For 0x1FF the low byte 0xFF wraps to the top,
        // giving 0xFF000001. Each result is then XORed with the constant.
        assertEquals(1 ^ 185025305, Letv.getKey(0x100));
        assertEquals(0xFF000001 ^ 185025305, Letv.getKey(0x1FF));
    }

    @Test
    public void jiexiNamesAlbumsAndQualities() {
        // These expect the episode suffix ("第12集" or " 12") to be stripped, and a title that is
        // only digits to stay whole.
        assertEquals("山海", Jiexi.get专辑("山海第12集"));
        assertEquals("山海", Jiexi.get专辑("山海 12"));
        assertEquals("山海", Jiexi.get专辑("山海"));
        assertEquals("2046", Jiexi.get专辑("2046"));
        // Each pair maps a site quality code to its display name.
        String[][] names = {{"350", "流畅"}, {"1000", "标清"}, {"1300", "高清"}, {"720p", "超清"}, {"1080p", "1080P"}, {"4k", "4k"}};
        for (String[] name : names) {
            assertEquals(name[1], Jiexi.get原清晰度(name[0]));
        }
    }
}
