/*
 * Holds the ordered module list for the choiceness page and fills it from one network request.
 * start() asks for goods for the current address id, passes the response through JudgeDataFunc and
 * SchedulersTransform, then hands it to a ProgressSubscriber. On success, handleData rebuilds the
 * list from the "items" array by mapping each numeric type to a bean class, and notifyChange
 * follows. loadSuccess shows loading or error only while the list is empty, so a failed refresh
 * keeps earlier modules on screen. The address snapshot stored here is set and compared by the
 * fragment.
 */
package com.melralin.healthexpress.reconsitution_mvvm.choiceness;

import android.app.Activity;

import com.melralin.healthexpress.bean.choicenessBean.ChoicenessAllKinds;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessBanner;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessHotGoods;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessHotSpecial;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessLists;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessPreSale;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessSingleBean;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessType;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxFunc.JudgeDataFunc;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.SchedulersTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ChoicenessViewmodel extends LoadingStatusViewModel{

    private Activity activity;
    /**
     * Public and shared with the fragment and its adapter. handleData clears and refills this same
     * instance instead of replacing it, so those references stay valid.
     */
    public List<ChoicenessType> mChoicenessAllMoudule=new ArrayList<>();
    /**
     * The default address as of the last load. The fragment compares it on resume to decide
     * whether to reload.
     */
    private Address mNowAddressBean;

    public ChoicenessViewmodel(Activity activity) {
        this.activity = activity;
    }
    @Override
    public void start() {

        // The full loading state appears only on a first or empty load. A refresh over existing
        // modules keeps them visible.
        if (mChoicenessAllMoudule.size()==0){
            loadSuccess.set(LOAD_LOADING);
        }

        // The address id is read at call time, so a refresh after an address change fetches for
        // the new address.
        RetrofitInstance.getFineGoods().getFineGoods(NewAddressDao.getAddressId())
                .map(new JudgeDataFunc())
                .compose(new SchedulersTransform<JsonObject>())
                .subscribe(new ProgressSubscriber<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>(){

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // Set to success before parsing. A null payload still counts as success
                        // and leaves the list as it was.
                        loadSuccess.set(LOAD_SUCCESS);
                        if (jsonObject!=null){
                            handleData(jsonObject);
                        }
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception exception) {
                        super.onError(exception);
                        // An error replaces the page only when nothing was loaded before.
                        // Otherwise the old modules remain.
                        if (mChoicenessAllMoudule.size()==0){
                            loadSuccess.set(LOAD_ERROR);
                        }
                        notifyChange();
                    }
                },false, this.activity));
    }

    private void handleData(JsonObject dataJsonObject) {
        JsonArray items = dataJsonObject.getAsJsonArray("items");
        // Cleared first so that the response replaces the modules rather than appending to them.
        // The item order from the server becomes the display order.
        mChoicenessAllMoudule.clear();
        for (int i = 0; i < items.size(); i++) {
            JsonObject bannerJsonObject = items.get(i).getAsJsonObject();
            // Types outside 1 to 7 fall to default and are dropped. For example, items of type 1,
            // 3 and 9 yield a banner and a hot goods module only.
            int type = bannerJsonObject.get("type").getAsInt();
            switch (type) {
                    //轮播图模块
                case 1:
                    ChoicenessBanner choicenessBannernew = new Gson().fromJson(bannerJsonObject, ChoicenessBanner.class);
                    mChoicenessAllMoudule.add(choicenessBannernew);
                    break;
                    //预售模块
                case 2:
                    ChoicenessPreSale choicenessPreSale = new Gson().fromJson(bannerJsonObject, ChoicenessPreSale.class);
                    mChoicenessAllMoudule.add(choicenessPreSale);
                    break;
                    //热销模块
                case 3:
                    ChoicenessHotGoods choicenessHotGoods = new Gson().fromJson(bannerJsonObject, ChoicenessHotGoods.class);
                    mChoicenessAllMoudule.add(choicenessHotGoods);
                    break;
                    //热门专题模块
                case 4:
                    ChoicenessHotSpecial choicenessHotSpecial = new Gson().fromJson(bannerJsonObject, ChoicenessHotSpecial.class);
                    mChoicenessAllMoudule.add(choicenessHotSpecial);
                    break;
                    //优选清单
                case 5:
                    ChoicenessLists choicenessLists = new Gson().fromJson(bannerJsonObject, ChoicenessLists.class);
                    mChoicenessAllMoudule.add(choicenessLists);
                    break;
                //全部分类
                case 6:
                    ChoicenessAllKinds choicenessAllKinds = new Gson().fromJson(bannerJsonObject, ChoicenessAllKinds.class);
                    mChoicenessAllMoudule.add(choicenessAllKinds);
                    break;
                case 7:
                    //单个Banner
                    ChoicenessSingleBean choicenessSingleBean=new Gson().fromJson(bannerJsonObject,ChoicenessSingleBean.class);
                    mChoicenessAllMoudule.add(choicenessSingleBean);
                    break;
                default:
                    break;

            }
        }
    }
    public void setNowAddressBean(Address nowAddressBean) {
        mNowAddressBean = nowAddressBean;
    }

    public Address getNowAddressBean() {
        return mNowAddressBean;
    }



    @Override
    public void onFragmentViewDestoryed() {

    }
}
