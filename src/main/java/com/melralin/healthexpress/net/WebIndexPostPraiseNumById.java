/*
 * Fetches the like count of one post. getWeb posts "IndexPostPraiseNumById" with the post_id, and
 * parseXML pulls out the text of the matching IndexPostPraiseNumById element. The count stays a
 * string and is never converted to a number here, so a caller that needs arithmetic must parse it.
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
 * 根据帖子id获取赞数
 */
public class WebIndexPostPraiseNumById {

	public static String getWeb(String post_id) {

		String result = post(post_id);
		return parseXML(result);
	}

	private static String post(String post_id) {
		String method = "IndexPostPraiseNumById";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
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
					if (tagName.equalsIgnoreCase("IndexPostPraiseNumById")) {
						// nextText returns the element's text content, for example "12" for
						// <IndexPostPraiseNumById>12</IndexPostPraiseNumById>, and an empty string
						// for an empty element.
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

		// null means either the reply had no such element or a parse or read error was passed to
		// UploadException.
		return result;
	}

}
