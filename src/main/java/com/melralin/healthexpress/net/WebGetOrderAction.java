/*
 * Parses an order-tracking XML reply into static fields of OrderActionData instead of returning a
 * value: a list of TrackBean steps and the destination coordinates. An "orderAction" tag starts a
 * new list. Each "action" element builds one bean from its latitude, longitude, action_note and
 * times children, and the bean joins the list at its end tag. Parse and read errors are printed
 * and reported through UploadException.upException.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.TrackBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.OrderActionData;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebGetOrderAction {
	public static void parseXML(String content){
		TrackBean bean = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			StringReader reader = new StringReader(content);
			parser.setInput(reader);
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tag = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (tag.equalsIgnoreCase("orderAction")) {
						// The list is replaced only when this tag appears in the reply.
						OrderActionData.list = new ArrayList<TrackBean>();
					} else if (tag.equalsIgnoreCase("action")) {
						bean = new TrackBean();
					} else if (tag.equalsIgnoreCase("latitude")) {
						// nextText leaves the parser on this child's end tag, which next() then
						// skips, so child end tags never reach the END_TAG case.
						bean.setLatitude(parser.nextText());
					} else if (tag.equalsIgnoreCase("longitude")) {
						bean.setLongitude(parser.nextText());
					} else if (tag.equalsIgnoreCase("action_note")) {
						bean.setEvent(parser.nextText());
					} else if (tag.equalsIgnoreCase("times")) {
						bean.setTime(parser.nextText());
					}else if(tag.equalsIgnoreCase("dest_latitude")){
						OrderActionData.dest_latitude = parser.nextText();
					}else if(tag.equalsIgnoreCase("dest_longitude")){
						OrderActionData.dest_longitude = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					// Actions lacking a times value are dropped.
					if (tag.equalsIgnoreCase("action") && bean.getTime() != null) {
						OrderActionData.list.add(bean);
						bean = null;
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
