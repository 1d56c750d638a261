/*
 * Deletes a consignee: post sends consignee_id to the "DelUserConsignee" endpoint, and parseXML
 * returns the text of the reply's DelUserConsignee element. getWeb chains the two steps. The
 * result is null when that element is missing or parsing fails before it is read.
 */
package com.melralin.healthexpress.net;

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

public class WebDelUserConsignee {

	public static String getWeb(String consignee_id) {
		String result = post(consignee_id);
		return parseXML(result);
	}

	/**
	 * Public, so a caller can take the raw reply string and skip parsing.
	 */
	public static String post(String consignee_id) {
		String method = "DelUserConsignee";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("consignee_id", consignee_id));
		return WebApi.webPost(method, params);
	}

	public static String parseXML(String str) {
		String result = null;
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
						// Matched case-insensitively; if the element appears more than once, the
						// last text read is returned.
						if (ele.equalsIgnoreCase("DelUserConsignee")) {
							result = parser.nextText();
						}
						break;
				}
				eventType = parser.next();
			}
		} catch (XmlPullParserException e) {
			// On an error, the trace is printed and uploaded, and result keeps its value so far,
			// often null.
			e.printStackTrace();
			UploadException.upException(e);
		} catch (IOException e) {
			e.printStackTrace();
			UploadException.upException(e);
		}
		return result;
	}
}
