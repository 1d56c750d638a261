/*
 * Fetches a page of presell products. getData posts "PreListtwo" with start_num, size and flag,
 * and parseXML builds a ProductBean for each PresellInfo element from its goods_id, goods_img,
 * presell_time, market_price, shop_price and sale_num children. One value, rule_img_url, is not
 * stored in a bean but written to the static ProductInfoData.url_ys, so each call can also update
 * that shared field. The result list and the bean being filled are static fields reassigned on
 * each parse.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.ProductInfoData;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebPreListtwo {

	private static List<ProductBean> list;

	private static ProductBean bean;

	public static List<ProductBean> getData(String start_num, String size,
			String flag) {
		String result = post(start_num, size, flag);
		return parseXML(result);
	}

	public static String post(String start_num, String size, String flag) {

		String method = "PreListtwo";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("start_num", start_num));
		params.add(new BasicNameValuePair("size", size));
		params.add(new BasicNameValuePair("flag", flag));
		return WebApi.webPost(method, params);

	}

	public static List<ProductBean> parseXML(String str) {
		list = new ArrayList<ProductBean>();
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
					if (tagName.equalsIgnoreCase("PresellInfo")) {
						bean = new ProductBean();
					} else if (tagName.equalsIgnoreCase("goods_id")) {
						bean.setId(parser.nextText());
					} else if (tagName.equalsIgnoreCase("goods_img")) {
						bean.setImg(parser.nextText());
					} else if (tagName.equalsIgnoreCase("presell_time")) {
						// The tag and setter names differ here: presell_time is stored through
						// setYushou_time, and sale_num through setSales.
						bean.setYushou_time(parser.nextText());
					} else if (tagName.equalsIgnoreCase("market_price")) {
						bean.setMarket_price(parser.nextText());
					} else if (tagName.equalsIgnoreCase("shop_price")) {
						bean.setShop_price(parser.nextText());
					} else if (tagName.equalsIgnoreCase("sale_num")) {
						bean.setSales(parser.nextText());
					} else if (tagName.equalsIgnoreCase("rule_img_url")) {
						// Written wherever rule_img_url appears, inside or outside a PresellInfo
						// element. When the tag is absent, the previous value stays.
						ProductInfoData.url_ys = parser.nextText();
					}

					break;
				case XmlPullParser.END_TAG:
					if (tagName.equalsIgnoreCase("PresellInfo")) {
						// A PresellInfo without a goods_id is skipped. Its bean stays in the field
						// until the next PresellInfo start tag replaces it.
						if (bean.getId() != null) {
							list.add(bean);
							bean = null;
						}
					}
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

		// Returns the static list. On a parse error, it holds the products completed before the
		// failure.
		return list;
	}

}
