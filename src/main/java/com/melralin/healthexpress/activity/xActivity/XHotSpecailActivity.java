/*
 * Shows the hot special albums as a row of tabs, one RadioButton and one XCommenSecondaryFragment
 * per entry in the serialized list that skipToThe passes. addFragment builds the tabs and
 * fragments in the same order and hands both lists to FormatFragmentTabAdapter, which swaps
 * fragments into R.id.container when a tab is checked. Its extra listener scrolls the horizontal
 * strip so the checked tab stays in view and slides the underline indicator beneath it. The tab
 * whose id equals the passed module id is shown once, after the first layout pass, when tab widths
 * are known.
 */
package com.melralin.healthexpress.activity.xActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.adapter.FormatFragmentTabAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.fragment.XCommenSecondaryFragment;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HotSpecial;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.util.Util;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;

public class XHotSpecailActivity extends BaseActivity {
    @Bind(R.id.radio_group)
    RadioGroup radio_group;

    @Bind(R.id.indicator)
    View indicator;
    /*二级目录阵营*/
    private ArrayList<Fragment> mSecondCategaryFragents;
    private ArrayList<RadioButton> mRadioButtonList;

    String mMoudleId = "";
    /**
     * Fixed screen title; it is not read from the intent.
     */
    String mMoudleName = "热门专辑";
    int UMENG_FLAG = 1;


    private FormatFragmentTabAdapter mFormatFragmentTabAdapter;
    @Bind(R.id.scrollView)
    HorizontalScrollView scrollView;
    /**
     * Never null after onCreate: a missing extra becomes an empty list, which produces no tabs.
     */
    ArrayList<HotSpecial.Specail> allChoicenessHotSpecials;


