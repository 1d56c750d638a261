/*
 * Sends a consignee edit to the remote GetEditUserConsignee method and returns the reply text.
 * getWeb passes the name, mobile number and consignee id to post, which also adds the current user
 * id. parseXML then reads the text of the GetSetUserConsignee element from the response.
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
 * 收货人相关
 */

public class WebGetEditUserConsignee {

    public static String getWeb(String consignee, String mobile, String consignee_id) {
        String str = post(consignee, mobile, consignee_id);
        return parseXML(str);
    }


    public static String post(String consignee, String mobile, String consignee_id) {
        String method = "GetEditUserConsignee";
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("consignee", consignee));
        param.add(new BasicNameValuePair("mobile", mobile));
        param.add(new BasicNameValuePair("consignee_id", consignee_id));
        // The current user id is sent under the key "id", read from the static
        // UserInfoData.user_id when post runs.
        param.add(new BasicNameValuePair("id", UserInfoData.user_id));
        return WebApi.webPost(method, param);
    }

    /**
     * The element read is GetSetUserConsignee, not the method name used in post. Matching ignores
     * case and the last match wins. Null comes back when the element is absent or parsing fails
     * before it is read.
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
                        if (tagName.equalsIgnoreCase("GetSetUserConsignee")) {
                            // nextText reads the element's text and leaves the parser on its end
                            // tag.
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
            // A failure is printed and reported via UploadException rather than thrown.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return string;
    }
}
