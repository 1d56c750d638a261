/*
 * Picks a push channel for the device from its ROM and a pushed config. registerPush resolves the
 * ROM once and caches it in preferences. On EMUI it also builds a Huawei client. It then takes one
 * branch: Xiaomi push on MIUI when enabled, Huawei push on EMUI when enabled, or else the XG
 * channel after turning the vendor channels off. On the Huawei path, connecting triggers
 * onConnected, which enables notification messages and requests a token through getTokenAsyn.
 * onDestroy disconnects the client if it is connected.
 */
package com.melralin.healthexpress.base;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvvm.model.ConfigBean;
import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.client.PendingResult;
import com.huawei.hms.support.api.client.ResultCallback;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.huawei.hms.support.api.push.TokenResult;
import com.drarilin.jule.logutillibrary.AppUtil;
import com.drarilin.jule.logutillibrary.RomUtil;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushActivity extends BaseActivity {
    /**
     * This static field hides the inherited instance TAG inside this class, so logs here always
     * use the fixed string.
     */
    public static final String TAG = "PushActivity";
    private int rom_code;//1:华为，2：小米，100：其他，-1：未确定
    /**
     * Built in registerPush only when the ROM is EMUI; on other ROMs it stays null.
     */
    private HuaweiApiClient client;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (client != null && client.isConnected()) {
            client.disconnect();
        }
    }

    protected void registerPush(ConfigBean.PushConfig pushconfig) {
        // A null config is replaced by a default one, so the two switches below are read from it
        // instead of throwing.
        if (pushconfig == null) {
            pushconfig = new ConfigBean.PushConfig();
        }
        // Only the exact value 1 enables a vendor channel; any other value counts as off.
        boolean isXiamoPushOpen = (pushconfig.getOpen_xiaomi_push() == 1);
        boolean isHuaWeiPushOpen = (pushconfig.getOpen_huawei_push() == 1);
        // The ROM is detected once and stored under "phone_os". For example, the first run on EMUI
        // stores 1, and later calls read 1 and skip RomUtil entirely.
        rom_code = PrefeHelper.getIntValue("phone_os", ROMCODE.NOT_CONFIRM);
        if (rom_code == ROMCODE.NOT_CONFIRM) {
            // EMUI is tested first, so a device that matches both checks is treated as EMUI.
            if (RomUtil.isEmui()) {
                PrefeHelper.putIntValue("phone_os", ROMCODE.EMUI);
                rom_code = ROMCODE.EMUI;
            } else if (RomUtil.isMiui()) {
                PrefeHelper.putIntValue("phone_os", ROMCODE.MIUI);
                rom_code = ROMCODE.MIUI;
            } else {
                PrefeHelper.putIntValue("phone_os", ROMCODE.OTHER);
                rom_code = ROMCODE.OTHER;
            }
        }
        if (rom_code == ROMCODE.EMUI) {
            // The client is built on every EMUI device, even when Huawei push is off, but it is
            // connected only in the Huawei branch below.
            client = new HuaweiApiClient.Builder(this).addApi(HuaweiPush.PUSH_API)
                    .addConnectionCallbacks(new HuaweiApiClient.ConnectionCallbacks() {
                        @Override public void onConnected() {
                            // enableReceiveNotifyMsg runs on a new thread rather than in the
                            // callback itself.
                            new Thread(new Runnable() {
                                @Override public void run() {
                                    HuaweiPush.HuaweiPushApi.enableReceiveNotifyMsg(client, true);
                                }
                            }).start();
                            getTokenAsyn();
                            Log.i(PushActivity.TAG, "HuaweiApiClient 连接成功");
                        }

                        // A suspended connection is reconnected right away, which leads to
                        // onConnected and another token request.
                        @Override public void onConnectionSuspended(int i) {
                            Log.i(PushActivity.TAG, "HuaweiApiClient 连接断开");
                            client.connect();
                        }
                    }).addOnConnectionFailedListener(new HuaweiApiClient.OnConnectionFailedListener() {
                        // A failed connection is logged and reported with its error code; no retry
                        // is made.
                        @Override public void onConnectionFailed(ConnectionResult connectionResult) {
                            Log.i(PushActivity.TAG, "HuaweiApiClient接失败，错误码：" + connectionResult.getErrorCode());
                            UploadException.upException(
                                    new Exception("错误码" + connectionResult.getErrorCode()),
                                    "HMS 连接失败");
                        }
                    }).build();
        }

        // The Xiaomi check comes first. Each branch needs both the ROM match and its config
        // switch, so a device whose vendor switch is off falls through to the XG branch.
        if (isXiamoPushOpen && rom_code == ROMCODE.MIUI) {
            // Registration and the XG unregister happen only in the main app process; the debug
            // logger is still set up in any process.
            if (shouldInit()) {
                MiPushClient.registerPush(this, MIAOMIPUSH.APP_ID, MIAOMIPUSH.APP_KEY);
                closeGpush();
            }
            LoggerInterface newLogger = new LoggerInterface() {
                @Override public void setTag(String tag) {
                    // ignore
                }

                @Override public void log(String content, Throwable t) {
                    Log.i("PushActivityXIAOMI", content, t);
                }

                @Override public void log(String content) {
                    Log.i("PushActivityXIAOMI", content);
                }
            };
            if (AppUtil.isDebug()) {
                Logger.setLogger(this, newLogger);
            }
        } else if (isHuaWeiPushOpen && rom_code == ROMCODE.EMUI) {
            // XG is unregistered before connecting, and token retrieval then continues from
            // onConnected.
            closeGpush();
            client.connect();
        } else {
            try {
                // The client is never connected in this branch of the same call, so the thread
                // disables notification messages only if an earlier connection is still active.
                if (rom_code == ROMCODE.EMUI) {
                    new Thread(new Runnable() {
                        @Override public void run() {
                            if (client != null && client.isConnected()) {
                                HuaweiPush.HuaweiPushApi.enableReceiveNotifyMsg(client, false);
                            }
                        }
                    }).start();
                }
                // With the Xiaomi switch off, a MIUI device drops its MiPush registration before
                // falling back to XG.
                if (rom_code == ROMCODE.MIUI) {
                    MiPushClient.unregisterPush(this);
                }
                // XG is registered for every device reaching this branch, whether EMUI or MIUI
                // with the vendor switch off, or any other ROM.
                XGPushManager.registerPush(this);
            } catch (Exception e) {
                // Failures are reported through UploadException and not rethrown, so the screen
                // carries on.
                UploadException.upException(e, "推送异常");
            }
        }
    }

    private void closeGpush() {
        // The result of the unregister call is only logged; neither outcome changes any state.
        XGPushManager.unregisterPush(this, new XGIOperateCallback() {
            @Override public void onSuccess(Object data, int flag) {
                Log.i(PushActivity.TAG, "onSuccess:GPush unregister ");
            }

            @Override public void onFail(Object data, int errCode, String msg) {
                Log.i(PushActivity.TAG, "onFail:GPush unregister ");
            }
        });
    }

    /**
     * This must run on a connected client; otherwise it only logs and returns without retrying. A
     * retCode of 0 means the request was accepted, and any other value is reported as an error.
     */
    private void getTokenAsyn() {
        if (!client.isConnected()) {
            Log.i(PushActivity.TAG, "获取token失败，原因：HuaweiApiClient未连接");
        } else {
            Log.i(PushActivity.TAG, "异步接口获取push token");
            PendingResult<TokenResult> tokenResult = HuaweiPush.HuaweiPushApi.getToken(client);
            tokenResult.setResultCallback(new ResultCallback<TokenResult>() {
                @Override public void onResult(TokenResult result) {
                    int retCode = result.getTokenRes().getRetCode();
                    if (retCode == 0) {
                        Log.i(PushActivity.TAG, "HMS 获取push token 成功，等待广播");
                    } else {
                        UploadException.upException(new Exception("华为推送token获取失败"),"push token error");
                    }
                }
            });
        }
    }

    /**
     * Returns true only when a running process has this app's pid and a name equal to the package
     * name, which holds for the main process. A secondary process returns false.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * These values are passed to MiPushClient.registerPush as the app id and key.
     */
    public static class MIAOMIPUSH {
        public static final String APP_ID = "YOUR_MIPUSH_APP_ID";
        public static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";
    }

    /**
     * These numbers are stored in preferences under "phone_os" and compared on later launches, so
     * changing a value would misread codes that were already saved.
     */
    public static class ROMCODE {
        public static final int EMUI = 1;
        public static final int MIUI = 2;
        public static final int OTHER = 100;
        public static final int NOT_CONFIRM = -1;
    }

}
