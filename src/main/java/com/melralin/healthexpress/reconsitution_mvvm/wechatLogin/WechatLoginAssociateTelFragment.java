/*
 * Fragment that inflates the phone-binding layout and binds it to the view model the activity
 * supplies.
 */
package com.melralin.healthexpress.reconsitution_mvvm.wechatLogin;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.databinding.WechatAssociateTelBinding;
import com.melralin.healthexpress.fragment.MyBaseFragment;

/**
 * 微信登录，并绑定手机号码
 */
public class WechatLoginAssociateTelFragment extends MyBaseFragment {


    private WechatAssociateTelBinding mWeChatAssociateTelBinding;
    private WechatAssocateTelViewModel mWechatAssocateTelViewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Must be called before onActivityCreated, which puts this value into the binding. The
     * activity does this in its onCreate.
     */
    public void setViewModel(WechatAssocateTelViewModel wechatAssocateTelViewModel) {
        mWechatAssocateTelViewModel = wechatAssocateTelViewModel;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mWeChatAssociateTelBinding = DataBindingUtil.inflate(inflater, R.layout.wechat_associate_tel, container, false);
        return mWeChatAssociateTelBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mWeChatAssociateTelBinding.setViewmodel(mWechatAssocateTelViewModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the SMS countdown when the view is destroyed. The null check covers a fragment
        // whose view model was never set.
        if (mWechatAssocateTelViewModel != null) {
            mWechatAssocateTelViewModel.onViewDestroy();
        }
    }

    public static WechatLoginAssociateTelFragment newInstance() {
        return new WechatLoginAssociateTelFragment();
    }

}
