/*
 * Posts text against an order. post passes order_sn, the text and the is_print_leave flag as
 * UserOrderLeave parameters, and parseXML returns the text of the UserOrderLeave element in the
 * reply. Unlike the other requests here, no user id is added; only the three caller values are
 * sent.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebUserOrderLeave {
	public static String getWeb(String order_sn,String text,String is_print_leave){
		String result = post(order_sn, text,is_print_leave);
		return parseXML(result);
	}
	
	/**
	 * All three values go out unchanged, and is_print_leave is sent exactly as the caller's
	 * string.
	 */
	private static String post(String order_sn,String text,String is_print_leave){
		String method = "UserOrderLeave";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("order_sn", order_sn));
		params.add(new BasicNameValuePair("text", text));
		params.add(new BasicNameValuePair("is_print_leave", is_print_leave));
		return WebApi.webPost(method, params);
	}
	
	/**
	 * Scans the full reply and keeps the text of the last UserOrderLeave element, or null if there
	 * is none.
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
					if(name.equalsIgnoreCase("UserOrderLeave")){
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
