/*
 * Sends a DelUserCoupon request for the current user and one coupon number, then hands back the
 * server's reply text. getWeb chains two steps. post builds the request from the static user id
 * and the coupon number. parseXML pulls the text of the DelUserCoupon element out of the XML
 * reply.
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

public class WebDelUserCoupon {
    public static String getWeb(String coupon_sn) {
        String str = post(coupon_sn);
        return parseXML(str);
    }

    public static String post(String coupon_sn) {
        String method = "DelUserCoupon";
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // UserInfoData.user_id is read when post runs, so whatever value that static field holds
        // at that moment is what gets sent.
        param.add(new BasicNameValuePair("user_id",
                UserInfoData.user_id));
        param.add(new BasicNameValuePair("coupon_sn",coupon_sn));
        return WebApi.webPost(method, param);
    }

    /**
     * Returns the text of the last DelUserCoupon element, matched ignoring case, or null if none
     * appears or parsing fails before one is read. For example, a reply of
     * <r><DelUserCoupon>1</DelUserCoupon></r> yields "1".
     */
    public static String parseXML(String str) {
        String string = null;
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
                        if (tagName.equalsIgnoreCase("DelUserCoupon")) {
                            // nextText leaves the parser on the element's end tag, so the next()
                            // call below moves past it.
                            string = xmlPullParser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                    default:
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (XmlPullParserException e) {
            // A parse or read error is printed and reported through UploadException rather than
            // thrown. The method then returns whatever string was set before the failure.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return string;
    }


}
