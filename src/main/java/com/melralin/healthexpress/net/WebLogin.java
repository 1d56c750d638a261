/*
 * Logs a user in. getWeb sends the phone number and password as the mobile and passwd parameters
 * of a "UserLogin" request, and parseXML returns the text inside the reply's UserLogin element.
 * The returned string is whatever the server put there. This class stores nothing and leaves the
 * caller to decide whether login succeeded.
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

/**
 * 用户登录
 */
public class WebLogin {

	public static String getWeb(String tel, String pwd) {
		String result = post(tel, pwd);
		return parseXML(result);
	}

	private static String post(String tel, String pwd) {
		String method = "UserLogin";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("mobile", tel));
		params.add(new BasicNameValuePair("passwd", pwd));
		return WebApi.webPost(method, params);
	}

	/**
	 * Public, unlike post, so a reply string obtained elsewhere can be parsed the same way. The
	 * tag match ignores case.
	 */
	public static String parseXML(String str) {
		String result = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(str));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tagName = parser.getName();

				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (tagName.equalsIgnoreCase("UserLogin")) {
						result = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				default:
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

		// Stays null when no UserLogin element was found or parsing stopped on an error.
		return result;
	}

}
