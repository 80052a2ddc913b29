package com.youku;

import android.os.Handler;

import com.lx.e4a.u6587u672cu64cdu4f5c;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.HtmlParser;
import utils.HtmlParserletv;

/**
 * Resolves a page URL on this video site into a JSON text string. The work runs on a background
 * thread, and the result is delivered on the thread that created the static handler.
 */
public class Letv {
	String $url;
	Onyoukufanhui fOnyoukufanhui;
	/**
	 * The handler is static, so it binds to the looper of whichever thread first loads this class.
	 * Every result from every instance is posted there.
	 */
	private static Handler handler =new Handler();
	public Letv(String url){
		$url = url;
	}
	/**
	 * The listener is stored before the thread starts, so the background thread always sees it
	 * when it posts back.
	 */
	public void setHuoqujson2(Onyoukufanhui listener){
		this.fOnyoukufanhui = listener;
		new Thread(new jiexidizhi2()).start();
	}
	public void setHuoqujson1(Onyoukufanhui listener){
		this.fOnyoukufanhui = listener;
		new Thread(new jiexidizhi1()).start();
	}
	public  class jiexidizhi2 implements  Runnable{
		public void run(){
			// The server time fetched here seeds the tkey and is also passed to the play-info
			// request. The timestamp and the key must therefore come from the same fetch.
			String shijianchuojsonString=HtmlParser.getHtmlContent("http://api.letv.com/time?tn=0.12345", "utf-8"); 
			// The result is discarded; only the request itself is made before the API calls.
			HtmlParserletv.getHtmlContentY($url, "utf-8");
			String map="";
			try { 
	        	String encodeid="";
	    		JSONObject shijianJsonObject = new JSONObject(shijianchuojsonString);
	    		
	    		// The stime value must fit an int. A non-numeric value throws and ends with an
	    		// empty result.
	    		int shijianchuo=Integer.parseInt(shijianJsonObject.getString("stime").toString());		        		
	    		int tkey =getKey(shijianchuo);		        		
        		// The id is tried from three URL shapes in order. Anything shorter than 5
        		// characters counts as not found, and the next pattern is tried.
        		encodeid=u6587u672cu64cdu4f5c.取中间文本($url, "vplay/", ".html");
        		if(encodeid.length()<5){
        			encodeid=u6587u672cu64cdu4f5c.取中间文本($url, "vplay_", ".html");
        		}
        		if(encodeid.length()<5){
        			encodeid=u6587u672cu64cdu4f5c.取中间文本($url, "vid=", "&");
        		}
        		String urlString ="http://api.le.com/mms/out/video/playJsonH5?platid=3&splatid=301&tss=no&id="+encodeid+"&detect=0&dvtype=1000&accessyx=1&domain=m.le.com&tkey="+tkey+"&callback=vjs_144963608825194";
    			String downurlguo=HtmlParserletv.getHtmlContent(
    					urlString,
    				    "utf-8",
    				    shijianchuo
    				);	
    			// The response is wrapped in a JSONP callback. Dropping 20 leading and 21 trailing
    			// characters leaves the bare JSON object, so this depends on the exact callback
    			// name in the request.
    			downurlguo=u6587u672cu64cdu4f5c.取文本中间(downurlguo, 20, downurlguo.length()-21);
    			JSONObject diyiJsonObject = new JSONObject(downurlguo);
    			JSONObject infojJsonObject=new JSONObject(diyiJsonObject.getJSONObject("playurl").toString());//获取playurl属性下的json数据
    			String idString=infojJsonObject.getString("pid").toString();
    			String name=infojJsonObject.getString("title").toString();
    			// The JSON is assembled by concatenation with no escaping. A quote or backslash in
    			// the title breaks the output.
    			map = "{\"title\":\""+name+"\"";
    			String chichangString=infojJsonObject.getString("duration").toString();
    			map+=",\"zhuanji\":\""+Jiexi.get专辑(name)+"\"";
    			map+=",\"seconds\":\""+chichangString+"\"";
    			map+=",\"logo\":\""+infojJsonObject.getString("pic").toString()+"\"";
    			map+=",\"videoid\":\"http://www.letv.com/ptv/vplay/"+encodeid+".html\"";
    			JSONObject jsonObject = infojJsonObject.getJSONObject("dispatch");
	    		String leixingString = ",\"leixing\":[";
	    		String cclax = jsonObject.toString();
	    		// The dispatch object is split on the ":[" text. Each piece before the last holds
	    		// one quality key, so n keys give n+1 pieces and the loop runs n times.
	    		String[] fengeStrings = u6587u672cu64cdu4f5c.分割文本(cclax,":[");
	    		for(int i=0;i<fengeStrings.length-1;i++){
	    			String qingxidu ="";
	    			// The first piece starts with the opening quote of the key. Later pieces start
	    			// with the previous array's closing "],".
	    			if(i==0){
	    				qingxidu =u6587u672cu64cdu4f5c.取中间文本(fengeStrings[i], "\"", "\"");
	    			}else{
	    				qingxidu =u6587u672cu64cdu4f5c.取中间文本(fengeStrings[i], "],\"", "\"");
	    			}
	    			String leixingString2 =Jiexi.get原清晰度(qingxidu);
	    			if(i==0){
	    				leixingString +="\""+leixingString2+"\"";
	    			}else{
	    				leixingString +=",\""+leixingString2+"\"";
	    			}
	    			// The first dispatch entry for this quality is a path on the scheduling host.
	    			// The added parameters ask for a JSONP reply.
	    			String diaodu=jsonObject.getJSONArray(qingxidu).getString(0)+"&format=1&jsonp=vjs_144963608825194&expect=3";
	    			String diaodujsonString=HtmlParser.getHtmlContent("http://g3.letv.com/"+diaodu, "utf-8");
			    	// This reply is trimmed by 20 leading and 22 trailing characters before
			    	// parsing.
			    	diaodujsonString=u6587u672cu64cdu4f5c.取文本中间(diaodujsonString, 20, diaodujsonString.length()-22);
			    	JSONObject diaoduJsonObject = new JSONObject(diaodujsonString);
	    			map+=",\""+leixingString2+"\":[{\"dizhi\":\""+diaoduJsonObject.getString("location").toString()+"\",\"shichang\":\""+chichangString+"\"}]";
	    		}
	    		map+=leixingString+"]";  			
    			String  videossString="";
    			String URL2="http://api.letv.com/mms/out/album/videos?id="+idString+"&cid=2&platform=pc&relvideo=1&relalbum=1&vid="+encodeid+"&callback=jQuery17106281897593819528_1449494130946&_=1449494131744";
    			String list=HtmlParser.getHtmlContent(URL2,"utf-8");
    			// The album list reply has a 41-character prefix and a 42-character suffix around
    			// its JSON.
    			String liseyuanString=u6587u672cu64cdu4f5c.取文本中间(list, 41, list.length()-42);
    	        	JSONObject listjsJsonObject = new JSONObject(liseyuanString);
    	        	// A failure while reading the album list keeps the fields gathered so far and
    	        	// records an empty list. Any earlier failure empties the whole result.
    	        	try{
    	        		JSONArray listaArray= listjsJsonObject.getJSONArray("data");	   
    		                for(int j=0;j<listaArray.length();j++){    		        		
    		                	String videostitle=listaArray.getJSONObject(j).getString("title").toString();
    		            		String videosencodevid=listaArray.getJSONObject(j).getString("url").toString();
    		            		String logoString=listaArray.getJSONObject(j).getString("pic").toString();
    		            		String shijianString="";
    		            		String vidString=listaArray.getJSONObject(j).getString("vid").toString();
    		                	if(j==0){
    		                		videossString="{\"title\":\""+videostitle+"\",\"encodevid\":\""+videosencodevid+"\",\"vid\":\""+vidString+"\",\"logoString\":\""+logoString+"\",\"shijianString\":\""+shijianString+"\"}";
    		                	}else{
    		                		videossString+=",{\"title\":\""+videostitle+"\",\"encodevid\":\""+videosencodevid+"\",\"vid\":\""+vidString+"\",\"logoString\":\""+logoString+"\",\"shijianString\":\""+shijianString+"\"}";
    		                	}  		                	    		
    		                }	    		
    		            // A non-empty list is always more than 10 characters. A shorter string
    		            // means no entries.
    		            if(videossString.length()>10){	    			        
		    				map+=",\"videos\":{\"list\": [" +videossString+ "],\"next\": \"\"}}";
		    			}else{   			
		    				map+=",\"videos\":{\"list\": \"\",\"next\": \"\"}}";
		    			}
    		        } catch (Exception e) {
    		            e.printStackTrace();   
			            map+=",\"videos\":{\"list\": \"\",\"next\": \"\"}}";
    		        }
        	} catch (JSONException e) {
		        e.printStackTrace();
		        map="";
		    }  catch (Exception e) {
		        e.printStackTrace();
		        map="";
		    }  
			// The copy is final so the posted Runnable can capture it. An empty string tells the
			// listener that parsing failed.
			final String jieguo=map;
			handler.post(new Runnable() {									
				public void run() {						
					click(jieguo);	
				}
			});	
		}
	}
	/**
	 * This variant fetches only the album list, with each entry's duration. The title, logo and
	 * play addresses are not fetched.
	 */
	public  class jiexidizhi1 implements  Runnable{
		public void run(){
			String shijianchuojsonString=HtmlParser.getHtmlContent("http://api.letv.com/time?tn=0.12345", "utf-8"); 
			HtmlParserletv.getHtmlContentY($url, "utf-8");
			String map="";
			try { 
	        	String encodeid="";
	    		JSONObject shijianJsonObject = new JSONObject(shijianchuojsonString);
	    		
	    		int shijianchuo=Integer.parseInt(shijianJsonObject.getString("stime").toString());		        		
	    		int tkey =getKey(shijianchuo);		        		
        		encodeid=u6587u672cu64cdu4f5c.取中间文本($url, "vplay/", ".html");
        		if(encodeid.length()<5){
        			encodeid=u6587u672cu64cdu4f5c.取中间文本($url, "vplay_", ".html");
        		}
        		if(encodeid.length()<5){
        			encodeid=u6587u672cu64cdu4f5c.取中间文本($url, "vid=", "&");
        		}
        		String urlString ="http://api.letv.com/mms/out/video/playJsonH5?platid=3&splatid=301&tss=no&id="+encodeid+"&dvtype=1000&accessyx=1&uid=&domain=m.letv.com&tkey="+tkey+"&callback=vjs_144963608825194";
    			String diyiString=HtmlParserletv.getHtmlContent(
    					urlString,
    				    "utf-8",
    				    shijianchuo
    				);	
    			diyiString=u6587u672cu64cdu4f5c.取文本中间(diyiString, 20, diyiString.length()-21);
    			JSONObject diyiJsonObject = new JSONObject(diyiString);
    			JSONObject infojJsonObject=new JSONObject(diyiJsonObject.getJSONObject("playurl").toString());//获取playurl属性下的json数据
    			
    			String idString=infojJsonObject.getString("pid").toString();
    			map = "{\"id\": \""+idString+"\"";
    			
    			String videossString="";
    			String URL2="http://api.letv.com/mms/out/album/videos?id="+idString+"&cid=2&platform=pc&relvideo=1&relalbum=1&vid="+encodeid+"&callback=jQuery17106281897593819528_1449494130946&_=1449494131744";
    			String list=HtmlParser.getHtmlContent(URL2,"utf-8");
    			String liseyuanString=u6587u672cu64cdu4f5c.取文本中间(list, 41, list.length()-42);
    	        	JSONObject listjsJsonObject = new JSONObject(liseyuanString);
    	        	try{
    	        		JSONArray listaArray= listjsJsonObject.getJSONArray("data");
    	        		
    		                for(int j=0;j<listaArray.length();j++){    		        		
    		                	String videostitle=listaArray.getJSONObject(j).getString("title").toString();
    		            		String videosencodevid=listaArray.getJSONObject(j).getString("url").toString();
    		            		String logoString=listaArray.getJSONObject(j).getString("pic").toString();
    		            		String shijianString=listaArray.getJSONObject(j).getString("duration").toString();
    		            		String vidString=listaArray.getJSONObject(j).getString("vid").toString();
    		                	if(j==0){
    		                		videossString="{\"title\":\""+videostitle+"\",\"encodevid\":\""+videosencodevid+"\",\"vid\":\""+vidString+"\",\"logoString\":\""+logoString+"\",\"shijianString\":\""+shijianString+"\"}";
    		                	}else{
    		                		videossString+=",{\"title\":\""+videostitle+"\",\"encodevid\":\""+videosencodevid+"\",\"vid\":\""+vidString+"\",\"logoString\":\""+logoString+"\",\"shijianString\":\""+shijianString+"\"}";
    		                	}  		                	    		
    		                }	    		
    		            if(videossString.length()>10){	    			        
		    				map+=",\"videos\":{\"list\": [" +videossString+ "],\"next\": \"\"}}";
		    			}else{ 
		    				map+=",\"videos\":{\"list\": \"\",\"next\": \"\"}}";
		    			}
    		        } catch (Exception e) {
    		            e.printStackTrace();
			            map+=",\"videos\":{\"list\": \"\",\"next\": \"\"}}";
    		        }
        	} catch (JSONException e) {
		        e.printStackTrace();
		        map="";
		    }  catch (Exception e) {
		        e.printStackTrace();
		        map="";
		    }  
			final String jieguo=map;
			handler.post(new Runnable() {									
				public void run() {						
					click(jieguo);	
				}
			});	
		}
	}
	public void click(String yuanmaString) {
		fOnyoukufanhui.Onfanhui(yuanmaString);
	}
	/**
	 * Rotates the 32-bit timestamp right by 8 bits, one bit per pass: the low bit moves to bit 31
	 * and the unsigned shift moves the rest down. The result is then XORed with a fixed constant.
	 * For example, t=0x100 rotates to 1 before the XOR.
	 */
	public static int getKey(int shijianchuo) {
		int t=shijianchuo;					
		int m=185025305;
		int key = 0;
		for (int i = 0; i < 8; i++) {
			key = ((t&1) << 31) + (t >>> 1);
			t = key;
		}
		key ^= m;
		return key;
		
	}
   
}
