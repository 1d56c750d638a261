/*
 * Shows a points-exchange page. On resume, when the host's clicked tab position is 1 and the user
 * is logged in, it prompts for an address if none is chosen and fetches a PointCenterBean holding
 * user info, notices, recommended goods and tabbed common goods. getData binds the user info and
 * notice marquee, inflates one item view per recommended goods (bound by onBindViewHolder with its
 * own countdown), and builds a new GoodsPageAdapter whose PointExchangeFragment pages get their
 * goods lists in instantiateItem. Exchange results from recommended items and from child pages
 * both go to handleExchangeResutle, whose dialogs call getData again. Timers on the goods objects,
 * the score counter and both subscriptions are stopped on refresh or in onDestroyView.
 */
package com.melralin.healthexpress.reconsitution_mvvm.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melralin.healthexpress.BR;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.AccountCouponActivity;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.XLoginActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.databinding.FragmentPointBinding;
import com.melralin.healthexpress.databinding.PointActTimeLimitItemBinding;
import com.melralin.healthexpress.fragment.StatusControlFragment;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointCenterPageListener;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointRecommendItemListener;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterUserInfoBean;
import com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout;
import com.melralin.healthexpress.reconsitution_mvvm.view.MyViewPager;
import com.melralin.healthexpress.reconsitution_mvvm.view.StickyLayout;
import com.melralin.healthexpress.util.MyTimerCountDown;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.view.MarqueeView;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XDialog.PointNoAddressDialog;
import com.melralin.healthexpress.xview.XDialog.PointRuleDialog;
import com.melralin.healthexpress.xview.XDialog.PointSuccessDialog;
import com.melralin.healthexpress.xview.XToast.ToastFactory;
import com.google.gson.JsonObject;
import com.drarilin.jule.logutillibrary.CountRunable;
import com.drarilin.jule.logutillibrary.DateFormateUtil;
import com.drarilin.jule.logutillibrary.LogUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Subscription;

public class PointCenterFragment extends StatusControlFragment {

    private static final String TAG = "PointCenterFragment";
    private FragmentPointBinding mFragmentPointBinding;
    /**
     * Latest successful response from getData; stays null until the first load succeeds, which
     * changeScore and onDestroyView both have to tolerate.
     */
    private PointCenterBean mPointCenterBean;
    /**
     * Recommended goods currently shown. Each entry may own a running MyTimerCountDown, which must
     * be cancelled before the list is replaced.
     */
    private ArrayList<PointCenterBean.PointGoods> mRecommendGoodsList;

    /**
     * Kept so onDestroyView can unsubscribe a pending load; each getData call overwrites it with
     * the newest request.
     */
    private Subscription mGetDataSubscription;
    private Subscription mExchangeSubscription;
    /**
     * Drives the count-up of the user score. Created in onCreate so onDestroyView always has
     * something to stop, and replaced in userScoreAnimation.
     */
    private CountRunable mCountRunable;

    /**
     * Rebuilt from the response on every successful load.
     */
    GoodsPageAdapter mPageAdapter;
    private MyProgressDialog myProgressDialog;
    /**
     * Selected page of the goods pager. -1 means nothing selected yet, so the first load uses the
     * server's selected_tab_index. After that, the page the user last selected is restored on each
     * reload.
     */
    private int mCurrentIndex = -1;
    /**
     * True until the first successful load has played the score count-up; later loads write the
     * score directly.
     */
    private boolean mFisrtIn = true;

