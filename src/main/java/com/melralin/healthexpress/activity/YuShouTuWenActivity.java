package com.melralin.healthexpress.activity;

import android.os.Bundle;

import com.melralin.healthexpress.activity.xActivity.XWebActivity;
import com.melralin.healthexpress.util.YushouData;

/**
 * The picture-and-text detail page of the presale product YuShouInfoActivity shows: the page whose
 * address WebPreDetail stored in YushouData.url, in the app's web screen.
 */
public class YuShouTuWenActivity extends XWebActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", YushouData.url);
        getIntent().putExtra("title", "图文详情");
        super.onCreate(savedInstanceState);
    }
}
