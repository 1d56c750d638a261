/*
 * Fetches the courier assigned to one order and stores the details in static fields of
 * OrderInfoData. getData posts order_id to the "GetOrderShippinger" method through WebApi.webPost
 * and feeds the reply straight to parseXML. parseXML sets courier_id, courier_name, courier_phone
 * and courier_pic from the matching tag text, matching tag names without regard to case. Errors
 * are printed and reported through UploadException.upException.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.OrderInfoData;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebGetOrderShippinger {
	public static void getData(String order_id){
		// getData returns nothing; callers read the result from OrderInfoData after it returns.
		String content = post(order_id);
		parseXML(content);
	}
	private static String post(String order_id) {
		String method = "GetOrderShippinger";
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("order_id", order_id));
		return WebApi.webPost(method, pairs);
	}

	public static void parseXML(String source) {
		// Clearing before parsing keeps a previous order's courier from showing when this reply
		// lacks it or parsing fails partway.
		OrderInfoData.courier_id = null;
		OrderInfoData.courier_name = null;
		OrderInfoData.courier_phone = null;
		OrderInfoData.courier_pic = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			StringReader reader = new StringReader(source);
			parser.setInput(reader);
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// tag is only used on START_TAG events, where getName gives the element name.
				String tag = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// Only tags present in the response set a field; a missing tag leaves
					// the field cleared.
					if (tag.equalsIgnoreCase("courier_id")) {
						OrderInfoData.courier_id = parser.nextText();
					} 
					else if(tag.equalsIgnoreCase("courier_name")){
						OrderInfoData.courier_name = parser.nextText();
					}
					else if(tag.equalsIgnoreCase("courier_phone")){
						OrderInfoData.courier_phone = parser.nextText();
					}
					else if (tag.equalsIgnoreCase("courier_pic")) {
						OrderInfoData.courier_pic = parser.nextText();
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
	}
}
