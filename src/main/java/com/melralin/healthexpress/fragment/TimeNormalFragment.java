/*
 * Shows one delivery-time option: its description in a collapsible text, the value-added service
 * fee, the shipping fee and a tag list. The factory packs the SendTime and two amounts into
 * arguments, onCreate reads them back, and onCreateView binds the views and lets init fill them.
 * Tapping confirm hands control to the hosting TimeActivityNew. getChooseTime, from that
 * activity's ChooseTime interface, returns the option only when it is usable.
 */
package com.melralin.healthexpress.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.TimeActivityNew;
import com.melralin.healthexpress.bean.SendTime;
import com.melralin.healthexpress.bean.SendTimeTag;
import com.melralin.healthexpress.dao.CartDao;
import com.melralin.healthexpress.dao.XSendTimeDao;
import com.melralin.healthexpress.util.Util_Logic;
import com.example.xuyaf.mylibrary.myview.fixedListView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class TimeNormalFragment extends MyBaseFragment implements TimeActivityNew.ChooseTime {
    //摘要
    @Bind(R.id.expand_text_view)
    ExpandableTextView mExpandTextView;
    @Bind(R.id.service_monney)
    TextView mServiceMonney;
    //标签：
    @Bind(R.id.tag_note_listview)
    fixedListView mTagNoteListview;
    @Bind(R.id.confirm_btn)
    Button confirmBtn;
    @Bind(R.id.line2)
    View mLine2;
    @Bind(R.id.service_monney_container)
    RelativeLayout mServiceMonneyContainer;
    @Bind(R.id.express_monney)
    TextView mExpressMonneyTV;
    @Bind(R.id.express_monney_container)
    RelativeLayout expressMonneyContainer;

    SendTime mSendTime;

    private float mRealPayMoney;
    private float mExpressPrice;

    /**
     * Keys must match the ones onCreate reads; creating the fragment any other way leaves
     * getArguments() null, and onCreate throws.
     */
    public static TimeNormalFragment createTimeNormalFragment(SendTime sendTime, float realPayMoney, float express_price) {

        Bundle bundle = new Bundle();
        bundle.putSerializable("sendTime", sendTime);
        bundle.putFloat("realPayMoney", realPayMoney);
        bundle.putFloat("expressPrice", express_price);
        TimeNormalFragment timeNormalFragment = new TimeNormalFragment();
        timeNormalFragment.setArguments(bundle);
        return timeNormalFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSendTime = (SendTime) getArguments().getSerializable("sendTime");
        mRealPayMoney = getArguments().getFloat("realPayMoney");
        mExpressPrice = getArguments().getFloat("expressPrice");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_layout_time_normal, container, false);
        ButterKnife.bind(this, inflate);
        init(inflate);
        return inflate;
    }

    private void init(View view) {

        //配置摘要
        mExpandTextView.setText(mSendTime.getDescription());
        mExpandTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // Collapsing pins the text to one line; expanding leaves the line limit unchanged
                // here.
                if(!isExpanded){
                    textView.setMaxLines(1);
                }
            }
        });


        //配置增值

        incrementHandle(view);

        //配置快递费
        String expressPriceStr = CartDao.price(mExpressPrice);
        // Only the exact string "0.00" from CartDao.price shows the free-shipping text; any other
        // result is shown with the 元 suffix.
        mExpressMonneyTV.setText(expressPriceStr.equals("0.00") ? "已免邮" : expressPriceStr + "元");
        // Only "1" shows the shipping row and any other value hides it; a null flag would throw,
        // because equals is called on it.
        int expressContainerVisibility = mSendTime.getShow_shiping_fee().equals("1") ? View.VISIBLE : View.GONE;
        expressMonneyContainer.setVisibility(expressContainerVisibility);

        //配置标签
        if (mSendTime.getShow_shiping_fee().equals("0")||"0".equals(mSendTime.getShow_added())) {
            mLine2.setVisibility(View.GONE);
        }
        SendTimeTag tag = null;
        // A null show_added counts as shown here, as in incrementHandle. The description is then
        // normalised, so "a，b：c" becomes "a,b:c", and wrapped in a tag. When value-added is off,
        // tag stays null and getNoteMsgList receives null.
        if (!"0".equals(mSendTime.getShow_added())) {
            //替换“，”为“,”,把：替换为":"
            String added_description = mSendTime.getAdded_description().replace("，", ",").replace("：", ":");
            tag = new SendTimeTag("增值", added_description);
        }
        //填充标签
        Util_Logic.getNoteMsgList(mTagNoteListview, tag);
    }

    /**
     * 处理增值
     */


    private void incrementHandle(View view) {
        if ("0".equals(mSendTime.getShow_added())) {//0：不显示增值项，1：显示增值项
            mServiceMonneyContainer.setVisibility(View.GONE);
        } else {
            mServiceMonneyContainer.setVisibility(View.VISIBLE);
            calcIncrementMoney();//进行计算增值
        }
    }

    /**
     * 计算出增值钱数
     */
    private void calcIncrementMoney() {
        // XSendTimeDao derives the fee from this option and the amount actually paid;
        // CartDao.price formats it before the 元 suffix is added.
        float serviceMoney = XSendTimeDao.calcIncrementMoney(mSendTime, mRealPayMoney);
        String MoneyStr = CartDao.price(serviceMoney);
        mServiceMonney.setText(MoneyStr + "元");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public SendTime getChooseRes() {
        SendTime res = null;
        // res is the fragment's own SendTime, not a copy, so the two local fields are written onto
        // mSendTime itself; an unusable option yields null.
        if (mSendTime.isIs_useable()) {
            //为这个记录一点参数，便于给表单
            res = mSendTime;
            //设置时间只有时间间隔
            res.setLocal_add_time_res_sub_str("" + res.getData().getInterval_time());
            //设置时间中文、shiping_name
            res.setLocal_add_time_res_show_str(res.getShipping_name());
        }
        return res;
    }


    @Override
    public SendTime getChooseTime() {
        return getChooseRes();
    }

    @OnClick(R.id.confirm_btn)
    public void onClick() {
        // The host must be a TimeActivityNew, or this cast throws ClassCastException.
        TimeActivityNew timeActivityNew = (TimeActivityNew) getActivity();
        timeActivityNew.getChoosedTimeFromFragment();
    }

}
