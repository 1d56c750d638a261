/*
 * Sends the remote GetGoodsDetail request for one goods id and the current user id, returning the
 * raw reply string without parsing it here.
 */
package com.melralin.healthexpress.net;

import com.melralin.healthexpress.util.UserInfoData;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class WebGetGoodsDetail {

    public static String post(String goods_id) {
        String method = "GetGoodsDetail";
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("goods_id", goods_id));
        // user_id is read from the static field when post runs.
        param.add(new BasicNameValuePair("user_id", UserInfoData.user_id));
        return WebApi.webPost(method, param);
    }
}
