/*
 * Shows the launch screen and decides which screen comes next. onCreate clears the WebView cache,
 * stores the screen size in UsefulData, and requests the system config. When the config arrives,
 * it is parsed, push is registered, and redirectTo runs. If the request fails, a retry dialog runs
 * the request again. redirectTo opens the introduction on a first launch or a new version;
 * otherwise it asks the server for a start image and shows it as an ad (from the cached file or
 * after downloading it) or falls back to the host screen. Each goTo method starts the next
 * activity and finishes this one.
 */
package com.melralin.healthexpress.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.base.PushActivity;
import com.melralin.healthexpress.constant.FilePath;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.OkHttpUrlLoader;
import com.melralin.healthexpress.loadImageConfig.glideConfig.StreamModelLoaderWrapper;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.WebGetStartImages;
import com.melralin.healthexpress.net.retrofitweb.query.DataServiceService;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance2;
import com.melralin.healthexpress.net.retrofitweb.query.ServiceHelper;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber2;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.model.ConfigBean;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.drarilin.jule.logutillibrary.FileHelper;
import com.drarilin.jule.logutillibrary.LogUtil;
import com.drarilin.jule.logutillibrary.PackgeInfoHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 欢迎页面<br>
 */

public class WelcomeActivity extends PushActivity {
    /**
     * Inflated once in onCreate and set as the content view.
     */
    private View rootView;
    /**
     * Start background layout, looked up in init and cleared in onDestroy, so onDestroy depends on
     * init having run.
     */
    private LinearLayout bg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Taken before super.onCreate, so the logged time also covers the base class setup.
        LogUtil.i("PushActivity", "页面启动时间: " + new Date().toString());
        super.onCreate(savedInstanceState);
        rootView = View.inflate(this, R.layout.welcome, null);
        setContentView(rootView);
        Util_Logic.getUUid(this, null, null);

        // A throwaway WebView clears the shared WebView cache, disk files included; any failure is
        // only logged so startup goes on.
        try {
            new WebView(this).clearCache(true);
        } catch (Exception e) {
            Log.e("WelcomeActivity", "webView lear error");
        }

