/*
 * Requests a page of the current user's orders from the GetUserOrderListTwo web method and parses
 * the XML into OrderBean objects, each holding a list of SingleBean goods. getWeb chains post and
 * parseXML. parseXML tracks three levels at once: the current order_info, its goods_list and the
 * current goods. As their end tags close, each finished goods joins the goods list, the goods list
 * is attached to the order, and the order joins the returned list.
 */
package com.melralin.healthexpress.net;

import android.util.Log;

import com.melralin.healthexpress.bean.OrderBean;
import com.melralin.healthexpress.bean.SingleBean;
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

public class WebGetUserOrderListTwo {

    public static List<OrderBean> getWeb(String start_num, String size, String flag) {
        String result = post(start_num, size, flag);
        return parseXML(result);
    }

    public static String post(String start_num, String size, String flag) {
        String method = "GetUserOrderListTwo";
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // user_id is read from UserInfoData at call time, so it has to be set before the request
        // is built.
        params.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
        params.add(new BasicNameValuePair("start_num", start_num));
        params.add(new BasicNameValuePair("size", size));
        params.add(new BasicNameValuePair("flag", flag));
        // flag must not be null here; when it is the string "0", an extra is_wx parameter with
        // value "0" is added, and for any other flag the request carries only the four base
        // parameters.
        if (flag.equals("0")) {
            params.add(new BasicNameValuePair("is_wx", "0"));
        }
        String result = WebApi.webPost(method, params);
        // The raw reply is logged under the method name and then returned unchanged.
        Log.i(method, result);
        return result;
    }

    public static List<OrderBean> parseXML(String xml) {
        List<OrderBean> list = new ArrayList<OrderBean>();
        // bean, slist and sbean hold the order, goods list and goods currently open; they are
        // locals, so each call builds its own results.
        OrderBean bean = null;
        List<SingleBean> slist = null;
        SingleBean sbean = null;
        int type;
        String tag;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(xml));
            type = xpp.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                tag = xpp.getName();
                switch (type) {
                    case XmlPullParser.START_TAG:
                        if (tag.equalsIgnoreCase("order_info")) {
                            bean = new OrderBean();
                        } else if (tag.equalsIgnoreCase("pay_ids")) {
                            bean.setPay_ids(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("order_id")) {
                            bean.setId(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("order_sn")) {
                            bean.setOrder_sn(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("order_status")) {
                            bean.setState(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("order_time")) {
                            bean.setDate(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("order_amount")) {
                            bean.setPrice(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("order_pay")) {
                            bean.setOrder_pay(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("added_fee")) {
                            bean.setmAddFee(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("order_type")) {
                            bean.setmOrderType(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_list")) {
                            // A goods_list start tag begins a fresh SingleBean list for the
                            // current order.
                            slist = new ArrayList<SingleBean>();
                        } else if (tag.equalsIgnoreCase("goods")) {
                            sbean = new SingleBean();
                        } else if (tag.equalsIgnoreCase("goods_id")) {
                            sbean.setId(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_name")) {
                            sbean.setName(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_number")) {
                            sbean.setNum(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_img")) {
                            sbean.setImg(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_price")) {
                            sbean.setPrice(xpp.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Closing tags finish the innermost open element: a goods with a non-null
                        // id joins slist, a goods_list is attached to its order, and an order_info
                        // joins the result, the last two only if the order's id is set.
                        if (tag.equalsIgnoreCase("goods")) {
                            if (sbean.getId() != null) {
                                slist.add(sbean);
                            }
                        } else if (tag.equalsIgnoreCase("goods_list")) {
                            // The id is checked at the goods_list end tag, so order_id must come
                            // before goods_list in the reply; an order whose order_id follows its
                            // goods_list gets no goods list from this code.
                            if (bean.getId() != null) {
                                bean.setList(slist);
                            }
                        } else if (tag.equalsIgnoreCase("order_info")) {
                            if (bean.getId() != null) {
                                list.add(bean);
                            }
                        }
                        break;
                }
                type = xpp.next();
            }

        } catch (XmlPullParserException e) {
            // Errors are reported and swallowed; orders completed before the failure are still
            // returned.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return list;
    }
}
