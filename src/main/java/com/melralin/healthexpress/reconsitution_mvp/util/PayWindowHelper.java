/*
 * Builds and shows a pop-up list at the bottom of the screen for choosing a payment type. Callers
 * chain buildPayTypes with a comma-separated list of type ids, optionally buildCallBack, then
 * createPopWindow with an Activity, then show. show relies on createPopWindow having stored both
 * the window and the activity, and hasWindow reports whether that has happened. The list of
 * PayTypeBean is shared by the builder, the list adapter and the row click listener, so a tap
 * updates the same objects the adapter draws.
 */
package com.melralin.healthexpress.reconsitution_mvp.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.DealPayAdapter;
import com.melralin.healthexpress.bean.PayTypeBean;
import com.melralin.healthexpress.util.PayTypeUtil;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.xview.BasePopWindow;

import java.util.ArrayList;

//支付方式选择，支付方式容器
public class PayWindowHelper{
    /**
     * Set only by createPopWindow; show and hasWindow read it.
     */
    private BasePopWindow mPayPopWindow;
    private Activity mActivity;
    /**
     * Filled by buildPayTypes and handed to the adapter as is, so the adapter and the click
     * handler see the same beans.
     */
    private ArrayList<PayTypeBean> mChangeBeanArrayList = new ArrayList<>();
    private ChoosedPayCallBack mChoosedPayCallBack;

    /**
     * Null or empty input throws before anything is cleared. For "1,3" the list becomes two beans,
     * with types 1 and 3 and names from PayTypeUtil. A piece that is not a plain integer, such as
     * " 2", makes Integer.valueOf throw NumberFormatException.
     */
    public PayWindowHelper buildPayTypes(String payTypesIds)throws Exception{
        if (TextUtils.isEmpty(payTypesIds)) {
            throw new Exception("no pay type");
        }
        // Clearing first means a second call replaces the types instead of appending to them.
        mChangeBeanArrayList.clear();
        String[] pay_types = payTypesIds.split(",");
        for (int i = 0; i < pay_types.length; i++) {
            PayTypeBean bean = new PayTypeBean();
            int type = Integer.valueOf(pay_types[i]);
            bean.setName(PayTypeUtil.getPayName(type));
            bean.setPay_type(type);
            mChangeBeanArrayList.add(bean);
        }
        return this;
    }
    /**
     * The listener reads this field when a row is tapped, so the callback may be set before or
     * after createPopWindow.
     */
    public PayWindowHelper buildCallBack(ChoosedPayCallBack choosedPayCallBack){
        mChoosedPayCallBack = choosedPayCallBack;
        return this;
    }
    //创建选择支付方式容器
    public PayWindowHelper createPopWindow(final Activity activity){
        mActivity = activity;
        final DealPayAdapter adapter_pay = new DealPayAdapter(activity,mChangeBeanArrayList);
        ViewGroup paytypeContainer = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.x_deal_pay_type_container, null);
        final BasePopWindow payTypeWindow = new BasePopWindow(paytypeContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Caps the pop-up at half the window height, so a long list scrolls instead of covering
        // the screen.
        payTypeWindow.setLimitHeight(Util.getWindowHeight(activity)/2);
        payTypeWindow.init(activity);
        final ListView listView = (ListView) paytypeContainer.findViewById(R.id.deal_pay_deal_lv);
        listView.setAdapter(adapter_pay);
        payTypeWindow.setFocusable(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resetting every flag before marking the tapped bean keeps at most one payment
                // type chosen.
                for (PayTypeBean bean : mChangeBeanArrayList) {
                    bean.setChose(false);
                }
                PayTypeBean chooseExChangeBean = mChangeBeanArrayList.get(position);
                chooseExChangeBean.setChose(true);
                // With no callback set, a tap still marks the row and closes the window.
                if (mChoosedPayCallBack != null) {
                    mChoosedPayCallBack.callBack(chooseExChangeBean);
                }
                adapter_pay.notifyDataSetChanged();
                payTypeWindow.dismiss();
            }
        });
        mPayPopWindow = payTypeWindow;
        return this;
    }
    //在底部显示支付方式窗口
    public PayWindowHelper show(){
        // Anchors to the activity's content root with bottom gravity. createPopWindow must run
        // first, or mPayPopWindow and mActivity are still null.
        mPayPopWindow.showAtLocation(mActivity.findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0,mActivity);
        return this;
    }
    //回调
    public interface ChoosedPayCallBack{
        void callBack(PayTypeBean choosedPayType);
    }

    //判断支付方式窗口是否已创建
    public boolean hasWindow(){
        if (mPayPopWindow == null) return false;
        return true;
    }
}
