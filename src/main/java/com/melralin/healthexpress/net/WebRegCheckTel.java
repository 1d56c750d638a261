package com.melralin.healthexpress.net;

import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Reads the reply of the old service method CheckMobiletwo: "1" the number is not registered,
 * "0" or "2" it is.
 */
public class WebRegCheckTel {

	/**
	 * Returns the text of the last CheckMobiletwo element, "0" when none is read.
	 */
	public static String parseXML(String str) {
		String result = "0";
		try {
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser parser = pullParserFactory.newPullParser();
			parser.setInput(new StringReader(str));
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String ele = parser.getName();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						if (ele.equalsIgnoreCase("CheckMobiletwo")) {
							result = parser.nextText().trim();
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
		return result;
	}
}
