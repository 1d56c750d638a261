/*
 * Asks the "PopPuAdvertisingActivity" method for an advertising entry and returns the text of its
 * Advertising element. getWeb sends the current user_id from UserInfoData with the caller's id
 * through WebApi.webPost and passes the reply to parseXML.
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

public class WebPopPuAdvertisingActivity {
	public static String getWeb(String id){
		String content = post(id);
		// url is whatever text the element holds; nothing here checks its form.
		String url = parseXML(content);
		return url;
	}
	private static String post(String id) {
		String method = "PopPuAdvertisingActivity";
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		pairs.add(new BasicNameValuePair("id", id));
		return WebApi.webPost(method, pairs);
	}
	private static String parseXML(String source) {
		// Stays null when the reply has no Advertising element or parsing fails; errors are
		// printed and reported through UploadException.upException.
		String url = null;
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
					// The tag name is compared without regard to case.
					if (tag.equalsIgnoreCase("Advertising")) {
						// If several Advertising elements appear, the last one wins.
						url = parser.nextText();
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
		return url;
	}
}
