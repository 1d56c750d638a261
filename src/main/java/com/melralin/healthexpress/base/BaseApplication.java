package com.melralin.healthexpress.base;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Toast;

import com.liulishuo.filedownloader.FileDownloader;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.util.UserInfoData;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the app-wide preferences, the image loader, the stack of open
 * activities and the values the server's config hands out for this process.
 */
public class BaseApplication extends Application {

    private static final String PREFERENCES_NAME = "healthexpress";
    /** Hour before which pre-sale goods can be ordered, until the config says otherwise. */
    private static final String DEFAULT_PRE_SELL_TIME = "24";

    private static BaseApplication instance;

    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static ImageLoader mImageLoader;
    /** Fade-in of loaded images. */
    public static AlphaAnimation animation;
    /** Fade and grow-in of a web page once it has loaded. */
    public static AnimationSet animationSet;

    private final List<Activity> mActivityList = new ArrayList<>();
    private String uuid;
    private String shipping_min;
    private String shipping_fee;
    private int enable_shipping_min;
    private Address newDefaultAddress;

    /**
     * Flags that last as long as the process.
     */
    public static class VarAccompanyInApp {
        public static boolean hidedWelfareNoticePoint = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        preferences = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
        // a returning user is still logged in, as the login screens left it
        UserInfoData.user_id = preferences.getString("user_id", null);

        animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        animationSet = new AnimationSet(true);
        animationSet.addAnimation(new AlphaAnimation(0f, 1f));
        animationSet.addAnimation(new ScaleAnimation(0.95f, 1f, 0.95f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        animationSet.setDuration(400);
        // The shared image loader of the screens that take BaseDao's (the order comment form).
        BaseDao.bitmapUtils = BaseDao.bm(null);

        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .build();
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this)
                .defaultDisplayImageOptions(options)
                .build();
        mImageLoader = ImageLoader.getInstance();
        mImageLoader.init(config);

        FileDownloader.setup(this);
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static BaseApplication getApplication() {
        return instance;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static SharedPreferences.Editor getEditor() {
        return editor;
    }

    /**
     * The pre-sale order limit hour as the config stored it, e.g. "17".
     */
    public static String getPreSellTime() {
        return preferences.getString(PrefeHelper.pre_sell_time, DEFAULT_PRE_SELL_TIME);
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Starts the request thread when the network is up, otherwise tells the user.
     */
    public static void checkNet(Context context, Thread thread) {
        if (isNetworkConnected(context)) {
            thread.start();
        } else {
            Toast.makeText(context, "网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Like checkNet, showing the progress dialog while the thread runs; the caller dismisses it.
     */
    public static void checkNetDialog2(Context context, Thread thread, Dialog dialog) {
        if (isNetworkConnected(context)) {
            if (dialog != null) {
                dialog.show();
            }
            thread.start();
        } else {
            Toast.makeText(context, "网络不可用，请检查网络设置", Toast.LENGTH_SHORT).show();
        }
    }

    public void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    /**
     * Closes every open activity.
     */
    public void exit() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivityList.clear();
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getShipping_min() {
        return shipping_min;
    }

    public void setShipping_min(String shipping_min) {
        this.shipping_min = shipping_min;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public int getEnable_shipping_min() {
        return enable_shipping_min;
    }

    public void setEnable_shipping_min(int enable_shipping_min) {
        this.enable_shipping_min = enable_shipping_min;
    }

    public Address getNewDefaultAddress() {
        return newDefaultAddress;
    }

    public void setNewDefaultAddress(Address newDefaultAddress) {
        this.newDefaultAddress = newDefaultAddress;
    }
}
