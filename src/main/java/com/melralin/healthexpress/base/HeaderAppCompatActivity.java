package com.melralin.healthexpress.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.util.UsefulData;

/**
 * Activity whose content sits under the data-bound header bar of activity_base. Subclasses set
 * up the header in configHeader, which runs inside setContentView before the header is bound.
 */
public abstract class HeaderAppCompatActivity extends BaseAppCompatActivity {

    private ActivityBaseBinding mActivityBaseBinding;
    private HeaderViewModel mHeaderViewModel;
    private boolean mShowCart = false;

    @Override
    public void setContentView(int layoutResID) {
        mActivityBaseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        super.setContentView(mActivityBaseBinding.getRoot());
        View content = LayoutInflater.from(this).inflate(layoutResID, mActivityBaseBinding.rootLayout, false);
        mActivityBaseBinding.rootLayout.addView(content,
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        mHeaderViewModel = new HeaderViewModel();
        configHeader(mHeaderViewModel, mActivityBaseBinding);
        mActivityBaseBinding.setHeaderViewModel(mHeaderViewModel);
        mActivityBaseBinding.executePendingBindings();
    }

    /**
     * Sets the header's title, buttons and their clicks.
     */
    protected abstract void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding);

    /**
     * Puts a layout in the middle of the header in place of the title, and returns its root.
     */
    protected View installMidContainer(int layoutRes) {
        mActivityBaseBinding.titleCenterText.setVisibility(View.GONE);
        View mid = LayoutInflater.from(this).inflate(layoutRes, mActivityBaseBinding.midContainer, false);
        mActivityBaseBinding.midContainer.addView(mid);
        mActivityBaseBinding.midContainer.setVisibility(View.VISIBLE);
        return mid;
    }

    /**
     * Shows the cart icon with the cart count; a click opens the cart tab and closes this screen.
     */
    protected void showCart(HeaderViewModel headerViewModel) {
        mShowCart = true;
        headerViewModel.rightImage = R.mipmap.cart;
        headerViewModel.rightPiontText.set(UsefulData.cartNumString());
        headerViewModel.rightPointVisible = UsefulData.showCartNumTextView();
        headerViewModel.setOutInterface(new HeaderViewModel.OutInterface() {
            @Override
            public void rightImageOnclick(View view) {
                HostActivity.skipToCart(HeaderAppCompatActivity.this);
                finish();
            }
        });
    }

    /**
     * The header's cart count badge; null before setContentView.
     */
    public TextView getCartNumTextView() {
        return mActivityBaseBinding == null ? null : mActivityBaseBinding.titleCartNum;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart may have changed on another screen.
        if (mShowCart && mActivityBaseBinding != null) {
            UsefulData.showCartNum(mActivityBaseBinding.titleCartNum);
        }
    }
}
