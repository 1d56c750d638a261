/*
 * Marks one of the user's addresses as the default by posting SetDefaultUserAddress with the
 * address id and the user id held in UserInfoData. It then pulls the text of the
 * SetDefaultUserAddress element out of the XML reply. getWeb chains post and parseXML. The
 * returned string is that element's text, or null when the element is absent or parsing fails
 * first.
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

public class WebSetDefaultUserAddress {
	public static String getWeb(String address_id){
		String result = post(address_id);
		return parseXML(result);
	}

	@SuppressWarnings("deprecation")
	public static String post(String address_id){
		String method = "SetDefaultUserAddress";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("address_id", address_id));
		// The user id is read from the static UserInfoData, so it has to be filled before this
		// call.
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		return WebApi.webPost(method, params);
	}

	public static String parseXML(String str){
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
					// The whole reply is walked, so if the element appears more than once, the
					// last one's text is returned.
					if(name.equalsIgnoreCase("SetDefaultUserAddress")){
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
