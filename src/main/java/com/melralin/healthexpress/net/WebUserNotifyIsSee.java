/*
 * Queries the read state of the user's notices by posting UserNotifyIsSee with
 * UserInfoData.user_id. It returns the text of the UserNotifyIsSee element from the XML reply.
 * getWeb is the only public entry point; it sends the request and passes the reply straight to
 * parseXML.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.UserInfoData;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/** 用户信息是否全部有阅读 */
public class WebUserNotifyIsSee {
	public static String getWeb(){
		String result = post();
		return parseXML(result);
	}
	
	private static String post(){
		String method = "UserNotifyIsSee";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		return WebApi.webPost(method, params);
	}
	
	/**
	 * Returns null when no UserNotifyIsSee element is found. When there are several, the last text
	 * wins.
	 */
	private static String parseXML(String str){
		String result = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(str));
			int event_type = parser.getEventType();
			while(event_type != XmlPullParser.END_DOCUMENT){
				String name = parser.getName();
				switch(event_type){
				case XmlPullParser.START_TAG:
					if(name.equalsIgnoreCase("UserNotifyIsSee")){
						result = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				event_type = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			UploadException.upException(e);
		} catch (IOException e) {
			e.printStackTrace();
			UploadException.upException(e);
		}
		return result;
	}
}
