/*
 * Reports a completed payment for an order. getWeb posts "OrderPaySuccess" with the current
 * UserInfoData.user_id, order_id and pay_type, then returns the text of the reply's
 * OrderPaySuccess element. It logs both the request values and the parsed answer. parseXML sees
 * only the string that post returns, so the request must be sent first.
 */
package com.melralin.healthexpress.net;

import android.util.Log;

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
 * 订单付款成功
 */
public class WebOrderPaySuccess {

	public static String getWeb(String order_id, String pay_type) {

		String result = post(order_id, pay_type);
		String out = parseXML(result);
		// Appending an empty string turns a null result into the text "null", so the log line
		// always gets a non-null message.
		Log.i("WebOrderPaySuccess", out + "");
		return out;
	}

	private static String post(String order_id, String pay_type) {
		String method = "OrderPaySuccess";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		params.add(new BasicNameValuePair("order_id", order_id));
		params.add(new BasicNameValuePair("pay_type", pay_type));
		// Each request value is logged at info level, under a tag naming the parameter, before the
		// request is sent.
		Log.i("UserInfoData.user_id)", UserInfoData.user_id);
		Log.i("order_id)", order_id);
		Log.i("pay_type)", pay_type);
		String result = WebApi.webPost(method, params);

		return result;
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
					if (tagName.equalsIgnoreCase("OrderPaySuccess")) {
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

		// null when the reply lacks OrderPaySuccess or parsing failed before reaching it.
		return result;
	}

}
