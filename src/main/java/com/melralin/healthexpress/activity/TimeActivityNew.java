/*
 * Lets the user pick a delivery time for an order. It reads the amount, goods ids, address id and
 * express price from the launching intent, then requests "getBestTime" for those goods and that
 * address. The JSON "data" array is parsed into SendTime entries. Each entry gets a radio button,
 * and a fragment if its type is "normal" or "datetime". FormatFragmentTabAdapter links the buttons
 * to the fragments and moves the triangle indicator when the tab changes.
 * getChoosedTimeFromFragment asks the shown fragment for its choice through ChooseTime and returns
 * it as the activity result. The lists and radio group must exist before the response arrives,
 * because handleResult fills them.
 */
package com.melralin.healthexpress.activity;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.melralin.healthexpress.R;
import com.melralin.healthexpress.adapter.FormatFragmentTabAdapter;
import com.melralin.healthexpress.base.BaseActivity;
import com.melralin.healthexpress.bean.SendTime;
import com.melralin.healthexpress.constant.ActivityResultCode;
import com.melralin.healthexpress.fragment.DateTimeFragment;
import com.melralin.healthexpress.fragment.TimeNormalFragment;
import com.melralin.healthexpress.net.WebApi;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.util.Util;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XDialog.SmallTitleImageDialog;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimeActivityNew extends BaseActivity {

    /**
     * Extra keys are prefixed with the class's simple name, so this one is
     * "TimeActivityNewchoosed_ids". Callers should build the intent through getIntent so the keys
     * match.
     */
    public static String CHOOSED_GOODS_IDS = TimeActivityNew.class.getSimpleName() + "choosed_ids";
    public static String CHOOSED_ADDRESS_ID = TimeActivityNew.class.getSimpleName() + "address_id";
    private String mChoosed_goods_ids = "";
    private String mAddress_id = "";
    private FragmentManager mFragmentManager;
    private List<SendTime> mSendTimes;
    private List<RadioButton> mRadioButtons;
    private List<Fragment> mFragments;
    private RadioGroup mRadioGroup;
    private FormatFragmentTabAdapter mFormatFragmentTabAdapter;
    private Button left;

    public static String EXPRESS_PRICE = TimeActivityNew.class.getSimpleName() + "express_price";
    private TextView title;
    private float mReaPayMoney;
    private float mExpressPrice;
    private SendTime mChoosedSendTime;

    /**
     * Builds the launch intent. The amount goes under the plain key "rea_pay_money", while the
     * other three values use the prefixed keys declared above.
     */
    public static Intent getIntent(Context context, float rea_pay_money, String goods_ids, String address_id,float express_price){
        Intent intent=new Intent(context,TimeActivityNew.class);
        intent.putExtra("rea_pay_money",rea_pay_money);
        intent.putExtra(CHOOSED_GOODS_IDS,goods_ids);
        intent.putExtra(CHOOSED_ADDRESS_ID,address_id);
        intent.putExtra(EXPRESS_PRICE,express_price);
        return intent;
    }

    /**
     * A missing amount reads as -1 and a missing express price as 0. A missing id extra replaces
     * the "" initial value with null.
     */
    private void getIntentDatas() {
        //获取小计
        mReaPayMoney = getIntent().getFloatExtra("rea_pay_money", -1);
        mChoosed_goods_ids = getIntent().getStringExtra(CHOOSED_GOODS_IDS);
        mAddress_id = getIntent().getStringExtra(CHOOSED_ADDRESS_ID);
        mExpressPrice = getIntent().getFloatExtra(EXPRESS_PRICE,0);

    }


    /**
     * These bound fields are package-private because the ViewBinder assigns them directly.
     */
    @Bind(R.id.left_indi_line)
    View mLeftIndiLine;
    @Bind(R.id.center_indi_line)
    View mCenterIndiLine;
    @Bind(R.id.right_indi_line)
    View mRightIndiLine;
    /**
     * Created on the first touch of an unusable option, then reused with new content on later
     * touches.
     */
    private SmallTitleImageDialog mSmallTitleImageDialog;

    @Bind(R.id.triangle)
    ImageView mTriangle;
    @Bind(R.id.triangle_container)
    LinearLayout mTriangleContainer;
    @Bind(R.id.lineContainer)
    LinearLayout mLineContainer;

    /**
     * Holds the left, center and right indicator lines, so index i lines up with entry i of
     * mSendTimes. It is filled only in initLineColor.
     */
    List<View> mIndLines;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_new);
        // Binding comes before init and the request, so the indicator and container fields are set
        // before handleResult uses them.
        ButterKnife.bind(this);
        init();
        mSendTimes = new ArrayList<>();
        mRadioButtons = new ArrayList<>();
        mFragments = new ArrayList<>();
        mRadioGroup = (RadioGroup) findViewById(R.id.radio_container);

        Map<String, String> params = new HashMap<>();
        params.put("method","getBestTime");
        params.put("goods_ids",mChoosed_goods_ids);
        params.put("address_id",mAddress_id);
        final MyProgressDialog myProgressDialog = new MyProgressDialog(this);
        // The listener dismisses the dialog first. It then stops if the activity is already
        // destroyed, because handleResult would otherwise add views and show dialogs on a dead
        // window.
        WebApi.vollyDialog(this, myProgressDialog, params, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                myProgressDialog.dismiss();
                if(MyUtil.activityIsDestroy(TimeActivityNew.this)){
                    return;
                }
                handleResult(s);

            }
        });
    }

    private void init(){
        getIntentDatas();
        left= (Button) findViewById(R.id.title_left);
        title= (TextView) findViewById(R.id.title_middle);
        title.setText("选择收货时间");
        left.setBackgroundResource(R.drawable.btn_back_style);
        left.setVisibility(View.VISIBLE);
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimeActivityNew.this.finish();
            }
        });
    }

    /**
     * Gives every container a weight sum equal to the entry count, so each option gets an equal
     * slot. The layout holds three indicator lines: one entry removes the right and center lines,
     * and two entries remove only the right. For example, 2 entries give weightSum 2 with the left
     * and center lines left. A failed result or an empty list stops here, before any buttons
     * exist.
     */
    private void handleResult(String s) {
        try {
            if(!analysiseJson(s)){//非法
                return;
            }else{
                if(mSendTimes.size() ==0){
                    AlertDialogUtil.showWarningImgDialog(this,"无配送时间可选");
                    return;
                }
                int timeSize = mSendTimes.size();
                mLineContainer.setWeightSum(timeSize);
                mRadioGroup.setWeightSum(timeSize);
                mTriangleContainer.setWeightSum(timeSize);
                if(timeSize == 1){
                    mLineContainer.removeView(mRightIndiLine);
                    mLineContainer.removeView(mCenterIndiLine);
                }else if(timeSize == 2){
                    mLineContainer.removeView(mRightIndiLine);
                }
            }
            RadioButton radioButton;
            Fragment fragment;
            for (SendTime sendTime : mSendTimes) {//根据收货时间的集合动态添加button
                // Every entry gets a button. Only "normal" and "datetime" entries get a fragment,
                // and a "normal" fragment also receives the amount and express price.
                radioButton = this.getARadioButton(sendTime.isIs_useable(), sendTime);
                mRadioButtons.add(radioButton);
                if ("normal".equals(sendTime.getType())) {
                    TimeNormalFragment timeNormalFragment = TimeNormalFragment.createTimeNormalFragment(sendTime,mReaPayMoney,mExpressPrice);
                    mFragments.add(timeNormalFragment);
                } else if ("datetime".equals(sendTime.getType())) {
                    fragment = DateTimeFragment.createDateTimeFragment(sendTime);
                    mFragments.add(fragment);
                }
            }
            mFormatFragmentTabAdapter = new FormatFragmentTabAdapter(this, mFragments, R.id.container,mRadioButtons);
            // On each tab change, the adapter passes the new and old indexes, and the triangle is
            // animated to the new slot.
            mFormatFragmentTabAdapter.setOnRgsExtraCheckedChangedListener(new FormatFragmentTabAdapter.OnRgsExtraCheckedChangedListener() {
                @Override
                public void OnRgsExtraCheckedChanged(RadioButton radioButton, int newIndex, int oldIndex) {
                    triangleMove(newIndex,oldIndex);
                }
            });
            //显示默认的一种
            for (int i = 0;i< mSendTimes.size();i++){
                // Each entry whose is_default is "1" has its fragment shown, so if several are
                // flagged, the last one stays visible.
                SendTime sendTime = mSendTimes.get(i);
                if(sendTime.getIs_default().equals("1")){
                    mFormatFragmentTabAdapter.showFragment(i);
                }
            }
        } catch (JSONException e) {
            // A malformed reply is logged and reported through UploadException, leaving the screen
            // without options.
            e.printStackTrace();
            UploadException.upException(e);
            Log.e(TAG + "JSON error", e.getMessage());
        }
    }



    /**
     * ObjectAnimator exists only from API 11, hence the annotation and the runtime check. Each
     * slot is the window width divided by the entry count. For example, a 1080px window with 3
     * entries gives 360px slots, and moving to index 2 animates the triangle's x to 720. moveScale
     * and moveWidth, which treat an old index of -1 as 0, are only logged.
     */
    @TargetApi(11)
    private void triangleMove(int newIndex,int oldIndex){

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            int width = Util.getWindowWidth(this);
            int size = mSendTimes.size();
            float width_each_section = width/ (size+0.0f);
            int moveScale = newIndex-((oldIndex==-1)?0:oldIndex);
            float moveWidth = width_each_section*moveScale;
            Log.i("move_width",""+moveWidth);
            ObjectAnimator tanslatAnimator = ObjectAnimator.ofFloat(mTriangle,"x",new float[]{newIndex*width_each_section});
            tanslatAnimator.setDuration(500);
            tanslatAnimator.start();
        }

    }


    //初始化下面的线的颜色
    private void initLineColor() {
        // Colors line i green when entry i is usable and dark gray otherwise. There are only three
        // lines, so more than three entries would make get(i) throw.
        mIndLines = new ArrayList<>();
        mIndLines.add(mLeftIndiLine);
        mIndLines.add(mCenterIndiLine);
        mIndLines.add(mRightIndiLine);
        for(int i=0;i<mSendTimes.size();i++){
            SendTime sendTime = mSendTimes.get(i);
            boolean useable = sendTime.isIs_useable();
            if(useable){
                mIndLines.get(i).setBackgroundDrawable(new ColorDrawable(Color.parseColor("#32C79F")));
            }else{
                mIndLines.get(i).setBackgroundDrawable(new ColorDrawable(Color.parseColor("#535353")));
            }
        }
    }

    /**
     * Slides the old line across to the new line's position, then shows only the new one. An index
     * outside mIndLines, such as an old index of -1, throws IndexOutOfBoundsException, which is
     * caught and reported instead of crashing.
     */
    private void changeAniamtion(final int newIndex,  int oldIndex ) {
        try {
            final View startLine = mIndLines.get(oldIndex);
            final View endLine = mIndLines.get(newIndex);
            // The offset is the gap between the two lines' left edges. For example, lefts of 0 and
            // 360 give a 360px slide.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, endLine.getLeft() - startLine.getLeft(), 0, 0);
            Log.i("endLine", endLine.getLeft() + "");
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //移动之后选中的就显示 未点自己选中的就隐藏
                    showChoosedIndeLine(newIndex );
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            translateAnimation.setDuration(500);
            startLine.setVisibility(View.VISIBLE);
            startLine.startAnimation(translateAnimation);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            UploadException.upException(e);
        }
    }

    /**
     * Only the line at newIndex stays visible. INVISIBLE keeps the other lines' space, so the
     * layout does not shift.
     */
    private void showChoosedIndeLine(int newIndex) {
        for(int i=0;i<mIndLines.size();i++){
            if(i == newIndex){
                mIndLines.get(i).setVisibility(View.VISIBLE);
            }else{
                mIndLines.get(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * When "result" is missing or false, the server "message" is shown and false is returned.
     * Otherwise each object in "data" is turned into a SendTime by Gson and appended to
     * mSendTimes. A missing "data" array throws JSONException to the caller.
     */
    private boolean analysiseJson(String s) throws JSONException {//非法返回false，合法就返回true
        boolean res = true;
        JSONObject jsonObject = new JSONObject(s);
        if (!jsonObject.optBoolean("result")) {//有错
            AlertDialogUtil.showWarningImgDialog(this, jsonObject.optString("message"));
            res=false;
        } else {
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String stringJson = jsonObject1.toString();
                SendTime sendTime = gson.fromJson(stringJson, SendTime.class);
                mSendTimes.add(sendTime);
            }
        }
        return res;
    }

    /**
     * 创建RadioButton
     *
     * @param is_useable
     * @param sendTime
     */
    private RadioButton getARadioButton(boolean is_useable, final SendTime sendTime) {
        // The button is inflated without attaching, so the group's layout params apply. It is then
        // added explicitly below, keeping the buttons in list order.
        RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.radio_btn_time, mRadioGroup, false);
        radioButton.setText(sendTime.getShipping_name());//设置显示名称
        if (!is_useable) {//如果不可选
            radioButton.setTextColor(getResources().getColor(R.color.gray));
            // Returning true consumes every touch event, so an unusable option can never be
            // checked. Each touch shows the server's reason, or a default text when the reason is
            // empty.
            radioButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    String msg = sendTime.getUseable_msg();
                    if(TextUtils.isEmpty(msg)){
                        msg ="不能选择该项";
                    }
                    if(mSmallTitleImageDialog == null){
                        mSmallTitleImageDialog = AlertDialogUtil.showSendTimeImgDialg(TimeActivityNew.this, msg);
                    }
                    mSmallTitleImageDialog.setContent(msg);
                    mSmallTitleImageDialog.show();
                    return true;
                }
            });
        }
        mRadioGroup.addView(radioButton);
        return radioButton;
    }


    /**
     * Every fragment the adapter shows must implement this, because getChoosedTimeFromFragment
     * casts the current fragment to it.
     */
    public static interface ChooseTime {
        SendTime getChooseTime();
    }

    /**
     * With no current fragment, or no time chosen in it, a toast is shown and the screen stays
     * open. Otherwise the choice goes back under "res" with the TIME_ACTIVITY_NEW result code, and
     * the activity finishes.
     */
    public void getChoosedTimeFromFragment() {
        Fragment fragment = mFormatFragmentTabAdapter.getCurrentFragment();//取当前显示的界面
        if(fragment == null){
            mChoosedSendTime = null;
        }else{
            ChooseTime current = (ChooseTime) fragment;
            mChoosedSendTime = current.getChooseTime();
        }

        if(mChoosedSendTime == null){
            Toast.makeText(this,"还未选择时间",Toast.LENGTH_SHORT).show();
        }else{
            Intent intent = new Intent();
            intent.putExtra("res",mChoosedSendTime);
            setResult(ActivityResultCode.TIME_ACTIVITY_NEW_RETURN_TO_DEAL_NEW_ACTIVITY ,intent);
            finish();
        }
    }
}
