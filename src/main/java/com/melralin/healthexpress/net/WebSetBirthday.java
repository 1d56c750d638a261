/*
 * Sends a user id and birthday to the web service's SetBirthday method and returns the status text
 * from its XML reply. getWeb runs post, which packs the two values as form pairs for
 * WebApi.webPost, and then parseXML, which reads the SetBirthday element.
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
 * Sets the user's birthday (yyyy-M-d) through the old web service.
 */
public class WebSetBirthday {

	/**
	 * Returns the text of the SetBirthday element; "0" (failure) when none is read.
	 */
	public static String getWeb(String user_id, String birthday) {
		String result = post(user_id, birthday);
		return parseXML(result);
	}

	private static String post(String user_id, String birthday) {
		String method = "SetBirthday";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_id", user_id));
		params.add(new BasicNameValuePair("birthday", birthday));
		return WebApi.webPost(method, params);
	}

	private static String parseXML(String str) {
		// "0" is what the caller gets when the reply has no SetBirthday element or cannot be
		// parsed.
		String result = "0";
		try {
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser parser = pullParserFactory.newPullParser();
			parser.setInput(new StringReader(str));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String ele = parser.getName();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						if (ele.equalsIgnoreCase("SetBirthday")) {
							// trim drops whitespace around the text, so a reply text of " 1 "
							// comes back as "1".
							result = parser.nextText().trim();
						}
						break;
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			// After a parse or read error the exception is reported, and the last value read, or
			// "0", is returned instead of throwing.
			e.printStackTrace();
			UploadException.upException(e);
		} catch (IOException e) {
			e.printStackTrace();
			UploadException.upException(e);
		}
		return result;
	}
}
