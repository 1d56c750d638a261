/*
 * Static helpers for the app's screens: they build alert and progress dialogs, format prices,
 * timestamps and coupon values, copy JSON into ProductBean objects, set up image loaders and
 * WebViews, and drive the steps after an order is placed. The order flow runs noficePayTypeChange,
 * then IntentToOrderReport, then parseXML, then XOrderReportActivity, with each step started from
 * the previous network callback. Shared state lives in static fields, in lruCache and in the
 * UsefulData coupon fields that several navigation helpers reset. Most navigation helpers cast
 * their Context to Activity and finish it, so they must be called with an Activity.
 */
package com.melralin.healthexpress.dao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.XOrderReportActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.constant.XmlKeyUsefulData;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListActivity;
import com.melralin.healthexpress.util.CartData;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class BaseDao {

    /**
     * Static, so one instance is shared by the whole process; nothing in this class assigns it or
     * the two fields below.
     */
    public static BitmapUtils bitmapUtils;
    public static BitmapUtils bitmapUtilsLong;
    public static Dialog dialog;

    /**
     * Builds a single-button dialog and shows it at once; the button only dismisses, so the caller
     * gets back the visible dialog to keep or close.
     */
    public static MyAlertDialog AlertOnButton(Context context, String msg) {

        MyAlertDialog.Builder b = new MyAlertDialog.Builder(context);
        b.setTitle("快健康提示");
        b.setMessage(msg);
        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return b.show();

    }

    /**
     * Returns the builder without showing it, so the caller must call show; the negative button
     * only dismisses, and confirmation goes to oklistener.
     */
    public static MyAlertDialog.Builder Alert(Context context, String msg, DialogInterface.OnClickListener oklistener) {

        MyAlertDialog.Builder b = new MyAlertDialog.Builder(context);
        b.setTitle("快健康提示");
        b.setMessage(msg);
        b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        b.setPositiveButton("确定", oklistener);

        return b;

    }


    /**
     * Like Alert, but both buttons run caller-supplied listeners, so dismissing on cancel is the
     * caller's job.
     */
    public static MyAlertDialog.Builder Alert2(Context context, String msg, DialogInterface.OnClickListener canncellistener, DialogInterface.OnClickListener oklistener) {

        MyAlertDialog.Builder b = new MyAlertDialog.Builder(context);
        b.setTitle("快健康提示");
        b.setMessage(msg);
        b.setNegativeButton("取消", canncellistener);
        b.setPositiveButton("确定", oklistener);

        return b;

    }

    /**
     * Same title for this method and XAlertTwo, differing from the one used by Alert and Alert2;
     * the positive button label comes from the caller.
     */
    public static MyAlertDialog.Builder XAlertOne(Context context, String msg, String okButtonStr, DialogInterface.OnClickListener oklistener) {

        MyAlertDialog.Builder b = new MyAlertDialog.Builder(context);
        b.setTitle("温馨提示");
        b.setMessage(msg);
        b.setPositiveButton(okButtonStr, oklistener);

        return b;

    }

    /**
     * The positive button is set before the negative one here, while Alert and Alert2 set the
     * negative one first.
     */
    public static MyAlertDialog.Builder XAlertTwo(Context context, String msg, String okButtonStr, DialogInterface.OnClickListener oklistener,
                                                  String cancelStr, DialogInterface.OnClickListener canncellistener) {

        MyAlertDialog.Builder b = new MyAlertDialog.Builder(context);
        b.setTitle("温馨提示");
        b.setMessage(msg);

        b.setPositiveButton(okButtonStr, oklistener);
        b.setNegativeButton(cancelStr, canncellistener);

        return b;

    }

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static MyAlertDialog alert(Context context, String msg) {
        return AlertOnButton(context, msg);
    }

    /**
     * The dialog is created but not shown; the caller decides when to show and dismiss it.
     */
    public static MyProgressDialog getProgressDialog(Context context) {
        MyProgressDialog dialog = new MyProgressDialog(context, R.style.MyDialog);
        dialog.setMessage("请稍候...");
        return dialog;
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed.
     */
    public static void callKf(Activity activity) {


        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number comes from saved preferences under XmlKeyUsefulData.kftel, with a fixed
        // fallback when none is stored.
        intent.setData(Uri.parse("tel:" + BaseApplication.getPreferences().getString(XmlKeyUsefulData.kftel, "4000000000")));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Without a dialer app, startActivity would throw ActivityNotFoundException, so the intent
        // is only started when something can resolve it.
        if (intent.resolveActivity(BaseApplication.getInstance().getPackageManager()) != null) {
            activity.startActivity(intent);
        }


    }

    /**
     * When no id is saved this returns the four-letter string "null", not a null reference, so
     * callers must compare against that text.
     */
    public static String getUID() {
        return BaseApplication.preferences.getString("user_id", "null");
    }

    /**
     * DecimalFormat rounds half-even by default: 3.456f gives "3.46", and 0 gives "0.00".
     */
    public static String price(float price) {
        DecimalFormat fnum = new DecimalFormat("0.00");
        return fnum.format(price);
    }

    /**
     * One decimal place, for example 4.25f gives "4.2" under half-even rounding.
     */
    public static String priceOnPoint(float price) {
        DecimalFormat fnum = new DecimalFormat("0.0");
        return fnum.format(price);
    }

    /**
     * 判断text是否有数值，没有则隐藏
     *
     * @param text
     * @param tv
     */
    public static void checkMark(String text, TextView tv) {
        // Text that is null or only whitespace hides the view with GONE, so it takes no layout
        // space.
        if (text != null && !text.trim().equals(""))
        {
            tv.setVisibility(View.VISIBLE);
            tv.setText(text);
        }
        else
            tv.setVisibility(View.GONE);
    }

    public static String date(String time) {
        String date = "";
        // An empty or blank string returns "", but a null time throws NullPointerException, and
        // any non-numeric text throws NumberFormatException.
        if (!time.trim().equals("")) {
            long timeL = Long.parseLong(time);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // The input is in seconds and Date takes milliseconds, so "60" becomes one minute past
            // the epoch, shown in the device's default time zone.
            date = sdf.format(new Date(timeL * 1000));// 时间戳转换成时间
        }

        return date;
    }

    /**
     * Fills the bean passed in and returns that same object; optString gives "" for missing keys,
     * so absent times end up as "" through date().
     */
    public static ProductBean pb(ProductBean bean, JSONObject jb_seckillGoods) {
        {
            bean.setStart_time(BaseDao.date(jb_seckillGoods.optString("start_time")));
            bean.setEnd_time(BaseDao.date(jb_seckillGoods.optString("end_time")));
            bean.setName(jb_seckillGoods.optString("goods_name"));
            bean.setMarket_price(jb_seckillGoods.optString("market_price"));
            bean.setShop_price(jb_seckillGoods.optString("shop_price"));
            bean.setImg(jb_seckillGoods.optString("goods_img_recomend"));
            bean.setType(jb_seckillGoods.optString("goods_flag"));
            bean.setNumber(jb_seckillGoods.optString("goods_number"));
            bean.setUse_coupon(jb_seckillGoods.optString("use_coupon"));
            bean.setA_time(jb_seckillGoods.optString("goods_arrival_time"));
            bean.setIs_no_express(jb_seckillGoods.optString("is_free_shipping"));
            bean.setId(jb_seckillGoods.optString("goods_id"));
        }

        return bean;

    }

    /**
     * Maps a numeric order state to an index: -1 gives 0, 0 gives 1, both 1 and 2 give 2, 3 gives
     * 3, 4 gives 4, and any other number falls through to 0; non-numeric text throws
     * NumberFormatException.
     */
    public static int backOrderFlag(String state) {
        int flag = Integer.valueOf(state);
        int index = 0;
        switch (flag) {
            case -1:
                index = 0;
                break;

            case 0:
                index = 1;
                break;

            case 1:
                index = 2;
                break;

            case 2:
                index = 2;

                break;

            case 3:
                index = 3;
                break;

            case 4:
                index = 4;
                break;

        }
        return index;
    }

    /**
     * Each call returns a new configured instance; RGB_565 stores two bytes per pixel with no
     * alpha channel.
     */
    public static BitmapUtils bm(Activity context) {
        BitmapUtils bitmapUtils = new BitmapUtils();
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
        bitmapUtils.configDefaultImageLoadAnimation(BaseApplication.animation);
        bitmapUtils.configDefaultLoadingImage(R.drawable.v3_commodity_default_image);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.v3_commodity_default_image);
        bitmapUtils.configDefaultBitmapMaxSize(3);
        return bitmapUtils;
    }

    public static BitmapUtils bm2(Activity context) {
        BitmapUtils bitmapUtils = new BitmapUtils();
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
        bitmapUtils.configDefaultImageLoadAnimation(BaseApplication.animation);
        bitmapUtils.configDefaultLoadingImage(R.drawable.v3_commodity_default_image);
        bitmapUtils.configDefaultLoadFailedImage(R.drawable.v3_commodity_default_image);
        bitmapUtils.configDefaultBitmapMaxSize(3);
        return bitmapUtils;
    }

    /**
     * Same setup as bm, but with a different placeholder image shown while loading and after a
     * failure.
     */
    public static BitmapUtils bmLong(Activity context) {
        BitmapUtils bitmapUtilsLong = new BitmapUtils();
        bitmapUtilsLong.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
        bitmapUtilsLong.configDefaultImageLoadAnimation(BaseApplication.animation);

        bitmapUtilsLong.configDefaultLoadingImage(R.drawable.v3_sale_default_image);
        bitmapUtilsLong.configDefaultLoadFailedImage(R.drawable.v3_sale_default_image);
        bitmapUtilsLong.configDefaultBitmapMaxSize(3);
        return bitmapUtilsLong;
    }

    public static BitmapUtils bmLong2(Activity context) {
        BitmapUtils bitmapUtilsLong = new BitmapUtils();
        bitmapUtilsLong.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
        bitmapUtilsLong.configDefaultImageLoadAnimation(BaseApplication.animation);

        bitmapUtilsLong.configDefaultLoadingImage(R.drawable.v3_sale_default_image);
        bitmapUtilsLong.configDefaultLoadFailedImage(R.drawable.v3_sale_default_image);
        bitmapUtilsLong.configDefaultBitmapMaxSize(3);
        return bitmapUtilsLong;
    }

    /**
     * Only the length and first character are checked: any 11-character string starting with "1"
     * passes, and null returns false.
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        boolean key = false;
        if (phoneNumber != null && phoneNumber.length() == 11) {
            String firstDigit = phoneNumber.substring(0, 1);
            if (firstDigit.equals("1")) {
                key = true;
            }
        }
        return key;
    }

    public static void netOut(Context context) {
        Toast.makeText(context, "网络超时", Toast.LENGTH_SHORT).show();
    }

    public static Animation ani() {
        // Fades a view in from 10% to full opacity over 1000 ms; each call creates a new
        // animation.
        Animation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(1000);
        return alphaAnimation;
    }

    /**
     * The context must be an Activity, since the callback casts it to finish the current screen
     * after opening the report.
     */
    public static void IntentToOrderReport(final Context context, String order_id) {
        Map<String, String> mParams = new HashMap<>();
        mParams.put("order_id", order_id);

        WebApi.vollyoldNOtry(context, "GetOrderDetail", mParams, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The report screen receives the list built by parseXML: payment name at index 0
                // and order amount at index 1.
                Intent i = new Intent(context, XOrderReportActivity.class);
                ArrayList<String> list = parseXML(response);
                i.putStringArrayListExtra("list", list);
                context.startActivity(i);
                // Resets the shared coupon label and code once the order is done, so the next
                // checkout starts with no coupon selected.
                UsefulData.conpon = "使用优惠券";
                UsefulData.conpon_sn = "0";
                ((Activity) context).finish();

            }
        });
    }

    /**
     * Pulls values out of the order detail XML with a pull parser; tag names are compared
     * case-insensitively.
     */
    private static ArrayList<String> parseXML(String xmlString) {
        ArrayList<String> list = new ArrayList<String>();
        String pay_name = null, names = "", order_amount = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(xmlString));

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName is null for text and other non-tag events; it is only read inside the
                // START_TAG case.
                String tag = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // nextText moves the parser to the matching END_TAG, so the parser.next()
                        // at the end of the loop moves on past the element it just read.
                        if (tag.equalsIgnoreCase("order_amount"))
                            order_amount = parser.nextText();

                        else if (tag.equalsIgnoreCase("consignee"))
                            parser.nextText();

                        else if (tag.equalsIgnoreCase("mobile"))
                            parser.nextText();

                        else if (tag.equalsIgnoreCase("address"))
                            parser.nextText();

                        else if (tag.equalsIgnoreCase("pay_name"))
                            pay_name = parser.nextText();
                        else if (tag.equalsIgnoreCase("goods_name")) {
                            // Product names are joined with "<br/>" between them: "A" then "B"
                            // gives "A<br/>B".
                            if (names.equals(""))
                                names = names + parser.nextText();
                            else
                                names = names + "<br/>" + parser.nextText();
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        break;
                }
                eventType = parser.next();
            }

            // 支付方式，订单金额
            list.add(0, pay_name);
            // Either entry is null when its tag is absent; if parsing throws, these adds are
            // skipped and the returned list is empty.
            list.add(1, order_amount);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            // Parse errors are reported through UploadException and the method still returns, so
            // callers may get an empty list.
            UploadException.upException(e);
        } catch (IOException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
        return list;
    }

    /**
     * 回到商城首页
     */
    public static void toMall(Activity context) {
        // Opens the host screen and closes the current Activity.
        HostActivity.skipToThe(context);
        context.finish();
    }

    public static void IntentToOrderCanncel(Activity context) {
        // Resets the coupon label and keeps cart data before leaving for the order list opened at
        // tab 0.
        UsefulData.setConpon("使用优惠券");

        CartData.keepData();

        OrderListActivity.skipToThe(context, 0);
        context.finish();
    }

    /**
     * @category 跳转到结算报告
     * @param context
     * @param report_list
     */
    public static void IntentToOrderReportActivity(Context context, ArrayList<String> report_list) {
        // Same as payZero: opens the report with a list the caller built, then finishes the
        // current screen, which must be an Activity.
        Intent intent = new Intent(context, XOrderReportActivity.class);
        intent.putStringArrayListExtra("list", report_list);
        context.startActivity(intent);
        ((Activity) context).finish();

    }


    /**
     * WebView 的常驻代码
     *
     * @param webView
     * @param context
     */
    public static void setWebView(WebView webView, final Context context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fills the parent's width and lets the height follow the content; the params are
        // LinearLayout ones, matching that parent type.
        webView.setLayoutParams(params);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // The passed context object is exposed to page scripts under the name "mywebview", so its
        // annotated methods can be called from JavaScript.
        webView.addJavascriptInterface(context, "mywebview");
        webView.getSettings().setBlockNetworkImage(false);
        CookieManager.getInstance().setAcceptCookie(true);


        webView.setWebViewClient(new WebViewClient() {

            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                result.confirm();
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // If decoding fails urlStr stays null, and the type/ routing below is skipped.
                String urlStr = null;
                try {
                    urlStr = URLDecoder.decode(url, "UTF-8");
                } catch (UnsupportedEncodingException e1) {
                    e1.printStackTrace();
                }
                Log.d("url", urlStr);
                if (urlStr != null && urlStr.contains("type/")) {
                    // 链接格式: ...type/标识&...&ID&...
                    String[] road = urlStr.split("type/", 2)[1].split("&");
                    if (road.length < 4)
                        return true;

                    String flag = road[0];
                    String secondPart = road[1];
                    String id = road[2];
                    String fourthPart = road[3];

                    // Only flag "1" is routed to product details; other flags are consumed without
                    // opening anything.
                    if (flag.equals("1")) //product
                    {
                        if (id != null) {
                            // For "type/1&a&ys_42&b" the id is "ys_42" and goodsId becomes "42";
                            // for "type/1&a&42&b" it is "42" as given.
                            if (id.startsWith("ys_",0)){
                                Intent intent = new Intent(context,XProcuctDetailActivity.class);
                                intent.putExtra("goodsId",id.split("_")[1]);
                                if (id != null && !id.equals(""))
                                    context.startActivity(intent);
                            }
                            else {
                                Intent intent = new Intent(context,XProcuctDetailActivity.class);
                                intent.putExtra("goodsId",id);
                                if (id != null && !id.equals(""))
                                    context.startActivity(intent);
                            }
                        }
                    }
                }

                // 如果不需要其他对点击链接事件的处理返回true，否则返回false
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }


        });

        // Focus is requested so the page can take touch and key input right after setup.
        webView.requestFocus();

    }

    public static String yhj(String yhj) {
        float xj = Float.parseFloat(yhj);

        String out;
        // Whole values drop the decimal part: "5.0" gives "5" and "5.5" stays "5.5"; text that
        // isn't a number throws NumberFormatException.
        if (xj % 1.0F == 0) {
            out = (int) xj + "";
        } else {
            out = xj + "";
        }
        return out;
    }

    /**
     * Tells the server which payment type was used, then on response runs IntentToOrderReport, so
     * the report screen opens only after this request succeeds.
     */
    public static void noficePayTypeChange(final String order_id, final String order_sn, final String type, final Context context) {

        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", UserInfoData.user_id);
        // The order_sn value is sent under the order_id key, while the order_id argument is only
        // used for the detail request that follows.
        maps.put("order_id", order_sn);
        maps.put("pay_type", type);

        WebApi.vollyoldGet(context, "OrderPaySuccess", maps, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.i("OrderPaySuccess", response);
                IntentToOrderReport(context,order_id);
            }

        });
    }

    /**
     * Opens the report screen with a list the caller built instead of one fetched from the server,
     * then finishes the current Activity.
     */
    public static void payZero(Context context,ArrayList<String> report_list){
        Intent intent = new Intent(context, XOrderReportActivity.class);
        intent.putStringArrayListExtra("list", report_list);
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    //-------------------------------------------内部类-----------------------------------
    ImageLoader.ImageCache imageCache = new ImageLoader.ImageCache(){
        @Override
        public void putBitmap(String key, Bitmap value) {
            lruCache.put(key, value);
        }
        @Override
        public Bitmap getBitmap(String key) {
            return lruCache.get(key);
        }
    };

    /**
     * LruCache counts each entry as size 1 unless sizeOf is overridden, so at most 20 bitmaps are
     * kept and the least recently used one is evicted first.
     */
    public static final LruCache<String, Bitmap> lruCache = new LruCache<String,Bitmap>(20);


}
