/*
 * Screen that hosts the fragment for binding a phone number to a WeChat login. skipToThe starts it
 * with the unionid and openid as extras. onCreate reuses or adds the fragment, builds a new view
 * model, passes it the two ids and hands it to the fragment. finish adds a slide-out animation.
 */
package com.melralin.healthexpress.reconsitution_mvvm.wechatLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;

/**
 * 微信将要绑定的电话号码
 */
public class WechatAssocateTelActivity extends HeaderAppCompatActivity {
    private String mUnionid;

    private String mOpenid;

    public static void skipToThe(Context context, String mUnionid, String mOpenid) {
        Intent intent = new Intent(context, WechatAssocateTelActivity.class);
        intent.putExtra("unionid", mUnionid);
        intent.putExtra("openid", mOpenid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_associate_tel);
        // After a recreation the fragment is found again in the container, but it still gets a
        // freshly built view model, since setViewModel runs on every onCreate.
        WechatLoginAssociateTelFragment wechatLoginFragment = findOrCreateFragment();
        WechatAssocateTelViewModel wechatLoginViewModel = createViewModel();


        mUnionid = getIntent().getStringExtra("unionid");
        mOpenid = getIntent().getStringExtra("openid");
        // setWeChatInfo takes the openid first and then the unionid, the reverse of the extras'
        // order in skipToThe.
        wechatLoginViewModel.setWeChatInfo(mOpenid, mUnionid);
        // The view model must be set before the fragment's onActivityCreated, where it is bound to
        // the layout.
        wechatLoginFragment.setViewModel(wechatLoginViewModel);
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        headerViewModel.headerName.set("绑定手机号");
    }


    private WechatLoginAssociateTelFragment findOrCreateFragment() {
        WechatLoginAssociateTelFragment wechatLoginFragment =
                (WechatLoginAssociateTelFragment) getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (wechatLoginFragment == null) {
            // Create the fragment
            wechatLoginFragment = WechatLoginAssociateTelFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    wechatLoginFragment,
                    R.id.content_container);
        }
        return wechatLoginFragment;
    }

    private WechatAssocateTelViewModel createViewModel() {
        return new WechatAssocateTelViewModel(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing activity uses these enter and exit animations
        // instead of the default ones.
        overridePendingTransition(R.anim.from_left_in, R.anim.to_right);
    }
}
