/*
 * Hosts the app's main tabbed screen, holding four fragments (sale, points centre, cart and
 * account) that a FragmentTabAdapter switches through the tabs_rg radio group. onCreate picks the
 * first tab from the "tab" extra or a saved preference, then starts a version check (which may
 * show an update, registration or ad dialog). It also fetches a web unique id, which chains into a
 * single upload of the local cart, and refreshes the cart count. Each onResume refreshes system
 * config, badges and user info, and tries the daily auto sign-in, whose reply opens a points
 * dialog. The newest instance and several views and helpers are published through static fields
 * for other code, and the static skip helpers start the activity with a "tab" extra.
 */
package com.melralin.healthexpress.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.adapter.FragmentTabAdapter;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.UpdateBean;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.UpDataApp;
import com.melralin.healthexpress.dao.UserDefaultDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.WebPopPuAdvertisingActivity;
import com.melralin.healthexpress.net.retrofitweb.Exception.APIException;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.base.myinterface.CartNumberTextViewExit;
import com.melralin.healthexpress.reconsitution_mvvm.cart.CartFragment;
import com.melralin.healthexpress.reconsitution_mvvm.fragment.PointCenterFragment;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointDialogBean;
import com.melralin.healthexpress.reconsitution_mvvm.saleHost.SaleHostFragment;
import com.melralin.healthexpress.util.UmengEvent;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.UserInfoData;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XDialog.PointActivityDialog;
import com.melralin.healthexpress.xview.XDialog.PointNoActivityDialog;
import com.melralin.healthexpress.xview.XDialog.PointNoActivityDialog2;
import com.melralin.healthexpress.xview.XDialog.updateDialog.DownloadingApkDialog;
import com.melralin.healthexpress.xview.XDialog.updateDialog.VersionUpdateChoosableDialog;
import com.melralin.healthexpress.xview.XDialog.updateDialog.VersionUpdateForceDialog;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.JsonObject;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HostActivity extends FragmentActivity implements CartNumberTextViewExit {
    /**
     * Values carried in the "tab" extra; firstShowPage maps 1, 2 and 3 to the sale page, 6 to
     * welfare, 4 to cart and 5 to account, so these are not indexes into fragments.
     */
    public static final int SALE_TAB = 1;
    public static final int WELFARE_TAB = 6;
    public static final int CART_TAB = 4;
    public static final int ACCOUNT_TAB = 5;
    /**
     * Created in onCreate from BaseDao and shared statically; their memory caches are cleared in
     * onDestroy.
     */
    public static BitmapUtils bm_rec;
    public static BitmapUtils bm_long;// 长
    /**
     * Non-cancelable progress dialog, recreated and reassigned every time onCreate runs.
     */
    public static MyProgressDialog dialog;
    /**
     * Assigned to the instance in onCreate; skipToSale, skipToAccount and skipToCart finish it
     * before starting a new HostActivity.
     */
    public static HostActivity host;
    /**
     * Static so UsefulData and ServiceHelper calls can update the cart badge; it is also returned
     * by getCartTextView.
     */
    public static TextView cartNumTextView;    //購物車數量
    public static TextView userNotifyPoint;    //帳號
    public static Intent intent;
    /**
     * Static and only ever set to true, so after the first update prompt no further update dialog
     * opens while this class stays loaded.
     */
    private static boolean showUpdateDialog = false;
    /**
     * Handed to FragmentTabAdapter in the order sale, points centre, cart, account.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    private int tab;
    /**
     * Starts at -1 so the first back press always sees a gap far above three seconds and shows the
     * toast.
     */
    private long mLastBackTime = -1;
    /**
     * Kept so autoSign can push the new score into the points centre fragment.
     */
    private PointCenterFragment mPointCenterFragment;
    private RadioGroup rgs;
    private RadioButton rb_sale, rb_welfare, rb_cart, rb_account;
    /**
     * Dot on the welfare tab, bound by ButterKnife.bind in onCreate; hideWelfareNoticePoint only
     * ever hides it.
     */
    @Bind(R.id.welfare_notice_point)
    View welfare_notice_point;
    private FragmentTabAdapter tabAdapter;
    private final String TAG = "HostActivity";

    /**
     * A tab of -1 makes firstShowPage use the "initial_showed_page" preference instead of a fixed
     * tab.
     */
    public static void skipToTheDefalut(Context context) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("tab", -1);
        context.startActivity(intent);
    }

    public static void skipToThe(Context context, int tab) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    public static void skipToThe(Context context) {
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("tab", SALE_TAB);
        context.startActivity(intent);
    }

    /**
     * The "tab" extra is read only in onCreate, so the old instance is finished first and a fresh
     * onCreate applies the sale tab; skipToAccount and skipToCart follow the same pattern.
     */
    public static void skipToSale(Context context) {
        if (host != null) {
            host.finish();
        }
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("tab", SALE_TAB);
        context.startActivity(intent);
    }


    public static void skipToAccount(Context context) {
        if (host != null) {
            host.finish();
        }
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("tab", ACCOUNT_TAB);
        context.startActivity(intent);
    }

    /**
     * Shows a one-button alert that login has expired; pressing it dismisses the alert and reopens
     * the host on the account tab.
     */
    public static void skipToAccountfromHttpCode(final Context context) {
        AlertDialogUtil.XAlertOneNotDefault(context, "登录信息已过期，请重新登录", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                skipToAccount(context);
            }
        }).show();
    }

    public static void skipToCart(Context context) {
        if (host != null) {
            host.finish();
        }
        Intent intent = new Intent(context, HostActivity.class);
        intent.putExtra("tab", CART_TAB);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The rb_ fields and cart views must be found before firstShowPage and the badge calls
        // below, since those read them. tabAdapter must also exist before firstShowPage, because
        // checking a button there reaches its listener.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hall);
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Log.i("HostActivity", "lifeRecycle onCreate");
        //将activuty放进集合
        BaseApplication.getInstance().addActivity(this);
        dialog = new MyProgressDialog(HostActivity.this);
        dialog.setMessage("请稍候..");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Both bitmap helpers come from BaseDao and are kept in static fields.
        bm_rec = BaseDao.bm2(this);
        bm_long = BaseDao.bmLong2(this);
        host = this;

        fragments.add(new SaleHostFragment());
        fragments.add(mPointCenterFragment = new PointCenterFragment());
        fragments.add(CartFragment.newInstance());
        fragments.add(new AccountNewFragment());


        rgs = (RadioGroup) findViewById(R.id.tabs_rg);
        rb_sale = (RadioButton) findViewById(R.id.tab_rb_sale);
        rb_welfare = (RadioButton) findViewById(R.id.tab_rb_welfare);
        rb_cart = (RadioButton) findViewById(R.id.tab_rb_cart);
        rb_account = (RadioButton) findViewById(R.id.tab_rb_account);

        cartNumTextView = (TextView) findViewById(R.id.tab_gwc_tv);
        userNotifyPoint = (TextView) findViewById(R.id.tab_zh_tv);

        // The dot is shown only when the "show_welfare_point" preference is true; otherwise it
        // keeps its layout visibility.
        if (PrefeHelper.getBooleanValue("show_welfare_point")) {
            if (welfare_notice_point != null) {
                welfare_notice_point.setVisibility(View.VISIBLE);
            } else {
                welfare_notice_point.setVisibility(View.GONE);
            }
        }

        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.tab_content, rgs);
        tabAdapter.setShowTransaction(false);
        // Runs after each tab change. Choosing the welfare tab may hide its dot, and whatever
        // fragment the adapter reports as current is told to close its page if it implements
        // LeftSlidePage.
        tabAdapter.setOnRgsExtraCheckedChangedListener(new FragmentTabAdapter.OnRgsExtraCheckedChangedListener() {
            @Override
            public void OnRgsExtraCheckedChanged(RadioGroup radioGroup, int clickedID, int index) {
                switch (clickedID) {
                    case R.id.tab_rb_welfare:
                        hideWelfareNoticePoint();
                        break;
                }
                Fragment fragment = tabAdapter.getCurrentFragment();
                if (fragment instanceof LeftSlidePage) {
                    LeftSlidePage leftSlidePage = (LeftSlidePage) fragment;
                    leftSlidePage.closePage();
                }
            }
        });
        firstShowPage();

        // 用于检测是否需要更新
        checkData();
        // The badges are filled from locally held data first; network results update them later.
        UsefulData.showCartNum(cartNumTextView);
        UsefulData.showAccout(userNotifyPoint);

        // getWebUniqID ends in upLocalCart, which uploads the local cart at most once. downWebCart
        // only fetches the count when that upload already happened on an earlier run; otherwise
        // the upload's callbacks fetch it.
        getWebUniqID();
        // 已上传过购物车时获取购物车商品数量
        downWebCart();
    }

    /**
     * Example: tab 4 checks rb_cart, and tab 2 or 3 falls into the sale case. A tab that matches
     * no case (such as 7) checks nothing. With tab -1 the preference index (default 0) selects the
     * child of rgs to check.
     */
    private void firstShowPage() {
        // 显示首界面
        tab = getIntent().getIntExtra("tab", -1);
        if (tab != -1) {
            switch (tab) {
                case SALE_TAB:
                case 2:
                case 3:
                    choseSalePage();
                    break;
                case WELFARE_TAB:
                    choseWelfarePafe();

                    break;
                case CART_TAB:
                    choseCart();
                    break;
                case ACCOUNT_TAB:
                    choseAccount();
                    break;
            }
        } else {
            int defaultPage = PrefeHelper.getIntValue("initial_showed_page", 0);
            try {
                ((RadioButton) rgs.getChildAt(defaultPage)).setChecked(true);
            } catch (IndexOutOfBoundsException e) {
                // Falls back to the sale page when the preference index throws
                // IndexOutOfBoundsException.
                choseSalePage();
            }
        }
    }


    /**
     * Called from every onResume, so the request is sent until a successful reply records today's
     * sign-in. A failed request leaves the flag unset and is retried on the next resume. It is
     * skipped when getUpUID returns "0".
     */
    public void autoSign() {
        if (!Util_Logic.isSignedToday()) {
            final String user_id = CommenDao.getUpUID();
            if (!"0".equals(user_id)) {
                RetrofitInstance.getUsersService().sign_in(user_id)
                        .compose(new OringalTransform<JsonObject>())
                        .subscribe(new SimpleSubscriber<JsonObject>() {
                            @Override
                            public void onNext(JsonObject jsonObject) {
                                super.onNext(jsonObject);
                                // Recorded first, so later resumes today skip the request even if
                                // building a dialog below throws.
                                Util_Logic.recordSignedToday();
                                JsonObject actMsgJsonObject = jsonObject.getAsJsonObject("act_msg");
                                JsonObject userInfoJsonObject = jsonObject.getAsJsonObject("user_info");

                                // Example: user_score 120 and sign_score 5 give a dialog bean with
                                // allPoints 120 and getPoints 5.
                                int user_score = userInfoJsonObject.get("user_score").getAsInt();
                                if (mPointCenterFragment != null) {
                                    mPointCenterFragment.changeScore(user_score);
                                }
                                // An empty act_msg chooses between two plain dialogs, depending on
                                // whether the welfare tab is already checked. A non-empty act_msg
                                // uses PointActivityDialog with its img_url. In every case the
                                // exchange button switches to the welfare tab.
                                if (Util.isEmptyJsonObject(actMsgJsonObject)) {
                                    //无活动的签到提醒dialog

                                    if (!rb_welfare.isChecked()) {
                                        PointNoActivityDialog pointAlertDialog = new PointNoActivityDialog(HostActivity.this);
                                        pointAlertDialog.setclickExchangeButton(new Runnable() {
                                            @Override
                                            public void run() {
                                                choseWelfarePafe();
                                            }
                                        });
                                        pointAlertDialog.setCanceledOnTouchOutside(false);
                                        pointAlertDialog.showInCenter();
                                        PointDialogBean pointDialogBean = new PointDialogBean();
                                        pointDialogBean.setAllPoints(user_score);
                                        pointDialogBean.setGetPoints(userInfoJsonObject.get("sign_score").getAsInt());
                                        pointAlertDialog.setPointDialogBean(pointDialogBean);
                                    } else {
                                        PointNoActivityDialog2 pointAlertDialog2 = new PointNoActivityDialog2(HostActivity.this);
                                        pointAlertDialog2.setclickExchangeButton(new Runnable() {
                                            @Override
                                            public void run() {
                                                choseWelfarePafe();
                                            }
                                        });
                                        pointAlertDialog2.setCanceledOnTouchOutside(false);
                                        pointAlertDialog2.showInCenter();
                                        PointDialogBean pointDialogBean = new PointDialogBean();
                                        pointDialogBean.setAllPoints(user_score);
                                        pointDialogBean.setGetPoints(userInfoJsonObject.get("sign_score").getAsInt());
                                        pointAlertDialog2.setPointDialogBean(pointDialogBean);

                                    }
                                } else {//有活动的签到提醒dialog
                                    PointActivityDialog pointAlertDialog = new PointActivityDialog(HostActivity.this);
                                    pointAlertDialog.setclickExchangeButton(new Runnable() {
                                        @Override
                                        public void run() {
                                            choseWelfarePafe();
                                        }
                                    });
                                    pointAlertDialog.setCanceledOnTouchOutside(false);
                                    pointAlertDialog.showInCenter();
                                    PointDialogBean pointDialogBean = new PointDialogBean();

                                    pointDialogBean.setAllPoints(user_score);
                                    pointDialogBean.setGetPoints(userInfoJsonObject.get("sign_score").getAsInt());
                                    pointDialogBean.setImageUrl(actMsgJsonObject.get("img_url").getAsString());

                                    // The dialog is also told whether the welfare tab is currently
                                    // checked.
                                    pointAlertDialog.setPointDialogBean(pointDialogBean, rb_welfare.isChecked());
                                }

                            }
                        });
            }
        }
    }

    /**
     * The id is requested only when a user id exists and no "web_unique_id" is stored yet;
     * otherwise the cart upload runs at once.
     */
    private void getWebUniqID() {
        String user_id = PrefeHelper.getUser_id();
        if (!TextUtils.isEmpty(user_id) && TextUtils.isEmpty(PrefeHelper.getStringVallue("web_unique_id"))) {
            RetrofitInstance.getLoginService()
                    .get_user_service_uid(user_id)
                    .compose(new OringalTransform<JsonObject>())
                    .subscribe(new ProgressSubscriber(
                                    new SimpleSubscriberOnNextListener<JsonObject>() {
                                        @Override
                                        public void onAPIError(APIException e) {
                                            super.onAPIError(e);
                                            UserDefaultDao.quitAccount();
                                            XLoginActivity.skipToThe(HostActivity.this);
                                        }

                                        @Override
                                        public void onNetError(Throwable e) {
                                            super.onNetError(e);
                                            AlertDialogUtil.XAlertOneNoCancel(HostActivity.this, "网络不给力", "重试"
                                                    , new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            getWebUniqID();
                                                            dialog.dismiss();
                                                        }
                                                    }, new DialogInterface.OnKeyListener() {
                                                        @Override
                                                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                            onBackPressed();
                                                            return true;
                                                        }

                                                    }).show();
                                        }

                                        @Override
                                        public void onNext(JsonObject jsonObject) {
                                            // The id is saved before upLocalCart, so the upload
                                            // runs only after the id is stored.
                                            String service_unique_id = jsonObject.get("service_unique_id").getAsString();
                                            PrefeHelper.putStringVallue("web_unique_id", service_unique_id);

                                            upLocalCart();
                                        }
                                    }, this)
                                    .setShowErrorMsg(false)

                    );
        } else {
            upLocalCart();
        }
    }

    /**
     * Guarded by the "has_up_cart" preference, which both the error and success callbacks set to
     * true. A failed upload is therefore never retried.
     */
    private void upLocalCart() {

        // 上传购物车信息，仅上传一次
        if (!PrefeHelper.getBooleanValue("has_up_cart")) {

            List<CartBean> cartBeens = UsefulData.getCartList();
            String goodsid = "";
            String goodsChecked = "";
            String goodsNum = "";
            // Builds three parallel comma-terminated lists. Example: items with ids 7 and 9,
            // checked 1 and 0, and nums 2 and 1 give "7,9,", "1,0," and "2,1,". An empty cart
            // sends three empty strings.
            for (CartBean cartBean : cartBeens) {
                goodsid += cartBean.getId() + ",";
                goodsChecked += cartBean.getIs_checked() + ",";
                goodsNum += cartBean.getNum() + ",";
            }
            RetrofitInstance.getCartService()
                    .add_goods_interim(CommenDao.getUpUID(), PrefeHelper.getUniqueId(), goodsid, goodsNum, goodsChecked)
                    .compose(new OringalTransform<JsonObject>())
                    .subscribe(new SimpleSubscriber<JsonObject>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The badge is refreshed from the server on failure as well as on
                            // success.
                            ServiceHelper.get_cart_goods_num(cartNumTextView);
                            PrefeHelper.putBooleanValue("has_up_cart", true);
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            ServiceHelper.get_cart_goods_num(cartNumTextView);
                            PrefeHelper.putBooleanValue("has_up_cart", true);
                        }

                    });
        }
    }

    /**
     * Fetches the server-side cart count only when an earlier upload set "has_up_cart".
     * upLocalCart runs asynchronously, so on the first run the flag is still false here and the
     * upload's callbacks refresh the count instead.
     */
    private void downWebCart() {

        if (PrefeHelper.getBooleanValue("has_up_cart")) {
            ServiceHelper.get_cart_goods_num(cartNumTextView);
        }
    }

    /**
     * These chose methods only check a radio button; the fragment switch follows from the group's
     * change, as the adapter handles it.
     */
    public void choseSalePage() {
        rb_sale.setChecked(true);
    }

    public void choseWelfarePafe() {
        rb_welfare.setChecked(true);
    }

    public void choseCart() {
        rb_cart.setChecked(true);
    }

    public void choseAccount() {
        rb_account.setChecked(true);
    }

    /**
     * 检测是否需要更新，不需要更新时按条件弹出注册或广告对话框
     */
    private void checkData() {
        // Sends the device id, version code, uid and the fixed value "3" as strings.
        RetrofitInstance.getCheckService()
                .updateClientVersion("" + Util.getDeviceUniqID(), "" + Util.getVersionCode(), CommenDao.getUpUID(), "3")
                .compose(new OringalTransform<UpdateBean>())
                .subscribe(new SimpleSubscriber<UpdateBean>() {
                    @Override
                    public void onNext(UpdateBean updateBean) {
                        super.onNext(updateBean);
                        // Only is_prompt_update == 1 opens the update dialog, and then no
                        // registration or ad dialog is considered.
                        if (updateBean.getIs_prompt_update() == 1) {
                            showUpdataDialog(updateBean);
                        } else {
                            // The registration prompt needs a promotion image and no logged-in
                            // user, and appears only while the "zc" preference is unset; showReg
                            // sets it.
                            if (!TextUtils.isEmpty(UsefulData.promotion_img) && UserInfoData.user_id == null) {
                                if (BaseApplication.preferences.getString("zc", null) == null) {
                                    showReg(HostActivity.this);
                                }

                            } else if (!"0".equals(UsefulData.Advertising_id) && UserInfoData.user_id != null) {
                                if (BaseApplication.preferences.getString("host_ad_id", null) == null ||
                                        !BaseApplication.preferences.getString("host_ad_id", "-1").equals(UsefulData.Advertising_id)) {
                                    showAd(HostActivity.this);
                                }
                            }
                        }
                    }
                });
    }

	/*
     * 弹出广告
	 */

    private void showAd(final Context context) {
        final Dialog dialog_ad = new Dialog(context, R.style.MyDialog);
        dialog_ad.setContentView(R.layout.dialog_ad);
        Button ok = (Button) dialog_ad.findViewById(R.id.da_ok);
        ImageView img = (ImageView) dialog_ad.findViewById(R.id.da_img);
        RelativeLayout bg = (RelativeLayout) dialog_ad.findViewById(R.id.da_bg);
        BitmapUtils utils = new BitmapUtils();
        utils.display(img, UsefulData.Advertising_img);
        // 记录值
        BaseApplication.editor.putString("host_ad_id", UsefulData.Advertising_id).commit();
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click is reported on a thread handed to BaseApplication.checkNet before
                // navigation.
                dialog_ad.dismiss();
                // 点击统计
                BaseApplication.checkNet(HostActivity.this, new Thread(new Runnable() {
                    @Override
                    public void run() {
                        WebPopPuAdvertisingActivity.getWeb(UsefulData.Advertising_id);
                    }
                }));

                // Advertising_type must parse as an integer. Type 1 opens the product detail for
                // Advertising_type_id, type 4 opens an ArticleActivity for that post id, and types
                // 2 and 3 only close the dialog.
                switch (Integer.valueOf(UsefulData.Advertising_type)) {
                    case 1: // 商品
                        XProcuctDetailActivity.skipToThe(context, UsefulData.Advertising_type_id);
                        break;
                    case 2: // 促销，暂时不用
                        break;
                    case 3: // 优惠券，暂时不用
                        break;
                    case 4: // 文章
                        Intent intent = new Intent(context, ArticleActivity.class);
                        // The article URL is WebApi.BaseUrl plus the post path and
                        // Advertising_type_id.
                        intent.putExtra("url", WebApi.BaseUrl + "/wxbackend/goods/indexPostShow/id/" + UsefulData.Advertising_type_id);
                        intent.putExtra("post_id", UsefulData.Advertising_type_id);
                        startActivity(intent);
                        break;

                    default:
                }
            }
        });

        // Tapping the background or outside the dialog only dismisses it, with no click report.
        bg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_ad.dismiss();
            }
        });
        dialog_ad.setCanceledOnTouchOutside(true);
        dialog_ad.show();
    }

	/*
     * 弹出注册
	 */

    private void showReg(final Context context) {
        // Reuses the ad layout with the promotion image in place of the ad image.
        final Dialog dialog_zc = new Dialog(context, R.style.MyDialog);
        dialog_zc.setContentView(R.layout.dialog_ad);
        Button ok = (Button) dialog_zc.findViewById(R.id.da_ok);
        ImageView img = (ImageView) dialog_zc.findViewById(R.id.da_img);
        RelativeLayout bg = (RelativeLayout) dialog_zc.findViewById(R.id.da_bg);
        BitmapUtils utils = new BitmapUtils();
        utils.display(img, UsefulData.promotion_img);
        // 记录值
        BaseApplication.editor.putString("zc", "1").commit();

        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_zc.dismiss();
                // The OK button leads to the login screen.
                XLoginActivity.skipToThe(context);
            }
        });

        bg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog_zc.dismiss();
            }
        });
        dialog_zc.setCanceledOnTouchOutside(true);
        dialog_zc.show();
    }

    /**
     * 弹出版本更新提示对话框
     */
    private void showUpdataDialog(final UpdateBean updateBean) {

        if (!showUpdateDialog) {
            showUpdateDialog = true;
            // Only the string "1" forces the update. The forced dialog cannot be cancelled and
            // offers just the download button, which closes it and starts downLoadApk.
            if ("1".equals(updateBean.getIs_force_update())) {

                final VersionUpdateForceDialog versionUpdateForceDialog =
                        new VersionUpdateForceDialog(HostActivity.this, R.style.MyDialog);
                versionUpdateForceDialog.setAlwaysCancelDisable();  // 不可取消
                versionUpdateForceDialog.show();
                versionUpdateForceDialog.setUpageMessage(updateBean.getDescription());
                versionUpdateForceDialog.setOnlickDownBtn(new Runnable() {
                    @Override
                    public void run() {
                        versionUpdateForceDialog.dismiss();
                        downLoadApk(updateBean);
                    }
                });
            } else {
                final VersionUpdateChoosableDialog versionUpdateChoosableDialog =
                        new VersionUpdateChoosableDialog(HostActivity.this, R.style.MyDialog);
                versionUpdateChoosableDialog.show();
                versionUpdateChoosableDialog.setUpageMessage(updateBean.getDescription());
                versionUpdateChoosableDialog.setOnlickDownBtn(new Runnable() {
                    @Override
                    public void run() {
                        versionUpdateChoosableDialog.dismiss();
                        downLoadApk(updateBean);
                    }
                });
                // The optional dialog's cancel button gets a null action.
                versionUpdateChoosableDialog.setOnlickCancelBtn(null);
            }
        }
    }

    protected void downLoadApk(UpdateBean updateBean) {

        // The progress dialog is shown before the download starts; the DownloadingUI below
        // forwards progress and dismissal to it.
        final DownloadingApkDialog downloadingApkDialog = new DownloadingApkDialog(this, R.style.MyDialog);
        downloadingApkDialog.show();

        UpDataApp.DownloadingUI downloadingUI = new UpDataApp.DownloadingUI() {
            @Override
            public void setProgress(int progress) {
                if (downloadingApkDialog != null) {
                    downloadingApkDialog.setProgress(progress);
                }
            }

            @Override
            public void dismiss() {
                if (downloadingApkDialog != null) {
                    downloadingApkDialog.dismiss();
                }
            }
        };
        // The APK comes from updateBean's URL. An analytics event records the uid, the stored
        // "tel" value and the newest version.
        UpDataApp.getFileFromServerNew(updateBean.getUrl(), downloadingUI, this);
        UmengEvent.dowload_apk(this, CommenDao.getUpUID(), PrefeHelper.getStringVallue("tel"), updateBean.getNewest_version() + "");
    }


    /**
     * 监听返回键：两次按下间隔超过3秒时提示再按一次，间隔不超过3秒时回到桌面
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's down action is consumed; its up action and every other key still go
        // to the superclass.
        boolean flg;
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            backClick();
            flg = true;
        } else {
            flg = super.dispatchKeyEvent(event);
        }
        return flg;
    }

    private boolean backClick() {
        boolean flg = false;
        long mCurrentBackTime = System.currentTimeMillis();
        // Integer division truncates to whole seconds. Presses 3.9 s apart give 3, which is not
        // above 3, so the app goes home; presses 4.0 s apart give 4 and show the toast.
        long tmp = (mCurrentBackTime - mLastBackTime) / 1000;
        if (tmp > 3) {
            // The time is updated only on the toast branch, so every further press inside the
            // window also goes home.
            mLastBackTime = mCurrentBackTime;
            Toast.makeText(this, "再按一次返回键退出", Toast.LENGTH_SHORT).show();
            flg = true;
        } else {
            // Moves to the home screen instead of finishing the activity.
            MyUtil.toHomeScreen(this);
        }
        return flg;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause and onResume pair up the Umeng analytics session calls.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        // The cart and account badges are refreshed again on each resume, since other screens may
        // have changed them.
        super.onResume();
        MobclickAgent.onResume(this);
        getSysData();
        UsefulData.showCartNum(cartNumTextView);
        UsefulData.showAccout(userNotifyPoint);
        ServiceHelper.getDefaultAddressAndUserInfo(null, null);
        // autoSign returns at once if today's sign-in is already recorded.
        autoSign();
        hideWelfareNoticePoint();

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static bitmap helpers' memory caches and swaps in an empty layout. The
        // activity is then removed from the application's activity list, mirroring addActivity in
        // onCreate.
        XGPushManager.onActivityStoped(this);
        bm_rec.clearMemoryCache();
        bm_long.clearMemoryCache();

        setContentView(R.layout.view_null);
        // activity反注册
        BaseApplication.getInstance().removeActivity(this);
    }


    /**
     * Exposes the adapter, for example to read the clicked tab.
     */
    public FragmentTabAdapter getTabAdapter() {
        return tabAdapter;
    }

    // 获取一些系统的配置
    private void getSysData() {
        // System configuration is reloaded through ServiceHelper on every resume.
        ServiceHelper.getSystemConfig();
    }

    /**
     * The dot is hidden when a logged-in user has the welfare tab as the adapter's clicked button.
     * That hide is remembered in the application-wide flag, so once set the dot stays hidden on
     * later calls. Nothing here shows it again.
     */
    public void hideWelfareNoticePoint() {
        boolean hide = false;
        if (Util_Logic.isLogin() && tabAdapter.getClickeButtonID() == R.id.tab_rb_welfare) {
            BaseApplication.VarAccompanyInApp.hidedWelfareNoticePoint = true;
            hide = true;
        }
        if (BaseApplication.VarAccompanyInApp.hidedWelfareNoticePoint) {
            hide = true;
        }
        if (hide) {
            if (welfare_notice_point != null) {
                welfare_notice_point.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implements CartNumberTextViewExit by handing out the shared static cart badge.
     */
    @Override
    public TextView getCartTextView() {
        return cartNumTextView;
    }

    /**
     * Fragments implementing this get closePage called by the tab change listener in onCreate.
     */
    public interface LeftSlidePage {
        void closePage();
    }
}
