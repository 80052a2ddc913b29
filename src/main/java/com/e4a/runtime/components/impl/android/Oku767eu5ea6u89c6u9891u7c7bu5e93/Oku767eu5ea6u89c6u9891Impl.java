/*
 * Implements the player component by storing toolbar flags in instance fields, then launching a
 * player activity whenever playback is requested. Each play method first copies these flags and
 * this component's Handler objects into static fields of the activity class. It then starts the
 * activity with addresses, titles and cookies as string-array extras. The activity reports back by
 * posting messages to those handlers, which turn each message into a script event through
 * EventDispatcher. Because the statics are shared by the class, the component that launched
 * playback most recently receives the callbacks.
 */
package com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.baidu.cyberplayer.core.BVideoView;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.impl.ComponentImpl;
import com.e4a.runtime.events.EventDispatcher;

import ok.mengmengac.mengmengact;

public class Oku767eu5ea6u89c6u9891Impl extends ComponentImpl implements Oku767eu5ea6u89c6u9891{

    public Oku767eu5ea6u89c6u9891Impl(ComponentContainer container) {
        super(container);
    }
    /**
     * All flags default to visible, the favourite starts unselected and the VIP icon starts empty,
     * until a 置 setter changes them.
     */
    boolean 下载可视 = true;
    boolean 收藏可视 = true;
    boolean 截图可视 = true;
    boolean 进度可视 = true;
    boolean 分享可视 = true;
    boolean 随机可视 = true;
    boolean 收藏选中 = false;
    String vip图标 = "";
    @Override
    public void 初始(String AK) {
        // setAK is called on the class rather than on an instance, so the key applies to every
        // player in the process.
        BVideoView.setAK(AK);
    }

    @Override
    public void 关闭播放器() {
        // This finishes whatever activity mengmengact.activity currently holds, and does nothing
        // when it is null.
        Activity a = mengmengact.activity ;
        if (a != null) {
            a.finish();
        }

    }

    /**
     * A Handler created this way binds to the Looper of the thread that constructs the component,
     * so the events run on that thread whichever thread sends the message.
     */
    Handler fanhui = new Handler(){
        public void handleMessage(Message msg){
            播放完毕事件(msg.what);
        }
    };

    @Override
    public void 切换内置解析播放器(String 视频地址) {
        // Only the favourite and screenshot flags and two handlers are handed to
        // VideoViewPlayingActivity2, and the address travels as the intent's data URI instead of
        // as an array extra.
        Intent it = new Intent(mainActivity.getContext(),VideoViewPlayingActivity2.class);
        VideoViewPlayingActivity2.收藏可视 = 收藏可视;
        VideoViewPlayingActivity2.截图可视 = 截图可视;
        it.setData(Uri.parse(视频地址));
        VideoViewPlayingActivity2.fanhui = fanhui;
        VideoViewPlayingActivity2.fanhui3 = fanhui3;
        mainActivity.getContext().startActivity(it);

    }

    @Override
    public void 开始播放(String 地址) {
        // Only this play method rejects a null or empty address, and on that path it shows a toast
        // and starts nothing.
        if (地址==null||地址.equals("")){
            Toast.makeText(mainActivity.getContext(),"播放地址不能为空",500).show();
            return;
        }
        VideoViewPlayingActivity5.下载可视 = 下载可视;
        VideoViewPlayingActivity5.收藏可视 = 收藏可视;
        VideoViewPlayingActivity5.截图可视 = 截图可视;
        VideoViewPlayingActivity5.进度可视 = 进度可视;
        VideoViewPlayingActivity5.fanhui = fanhui;
        VideoViewPlayingActivity5.fanhui3 = fanhui3;
        VideoViewPlayingActivity5.fanhui4 = fanhui4;
        VideoViewPlayingActivity5.fanhui5 = fanhui5;
        Intent it = new Intent(mainActivity.getContext(),VideoViewPlayingActivity5.class);
        // Each extra is wrapped as a one-element array so the activity gets the same shape as the
        // array methods give it. The address also serves as the title, and the cookie is null.
        it.putExtra("dizhi", new String[]{地址});
        it.putExtra("biaoti", new String[]{地址});
        it.putExtra("cookie",new String[]{null});
        mainActivity.getContext().startActivity(it);

    }

