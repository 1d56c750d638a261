/*
 * Redeems a coupon code for the current user. post sends user_id from UserInfoData and coupon_sn
 * to the "UserAddCoupon" method, and parseXML returns the text of the UserAddCoupon element in the
 * reply. getWeb chains the two; post and parseXML are public and can be called separately.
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

public class WebUserAddCoupon {
	public static String getWeb(String coupon_sn){
		String content = post(coupon_sn);
		return parseXML(content);
	}
	public static String post(String coupon_sn) {
		String method = "UserAddCoupon";
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		pairs.add(new BasicNameValuePair("coupon_sn", coupon_sn));
		return WebApi.webPost(method, pairs);
	}
	public static String parseXML(String source) {
		// Null when the element is missing or parsing fails; errors are printed and passed to
		// UploadException.upException. A repeated element keeps its last text.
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
					// Matching ignores case, so userAddCoupon also counts.
					if (tag.equalsIgnoreCase("UserAddCoupon")) {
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
