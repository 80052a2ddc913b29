/*
 * Declares the script-facing video player component. Methods marked @SimpleFunction set toolbar
 * options and start playback, and methods marked @SimpleEvent are raised back to the script from
 * player callbacks. The 置 setters only record a value, and it takes effect on the next call to a
 * 开始 play method. @UsesPermissions lists the Android permissions that the runtime must grant for
 * this component.
 */
package com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93;

import com.e4a.runtime.annotations.SimpleComponent;
import com.e4a.runtime.annotations.SimpleEvent;
import com.e4a.runtime.annotations.SimpleFunction;
import com.e4a.runtime.annotations.SimpleObject;
import com.e4a.runtime.annotations.UsesPermissions;
import com.e4a.runtime.components.Component;

@SimpleObject
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.ACCESS_NETWORK_STATE,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.WRITE_SETTINGS,android.permission.READ_PHONE_STATE,android.permission.WAKE_LOCK")
@SimpleComponent
public interface Oku767eu5ea6u89c6u9891 extends Component{
    
    @SimpleFunction
    public void 初始(String AK);
    
    @SimpleFunction
    public void 关闭播放器();
    
    @SimpleFunction
    public void 置下载可视(boolean 可视);
    
    @SimpleFunction
    public void 置收藏选中(boolean 选中);
    
    @SimpleFunction
    public void 置分享可视(boolean 可视);
    
    @SimpleFunction
    public void 置收藏可视(boolean 可视);
    
    @SimpleFunction
    public void 置截图可视(boolean 可视);
    
    @SimpleFunction
    public void 置进度可视(boolean 可视);
    
    @SimpleFunction
    public void 置vip图标(String 图标);
    
    @SimpleFunction
    public void 置随机可视(boolean 可视);
    
    @SimpleFunction
    public void 开始播放(String 地址);
    
    @SimpleFunction
    public void 开始播放2(String 标题,  String 地址);
    
    @SimpleFunction
    public void 开始播放3(String[]  标题数组, String[]  地址数组);
    
    @SimpleFunction
    public void 切换内置解析播放器(String 视频网址);
    
    /**
     * The addresses come first and the titles second, which is the reverse of the argument order
     * of 开始播放3.
     */
    @SimpleFunction
    public void 开始cookie播放(String[]  地址数组, String[]  标题数组, String[]  cookie数组);
    
    @SimpleFunction
    public void 开始cookie播放2(String[]  地址数组, String[]  标题数组, String[]  cookie数组);
    
    /**
     * 当前状态 carries the what code of the message posted to the implementation's completion handler.
     */
    @SimpleEvent
    public void 播放完毕事件(int 当前状态);
    
    @SimpleEvent
    public void 收藏被点击(int 是否选中);
    
    @SimpleEvent
    public void 随机被点击(int 是否选中);
    
    @SimpleEvent
    public void 下载被点击(int 是否选中);
    
    @SimpleEvent
    public void 截图被点击(String 位图路径);
    
    @SimpleEvent
    public void 分享被点击(int 是否选中);
    
}
