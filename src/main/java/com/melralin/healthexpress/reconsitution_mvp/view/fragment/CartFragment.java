/*
 * Shows a shopping cart screen and forwards user actions to a CartContract presenter, which calls
 * back into the display methods here. The layout is inflated and bound in onCreateView, and init,
 * run from onActivityCreated, looks up and wires the views. The presenter subscribes in onResume
 * only when the host's clicked tab is position 3, and unsubscribes in onDestroyView. Three
 * adapters hold list fields that disPlayGoods refills in place, while the show methods toggle four
 * panels (empty, error, content, buy bar). The note bar combines two messages as rich text or
 * falls back to a postage description.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.cartBean.GoodsAndGifts;
import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.fragment.StatusControlFragment;
import com.melralin.healthexpress.reconsitution_mvp.contract.CartContract;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.UploadException;
import com.melralin.healthexpress.reconsitution_mvp.util.exceptionUtil.exceptoin.WarningException;
import com.melralin.healthexpress.reconsitution_mvp.view.adapter.FullGiftsAdapter;
import com.melralin.healthexpress.reconsitution_mvp.view.adapter.GoodsAndGiftsAdapter;
import com.melralin.healthexpress.reconsitution_mvp.view.adapter.GoodsZeroAdapter;
import com.melralin.healthexpress.util.Arith;
import com.melralin.healthexpress.util.UmengEvent;
import com.melralin.healthexpress.view.Utility;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.example.xuyaf.mylibrary.util.RichTextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartFragment extends StatusControlFragment implements CartContract.View, View.OnClickListener {
    private View view;
    /**
     * Set by setPresenter; the click and adapter callbacks call it without a null check, so it
     * must be set before the user can interact.
     */
    private CartContract.Presenter mPresenter;
    public Context context;
    private RelativeLayout mNoteMsgLayout;
    /**
     * Bound by ButterKnife in onCreateView and set back to null by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.note_msg_1)
     TextView mNoteMsgTV;
    private ImageButton mDelNoteMsg;
    private ViewGroup mEmptyLayout;
    private Button mEmptyBtn;
    ViewGroup mErrorResultContent;
    View mRequestAgain;
    private LinearLayout mContentLayout;
    private ListView mGoodsAndGiftsListView;
    private GoodsAndGiftsAdapter mGoodsAndGiftsAdapter;
    /**
     * The same list instance is handed to mGoodsAndGiftsAdapter, so disPlayGoods replaces its
     * contents rather than the reference.
     */
    private List<GoodsAndGifts> mGoodsAndGiftses;
    private ListView mFullGiftsListView;
    private FullGiftsAdapter mFullGiftsAdapter;
    private List<CartBean> mFullGift;
    private ListView mGoodsZeroListView;
    private GoodsZeroAdapter mGoodsZeroAdapter;
    private List<CartBean> mGoodsZero;
    private RelativeLayout mBuyLayout;
    public CheckBox mAllCheckBox;
    public TextView mMoneyTV;
    private Button mBuyBtn;
    private Button mGarbageBtn;
    private ProgressDialog dialog;

    //error result show
    @Override
    public void onRequestError() {

    }
    //right result show
    @Override
    public void onRequestSuccess() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_fragment_cart, container, false);
        // Must run after inflation so mNoteMsgTV exists before init and disPlayMsg use it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init reads the view field, so it depends on onCreateView having already run.
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast assumes the fragment is hosted by HostActivity; any other host throws
        // ClassCastException.
        HostActivity activity= (HostActivity) getActivity();
        int clickPosition=activity.getTabAdapter().getClickeButtonPostion();
        // The presenter starts loading only when tab position 3 is the clicked one, so resuming
        // while another tab is shown does nothing.
        if (clickPosition==3) {
            if(mPresenter!=null) {
                mPresenter.subscribe();
            }else{
                // A missing presenter is reported through UploadException instead of crashing.
                UploadException.upException(new WarningException("prestenter is null",new NullPointerException()));
            }
        }
    }

    /**
     * 初始化数据
     */
    private void init() {
        // The activity is kept as context and passed to all three adapters.
        context=getActivity();
        mNoteMsgLayout = (RelativeLayout) view.findViewById(R.id.fc2_mmz_layout);
        mDelNoteMsg = (ImageButton) view.findViewById(R.id.fc2_mmz_canncel);
        mEmptyLayout = (ViewGroup) view.findViewById(R.id.fc_null);
        mEmptyBtn = (Button) view.findViewById(R.id.fc_jrtm);
        mErrorResultContent= (ViewGroup) view.findViewById(R.id.error_result_content);
        mRequestAgain=  view.findViewById(R.id.again_request);
        mContentLayout = (LinearLayout) view.findViewById(R.id.fc_have);
        mGoodsAndGiftsListView = (ListView) view.findViewById(R.id.fc2_lv2);
        mFullGiftsListView = (ListView) view.findViewById(R.id.fc2_lv3);
        mGoodsZeroListView = (ListView) view.findViewById(R.id.fc2_lv4);
        mBuyLayout = (RelativeLayout) view.findViewById(R.id.bottom_layout);
        mAllCheckBox = (CheckBox) view.findViewById(R.id.fc2_cb);
        mMoneyTV = (TextView) view.findViewById(R.id.fc2_buy_tv);
        mBuyBtn = (Button) view.findViewById(R.id.fc2_buy);
        mGarbageBtn = (Button) view.findViewById(R.id.fc_right);
        //初始化Dialog
        dialog=new MyProgressDialog(getActivity());
        dialog.setMessage("请稍候...");
        //设置点击事件
        mDelNoteMsg.setOnClickListener(this);
        mBuyBtn.setOnClickListener(this);
        mGarbageBtn.setOnClickListener(this);
        mEmptyBtn.setOnClickListener(this);
        mRequestAgain.setOnClickListener(this);
        mAllCheckBox.setOnClickListener(this);
        mGoodsAndGiftses = new ArrayList<>();
        mGoodsAndGiftsAdapter = new GoodsAndGiftsAdapter(context, mGoodsAndGiftses,HostActivity.bm_rec);
        // Adapters are attached in a rotated pairing: this one to mGoodsZeroListView, the gifts
        // adapter to mGoodsAndGiftsListView and the zero adapter to mFullGiftsListView;
        // disPlayGoods resizes the views following the same pairing.
        mGoodsZeroListView.setAdapter(mGoodsAndGiftsAdapter);
        // Row actions go straight to the presenter, which updates the cart and calls the display
        // methods back.
        mGoodsAndGiftsAdapter.setmOuterInterface(new GoodsAndGiftsAdapter.OuterInterface() {
            @Override
            public void add(String goodsId,int num) {
                mPresenter.addGoodsNum(goodsId,num);
            }

            @Override
            public void reduce(String goodsId,int num) {
                mPresenter.reduceGoodsNum(goodsId,num);
            }

            @Override
            public void checked(String goodsId) {
                mPresenter.checkGoods(goodsId);
            }

            @Override
            public void unchecked(String goodsId) {
                mPresenter.unCheckGoods(goodsId);
            }
        });
        //赠品
        mFullGift = new ArrayList<>();
        mFullGiftsAdapter = new FullGiftsAdapter(context, mFullGift,HostActivity.bm_rec);
        mGoodsAndGiftsListView.setAdapter(mFullGiftsAdapter);
        //0元购即未满足满减的商品
        mGoodsZero = new ArrayList<>();
        mGoodsZeroAdapter = new GoodsZeroAdapter(context, mGoodsZero,HostActivity.bm_rec);
        mFullGiftsListView.setAdapter(mGoodsZeroAdapter);
        // Rows of this adapter can only request deletion; the gifts adapter gets no callbacks at
        // all.
        mGoodsZeroAdapter.setOuterInterface(new GoodsZeroAdapter.OuterInterface() {
            @Override
            public void del(String goodsId) {
                mPresenter.delgGoods(goodsId);
            }
        });
    }
    /**
     * Each show method sets all four panels, so the result does not depend on the previous state;
     * emptyNotCartShow and netNotErrorShow give the same result.
     */
    @Override
    public void emptyCartShow() {
        mEmptyLayout.setVisibility(View.VISIBLE);
        mErrorResultContent.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.GONE);
        mBuyLayout.setVisibility(View.GONE);
    }

    @Override
    public void netNotErrorShow() {
        mErrorResultContent.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
        mBuyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void disPlayMsg(final String msg1,final String msg2) {
        // Both this threshold and the postage description are stored values read through
        // PrefeHelper.
        String start_shipping= PrefeHelper.getStringVallue("start_shipping_amount");
        boolean postageIse=false;
        // When compareToZero yields 0 for start_shipping_amount, the two-message note is skipped
        // and only the postage description can appear.
        if(Arith.compareToZero(start_shipping)==0){
            postageIse=true;
        }
        String postage_description = PrefeHelper.getStringVallue("postage_description");
        // The rich note is built if at least one message is non-empty; msg2 must still be
        // non-null, because the single-line branch below calls replace on it.
        if(!postageIse && (!TextUtils.isEmpty(msg1) || !TextUtils.isEmpty(msg2))){
            mNoteMsgLayout.setVisibility(View.VISIBLE);
            // Two minimum lines here versus one in the postage branch keep the bar tall enough for
            // the combined note.
            mNoteMsgTV.setMinLines(2);
            final List<HashMap<String,Object>> list=new ArrayList<>();
            HashMap<String,Object> h1=new HashMap<>();
            h1.put("string",msg1);
            h1.put("size",12);
            list.add(h1);
            // msg1 is shown alone first so that its line count can be measured on the next layout
            // pass.
            mNoteMsgTV.setText(RichTextUtil.getSpannableStringFromList(list));
                //获取tv1的行数，以及其文本的内容，是否超出界限
             mNoteMsgTV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Example: if msg1 wraps to two lines, msg2 is appended unchanged at size 11;
                    // if msg1 fits on one line, msg2's own CRLFs are removed and one CRLF is
                    // prefixed so it starts on the second line.
                    if(CartFragment.this.mNoteMsgTV.getLineCount()>=2){
                        HashMap<String,Object> h2=new HashMap<String, Object>();
                        h2.put("string",msg2);
                        h2.put("size",11);
                        h2.put("color", mNoteMsgTV.getResources().getColor(R.color.text_color_1));
                        // list is the final list from the outer scope, so msg1's entry stays first
                        // and the text is rebuilt from both entries.
                        list.add(h2);
                    }else{
                        HashMap<String,Object> h2=new HashMap<String, Object>();
                        h2.put("string","\r\n"+msg2.replace("\r\n",""));
                        h2.put("size",11);
                        h2.put("color", mNoteMsgTV.getResources().getColor(R.color.text_color_1));
                        list.add(h2);
                    }
                    mNoteMsgTV.setText(RichTextUtil.getSpannableStringFromList(list));
                    // removeOnGlobalLayoutListener exists from API 16; older versions use the
                    // deprecated removeGlobalOnLayoutListener.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN) {
                        CartFragment.this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }else {
                        CartFragment.this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }else{
            // Fallback when the threshold compares to zero or both messages are empty: show the
            // postage description on one line, or hide the bar if it is empty too.
            if(!TextUtils.isEmpty(postage_description)){
                mNoteMsgLayout.setVisibility(View.VISIBLE);
                mNoteMsgTV.setMinLines(1);
                mNoteMsgTV.setText(postage_description);
            }else {
                mNoteMsgLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideMsg() {
       mNoteMsgLayout.setVisibility(View.GONE);
    }

    @Override
    public void disPlayGoods(List<GoodsAndGifts> goodsAndGiftses,List<CartBean> fullGift,List<CartBean>goodsZero) {
        //清除数据源
        mGoodsAndGiftses.clear();
        mFullGift.clear();
        mGoodsZero.clear();
        //添加数据源
        mGoodsAndGiftses.addAll(goodsAndGiftses);
        mFullGift.addAll(fullGift);
        mGoodsZero.addAll(goodsZero);
        //适配listView
        mGoodsAndGiftsAdapter.notifyDataSetChanged();
        new Utility().setListViewHeightBasedOnChildren(mGoodsZeroListView);
        mFullGiftsAdapter.notifyDataSetChanged();
        new Utility().setListViewHeightBasedOnChildren(mGoodsAndGiftsListView);
        mGoodsZeroAdapter.notifyDataSetChanged();
        new Utility().setListViewHeightBasedOnChildren(mFullGiftsListView);
    }

    @Override
    public void dispayMoney(String goodsTotalMoney) {
        // The total is shown as given with a yen sign in front, so 12.50 becomes ¥12.50.
        mMoneyTV.setText("¥"+goodsTotalMoney);
    }

    @Override
    public void displayBuyBtn(String btn) {
        mBuyBtn.setText(btn);
    }

    @Override
    public void emptyNotCartShow() {
        mEmptyLayout.setVisibility(View.GONE);
        mErrorResultContent.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.VISIBLE);
        mBuyLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void netErrorShow() {
        mErrorResultContent.setVisibility(View.VISIBLE);
        mEmptyLayout.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.GONE);
        mBuyLayout.setVisibility(View.GONE);
    }

    @Override
    public void checkBoxChecked() {
        mAllCheckBox.setChecked(true);
    }

    @Override
    public void checkBoxUnchecked() {
        mAllCheckBox.setChecked(false);
    }

    @Override
    public void setPresenter(CartContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fc2_cb:
                // The check box has already toggled when onClick runs, so isChecked gives the
                // state the user just chose.
                if(mAllCheckBox.isChecked()){
                     mPresenter.checkAllChecked();
                 }else{
                      mPresenter.checkAllUnChecked();
                }
                break;
            case R.id.fc2_buy:
                // The analytics event is logged before the presenter checks the cart.
                UmengEvent.go_to_deal_in_cart(getActivity());
                mPresenter.checkCart();
                break;
            case R.id.fc_jrtm:
                mPresenter.idleAbout();
                break;
            case R.id.fc2_mmz_canncel:
                // Closing the note only hides the bar; the next disPlayMsg call can show it again.
                hideMsg();
                break;
            case R.id.fc_right:
                mPresenter.delAllCheckedGoods();
                break;
            case R.id.again_request:
               mPresenter.requestAgain();
                break;
        }
    }

    @Override
    public void delPressWhenNoChoodsChoosed() {
        // Shown when delete is pressed with nothing selected; the message asks the user to pick
        // the goods to delete.
        AlertDialogUtil.XAlertOneDefault(getActivity(),"请选择需要删除的商品").show();
    }

    @Override
    public void disableBuyBtn() {
        // Only the enabled state changes here; the label comes from displayBuyBtn.
        mBuyBtn.setEnabled(false);
    }

    @Override
    public void ableBuyBtn() {
         mBuyBtn.setEnabled(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter may be unset if setPresenter was never called.
        if(mPresenter!=null)
        mPresenter.unSubscribe();
        // Nulls mNoteMsgTV through the generated binder, so disPlayMsg must not run after this.
        ButterKnife.unbind(this);
    }
}
