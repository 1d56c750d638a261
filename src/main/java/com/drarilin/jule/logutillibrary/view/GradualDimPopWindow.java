/*
 * Popup window that dims or restores its activity's window by moving the background alpha between
 * 1 and 0.5. Each toggleBright call reverses the previous one: the bright flag chooses the
 * direction and flips after each change. On API 11 and later the change is animated over 350 ms
 * through AnimUtil; earlier versions jump straight to the target value.
 */
package com.drarilin.jule.logutillibrary.view;

import android.animation.Animator;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.drarilin.jule.logutillibrary.AnimUtil;
import com.drarilin.jule.logutillibrary.WindowUtil;

/**
 * Describe：带背景变暗功能的弹窗
 */
public class GradualDimPopWindow extends PopupWindow {
    protected float bgAlpha = 1f;
    protected boolean bright = false;
    protected AnimUtil animUtil = new AnimUtil();

    public GradualDimPopWindow(View contentView, int width, int height) {
        super( contentView, width, height );
    }

    public GradualDimPopWindow(View contentView, int width, int height, boolean focusable) {
        super( contentView, width, height, focusable );
    }

    public void toggleBright(Activity activity) {
        //三个参数分别为：起始值 结束值 时长，那么整个动画回调过来的值就是从0.5f--1f的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            animUtil.setValueAnimator(0.5f, 1f, 350);
            animUtil.addUpdateListener(new AnimUtil.UpdateListener() {
                @Override
                public void progress(float progress) {
                    // progress runs from 0.5 to 1. With bright false, 1.5 - progress turns that
                    // into 1 down to 0.5, which dims the window; with bright true, alpha rises
                    // from 0.5 to 1.
                    bgAlpha = bright ? progress : (1.5f - progress);
                    WindowUtil.backgroundAlpha( activity, bgAlpha );
                }
            });
            // Flipping the flag only when the animation ends keeps one direction for every update
            // of a run.
            animUtil.addEndListner( new AnimUtil.EndListener() {
                @Override
                public void endUpdate(Animator animator) {
                    //在一次透明度变化的动画完成后，我们要改变整个的状态值
                    bright = !bright;
                }
            } );
            animUtil.startAnimator();
        } else {
            //这里是因为市面上有些版本是11以下的版本，实际开发根据需求来定，如果不需要就可以不考虑
            bgAlpha = bright ? 1f : 0.5f;
            bright = !bright;//变化一次就true变false 或者false变true
            WindowUtil.backgroundAlpha( activity, bgAlpha );
        }

    }

}