    public static void skipToThe(String moudleId, ArrayList<HotSpecial.Specail> specailEntryList, Context context) {
        Intent intent = new Intent(context, XHotSpecailActivity.class);
        intent.putExtra("moudleId", moudleId);
        intent.putExtra("specailEntryList", specailEntryList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_specail);
        ButterKnife.bind(this);
        mMoudleId = getIntent().getStringExtra("moudleId");
        ArrayList<HotSpecial.Specail> allChoicenessHotSpecials = (ArrayList<HotSpecial.Specail>) getIntent().getSerializableExtra("specailEntryList");
        this.allChoicenessHotSpecials = allChoicenessHotSpecials == null ? new ArrayList<HotSpecial.Specail>() : allChoicenessHotSpecials;
        mSecondCategaryFragents = new ArrayList<>();
        mRadioButtonList = new ArrayList<RadioButton>();
        // Must follow ButterKnife.bind, because addFragment inflates tabs into radio_group.
        addFragment();
        mCenterTextView.setText(mMoudleName);
        mRightContainer.setVisibility(View.VISIBLE);
        mCartNumTextView.setVisibility(View.VISIBLE);
        UsefulData.showCartNum(mCartNumTextView);
        mTitltleRightImage.setImageResource(R.mipmap.cart);
        mCenterTextView.setText(mMoudleName);
        mRightContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HostActivity.skipToCart(XHotSpecailActivity.this);
                finish();
            }
        });
    }

    /*
    * 为每个专辑创建标签和页面
    * */
    public void addFragment() {
        // Defaults to the first tab when no entry's id matches; if several entries match, the last
        // one wins.
        int showIndex = 0;
        for (int i = 0; i < allChoicenessHotSpecials.size(); i++) {
            HotSpecial.Specail specailEntry = allChoicenessHotSpecials.get(i);
            // Inflated with radio_group as the parent for its layout params but not attached, then
            // added explicitly.
            RadioButton mRb = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_hot_special_rb, radio_group, false);
            radio_group.addView(mRb);
            mRb.setText(specailEntry.getName());
            mRadioButtonList.add(mRb);
            XCommenSecondaryFragment xCommenSecondaryFragment = XCommenSecondaryFragment.getInstance(specailEntry.getId(),
                    specailEntry.getName()
                    , XCommenSecondaryFragment.FromChoincenessHotSpecail);
            mSecondCategaryFragents.add(xCommenSecondaryFragment);
            if (specailEntry.getId().equals(mMoudleId)) {
                showIndex = i;
            }
        }
        // Tab i and fragment i line up because both lists are filled in the same loop.
        mFormatFragmentTabAdapter = new FormatFragmentTabAdapter(this, mSecondCategaryFragents, R.id.container, mRadioButtonList);
        mFormatFragmentTabAdapter.setOnRgsExtraCheckedChangedListener(new FormatFragmentTabAdapter.OnRgsExtraCheckedChangedListener() {
            @Override
            public void OnRgsExtraCheckedChanged(RadioButton checkedRB, int newIndex, int oldIndex) {
                super.OnRgsExtraCheckedChanged(checkedRB, newIndex, oldIndex);
                int left = checkedRB.getLeft(); // 当前Button 最左端的x到scrollview最左端的x
                int centerX = checkedRB.getLeft() + checkedRB.getWidth() / 2; // 当前Button 中心x到 scrolllview最左端的x
                int scrollViewWidth = scrollView.getWidth(); // scrollview宽度
                int radioGroupWidth = radio_group.getWidth(); // RadioGroup宽度
                // screenWidth drives the choice of scroll target below: a tab left of mid-screen
                // scrolls to 0, and a tab too near the end scrolls to radioGroupWidth -
                // scrollViewWidth, the farthest offset. For example, a group width of 2000 and a
                // scroll view width of 1080 give 920.
                int screenWidth = Util.getWindowWidth(XHotSpecailActivity.this); // 屏幕宽度
                Context context = XHotSpecailActivity.this;
                Log.i(TAG + "radio_group", radio_group.getWidth() + "");
                Log.i(TAG + "scrollView", scrollView.getWidth() + "");
                Log.i(TAG + scrollView + "OFFSETX", scrollView.getScrollX() + "");
                // Example: screen 1080, tab left 700, centre 760, group width 2000. 700 > 540 and
                // 760 <= 1460, so the view scrolls to 160 and the tab's left edge sits at
                // mid-screen. A tab exactly at mid-screen (left == 540) is handled as a middle tab.
                if (left >= screenWidth / 2 && centerX <= radioGroupWidth - screenWidth / 2) {
                    // 中间
                    scrollView.smoothScrollTo(left - screenWidth / 2, 0);
                } else if (left < screenWidth / 2) {
                    // 左边
                    scrollView.smoothScrollTo(0, 0);
                } else {
                    // 右边
                    scrollView.smoothScrollTo(radioGroupWidth - scrollViewWidth, 0);
                }
                // The underline moves to the tab's left x over 100 ms and is made visible when the
                // animation ends.
                ObjectAnimator mObjectAnimator = ObjectAnimator.ofFloat(indicator, "x", left).setDuration(100);
                mObjectAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        indicator.setVisibility(View.VISIBLE);
                    }
                });
                mObjectAnimator.start();

                // Before layout the button reports a width of 0, so it is measured instead; the
                // indicator then takes the tab's width at a height of 2 dp.
                int checkedViewWidth = checkedRB.getWidth();
                if (checkedViewWidth == 0) { // 条线刚进去时
                    checkedViewWidth = MyUtil.getMearsureWidth(checkedRB);
                }
                Log.i(TAG + "checkedRB", checkedViewWidth + "");
                Log.i(TAG + "checkedRB", left + "");

                Util.setWH(indicator, checkedViewWidth, (int) MyUtil.dpToPx(context, 2), context); // 设置宽度
            }
        });

        // Copied to a final local so the anonymous listener can read it.
        final int fShowIndex = showIndex;
        // Widths and positions are zero until the group is laid out, so the chosen tab is shown on
        // the first global layout; the listener then removes itself so later layouts do not
        // reselect it.
        radio_group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mFormatFragmentTabAdapter.showFragment(fShowIndex);
                radio_group.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Exposes the title bar's cart count view from the base activity.
     */
    public TextView getCartNumerTextView() {
        return mCartNumTextView;
    }
}
