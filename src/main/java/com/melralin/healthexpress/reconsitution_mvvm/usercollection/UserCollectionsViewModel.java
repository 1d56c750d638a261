/*
 * Loads the user's favorites page by page from a Retrofit service and exposes load status, paging
 * and removals as observable state. Callers pick the mode with setRefresh and then call start.
 * Refresh resets to page 1 and replaces the list; otherwise the next page is appended, and hasMore
 * is updated from the total page count. removeCollection confirms in a dialog, sends a delete
 * request, and on success publishes the removed goods through removedObject.
 */
package com.melralin.healthexpress.reconsitution_mvvm.usercollection;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.CollectionListBean;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.google.gson.JsonObject;

/**
 * 收藏夹
 */
public class UserCollectionsViewModel extends LoadingStatusViewModel{
    public CollectionListBean collectionListBean;
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh and advanced after every
     * successful response.
     */
    private int mIndex = 1;
    public ObservableBoolean hasMore = new ObservableBoolean(false);
    /**
     * Chooses replace or append in start. It is read again inside the response callback, so
     * changing it before the response arrives changes how that response is applied.
     */
    private boolean refresh = true;
    /**
     * Holds the last goods item whose deletion the server confirmed.
     */
    public ObservableField<Object> removedObject = new ObservableField<>();
    Activity activity;
    public UserCollectionsViewModel(Activity activity) {
        this.activity = activity;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public void start() {
        // Only a refresh shows the full loading state; load-more keeps the current list on screen.
        if(refresh){
            loadSuccess.set(LOAD_LOADING);
            mIndex = 1;
        }
        RetrofitInstance.getUserCollect().getUserCollections(CommenDao.getUpUID(), mIndex, NewAddressDao.getAddressId())
                .compose(new OringalTransform<CollectionListBean>())
                .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<CollectionListBean>() {
                    @Override
                    public void onNext(CollectionListBean getuserCollect) {
                        loadSuccess.set(LOAD_SUCCESS);
                        // Refresh replaces the whole bean. Load-more appends only the goods list
                        // and keeps other fields, such as total_page, from the earlier response.
                        // Appending requires a prior successful load, because collectionListBean
                        // stays null until then.
                        if(refresh)
                            collectionListBean = getuserCollect;
                        else
                            collectionListBean.getGoods_list().addAll(getuserCollect.getGoods_list());


                        // Example with total_page 3: after page 2, mIndex is 2, so hasMore is true
                        // and mIndex becomes 3. After page 3, 3 >= 3 sets hasMore false.
                        if(mIndex >= collectionListBean.getTotal_page()){
                            hasMore.set(false);
                            mIndex ++;
                        }
                        else{
                            hasMore.set(true);
                            mIndex++;
                        }

                        // An empty list after the update overrides the success state set above, so
                        // the empty view is shown.
                        if(collectionListBean.getGoods_list().size() == 0){
                            loadSuccess.set(LOAD_EMPTY);
                        }
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // The error state appears only when nothing has loaded yet. A failed
                        // load-more leaves the existing list and status unchanged.
                        if( collectionListBean == null)
                            loadSuccess.set(LOAD_ERROR);
                        notifyChange();
                    }
                },false,activity));
    }
    /**
     * 取消收藏
     * @param commenGoods
     * @return
     */
    public boolean removeCollection(CommenGoods commenGoods) {
        // Null goods skip the dialog. The method returns true in every case, before the user
        // answers and before any request completes.
        if (commenGoods != null) {//收藏则去掉
            AlertDialogUtil.XAlertTwoCancelDefault(activity, "确定删除该商品", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                    RetrofitInstance.getUserCollect().addOrDel(CommenDao.getUpUID(),commenGoods.getGoods_id()+"","del")
                            .compose(new OringalTransform<JsonObject>())
                            .subscribe(new ProgressSubscriber(new SimpleSubscriberOnNextListener<JsonObject>() {
                                @Override
                                public void onNext(JsonObject jsonObject) {
                                    collectionListBean.getGoods_list();
                                    // Observers of this field are notified only after the server
                                    // has accepted the delete.
                                    removedObject.set(commenGoods);
                                }
                            },activity));
                }
            }).show();
        }
        return true;
    }
    @Override
    public void onFragmentViewDestoryed() { }
    /**
     * The fragment calls this when a removal leaves the adapter with no items.
     */
    public void emptyLayout(){
        loadSuccess.set(LOAD_EMPTY);
    }
}
