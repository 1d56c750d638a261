/*
 * Sends an address edit to the remote GetEditUserAddress method and returns the reply text. getWeb
 * passes the address id and four address fields to post, which sends each under a key of the same
 * name. It then hands the raw XML to parseXML, which extracts the text of the GetEditUserAddres
 * element.
 */
package com.melralin.healthexpress.net;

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

/**
 * 地址相关2
 */
public class WebGetEditUserAddress {

    public static String getWeb(String address_id, String district, String street, String property,
                                String address) {
        String str = post(address_id, district, street, property, address);
        return parseXML(str);
    }

    /**
     * No user id is sent here; only the five given fields go out, in the order they are added.
     */
    private static String post(String address_id, String district, String street, String property,
                               String address) {
        String method = "GetEditUserAddress";
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("address_id", address_id));
        param.add(new BasicNameValuePair("district", district));
        param.add(new BasicNameValuePair("street", street));
        param.add(new BasicNameValuePair("property", property));
        param.add(new BasicNameValuePair("address", address));
        return WebApi.webPost(method, param);
    }

    /**
     * Tag matching ignores case, and the last match wins. The result is null when the element is
     * missing or parsing fails before it is read.
     */
    private static String parseXML(String str) {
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
                        // The tag compared is GetEditUserAddres, not the method name used in post;
                        // a reply element must carry this exact name, apart from case, to be read.
                        if (tagName.equalsIgnoreCase("GetEditUserAddres")) {
                            // nextText returns the element's text and leaves the parser on its end
                            // tag, which the next() call then passes.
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
            // Errors are printed and reported through UploadException, not thrown, so callers see
            // only null or a result read earlier.
            e.printStackTrace();
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }

        return string;
    }

}
