/*
 * Fetches cart rows from the "CartList" endpoint and parses the XML reply into CartBean objects.
 * getData calls post, which sends goods ids, counts, prices and the user id from BaseDao.getUID
 * through WebApi.webPost, and then hands the reply string to parseXML. Besides filling the list,
 * parsing writes the gift fields into static OrderInfoData fields, so each call also changes those
 * shared values. Parse errors are reported, and the items collected up to that point are returned.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.dao.BaseDao;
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

public class WebCartList {

	public static List<CartBean> getData(String goods_id, String goods_num, String order_total_price, String order_coupon_price) {
		String result = post(goods_id, goods_num, order_total_price, order_coupon_price);
		return parseXML(result);
	}

	public static String post(String goods_id, String goods_num, String order_total_price, String order_coupon_price) {
		String method = "CartList";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("goods_id", goods_id));
		params.add(new BasicNameValuePair("goods_num", goods_num));
		params.add(new BasicNameValuePair("user_id", BaseDao.getUID()));
		params.add(new BasicNameValuePair("order_total_price", order_total_price));
		params.add(new BasicNameValuePair("order_coupon_price", order_coupon_price));
		return WebApi.webPost(method, params);
	}

	public static List<CartBean> parseXML(String str) {
		// This list is returned even when parsing stops early, so it may be empty or partial.
		List<CartBean> list = new ArrayList<CartBean>();
		// Field tags write into the bean created at the latest item start tag, so they are
		// expected to appear inside an item element.
		CartBean bean = null;
		try {
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser parser = pullParserFactory.newPullParser();
			parser.setInput(new StringReader(str));

			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// getName is null for text and document events; the name is only compared in the
				// tag branches, where it is set.
				String ele = parser.getName();
				switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						break;
					case XmlPullParser.START_TAG:
						if (ele.equalsIgnoreCase("item")) {
							bean = new CartBean();
						} else if (ele.equalsIgnoreCase("cat_id")) {
							// nextText reads the element's text and leaves the parser on that
							// element's end tag, which the following next() steps past, so only
							// the item end tag reaches the END_TAG branch.
							bean.setCart_id(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_name")) {
							bean.setName(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_id")) {
							bean.setId(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_img")) {
							bean.setImg(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_flag")) {
							bean.setFlag(parser.nextText());
						} else if (ele.equalsIgnoreCase("use_coupon")) {
							bean.setUse_coupon(parser.nextText());
						} else if (ele.equalsIgnoreCase("is_free_shipping")) {
							bean.setIs_no_express(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_arrival_time")) {
							// The text must be an integer. NumberFormatException is caught below
							// and ends parsing.
							bean.setA_time(Integer.valueOf(parser.nextText()));
						} else if (ele.equalsIgnoreCase("shop_price")) {
							bean.setPrice(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_type")) {
							bean.setType(parser.nextText());
						} else if (ele.equalsIgnoreCase("goods_num")) {
							// The same integer rule applies here: an empty or non-numeric count
							// stops parsing, keeping only the items already closed.
							bean.setNum(Integer.valueOf(parser.nextText()));
						} else if (ele.equalsIgnoreCase("gift_info")) {
							// The gift values go to shared static fields, not to the bean; if a
							// tag repeats, the later value overwrites the earlier one.
							OrderInfoData.gift_info = parser.nextText();
						} else if (ele.equalsIgnoreCase("gift_buy_and_reach_info")) {
							OrderInfoData.gift_buy_and_reach_info = parser.nextText();
						} else if (ele.equalsIgnoreCase("gift_ids")) {
							OrderInfoData.gift_ids = parser.nextText();
						}
						break;
					case XmlPullParser.END_TAG:
						if (ele.equalsIgnoreCase("item")) {
							// An item without goods_id is not added, and the next item start tag
							// replaces it with a new bean.
							if (bean.getId() != null) {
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
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return list;
	}
}
