/*
 * Posts a review for an order through the "UserAddComment" method and returns the text of the
 * UserAddComment element in the reply. getData forwards goods_id, courier_id, the comment text,
 * comment_rank and order_id to post. post adds the current user_id from UserInfoData and sends all
 * six pairs through WebApi.webPost, and parseXML then extracts the result.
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

public class WebUserAddComment {
	public static String getData(String goods_id,String courier_id,String content,String comment_rank,String order_id){
		// The reply is held in con because content already names the comment text.
		String con = post(goods_id,courier_id,content,comment_rank,order_id);
		return parseXML(con);
	}
	private static String post(String goods_id, String courier_id,
			String content, String comment_rank, String order_id) {
		String method = "UserAddComment";
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("goods_id", goods_id));
		pairs.add(new BasicNameValuePair("courier_id", courier_id));
		pairs.add(new BasicNameValuePair("content", content));
		// comment_rank is sent as a string, exactly as the caller gave it.
		pairs.add(new BasicNameValuePair("comment_rank", comment_rank));
		pairs.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		pairs.add(new BasicNameValuePair("order_id", order_id));
		return WebApi.webPost(method, pairs);
	}
	
	private static String parseXML(String source) {
		// Null when the element is missing or parsing fails, after the error is printed and
		// reported through UploadException.upException.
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
					if (tag.equalsIgnoreCase("UserAddComment")) {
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
