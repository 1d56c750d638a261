/*
 * Shows the confirmation screen after an order is submitted: the payment method and amount come
 * from the "list" string extra, and the after-sale rules come from the "afterSaleRule" preference,
 * one list row per line. The title-bar back image, the back key and the view-order button each
 * open OrderListActivity with argument 1 and finish, while the continue-shopping button goes to
 * the sale screen instead.
 */
package com.melralin.healthexpress.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.reconsitution_mvvm.orderlist.OrderListActivity;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.example.xuyaf.mylibrary.simpleAdapter.CommonAdapter;
import com.example.xuyaf.mylibrary.simpleAdapter.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XOrderReportActivity extends BaseActivity {

    @Bind(R.id.pay_style)
    TextView payStyle;
    @Bind(R.id.total_money)
    TextView totalMoney;
    @Bind(R.id.rule_list_view)
    ListView ruleListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xorder_report);
        ButterKnife.bind(this);
        // Positions in this list are read through PayTypeUtil.PAY_STYLE_INDEX and PAY_MONEY_INDEX,
        // so the sender must place the style and amount at those indexes.
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");

        String style = list.get(PayTypeUtil.PAY_STYLE_INDEX);
        String money = list.get(PayTypeUtil.PAY_MONEY_INDEX);

        // A missing preference yields an empty string, which splits into a single empty row that
        // the trimming below removes.
        String reportContent = BaseApplication.getPreferences().getString("afterSaleRule", "");

        final String[] split1 = reportContent.split("\\n");
        Log.i(TAG, reportContent + "\n" + split1.toString());

        // Arrays.asList gives a fixed-size view of the array, so it is copied into an ArrayList
        // before rows are removed.
        final List<String> str = new ArrayList<String>(Arrays.asList(split1));

        // String.split already drops trailing empty strings, so the last element is empty only
        // when the whole text is empty; text made only of newlines, such as "\n", splits to an
        // empty array, get(-1) then throws, and the catch leaves the list empty.
        try {
            final String s = str.get(str.size() - 1);
            if (TextUtils.isEmpty(s)) {
                str.remove(str.size() - 1);
            }
        } catch (Exception e) {
            Log.e(TAG, "处理异常");
        }

        payStyle.setText("支付方式:  " + style);
        totalMoney.setText("订单金额:  " + money + "元");

        ruleListView.setAdapter(new CommonAdapter<String>(this, str, R.layout.x_layout_report_item_after_service) {
            @Override
            public void convert(ViewHolder helper, String item, int position) {
                TextView ruleContent = helper.getView(R.id.rule_content);
                ruleContent.setText(item);
            }
        });

        mCenterTextView.setText("提交订单成功");

        // The title back image follows the same route as the back key, opening the order list
        // rather than just closing this screen.
        mTitleLeftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderListActivity.skipToThe(XOrderReportActivity.this, 1);
                finish();
            }
        });
    }

    @OnClick({R.id.go_order_list, R.id.go_to_sale})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_order_list://查看订单
                OrderListActivity.skipToThe(this, 1);
                finish();
                break;
            case R.id.go_to_sale://继续购买
                HostActivity.skipToSale(this);
                finish();
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean flag = true;
        // Only the back key's press is intercepted and reported as handled; its release and every
        // other key reach the default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            OrderListActivity.skipToThe(this, 1);
            finish();
        } else {
            flag = super.dispatchKeyEvent(event);
        }
        return flag;
    }
}
