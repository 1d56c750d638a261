/*
 * Sets one consignee as the user's default. post sends SetDefaultUserConsignee with the consignee
 * id and UserInfoData.user_id, and parseXML returns the text of the matching element in the reply.
 * Both helpers are private, so getWeb is the only entry point and runs them in that order.
 */
package com.melralin.healthexpress.net;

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

public class WebSetDefaultUserConsignee {
	public static String getWeb(String consignee_id){
		String result = post(consignee_id);
		return parseXML(result);
	}

	private static String post(String consignee_id) {
		String method = "SetDefaultUserConsignee";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("consignee_id", consignee_id));
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		return WebApi.webPost(method, params);
	}

	/**
	 * Walks the whole reply rather than stopping at the first match, so a repeated
	 * SetDefaultUserConsignee element overrides the earlier text.
	 */
	private static String parseXML(String str){
		String result = null;
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(str));
			int event_type = parser.getEventType();
			while(event_type != XmlPullParser.END_DOCUMENT){
				String name = parser.getName();
				switch(event_type){
				case XmlPullParser.START_TAG:
					if(name.equalsIgnoreCase("SetDefaultUserConsignee")){
						result = parser.nextText();
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				event_type = parser.next();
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
