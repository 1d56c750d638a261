/*
 * Loads one page of home page posts. getWeb posts "IndexPostList" with start_num and size through
 * WebApi.webPost, then parseXML turns each IndexPost element of the reply into an IndexBean.
 * Unlike the category parsers, the list and current bean are locals, so calls share no parse
 * state. Fields are copied from the post_id, imgUrl, title, date, type, count and PostUrlOrGoodsId
 * children, matched case-insensitively.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.IndexBean;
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

/**
 * 首页列表
 */
public class WebIndexPostList {

	public static List<IndexBean> getWeb(String start_num, String size) {

		String result = post(start_num, size);
		return parseXML(result);
	}

	private static String post(String start_num, String size) {
		String method = "IndexPostList";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("start_num", start_num));
		params.add(new BasicNameValuePair("size", size));
		return WebApi.webPost(method, params);
	}

	private static List<IndexBean> parseXML(String str) {
		List<IndexBean> list = new ArrayList<IndexBean>();
		IndexBean bean = null;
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
					if (tagName.equalsIgnoreCase("IndexPost")) {
						bean = new IndexBean();
					} else if (tagName.equalsIgnoreCase("post_id")) {
						bean.setId(parser.nextText());
					} else if (tagName.equalsIgnoreCase("imgUrl")) {
						bean.setImgUrl(parser.nextText());
					} else if (tagName.equalsIgnoreCase("title")) {
						bean.setTitle(parser.nextText());
					} else if (tagName.equalsIgnoreCase("date")) {
						bean.setDate(parser.nextText());
					} else if (tagName.equalsIgnoreCase("type")) {
						bean.setType(parser.nextText());
					} else if (tagName.equalsIgnoreCase("count")) {
						bean.setCount(parser.nextText());
					} else if (tagName.equalsIgnoreCase("PostUrlOrGoodsId")) {
						bean.setPostUrlOrGoodsId(parser.nextText());

					}
					break;
				case XmlPullParser.END_TAG:
					if (tagName.equalsIgnoreCase("IndexPost")) {
						// A post is kept only when it carried an imgUrl. For example, an IndexPost
						// with post_id and title but no imgUrl child is left out of the list.
						if (bean.getImgUrl() != null) {
							// bean is not reset after adding, but the next IndexPost start tag
							// creates a fresh one, so each listed post is a separate object.
							list.add(bean);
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

		// If parsing fails midway, the posts completed before the error are returned, or an empty
		// list when none were.
		return list;
	}

}
