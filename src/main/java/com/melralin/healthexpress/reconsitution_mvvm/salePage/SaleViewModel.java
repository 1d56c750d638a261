/*
 * Loads the sale page for the current address and flattens it into one list of beans for display.
 * start zips two requests, one giving labels and banners and one giving single-product and list
 * modules, then uses the collected label ids to fetch each label's products. Results build up in
 * the mTemp collections. They are copied into the live list, label list and id-to-position map
 * only once the label products arrive, so the visible data is replaced in one step. Label
 * selection and title-position lookups then work on those live copies.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.app.Activity;
import android.widget.Toast;

import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxFunc.JudgeDataFunc;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.BannerBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.BannerListBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.BaseSaleBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.LabelListBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.ListModuleBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.saleBean.SingleModuleBean;
import com.melralin.healthexpress.util.Util_Logic;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func1;
import rx.functions.Func2;

public class SaleViewModel extends LoadingStatusViewModel {
    /**
     * Live list read by the page; its order is the banner, then the modules, then for each label a
     * title row followed by that label's products.
     */
    public List<BaseSaleBean> mDataList=new ArrayList<>();//combine all type data module and multiLabel module in just one list
    /**
     * Built up during a request and copied into mDataList only in handleLabelProduct, so a failed
     * request leaves the shown list as it was.
     */
    public List<BaseSaleBean> mTempDataList=new ArrayList<>();//combine all type data module and multiLabel module in just one list
    public List<LabelBean> mLabelBeanList=new ArrayList<>();
    public List<LabelBean> mTempLabelBeanList=new ArrayList<>();
    public int mRecyclerViewInitialPosition=0;

    private Address mNowAddressBean;
    private HashMap<String,Integer> mLabelIdToPosition=new HashMap<>();//用来保存所有标签的id和标签这项对应的Adapter的位置
    /**
     * Filled with the list index of each label title while products are parsed; copied into
     * mLabelIdToPosition together with the data list, so the indices always match that list.
     */
    private HashMap<String,Integer> mTempLabelIdToPosition=new HashMap<>();
    String TAG="SaleViewModel";
    Activity activity;
    /**
     * Current request chain; kept so a new start or the destruction of the view can cancel it.
     */
    private Subscription mSubscription;

    public SaleViewModel(Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onFragmentViewDestoryed() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void start() {
        // The loading state is shown only on the first load; a refresh keeps the existing content
        // on screen.
        if (mDataList.size() == 0) {
            loadSuccess.set(LOAD_LOADING);
        }
        // Cancel any running chain before clearing the temp collections, otherwise its late
        // results would be added to the freshly cleared lists.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mTempDataList.clear();
        mTempLabelBeanList.clear();
        mTempLabelIdToPosition.clear();

        //标签和banner、单品和列表两个接口一起请求，完成后再按标签id请求标签下的商品
        final Observable<JsonObject> labelAndBannerObservable =RetrofitInstance.getSaleService().getLabelAndBanner(NewAddressDao.getAddressId())
                .map(new JudgeDataFunc())
                .compose(new SchedulersTransform<JsonObject>());

        Observable<JsonObject> productAndListObservable =RetrofitInstance.getSaleService().getProductAndList(NewAddressDao.getAddressId())
                .map(new JudgeDataFunc())
                .compose(new SchedulersTransform<JsonObject>());

        // zip waits for both responses. Labels and banner are handled before the modules, which
        // puts the banner ahead of them in the list, and the returned id string feeds the next
        // request.
        mSubscription = Observable.zip(labelAndBannerObservable,productAndListObservable,new Func2<JsonObject, JsonObject, String>() {
            @Override
            public String call(JsonObject labelAndBannerJson, JsonObject productAndListJson) {
                String labelIds="";
                labelIds= handleLabelAndBanner(labelAndBannerJson, labelIds);
                handleSingleAndListProduct(productAndListJson);
                return labelIds;
            }
        }).flatMap(new Func1<String, Observable<JsonObject>>() {
            @Override
            public Observable<JsonObject> call(String labelIds) {
                return RetrofitInstance.getSaleService().getChildLabelList(NewAddressDao.getAddressId(),labelIds,"0")
                        .map(new JudgeDataFunc())
                        .compose(new SchedulersTransform<JsonObject>());
            }
        }).subscribe(new Subscriber<JsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure in any of the three requests ends here; the error state is set only
                // when nothing has been shown yet, so a failed refresh keeps the old data.
                Toast.makeText(activity, Util_Logic.analyseExceptionText(e),Toast.LENGTH_SHORT).show();
                if (mDataList.size() == 0) {
                    loadSuccess.set(LOAD_ERROR);
                }
                notifyChange();
            }

            @Override
            public void onNext(JsonObject labelJsonObject) {
                handleLabelProduct(labelJsonObject);
            }
        });
    }

    private void handleLabelProduct(JsonObject labelJsonObject) {
        if(labelJsonObject!=null){
            JsonArray labelListArray=labelJsonObject.getAsJsonArray("label_list");
            List<LabelListBean> labelList= new Gson().fromJson(labelListArray,new TypeToken<List<LabelListBean>>(){}.getType());
            for (int i=0;i<labelList.size();i++) {
                LabelListBean labelListBean=labelList.get(i);
                // Each label becomes a title row followed by its products; only the first title is
                // flagged as first.
                LabelListBean.Title title=new LabelListBean.Title(labelListBean.getId(),labelListBean.getMain_title(),labelListBean.getSub_title(),labelListBean.getIs_has_more());
                if(i==0){
                    title.setFirst(true);
                }else {
                    title.setFirst(false);
                }
                mTempDataList.add(title);
                // The title was just appended, so lastIndexOf gives its index, the list size minus
                // one. Example: banner at 0 and modules at 1 and 2 put the first title at 3; with
                // four products the next title lands at 8.
                mTempLabelIdToPosition.put(title.getId(), mTempDataList.lastIndexOf(title));
                List<LabelListBean.Product> goods_list=labelListBean.getGoods_list();
                // Each product records the id and main title of the label it belongs to.
                for (LabelListBean.Product product : goods_list) {
                    product.setForLabelId(title.getId());
                    product.setForLabelName(title.getMain_title());
                }
                mTempDataList.addAll(goods_list);
            }

        }
        // All three temp collections are swapped into the live ones together before success is
        // reported, so the adapter, the label bar and the position map stay consistent.
        mDataList.clear();
        mDataList.addAll(mTempDataList);

        mLabelBeanList.clear();
        mLabelBeanList.addAll(mTempLabelBeanList);

        mLabelIdToPosition.clear();
        mLabelIdToPosition.putAll(mTempLabelIdToPosition);
        loadSuccess.set(LOAD_SUCCESS);
        notifyChange();
    }

    private void handleSingleAndListProduct(JsonObject productAndListJson) {
        if(productAndListJson!=null){//saleModule
            JsonArray saleModuleArray=productAndListJson.getAsJsonArray("saleModule");
            // Type 0 becomes a single-product module and type 1 a list module; any other type is
            // skipped. Modules keep server order and follow the banner.
            for(int i=0;i<saleModuleArray.size();i++){
                JsonObject oneJsonObject=saleModuleArray.get(i).getAsJsonObject();
                int type=oneJsonObject.get("type").getAsInt();
                if(type==0){//单品
                    SingleModuleBean singleModuleBean=new Gson().fromJson(oneJsonObject,SingleModuleBean.class);
                    mTempDataList.add(singleModuleBean);

                }else if(type==1){//列表样式
                    ListModuleBean listModuleBean=new Gson().fromJson(oneJsonObject,ListModuleBean.class);
                    mTempDataList.add(listModuleBean);
                }
            }
        }
    }

    /**
     * Adds all labels to the temp label list, marks the first as selected and appends the id of
     * each type 1 label to labelIds, each followed by a comma. Example: labels of type 1, 0, 1
     * with ids 12, 15, 20 give "12,20,". A banner row is added only when the banner array is
     * non-empty.
     */
    private String handleLabelAndBanner(JsonObject labelAndBannerJson, String labelIds) {
        if(labelAndBannerJson!=null){
            JsonArray labelsJson=labelAndBannerJson.getAsJsonArray("label_list");
            List<LabelBean> labelBeanList= new Gson().fromJson(labelsJson,new TypeToken<List<LabelBean>>(){}.getType());
            mTempLabelBeanList.addAll(labelBeanList);
            for (int i=0;i<labelBeanList.size();i++) {
                LabelBean labelBean=labelBeanList.get(i);
                if(i==0){
                    labelBean.setSelected(true);
                }
                if(labelBean.getType()==1){
                    labelIds+=(labelBean.getId()+",");
                }
            }

            JsonArray bannersJson=labelAndBannerJson.getAsJsonArray("banners");
            List<BannerBean> bannerBeanList= new Gson().fromJson(bannersJson,new TypeToken<List<BannerBean>>(){}.getType());
            if(bannerBeanList.size()!=0)
                mTempDataList.add(new BannerListBean(bannerBeanList));
        }
        return labelIds;
    }


    /**
     * Selects the first label, then clears the first other selected label it finds and stops; this
     * relies on at most one other label being selected.
     */
    public void selectFirstLabel(){
        LabelBean labelBean;
        for (int i=0;i<mLabelBeanList.size();i++){
            labelBean=mLabelBeanList.get(i);
            if(i==0){
                labelBean.setSelected(true);
            }else {
                if(labelBean.isSelected()){
                    labelBean.setSelected(false);
                    break;
                }
            }
        }

    }

    /**
     * Selects the label whose id equals selectLabelId and clears all others. Returns its index in
     * mLabelBeanList, or -1, with every label cleared, when no id matches.
     */
    public int selectOneLabel(String selectLabelId){
        LabelBean labelBean;
        int position = -1;
        for (int i=0;i<mLabelBeanList.size();i++){
            labelBean=mLabelBeanList.get(i);
            if(labelBean.getId().equals(selectLabelId)){
                labelBean.setSelected(true);
                position = i;
            }else {
                labelBean.setSelected(false);
            }
        }

        return position;
    }

    /**
     * The first label maps to the top of the list, index 0, so the banner and modules show. Any
     * other label maps to its title row as recorded in mLabelIdToPosition. labelId must be a
     * recorded key because the stored Integer is unboxed.
     */
    public int getLabelTitlePosisition(int labelPositioniInAdapter, String labelId){
        if(labelPositioniInAdapter==0){
            return 0;
        }else {
            return mLabelIdToPosition.get(labelId);
        }
    }

    public void setNowAddressBean(Address nowAddressBean) {
        mNowAddressBean = nowAddressBean;
    }

    public Address getNowAddressBean() {
        return mNowAddressBean;
    }
}
