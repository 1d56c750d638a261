/*
 * Binds the point-center fragment layout to a user-info bean, a page listener and a
 * hide-notice-bar flag, and keeps view references for the layout and its two included sub-layouts.
 * Each setter or observed property change ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose masks intersect them. The bean drives the sign count, rank, sign state and monthly
 * consumption texts and visibilities, the flag drives the notice bar and banner padding, and the
 * listener is handed down to the included error and not-login bindings. Clicks on three views
 * return through _internalCallbackOnClick, which forwards them to the current listener.
 */
package com.melralin.healthexpress.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvvm.dataBinding.CustomSetter;
import com.melralin.healthexpress.reconsitution_mvvm.fragment.PointCenterBeanHelper;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointCenterPageListener;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterUserInfoBean;

/**
 * Also acts as the receiver for the three click callbacks created in the constructor, each tagged
 * with its own source id.
 */
public class FragmentPointBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Read without the lock in executeBindings and at click time; a null listener makes clicks
     * no-ops and is still passed down to the included layouts.
     */
    private PointCenterPageListener mListener;

    /**
     * Sized for the 24 view slots; slot 0 (the root) includes the error layout into slot 12 and
     * slot 1 (notLoginContainer) includes the not-login layout into slot 11.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 23 for views that have ids but no bound expressions, so they
     * are found by id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[] {"x_layout_error_result_binding"}, new int[] {12}, new int[] { R.layout.x_layout_error_result_binding});
        sIncludes.setIncludes(1, new String[] {"x_layout_not_login_binding"}, new int[] {11}, new int[] { R.layout.x_layout_not_login_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 13);
        sViewsWithIds.put(R.id.header_bg, 14);
        sViewsWithIds.put(R.id.user_info_container, 15);
        sViewsWithIds.put(R.id.user_score, 16);
        sViewsWithIds.put(R.id.act_container, 17);
        sViewsWithIds.put(R.id.viewpagertab, 18);
        sViewsWithIds.put(R.id.goodsViewPager, 19);
        sViewsWithIds.put(R.id.header_view, 20);
        sViewsWithIds.put(R.id.status_view, 21);
        sViewsWithIds.put(R.id.volume_im, 22);
        sViewsWithIds.put(R.id.notice_marquee_view, 23);
    }
    // views
    public final android.widget.LinearLayout actContainer;
    public final android.widget.RelativeLayout bannerContainer;
    public final XLayoutErrorResultBindingBinding errorPage;
    public final com.melralin.healthexpress.reconsitution_mvvm.view.MyViewPager goodsViewPager;
    public final android.widget.ImageView headerBg;
    public final android.widget.LinearLayout headerContainer;
    public final android.widget.LinearLayout headerView;
    public final android.widget.ImageView hideIm;
    /**
     * The root and three unnamed text views stay private: mboundView5 shows the sign rank,
     * mboundView6 the sign state and doubles as the sign button, mboundView7 the monthly
     * consumption.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    public final android.widget.LinearLayout notLoginContainer;
    public final XLayoutNotLoginBindingBinding notLoginPage;
    public final android.widget.RelativeLayout noticeBarContainer;
    public final com.melralin.healthexpress.view.MarqueeView noticeMarqueeView;
    public final android.widget.ImageView ruleImg;
    public final android.view.View statusView;
    public final com.melralin.healthexpress.reconsitution_mvvm.view.StickyLayout stickLayout;
    public final android.widget.TextView textView2;
    public final android.widget.LinearLayout userInfoContainer;
    public final android.widget.TextView userScore;
    public final com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout viewpagertab;
    public final android.widget.ImageView volumeIm;
    // variables
    private PointCenterUserInfoBean mUserInfo;
    /**
     * Held as a primitive, so it is false until setHideNoticeBar is called; the first pass after
     * construction binds with false and shows the notice bar.
     */
    private boolean mHideNoticeBar;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Source ids differ per callback: 1 for the sign view, 2 for the rule image, 3 for the hide
     * image; _internalCallbackOnClick switches on them.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * One bit per cause: 0x1 not-login page, 0x2 error page, 0x4 user info replaced or field 0
     * changed, 0x8 listener, 0x10 hide flag, 0x20 sign count, 0x40 sign rank, 0x80 sign state,
     * 0x100 everything. Starts at all ones until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;

    public FragmentPointBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable local fields: ids 0 and 1 for the two included
        // bindings and 2 for the user-info bean, matching onFieldChange.
        super(bindingComponent, root, 3);
        // Walks the inflated tree once and returns an array indexed by slot; the casts below
        // depend on the slot numbers in sIncludes and sViewsWithIds and on the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.actContainer = (android.widget.LinearLayout) bindings[17];
        this.bannerContainer = (android.widget.RelativeLayout) bindings[3];
        // Each bound view has its binding tag cleared after lookup; views reached only by id keep
        // their tags.
        this.bannerContainer.setTag(null);
        this.errorPage = (XLayoutErrorResultBindingBinding) bindings[12];
        // Registers the included binding as a child so its pending work runs along with this one.
        setContainedBinding(this.errorPage);
        this.goodsViewPager = (com.melralin.healthexpress.reconsitution_mvvm.view.MyViewPager) bindings[19];
        this.headerBg = (android.widget.ImageView) bindings[14];
        this.headerContainer = (android.widget.LinearLayout) bindings[13];
        this.headerView = (android.widget.LinearLayout) bindings[20];
        this.hideIm = (android.widget.ImageView) bindings[10];
        this.hideIm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.notLoginContainer = (android.widget.LinearLayout) bindings[1];
        this.notLoginContainer.setTag(null);
        this.notLoginPage = (XLayoutNotLoginBindingBinding) bindings[11];
        setContainedBinding(this.notLoginPage);
        this.noticeBarContainer = (android.widget.RelativeLayout) bindings[9];
        this.noticeBarContainer.setTag(null);
        this.noticeMarqueeView = (com.melralin.healthexpress.view.MarqueeView) bindings[23];
        this.ruleImg = (android.widget.ImageView) bindings[8];
        this.ruleImg.setTag(null);
        this.statusView = (android.view.View) bindings[21];
        this.stickLayout = (com.melralin.healthexpress.reconsitution_mvvm.view.StickyLayout) bindings[2];
        this.stickLayout.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[4];
        this.textView2.setTag(null);
        this.userInfoContainer = (android.widget.LinearLayout) bindings[15];
        this.userScore = (android.widget.TextView) bindings[16];
        this.viewpagertab = (com.melralin.healthexpress.reconsitution_mvvm.view.MySmartTableLayout) bindings[18];
        this.volumeIm = (android.widget.ImageView) bindings[22];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 is in every mask checked in
                // executeBindings, so any earlier bits are covered anyway.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated separately; their own flags are not part of
        // mDirtyFlags.
        notLoginPage.invalidateAll();
        errorPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each included one; true if any of them has work
            // queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (notLoginPage.hasPendingBindings()) {
            return true;
        }
        if (errorPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id; each id matches the one its setter passes to
     * notifyPropertyChanged, and any other id returns false. A value of the wrong type throws
     * ClassCastException, and a null for id 7 throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setListener((PointCenterPageListener) variable);
                break;
            case 21 :
                setUserInfo((PointCenterUserInfoBean) variable);
                break;
            case 7 :
                setHideNoticeBar((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(PointCenterPageListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public PointCenterPageListener getListener() {
        return mListener;
    }
    public void setUserInfo(PointCenterUserInfoBean UserInfo) {
        // Moves property-change observation to the new bean under local id 2 before storing it, so
        // later field changes on this bean reach onChangeUserInfo.
        updateRegistration(2, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x4 is in every user-info mask, so a new bean refreshes all of its texts and
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public PointCenterUserInfoBean getUserInfo() {
        return mUserInfo;
    }
    public void setHideNoticeBar(boolean HideNoticeBar) {
        this.mHideNoticeBar = HideNoticeBar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public boolean getHideNoticeBar() {
        return mHideNoticeBar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotLoginPage((XLayoutNotLoginBindingBinding) object, fieldId);
            case 1 :
                return onChangeErrorPage((XLayoutErrorResultBindingBinding) object, fieldId);
            case 2 :
                return onChangeUserInfo((PointCenterUserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotLoginPage(XLayoutNotLoginBindingBinding notLoginPage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeErrorPage(XLayoutErrorResultBindingBinding errorPage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserInfo(PointCenterUserInfoBean UserInfo, int fieldId) {
        // Field 0 means the whole bean changed. Field 17 maps to 0x20 (sign count), 18 to 0x40
        // (sign rank), 9 to 0x80 (sign state); other ids return false and cause no rebind.
        // Consumption count and the null-based visibility refresh only under 0x4 or 0x100.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 17: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 18: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter called during this pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent set of
        // values.
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointCenterPageListener listener = mListener;
        int bannerContainerPaddingTop = 0;
        int userInfoNullViewGONEViewVISIBLE = 0;
        int userInfoSignCount = 0;
        java.lang.String consumeCountText = null;
        android.graphics.drawable.Drawable signDrawable = null;
        com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterUserInfoBean userInfo = mUserInfo;
        java.lang.String signStateText = null;
        java.lang.String signCountText = null;
        java.lang.String signRankText = null;
        int userInfoConsumeCount = 0;
        int userInfoIsSigned = 0;
        int userInfoConsumeCountInt0ViewGONEViewVISIBLE = 0;
        int userInfoSignRank = 0;
        int hideNoticeBarViewGONEViewVISIBLE = 0;
        boolean hideNoticeBar = mHideNoticeBar;

        // 0x1e4 joins every bit that touches user info. Example: a sign-count change sets only
        // 0x20, which passes this test and the 0x124 test but none of the other three, so only the
        // sign count text is rebuilt.
        if ((dirtyFlags & 0x1e4L) != 0) {

            if ((dirtyFlags & 0x124L) != 0) {
                // A null bean leaves the count at 0, so the text still shows a zero count.
                if (userInfo != null) {
                    // read userInfo.sign_count
                    userInfoSignCount = userInfo.getSign_count();
                }
                java.lang.String userInfoSignCountString = java.lang.String.valueOf(userInfoSignCount);
                // Built as the sign_count string, two spaces, the number, then the times string; a
                // count of 5 yields the label, two spaces, "5" and the times suffix.
                java.lang.String signCountPrefix = textView2.getResources().getString(R.string.sign_count) + "  " + userInfoSignCountString;
                signCountText = signCountPrefix + textView2.getResources().getString(R.string.times);
            }
            if ((dirtyFlags & 0x104L) != 0) {
                boolean userInfoNull = userInfo == null;
                if ((dirtyFlags & 0x104L) != 0) {
                    if (userInfoNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (userInfo != null) {
                    // read userInfo.consume_count
                    userInfoConsumeCount = userInfo.getConsume_count();
                }
                // Without a bean the sign view is hidden entirely.
                userInfoNullViewGONEViewVISIBLE = ((userInfoNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                java.lang.String userInfoConsumeCountString = java.lang.String.valueOf(userInfoConsumeCount);
                // A consumption of 0, including when there is no bean, hides the consumption text
                // view.
                boolean userInfoConsumeCountInt0 = userInfoConsumeCount == 0;
                if ((dirtyFlags & 0x104L) != 0) {
                    if (userInfoConsumeCountInt0) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                java.lang.String consumeCountPrefix = mboundView7.getResources().getString(R.string.this_month_consumed) + "  " + userInfoConsumeCountString;
                userInfoConsumeCountInt0ViewGONEViewVISIBLE = ((userInfoConsumeCountInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                consumeCountText = consumeCountPrefix + mboundView7.getResources().getString(R.string.times);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (userInfo != null) {
                    // read userInfo.is_signed
                    userInfoIsSigned = userInfo.getIs_signed();
                }
                // Only the value 1 counts as signed; 0, any other number or a missing bean gives
                // the not-signed text.
                boolean userInfoIsSignedInt1 = userInfoIsSigned == 1;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (userInfoIsSignedInt1) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x2000L;
                    }
                }
                // the sign icon is only shown while the user has not signed yet
                signDrawable = ((userInfoIsSignedInt1) ? (null) : (getDrawableFromResource(mboundView6, R.drawable.sign)));
                signStateText = ((userInfoIsSignedInt1) ? (mboundView6.getResources().getString(R.string.signed)) : (mboundView6.getResources().getString(R.string.not_signed)));
            }
            if ((dirtyFlags & 0x144L) != 0) {
                if (userInfo != null) {
                    // read userInfo.sign_rank
                    userInfoSignRank = userInfo.getSign_rank();
                }
                java.lang.String userInfoSignRankString = java.lang.String.valueOf(userInfoSignRank);
                // Uses a single space between label and rank, unlike the two spaces in the count
                // texts.
                signRankText = mboundView5.getResources().getString(R.string.sign_rank) + " " + userInfoSignRankString;
            }
        }
        if ((dirtyFlags & 0x110L) != 0) {
            if ((dirtyFlags & 0x110L) != 0) {
                if (hideNoticeBar) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            // Padding is recomputed from the context and flag each time the flag or everything is
            // dirty; the helper decides the value.
            bannerContainerPaddingTop = PointCenterBeanHelper.getBannerontainerPaddingTop(getRoot().getContext(), hideNoticeBar);
            hideNoticeBarViewGONEViewVISIBLE = ((hideNoticeBar) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only after all values are computed, each block guarded by the same
        // mask that produced its values, so unchanged views are not touched.
        if ((dirtyFlags & 0x110L) != 0) {
            CustomSetter.setPaddingTop(this.bannerContainer, bannerContainerPaddingTop);
            this.noticeBarContainer.setVisibility(hideNoticeBarViewGONEViewVISIBLE);
            // The sticky layout gets the flag too, so its initial state matches whether the notice
            // bar is hidden or shown.
            this.stickLayout.setInitHideNotifyBar(hideNoticeBar);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // The same listener object is handed to both included bindings, which apply it in
            // their own passes.
            this.errorPage.setErrorPageListener(listener);
            this.notLoginPage.setNotLoginPageListener(listener);
        }
        // Click listeners are attached only on a full invalidation; they need no rebinding because
        // they read mListener at click time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.hideIm.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback1);
            this.ruleImg.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, signRankText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView6, signDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, signStateText);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            this.mboundView6.setVisibility(userInfoNullViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(userInfoConsumeCountInt0ViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, consumeCountText);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, signCountText);
        }
        // Included bindings run their pending work at the end of every pass, after this layout's
        // views are set.
        executeBindingsOn(notLoginPage);
        executeBindingsOn(errorPage);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.melralin.healthexpress.reconsitution_mvvm.listener.PointCenterPageListener listener = mListener;
        // userInfo
        com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterUserInfoBean userInfo = mUserInfo;
        // listener != null
        boolean listenerNotNull = false;
        // listener != null
        boolean listenerNotNull1 = false;
        // listener != null
        boolean listenerNotNull2 = false;

        // Each branch checks the listener for null and does nothing without one; userInfo may be
        // null and is passed as it is.
        switch(sourceId) {
            case 1: {

                listenerNotNull = listener != null;
                if (listenerNotNull) {

                    // A click on the sign view passes the clicked view and the current bean.
                    listener.toSign(callbackArg_0, userInfo);
                }
                break;
            }
            case 2: {

                listenerNotNull1 = listener != null;
                if (listenerNotNull1) {

                    // A click on the rule image passes only the bean.
                    listener.rule(userInfo);
                }
                break;
            }
            case 3: {

                listenerNotNull2 = listener != null;
                if (listenerNotNull2) {

                    // A click on the hide image passes only the clicked view.
                    listener.deleteNofityMessage(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; with attachToRoot false the parent only supplies layout
     * parameters, as LayoutInflater does.
     */
    public static FragmentPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPointBinding)DataBindingUtil.<FragmentPointBinding>inflate(inflater, com.melralin.healthexpress.R.layout.fragment_point, root, attachToRoot, bindingComponent);
    }
    public static FragmentPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPointBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly.
        return bind(inflater.inflate(com.melralin.healthexpress.R.layout.fragment_point, null, false), bindingComponent);
    }
    public static FragmentPointBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPointBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must name this layout's first variant; a view from any other layout, or one
        // with no tag, fails here rather than with a bad cast later.
        if (!"layout/fragment_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPointBinding(bindingComponent, view);
    }
}
