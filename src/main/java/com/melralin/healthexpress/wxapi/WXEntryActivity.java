/*
 * Passes the launching intent to the WeChat SDK, which calls back onReq or onResp. Anything other
 * than a successful SendAuth response closes the activity. A successful response's code is posted
 * to the WeChat login endpoint. The returned openid and unionid are then sent to the userLogin
 * call, together with the stored local_unique_id value and login type 4. That second reply keeps
 * the login, opens the phone-binding screen, or shows the server's message. A network failure at
 * either step closes the activity.
 */
package com.melralin.healthexpress.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriberForOldApi;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.net.xweb.XWebConfig;
import com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelActivity;
import com.melralin.healthexpress.reconsitution_mvvm.wechatLogin.WechatAssocateTelViewModel;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat hands its answer to LoginFragment's authorization request here. The code is turned into
 * the account's openid and unionid, which log in a user bound to that WeChat account; an account
 * not yet bound to a phone goes on to WechatAssocateTelActivity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /** The login type of userLogin for a WeChat account, after 1 password, 2 SMS code and 3 phone binding. */
    private static final int TYPE_WECHAT = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When handleIntent returns false, no callback is relied on, so the activity closes at
        // once.
        if (!WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests started from WeChat are not handled here.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // A cancelled or denied login, or a response of another kind such as a share result, ends
        // here without any request.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK || !(baseResp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        // The authorization code from SendAuth.Resp is the only value sent in this first step.
        RetrofitInstance.getWeiXinService()
                .login(XWebConfig.Domain + "login/wechat", ((SendAuth.Resp) baseResp).code)
                .compose(new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject account) {
                        // Both fields are read with getAsString, so the reply must contain openid
                        // and unionid as strings.
                        loginByWechat(account.get("openid").getAsString(), account.get("unionid").getAsString());
                    }

                    @Override
                    public void onError(Exception exception) {
                        finish();
                    }
                }, this));
    }

    private void loginByWechat(final String openId, final String unionId) {
        RetrofitInstance.getDataServiceService()
                .loginByWechat(WebApi.testUrl, "userLogin", PrefeHelper.getStringVallue("local_unique_id"),
                        TYPE_WECHAT, openId, unionId)
                .compose(new SchedulersTransform<JsonObject>())
                .subscribe(new ProgressSubscriberForOldApi<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // returnCode selects the outcome, and userInfo is read only for a 200
                        // reply.
                        switch (jsonObject.get("returnCode").getAsInt()) {
                            case 200:
                                WechatAssocateTelViewModel.keepLogin(WXEntryActivity.this, jsonObject.getAsJsonObject("userInfo"));
                                break;
                            // the WeChat account is not bound to a phone yet
                            case 5001:
                                // Both ids are passed on to the binding screen, which is started
                                // before this activity closes.
                                WechatAssocateTelActivity.skipToThe(WXEntryActivity.this, unionId, openId);
                                finish();
                                break;
                            default:
                                // In this branch the reply must carry returnDesc, which is read as
                                // a string and shown to the user.
                                Toast.makeText(WXEntryActivity.this, jsonObject.get("returnDesc").getAsString(), Toast.LENGTH_SHORT).show();
                                finish();
                        }
                    }

                    @Override
                    public void onNetError(Throwable throwable) {
                        // A network failure on this second request closes the activity without a
                        // message, just as one on the first request does.
                        finish();
                    }
                }, this));
    }
}
