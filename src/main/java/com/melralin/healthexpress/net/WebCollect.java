/*
 * Sends a collect request for one goods item to the "UserCollectGoods" endpoint, with the current
 * user id and an option value. It returns the text of the reply's add or del element. getWeb
 * chains post and parseXML, and the result is null if neither tag appears or parsing fails before
 * one is read.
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

public class WebCollect {

	public static String getWeb(String goods_id, String option) {
		String result = post(goods_id, option);
		return parseXML(result);
	}

	public static String post(String goods_id, String option) {
		String method = "UserCollectGoods";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("goods_id", goods_id));
		// The user id is read from the static UserInfoData.user_id at call time.
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		params.add(new BasicNameValuePair("option", option));
		return WebApi.webPost(method, params);
	}

	public static String parseXML(String str) {
		String result = null;
		try {
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser parser = pullParserFactory.newPullParser();
			parser.setInput(new StringReader(str));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String ele = parser.getName();
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						// Both tags write the same variable, so if both appear, the later one
						// wins.
						if (ele.equalsIgnoreCase("add")) {
							result = parser.nextText();
						} else if (ele.equalsIgnoreCase("del")) {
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
		// This stays null when the reply has no add or del element.
		return result;
	}
}
