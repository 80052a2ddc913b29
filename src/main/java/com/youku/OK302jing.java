package com.youku;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

public final class OK302jing {
	public OK302jing() {};
	/**
	 * Only the address and the two header/value arrays are used. They are sent as a form-encoded
	 * POST body, not as request headers.
	 */
	public static String OK302jing2(String 几仓地址,byte[] 数据, String[] 协议头数组,String[] 协议值数组,String 编码,int 时间,String 类型,boolean 重定) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Iteration follows the value array, so the header-name array must be at least as long.
		for(int i=0;i<协议值数组.length;i++){
			params.add(new BasicNameValuePair(协议头数组[i],协议值数组[i]));
		}
		String fanhuishuju = "";
		HttpClient httpClient = new DefaultHttpClient();
		try{
			HttpEntity requestHttpEntity = new UrlEncodedFormEntity(params); 
			HttpPost httpPost =new HttpPost(几仓地址);
			httpPost.setEntity(requestHttpEntity);	
			HttpResponse response = httpClient.execute(httpPost);
	 
			HttpEntity httpEntity = response.getEntity();			
			InputStream is = httpEntity.getContent();	 
			// The reader uses the platform default charset, and line breaks are dropped when lines
			// are joined. Any exception returns an empty string, not a partial body.
			BufferedReader reader = new BufferedReader(new InputStreamReader(is));
			String line = null;
			while ((line = reader.readLine()) != null){
				fanhuishuju+=line;
			}
		}catch(Exception e) {
			e.printStackTrace();
			fanhuishuju = "";
		}finally {
			// Closes the connection and its stream, after a full reply or a failure mid-read.
			httpClient.getConnectionManager().shutdown();
		}
		return fanhuishuju;
	}
}