    @Override
    public void 开始播放2(String 标题, String 地址) {
        VideoViewPlayingActivity5.fanhui = fanhui;
        VideoViewPlayingActivity5.fanhui3 = fanhui3;
        VideoViewPlayingActivity5.fanhui4 = fanhui4;
        VideoViewPlayingActivity5.fanhui5 = fanhui5;
        VideoViewPlayingActivity5.下载可视 = 下载可视;
        VideoViewPlayingActivity5.收藏可视 = 收藏可视;
        VideoViewPlayingActivity5.截图可视 = 截图可视;
        VideoViewPlayingActivity5.进度可视 = 进度可视;
        Intent it = new Intent(mainActivity.getContext(),VideoViewPlayingActivity5.class);
        it.putExtra("dizhi", new String[]{地址});
        it.putExtra("biaoti", new String[]{标题});
        it.putExtra("cookie",new String[]{null});
        mainActivity.getContext().startActivity(it);

    }

    @Override
    public void 开始播放3(String[] 标题数组, String[] 地址数组) {
        VideoViewPlayingActivity5.fanhui = fanhui;
        VideoViewPlayingActivity5.fanhui3 = fanhui3;
        VideoViewPlayingActivity5.fanhui4 = fanhui4;
        VideoViewPlayingActivity5.fanhui5 = fanhui5;
        VideoViewPlayingActivity5.下载可视 = 下载可视;
        VideoViewPlayingActivity5.收藏可视 = 收藏可视;
        VideoViewPlayingActivity5.截图可视 = 截图可视;
        VideoViewPlayingActivity5.进度可视 = 进度可视;
        Intent it = new Intent(mainActivity.getContext(),VideoViewPlayingActivity5.class);
        // The cookie array has as many entries as 标题数组, and every entry is null; for example two
        // titles give {null, null}. 标题数组 must therefore be non-null.
        String[] s = new String[标题数组.length];
        it.putExtra("dizhi", 地址数组);
        it.putExtra("biaoti", 标题数组);
        it.putExtra("cookie",s);
        mainActivity.getContext().startActivity(it);

    }

    @Override
    public void 开始cookie播放(String[] 地址, String[] 标题数组, String[] cookie) {
        VideoViewPlayingActivity5.fanhui = fanhui;
        VideoViewPlayingActivity5.fanhui3 = fanhui3;
        VideoViewPlayingActivity5.fanhui4 = fanhui4;
        VideoViewPlayingActivity5.fanhui5 = fanhui5;
        VideoViewPlayingActivity5.下载可视 = 下载可视;
        VideoViewPlayingActivity5.收藏可视 = 收藏可视;
        VideoViewPlayingActivity5.截图可视 = 截图可视;
        VideoViewPlayingActivity5.进度可视 = 进度可视;
        Intent it = new Intent(mainActivity.getContext(),VideoViewPlayingActivity5.class);
        // The three arrays are passed on as given, and their lengths are not compared here.
        it.putExtra("dizhi", 地址);
        it.putExtra("biaoti", 标题数组);
        it.putExtra("cookie",cookie);
        mainActivity.getContext().startActivity(it);

    }


