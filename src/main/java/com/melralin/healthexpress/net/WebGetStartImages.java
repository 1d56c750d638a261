/*
 * Fetches the start image url for the logged-in user from the web service and returns it as a
 * string. post builds the GetStartImagestwo call with type 0 and the user id, WebApi.webPost sends
 * it and returns the reply text, and parseXML pulls the element text out of that XML reply.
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

/**
 * Asks the old web service for the start (ad) image of the current user.
 */
public class WebGetStartImages {

	/**
	 * Returns the image url, "" when there is none.
	 */
	public static String getWeb() {
		String result = post();
		return parseXML(result);
	}

	private static String post() {
		String method = "GetStartImagestwo";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", "0"));
		// UserInfoData.user_id is read when the call is made, so it has to be set before getWeb
		// runs.
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		return WebApi.webPost(method, params);
	}

	/**
	 * Returns the text of the last GetStartImagestwo element, "" when none is read.
	 */
	public static String parseXML(String str) {
		String result = "";
		try {
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser parser = pullParserFactory.newPullParser();
			parser.setInput(new StringReader(str));
			int eventType = parser.getEventType();
			// Walks every parse event; only start tags are looked at, and a later matching element
			// overwrites an earlier one, so the last one wins.
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String ele = parser.getName();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						if (ele.equalsIgnoreCase("GetStartImagestwo")) {
							// nextText reads the element's text and leaves the parser on its end
							// tag, so the next() below carries on past that element.
							result = parser.nextText();
						}
						break;
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			// A parse or read error is reported and the result collected so far is returned, which
			// is "" if no element was read yet.
			UploadException.upException(e);
		} catch (IOException e) {
			e.printStackTrace();
			UploadException.upException(e);
		}
		return result;
	}
}
