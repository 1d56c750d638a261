/*
 * Queries the "UserConponIsSee" method for the current user and returns the text of the
 * UserConponIsSee element in the reply. post sends only user_id from UserInfoData, and getWeb
 * passes its reply to parseXML.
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

public class WebUserConponIsSee {
	public static String getWeb(){
		String content = post();
		return parseXML(content);
	}
	public static String post() {
		String method = "UserConponIsSee";
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		return WebApi.webPost(method, pairs);
	}
	public static String parseXML(String source) {
		// Null when the element is missing or parsing fails; errors are printed and passed to
		// UploadException.upException, and a repeated element keeps its last text.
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
					if (tag.equalsIgnoreCase("UserConponIsSee")) {
						// nextText returns the element's text and leaves the parser on its end
						// tag.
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
