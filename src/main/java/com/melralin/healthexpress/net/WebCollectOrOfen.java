/*
 * Loads one page of goods for the current user from the "MyCollectAndOftenBuyGoods" endpoint and
 * parses each goods element into a ProductBean. getData assigns a fresh static list, calls post,
 * and then lets parseXML fill that list in place. The page size is fixed at 10, while start_num
 * and option are passed through as given. Parse errors are reported, and the goods closed before
 * the error stay in the returned list.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.ProductBean;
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

public class WebCollectOrOfen {

	/**
	 * Shared by getData and parseXML, and replaced by a new list on each getData call.
	 */
	private static List<ProductBean> list;
	/**
	 * The goods element currently being filled; field tags are expected inside a goods element.
	 */
	private static ProductBean bean;

	public static List<ProductBean> getData(String start_num, String option) {
		list = new ArrayList<ProductBean>();
		String result = post(start_num, option);
		parseXML(result);
		return list;
	}

	private static String post(String start_num, String option) {
		String method = "MyCollectAndOftenBuyGoods";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		params.add(new BasicNameValuePair("start_num", start_num));
		// The page size is fixed here; callers control only the start_num and option values.
		params.add(new BasicNameValuePair("size", "10"));
		params.add(new BasicNameValuePair("option", option));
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
							bean = new ProductBean();
						} else if (ele.equalsIgnoreCase("goods_id")) {
							bean.setId(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_img")) {
							// Both goods_img and img_url store into the same image field, so
							// whichever appears later in the element wins.
							bean.setImg(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_name")) {
							bean.setName(parser.nextText());
						} else if (ele.equalsIgnoreCase("img_url")) {
							bean.setImg(parser.nextText());
						} else if (ele.equalsIgnoreCase("shop_price")) {
							bean.setShop_price(parser.nextText());
						} else if (ele.equalsIgnoreCase("market_price")) {
							bean.setMarket_price(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_flag")) {
							// goods_flag is stored through setType.
							bean.setType(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_arrival_time")) {
							bean.setA_time(parser.nextText());
						} else if (ele.equalsIgnoreCase("is_on_sale")) {
							bean.setIs_on_sale(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_number")) {
							bean.setNumber(parser.nextText());
						}
						break;
					case XmlPullParser.END_TAG:
						if (ele.equalsIgnoreCase("goods")) {
							// A goods element without goods_id is not added, and the next goods
							// start tag replaces it.
							if (null != bean.getId()) {
								list.add(bean);
								bean = null;
							}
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
