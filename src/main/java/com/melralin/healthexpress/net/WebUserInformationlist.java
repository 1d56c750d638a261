/*
 * Loads a page of the user's messages and turns them into LetterBean objects. getWeb posts
 * UserInformationlist with the user id from UserInfoData plus the caller's start_num and size,
 * then hands the XML reply to parseXML. Unlike the product list, the list and the current bean are
 * local here, so each call builds and returns its own list.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.LetterBean;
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

public class WebUserInformationlist {
	public static List<LetterBean> getWeb(String start_num,String size){
		String result = post(start_num,size);
		return parseXML(result);
	}

	public static String post(String start_num,String size){
		String method = "UserInformationlist";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		params.add(new BasicNameValuePair("start_num", start_num));
		// Both paging values are passed through as given, so the caller decides the page size.
		params.add(new BasicNameValuePair("size", size));
		return WebApi.webPost(method, params);
	}

	/**
	 * Each user_information start tag begins a new LetterBean, and its child elements are copied
	 * into it via nextText.
	 */
	public static List<LetterBean> parseXML(String str){
		List<LetterBean> list = new ArrayList<LetterBean>();
		LetterBean bean = null;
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
					if(name.equalsIgnoreCase("user_information")){
						bean = new LetterBean();
					}else if(name.equalsIgnoreCase("user_information_id")){
						bean.setUser_information_id(parser.nextText());
					}else if(name.equalsIgnoreCase("user_information_title")){
						bean.setTitle(parser.nextText());
					}else if(name.equalsIgnoreCase("user_information_goods_id")){
						bean.setGood_id(parser.nextText());
					}else if(name.equalsIgnoreCase("user_information_img")){
						bean.setImg(parser.nextText());
					}else if(name.equalsIgnoreCase("user_information_content")){
						bean.setContent(parser.nextText());
					}else if(name.equalsIgnoreCase("user_information_time")){
						bean.setTime(parser.nextText());
					}else if(name.equalsIgnoreCase("user_information_today")){
						// user_information_today is stored as the week value, which also decides
						// below whether the message is kept.
						bean.setWeek(parser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					// A message is added only if it carried a user_information_today value;
					// messages without it are dropped. The bean is not reset after adding, but the
					// next user_information tag replaces it.
					if(name.equalsIgnoreCase("user_information")&&bean.getWeek()!=null){
						list.add(bean);
					}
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
		return list;
	}
}
