/*
 * Shows the location-failure layout under a title bar whose back button finishes the screen.
 * skipToThe starts it without extras and without asking for a result.
 */
package com.melralin.healthexpress.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;

public class LocationFailActivity extends BaseActivity {

    public static void skipToThe(Activity activity) {
        Intent intent = new Intent(activity, LocationFailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fail_location);
        initTiltle();
    }

    /**
     * Uses the t3_left and t3_middle title-bar ids from layout_fail_location, and sets the same
     * title text as LocationListActivity.
     */
    private void initTiltle() {
        TextView tv_title = (TextView) findViewById(R.id.t3_middle);
        Button bt_back = (Button) findViewById(R.id.t3_left);

        bt_back.setVisibility(View.VISIBLE);
        bt_back.setBackgroundResource(R.drawable.btn_back_style);

        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("您当前地址列表");
    }
}
