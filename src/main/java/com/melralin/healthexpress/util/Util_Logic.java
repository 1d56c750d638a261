/*
 * Collects app-level helpers that link stored preferences, server replies and views. getUUid
 * builds a signed client id and asks the server for a UUID through WebApi. It stores the answer in
 * BaseApplication and only then runs the follow-up task. Login state, the sign-in date, phone
 * numbers and the service time are read from or written to SharedPreferences through
 * BaseApplication and PrefeHelper. Other methods fill the delivery-notice list, trim order dates,
 * start phone calls and turn exceptions into messages for the user.
 */
package com.melralin.healthexpress.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.DigitsKeyListener;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.SendTimeTag;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.constant.XmlKeyUsefulData;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.retrofitweb.Exception.APIException;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.base.listviewAdapter.SimpleAdapter;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.JsonSyntaxException;
import com.drarilin.jule.logutillibrary.ViewUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Util_Logic {

    /**
     * 获取uuid
     *
     * @param afterGetUUID  获取到UUID后接着进行的操作
     * @param errorCallBack 异常捕捉
     */
    public static void getUUid(final Activity activity, final Runnable afterGetUUID, WebApi.ErrorCallBack errorCallBack) {
        // The client id joins a fixed prefix, this device's UUID and a timestamp with "+". sign is
        // the MD5 of that same id with a fixed suffix appended, and both go into the request
        // parameters.
        String clienID = "ANDROID+" + new DeviceUuidFactory(BaseApplication.getApplication()).getDeviceUuid().toString() + "+" + Util.getTimeStamp();
        final Map param = new HashMap<>();
        param.put("method", "getUUID");
        param.put("DEBUG", "0");
        param.put("client", clienID);
        param.put("sign", MD5Util.MD5(clienID + "+YOUR_SIGN_SALT"));
        WebApi.vollyNewNOtryWithErrorCall(activity, param, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // A returnCode of 200 stores returnData as the app UUID before afterGetUUID
                    // runs, so the follow-up can read it. Any other code shows returnDesc and
                    // skips the follow-up. A reply that is not JSON, or that lacks returnCode, is
                    // reported and also skips it.
                    if (json.getInt("returnCode") == 200) {
                        String uuid = json.optString("returnData");
                        BaseApplication.getInstance().setUuid(uuid);
                        if (afterGetUUID != null) {
                            afterGetUUID.run();
                        }
                    } else {
                        Toast.makeText(BaseApplication.getApplication(), json.optString("returnDesc"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    UploadException.upException(e);
                }
            }
        }, errorCallBack);
    }

    public static boolean isLogin() {
        SharedPreferences preferences = BaseApplication.preferences;
        // Any stored user_id counts as logged in, even an empty string; only a missing key returns
        // false.
        String user_id = preferences.getString("user_id", null);
        if (user_id == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 动态设置逻辑
     *
     * @param imageView
     */
    public static void labelProHegith(ImageView imageView, Context context) {
        ViewGroup.LayoutParams layoutParamsR = imageView
                .getLayoutParams();
        // Sets the image height to half of the window width minus 24dp. For example, a 1080 px
        // window at density 3 gives (1080 - 72) / 2 = 504 px. The int cast applies before the
        // division, so the halving is integer division.
        layoutParamsR.height = (int) (Util.getWindowWidth(context) - MyUtil.dpToPx(context, 24)) / 2;
        imageView.setLayoutParams(layoutParamsR);
    }

    /**
     * put 值进PreferencesValue
     *
     * @param keyStr
     * @param valueStr
     */
    public static void putPreferences(String keyStr, String valueStr) {
        // commit writes synchronously and returns only after the value is saved.
        BaseApplication.getEditor().putString(keyStr, valueStr).commit();
    }

    /**
     * A missing key reads as an empty string, never null.
     */
    public static String getPrefeValue(String keyStr) {
        SharedPreferences preferences = BaseApplication.getPreferences();
        return preferences.getString(keyStr, "");
    }

    public static String getServiceTime() {
        return getPrefeValue("customer_service_time");
    }


    /**
     * 订单号裁减，取末尾10位
     *
     * @param idStr
     * @return
     */
    public static String orderIdIntercept(String idStr) {
        return MyUtil.getEndString(idStr, 10);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 裁减为 yyyy-MM-dd HH:mm
     *
     * @param order_date_str
     * @return String
     */
    public static String orderDateIntercept(String order_date_str) {
        // Drops the seconds by parsing with the full pattern and formatting without them, so
        // "10:15:59" becomes "10:15". On a parse failure the error is reported and the input
        // string is returned unchanged.
        SimpleDateFormat simpleDateFormatParse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = simpleDateFormatParse.parse(order_date_str);
            order_date_str = simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            UploadException.upException(e);

        }
        return order_date_str;
    }

    public static void callTel(Context context) {
        // ACTION_CALL places the call directly instead of opening the dialer, which on Android
        // needs the CALL_PHONE permission. When no kftel number is saved, a fixed default number
        // is used.
        Intent intent = new Intent(
                "android.intent.action.CALL",
                Uri.parse("tel:" + BaseApplication.getPreferences().getString(XmlKeyUsefulData.kftel, "4001234567")));
        context.startActivity(intent);
    }

    /**
     * //电话号码
     */
    public static void callTelSomeone(Context context, String tel) {
        // Same direct call as callTel, but to the given number with no fallback.
        Intent intent = new Intent(
                "android.intent.action.CALL",
                Uri.parse("tel:" + tel));
        context.startActivity(intent);
    }

    /**
     * 获取通知信息列表
     *
     * @param listView
     */
    public static void getNoteMsgList(ListView listView, SendTimeTag addedFeeSendTimeTag) {
        // Builds the notice rows in display order. The passed added-fee tag comes first when it is
        // not null. Then comes the minimum-order row when start_shipping_amount compares unequal
        // to zero, and the free-delivery row when enable_shipping_min is 1. The hotline row always
        // comes last.
        final List<SendTimeTag> sendTimeTagList = new ArrayList<>();

        if (addedFeeSendTimeTag != null) {
            sendTimeTagList.add(addedFeeSendTimeTag);
        }

        // Falls back to a fixed default number when no tellFour value is saved.
        String phone_num = BaseApplication.getPreferences().getString(XmlKeyUsefulData.tellFour, "400-123-4567");
        String start_shipping_amount = PrefeHelper.getStringVallue("start_shipping_amount");
        String shipping_min = BaseApplication.getInstance().getShipping_min();
        int enable_shipping_min = BaseApplication.getInstance().getEnable_shipping_min();
        String shipping_fee = BaseApplication.getInstance().getShipping_fee();
        //起送
        if (Arith.compareToZero(start_shipping_amount) != 0) {
            String showStr = "购物实付满" + start_shipping_amount + "元起送，配送费" + shipping_fee + "元";
            SendTimeTag sendTimeTag = new SendTimeTag("起送", showStr);
            sendTimeTagList.add(sendTimeTag);
        }

        //包邮
        if (enable_shipping_min == 1) {
            String showStr = "实付满" + shipping_min + "元包邮";
            SendTimeTag sendTimeTag = new SendTimeTag("满免", showStr);
            sendTimeTagList.add(sendTimeTag);
        }

        //热线
        String hotlineStr = "亲爱的小主，如有疑问，详询" + phone_num;
        SendTimeTag sendTimeTag = new SendTimeTag("热线", hotlineStr);
        sendTimeTagList.add(sendTimeTag);

        listView.setAdapter(new SimpleAdapter<SendTimeTag>(sendTimeTagList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item_layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.send_time_tag, parent, false);
                TextView tagTextView = (TextView) item_layout.findViewById(R.id.tag_textview);
                TextView plainTextView = (TextView) item_layout.findViewById(R.id.plain_textview);
                String tag = getItem(position).getTag();
                tagTextView.setText(tag);
                String tag_msg = getItem(position).getTag_msg();
                SpannableString tagMsgSpannableString = new SpannableString(tag_msg);
                // The tag label's measured width plus 2dp becomes the first-line indent of the
                // message, with 0 for later lines. The first line therefore leaves room for the
                // tag, and wrapped lines use the full width.
                int measuredWidth = ViewUtil.measureView(tagTextView)[0];
                float leftMargin = measuredWidth + MyUtil.dpToPx(parent.getContext(), 2);
                tagMsgSpannableString.setSpan(new LeadingMarginSpan.Standard((int) leftMargin, 0), 0, tagMsgSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                plainTextView.setText(tagMsgSpannableString);
                return item_layout;
            }
        });
    }




    /**
     * Counts as signed when the stored last_sign_date equals today's date in Util.dateFormat2
     * form. recordSignedToday writes that value and clearSignedToday blanks it.
     */
    public static boolean isSignedToday() {
        boolean signed;
        Date date = new Date();
        String todayDateStr = Util.dateFormat2(date);

        String lastSignDateStr = PrefeHelper.getStringVallue("last_sign_date");
        if (todayDateStr.equals(lastSignDateStr)) {
            signed = true;
        } else {
            signed = false;
        }
        return signed;
    }

    /**
     *记录签到日期
     */
    public static void recordSignedToday() {
        PrefeHelper.putStringVallue("last_sign_date", Util.dateFormat2(new Date()));
    }

    /**
     *清除签到日期
     */
    public static void clearSignedToday() {
        PrefeHelper.putStringVallue("last_sign_date","");
    }




    /**
     * 常用错误处理
     * @param e
     * @return
     */
    public static  String analyseExceptionText(Throwable e) {
       // Timeouts, refused connections and unknown hosts all map to the same network message. An
       // APIException's own message is shown as it is, and the two JSON parse errors get a
       // data-error prefix. Anything else gets the network message followed by the exception's
       // message.
       String s ;
        if (e instanceof SocketTimeoutException) {
            s = "网络不给力";
        } else if (e instanceof ConnectException) {
            s = "网络不给力";
        } else if (e instanceof UnknownHostException) {
            s = "网络不给力";
        } else if (e instanceof APIException) {
            APIException apiException = (APIException) e;
            s = apiException.getLocalizedMessage();
        } else if (e instanceof JSONException) {
            s = "数据异常"+e.getLocalizedMessage();
        } else if (e instanceof JsonSyntaxException) {
            s = "数据异常 "+e.getLocalizedMessage();
        } else {
            s = "网络不给力"+e.getLocalizedMessage();
        }
        return s;
    }

    /**
     * 只允许输入数字和英文
     *
     * @param editText
     */
    public static void limitNumAndLetter(EditText editText) {
        // Only characters listed in the num_and_letter string resource are accepted. This listener
        // replaces any key listener the field had before.
        editText.setKeyListener(DigitsKeyListener
                .getInstance(editText.getResources().getString(R.string.num_and_letter)));
    }
}