    @Override
    public void 开始cookie播放2(String[] 地址, String[] 标题数组, String[] cookie) {
        // This is the only play method that passes the share flag, the VIP icon, the random flag
        // and the favourite selected state.
        VideoViewPlayingActivity5.fanhui = fanhui;
        VideoViewPlayingActivity5.fanhui3 = fanhui3;
        VideoViewPlayingActivity5.fanhui4 = fanhui4;
        VideoViewPlayingActivity5.fanhui5 = fanhui5;
        VideoViewPlayingActivity5.下载可视 = 下载可视;
        VideoViewPlayingActivity5.收藏可视 = 收藏可视;
        VideoViewPlayingActivity5.进度可视 = 进度可视;
        VideoViewPlayingActivity5.分享可视 = 分享可视;
        VideoViewPlayingActivity5.截图可视 = 截图可视;
        VideoViewPlayingActivity5.vip图标 = vip图标;
        VideoViewPlayingActivity5.随机可视 = 随机可视;
        VideoViewPlayingActivity5.收藏选中 = 收藏选中;
        Intent it = new Intent(mainActivity.getContext(),VideoViewPlayingActivity5.class);
        it.putExtra("dizhi", 地址);
        it.putExtra("biaoti", 标题数组);
        it.putExtra("cookie",cookie);
        mainActivity.getContext().startActivity(it);

    }



    /**
     * Routes by what: 1 raises 收藏被点击, 2 raises 截图被点击 with obj's text as the path, and 3 raises
     * 随机被点击. Any other code is ignored. For codes 1 and 3, obj's text must parse as an int, for
     * example "1" gives 1, or parseInt throws inside the handler.
     */
    Handler fanhui3 = new Handler(){
        public void handleMessage(Message msg){
            switch (msg.what){
                case 1:
                    收藏被点击(Integer.parseInt(msg.obj.toString()));
                    break;
                case 2:
                    截图被点击(msg.obj.toString());
                    break;
                case 3:
                    随机被点击(Integer.parseInt(msg.obj.toString()));
                    break;

            }

        }
    };
    /**
     * The message's what code itself is the value passed to 下载被点击, and fanhui5 does the same for
     * 分享被点击.
     */
    Handler fanhui4 = new Handler(){
        public void handleMessage(Message msg){
            下载被点击(msg.what);
        }
    };
    Handler fanhui5 = new Handler(){
        public void handleMessage(Message msg){
            分享被点击(msg.what);
        }
    };
    @Override
    public void 置下载可视(boolean 可视) {
        // The setters only store the value, because the copy into the activity's statics happens
        // inside the play methods. A change made during playback therefore shows only after the
        // next play call.
        下载可视 = 可视;
    }

    @Override
    public void 置收藏选中(boolean 选中) {
        收藏选中 = 选中;
    }

    @Override
    public void 置分享可视(boolean 可视) {
        分享可视 = 可视;
    }

    @Override
    public void 置收藏可视(boolean 可视) {
        收藏可视 = 可视;
    }

    @Override
    public void 置截图可视(boolean 可视) {
        截图可视 = 可视;
    }

    @Override
    public void 置进度可视(boolean 可视) {
        进度可视 = 可视;
    }

    @Override
    public void 置vip图标(String 图标) {
        vip图标 = 图标;
    }

    @Override
    public void 置随机可视(boolean 可视) {
        随机可视 = 可视;
    }

    @Override
    public void 播放完毕事件(int 当前状态) {
        // Each event method forwards its argument to EventDispatcher under its own name, and the
        // handlers above are what call these methods.
        EventDispatcher.dispatchEvent(this,"播放完毕事件",当前状态);
    }

    @Override
    public void 收藏被点击(int 是否选中) {
        EventDispatcher.dispatchEvent(this,"收藏被点击",是否选中);
    }
    @Override
    public void 随机被点击(int 是否选中) {
        EventDispatcher.dispatchEvent(this,"随机被点击",是否选中);
    }

    @Override
    public void 下载被点击(int 是否选中) {
        EventDispatcher.dispatchEvent(this,"下载被点击",是否选中);
    }

    @Override
    public void 截图被点击(String 位图路径) {
        EventDispatcher.dispatchEvent(this,"截图被点击",位图路径);
    }

    @Override
    public void 分享被点击(int 是否选中) {
        EventDispatcher.dispatchEvent(this,"分享被点击",是否选中);
    }
}
