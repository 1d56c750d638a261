/*
 * Header state for data binding: observable title, visibility and right-side texts, plain flags,
 * and click handlers for the left image, right image and right text. Clicks are customised through
 * an optional OutInterface and RightPlainTextCallBack; both start null, which makes the right-side
 * clicks do nothing.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.viewModel;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

/**
 * 界面顶部的header
 */

public class HeaderViewModel {


    public ObservableField<String> headerName = new ObservableField<>();
    public ObservableField<Boolean> headerIsVisble = new ObservableField<>(true);
    public ObservableField<Boolean> cusomtHeaderIsVisble = new ObservableField<>(false);

    public boolean leftVisible = true;
    public boolean rightPointVisible = false;
    public boolean rightTextVisible = false;
    public int rightImage;

    public ObservableField<String> rightPiontText = new ObservableField<>();
    public ObservableField<String> rightPlainText = new ObservableField<>();


    private OutInterface outInterface = null;


    private RightPlainTextCallBack mRightPlainTextCallBack;


    public void setOutInterface(OutInterface outInterface) {
        this.outInterface = outInterface;
    }


    public void setRightPlainTextCallBack(RightPlainTextCallBack rightPlainTextCallBack) {
        mRightPlainTextCallBack = rightPlainTextCallBack;
    }

    /**
     * Finishes the hosting Activity by default; when an OutInterface returns true from
     * useNewLeftImageOnClick this method does nothing, and a view whose context isn't an Activity
     * is ignored.
     */
    public void leftImageOnclick(View view) {
        if (outInterface == null || !outInterface.useNewLeftImageOnClick()) {

            Context context = view.getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                activity.finish();
            }
        }
    }


    public void rightImageOnclick(View view) {
        if (outInterface != null) {
            outInterface.rightImageOnclick(view);
        }
    }

    public void onRightPalinTextClick(View view) {
        if (mRightPlainTextCallBack != null)
            mRightPlainTextCallBack.onClick(view);
    }

    //暴露一些左右按钮的点击操作
    public static abstract class OutInterface {
        /**
         * 自定义左侧点击是否生效
         */
        public boolean useNewLeftImageOnClick() {
            // The default false keeps the finish-on-click behaviour of leftImageOnclick.
            return false;
        }

        /**
         * 右侧点击
         */
        public void rightImageOnclick(View view) {
        }
    }

    public interface RightPlainTextCallBack {
        public void onClick(View view);
    }

}
