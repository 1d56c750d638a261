/*
 * Hosts the favorites screen. On creation it clears the window background, inflates the container
 * layout, and either reuses the fragment already in R.id.content_container or adds a new one. It
 * then hands that fragment a freshly built view model. The header gets a title, a cart icon whose
 * click leaves for the cart, and a cart badge read from UsefulData.
 */
package com.melralin.healthexpress.reconsitution_mvvm.usercollection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.base.HeaderAppCompatActivity;
import com.melralin.healthexpress.databinding.ActivityBaseBinding;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.HeaderViewModel;
import com.melralin.healthexpress.util.UsefulData;

/**
 * 收藏夹
 */
public class UserCollectionsActivity extends HeaderAppCompatActivity{
    /**
     * Static entry point; the intent carries no extras, so the screen always opens in the same
     * state.
     */
    public static void skipToThe(Context context) {
        Intent intent = new Intent(context, UserCollectionsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.activity_user_collections);

        // The fragment must exist before the view model is attached, because the setter is called
        // on this instance.
        UserCollectionsFragment userCollectionsFragment = findOrCreateFragment();
        UserCollectionsViewModel userCollectionsViewModel = createViewModel();
        userCollectionsFragment.setUserCollectionsViewModel(userCollectionsViewModel);
    }

    @Override
    protected void configHeader(HeaderViewModel headerViewModel, ActivityBaseBinding activityBaseBinding) {
        headerViewModel.headerName.set("收藏夹");
        headerViewModel.rightImage = R.mipmap.cart;
        headerViewModel.setOutInterface(new HeaderViewModel.OutInterface() {
            @Override
            public void rightImageOnclick(View view) {
                // host may be null when no host activity is alive. Any existing host is finished
                // before skipToCart is called, and this screen finishes afterwards, so neither
                // stays on the back stack behind the cart.
                if (HostActivity.host != null) {
                    HostActivity.host.finish();
                }
                HostActivity.skipToCart(UserCollectionsActivity.this);
                finish();
            }
        });
        // Badge text and visibility are read once here, so they show the cart count as it was when
        // the header was configured.
        headerViewModel.rightPiontText.set(UsefulData.cartNumString());
        headerViewModel.rightPointVisible = UsefulData.showCartNumTextView();
    }

    /**
     * 寻找视图
     */
    private UserCollectionsFragment findOrCreateFragment() {
        // After the activity is recreated, the fragment is still in the container and is found
        // here; a new one is created and added only when the lookup returns null.
        UserCollectionsFragment userCollectionsFragment = (UserCollectionsFragment) getSupportFragmentManager().
                findFragmentById(R.id.content_container);
        if (userCollectionsFragment == null) {
            userCollectionsFragment = UserCollectionsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), userCollectionsFragment, R.id.content_container);
        }
        return userCollectionsFragment;
    }

    /**
     * viewModel的创建和管理
     */
    private UserCollectionsViewModel createViewModel() {
        // A new instance on every call, even for a reused fragment. Its Activity reference is
        // later used for dialogs and progress subscribers.
        return new UserCollectionsViewModel(this);
    }
}
