/*
 * Builds one CouponBean from an XML reply describing a single coupon; unlike the list parser it
 * makes no request, and the caller passes the reply text. Each recognized tag anywhere in the
 * document sets the matching field, so a tag that appears twice keeps its last value. Tags it does
 * not know, including goods_flag, are ignored. Errors are printed and reported through
 * UploadException.upException.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebGetUserCouponInfo {
	public static CouponBean parseXML(String content) {
		// Created before parsing, so the method never returns null; on error the bean holds the
		// fields read so far, and unread ones stay at CouponBean's defaults.
		CouponBean bean = new CouponBean();
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser parser = factory.newPullParser();
			StringReader reader = new StringReader(content);
			parser.setInput(reader);
			int eventType = parser.getEventType();
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String tag = parser.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (tag.equalsIgnoreCase("cou_sn")) {
						bean.setCou_sn(parser.nextText());
					} else if (tag.equalsIgnoreCase("cou_name")) {
						bean.setCou_name(parser.nextText());
					} else if (tag.equalsIgnoreCase("resist_money")) {
						// resist_money maps to setYhj, as in the list parser.
						bean.setYhj(parser.nextText());
					} else if (tag.equalsIgnoreCase("start_time")) {
						bean.setStart_time(parser.nextText());
					} else if (tag.equalsIgnoreCase("end_time")) {
						bean.setEnd_time(parser.nextText());
					} else if (tag.equalsIgnoreCase("cou_type")) {
						bean.setCou_type(parser.nextText());
					} else if (tag.equalsIgnoreCase("discount")) {
						bean.setDiscount(parser.nextText());
					} else if (tag.equalsIgnoreCase("min_amount")) {
						bean.setMin_amount(parser.nextText());
					} else if(tag.equalsIgnoreCase("goods_id")){
						bean.setGoods_id(parser.nextText());
					} else if(tag.equalsIgnoreCase("goods_alias")){
						bean.setGoods_alias(parser.nextText());
					} else if(tag.equalsIgnoreCase("goods_num")){
						bean.setGoods_num(parser.nextText());
					}
					else if(tag.equalsIgnoreCase("cou_explain")){
						bean.setCou_explain(parser.nextText());
					}else if(tag.equalsIgnoreCase("cat_id")){
						// cat_id maps to setCart_id.
						bean.setCart_id(parser.nextText());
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
		return bean;
	}
}
