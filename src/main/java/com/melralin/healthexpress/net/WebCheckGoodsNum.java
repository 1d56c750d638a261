/*
 * Asks the "CheckGoodsNum" endpoint about a set of goods and turns each goods element of the XML
 * reply into a CheckGoodsBean holding an id, a name and a number. getData assigns a fresh static
 * list, calls post, and then lets parseXML fill that list in place before returning it. Because
 * list and bean are static, a list returned by an earlier call is not touched by later calls,
 * since each call assigns a new one.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.CheckGoodsBean;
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

public class WebCheckGoodsNum {

	/**
	 * Filled in place by parseXML and reassigned at the start of each getData call.
	 */
	private static List<CheckGoodsBean> list;
	private static CheckGoodsBean bean;

	public static List<CheckGoodsBean> getData(String goods_ids) {
		list = new ArrayList<CheckGoodsBean>();
		String result = post(goods_ids);
		parseXML(result);
		return list;
	}

	public static String post(String goods_ids) {
		String method = "CheckGoodsNum";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The ids travel as one string; the caller decides its format.
		params.add(new BasicNameValuePair("goods_ids", goods_ids));
		return WebApi.webPost(method, params);
	}

	private static void parseXML(String str) {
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
						if (ele.equalsIgnoreCase("goods")) {
							// Field tags write into this bean, so they are expected to appear
							// inside a goods element.
							bean = new CheckGoodsBean();
						} else if (ele.equalsIgnoreCase("goods_id")) {
							bean.setId(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_name")) {
							bean.setName(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_num")) {
							bean.setNum(parser.nextText());
						}
						break;
					case XmlPullParser.END_TAG:
						if (ele.equalsIgnoreCase("goods")) {
							// Every goods element is added, even one without goods_id.
							list.add(bean);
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
