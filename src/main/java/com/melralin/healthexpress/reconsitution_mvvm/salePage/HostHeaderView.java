/*
 * Draws the sale page's header bar: a category toggle on the left, a search entry in the middle
 * and an address or login entry on the right. The toggle's open or closed state is simply the
 * CheckBox's rotation, 0 for closed and 90 for open. Clicking the box or its label runs openRotate
 * or closeRotate, which rotate the box and shrink or stretch the label's width in parallel, then
 * tell the OuterInterface listener. update() fills the address text from the stored login and
 * default address, and asynchronously replaces the search hint with a hot word from the server.
 * The animators are built lazily and reused across clicks.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.XLoginActivity;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber2;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerActivity;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerFragment;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchData;
import com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductActivity;
import com.example.xuyaf.mylibrary.util.MyUtil;

public class HostHeaderView extends FrameLayout {
    private CheckBox mLeftCategoryBox;
    private TextView mLeftCategoryTextView;

    private ViewGroup mRightAddressContainer;
    private TextView mAddressOrLoginTV;

    private ViewGroup mSearchContainer;
    private TextView mSearchTextView;

    /**
     * Label size measured on the first open. The stretch animator restores the label to it, so both
     * stay 0 until openRotate has run once.
     */
    private int searchLeftCategoryWidth;
    private int searchLeftCategoryHeight;

    private OuterInterface mOuterInterface;
    /**
     * Shrinks the label's width from its measured width to 0. It is built on the first open and
     * reused after that.
     */
    private ValueAnimator mShrinkAnimator;
    private static final String TAG = "HostHeaderView";
    private ObjectAnimator mOpenRoatate;
    private ObjectAnimator closeRoatate;
    /**
     * Grows the label's width from 0 back to searchLeftCategoryWidth. It is built on the first
     * close and keeps the width it read at that moment.
     */
    private ValueAnimator mStretchAnimator;


    public HostHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public HostHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HostHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true puts the layout's children inside this FrameLayout, so
        // the findViewById calls below search this view's own tree.
        LayoutInflater.from(context).inflate(R.layout.x_layout_address_or_login,this,true);
        mLeftCategoryBox = findViewById(R.id.address_left_rb);
        mLeftCategoryTextView = findViewById(R.id.category_plain_text_view);
        mRightAddressContainer = findViewById(R.id.right_address_container);
        mAddressOrLoginTV = findViewById(R.id.x_tv_loc_address);
        mSearchContainer = findViewById(R.id.search_container);
        mSearchTextView = findViewById(R.id.search_text_view);

        MyUtil.addDefaultScreenArea(mLeftCategoryBox,30,30, (int) MyUtil.dpToPx(getContext(),20),30);
        // The 10dp values are converted to pixels, while the zeros here and the 30s on the
        // previous line are passed as raw numbers.
        MyUtil.addDefaultScreenArea(mRightAddressContainer,0, (int) MyUtil.dpToPx(context,10),0, (int) MyUtil.dpToPx(context,10));
        // The f suffix forces float division: 70/84f is about 0.833 and 56/84f is about 0.667.
        // Plain int division would give 0 for both.
        MyUtil.resetDrawableSize(mLeftCategoryBox,0,70/84f,56/84f);
        mSearchContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchProductActivity.skipToThe(v.getContext());
            }
        });


        // Both branches record the same user action with the shortened address text. Only the
        // destination changes: the login screen when no user is logged in, the address manager
        // otherwise.
        mRightAddressContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((BaseDao.getUID().equals("null"))) {
                    Context context = getContext();
                    XLoginActivity.skipToThe(context);
                    UserActionRecordQuery.startQuery("特卖","用户地址",getLocAddress());
                } else {
                    Context context = getContext();
                    AddressManagerActivity.skipTo(context, AddressManagerFragment.FROM_LIKE_HOST);
                    UserActionRecordQuery.startQuery("特卖","用户地址",getLocAddress());
                }
            }
        });

        // One listener serves both the box and its label, so either one toggles the same state.
        // The outer callback runs right after the animation starts, not when it ends.
        OnClickListener onCategoryClick = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClose()) {
                    //打开
                    openRotate();
                    if (mOuterInterface != null) {
                        mOuterInterface.onOpen(mLeftCategoryBox);
                    }
                } else {
                    closeRotate();
                    if (mOuterInterface != null) {
                        mOuterInterface.onClose(mLeftCategoryBox);
                    }
                }
            }
        };
        mLeftCategoryTextView.setOnClickListener(onCategoryClick);
        mLeftCategoryBox.setOnClickListener(onCategoryClick);


    }

    /**
     * Exact float comparison: only a rotation that has fully returned to 0 counts as closed. Any
     * angle partway through an animation counts as open.
     */
    private boolean isClose(){
        return (mLeftCategoryBox.getRotation() == 0);
    }

    /**
     * performClick goes through the same listener as a tap, so the close animation plays and
     * OuterInterface.onClose is called as well.
     */
    public void triggerClose(){
        if(!isClose()){
            mLeftCategoryBox.performClick();
        }
    }


    public void update() {
        addressSetting();
        searchSetting();
    }

    public void addressSetting() {
        // A UID equal to the literal string "null" is treated as logged out, and the login prompt
        // is shown instead of an address.
        if ((BaseDao.getUID().equals("null"))) {
            mAddressOrLoginTV.setText("请登录");
        } else {
            mAddressOrLoginTV.setText(getLocAddress());
        }
    }


    /**
     * Each call sends a new hot-list request. The label changes only when onNext delivers a
     * result, so until then the layout's text stays.
     */
    public void searchSetting() {
        if (mSearchTextView != null) {
            RetrofitInstance.getSearchService().getHotList()
                    .compose(new OringalTransform<HotSearchData>())
                    .subscribe(new SimpleSubscriber2<HotSearchData>() {
                        @Override
                        public void onNext(HotSearchData hotSearchData) {
                            super.onNext(hotSearchData);
                            String hotWord = hotSearchData.getHot_word();
                            if (mSearchTextView != null) {
                                mSearchTextView.setText(hotWord);
                            }
                        }
                    });
        }
    }


    /**
     * Returns the default address's property name, cut to 5 characters plus "..." when longer. For
     * example, a 7-character name becomes its first 5 characters followed by "...", and a name of
     * 5 or fewer characters is returned unchanged. If reading the name throws, for example because
     * it is null, a fixed fallback string is used. With no default address, the select prompt is
     * returned.
     */
    private String getLocAddress() {
        Address address = NewAddressDao.getDefaultAddress();
        String locAddress;
        if (address != null) {
            locAddress = address.getProperty_name();
            try {
                if (locAddress.length() > 5) {
                    locAddress = locAddress.substring(0, 5) + "...";
                }
            } catch (Exception e) {
                locAddress = "四川省...";
                Log.e(TAG, "getLocAddress: 街道获取异常");
            }

        } else {
            locAddress = "请选择";
        }
        return locAddress;
    }

    public void setOuterInterface(OuterInterface outerInterface) {
        mOuterInterface = outerInterface;
    }


    private void closeRotate() {
        // The box stays disabled until closeRoatate ends, which blocks repeated taps on the box
        // during the animation.
        mLeftCategoryBox.setEnabled(false);
        if (mStretchAnimator == null) {
            // The target width is read once, when the animator is created. It therefore relies on
            // openRotate having already measured the label. A first click always takes the open
            // path while the rotation is still 0.
            mStretchAnimator = ValueAnimator.ofInt(0, searchLeftCategoryWidth);
            mStretchAnimator.setDuration(500);
            mStretchAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int nowWidth = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = mLeftCategoryTextView.getLayoutParams();
                    layoutParams.width = nowWidth;
                    // The height is set to the measured height on every frame so that only the
                    // width changes while the label grows.
                    layoutParams.height = searchLeftCategoryHeight;
                    mLeftCategoryTextView.setLayoutParams(layoutParams);
                }
            });
        }

        if (closeRoatate == null) {
            // A single value makes the animator run from the box's current rotation down to 0.
            closeRoatate = ObjectAnimator.ofFloat(mLeftCategoryBox, "rotation", 0);
            // The label becomes visible again only after the rotation finishes, once its width has
            // also been restored by the parallel stretch.
            closeRoatate.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mLeftCategoryBox != null) {
                        mLeftCategoryTextView.setVisibility(VISIBLE);
                    }
                }
            });
            closeRoatate.setDuration(500);
            closeRoatate.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mLeftCategoryBox != null) {
                        mLeftCategoryBox.setEnabled(true);
                    }
                }
            });
        }

        // A new AnimatorSet is built on every call around the reused animators. play().with()
        // starts the rotation and the width change together, both over 500 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(closeRoatate).with(mStretchAnimator);
        animatorSet.start();
    }

    private void openRotate() {
        // The label is hidden immediately, so it disappears while its width shrinks to 0.
        mLeftCategoryTextView.setVisibility(INVISIBLE);
        if (mShrinkAnimator == null) {
            // The label's current size is measured only on the first open. The stretch animator
            // later restores the label to these values.
            searchLeftCategoryWidth = mLeftCategoryTextView.getWidth();
            searchLeftCategoryHeight = mLeftCategoryTextView.getHeight();
            mShrinkAnimator = ValueAnimator.ofInt(searchLeftCategoryWidth, 0);
            mShrinkAnimator.setDuration(500);
            mShrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int nowWidth = (int) animation.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = mLeftCategoryTextView.getLayoutParams();
                    Log.i(TAG, "onAnimationUpdate: " + layoutParams.height);
                    layoutParams.width = nowWidth;
                    layoutParams.height = searchLeftCategoryHeight;
                    mLeftCategoryTextView.setLayoutParams(layoutParams);
                }
            });
        }

        if (mOpenRoatate == null) {
            // Runs from the current rotation to 90 degrees, the angle that isClose treats as open.
            mOpenRoatate = ObjectAnimator.ofFloat(mLeftCategoryBox, "rotation", 90);
            mOpenRoatate.setDuration(500);
            mOpenRoatate.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (mLeftCategoryBox != null) {
                        mLeftCategoryBox.setEnabled(true);
                    }
                }
            });
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(mOpenRoatate).with(mShrinkAnimator);
        animatorSet.start();
    }

    /**
     * Callbacks for the category toggle. Each one receives the CheckBox and is called at click
     * time, right after the matching animation starts.
     */
    public interface OuterInterface {
        void onOpen(CheckBox checkBox);

        void onClose(CheckBox checkBox);
    }
}
