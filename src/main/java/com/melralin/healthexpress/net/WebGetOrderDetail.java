/*
 * Loads the detail of one order from the GetOrderDetail web method and writes every parsed field
 * into the static OrderInfoData holder instead of returning it. Callers run post to get the XML
 * reply, pass it to parseXML themselves, and then read the order header, tracking data and goods
 * list from OrderInfoData. Header values are stored by plain assignment or through setters, while
 * each goods element becomes a SingleBean appended to OrderInfoData.list.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.SingleBean;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.OrderInfoData;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class WebGetOrderDetail {

    /**
     * Returns the raw reply string; nothing is parsed or stored here, so OrderInfoData changes
     * only once parseXML is called with this result.
     */
    public static String post(String order_id) {
        String method = "GetOrderDetail";
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("order_id", order_id));
        return WebApi.webPost(method, params);
    }

    /**
     * Only tags that appear in the reply are assigned, so absent fields keep whatever
     * OrderInfoData held before; for example, a reply without track_info leaves the previous
     * order's tracking text in place.
     */
    public static void parseXML(String result) {
        int type;
        String tag;
        SingleBean sbean = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(result));
            type = xpp.getEventType();
            while (type != XmlPullParser.END_DOCUMENT) {
                tag = xpp.getName();
                switch (type) {
                    case XmlPullParser.START_TAG:
                        // Order-level tags are matched case-insensitively, and each value is read
                        // with nextText, which also consumes the element's end tag.
                        if (tag.equalsIgnoreCase("order_status")) {
                            OrderInfoData.order_status = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("order_sn")) {
                            OrderInfoData.order_sn = xpp.nextText();
                        }
                        else if (tag.equalsIgnoreCase("order_sms_code")) {
                            OrderInfoData.order_sms_code = xpp.nextText();
                        }

                        else if (tag.equalsIgnoreCase("goods_amount")) {
                            OrderInfoData.goods_amount = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("order_amount")) {
                            OrderInfoData.order_amount = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("cou_name")) {
                            OrderInfoData.cou_name = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("consignee")) {
                            OrderInfoData.consignee = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("mobile")) {
                            OrderInfoData.mobile = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("address")) {
                            OrderInfoData.address = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("pay_type")) {
                            OrderInfoData.pay_type = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("pay_name")) {
                            OrderInfoData.pay_name = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("best_time")) {
                            OrderInfoData.best_time = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("shipping_fee")) {
                            OrderInfoData.shipping_fee = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("added_fee")) {
                            // added_fee and order_type go through setters on OrderInfoData, while
                            // the neighbouring fields are assigned directly.
                            OrderInfoData.setAdded_fee(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("order_type")) {
                            OrderInfoData.setOrder_type(xpp.nextText());
                        }

                        else if (tag.equalsIgnoreCase("track_info")) {
                            OrderInfoData.track_info = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("track_time")) {
                            OrderInfoData.track_time = xpp.nextText();
                        } else if (tag.equalsIgnoreCase("order_time")) {
                            OrderInfoData.order_time = xpp.nextText();
                        }

                        else if (tag.equalsIgnoreCase("orderGoodsInfo")) {
                            // OrderInfoData.list is recreated only when an orderGoodsInfo start
                            // tag is seen, so the goods below are appended to the list that this
                            // tag created.
                            OrderInfoData.list = new ArrayList<SingleBean>();
                        } else if (tag.equalsIgnoreCase("goods")) {
                            // Each goods element starts a new SingleBean, which the goods_* child
                            // tags below then fill.
                            sbean = new SingleBean();
                        } else if (tag.equalsIgnoreCase("goods_id")) {
                            sbean.setId(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_name")) {
                            sbean.setName(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_thumb")) {
                            sbean.setImg(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_price")) {
                            sbean.setPrice(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_number")) {
                            sbean.setNum(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_flag")) {
                            // goods_flag and goods_type are stored as two separate fields on the
                            // bean.
                            sbean.setGoods_flag(xpp.nextText());
                        } else if (tag.equalsIgnoreCase("goods_type")) {
                            sbean.setGoods_type(xpp.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // A goods item is appended at its closing tag if getId is not null, and
                        // the local bean is then cleared.
                        if (tag.equalsIgnoreCase("goods") && sbean.getId() != null) {
                            OrderInfoData.list.add(sbean);
                            sbean = null;
                        }
                        break;
                }
                type = xpp.next();
            }
        } catch (XmlPullParserException e) {
            // Errors are reported and swallowed; OrderInfoData keeps whatever fields were assigned
            // before the failure.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
    }
}
