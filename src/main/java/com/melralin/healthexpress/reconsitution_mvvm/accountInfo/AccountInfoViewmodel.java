/*
 * Holds the personal-center state and click actions for data binding. start() requests user info
 * via Retrofit on the io scheduler, unwraps it through HttpResultFunc and then UserInfoFunc, and
 * on the main thread stores the user and calls notifyChange so bound views refresh. The goTo
 * handlers open other screens through their static skip methods using the clicked view's context,
 * or switch pages on HostActivity. tel shows a confirmation dialog before calling support. The
 * activity passed in is used for dialogs, the progress subscriber and the HostActivity checks.
 */
package com.melralin.healthexpress.reconsitution_mvvm.accountInfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import com.melralin.healthexpress.activity.AccountCouponActivity;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.MoreActivity;
import com.melralin.healthexpress.activity.SuggestionActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.constant.XmlKeyUsefulData;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxFunc.UserInfoFunc;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.HttpResultFunc;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerActivity;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerFragment;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.users.UserInfo;
import com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListActivity;
import com.melralin.healthexpress.reconsitution_mvvm.usercollection.UserCollectionsActivity;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AccountInfoViewmodel extends LoadingStatusViewModel {

    /**
     * Public so the layout can bind to it. It stays null until the first successful response, and
     * onError uses that null to choose the error state.
     */
    public UserInfo.User mUser = null;

    /**
     * A strong reference held for the view model's whole lifetime and shared by the subscriber,
     * the dialogs and the HostActivity checks.
     */
    private Activity activity;

    public AccountInfoViewmodel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        // Reset on every call, which clears an earlier LOAD_ERROR before the new request runs.
        loadSuccess.set(LOAD_SUCCESS);
        RetrofitInstance.getUsersService()
                .user_info(CommenDao.getUpUID())
                .map(new HttpResultFunc<>())
                .map(new UserInfoFunc())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<UserInfo>() {
                    @Override
                    public void onNext(UserInfo userInfo) {
                        loadSuccess.set(LOAD_SUCCESS);
                        mUser = userInfo.getUser();
                        // mUser is a plain field, not an observable, so notifyChange is what makes
                        // every binding re-read it.
                        notifyChange();
                        UsefulData.showAccout(HostActivity.userNotifyPoint);

                    }

                    @Override
                    public void onError(Exception exception) {
                        super.onError(exception);
                        // An error only shows the error state when nothing has loaded yet. If the
                        // first load succeeds and a later one fails, the status stays LOAD_SUCCESS
                        // and the old user stays shown. If the first load fails, the status
                        // becomes LOAD_ERROR.
                        if (mUser == null){
                            loadSuccess.set(LOAD_ERROR);
                        }
                        notifyChange();
                    }
                },false,activity));
    }

    @Override
    public void onFragmentViewDestoryed() {

    }

    public void goToOrder(View view) {
        OrderListActivity.skipToThe(view.getContext(), 3, HostActivity.ACCOUNT_TAB);
    }

    public void goToCoupon(View view) {
        AccountCouponActivity.skipToThe(view.getContext(), 0);
    }

    public void goToCollection(View view) {
        UserCollectionsActivity.skipToThe(view.getContext());
    }

    public void goToSign(View view){
        // This only acts when the view model was built with a HostActivity. Otherwise the click
        // does nothing. goToPoint behaves the same way.
        if (activity instanceof HostActivity){
            HostActivity hostActivity = (HostActivity) activity;
            hostActivity.choseWelfarePafe();
        }
    }

    public void goToAddressList(View view){
        AddressManagerActivity.skipTo(view.getContext(), AddressManagerFragment.FROM_PERSONAL_CENTER);
    }

    public void goToPoint(View view){
        if (activity instanceof HostActivity){
            HostActivity hostActivity = (HostActivity) activity;
            hostActivity.choseWelfarePafe();
        }
    }

    public void goToSuggestion(View view){
        SuggestionActivity.skipToThe(view.getContext());

    }

    public void goToMore(View view){
        MoreActivity.skipToThe(view.getContext());

    }

    public  void tel(View view){
        MyAlertDialog.Builder builder = new MyAlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        // The number comes from the tellFour preference, falling back to the built-in default when
        // none is stored.
        builder.setMessage("拨打客服热线 " + BaseApplication.getPreferences().getString(XmlKeyUsefulData.tellFour, "400-000-0000"));
        builder.setNegativeButton("取  消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Only the positive button places the call. Both buttons dismiss the dialog first.
        builder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //拨打客服电话
                BaseDao.callKf(activity);
            }
        });
        builder.show();
    }

    public String serviceTel(){
        // Reads the same preference and default as tel, so the displayed number matches the one in
        // the call dialog.
        return "客服电话:  "+BaseApplication.getPreferences().getString(XmlKeyUsefulData.tellFour, "400-000-0000");
    }

    public String serviceTime(){
        // The service hours come from Util_Logic and are re-read each time the binding evaluates
        // this method.
        return "服务时段:  "+ Util_Logic.getServiceTime();
    }
}
