/*
 * Sends a user's feedback text to the server and pulls one result string out of the XML reply.
 * getWeb calls post, which builds form fields from the shared UserInfoData.user_id and the given
 * content and hands them to WebApi.webPost, then passes the returned XML to parseXML. Parser and
 * read errors are printed and reported through UploadException instead of being thrown, so the
 * caller sees them only as a null result.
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

/**
 * 反馈网络
 */
public class WebUserFeedback {

	/**
	 * 提交反馈并解析结果
	 * @param content
	 * @return
	 */
	public static String getWeb(String content) {
		String strXML = post( content );
		
		return parseXML(strXML);
	}

	/**
	 * 反馈参数
	 * @return
	 */
	private static String post(String content) {

		String method = "UserFeedback";
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		postData.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		postData.add(new BasicNameValuePair("content", content));
		// The device field is always sent as the fixed text "3".
		postData.add(new BasicNameValuePair("device", "3"));
		
		String myXML = WebApi.webPost(method, postData);

		return myXML;
	}
	
	
	/**
	 * 反馈结果解析
	 * @param strXML
	 * @return
	 */
	private static String parseXML(String strXML) {
		String res = null;
		try {
			XmlPullParserFactory pullParserFactory;

			pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser xpp = pullParserFactory.newPullParser();

			xpp.setInput(new StringReader(strXML));

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// getName is read for every event but used only under START_TAG, where a tag name
				// is present.
				String name = xpp.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// Matching ignores case; if the tag appears more than once, the last text read
					// wins.
					if (name.equalsIgnoreCase("UserFeedback")) {
						res = xpp.nextText();
					} 								
					break;
				case XmlPullParser.END_TAG:
					break;
				}
				eventType = xpp.next();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			UploadException.upException(e);
		} catch (IOException e) {
			e.printStackTrace();
			UploadException.upException(e);
		}
		// Stays null when no UserFeedback element is found or parsing fails.
		return res;
	}
		

}
