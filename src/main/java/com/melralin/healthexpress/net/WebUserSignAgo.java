/*
 * Fetches the user's sign-in and points data and stores it in static fields of UserInfoData
 * instead of returning it. getData posts UserSignAgo with the user id and feeds the reply to
 * parseXML, which copies six elements into matching UserInfoData fields. Callers read those fields
 * after getData returns. Nothing signals whether any value was actually updated.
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

/** 会员中心 积分专区 获取跟 积分有关的Data数据 */
public class WebUserSignAgo {
	/**
	 * Returns nothing; the results are only visible through UserInfoData afterwards.
	 */
	public static void  getData(){
		String result = post();
		parseXML(result);
	}

	public static String post(){
		String method = "UserSignAgo";
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Only the user id is sent, taken from UserInfoData.
		params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
		return WebApi.webPost(method, params);
	}
	/** 处理  已签到积分： 签到天数： 签到规则： 积分兑换优惠券的规则：*/
	public static void parseXML(String str){
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			parser.setInput(new StringReader(str));
			int event_type = parser.getEventType();
			while(event_type != XmlPullParser.END_DOCUMENT){
				String name = parser.getName();
				switch(event_type){
				// Each recognised tag overwrites its UserInfoData field. Tags missing from the
				// reply leave the previous value in place.
				case XmlPullParser.START_TAG:
					if(name.equalsIgnoreCase("User_Sign_points")){
						UserInfoData.User_Sign_points = parser.nextText();
					} else if(name.equalsIgnoreCase("User_Sign_frequency")){
						UserInfoData.User_Sign_frequency = parser.nextText();
					}else if(name.equalsIgnoreCase("User_Sign_Redeem")){
						UserInfoData.User_Sign_Redeem = parser.nextText();
					}else if(name.equalsIgnoreCase("User_Sign_Rule")){
						UserInfoData.User_Sign_Rule = parser.nextText();
					}else if(name.equalsIgnoreCase("User_Sign_Frequency_Ranked")){
						UserInfoData.User_Sign_Frequency_Ranked = parser.nextText();
					}else if(name.equalsIgnoreCase("User_Exchange_Couson")){
						UserInfoData.User_Exchange_Couson = parser.nextText();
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
	}
}
