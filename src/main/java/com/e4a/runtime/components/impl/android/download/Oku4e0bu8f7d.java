/*
 * Queues downloads through the system DownloadManager and answers progress requests
 * asynchronously. 获取下载进度 posts a Message whose what field carries the task id. The handler later
 * queries that id's row and passes a status code, bytes done and total size to the callback given
 * to the constructor. The id returned by xiazai is the key for both progress queries and removal.
 */
package com.e4a.runtime.components.impl.android.download;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Wraps the platform DownloadManager and reports a task's state through the callback as codes: 1
 * paused, 2 running, 3 finished, 4 no row found, 5 failed.
 */
public class Oku4e0bu8f7d {
	Context context;
	Oku8fd4u56de ok返回;
	
	DownloadManager downloadManager;
    @SuppressLint("HandlerLeak")
	Handler shizhong = new Handler(){
    	@Override
    	public void handleMessage(Message msg) {
    		DownloadManager.Query query=new DownloadManager.Query();
    		query.setFilterById(msg.what);
    		Cursor c= downloadManager.query(query);
    		// A null cursor or one with no rows, for example after 删除任务 removed the id, goes to
    		// the else branch and reports code 4 with zero sizes.
    		if((c!=null) &&(c.moveToFirst())){
    			int status=c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
    			int reasonIdx=c.getColumnIndex(DownloadManager.COLUMN_REASON);
    			int titleIdx=c.getColumnIndex(DownloadManager.COLUMN_TITLE);
    			int fileSizeIdx=c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
    			int totalSizeIdx=c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES);
    			int bytesDLIdx=c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR);
    			String title=c.getString(titleIdx);
    			// Sizes are long columns kept as int, so totals past about 2 GB wrap around.
    			int total_size=(int) c.getLong(totalSizeIdx);
    			int bytes_dl=(int) c.getLong(bytesDLIdx);
    			int reason=c.getInt(reasonIdx);	
    			StringBuilder sb=new StringBuilder();
    			sb.append(title).append("\n");
    			sb.append("Downloaded ").append(bytes_dl).append(" / ").append(total_size);
    			Log.d("tag",sb.toString());     			
    			// Maps the platform status to the callback codes; the sizes pass through as read,
    			// except while running.
    			switch(status){
    			case DownloadManager.STATUS_PAUSED:
    				Log.v("tag","STATUS_PAUSED");
    				ok返回.On返回(msg.what, 1, bytes_dl, total_size);
    				break;
    			// Pending tasks log only and raise no callback.
    			case DownloadManager.STATUS_PENDING:
    				Log.v("tag","STATUS_PENDING");
    				break;
    			case DownloadManager.STATUS_RUNNING:
    				Log.v("tag","STATUS_RUNNING");
    				// Before the size is known the total column can be -1, so total -1 with 500
    				// bytes done reports 2, 0, 0 instead of the raw pair.
    				if((total_size<1) || (bytes_dl<1)){
    					ok返回.On返回(msg.what, 2, 0, 0);    					
    				}else{
    					ok返回.On返回(msg.what, 2, bytes_dl, total_size);    						    					
    				}    				
    				break;
    			case DownloadManager.STATUS_SUCCESSFUL:
    				Log.v("tag","下载完成");
    				ok返回.On返回(msg.what, 3, bytes_dl, total_size);    				
    				break;
    			case DownloadManager.STATUS_FAILED:
    				Log.v("tag","STATUS_FAILED");
    				ok返回.On返回(msg.what, 5, bytes_dl, total_size);
    				break;
    			}
    		}else{
    			ok返回.On返回(msg.what, 4, 0, 0);
    			shizhong.removeMessages(1);
    		}
    		// Closed after both branches so the cursor is released on each poll.
    		if (c!=null) {
    			c.close();
    		}
    	}
    };
	public Oku4e0bu8f7d(Context context, Oku8fd4u56de ok返回){
		this.context=context;
		this.ok返回=ok返回;
		downloadManager=(DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);		
	}
	
	/**
	 * path is the URL, paths the subdirectory under the app's external files dir, filenames both
	 * the file name and the title, and Cookie the value of the Cookie header; returns the enqueued
	 * id, or -1 if any step throws.
	 */
	public int xiazai(String path,String paths,String filenames,String Cookie){
		// 创建下载任务,path就是下载链接  
		int task=-1;
		try {
	        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(path));  
	        // 指定下载路径和下载文件名  
	        // 文件放到外部存储的应用专属目录Android/data/<包名>/files/paths/里面  
	        request.setDestinationInExternalFilesDir(context,paths, filenames);  
	        request.addRequestHeader("Cookie", Cookie);
	          
	        //下载任务信息  
	        request.setTitle(filenames);  
	        request.setDescription("正在下载");  
	        //下载过程中和下载成功后通知栏一直显示通知内容  
	        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);  
	        //设置网络类型  
	        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);  			
	        // The id is cast from long to int.
	        task=(int) downloadManager.enqueue(request);
		} catch (Exception e) {
			e.printStackTrace();
			task=-1;
		}	
		return task;        
    }
		
	/**
	 * Returns at once; the result arrives later through the callback when the handler processes
	 * the message.
	 */
	public void 获取下载进度(int 任务号) {
		Message message=new Message(); 
		message.what=任务号;
		shizhong.sendMessage(message);		
	}

	/**
	 * The int id widens to the long the manager expects; removal deletes the row, so a later
	 * progress query reports 4.
	 */
	public void 删除任务(int 任务号) {
		downloadManager.remove(任务号);
	}  
}
