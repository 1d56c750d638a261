// Stand-in for net.cpacm.library.SimpleSliderLayout (SimpleSlider 1.x, which no registry serves): a
// banner that shows its slides in a ViewPager and, while auto-cycling, moves to the next slide every
// slider duration (wrapping round at the ends when cycling is on).
package net.cpacm.library;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.cpacm.library.animation.OnAnimationListener;
import net.cpacm.library.slider.BaseSliderView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class SimpleSliderLayout extends RelativeLayout {

    private final List<BaseSliderView> mSliders = new ArrayList<>();
    private final ViewPager mViewPager;
    private final SliderAdapter mAdapter = new SliderAdapter();
    private boolean mCycling;
    private boolean mAutoCycling = true;
    private boolean mLeftCycle = true;
    private long mSliderDuration = 3000L;

    private final Runnable mCycleTask = new Runnable() {
        @Override
        public void run() {
            int count = mSliders.size();
            int current = mViewPager.getCurrentItem();
            int next = mLeftCycle ? current + 1 : current - 1;
            if (next >= count || next < 0) {
                next = mCycling ? (next + count) % count : current;
            }
            mViewPager.setCurrentItem(next, true);
            scheduleCycle();
        }
    };

    public SimpleSliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.setAdapter(mAdapter);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addSlider(BaseSliderView slider) {
        mSliders.add(slider);
        mAdapter.notifyDataSetChanged();
        scheduleCycle();
    }

    public void removeAllSlider() {
        mSliders.clear();
        mAdapter.notifyDataSetChanged();
        removeCallbacks(mCycleTask);
    }

    public BaseSliderView getSlider(int position) {
        return mSliders.get(position);
    }

    /** With cycling on, the slide after the last is the first (and the other way round). */
    public void setCycling(boolean cycling) {
        mCycling = cycling;
    }

    public void setAutoCycling(boolean autoCycling) {
        mAutoCycling = autoCycling;
        scheduleCycle();
    }

    public boolean isAutoCycling() {
        return mAutoCycling;
    }

    /** True moves on to the next slide (the slides go left), false back to the previous one. */
    public void setLeftCycle(boolean leftCycle) {
        mLeftCycle = leftCycle;
    }

    public void setSliderDuration(long duration) {
        mSliderDuration = duration;
        scheduleCycle();
    }

    /** Slides change with the ViewPager's own scroll animation here. */
    public void setSliderTransformDuration(int duration) {
    }

    /** The stand-in reports no animation events. */
    public void setAnimationListener(OnAnimationListener listener) {
    }

    /** An indicator with a public setViewPager(ViewPager) is attached to the slides' pager. */
    public void setViewPagerIndicator(Object indicator) {
        Method setViewPager;
        try {
            setViewPager = indicator.getClass().getMethod("setViewPager", ViewPager.class);
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            setViewPager.invoke(indicator, mViewPager);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        }
    }

    private void scheduleCycle() {
        removeCallbacks(mCycleTask);
        if (mAutoCycling && mSliders.size() > 1 && isAttachedToWindow()) {
            postDelayed(mCycleTask, mSliderDuration);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mCycleTask);
        super.onDetachedFromWindow();
    }

    private class SliderAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mSliders.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = mSliders.get(position).getView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
