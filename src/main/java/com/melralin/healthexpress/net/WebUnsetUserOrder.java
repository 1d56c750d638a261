/*
 * Cancels an order for the current user. post sends user_id from UserInfoData and the given
 * order_id to the "UnsetUserOrder" method, and parseXML returns the text of the UnsetUserOrder
 * element in the reply. Both helpers are private, so getWeb is the only entry point.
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

public class WebUnsetUserOrder {
	public static String getWeb(String order_id){
		String content = post(order_id);
		return parseXML(content);
	}
	private static String post(String order_id) {
		String method = "UnsetUserOrder";
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		// user_id is read from UserInfoData when the request is built rather than passed in.
		pairs.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		pairs.add(new BasicNameValuePair("order_id", order_id));
		return WebApi.webPost(method, pairs);
	}
	private static String parseXML(String source) {
		// Null when the element is missing or parsing fails; errors are printed and reported
		// through UploadException.upException, and a repeated element keeps its last text.
		String result = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			StringReader reader = new StringReader(source);
			parser.setInput(reader);
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tag = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (tag.equalsIgnoreCase("UnsetUserOrder")) {
						result = parser.nextText();
					}
					break;
				}
				eventType = parser.next();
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
