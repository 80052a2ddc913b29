/*
 * Stand-in for the video player SDK's view (a renderer, not rebuilt here). It hands playback to
 * android.media.MediaPlayer; positions and durations are whole seconds, as the SDK gives them.
 */
package com.baidu.cyberplayer.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class BVideoView extends View {
    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        boolean onError(int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(int what, int extra);
    }

    public interface OnPlayingBufferCacheListener {
        void onPlayingBufferCache(int percent);
    }

    private static String accessKey;
    private final MediaPlayer player = new MediaPlayer();
    private final Map<String, String> headers = new HashMap<String, String>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String path;
    private boolean prepared;
    private int pendingSeek = -1;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnPlayingBufferCacheListener bufferListener;

    public BVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (pendingSeek >= 0) {
                mp.seekTo(pendingSeek * 1000);
                pendingSeek = -1;
            }
            mp.start();
            if (preparedListener != null) {
                preparedListener.onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> stopped());
        player.setOnErrorListener((mp, what, extra) -> failed(what, extra));
        player.setOnInfoListener((mp, what, extra) -> infoListener != null && infoListener.onInfo(what, extra));
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (bufferListener != null) {
                bufferListener.onPlayingBufferCache(percent);
            }
        });
    }

    public static void setAK(String ak) {
        accessKey = ak;
    }

    /** The key last given to setAK. */
    public static String getAK() {
        return accessKey;
    }

    public void setVideoPath(String videoPath) {
        path = videoPath;
    }

    /** Header lines of the form "Name: value"; null clears them. */
    public void setCustomHttpHeader(String header) {
        headers.clear();
        if (header != null) {
            for (String line : header.split("\r?\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        }
    }

    /** The headers the next start sends with its request. */
    public Map<String, String> getCustomHttpHeader() {
        return headers;
    }

    public void setUserAgent(String userAgent) {
        if (userAgent == null) {
            headers.remove("User-Agent");
        } else {
            headers.put("User-Agent", userAgent);
        }
    }

    public void showCacheInfo(boolean show) {
    }

    public void setDecodeMode(int mode) {
    }

    public void start() {
        prepared = false;
        try {
            player.reset();
            player.setDataSource(getContext(), Uri.parse(path), headers);
            player.prepareAsync();
        } catch (Exception e) {
            main.post(() -> failed(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        }
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.start();
    }

    /** Stops and reports completion, which the caller waits for before it plays again. */
    public void stopPlayback() {
        player.reset();
        stopped();
    }

    public void seekTo(int seconds) {
        if (prepared) {
            player.seekTo(seconds * 1000);
        } else {
            pendingSeek = seconds;
        }
    }

    public boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    public int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() / 1000 : 0;
    }

    public int getDuration() {
        return prepared ? player.getDuration() / 1000 : 0;
    }

    public Bitmap takeSnapshot() {
        Bitmap frame = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(frame));
        return frame;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnPlayingBufferCacheListener(OnPlayingBufferCacheListener listener) {
        bufferListener = listener;
    }

    private void stopped() {
        prepared = false;
        if (completionListener != null) {
            completionListener.onCompletion();
        }
    }

    private boolean failed(int what, int extra) {
        prepared = false;
        return errorListener == null || errorListener.onError(what, extra);
    }
}
