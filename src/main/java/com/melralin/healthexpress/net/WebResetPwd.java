/*
 * Sets a new password for a mobile number through the "SetUserPasswd" method and returns the text
 * of the SetUserPasswd element in the reply. getWeb chains post and parseXML; both are public, so
 * a caller can also send and parse in separate steps.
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

public class WebResetPwd {
	public static String getWeb(String tel,String pwd){
		String content = post(tel,pwd);
		return parseXML(content);
	}
	public static String post(String tel,String pwd) {
		String method = "SetUserPasswd";
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("mobile",tel));
		// The password goes to WebApi.webPost exactly as passed in; it is not transformed here.
		pairs.add(new BasicNameValuePair("passwd", pwd));
		return WebApi.webPost(method, pairs);
	}

	public static String parseXML(String source) {
		// Null when the reply lacks the element or parsing fails, after the error is printed and
		// reported through UploadException.upException; a repeated element keeps its last text.
		String result = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			StringReader reader = new StringReader(source);
			parser.setInput(reader);
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tag = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (tag.equalsIgnoreCase("SetUserPasswd")) {
						result = parser.nextText();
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
