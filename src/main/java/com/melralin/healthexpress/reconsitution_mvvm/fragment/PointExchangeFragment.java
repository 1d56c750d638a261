/*
 * Shows a list of goods that can be exchanged for points, and sends an exchange request when a
 * row's action is used. The RecyclerView adapter reads mPointGoodses by position to choose the
 * item layout, the bound object and a per-row listener. That listener may ask for confirmation
 * first, then shows a progress dialog, calls the coupon conversion service and passes the JSON
 * reply to the registered OuterDo. upDate swaps the backing list, and setOuterDo sets the receiver
 * of results. onDestroyView unsubscribes the latest request.
 */
package com.melralin.healthexpress.reconsitution_mvvm.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.fragment.MyBaseFragment;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.reconsitution_mvvm.adapter.ConvenientBaseAdapter;
import com.melralin.healthexpress.reconsitution_mvvm.listener.PointCommomItemListener;
import com.melralin.healthexpress.reconsitution_mvvm.model.PointCenterBean;
import com.melralin.healthexpress.util.Util_Logic;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.melralin.healthexpress.xview.XDialog.MyProgressDialog;
import com.melralin.healthexpress.xview.XToast.ToastFactory;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;

/**积分兑换商品列表页面
 *
 */
public class PointExchangeFragment extends MyBaseFragment{
    private static final String TAG = "PointExchangeFragment";
    private RecyclerView mRecyclerView;
    /**
     * Every adapter callback reads this list. upDate replaces it as a whole rather than changing
     * its contents.
     */
    List<PointCenterBean.CommonGoods> mPointGoodses=new ArrayList<>();
    /**
     * Holds only the most recent exchange request, because each new request overwrites it.
     */
    private Subscription mExchangeSubscription;
    /**
     * Receives exchange replies. When it is null, a successful reply only closes the progress
     * dialog.
     */
    OuterDo outerDo;

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static PointExchangeFragment getInstance(){
        PointExchangeFragment fragment=new PointExchangeFragment();
        Bundle bundle=new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_page,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(new ConvenientBaseAdapter() {
            @Override
            protected Object getObjForPosition(int position) {
                return mPointGoodses.get(position);
            }

            @Override
            protected int getLayoutIdForPosition(int position) {
                PointCenterBean.CommonGoods pointGoods = mPointGoodses.get(position);
                int couponType = pointGoods.getCoupon_type();
                // Cash and discount coupon types share the cash layout, and every other type uses
                // the coupon layout.
                if (couponType == PointCenterBean.CommonGoods.COMMEN_COUPON_CASH || couponType == PointCenterBean.CommonGoods.COMMEN_COUPON__DISCOUNT) {
                    return R.layout.point_commen_cash_item;
                } else {
                    return R.layout.point_commen_copoun_item;
                }
            }

            @Override
            protected Object getListenerForPosition(int position) {
                // Each call creates a new listener, and each listener creates its own progress
                // dialog.
                return new PointCommomItemListener() {
                    MyProgressDialog myProgressDialog=new MyProgressDialog(getActivity(),R.style.MyDialog);
                    @Override
                    public void exhangeGoods(View view, PointCenterBean.CommonGoods commonGoods) {
                        // An enable value of 1 shows a confirmation dialog first, and only its
                        // positive button sends the request. Any other value sends the request
                        // straight away.
                        if (commonGoods.getEnable()==1){
                            //提示用户再次确认
                            AlertDialogUtil.XAlertTwoCancelDefault(getActivity(),"小主，您确认兑换该产品?",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            exchangeCommenGoodsRequest(commonGoods);
                                        }
                                    }
                                    ).show();
                        }else {
                            exchangeCommenGoodsRequest(commonGoods);
                        }
                    }

                    private void exchangeCommenGoodsRequest(PointCenterBean.CommonGoods commonGoods) {
                        myProgressDialog.show();
                        // Sends the user id, the act id as a string and the address id, applies
                        // the scheduling transform, and keeps the subscription so it can be
                        // cancelled.
                        mExchangeSubscription=RetrofitInstance.getUsersService().score_conversion_coupon(CommenDao.getUpUID(),""+commonGoods.getAct_id(), NewAddressDao.getAddressId())
                                .compose(new SchedulersTransform<JsonObject>())
                                .subscribe(new Subscriber<JsonObject>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // Errors and successes both close the progress dialog.
                                        // Errors are turned into toast text by Util_Logic.
                                        myProgressDialog.dismiss();
                                        ToastFactory.showText(getContext(), Util_Logic.analyseExceptionText(e)).show();
                                    }

                                    @Override
                                    public void onNext(JsonObject jsonObject) {
                                        myProgressDialog.dismiss();
                                        if (outerDo!=null){
                                            outerDo.exchangeResult(jsonObject);
                                        }
                                    }
                                });
                    }
                };
            }

            @Override
            protected int getAllCount() {
                return mPointGoodses.size();
            }
        });
    }

    /**
     * Replaces the list reference that the adapter reads from and logs the update.
     */
    public void upDate(ArrayList<PointCenterBean.CommonGoods>list){
        mPointGoodses=list;
        Log.i(TAG, "upDate: 更新");
    }

    public void setOuterDo(OuterDo outerDo) {
        this.outerDo = outerDo;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is null until the first exchange request. Unsubscribing stops a pending
        // reply from arriving after the view is gone.
        if (mExchangeSubscription!=null){
            mExchangeSubscription.unsubscribe();
        }
    }

    /**
     * Implemented by the host to receive the raw JSON result of each successful exchange request.
     */
    public interface  OuterDo{
        public void exchangeResult(JsonObject jsonObject);
    }
}
