/*
 * Plays a list of video addresses one at a time in a BVideoView. It adds a control bar, an episode
 * list, and touch gestures for seeking, brightness and volume. onCreate reads the parallel arrays
 * dizhi, biaoti and cookie from the Intent, and the shared index dangqixuhao picks the current
 * entry. bofang moves that index, and bofangshipin posts EVENT_PLAY to a background HandlerThread,
 * where EventHandler waits for the player to go idle and then starts the new address. The player
 * callbacks move mPlayerStatus between IDLE, PREPARING and PREPARED, and onCompletion or onError
 * either advance to the next entry or finish. Results go to callers as Message codes on the static
 * handlers fanhui, fanhui3, fanhui4 and fanhui5, and playback positions are stored per title in
 * the "liulanjindu" preferences.
 */
package com.e4a.runtime.components.impl.android.Oku767eu5ea6u89c6u9891u7c7bu5e93;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.cyberplayer.core.BVideoView;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ok.mengmengac.mengmengact;

import org.json.JSONObject;

/**
 * initUI registers the activity as all five BVideoView listeners, so the player state and the
 * end-of-item decisions are driven from these callbacks.
 */
public class VideoViewPlayingActivity5 extends Activity implements 
		BVideoView.OnPreparedListener, BVideoView.OnCompletionListener, BVideoView.OnErrorListener,
		BVideoView.OnInfoListener, BVideoView.OnPlayingBufferCacheListener {
	
	private final String TAG = "VideoViewPlayingActivity2";
	private String mVideoSource  = null;
	/**
	 * Holds biaotiStrings, or an empty array when no list arrived. Its length decides whether the
	 * episode button shows and whether the exit view does anything.
	 */
	private String[] bofangliebiao = null;
	/**
	 * Index of the last title (length minus one). onCompletion and onError compare dangqixuhao
	 * with it to choose between advancing and finishing.
	 */
	int zongsu;
	/**
	 * Playback position captured on touch-down. A horizontal drag computes its target as an offset
	 * from this value.
	 */
	int dangqianshichang;
	/**
	 * Duration as reported by the player. It is refreshed in onPrepared and on touch-down, clamps
	 * the drag target, and decides whether an exit saves 0 or the real position.
	 */
	int zongshichang;
	String shangyijiString;
	String zhuanjiString;
	String lishijilu;
	String renwuid;
	String wangluotupianString;
	String xiayijiString;
	String xiayijibiaoti;
	String scheme = "";
	JSONObject jsonObject;

	/**
	 * These visibility flags are static and are read once in initUI, so a change only affects the
	 * next instance's UI. 收藏选中 is also flipped by shouchangButton2 and keeps its value across
	 * instances.
	 */
	static boolean 下载可视 = true;
	static boolean 收藏可视 = true;
	static boolean 截图可视 = false;
	static boolean 进度可视 = true;
	static boolean 分享可视 = true;
	static boolean 收藏选中 = true;
	static boolean 随机可视 = true;

	int bujv;
	int[] fenduanshichang;
	String[] fzbiaotizu;
	String[] fzvidzu;
	String[] shipinyuan;
	String[] shipinyuan2;
	List<Map<String, Object>> list;
	WindowManager.LayoutParams lp;
	Window window;
	private String lujing;
	Button shouchangButton;
	Button shouchangButton2;
	Button shouchangButton3;
	Button shouchangButton4;
	Button shouchangButton5;

	private ImageButton mPlaybtn = null;
	private ImageButton mPrebtn = null;
	private ImageButton mForwardbtn = null;
	private LinearLayout mController = null; // 底部控制条整体
	final int youkushipinbiaoji = 1;
	final int hunantvshipinbiaoji = 2;
	final int pptvshipinbiaoji = 3;
	private SeekBar mProgress = null; // 播放进度条
	private TextView mDuration = null;// 播放时长(总)
	private TextView mCurrPostion = null;// 播放进度(已播放时长)
	private TextView caidan = null;// 菜单
	private TextView jvqingcaidan = null;// 剧情菜单按钮
	private ListView candanlie = null;// 列表界面
	private ListView jvqingcandanlie = null;// 剧情列表界面
	private TextView xiazaiTextView = null;
	/**
	 * When true, touches only toggle the control bar and drags are ignored. shouchangButton4 flips
	 * it.
	 */
	boolean 锁屏 = false;
	private static final String POWER_LOCK = "VideoViewPlayingActivity";
	private int mLastPos = 0;
	private enum PLAYER_STATUS {
		PLAYER_IDLE, PLAYER_PREPARING, PLAYER_PREPARED,
	};
	/**
	 * Starts at IDLE. The EventHandler sets PREPARING, onPrepared sets PREPARED, and onCompletion
	 * and onError return it to IDLE under SYNC_Playing.
	 */
	private PLAYER_STATUS mPlayerStatus = PLAYER_STATUS.PLAYER_IDLE;
	private BVideoView mVV = null;
	/**
	 * Monitor shared by the background EventHandler, which waits on it, and onCompletion and
	 * onError, which set IDLE and notify.
	 */
	private final Object SYNC_Playing = new Object();
	/**
	 * Created in onCreate but only acquired in onResume and released in onPause, so the screen
	 * stays on just while the activity is in front.
	 */
	private PowerManager.WakeLock mWakeLock = null;
	/**
	 * Comes from the Intent extra "isHW" with a default of false. initUI passes 0 to setDecodeMode
	 * when it is true and 1 otherwise.
	 */
	private boolean mIsHwDecode = false;
	
	Dialog MyDialog;

	/**
	 * The only message code EventHandler acts on. bofangshipin is its sender.
	 */
	private final int EVENT_PLAY = 0;
	/**
	 * 在后台线程中执行播放操作
	 */
	class EventHandler extends Handler {

		/**
		 * onCreate builds it on the HandlerThread's looper, so the wait and the start below run
		 * off the activity's thread.
		 */
		public EventHandler(Looper looper) {
			super(looper);
		}

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case EVENT_PLAY:
				/**
				 * 如果已经播放了，等待上一次播放结束
				 */
				if (mPlayerStatus != PLAYER_STATUS.PLAYER_IDLE) {
					// Stops whatever is playing or preparing, so the status check under the lock
					// below can reach IDLE.
					mVV.stopPlayback();
				}
				// The status is checked under the lock that onCompletion and onError set it idle
				// under, so their notify cannot come between the check and the wait.
				// The wait only returns when onCompletion or onError calls notify. If neither
				// arrives, this thread stays blocked and later EVENT_PLAY messages queue
				// behind it.
				synchronized (SYNC_Playing) {
					if (mPlayerStatus != PLAYER_STATUS.PLAYER_IDLE) {
						try {
							SYNC_Playing.wait();
							Log.v(TAG, "wait player status to idle");
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
				}
				// Both the user agent and the header are cleared on each start so values from the
				// previous entry do not carry over. The cookie string for the current index is
				// then sent as the custom header only when it is non-empty.
				mVV.setUserAgent(null);
				mVV.setCustomHttpHeader(null);
				if(strUA!=null){
					if(strUA.length()>0){
						mVV.setCustomHttpHeader(strUA);
						}
				}
				// mVideoSource was set by onCreate or bofang before EVENT_PLAY was posted.
				mVV.setVideoPath(mVideoSource);
				// Resumes from the saved position once, then clears it. A later replay starts from
				// 0 unless onPause or bofang stores a new position first.
				if (mLastPos > 0) {
					mVV.seekTo(mLastPos);
					mLastPos = 0;
				}
				/**
				 * 隐藏缓冲提示
				 */
				mVV.showCacheInfo(false);
				// The loading indicator is shown through jinduquanHandler, whose looper is the
				// activity's thread, because this code runs on the background thread.
				jinduquanHandler.sendEmptyMessageDelayed(1, 0);
				// Set before start(), so an onPrepared that comes first is not overwritten.
				// onPrepared later moves it to PREPARED, and onCompletion or onError moves it
				// back to IDLE.
				mPlayerStatus = PLAYER_STATUS.PLAYER_PREPARING;
				/**
				 * 开始播放
				 */
				mVV.start();
				break;
			default:
				break;
			}
		}
	}
	
	private final int UI_EVENT_UPDATE_CURRPOSITION = 1;
	/**
	 * 每秒刷新一次播放进度、时长和当前时间
	 */
	Handler mUIHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case UI_EVENT_UPDATE_CURRPOSITION:
				int currPosition = mVV.getCurrentPosition();//获取当前位置
				int duration = mVV.getDuration();//获取总时长
				
				// The test is an equality, so the toast shows only on a tick where exactly 10
				// units remain and xiayijibiaoti has more than two characters.
				if((duration-currPosition)==10 && xiayijibiaoti!=null && xiayijibiaoti.length()>2){
				Toast.makeText(VideoViewPlayingActivity5.this,"即将播放："+xiayijibiaoti, 1000).show();
				}
				
				updateTextViewWithTimeFormat(mCurrPostion, currPosition);//更新文本
				updateTextViewWithTimeFormat(mDuration, duration);//更新文本
				fenzhongTextView.setText(取现行时间文本2(":"));
				// The maximum is reset on every tick so the bar's range follows the duration.
				// Progress moves only while playing, so the thumb stays put during a pause.
				mProgress.setMax(duration);
				if(mVV.isPlaying()){
					mProgress.setProgress(currPosition);//更新进度条
				}
				mUIHandler.sendEmptyMessageDelayed(UI_EVENT_UPDATE_CURRPOSITION, 1000);
				break;
			default:
				break;
			}
		}
	};
	/**
	 * Static result channels, each of which must be assigned before the action that uses it.
	 * fanhui gets what 1 on user exit, 2 after the last item ends, 3 when there is no list, and 4
	 * when the last item fails.
	 */
	public static Handler fanhui = null;// 返回结果Handler
	/**
	 * fanhui3 gets what 1 with obj set to the index from shouchangButton2, what 2 with the
	 * screenshot path, and what 3 with the index from nextbtn2.
	 */
	public static Handler fanhui3 = null;
	/**
	 * fanhui4 and fanhui5 receive the current index directly as what, with no obj.
	 */
	public static Handler fanhui4 = null;// 下载所有结果
	public static Handler fanhui5 = null;// 分享结果
	
	private HandlerThread mHandlerThread;
	private EventHandler mEventHandler;
	private long mTouchTime;
	/**
	 * These are parallel arrays indexed by dangqixuhao. bofang reads the dizhi, cookie and biaoti
	 * entries at the same index, so cookie and biaoti need at least as many entries as dizhi.
	 */
	String[] dizhiStrings = null;
	String[] biaotiStrings = null;
	String [] cookies = null;
	String strUA="";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(u7cfbu7edfu76f8u5173u7c7b.
				取资源索引("controllerplayingok_apy", "layout"));
		// Stores this activity in the static field mengmengact.activity.
		mengmengact.activity= this;
        // 0 is View.VISIBLE, so initUI first makes the five buttons visible. The flags then decide
        // which of them stay shown.
        shipinbiaoji = 0;
        new LinearLayout(VideoViewPlayingActivity5.this);
		
		PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
		// FULL_WAKE_LOCK keeps the screen and keyboard lit while held. ON_AFTER_RELEASE keeps it
		// lit a little after release.
		mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,POWER_LOCK);
		Intent intent = getIntent();
		mIsHwDecode = intent.getBooleanExtra("isHW", false);
		intent.getData();
		// A missing key yields null and a value of another type throws. A failure in any of the
		// three casts clears dizhi and biaoti, which sends control to the no-list branch.
		try {
			dizhiStrings = (String[]) intent.getExtras().get("dizhi");
			biaotiStrings = (String[]) intent.getExtras().get("biaoti");
			cookies = (String[]) intent.getExtras().get("cookie");
		} catch (Exception e) {
			e.printStackTrace();
			dizhiStrings = null;
			biaotiStrings = null;
		}
		
		// Nothing plays yet. Index 0 and its saved position are prepared here, and onResume starts
		// playback once initUI has put a title in textbiaoti.
		if (dizhiStrings!=null) {		
			bofangliebiao = biaotiStrings;
			zongsu = bofangliebiao.length-1;
				dangqixuhao = 0;
				mVideoSource = dizhiStrings[dangqixuhao];
				biaoqian = 0;
				dangqiancvid = biaotiStrings[dangqixuhao];
				strUA = cookies[dangqixuhao];
				mLastPos = set读取设置2(dangqiancvid);
		}else {
			// With no list, the caller is told via code 3 and the activity finishes. fanhui must
			// already be set, or this line throws. The screen is then built over an empty list.
			Message message =new Message();
			message.what = 3;
			fanhui.sendMessage(message);
			bofangliebiao = new String[0];
			finish();
		}
		qiehuanshichangdu = 0;
		 mAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		 // Screen size must be known before initUI, which sizes the list panels from width. The
		 // touch handler also uses width and height.
		 qupingmushichun();
		 // 2 is the value that lets onCompletion advance to the next entry automatically.
		 dangqian =2;
		// mVV is looked up inside initUI, so every later use of the player depends on this call
		// coming first.
		initUI();
		
		/**
		 * 开启后台事件处理线程
		 */
		mHandlerThread = new HandlerThread("event handler thread",
				android.os.Process.THREAD_PRIORITY_BACKGROUND);
		// mEventHandler exists only after this point. onResume, which comes after onCreate, is the
		// first caller of bofangshipin that needs it.
		mHandlerThread.start();
		mEventHandler = new EventHandler(mHandlerThread.getLooper());
	}
	
	AudioManager mAudioManager;
	int height;
	int width;
	/**
	 * Stores the display size in pixels in width and height, which later feed the panel widths,
	 * the gesture zones and the swipe scaling.
	 */
	private void qupingmushichun(){
        DisplayMetrics dm = new DisplayMetrics();
        /**
         * 该函数取得屏幕参数，返回时由参数返回
         */
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;// (dm:DisplayMetrics)
        height = dm.heightPixels;
	}
	
	List<Map<String, Object>> listrenwuid;
	/**
	 * Builds one row per entry, numbered from 1. Three entries give the labels 第1节, 第2节 and 第3节,
	 * which feed the candanlie list.
	 */
	private List<Map<String, Object>> getData(String[] bofangliebiao2) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		
		for (int i = 1; i < bofangliebiao2.length+1; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("biaoti", "第" + i + "节");
			list.add(map);
		}

		return list;
	}
		
	String  dangqiancvid;
	int qiehuanshichangdu ;
	/**
	 * Builds the episode list and highlights the current index. It also shows the previous button
	 * only after index 0 and the next button only when a later address exists. It needs mPrebtn and
	 * mForwardbtn to be set already.
	 */
	private List<Map<String, Object>> getData2(String[] bofangliebiao2) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		for (int i = 0; i < bofangliebiao2.length; i++) {
			Map<String, Object> map = new HashMap<String, Object>();
			String shipintitle = bofangliebiao2[i];
			map.put("biaoti", shipintitle);
			if (dangqixuhao==i) {
				map.put("colo", "#00d2ff");
			} else {
				map.put("colo", "#FFFFFF");
			}
			if (biaoqian>0) {
			}
			// The button visibility is set inside the loop, so it is repeated for each row. With
			// an empty list, mPrebtn and mForwardbtn keep their earlier state.
			if (dangqixuhao<=0) {
				mPrebtn.setVisibility(View.GONE);
			} else {
				mPrebtn.setVisibility(View.VISIBLE);
			}
			if (dangqixuhao<dizhiStrings.length-1) {
				mForwardbtn.setVisibility(View.VISIBLE);
			} else {
				mForwardbtn.setVisibility(View.GONE);
			}
			list.add(map);
		}

		return list;
	}
	private caidan liebiao1;
	private caidan2 liebiao2;

	/**
	 * Precondition: i is a valid index into dizhiStrings, and callers check it. The saved position
	 * for the new title is read into mLastPos before bofangshipin, so EVENT_PLAY seeks there.
	 * dangqian 3 makes an onCompletion that arrives before the next onPrepared neither advance nor
	 * finish.
	 */
	public void bofang(int i) {
		dangqixuhao=i;
		mVideoSource = dizhiStrings[dangqixuhao];
		strUA = cookies[dangqixuhao];
		dangqian = 3;
	    zhezhibiaoti(i);
	    dangqiancvid = biaotiStrings[dangqixuhao];
		mLastPos = set读取设置2(dangqiancvid);
		bofangshipin();
		 // The list is rebuilt so the highlight colour and the previous and next buttons follow
		 // the new index.
		 list = getData2(bofangliebiao);
			liebiao2 = new caidan2(VideoViewPlayingActivity5.this, list);
			jvqingcandanlie.setAdapter(liebiao2);
	}

	int dangqixuhao;
	/**
	 * Returns false when the path does not exist, as well as when it is a plain file.
	 */
	public static boolean 是否为目录(String path) {  
	    File file = new File(path);  
	    if (!file.exists()) {  
	        return false;  
	    }  
	    return file.isDirectory();  
	}  

	/**
	 * Creates each missing level of the path in turn. "/sdcard/截图" splits into "", "sdcard" and
	 * "截图", giving "/sdcard" and then "/sdcard/截图". It returns true when nothing needed creating,
	 * otherwise the result of the last mkdir, so an earlier failure is overwritten.
	 */
	public static boolean 创建目录(String dir) {  
	    boolean bln = false;  
	    String[] dirName = dir.split("/");  
	    String dirPath_temp = dirName[0];  
	    if (dirName.length > 0) {  
	        bln = true;  
	        for (int i = 1; i < dirName.length; i++) {  
	            dirPath_temp += "/" + dirName[i];  
	            File dirFile = new File(dirPath_temp);  
	            if (!dirFile.exists()) {  
	                bln = dirFile.mkdir();  
	            }  
	        }  
	    } else {  
	        bln = false;  
	    }  
	    return bln;  
	}  
	
	/**
	 * The fields are not zero-padded. At 9:05:03 with an empty separator the result is "953".
	 */
	public static String 取现行时间文本(String D)
    {
        Time t=new Time();
        t.setToNow(); // 取得系统时间；
        
        int Hour = t.hour;
        int Minute = t.minute;
        int Second = t.second;
        StringBuilder s2 = new StringBuilder();
        s2.append(String.valueOf(Hour));
        s2.append(D);
        s2.append(String.valueOf(Minute));
        s2.append(D);
        s2.append(String.valueOf(Second));
        return s2.toString();
    }
	
	/**
	 * Time.month counts from 0, hence the +1. There is no padding, so with an empty separator the
	 * month and the day run together.
	 */
	public static String 取现行日期文本(String D)
    {
        Time t=new Time();
        t.setToNow(); // 取得系统时间；
        
        int year = t.year;
        int month = t.month;
        int monthDay = t.monthDay;
        
        StringBuilder s2 = new StringBuilder();
        s2.append(String.valueOf(year));
        s2.append(D);
        s2.append(String.valueOf(month+1));
        s2.append(D);
        s2.append(String.valueOf(monthDay));
        return s2.toString();
    }
	int shipinbiaoji;
	/**
	 * Saves a PNG under /sdcard/截图 named from the date and time with no separators. It reports the
	 * path to fanhui3 with what=2, only when the player returns a frame and it is saved.
	 */
	public void jietu(){
		
		if (!是否为目录("/sdcard/截图")) {
			创建目录("/sdcard/截图");
		}
		
		String fangfapath = "/sdcard/截图/Img_"+ 取现行日期文本("")+"_"+取现行时间文本("")+".png";
		
		Bitmap bitmap = mVV.takeSnapshot();
		if (bitmap!=null && saveMyBitmap(fangfapath,bitmap)) {
		Message message =new Message();
		message.what =2;
		message.obj =fangfapath;
		fanhui3.sendMessage(message);
		}
	}
	
	/**
	 * The result of createNewFile is ignored because the stream opens the file anyway. false comes
	 * back only when the stream cannot be opened; the results of compress, flush and close do not
	 * change the true.
	 */
	public boolean saveMyBitmap(String bitName, Bitmap mBitmap) {
		File f = new File(bitName);
		try {
			f.createNewFile();
		} catch (IOException e) {
		}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return true;
	}
	
	 /**
	  * The output matches the input size and is transparent except for one rounded square, whose
	  * side is the shorter edge. The square sits at the bottom when the image is tall and at the
	  * right when it is wide. For a 100x60 bitmap, x is 40, the rect is (40,0,100,60), the radius
	  * is (int)(sqrt(7200)/2) = 42, and SRC_IN keeps the source pixels only inside the drawn
	  * shape.
	  */
	 public static Bitmap getRoundedCornerBitmap(Bitmap bitmap) {  
		 Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),  
	                    Bitmap.Config.ARGB_8888);  
	     Canvas canvas = new Canvas(output);
	     Paint paint = new Paint();  
	     int width = bitmap.getWidth(), height = bitmap.getHeight(), x = 0, y = 0;  
	     // 宽<=高
	     if (width <= height) {  
	         y = height - width;  
	         height = width;  
	         x = 0;  
	     // 宽>高
	     } else {  
	         x = width - height;  
	         y = 0;  
	     }  
	  
	     Rect rect = new Rect(x, y, x + height, y + height);  
	     RectF rectF = new RectF(rect);  
	     paint.setAntiAlias(true);  
	     canvas.drawARGB(0, 0, 0, 0);
	     int b = (int)(Math.sqrt(height*height*2.0)/2.0);
	     canvas.drawRoundRect(rectF, b, b, paint);
	     paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));  
	     canvas.drawBitmap(bitmap, rect, rect, paint);
	     return output;  
	 }  

	/**
	 * 设置VIP图标，路径以"/"开头时从文件读取，否则从assets读取
	 */
	public void 图像(String path) {
		TextView vipView = (TextView) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("tiaoti_vip", "id"));
		if (path.length() > 0) {
			if (path.startsWith("/")) {
				if (new File(path).exists()) {
					Bitmap bitmap = BitmapFactory.decodeFile(path);
					vipView.setBackgroundDrawable(new BitmapDrawable(bitmap));
					vipView.setVisibility(View.VISIBLE);
				}
			} else {
				try {
					InputStream in = getResources().getAssets().open(path);
					vipView.setBackgroundDrawable(Drawable.createFromStream(in, path));
					in.close();
					vipView.setVisibility(View.VISIBLE);
				} catch (IOException e) {
					vipView.setVisibility(View.GONE);
				}
			}
		} else {
			vipView.setVisibility(View.GONE);
		}
	}

	/**
	 * Static and read once by initUI through 图像, so it must be set before the activity is created.
	 */
	static String vip图标="";
	LinearLayout kLayout;
	LinearLayout kLayout2;
	
	/**
	 * The order matters here. mPrebtn and mForwardbtn are looked up before getData2 touches them,
	 * list is built before zhezhibiaoti(0) reads it, and mVV is bound last; click listeners use
	 * mVV only later.
	 */
	private void initUI() {
		图像(vip图标);
		kLayout = (LinearLayout) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("textbiaoti_beijing", "id"));
		kLayout.getBackground().setAlpha(180);//设置透明度0-255
		kLayout2 = (LinearLayout) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("textbiaoti_beijing_xia", "id"));
		kLayout2.getBackground().setAlpha(180);//设置透明度0-255
		jindu = (ProgressBar) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("jinduquan", "id"));
		jindutext = (TextView) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("jinduquan_text", "id"));
		xiazaiTextView = (TextView) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("textbiaoti_xiazai", "id"));
		xiazaiTextView.setText("");
		xiazaiTextView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // Exits the same way as a double back press: save the position, stop, report what
                // 1 to fanhui and finish. With an empty list the click does nothing.
                if (bofangliebiao.length > 0) {
                	dangqian = 1;
                	try {
                		int yiboafangshijian = mVV.getCurrentPosition();
                		// zongshichang is the duration, set in onPrepared and on touch-down.
                		if (yiboafangshijian>zongshichang-10) {
                			 // Within 10 units of the end the saved position is reset. With a
                			 // duration of 600, stopping at 595 saves 0, so the next open starts
                			 // over, while stopping at 500 saves 500.
                			 set保存设置2(dangqiancvid, 0);
						} else {
							 set保存设置2(dangqiancvid, yiboafangshijian);
						}
                         if (mPlayerStatus!=PLAYER_STATUS.PLAYER_IDLE) {
     						mVV.stopPlayback();
                         }
					} catch (Exception e) {
						e.printStackTrace();
					}
                	Message message =new Message();
                	message.what =1;
                	fanhui.sendMessage(message);
					finish();
				}
			}
		});
		
		Bitmap bitmaps = BitmapFactory.decodeResource(getResources(),u7cfbu7edfu76f8u5173u7c7b.取资源索引("mo_zhong", "drawable"));
		Drawable drawable;
		
		Bitmap roundCornerBitmap = getRoundedCornerBitmap(bitmaps);
		shouchangButton = (Button) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("shoucang", "id"));
		drawable = new BitmapDrawable(roundCornerBitmap);
		shouchangButton.setText("");
		
		// shipinbiaoji is 0, which is VISIBLE. Further down, the flags override this for the
		// screenshot, favourite, download and share buttons, but not for shouchangButton4.
		shouchangButton.setVisibility(shipinbiaoji);
		
		shouchangButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				jietu();
			}
		});
		
		shouchangButton2 = (Button) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("shoucang2", "id"));
		shouchangButton2.setText("");
		
		shouchangButton2.setVisibility(shipinbiaoji);
		
		shouchangButton2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The index is reported before the flag flips. The icon then shows the new state,
				// and the static flag carries it into the next instance, where initUI picks the
				// icon again.
				Message message =new Message();
				message.what =1;
				message.obj =dangqixuhao;
				fanhui3.sendMessage(message);
				if (收藏选中) {
					收藏选中=false;
				} else {
                	收藏选中=true;
                }
                if (收藏选中) {
                	shouchangButton2.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("pause_btn_shocz_apy_style", "drawable"));
                } else{
                	shouchangButton2.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("pause_btn_shoc_apy_style", "drawable"));
                }
			}
		});
		
		shouchangButton3 = (Button) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("shoucang3", "id"));
		
		shouchangButton3.setText("");
		
		shouchangButton3.setVisibility(shipinbiaoji);
		
		shouchangButton3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message message =new Message();
				message.what =dangqixuhao;
				fanhui4.sendMessage(message);
			}
		});
		
		
		shouchangButton5 = (Button) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("shoucang5", "id"));
		
		shouchangButton5.setText("");
		
		shouchangButton5.setVisibility(shipinbiaoji);
		
		shouchangButton5.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Message message =new Message();
				message.what =dangqixuhao;
				fanhui5.sendMessage(message);
			}
		});
		
		
		shouchangButton4 = (Button) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("shoucang4", "id"));
		shouchangButton4.setVisibility(shipinbiaoji);
		shouchangButton4.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The branch reads the value from before the flip at the end. Unlocking shows both
				// bars again, and locking makes them invisible while keeping their layout space.
				if (锁屏) {
					shouchangButton4.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("pause_btn_suo_apy_style", "drawable"));
					kLayout.setVisibility(View.VISIBLE);
					kLayout2.setVisibility(View.VISIBLE);
					
				} else {
					shouchangButton4.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("pause_btn_suo1_apy_style", "drawable"));
					kLayout.setVisibility(View.INVISIBLE);
					kLayout2.setVisibility(View.INVISIBLE);
				}
				锁屏 = !锁屏 ;
			}
		});
		
		jvqingLayout = (LinearLayout)findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("candanliebiaoc_c", "id"));
		jvqingLayout.getBackground().setAlpha(180);//设置透明度0-255
		jvqingcandanlie = (ListView) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("caidanliebiao_c", "id"));
		jvqingcaidan = (TextView) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("textbiaoti_jvqing", "id"));
		// The episode panel takes a third of the screen width. The numbered list panel below takes
		// a fifth.
		jvqingLayout.getLayoutParams().width = width/3;
		
		jvqingcandanlie.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// A row's position equals an index into the arrays, because getData2 makes one row
				// per biaoti entry.
				bofang(position);
			}
		});
		
		
		
		videoViewHolder = (RelativeLayout)findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("videoviewholder", "id"));
    	
		mPlaybtn = (ImageButton) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("play_btn", "id"));
		mPrebtn = (ImageButton) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("pre_btn", "id"));
		mForwardbtn = (ImageButton) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("next_btn", "id"));
		mController = (LinearLayout) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("controlbar", "id"));
		// Hidden at start. getData2 below sets both previous and next visibility from the index.
		mPrebtn.setVisibility(View.GONE);
		
		mProgress = (SeekBar) this.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("media_progress", "id"));
		mDuration = (TextView) this.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("time_total", "id"));
		mCurrPostion = (TextView) this.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("time_current", "id"));
		jvqingcaidan.setVisibility(View.GONE);
		// The episode button is shown only when there is more than one title.
		if (bofangliebiao.length>1) {
			jvqingcaidan.setVisibility(View.VISIBLE);
		}
		 list = getData2(bofangliebiao);
			liebiao2 = new caidan2(this, list);
			jvqingcandanlie.setAdapter(liebiao2);
		
		
		
		caidan = (TextView) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("caidan", "id"));
		caidan.setText("");
		
		candanlie = (ListView) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("caidanliebiao", "id"));
		liebiao1 = new caidan(this, getData(bofangliebiao));
		candanlie.setAdapter(liebiao1);
		liebiaoLayout = (LinearLayout)findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("candanliebiaoc", "id"));
		liebiaoLayout.getBackground().setAlpha(180);//设置透明度0-255
		jindutishitext = (TextView) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("jindutishitext", "id"));
    	liebiaoLayout.getLayoutParams().width = width/5;
		liebiaoLayout.setVisibility(View.GONE);
		textbiaoti = (TextView) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("textbiaoti1", "id"));
		zhezhibiaoti(0);
		
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);		
		// The volume is kept in steps times 6, the unit the volume gesture works in. A maximum of
		// 15 steps becomes 90.
		zuidayinliang = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*6;
		LinearLayout shijianjindu = (LinearLayout)findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("shijianjindu", "id"));
		dianliangTextView = (TextView)findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("dianliang", "id"));
		dianliangTextView2 = (TextView)findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("dianliang2", "id"));
		dianliangLayout = (LinearLayout)findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("dianliang3", "id"));
		fenzhongTextView = (TextView)findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("fenzhong", "id"));
		fenzhongTextView.setText(取现行时间文本2(":"));
		
		nextbtn2 = (ImageButton) findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("next_btn2", "id"));
		// Unlike the exit paths, this one pauses without saving a position. It then reports what 3
		// with the index to fanhui3 and finishes.
		nextbtn2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mVV.pause();
                Message message =new Message();
                message.what =3;
                message.obj =dangqixuhao;
                fanhui3.sendMessage(message);
                finish();
			}
		});
		// Registered here and unregistered in onDestroy. The battery-changed broadcast is sticky,
		// so the current level arrives right after registration.
		监听电池状态();
		if (随机可视) {
			nextbtn2.setVisibility(View.VISIBLE);
		} else {
			nextbtn2.setVisibility(View.GONE);
		}
		if (收藏选中) {
			shouchangButton2.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("pause_btn_shocz_apy_style", "drawable"));
        } else{
        	shouchangButton2.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("pause_btn_shoc_apy_style", "drawable"));
        }
		if (下载可视) {
			shouchangButton3.setVisibility(View.VISIBLE);
		} else {
			shouchangButton3.setVisibility(View.GONE);
		}
		if (收藏可视) {
			shouchangButton2.setVisibility(View.VISIBLE);
		} else {
			shouchangButton2.setVisibility(View.GONE);
		}
		if (截图可视) {
			shouchangButton.setVisibility(View.VISIBLE);
		} else {
			shouchangButton.setVisibility(View.GONE);
		}
		if (进度可视) {
			shijianjindu.setVisibility(View.VISIBLE);
		} else {
			shijianjindu.setVisibility(View.GONE);
		}
		if (分享可视) {
			shouchangButton5.setVisibility(View.VISIBLE);
		} else {
			shouchangButton5.setVisibility(View.GONE);
		}
		
		// The system brightness (0-255) is scaled to a fraction and then to a percent, so 128
		// becomes 0.502 and then 50. Both brightness fields start from it, the one being the live
		// value and the other the baseline for the next drag.
		currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		dangqianyinliang = currentVolume*6;
		float currentBrightness = currentVolume*6;
		try {
	        currentBrightness =
	            Settings.System.getInt(getContentResolver(),
	            		Settings.System.SCREEN_BRIGHTNESS) * 1.0f / 255.0f;
	        	} catch (Settings.SettingNotFoundException snfe) {
				snfe.printStackTrace();
			}
		dangqianliangdu = (int) (currentBrightness*100);
		dangqianliandu = (int) (currentBrightness*100);
		
		
		/**
		 * 注册控制条事件
		 */
		registerCallbackForControl();
		
		/**
		 * 获取BVideoView实例，并且为BVideoView设置相应的监听者
		 */
		mVV = (BVideoView) this.findViewById(u7cfbu7edfu76f8u5173u7c7b.取资源索引("video_view", "id"));
		mVV.setOnPreparedListener(this);
		mVV.setOnCompletionListener(this);
		mVV.setOnErrorListener(this);
		mVV.setOnInfoListener(this);
		mVV.setOnPlayingBufferCacheListener(this);
		/**
		 * 选择硬件解码或软件解码
		 */
		mVV.setDecodeMode(mIsHwDecode?0:1);
	}
	TextView dianliangTextView;
	TextView dianliangTextView2;
	LinearLayout dianliangLayout;
	TextView fenzhongTextView;
	ImageButton nextbtn2;
	
	/**
	 * Sets the title from a row of list. An index out of range is caught and printed, leaving the
	 * old title.
	 */
	private void zhezhibiaoti(int zhezhi){
		try {
			textbiaoti.setText((String)list.get(zhezhi).get("biaoti"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 如果包含有control_bar层，可以使用这里对相应的按键进行注册处理
	 */
	private void registerCallbackForControl() {
		// The icon follows the state. Pausing saves the position first, so leaving later resumes
		// there, while resume continues without a seek.
		mPlaybtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mVV.isPlaying()) {
					mPlaybtn.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("pause_btn_ting_apy_style", "drawable"));
					set保存进度();
					mVV.pause();
				} else {
					mPlaybtn.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("pause_btn_zan_apy_style", "drawable"));
					mVV.resume();
				}

			}

		});
		////liebiao3   jvqingLayout
		jvqingcaidan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening a panel cancels the pending auto-hide so the bars stay up. Closing it
				// schedules the hide again after 3000 ms.
				if (jvqingLayout.getVisibility()==View.GONE) {
					yinchangHandler.removeMessages(1);
					jvqingLayout.setVisibility(View.VISIBLE);
				} else {
					yinchangHandler.removeMessages(1);
					yinchangHandler.sendEmptyMessageDelayed(1, 3000);
					jvqingLayout.setVisibility(View.GONE);
				}
			}

		});
		////liebiao
		caidan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (liebiaoLayout.getVisibility()==View.GONE) {
					yinchangHandler.removeMessages(1);
					liebiaoLayout.setVisibility(View.VISIBLE);
				} else {
					yinchangHandler.removeMessages(1);
					yinchangHandler.sendEmptyMessageDelayed(1, 3000);
					liebiaoLayout.setVisibility(View.GONE);
				}
			}

		});

		mPrebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The index is guarded here because bofang does not check bounds.
				if (dangqixuhao>0) {
					bofang(dangqixuhao-1);
				}
			}
		});
		mForwardbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (dangqixuhao<dizhiStrings.length-1) {
					bofang(dangqixuhao+1);
				}
			}
		});
		//拖拽进度
		SeekBar.OnSeekBarChangeListener osbcl = new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Runs for every change, including the once-a-second updates, so the current-time
				// text always matches the thumb.
				updateTextViewWithTimeFormat(mCurrPostion, progress);

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Stops the updates so they do not move the thumb while it is dragged, and cancels
				// the auto-hide.
				mUIHandler.removeMessages(UI_EVENT_UPDATE_CURRPOSITION);
				yinchangHandler.removeMessages(1);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				int iseek = seekBar.getProgress();
				// Seeks only on release, then restarts the updates and the 3000 ms auto-hide.
				mVV.seekTo(iseek);
				Log.v(TAG, "seek to " + iseek);
				mUIHandler.sendEmptyMessage(UI_EVENT_UPDATE_CURRPOSITION);
				yinchangHandler.sendEmptyMessageDelayed(1, 3000);
			}
		};
		mProgress.setOnSeekBarChangeListener(osbcl);
	}

	
	/**
	 * Does nothing on the last address, so callers decide separately what happens at the end.
	 */
	protected void xiayiji() {
		if (dangqixuhao<dizhiStrings.length-1) {
			bofang(dangqixuhao+1);
	    }
	}


	/**
	 * Treats the value as seconds. 3725 becomes 01:02:05.
	 */
	private void updateTextViewWithTimeFormat(TextView view, int second) {
		int hh = second / 3600;
		int mm = second % 3600 / 60;
		int ss = second % 60;
		view.setText(String.format("%02d:%02d:%02d", hh, mm, ss));
	}
	
	/**
	 * Drops the hours when they are zero. 125 becomes "02:05" and 3725 becomes "01:02:05".
	 */
	private String updateTextViewWithTimeFormat2(int second) {
		int hh = second / 3600;
		int mm = second % 3600 / 60;
		int ss = second % 60;
		String strTemp = null;
		if (hh==0) {
			strTemp = String.format("%02d:%02d", mm, ss);
		} else
		strTemp = String.format("%02d:%02d:%02d", hh, mm, ss);
		return strTemp;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only a prepared player is stopped. dangqian 3 is set first so that onCompletion neither
		// advances nor finishes, and mLastPos keeps the position for onResume to seek to.
		if (mPlayerStatus == PLAYER_STATUS.PLAYER_PREPARED) {
			dangqian = 3;
			mLastPos = mVV.getCurrentPosition();
			set保存进度();
			mVV.stopPlayback();
		}
		if (mWakeLock != null && mWakeLock.isHeld()) {
			mWakeLock.release();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.v(TAG, "onResume");
		/**
		 * 播放时保持屏幕常亮
		 */
		if (mWakeLock != null && !mWakeLock.isHeld()) {
			mWakeLock.acquire();
		}
		// Playback starts only when zhezhibiaoti has put text in the title. This also restarts
		// playback after each onPause, from mLastPos.
		if (textbiaoti.getText().toString().length()>0) {
			bofangshipin();
		}
	}

	AudioManager audioManager;
    int dongzuo;
    float anxiazuobiaox;
    float anxiazuobiaoy;
    float huadongzongzuobiao;
    int  dangqianshituodong;
    int currentVolume;
    int dangqianliangdu;
    int dangqianyinliang;
    int zuidayinliang;
    RelativeLayout videoViewHolder;
    /**
     * Showing schedules a hide after 3000 ms. Hiding also closes both list panels. barShow records
     * the state so a tap can toggle it.
     */
    public void updateControlBar(boolean b){
    	if (b) {
    		yinchangHandler.removeMessages(1);
    		yinchangHandler.sendEmptyMessageDelayed(1, 3000);
    		mController.setVisibility(View.VISIBLE);
		} else {
			yinchangHandler.removeMessages(1);
    		liebiaoLayout.setVisibility(View.GONE);
    		jvqingLayout.setVisibility(View.GONE);
    		mController.setVisibility(View.INVISIBLE);
		}
    	barShow = b;
    }
    
    //触摸
    @Override
    public boolean onTouchEvent(MotionEvent event){
    	// dongzuo tracks the gesture: 1 is a tap or still undecided, 2 is a horizontal seek, 3 is
    	// a vertical drag in the left quarter (brightness), and 4 is one in the right quarter
    	// (volume).
    	float zuobiao_x = event.getX();
        float zuobiao_y = event.getY();
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
        	// While locked, only dongzuo is reset, so up takes the touch as a tap and not as
        	// the last gesture. Move does nothing.
        	if (锁屏) {
        		dongzuo=1;
        	} else {
        	mTouchTime = System.currentTimeMillis();
        	zongshichang = mVV.getDuration();
        	try {
        		dangqianshichang =mVV.getCurrentPosition();
			} catch (Exception e) {
				e.printStackTrace();
				dangqianshichang=0;
			}
        	dongzuo=1;
        	anxiazuobiaox=zuobiao_x;
        	anxiazuobiaoy = zuobiao_y;
        	
        	currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    		// The volume at touch-down, in steps times 6, is the baseline the volume drag adds to.
    		anxiayinliang = currentVolume*6;
        	
        	float currentBrightness = currentVolume*6;
    		try {
                currentBrightness =
                    Settings.System.getInt(getContentResolver(),
                    		Settings.System.SCREEN_BRIGHTNESS) * 1.0f / 255.0f;
                	} catch (Settings.SettingNotFoundException snfe) {
					snfe.printStackTrace();
				}
    		
    		// The y at touch-down is the baseline for both vertical gestures.
    		huadongzongzuobiao =zuobiao_y;
    		
        	
        	}
            break;
        case MotionEvent.ACTION_UP:
			jindutishitext.setVisibility(View.INVISIBLE);
			
			// A seek is applied only on release. For brightness, the new value becomes the
			// baseline for the next drag. Volume needs nothing here because the next touch-down
			// reads it again.
			switch (dongzuo) {
			case 2:
				mVV.seekTo(dangqianshituodong);
				break;
			case 3:
				dangqianliandu = dangqianliangdu;
				break;
			case 4:
				
				break;
			default:
					updateControlBar(!barShow);
				break;
			}
			break;
        case MotionEvent.ACTION_MOVE:
        	if (锁屏) {
        	} else {
        		
        		float cha_x = Math.abs(zuobiao_x-anxiazuobiaox);//X轴移动差值
            	float cha_y = Math.abs(zuobiao_y-anxiazuobiaoy);//Y轴移动差值
            	
            	if (dongzuo==1) {
            		// The gesture is chosen only while dongzuo is still 1, on the first move past
            		// 50 px. A diagonal move past 50 px on both axes, or a vertical one in the
            		// middle half, stays 1 and ends as a tap.
            		if (cha_x>50&&cha_y<50) {
        			dongzuo=2;
        		}
				if (cha_x<50&&cha_y>50&&anxiazuobiaox<width*0.25) {
					dongzuo=3;
				}
				
				if (cha_x<50&&cha_y>50&&anxiazuobiaox>width*0.75) {
					dongzuo=4;
				}
				
					
				}
            	
            	switch (dongzuo) {
				case 2://进度
					
					//横向
                  float debishituochacha_x = zuobiao_x-anxiazuobiaox;//X轴滑动差值               
                  // A full-width drag moves 30% of the duration. On a 1920 px screen with a
                  // duration of 600, a 480 px drag to the right gives 0.25 × 600 × 0.3 = 45, so
                  // the target is the start position plus 45, clamped to 0 and the duration.
                  float bishituobili_x = debishituochacha_x/width;//x轴滑动百分比
                  double biashituofencha_x = bishituobili_x*zongshichang*0.3;//滑动时长差
          		  dangqianshituodong = (int)(float) (biashituofencha_x+dangqianshichang);
          		  
          		  if (dangqianshituodong<0) {
          			dangqianshituodong = 0;
  				}
          		  
          		  if (dangqianshituodong>zongshichang) {
          			dangqianshituodong = zongshichang;
  				}
          		  
          		jindutishitext.setVisibility(View.VISIBLE);
          		jindutishitext.setText(updateTextViewWithTimeFormat2(dangqianshituodong)+"/"+updateTextViewWithTimeFormat2(zongshichang));   
					break;
				case 3://亮度
					
                 float chazhichangdu = height;//滑动长度差值              
                 float biashichacha_y = zuobiao_y-huadongzongzuobiao;//y轴滑动差值
                 float biashichachazaigongban = (biashichacha_y*100)/chazhichangdu;
                 // Dragging up gives a negative difference and so more brightness. On a 1080 px
                 // screen, a drag up of 540 px adds 50 to the baseline, and the result is clamped
                 // to 7-100.
                 dangqianliangdu = dangqianliandu-(int)biashichachazaigongban;//y轴滑动百分比
                 
                 if (dangqianliangdu>100) {
					dangqianliangdu = 100;
				}
                   if (dangqianliangdu<7) {
                	   dangqianliangdu = 7;
  				}
                 jindutishitext.setVisibility(View.VISIBLE);
          		
                 

          		int maxbaifenbi =100;
          		// Maps 7-100 onto 0-100% for display. 7 shows 0%, 100 shows 100%, and 53 shows (46
          		// × 100) / 93 = 49%.
          		int liangdubaifenbi = (dangqianliangdu-7)*100/(maxbaifenbi-7);
          		jindutishitext.setText("亮度：" +liangdubaifenbi+"%");
          		setBrightness(dangqianliangdu);

					break;
				case 4://音量
					
                 float changdu = height;//滑动长度差值              
                 float y轴滑动差值 = zuobiao_y-huadongzongzuobiao;
                 float yuzongyushibaifenzhi = (y轴滑动差值*100)/changdu;
                 // With a maximum of 90 and a baseline of 30, a drag up over half the height adds
                 // 50, giving 80. That shows 80 × 100 / 90 = 88% and sets the stream to 80 / 6 =
                 // 13 steps.
                 dangqianyinliang = anxiayinliang-(int)yuzongyushibaifenzhi;//y轴滑动百分比
                 
                 
                 if (dangqianyinliang>zuidayinliang) {
                	 dangqianyinliang = zuidayinliang;
				}
                 
                 if (dangqianyinliang<0) {
                	 dangqianyinliang = 0;
				}
                 
                 jindutishitext.setVisibility(View.VISIBLE);
          		
                 int baifenbi =dangqianyinliang*100/(zuidayinliang);
          		jindutishitext.setText("音量：" +baifenbi+"%");
          		int yinliang = (dangqianyinliang)/6;
          		
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, yinliang, 0);
          		
					break;
				}
			}
            
            break;
        }
        return true;
    }
    
    @Override
    protected void onStop() {
        super.onStop();
    }

	@SuppressLint("NewApi")
	@Override
	protected void onDestroy() {
		// Unregisters the battery receiver and quits the event thread, and quit drops any
		// EVENT_PLAY still queued.
		super.onDestroy();
		if (mReceiver2 != null) {
			unregisterReceiver(mReceiver2);
		}
		/**
		 * 结束后台事件处理线程
		 */
		mHandlerThread.quit();
	}
	
	ProgressBar jindu;
	/**
	 * 网络视频在缓冲时会多次收到缓冲开始(701)和缓冲结束(702)
	 */
	@Override
	public boolean onInfo(int what, int extra) {
		switch (what) {
		case MediaPlayer.MEDIA_INFO_BUFFERING_START:
			// The views are updated through jinduquanHandler, so the change runs on the activity's
			// thread rather than in the callback.
			jinduquanHandler.sendEmptyMessageDelayed(1, 0);
			break;
		case MediaPlayer.MEDIA_INFO_BUFFERING_END:
			jinduquanHandler.sendEmptyMessageDelayed(2, 0);
			break;
		default:
			break;
		}
		return true;
	}
    /**
     * what 1 shows the spinner and the loading text, and what 2 hides both. Other codes are
     * ignored.
     */
    Handler jinduquanHandler = new Handler(){

		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 1:
				jindu.setVisibility(View.VISIBLE);
				jindutext.setText("加载中··");
				jindutext.setVisibility(View.VISIBLE);
				break;
			case 2:
				jindu.setVisibility(View.GONE);
				jindutext.setVisibility(View.GONE);
				jindutext.setText("加载中··");
				break;
			}
		};
		
	};
	@Override
	public void onPlayingBufferCache(int percent) {
		// The percent travels as the message code. 100 hides the indicator, and any other value is
		// written as "n%".
		jinduquanHandlerzhi.sendEmptyMessageDelayed(percent, 0);
	}
	
	
	TextView jindutext;
	Handler jinduquanHandlerzhi = new Handler(){

		@Override
		public void handleMessage(android.os.Message msg) {
			if (msg.what==100) {
				jinduquanHandler.sendEmptyMessageDelayed(2, 0);
			} else {
				jindutext.setText(msg.what+"%");
			}
		};
		
	};
	@Override
	public boolean onError(int what, int extra) {
		Log.v(TAG, "onError");
		// Setting IDLE and notifying under the lock releases an EventHandler waiting to start the
		// next item.
		synchronized (SYNC_Playing) {
			mPlayerStatus = PLAYER_STATUS.PLAYER_IDLE;
			SYNC_Playing.notify();
		}
		handler.post(new Runnable() {
			
			@Override
			public void run() {
				// If a later entry exists, a toast is shown and the next one plays. On the last
				// entry, fanhui gets what 4 and the activity finishes.
				if (dangqixuhao<zongsu) {
					Toast.makeText(VideoViewPlayingActivity5.this,"播放地址失效，即将播放下一个界面",1500).show();
					xiayiji();
				} else {
					Message message = new Message();
                	message.what = 4;
                	fanhui.sendMessage(message);
					Toast.makeText(VideoViewPlayingActivity5.this,"播放地址失效",1500).show();
					finish();
				}
			}
		});
		mUIHandler.removeMessages(UI_EVENT_UPDATE_CURRPOSITION);
		return true;
	}
	private LinearLayout liebiaoLayout;
	private LinearLayout jvqingLayout;
	TextView jindutishitext;
	TextView textbiaoti;
	private static Handler handler = new Handler();
	
	@Override
	public void onCompletion() {
		Log.v(TAG, "onCompletion");
		synchronized (SYNC_Playing) {
			mPlayerStatus = PLAYER_STATUS.PLAYER_IDLE;
			SYNC_Playing.notify();
		}
		mUIHandler.removeMessages(UI_EVENT_UPDATE_CURRPOSITION);
		// Only dangqian 2, set in onPrepared, counts as a natural end. On the last entry with no
		// xiayijiString, the position is reset to 0, fanhui gets what 2 and the activity finishes.
		// If xiayijiString is set there, nothing happens. dangqian 3 (switching or pausing) is
		// ignored, and any other value finishes.
		if ((dangqixuhao<zongsu)&&(dangqian==2)) {
			xiayiji();
		} else if ((dangqixuhao==zongsu)&&(dangqian==2)) {
			if (xiayijiString==null||xiayijiString.length()<2) {
				set保存设置2(dangqiancvid,0);
				Message message =new Message();
				message.what =2;
				fanhui.sendMessage(message);
				finish();
			}
		} else {
			if (dangqian != 3) {
			dangqian = 1;
			finish();
			}
			
		}
	}

	@Override
	public void onPrepared() {
		Log.v(TAG, "onPrepared");
		// This starts the once-a-second updates, schedules the auto-hide, enables auto-advance
		// through dangqian 2, caches the duration and hides the loading indicator.
		mPlayerStatus = PLAYER_STATUS.PLAYER_PREPARED;
		
		mUIHandler.sendEmptyMessage(UI_EVENT_UPDATE_CURRPOSITION);
		yinchangHandler.removeMessages(1);
		yinchangHandler.sendEmptyMessageDelayed(1, 3000);
		dangqian = 2;
		zongshichang = mVV.getDuration();
		jinduquanHandler.sendEmptyMessageDelayed(2, 0);
	}

	/**
	 * 隐藏列表和控制条
	 */
	private boolean barShow = true;
	/**
	 * Any message hides the panels and the control bar. Every sender uses what 1, so
	 * removeMessages(1) cancels a pending hide.
	 */
	Handler yinchangHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			liebiaoLayout.setVisibility(View.GONE);
			jvqingLayout.setVisibility(View.GONE);
			mController.setVisibility(View.INVISIBLE);
			barShow = false;
		}
	};
	

	int count = 0;
	long firClick = 0;
	long secClick = 0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Key repeats are ignored. The first press shows a toast, and a second press within 2000
	    // ms saves and exits like the exit view. A slower second press only resets the counters,
	    // so the next press starts over with the toast.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {// 监听返回键
	            count++;
	            if (count == 1) {
	                firClick = System.currentTimeMillis();// 记录第一次点击时间
	                Toast.makeText(this, "再按一次返回退出播放", 1500).show();
	            } else if (count == 2) {
	                secClick = System.currentTimeMillis();// 记录第二次点击时间
	                if (secClick - firClick < 2000) {// 判断第二次点击距第一次点击时间间隔是否在2秒以内
             	  dangqian = 1;
             	try {
             		int yiboafangshijian = mVV.getCurrentPosition();
             		if (yiboafangshijian>zongshichang-10) {
            			 set保存设置2(dangqiancvid, 0);
					} else {
						 set保存设置2(dangqiancvid, yiboafangshijian);
					}
                    if (mPlayerStatus!=PLAYER_STATUS.PLAYER_IDLE) {
    					mVV.stopPlayback();
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
             	Message message =new Message();
             	message.what =1;
             	fanhui.sendMessage(message);
					finish();
	                }
	                count = 0;
	                firClick = 0;
	                secClick = 0;
	            }
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * 设置当前的亮度
	 */
	public void setBrightness(int brightness) {
	        if (brightness < 0) {
	            brightness = 0;
	        }
	        if (brightness > 100) {
	            brightness = 100;
	        }
	        if (this != null) {
	            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
	            layoutParams.screenBrightness = 1.0f * brightness / 100.0f;
	            // 生效  
	            getWindow().setAttributes(layoutParams);
	            dangqianliangdu = brightness;
	        }
	    }
	/**
	 * Shares the "liulanjindu" file with the int version. commit writes synchronously.
	 */
	public void set保存设置(String key,String text){
		SharedPreferences sp = getSharedPreferences("liulanjindu",Context.MODE_PRIVATE);
		SharedPreferences.Editor edt=sp.edit();
		edt.putString(key,text);
		edt.commit();
	}
	public void set保存设置2(String key,int zhi){
		SharedPreferences sp = getSharedPreferences("liulanjindu",Context.MODE_PRIVATE);
		SharedPreferences.Editor edt=sp.edit();
		edt.putInt(key,zhi);
		edt.commit();
	}
	
	/**
	 * Returns "" when the key is missing, empty or unreadable.
	 */
	public String set读取设置(String key){
		String string = "";
		try {
			SharedPreferences sp = getSharedPreferences("liulanjindu",Context.MODE_PRIVATE);
			string = sp.getString(key, "");
			if(string!= null && !string.equals("")){
				string = string;
			}else{
				string = "";
			}
		} catch (Exception e) {
			string = "";
		}
		return string;
	}

	/**
	 * Only stops and queues here. The new source starts on the event thread once the player
	 * reports idle, and dangqian 3 keeps onCompletion from advancing meanwhile.
	 */
	private void bofangshipin() {
		if(mPlayerStatus!=PLAYER_STATUS.PLAYER_IDLE){
			try {
				mVV.stopPlayback();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		dangqian = 3;
		mEventHandler.sendEmptyMessage(EVENT_PLAY);
	}
	
	/**
	 * Returns 0 when the key is missing or getInt throws, for example when the same key holds a
	 * string written by set保存设置. Callers treat 0 as starting from the beginning.
	 */
	public int set读取设置2(String key){
		int zhi = 0;
		
			try {
				SharedPreferences sp = getSharedPreferences("liulanjindu",Context.MODE_PRIVATE);
			    zhi = sp.getInt(key, 0);
			} catch (Exception e) {
				
			}
		
		return zhi;
	}
	public static  long 取启动时间() {
		return System.currentTimeMillis();
	}
	int liangduzhi = 0;
	int anxiayinliang = 0;
	int dangqianliandu = 0;
	private BroadcastReceiver mReceiver2;
	/**
	 * Saves the current position under the current title, which is the same key bofang and
	 * onCreate read back.
	 */
	public void set保存进度(){
		try {
			set保存设置2(dangqiancvid, mVV.getCurrentPosition());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void 监听电池状态(){
		mReceiver2 = new BatteryReceiver();  
		IntentFilter filter2 = new IntentFilter();  
		filter2.addAction(Intent.ACTION_BATTERY_CHANGED);  
		// The receiver acts only on battery changes. Outgoing-call broadcasts reach it but are not
		// handled.
		filter2.addAction(Intent.ACTION_NEW_OUTGOING_CALL); 
		registerReceiver(mReceiver2, filter2);  
	}
	//监听电量改变
	public class BatteryReceiver extends BroadcastReceiver {  

		@Override  
		public void onReceive(Context context, Intent intent) {  
			String action = intent.getAction();  
			if(action.equals(Intent.ACTION_BATTERY_CHANGED)){  
				int 电池状态 = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
				int 电池用量 = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0); 
				int 电池温度 = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0); 
				电池状态改变(电池状态,电池用量,电池温度);
			}  

		} 
	}  
	private void 电池状态改变(int 状态,int 用量,int 温度){
		// More than 10% keeps the white fill and the normal icon, and 10% or less switches both to
		// red. Charging replaces the icon and forces the level to 1 before the weight is computed.
		if (用量>10) {
			dianliangTextView2.setBackgroundColor(Color.parseColor("#ffffff"));
			dianliangLayout.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("play_ctrl_battery", "drawable"));
		} else {
			dianliangTextView2.setBackgroundColor(Color.parseColor("#FF0000"));
			dianliangLayout.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("play_ctrl_battery1", "drawable"));
		}
		
		if (BatteryManager.BATTERY_STATUS_CHARGING == 状态) {
			dianliangLayout.setBackgroundResource(u7cfbu7edfu76f8u5173u7c7b.取资源索引("play_ctrl_battery2", "drawable"));
			用量 = 1;
		}
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(  
                LinearLayout.LayoutParams.FILL_PARENT,  
                LinearLayout.LayoutParams.FILL_PARENT);  
		layoutParams.weight =quzhi(用量);
		dianliangTextView.setLayoutParams(layoutParams);
	}

	/**
	 * Clamps to 1-99 and returns p / (1 − p/100), since b works out to p. 50 gives 100, 1 gives
	 * about 1.01, and 99 gives 9900.
	 */
	public float quzhi(int baifenbi){
		
		
		if (baifenbi<1) {
			baifenbi=1;
		} else if (baifenbi>99) {
			baifenbi=99;
		}
		double a = 1-baifenbi/100.0;
		double b =100 - 100*a;
		return (float) (b/a);
	}

    /**
     * Zero-pads both fields. 9:05 with ":" gives "09:05".
     */
    public static String 取现行时间文本2(String D)
    {
        Time t=new Time();
        t.setToNow(); // 取得系统时间；
        int Hour0 = t.hour;
        int Minute0 = t.minute;
        String Hour = "";
        String Minute = "";
        if (Hour0<10) {
        	Hour="0"+Hour0;
		} else{
			Hour=""+Hour0;
		}
        
        if (Minute0<10) {
        	Minute="0"+Minute0;
		} else{
			Minute=""+Minute0;
		}
        
        StringBuilder s2 = new StringBuilder();
        s2.append(Hour);
        s2.append(D);
        s2.append(Minute);
        
        return s2.toString();
    }
    int biaoqian;
    /**
     * 1 means an exit is under way, 2 means playing after prepare, and 3 means switching, pausing
     * or stopping. onCompletion reads it to decide what to do.
     */
    int dangqian;
}
