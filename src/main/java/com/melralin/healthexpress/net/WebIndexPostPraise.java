/*
 * Likes a home page post for the current user. getWeb posts "IndexPostPraise" with
 * UserInfoData.user_id and the given post_id, then parseXML returns the text of the
 * IndexPostPraise element from the reply. The string is passed back unchanged, so the caller
 * interprets it.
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
 * 首页帖子点赞
 */
public class WebIndexPostPraise {

	public static String getWeb(String post_id) {

		String result = post(post_id);
		return parseXML(result);
	}

	private static String post(String post_id) {
		String method = "IndexPostPraise";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// user_id is read from the static UserInfoData when the request is built, so it reflects
		// whichever user is stored there at that moment.
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		params.add(new BasicNameValuePair("post_id", post_id));
		return WebApi.webPost(method, params);
	}

	private static String parseXML(String str) {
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
					if (tagName.equalsIgnoreCase("IndexPostPraise")) {
						// If the element occurs more than once, the text of the last one wins.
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

		// null when the reply had no IndexPostPraise element or parsing failed before reaching it.
		return result;
	}

}
