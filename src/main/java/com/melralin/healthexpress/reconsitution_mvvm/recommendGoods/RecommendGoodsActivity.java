/*
 * Hosts the recommended-goods list on a transparent window. onCreate finds or adds a
 * RecommendGoodsFragment in the content container and passes it a RecommendGoodsViewmodel bound to
 * this activity.
 */
package com.melralin.healthexpress.reconsitution_mvvm.recommendGoods;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.reconsitution_mvp.ActivityUtils;

public class RecommendGoodsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.activity_recommend_goods);
        RecommendGoodsFragment fragment = findOrCreateFragment();
        RecommendGoodsViewmodel viewModel = createViewModel();
        fragment.setRecommendGoodsViewmodel(viewModel);
    }


    private RecommendGoodsFragment findOrCreateFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        RecommendGoodsFragment fragment = (RecommendGoodsFragment) fragmentManager.findFragmentById(R.id.content_container);
        // Reuses a fragment restored into the container, so recreation doesn't add a second one.
        if (fragment == null) {
            fragment = RecommendGoodsFragment.newInstance();
            ActivityUtils.addFragmentToActivity(fragmentManager, fragment, R.id.content_container);
        }
        return fragment;
    }

    private RecommendGoodsViewmodel createViewModel() {
        return new RecommendGoodsViewmodel(this);
    }
}