    /**
     * Created lazily and reused across resumes, so repeated resumes show the same dialog instead
     * of stacking new ones.
     */
    private PointNoAddressDialog mPointNoAddressDialog;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCountRunable = new CountRunable();
        mRecommendGoodsList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mFragmentPointBinding = (FragmentPointBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_point, container, false);
        myProgressDialog = new MyProgressDialog(getActivity(), R.style.MyDialog);
        // The notice bar starts hidden. getData reads this flag to decide whether the bar still
        // has to slide in when notices first arrive.
        mFragmentPointBinding.setHideNoticeBar(true);
        return mFragmentPointBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFragmentPointBinding.goodsViewPager.setNoScroll(false);
        mFragmentPointBinding.stickLayout.setOnScrollChnage(new StickyLayout.OnScrollChnage() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Header opacity follows the scroll offset: |t| divided by the scroll range
                // (banner height minus header height), times 255. Example: banner 600, header 150,
                // t = 225 gives 225 / 450 * 255 = 127, a half-opaque header. Any t of 450 or more
                // gives 255 or more, which the min below caps at fully opaque.
                int al = (int) (Math.abs((t * 1.0f) / (mFragmentPointBinding.bannerContainer.getHeight() - mFragmentPointBinding.headerView.getHeight())) * 255);
                Log.i(TAG, "onScrollChanged: " + al);
                // Only alpha changes; the red, green and blue components stay fixed at 0x35, 0xb5,
                // 0x97.
                mFragmentPointBinding.headerView.setBackgroundColor(Color.argb(Math.min(al, 255), 0x35, 0xb5, 0x97));
            }
        });
        listenerSetting();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires this fragment to be hosted by HostActivity.
        HostActivity hostActivity = (HostActivity) getActivity();
        int clickPosition = hostActivity.getTabAdapter().getClickeButtonPostion();
        // Work happens only when the host reports clicked tab position 1. Resuming while another
        // tab is chosen neither checks login nor loads data.
        if (clickPosition == 1) {
            // Logged out: shows the not-logged-in overlay and skips the address check and the
            // request.
            if (!Util_Logic.isLogin()) {
                mFragmentPointBinding.notLoginContainer.setVisibility(View.VISIBLE);
            } else {
                // The address prompt is shown before loading, but getData still runs and sends
                // whatever address id NewAddressDao currently returns.
                noAddressDialog(hostActivity);
                mFragmentPointBinding.notLoginContainer.setVisibility(View.GONE);
                LogUtil.i(TAG,"onresume");
                getData();
            }
        }
    }

    private void noAddressDialog(final HostActivity hostActivity) {
        // If no address is chosen, shows the blocking dialog, whose go-to-sale action switches the
        // host to the sale page. Otherwise it dismisses a dialog left over from an earlier resume.
        if (NewAddressDao.noAddressChoosed()) {
            if (mPointNoAddressDialog == null) {
                mPointNoAddressDialog = new PointNoAddressDialog(getActivity());
                mPointNoAddressDialog.setGoToSale(new Runnable() {
                    @Override
                    public void run() {
                        hostActivity.choseSalePage();
                    }
                });
            }
            // Outside touches are ignored, and the key listener returns true for every key, which
            // consumes back presses. The user cannot close the dialog that way.
            mPointNoAddressDialog.setCanceledOnTouchOutside(false);
            mPointNoAddressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    return true;
                }
            });
            mPointNoAddressDialog.showInCenter();
        } else {
            // An address has been chosen since the last resume, so any dialog still showing is
            // dismissed.
            if (mPointNoAddressDialog != null) {
                mPointNoAddressDialog.dismiss();
            }
        }
    }

    private void listenerSetting() {
        // One PointCenterPageListener is set as the layout's listener variable; the layout calls
        // these methods from its click bindings.
        mFragmentPointBinding.setVariable(BR.listener, new PointCenterPageListener() {
            @Override
            public void toLogin(View view) {
                XLoginActivity.skipToThe(getContext());
            }

            @Override
            public void requestAgaing() {
                // Retry simply reruns the full page load.
                getData();
            }

            @Override
            public void back() {
                // Finishes the whole host activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void rule(PointCenterUserInfoBean pointCenterUserInfoBean) {
                // The rule image url is applied after the dialog is shown.
                PointRuleDialog pointRuleDialog = new PointRuleDialog(getActivity(), R.style.MyDialog);
                pointRuleDialog.show();
                pointRuleDialog.setImageUrl(pointCenterUserInfoBean.getRule_image());
            }

            @Override
            public void toSign(View view, PointCenterUserInfoBean pointCenterUserInfoBean) {
                // Signs in only when is_signed is not 1. On success it records today's sign
                // locally and reloads, so the server's new score and signed state replace the
                // bound user info.
                if (pointCenterUserInfoBean.getIs_signed() != 1) {
                    RetrofitInstance.getUsersService()
                            .sign_in(CommenDao.getUpUID())
                            .compose(new OringalTransform<JsonObject>())
                            .subscribe(new ProgressSubscriber<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>() {
                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    Util_Logic.recordSignedToday();
                                    getData();
                                }
                            }, getActivity()));
                }
            }

            @Override
            public void deleteNofityMessage(View view) {
                // The clicked view is replaced by its parent, so the StickyLayout gets the notice
                // container rather than the close button. Separately, getData keeps the bar hidden
                // whenever the static StickyLayout.mDeleteNotifyMessage flag is set.
                view = (View) view.getParent();
                mFragmentPointBinding.stickLayout.deleteNofityMessage(view, mFragmentPointBinding.bannerContainer);
            }
        });
    }

    // Binds one recommended goods item: tag colour, countdown and remaining-number views
    public void onBindViewHolder(PointActTimeLimitItemBinding pointActTimeLimitItemBinding, final PointCenterBean.PointGoods itemBean) {

        // act_type picks the layout. Time-limited and both-limited items count down to start or
        // end. Number-limited items show the remaining-count area and count down only until the
        // start. Other types get just the note padding, exchange text and tag name.
        int actType = itemBean.getAct_type();
        LinearLayout scoreContainer = pointActTimeLimitItemBinding.scoreContainer;
        // Without an act note the score row is vertically centred with no padding. With a note it
        // sits at the bottom, with the R.dimen.three size as bottom padding.
        if (TextUtils.isEmpty(itemBean.getAct_note())) {
            scoreContainer.setGravity(Gravity.CENTER_VERTICAL);
            scoreContainer.setPadding(0, 0, 0, 0);
        } else {
            scoreContainer.setGravity(Gravity.BOTTOM);
            scoreContainer.setPadding(0, 0, 0, (int) (getResources().getDimension(R.dimen.three)));
        }
        PointCenterBeanHelper.changeExchangeTextView(pointActTimeLimitItemBinding.exchangeTv, itemBean);
        pointActTimeLimitItemBinding.tag.setText(itemBean.getTag_name());
        // The timer is stored on the goods object, so a rebind first cancels the previous one.
        // Otherwise two timers could write to the same item views.
        MyTimerCountDown lastTimeCountDown = itemBean.getMyTimerCountDown();
        if (lastTimeCountDown != null) {
            lastTimeCountDown.cancel();
        }
        if (actType == PointCenterBean.PointGoods.ACT_TYPE_BOTH_LIMIT || actType == PointCenterBean.PointGoods.ACT_TYPE_TIME_LIMIT) {
            // Both-limited items show the remaining number. Time-only items hide it with
            // INVISIBLE, which keeps its space in the layout.
            if (actType == PointCenterBean.PointGoods.ACT_TYPE_BOTH_LIMIT) {
                pointActTimeLimitItemBinding.leaveNumTv.setVisibility(View.VISIBLE);
            } else {
                pointActTimeLimitItemBinding.leaveNumTv.setVisibility(View.INVISIBLE);
            }


            int exceptionStatus = itemBean.getAct_exception_status();
            int timeStatus = itemBean.getAct_time_status();
            // A grey tag marks items with no number left or a finished time window; running or
            // upcoming time items get a red tag.
            if (exceptionStatus == PointCenterBean.PointGoods.ACT_STATUS_EXCEPTOIN_NO_NUMBER || timeStatus == PointCenterBean.PointGoods.ACT_STATUS_FINISHED) {
                pointActTimeLimitItemBinding.tag.setSlantedBackgroundColor(getResources().getColor(R.color.x_gray));
            } else {
                pointActTimeLimitItemBinding.tag.setSlantedBackgroundColor(getResources().getColor(R.color.x_red4));
            }

            // Time-based items never show the remaining-count container.
            pointActTimeLimitItemBinding.leaveContainer.setVisibility(View.INVISIBLE);

            // Items that are already over show the static "已结束" label and no digits, and no timer
            // is started. All others get a fresh countdown.
            if (exceptionStatus == PointCenterBean.PointGoods.ACT_STATUS_EXCEPTOIN_NO_NUMBER || timeStatus == PointCenterBean.PointGoods.ACT_STATUS_FINISHED) {
                pointActTimeLimitItemBinding.timeContainerInner.setVisibility(View.INVISIBLE);
                pointActTimeLimitItemBinding.timeStatusTv.setText("已结束");
            } else {
                timeLimteStartTimeCountDown(pointActTimeLimitItemBinding, itemBean);
            }


        } else if (actType == PointCenterBean.PointGoods.ACT_TYPE_NUMB_LIMIT) {
            // Number-limited items start with the remaining container visible and the time
            // container hidden. The start countdown swaps them while it runs.
            pointActTimeLimitItemBinding.leaveContainer.setVisibility(View.VISIBLE);
            pointActTimeLimitItemBinding.timeContainer.setVisibility(View.INVISIBLE);

            // Same grey rule as the time branch, but active items get a blue tag.
            if (itemBean.getAct_exception_status() == PointCenterBean.PointGoods.ACT_STATUS_EXCEPTOIN_NO_NUMBER || itemBean.getAct_time_status() == PointCenterBean.PointGoods.ACT_STATUS_FINISHED) {
                pointActTimeLimitItemBinding.tag.setSlantedBackgroundColor(getResources().getColor(R.color.x_gray));
            } else {
                pointActTimeLimitItemBinding.tag.setSlantedBackgroundColor(getResources().getColor(R.color.x_blue1));
            }

            // Only items that have not started get a countdown, and the remaining-number text is
            // shown only in that case.
            if (itemBean.getAct_time_status() == PointCenterBean.PointGoods.ACT_STATUS_NOT_START) {
                pointActTimeLimitItemBinding.leaveNumTv.setVisibility(View.VISIBLE);
                numLimteStartTimeCountDown(pointActTimeLimitItemBinding, itemBean);
            } else {
                pointActTimeLimitItemBinding.leaveNumTv.setVisibility(View.INVISIBLE);
            }


        }


    }

    private void timeLimteStartTimeCountDown(final PointActTimeLimitItemBinding pointActItemBinding, final PointCenterBean.PointGoods pointGoods) {

        // The timer is attached to the goods before it starts, so later rebinds, reloads and
        // onDestroyView can cancel it.
        MyTimerCountDown nowTimerCountDown = new MyTimerCountDown(pointGoods.getStart_time(), pointGoods.getEnd_time());
        pointGoods.setMyTimerCountDown(nowTimerCountDown);
        nowTimerCountDown.setTracking(new MyTimerCountDown.Tracking() {

            // The first* callbacks set the phase label, "距开始" before the start or "距结束" before the
            // end, and refresh the exchange button for that phase. notStart and notEnd only update
            // the digits.
            @Override
            public void firstNotStart(long hour, long minute, long second) {
                pointActItemBinding.timeStatusTv.setText("距开始");
                PointCenterBeanHelper.changeExchangeTextView(pointActItemBinding.exchangeTv, pointGoods);
            }

            @Override
            public void firstNotEnd(long hour, long minute, long second) {
                pointActItemBinding.timeStatusTv.setText("距结束");
                PointCenterBeanHelper.changeExchangeTextView(pointActItemBinding.exchangeTv, pointGoods);
            }

            @Override
            public void notStart(long hour, long minute, long second) {
                // Pads each field below 10 with a zero. Example: 5 h 7 min 30 s becomes "05",
                // "07", "30". Values of 10 or more are printed as they are, so 125 hours shows as
                // "125".
                setTime(hour < 10L ? "0" + hour : "" + hour, minute < 10L ? "0" + minute : "" + minute, second < 10L ? "0" + second : "" + second);
            }

            @Override
            public void notEnd(long hour, long minute, long second) {
                setTime(hour < 10L ? "0" + hour : "" + hour, minute < 10L ? "0" + minute : "" + minute, second < 10L ? "0" + second : "" + second);
            }

            @Override
            public void finished() {
                // On finish the item ends up as onBindViewHolder would draw an already-ended item:
                // "已结束" label, hidden digits, grey tag, and the tag text also set to "已结束". The
                // colour comes from the application's resources, since the fragment's getResources
                // throws if the fragment is detached when the timer fires.
                pointActItemBinding.timeStatusTv.setText("已结束");
                pointActItemBinding.timeContainerInner.setVisibility(View.INVISIBLE);
                PointCenterBeanHelper.changeExchangeTextView(pointActItemBinding.exchangeTv, pointGoods);
                pointActItemBinding.tag.setSlantedBackgroundColor(
                        BaseApplication.getInstance().getResources().getColor(R.color.x_gray)
                );
                pointActItemBinding.tag.setText("已结束");
            }

            private void setTime(String hour, String muinite, String seconde) {
                pointActItemBinding.hourTv.setText(hour);
                pointActItemBinding.muiniteTv.setText(muinite);
                pointActItemBinding.secondeTv.setText(seconde);
            }
        }).start();
    }

    private void numLimteStartTimeCountDown(final PointActTimeLimitItemBinding pointActItemBinding, final PointCenterBean.PointGoods pointGoods) {

        MyTimerCountDown nowTimerCountDown = new MyTimerCountDown(pointGoods.getStart_time(), pointGoods.getEnd_time());
        pointGoods.setMyTimerCountDown(nowTimerCountDown);
        // setEnableEndCount(false) is passed, and the end-phase callbacks are empty, so these
        // items never show an end countdown. finished restores the remaining-count view once the
        // countdown is over.
        nowTimerCountDown.setEnableEndCount(false)
                .setTracking(new MyTimerCountDown.Tracking() {

                    @Override
                    public void firstNotStart(long hour, long minute, long second) {
                        // While the start countdown runs, the time container replaces the
                        // remaining container.
                        pointActItemBinding.timeContainer.setVisibility(View.VISIBLE);
                        pointActItemBinding.leaveContainer.setVisibility(View.INVISIBLE);
                        pointActItemBinding.timeStatusTv.setText("距开始");
                        PointCenterBeanHelper.changeExchangeTextView(pointActItemBinding.exchangeTv, pointGoods);
                    }

                    @Override
                    public void firstNotEnd(long hour, long minute, long second) {

                    }

                    @Override
                    public void notStart(long hour, long minute, long second) {
                        setTime(hour < 10L ? "0" + hour : "" + hour, minute < 10L ? "0" + minute : "" + minute, second < 10L ? "0" + second : "" + second);
                    }

                    @Override
                    public void notEnd(long hour, long minute, long second) {

                    }

                    @Override
                    public void finished() {
                        // The remaining container comes back, but its number text is hidden, and
                        // the exchange button is refreshed for the started state.
                        pointActItemBinding.timeContainer.setVisibility(View.INVISIBLE);
                        pointActItemBinding.leaveContainer.setVisibility(View.VISIBLE);
                        pointActItemBinding.leaveNumTv.setVisibility(View.INVISIBLE);
                        PointCenterBeanHelper.changeExchangeTextView(pointActItemBinding.exchangeTv, pointGoods);
                    }

                    // Finds the digit views by id on the item root. These are the same views data
                    // binding exposes as hourTv, muiniteTv and secondeTv.
                    private void setTime(String hour, String muinite, String seconde) {
                        ((TextView) pointActItemBinding.getRoot().findViewById(R.id.hour_tv)).setText(hour);
                        ((TextView) pointActItemBinding.getRoot().findViewById(R.id.muinite_tv)).setText(muinite);
                        ((TextView) pointActItemBinding.getRoot().findViewById(R.id.seconde_tv)).setText(seconde);
                    }
                })
                .start();

    }

    private void getData() {
        // Sends the user id and current address id. The subscription is stored so onDestroyView
        // can cancel the request if the view goes away first.
        mGetDataSubscription = RetrofitInstance.getUsersService()
                .conversion_coupon_list(CommenDao.getUpUID(), NewAddressDao.getAddressId())
                .compose(new OringalTransform<PointCenterBean>())
                .subscribe(
                        new ProgressSubscriber<PointCenterBean>(
                                new SimpleSubscriberOnNextListener<PointCenterBean>() {
                                    @Override
                                    public void onNext(final PointCenterBean pointCenterBean) {
                                        // A successful load hides any error page left by an
                                        // earlier failure.
                                        mFragmentPointBinding.errorPage.errorResultContent.setVisibility(View.GONE);
                                        mPointCenterBean = pointCenterBean;
                                        mFragmentPointBinding.setUserInfo(pointCenterBean.getUser_info());

                                        String[] notice_arr = pointCenterBean.getNotice();
                                        // The bar is hidden when there are no notices or when the
                                        // StickyLayout delete flag is set.
                                        if (notice_arr == null || notice_arr.length == 0 || StickyLayout.mDeleteNotifyMessage) {
                                            mFragmentPointBinding.setHideNoticeBar(true);
                                        } else {
                                            // The slide-down animation runs only when the bar was
                                            // hidden before. Later loads that still have notices
                                            // just refresh the marquee text.
                                            boolean noticeBarHideBefore = mFragmentPointBinding.getHideNoticeBar();
                                            if(noticeBarHideBefore){
                                                mFragmentPointBinding.stickLayout.scrollDownNofiryBar(mFragmentPointBinding.noticeBarContainer);
                                            }
                                            mFragmentPointBinding.setHideNoticeBar(false);
                                            MarqueeView marqueeTextView = mFragmentPointBinding.noticeMarqueeView;
                                            marqueeTextView.setDatas(notice_arr);
                                            marqueeTextView.startMarquee();
                                        }

                                        // Old timers are cancelled before their goods are dropped.
                                        // Otherwise they would keep updating item views that are
                                        // about to be removed.
                                        for (PointCenterBean.PointGoods oldGoods : mRecommendGoodsList) {
                                            if (oldGoods.getMyTimerCountDown() != null) {
                                                oldGoods.getMyTimerCountDown().cancel();
                                            }
                                        }
                                        mRecommendGoodsList.clear();
                                        mRecommendGoodsList.addAll(mPointCenterBean.getRecommend());
                                        // Clears the previous item views so a reload does not
                                        // append duplicates. recommondGoods then inflates one view
                                        // per goods in list order.
                                        mFragmentPointBinding.actContainer.removeAllViews();
                                        recommondGoods();



                                        // A new adapter built from the response's common tabs
                                        // replaces the old one on each load.
                                        mPageAdapter = new GoodsPageAdapter(getChildFragmentManager(), pointCenterBean.getCommon());
                                        MyViewPager goodsViewPager = mFragmentPointBinding.goodsViewPager;
                                        goodsViewPager.setAdapter(mPageAdapter);
                                        mPageAdapter.notifyDataSetChanged();

                                        MySmartTableLayout viewpagertab = mFragmentPointBinding.viewpagertab;
                                        viewpagertab.setAccurateDistributeEvenly(true);
                                        viewpagertab.setViewPager(goodsViewPager);
                                        // Records every page change so the next reload can restore
                                        // that page.
                                        viewpagertab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                            }

                                            @Override
                                            public void onPageSelected(int position) {
                                                mCurrentIndex = position;
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {
                                            }
                                        });
                                        // The server's selected tab index is used only while
                                        // nothing has been selected yet, normally on the first
                                        // load.
                                        if(mCurrentIndex==-1){
                                            mCurrentIndex = pointCenterBean.getSelected_tab_index();
                                        }

                                        // Passing false jumps straight to the page without the
                                        // smooth-scroll animation.
                                        goodsViewPager.setCurrentItem(
                                                mCurrentIndex,
                                                false
                                        );

                                        userScoreAnimation();
                                    }

                                    private void recommondGoods() {
                                        for (final PointCenterBean.PointGoods pointGoods : mRecommendGoodsList
                                                ) {
                                            // attachToParent is true, so each inflated item is
                                            // added to actContainer right away, after the ones
                                            // already added.
                                            final PointActTimeLimitItemBinding pointActTimeLimitItemBinding =
                                                    (PointActTimeLimitItemBinding) DataBindingUtil.inflate(
                                                            LayoutInflater.from(getContext()), R.layout.point_act_time_limit_item, mFragmentPointBinding.actContainer, true);
                                            pointActTimeLimitItemBinding.setVariable(BR.itemData, pointGoods);
                                            pointActTimeLimitItemBinding.setVariable(BR.listener, new PointRecommendItemListener() {
                                                @Override
                                                public void exhangeGoods(View view, final PointCenterBean.PointGoods pointGoods) {
                                                    // Taps on items whose exception status is
                                                    // ACT_STATUS_EXCEPTOIN_NO_TIMES do nothing.
                                                    if (pointGoods.getAct_exception_status() != PointCenterBean.PointGoods.ACT_STATUS_EXCEPTOIN_NO_TIMES) {
                                                        // Parses the activity window. On a ParseException
                                                        // all three values fall back to 0, so nowDate >
                                                        // startDate fails and the request is sent without a
                                                        // confirmation dialog.
                                                        long startDate = 0;
                                                        long endDate = 0;
                                                        long nowDate = 0;
                                                        try {
                                                            String startTimeStr = pointGoods.getStart_time();
                                                            String endTimeStr = pointGoods.getEnd_time();
                                                            startDate = DateFormateUtil.dateStrToLong(startTimeStr);
                                                            endDate = DateFormateUtil.dateStrToLong(endTimeStr);
                                                            nowDate = (new Date()).getTime();
                                                        } catch (ParseException e) {
                                                            e.printStackTrace();
                                                            startDate = 0;
                                                            endDate = 0;
                                                            nowDate = 0;
                                                        }
                                                        // Asks for confirmation only when the item has no
                                                        // exception and the current time is strictly inside
                                                        // the window. Example: start 10:00, end 12:00, tap
                                                        // at 11:00 shows the dialog. A tap at 09:00, or on
                                                        // an item with another exception status, sends the
                                                        // request directly, and handleExchangeResutle shows
                                                        // the server's message.
                                                        if (pointGoods.getAct_exception_status()==PointCenterBean.PointGoods.ACT_STATUS_NO_EXCEPTOIN
                                                                && nowDate > startDate && nowDate < endDate) {
                                                            AlertDialogUtil.XAlertTwoCancelDefault(
                                                                    getActivity(),
                                                                    "小主，您确认要兑换该产品?",
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            dialog.dismiss();
                                                                            exchangeReCommendGoodsRequest(pointGoods);
                                                                        }
                                                                    }).show();
                                                        } else {
                                                            exchangeReCommendGoodsRequest(pointGoods);
                                                        }
                                                    }

                                                }
                                            });
                                            // Binding runs after the listener is set and the view
                                            // is attached, so a started timer updates views that
                                            // are already on screen.
                                            onBindViewHolder(pointActTimeLimitItemBinding, pointGoods);
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        super.onError(e);
                                        // Any failure shows the error page, which stays visible
                                        // until a later load succeeds.
                                        mFragmentPointBinding.errorPage.errorResultContent.setVisibility(View.VISIBLE);
                                    }
                                }, getActivity()
                        ));

    }

    private void exchangeReCommendGoodsRequest(PointCenterBean.PointGoods clickPointGoods) {
        // The progress dialog is dismissed in both onError and onNext. The raw JsonObject reaches
        // handleExchangeResutle, which reads its own result flag.
        myProgressDialog.show();
        mExchangeSubscription = RetrofitInstance.getUsersService()
                .score_conversion_coupon(CommenDao.getUpUID(), "" + clickPointGoods.getAct_id(), NewAddressDao.getAddressId())
                .compose(new SchedulersTransform<JsonObject>())
                .subscribe(new SimpleSubscriber<JsonObject>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        myProgressDialog.dismiss();
                        // The toast text comes from Util_Logic.analyseExceptionText for the thrown
                        // error.
                        ToastFactory.showText(getContext(), Util_Logic.analyseExceptionText(e)).show();
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        myProgressDialog.dismiss();
                        handleExchangeResutle(jsonObject);
                    }
                });
    }

    private void userScoreAnimation() {
        // Only the first successful load animates. Any earlier counter is stopped, and a new one
        // counts toward the user score.
        if (mFisrtIn) {
            mFisrtIn = false;
            if(mCountRunable!=null){
                mCountRunable.stop();
            }
            mCountRunable = new CountRunable();
            mCountRunable.setNum(mPointCenterBean.getUser_info().getUser_score());
            mCountRunable.setCallBack(new CountRunable.CallBack() {
                @Override
                public void nowCount(final int count) {
                    // Each count is posted through runOnUiThread before it touches the view, so
                    // the callback may arrive on any thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mFragmentPointBinding.userScore.setText("" + count);
                        }
                    });
                }
            });
            mCountRunable.start();
        } else {
            // Later loads write the score directly, without animation.
            mFragmentPointBinding.userScore.setText("" + mPointCenterBean.getUser_info().getUser_score());
        }
    }

    private void handleExchangeResutle(JsonObject jsonObject) {
        // Expects a boolean "result". When it is false, the string "msg" is shown as a toast and
        // nothing reloads.
        boolean res = jsonObject.get("result").getAsBoolean();
        if (!res) {
            String msg = jsonObject.get("msg").getAsString();
            ToastFactory.showText(getContext(), msg).show();
        } else {
            // On success it reads data.success. A non-empty object opens PointSuccessDialog with
            // the coupon name and time, and that dialog's action reloads. An empty object opens a
            // two-button dialog instead.
            JsonObject successjsonObject = jsonObject.getAsJsonObject("data").getAsJsonObject("success");
            if (!Util.isEmptyJsonObject(successjsonObject)) {
                String cou_name = successjsonObject.get("cou_name").getAsString();
                String time = successjsonObject.get("time").getAsString();
                PointSuccessDialog pointSuccessDialog = new PointSuccessDialog(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                });
                pointSuccessDialog.showInCenter();
                pointSuccessDialog.setPointDialogBean(cou_name, time);
            } else {
                // "查看优惠券" opens the coupon screen at index 0 and "取消" just closes. Both dismiss
                // the dialog.
                MyAlertDialog myAlertDialog = AlertDialogUtil.XAlertTwo(getActivity(), "兑换成功", "查看优惠券"
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                AccountCouponActivity.skipToThe(getActivity(), 0);
                                dialog.dismiss();
                            }
                        }, "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                // Reloads on every dismissal, so the page refreshes whichever button was pressed.
                // The listener is attached after show but still fires on later dismissals.
                myAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        getData();
                    }
                });
            }
        }
    }

    public void changeScore(int score) {
        // Updates both the cached bean and the score view. Before the first load mPointCenterBean
        // is null, so the NullPointerException is caught and nothing changes.
        try {
            mPointCenterBean.getUser_info().setUser_score(score);
            mFragmentPointBinding.userScore.setText("" + score);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the counter and cancels both requests, so no callback writes to the binding after
        // the view is gone.
        if(mCountRunable!=null){
            mCountRunable.stop();
        }
        if (mGetDataSubscription != null) {
            mGetDataSubscription.unsubscribe();
        }
        if (mExchangeSubscription != null) {
            mExchangeSubscription.unsubscribe();
        }
        // Walks the bean's recommend list. mRecommendGoodsList holds the same goods objects, so
        // these are the timers the items started.
        if (mPointCenterBean != null) {
            for (PointCenterBean.PointGoods pointGoods : mPointCenterBean.getRecommend()) {
                if (pointGoods.getMyTimerCountDown() != null) {
                    pointGoods.getMyTimerCountDown().cancel();
                }
            }
        }
    }

    public class GoodsPageAdapter extends FragmentPagerAdapter {

        /**
         * Maps each page position to its fragment tag. It is filled in instantiateItem and read by
         * getFragment.
         */
        private SparseArray<String> mFragmentTags = new SparseArray<>();
        List<PointCenterBean.CommonPointExchange> mCommonList = new ArrayList<>();
        FragmentManager mFragmentManager;

        public GoodsPageAdapter(FragmentManager fm, List<PointCenterBean.CommonPointExchange> commonList) {
            super(fm);
            mFragmentManager = fm;
            mCommonList.clear();
            mCommonList.addAll(commonList);
            // An empty common list hides the tab strip and adds one placeholder page with an empty
            // title and an empty list, so the pager still has a page. The constructor writes to
            // the outer binding, so it may only be built while the view exists.
            if (mCommonList.size() == 0) {
                mFragmentPointBinding.viewpagertab.setVisibility(View.INVISIBLE);
                PointCenterBean.CommonPointExchange commonPointExchange = new PointCenterBean.CommonPointExchange();
                commonPointExchange.setTitle("");
                commonPointExchange.setList(new ArrayList<PointCenterBean.CommonGoods>());
                mCommonList.add(commonPointExchange);
            } else {
                mFragmentPointBinding.viewpagertab.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public Fragment getItem(int position) {
            // A new PointExchangeFragment is created whenever FragmentPagerAdapter finds no
            // fragment under the position's tag. OuterDo routes that page's exchange results into
            // handleExchangeResutle.
            PointExchangeFragment exchangeFragment = PointExchangeFragment.getInstance();
            exchangeFragment.setOuterDo(new PointExchangeFragment.OuterDo() {
                @Override
                public void exchangeResult(JsonObject resJsonObject) {
                    handleExchangeResutle(resJsonObject);
                }
            });
            return exchangeFragment;
        }

        @Override
        public int getCount() {
            return mCommonList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super returns either the fragment kept by the manager or a new one from getItem.
            // Either way its tag is recorded and the current list is pushed through upDate, so a
            // kept fragment shows reloaded data.
            Object obj = super.instantiateItem(container, position);
            if (obj instanceof Fragment) {
                Fragment f = (Fragment) obj;
                String tag = f.getTag();
                mFragmentTags.put(position, tag);
                PointExchangeFragment exchangeFragment = (PointExchangeFragment) f;
                // The cast needs getList to return an ArrayList, as the placeholder page's list
                // does.
                ArrayList<PointCenterBean.CommonGoods> list = (ArrayList<PointCenterBean.CommonGoods>) mCommonList.get(position).getList();
                exchangeFragment.upDate(list);
            }

            return obj;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mCommonList.get(position).getTitle();
        }

        public PointExchangeFragment getFragment(int position) {
            // Positions never instantiated have no tag, so this returns null for them.
            String tag = mFragmentTags.get(position);
            if (tag == null)
                return null;
            // Looks the fragment up in the same child manager getData gives the adapter.
            return (PointExchangeFragment) getChildFragmentManager().findFragmentByTag(tag);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mFragmentPointBinding != null) {
            // Stops the marquee while paused. getData restarts it the next time notices load.
            mFragmentPointBinding.noticeMarqueeView.setStop();
        }
    }
}