        init();

    }


    /**
     * 设置参数
     */
    private void init() {
        // Screen width and height are stored in the static UsefulData fields for use by other
        // screens.
        WindowManager wm = this.getWindowManager();
        bg = (LinearLayout) findViewById(R.id.start_bg);
        UsefulData.width = wm.getDefaultDisplay().getWidth();
        UsefulData.hight = wm.getDefaultDisplay().getHeight();

        getNewSystemSettting();
    }

    /**
     * 获取系统设置
     */
    private void getNewSystemSettting() {
        // Navigation only starts from onNext, so the app never leaves this screen until the config
        // request succeeds.
        RetrofitInstance.getSystemSettingService().configs()
                .compose(new OringalTransform<ConfigBean>())
                .subscribe(new SimpleSubscriber2<ConfigBean>() {
                    @Override
                    public void onNext(ConfigBean configBean) {
                        super.onNext(configBean);
                        // The config is parsed into ServiceHelper before push registration and
                        // redirect, and the push settings come from the same bean.
                        ServiceHelper.parseConfig(configBean);

                        //注册推送
                        try {
                            registerPush(configBean.getPush_config());
                        } catch (Exception e) {
                            UploadException.upException(e, "推送消息注册失败");
                        }
                        redirectTo();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The dialog's only button ("重试", retry) dismisses it and calls
                        // getNewSystemSettting again, so a bad network loops through this dialog
                        // until a request succeeds.
                        AlertDialogUtil.XAlertOneNotDefault(WelcomeActivity.this, "网络不好", "重试", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                getNewSystemSettting();
                            }
                        }).show();

                    }
                });


    }


    /**
     * 获取广告信息
     */
    private void redirectTo() {
        LogUtil.i("PushActivity", "GetStartImagestwo: start" + new Date().toString());
        // Key "first" holds the last version name seen. The default "no" never equals a real
        // version name, so a fresh install and every version change take the introduction branch.
        String lastVersionName = PrefeHelper.getStringVallue("first", "no");
        String nowVersionName = PackgeInfoHelper.getVersionName(WelcomeActivity.this);
        if (lastVersionName.equals(nowVersionName)) {
            // Read, write and connect timeouts are 2 seconds each, so a slow network reaches
            // onError and the host screen quickly.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            DataServiceService service = RetrofitInstance2.getDataServiceService(
                    builder.retryOnConnectionFailure(true)
                            .readTimeout(2, TimeUnit.SECONDS)
                            .writeTimeout(2, TimeUnit.SECONDS)
                            .connectTimeout(2, TimeUnit.SECONDS)
            );

            service.getStartImagestwo(WebApi.BaseUrl + "/webservice/KuaiJianKang/GetStartImagestwo", "0", CommenDao.getUpUID())
                    .compose(new SchedulersTransform<ResponseBody>())
                    .subscribe(new Subscriber<ResponseBody>() {
                        @Override
                        public void onCompleted() {
                        }

                        // Any network error or timeout skips the ad and goes to the host screen.
                        @Override
                        public void onError(Throwable e) {
                            goToHost();
                        }

                        @Override
                        public void onNext(ResponseBody responseStr) {
                            LogUtil.i("PushActivity", "GetStartImagestwo: end" + new Date().toString());
                            String imageUrl = "";
                            try {
                                // The body is read as a string and WebGetStartImages.parseXML
                                // turns it into the image URL. A read failure is reported and ends
                                // at the host screen.
                                imageUrl = WebGetStartImages.parseXML(responseStr.string());
                            } catch (IOException e) {
                                e.printStackTrace();
                                UploadException.upException(e);
                                goToHost();
                                return;
                            }
                            // A null or empty URL means there is no ad to show.
                            if (imageUrl != null && !TextUtils.isEmpty(imageUrl)) {
                                // The file name is the last path segment. For example, a URL
                                // ending in /ads/a.jpg is cached as FilePath.AD_PATH + "/a.jpg".
                                String[] urls = imageUrl.split("/");
                                String ad_name = urls[urls.length - 1];
                                final String adFilePath = FilePath.AD_PATH + "/" + ad_name;
                                // A file already saved under the same name is reused, so each
                                // distinct image name is downloaded once.
                                boolean localHas = FileHelper.isExist(adFilePath);
                                if (localHas) {
                                    goToAd(adFilePath);
                                } else {
                                    downloadFile(imageUrl, adFilePath);
                                }
                            } else {
                                goToHost();
                            }

                        }
                    });
        } else {
            // The current version is stored before the introduction opens, so the next launch
            // takes the ad branch.
            PrefeHelper.putStringVallue("first", nowVersionName);
            goToIntroduce();
        }

    }


    /**
     * Downloads the ad image as a bitmap, saves it as adFilePath and opens the ad. On any failure
     * it falls back to the host screen.
     */
    private void downloadFile(final String imageUrl, final String adFilePath) {
        LogUtil.i("PushActivity", "加载网络图片");
        File adDirectory = new File(FilePath.AD_PATH);
        // The ad directory is created on demand so saveFile can open its output stream.
        if (!adDirectory.exists()) {
            adDirectory.mkdirs();
        }
        FileHelper.keepFileInDirectory(adDirectory, adFilePath);

        // A separate client with the same 2-second timeouts is plugged into Glide through
        // OkHttpUrlLoader, so this load obeys those limits.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .readTimeout(2, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.SECONDS)
                .connectTimeout(2, TimeUnit.SECONDS)
                .build();


        LogUtil.i("PushActivity", "downloadFile: start" + new Date().toString());
        Glide.with(this)
                .using(new StreamModelLoaderWrapper(new OkHttpUrlLoader(client)))
                .load(new GlideUrl(imageUrl))
                .asBitmap()
                .listener(new RequestListener() {
                    @Override
                    public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                        LogUtil.e("PushActivity", e != null ? e.getLocalizedMessage() + "图片加载出错" : "");
                        LogUtil.i("PushActivity", "downloadFile: error " + new Date().toString());
                        goToHost();

                        Observable.just("").subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                                .subscribe(new SimpleSubscriber<String>() {
                                    @Override
                                    public void onNext(String s) {
                                        super.onNext(s);
                                        try {
                                            // The blocking get() waits for a 500x500 bitmap, so it
                                            // runs on Schedulers.io rather than the main thread.
                                            Bitmap bitmap = Glide.with(BaseApplication.getApplication())
                                                    .load(imageUrl).asBitmap().into(500, 500).get();
                                            saveFile(bitmap, adFilePath);
                                        } catch (InterruptedException e1) {
                                            e1.printStackTrace();
                                            LogUtil.e("PushActivity", e1.getLocalizedMessage());
                                        } catch (ExecutionException e1) {
                                            e1.printStackTrace();
                                            LogUtil.e("PushActivity", e1.getLocalizedMessage());
                                        }
                                    }
                                });
                        // Returning false leaves failure handling to Glide's default path for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide hand the bitmap on to the SimpleTarget below.
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        LogUtil.i("PushActivity", "onResourceReady: 调用");
                        // The ad opens only when saveFile returns true, because AdActivity
                        // receives a file path and not the bitmap.
                        if (saveFile(resource, adFilePath)) {
                            goToAd(adFilePath);
                        } else {
                            goToHost();

                        }
                    }
                });

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press (key down) opens an exit confirmation and consumes the event. Every other
        // key event and action goes to the superclass.
        boolean handler = false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            MyAlertDialog.Builder builder = new MyAlertDialog.Builder(this);
            builder.setTitle("快健康提示");
            builder.setMessage("确定退出应用?");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Confirming exits the whole app through BaseApplication rather than just
                    // finishing this screen.
                    BaseApplication.getInstance().exit();

                }
            });
            builder.show();
            handler = true;
        } else {
            handler = super.dispatchKeyEvent(event);
        }
        return handler;
    }


    @Override
    protected void onDestroy() {
        // Removes the background drawable so its bitmap can be released, then asks for a garbage
        // collection.
        bg.setBackgroundResource(0);
        System.gc();
        super.onDestroy();
    }


    /**
     * Writes bm to adFilePath as JPEG at quality 80 and returns true when no exception was thrown.
     * On an exception it closes the stream quietly and deletes the partial file, so a later
     * FileHelper.isExist check does not pick up a broken image.
     */
    private boolean saveFile(Bitmap bm, String adFilePath) {
        File file = new File(adFilePath);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
            bos.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            UploadException.upException(e);
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException ignored) {
                }
            }
            file.delete();
        }
        return false;
    }

    private void goToIntroduce() {
        // The introduction slides in with the push-up animation and this screen finishes, so back
        // never returns here.
        Intent intent = new Intent(WelcomeActivity.this, IntroductionActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        finish();
    }

    private void goToHost() {
        // HostActivity.skipToTheDefalut starts the host screen. The transition and finish follow,
        // just as in the other two exits.
        HostActivity.skipToTheDefalut(WelcomeActivity.this);
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        finish();
    }

    private void goToAd(String adFilePath) {
        Intent intent = new Intent(WelcomeActivity.this, AdActivity.class);
        // AdActivity gets the cached file path as the "adFilePath" extra and opens with a fade
        // instead of the push-up slide.
        intent.putExtra("adFilePath", adFilePath);
        startActivity(intent);
        overridePendingTransition(R.anim.fade, R.anim.hold);
        finish();
    }

}
