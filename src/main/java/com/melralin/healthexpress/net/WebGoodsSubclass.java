/*
 * Fetches the subclasses of a goods category. getData posts "GoodsSubclass" with the type and
 * subject_id parameters through WebApi.webPost and parses the XML reply into SubClassBean objects.
 * Each sub_class_list element becomes one bean, filled from its sub_class_id and sub_class_name
 * children. Like the parsed list, the bean under construction lives in a static field shared by
 * every call.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.SubClassBean;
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

public class WebGoodsSubclass {
	private static List<SubClassBean> list;

	private static SubClassBean bean;

	public static List<SubClassBean> getData(String type, String subject_id) {
		String result = post(type, subject_id);
		// The return value is ignored because parseXML stores the same list in the static field,
		// which is returned on the next line.
		parseXML(result);
		return list;
	}

	public static String post(String type, String subject_id) {
		String method = "GoodsSubclass";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("subject_id", subject_id));
		return WebApi.webPost(method, params);
	}

	public static List<SubClassBean> parseXML(String str) {
		list = new ArrayList<SubClassBean>();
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
					if (tagName.equalsIgnoreCase("sub_class_list")) {
						bean = new SubClassBean();
					} else if (tagName.equalsIgnoreCase("sub_class_id")) {
						// nextText reads the element's text and leaves the parser on its end tag.
						// The following parser.next() then moves past it, so the END_TAG case
						// never sees sub_class_id.
						bean.setSub_class_id(parser.nextText());
					} else if (tagName.equalsIgnoreCase("sub_class_name")) {
						bean.setSub_class_name(parser.nextText());
					}

					break;
				case XmlPullParser.END_TAG:
					if (tagName.equalsIgnoreCase("sub_class_list")) {
						// A sub_class_list without a sub_class_id is dropped. Its bean is not
						// cleared and is replaced at the next sub_class_list start tag.
						if (bean.getSub_class_id() != null) {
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

		return list;
	}

}
