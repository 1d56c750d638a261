/*
 * Loads the current user's coupons as a fresh list of CouponBean. getWeb posts the user id from
 * BaseDao.getUID() together with the caller's flag to the "GetUserCoupon" method, then parseXML
 * walks the reply. A "coupon" start tag opens a new bean, child tags fill its fields from their
 * text, and the "coupon" end tag adds the bean to the list. The list is local to each call; on a
 * parse or read error the error is printed and reported through UploadException.upException, and
 * the list is returned with the coupons completed before the error.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.dao.BaseDao;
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

public class WebGetUserCoupon {
	public static List<CouponBean> getWeb(String flag) {
		String content = post(flag);
		return parseXML(content);
	}
	public static String post(String flag) {
		String method = "GetUserCoupon";
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("user_id", BaseDao.getUID()));
		pairs.add(new BasicNameValuePair("flag", flag));
		final String content = WebApi.webPost(method, pairs);
		// Prints the request parameters to standard output; getUID is called a second time here.
		System.out.println("user_id="+BaseDao.getUID()+"&flag="+flag);
		return content;
	}

	public static List<CouponBean> parseXML(String source) {
		List<CouponBean> list = new ArrayList<CouponBean>();
		CouponBean bean = null;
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
					if (tag.equalsIgnoreCase("coupon")) {
						bean = new CouponBean();
					} else if (tag.equalsIgnoreCase("cou_sn")) {
						bean.setCou_sn(parser.nextText());
					} else if (tag.equalsIgnoreCase("cat_id")) {
						// The cat_id tag is stored through setCart_id.
						bean.setCart_id(parser.nextText());
					} else if (tag.equalsIgnoreCase("cou_name")) {
						bean.setCou_name(parser.nextText());
					} else if (tag.equalsIgnoreCase("resist_money")) {
						// resist_money is stored through setYhj.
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
					} else if(tag.equalsIgnoreCase("goods_flag")){
						// goods_flag is read here but not in the single-coupon parser.
						bean.setGoods_flag(parser.nextText());
					}
					else if(tag.equalsIgnoreCase("cou_explain")){
						bean.setCou_explain(parser.nextText());
					}
					break;
				case XmlPullParser.END_TAG:
					// A coupon with no cou_name is skipped; bean is not reset, and the next coupon
					// tag replaces it.
					if (tag.equalsIgnoreCase("coupon")&& bean.getCou_name() != null) {
						list.add(bean);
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
		// Never null: an empty list comes back when the reply has no coupons or fails to parse at
		// the start.
		return list;
	}
}
