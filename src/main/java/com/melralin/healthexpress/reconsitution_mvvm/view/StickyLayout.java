package com.melralin.healthexpress.reconsitution_mvvm.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melralin.healthexpress.R;

/**
 * The scrolling page of the points centre under its fixed header. It reports its scroll to the
 * header and slides the header's notice bar in and out, keeping the content's top padding
 * (which leaves room for the header) in step. Its children are stacked vertically.
 */
public class StickyLayout extends NestedScrollView {

    /** Set once the user closed the notice bar; it stays closed for the rest of the process. */
    public static boolean mDeleteNotifyMessage = false;

    private boolean mHideNotifyBar;
    private OnScrollChnage mOnScrollChnage;
    /** The one child a scroll view may hold; the children given to this view are stacked in it. */
    private final LinearLayout mContent;

    public interface OnScrollChnage {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public StickyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        super.addView(mContent, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        addView(child, index, params != null ? params
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        LinearLayout.LayoutParams lp = params instanceof MarginLayoutParams
                ? new LinearLayout.LayoutParams((MarginLayoutParams) params)
                : new LinearLayout.LayoutParams(params);
        mContent.addView(child, index, lp);
    }

    public void setInitHideNotifyBar(boolean hideNotifyBar) {
        mHideNotifyBar = hideNotifyBar;
    }

    public void setOnScrollChnage(OnScrollChnage onScrollChnage) {
        mOnScrollChnage = onScrollChnage;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChnage != null) {
            mOnScrollChnage.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Slides a hidden notice bar down into view.
     */
    public void scrollDownNofiryBar(View notifyBar) {
        if (!mHideNotifyBar) {
            return;
        }
        mHideNotifyBar = false;
        float barHeight = getResources().getDimension(R.dimen.point_notify_messge_height);
        ObjectAnimator.ofFloat(notifyBar, "translationY", -barHeight, 0f).setDuration(300).start();
    }

    /**
     * Closes the notice bar for good: it folds up while the content moves up by its height.
     */
    public void deleteNofityMessage(final View notifyBar, final View contentContainer) {
        mDeleteNotifyMessage = true;
        if (mHideNotifyBar) {
            return;
        }
        mHideNotifyBar = true;
        final int barHeight = notifyBar.getHeight();
        final int paddingTop = contentContainer.getPaddingTop();
        ValueAnimator animator = ValueAnimator.ofInt(barHeight, 0).setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = notifyBar.getLayoutParams();
                params.height = height;
                notifyBar.setLayoutParams(params);
                contentContainer.setPadding(contentContainer.getPaddingLeft(), paddingTop - (barHeight - height),
                        contentContainer.getPaddingRight(), contentContainer.getPaddingBottom());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                notifyBar.setVisibility(View.GONE);
            }
        });
        animator.start();
    }
}
