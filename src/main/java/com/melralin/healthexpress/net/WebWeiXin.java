/*
 * Reads or sets the current user's sina and weixin account bindings through the server's
 * GetSetUserAccount method. getWeb and addWeb share one post helper and differ only in the flag
 * they send ("2" and "1") and in how the XML reply is parsed. The read path copies the returned
 * values into the static UserInfoData fields and returns "0", so callers must read UserInfoData
 * afterwards. The set path returns the text of the GetSetUserAccount element. XML and IO errors
 * are printed and reported through UploadException rather than thrown.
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
 * 输出和取得账号绑定
 */
public class WebWeiXin {
	
	/**
	 *  get
	 * @param sina
	 * @param weixin
	 * @return
	 */
	public static String getWeb(String sina, String weixin) {
		// Flag "2" selects the read path; the returned string carries no data, since the values
		// land in UserInfoData.sina and UserInfoData.weixin.
		String strXML = post( sina, weixin, "2");
		
		return getparseXML(strXML);
	}
	
	/**
	 *  add
	 * @param sina
	 * @param weixin
	 * @return
	 */
	public static String addWeb(String sina, String weixin) {
		// Flag "1" selects the set path; the result is the reply's GetSetUserAccount text, or null
		// if it is absent or parsing failed.
		String strXML = post( sina, weixin, "1");
		
		return addparseXML(strXML);
	}
	
	
	/**
	 * Posts the user_id from UserInfoData with the two account values and the flag, and returns
	 * the raw XML reply from WebApi.webPost unchanged.
	 */
	private static String post(String sina, String weixin, String flag) {

		String method = "GetSetUserAccount";
		List<NameValuePair> postData = new ArrayList<NameValuePair>();
		postData.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		postData.add(new BasicNameValuePair("sina", sina));
		postData.add(new BasicNameValuePair("weixin", weixin));
		postData.add(new BasicNameValuePair("flag", flag));
		
		String myXML = WebApi.webPost(method, postData);

		return myXML;
	}
	
	
	
	/**
	 * 账号绑定 get
	 * 
	 * @param strXML
	 * @return
	 */
	private static String getparseXML(String strXML) {
		try {
			XmlPullParserFactory pullParserFactory;

			pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser xpp = pullParserFactory.newPullParser();

			xpp.setInput(new StringReader(strXML));

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = xpp.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// Tags match ignoring case, and a field is overwritten only when its tag
					// appears, so a reply without weixin leaves the earlier UserInfoData.weixin in
					// place.
					if (name.equalsIgnoreCase("sina")) {
						UserInfoData.sina = xpp.nextText();
					} else if (name.equalsIgnoreCase("weixin")) {
						UserInfoData.weixin = xpp.nextText();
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
		// Returned whether or not parsing succeeded, so "0" does not mean the fields were updated.
		return "0";
	}
	
	
	/**
	 * 账号绑定 add
	 * @param strXML
	 * @return
	 */
	private static String addparseXML(String strXML) {
		String re = null;
		try {
			XmlPullParserFactory pullParserFactory;

			pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			XmlPullParser xpp = pullParserFactory.newPullParser();

			xpp.setInput(new StringReader(strXML));

			int eventType = xpp.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String name = xpp.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					// If the tag appears more than once, the last text read wins.
					if (name.equalsIgnoreCase("GetSetUserAccount")) {
						re = xpp.nextText();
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
		return re;
	}

}
