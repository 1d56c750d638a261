/*
 * Loads the detail of one presell item into the static fields of YushouData rather than returning
 * it. getWeb posts "PreDetail" with goods_id, and parseXML copies the text of each recognised tag
 * into the matching field. Tags are matched anywhere in the reply regardless of nesting, so if a
 * tag repeats, the last value wins. Nothing is cleared first, so a field whose tag is absent keeps
 * its value from a previous call. Callers read YushouData after getWeb returns.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.YushouData;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebPreDetail {
	public static void getWeb(String goods_id) {
		// The reply is parsed only after webPost returns it, so YushouData read before getWeb
		// completes still holds the previous item's values.
		String result = post(goods_id);
		parseXML(result);
	}

	public static String post(String goods_id) {
		String method = "PreDetail";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("goods_id", goods_id));
		return WebApi.webPost(method, params);

	}

	public static void parseXML(String str) {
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
					if (tagName.equalsIgnoreCase("goods_id")) {
						// Values are stored as raw strings. Prices and counts such as shop_price
						// or goods_number are not converted here.
						YushouData.id = parser.nextText();
					} else if (tagName.equalsIgnoreCase("goods_img")) {
						YushouData.img = parser.nextText();
					} else if (tagName.equalsIgnoreCase("presell_time")) {
						YushouData.presell_time = parser.nextText();
					} else if (tagName.equalsIgnoreCase("market_price")) {
						YushouData.market_price = parser.nextText();
					} else if (tagName.equalsIgnoreCase("shop_price")) {
						YushouData.shop_price = parser.nextText();
					} else if (tagName.equalsIgnoreCase("goods_number")) {
						YushouData.goods_number = parser.nextText();
					} else if (tagName.equalsIgnoreCase("sale_num")) {
						// Some tags land in fields with other names: sale_num goes to salse,
						// presell_receive to title, about_goods to info and is_free_shipping to
						// is_no_express.
						YushouData.salse = parser.nextText();
					} else if (tagName.equalsIgnoreCase("presell_receive")) {
						YushouData.title = parser.nextText();
					} else if (tagName.equalsIgnoreCase("goods_name")) {
						YushouData.name = parser.nextText();
					} else if (tagName.equalsIgnoreCase("about_goods")) {
						YushouData.info = parser.nextText();
					} else if (tagName.equalsIgnoreCase("goods_detail_url")) {
						YushouData.url = parser.nextText();
					} else if (tagName.equalsIgnoreCase("use_coupon")) {
						YushouData.use_coupon = parser.nextText();
					} else if (tagName.equalsIgnoreCase("best_time")) {
						YushouData.best_time = parser.nextText();
					} else if (tagName.equalsIgnoreCase("is_free_shipping")) {
						YushouData.is_no_express = parser.nextText();
					} else if (tagName.equalsIgnoreCase("is_today_sale")) {
						YushouData.is_today_sale = parser.nextText();
					} else if (tagName.equalsIgnoreCase("pay_type")) {
						YushouData.pay_type = parser.nextText();
					} else if (tagName.equalsIgnoreCase("goods_alias")) {
						YushouData.goods_alias = parser.nextText();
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
			// An error stops parsing. Fields set up to that point are updated, and the rest keep
			// their previous values.
			e.printStackTrace();
			UploadException.upException(e);
		} catch (IOException e) {
			e.printStackTrace();
			UploadException.upException(e);
		}

	}

}
