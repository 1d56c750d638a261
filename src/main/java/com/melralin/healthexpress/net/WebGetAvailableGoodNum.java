/*
 * Asks the remote GetAvailableGoodNum method for an available number per listed goods item and
 * collects the answer as CheckGoodsBean objects. getData first resets the static list. post then
 * sends the current user id with the goods ids, and parseXML appends one bean per goods element to
 * that list. Because parseXML writes into the shared field instead of returning a list, the reset
 * in getData has to come first.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.bean.CheckGoodsBean;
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

public class WebGetAvailableGoodNum {

    /**
     * Result of the latest getData call, filled by parseXML. A new list is stored here at the
     * start of every call.
     */
    private static List<CheckGoodsBean> list;

    public static List<CheckGoodsBean> getData(String goods_ids) {
        // This must happen before parsing: parseXML only appends, so without this step the items
        // would pile onto the previous call's list.
        list = new ArrayList<CheckGoodsBean>();
        String s = post(goods_ids);
        parseXML(s);
        return list;
    }

    private static String post(String goods_ids) {
        String method = "GetAvailableGoodNum";
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
        // goods_ids goes out as one string exactly as the caller passed it.
        param.add(new BasicNameValuePair("goods_ids", goods_ids));
        return WebApi.webPost(method, param);
    }

    /**
     * The bean is local, so each parse starts with no item. A goods start tag creates one, and
     * goods_id and availableNum fill it.
     */
    private static void parseXML(String str) {
        CheckGoodsBean bean = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(str));
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String tagName = xmlPullParser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if (tagName.equalsIgnoreCase("goods")) {
                            bean = new CheckGoodsBean();
                        } else if (tagName.equalsIgnoreCase("goods_id")) {
                            bean.setId(xmlPullParser.nextText());
                        } else if (tagName.equalsIgnoreCase("availableNum")) {
                            bean.setNum(xmlPullParser.nextText());
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if (tagName.equalsIgnoreCase("goods")) {
                            // A goods element is kept only if it had a goods_id; an availableNum
                            // alone is not enough. Clearing bean afterwards keeps later tags off
                            // the stored item.
                            if (bean.getId() != null) {
                                list.add(bean);
                                bean = null;
                            }
                        }
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            // Errors are printed and reported instead of thrown, so getData returns the goods
            // parsed before the failure.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }

    }
}
