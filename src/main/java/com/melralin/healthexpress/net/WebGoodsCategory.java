/*
 * Fetches the goods category list. getData sends the "GoodsCategory" request through
 * WebApi.webPost with no parameters and hands the returned XML string to parseXML. parseXML walks
 * the document with a pull parser: it opens a ProductClassBean at each Category start tag, fills
 * it from the cat_id, cat_name and img_url children, and appends it when the Category end tag
 * arrives. The result list and the bean being filled are static fields shared by every call.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.ProductClassBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebGoodsCategory {



	/**
	 * Reassigned to a fresh list at the start of every parseXML call and returned from it.
	 */
	private static List<ProductClassBean> list;

	private static ProductClassBean bean;

	public static List<ProductClassBean> getData() {
		String result = post();
		return parseXML(result);
	}

	public static String post() {

		String method = "GoodsCategory";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		return WebApi.webPost(method, params);

	}

	public static List<ProductClassBean> parseXML(String str) {
		list = new ArrayList<ProductClassBean>();
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(str));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// tagName is used only in the START_TAG and END_TAG cases, because getName returns
				// null for other events such as TEXT.
				String tagName = parser.getName();
				switch (eventType) {

				case XmlPullParser.START_TAG:
					// Tag names match case-insensitively, so CATEGORY or category also open a new
					// bean.
					if (tagName.equalsIgnoreCase("Category")) {
						bean = new ProductClassBean();
					} else if (tagName.equalsIgnoreCase("cat_id")) {
						bean.setId(parser.nextText());
					} else if (tagName.equalsIgnoreCase("cat_name")) {
						bean.setName(parser.nextText());
					} else if (tagName.equalsIgnoreCase("img_url")) {
						bean.setImg(parser.nextText());
					}

					break;
				case XmlPullParser.END_TAG:
					if (tagName.equalsIgnoreCase("Category")) {
						// A bean is appended only on its end tag, so a Category cut short by a
						// parse error is not in the list.
						list.add(bean);
						bean = null;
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

		// On a parse or read error, the categories completed before the failure are still
		// returned.
		return list;
	}

}
