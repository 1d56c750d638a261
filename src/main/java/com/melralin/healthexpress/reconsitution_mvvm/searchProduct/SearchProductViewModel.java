/*
 * Holds the search screen's state and logic: hot searches from the server, suggestions for the
 * typed text, and a history of up to ten terms stored in preferences as a JSON string array. start
 * fetches hot searches and loads history. Each text change sends a suggestion request, and its
 * result is applied only if the query still matches. Every history change reads the stored array,
 * edits it and writes it back, after which loloadSearchHistory rebuilds historyStrings from
 * storage. The search button searches when the text is non-empty after MyUtil.fixSpace, and
 * otherwise closes the activity.
 */
package com.melralin.healthexpress.reconsitution_mvvm.searchProduct;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.Exception.APIException;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.AssociationMessageBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.AssociationMessageData;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchData;
import com.melralin.healthexpress.reconsitution_mvvm.searchResult.SearchResultActivity;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;
import com.example.xuyaf.mylibrary.util.MyUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.drarilin.jule.logutillibrary.LogUtil;

public class SearchProductViewModel extends LoadingStatusViewModel {
    private static final String TAG = "SearchProductViewModel";
    public ObservableArrayList<HotSearchBean> hotSearchs = new ObservableArrayList<>();
    public ObservableArrayList<String> historyStrings = new ObservableArrayList<>();
    public ObservableArrayList<AssociationMessageBean> associationMessages = new ObservableArrayList<>();
    /**
     * The current query. afterSearchTextChanged and the click handlers write it, and suggestion
     * replies compare against it to drop stale results.
     */
    public ObservableField<String> serchText = new ObservableField<>();
    /**
     * Serves as the context for requests and dialogs, as the screen to finish, and as the start
     * point for the result screen.
     */
    Activity activity;

    public SearchProductViewModel(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
        // The progress dialog is turned off and API errors are swallowed, so a failed load leaves
        // the hot list as it was.
        RetrofitInstance.getSearchService().getHotList()
                .compose(new OringalTransform<HotSearchData>())
                .subscribe(new ProgressSubscriber<HotSearchData>(new SimpleSubscriberOnNextListener<HotSearchData>() {
                    @Override
                    public void onNext(HotSearchData hotSearchData) {
                        // Cleared and then refilled, so a repeated start replaces the list instead
                        // of appending to it.
                        hotSearchs.clear();
                        hotSearchs.addAll(hotSearchData.getHot_search_list());
                    }

                    @Override
                    public void onNetError(Throwable e) {
                        super.onNetError(e);
                    }

                    @Override
                    public void onAPIError(APIException e) {
                    }
                }, activity).setOpenDialog(false));
        // History is loaded from storage straight away, without waiting for the network reply.
        loloadSearchHistory();
        notifyChange();
    }

    public void afterSearchTextChanged(Editable s) {
        final String keyWord = s.toString();
        if (!TextUtils.isEmpty(keyWord)) {
            serchText.set(keyWord);
            // The request uses the fixSpace form of the text, and the reply is checked against the
            // fixSpace form of the query at that time.
            final String searchKeywords = MyUtil.fixSpace(keyWord);
            RetrofitInstance.getSearchService()
                    .getAssociationList(searchKeywords, NewAddressDao.getAddressId())
                    .compose(new OringalTransform<AssociationMessageData>())
                    .subscribe(new ProgressSubscriber<AssociationMessageData>(new SimpleSubscriberOnNextListener<AssociationMessageData>() {
                        @Override
                        public void onNext(AssociationMessageData associationMessageData) {
                            // Replies can arrive after newer typing. For example, after typing
                            // "ab" and then "abc", a late reply for "ab" no longer matches the
                            // query and is discarded.
                            if (searchKeywords.equals(MyUtil.fixSpace(serchText.get())))  {
                                associationMessages.clear();
                                associationMessages.addAll(associationMessageData.getAssociation_list());
                            }
                        }

                        @Override
                        public void onNetError(Throwable e) {
                            super.onNetError(e);
                        }

                        @Override
                        public void onAPIError(APIException e) {

                        }
                    }, activity).setOpenDialog(false));
        } else {
            // Empty text clears the query and the suggestions without sending a request.
            serchText.set("");
            associationMessages.clear();
        }
        Log.i(TAG, "afterSearchTextChanged: " + keyWord);
    }

    public void clearImageViewClick() {
        serchText.set("");
        associationMessages.clear();
    }

    public void onSearchClick() {
        String keyWord = serchText.get();
        //非搜索状态下,搜索按钮作为叉的,关闭页面
        if (!searchButtonIsSearch(keyWord)) {
            if (activity != null)
                activity.finish();
        } else {
            // The fixSpace form is what gets stored in history and passed to the result screen.
            keyWord = MyUtil.fixSpace(keyWord);
            recordKeyWord(keyWord);
            // History is reloaded after recording, so the new term shows at the top when the user
            // returns.
            loloadSearchHistory();
            SearchResultActivity.skipToThe(activity, keyWord);
        }
    }

    public boolean searchButtonIsSearch(String keyWord) {
        return !TextUtils.isEmpty(MyUtil.fixSpace(keyWord));
    }

    public void onDeleteAllHistory() {
        // The stored value and the list are cleared only inside the listener given to the dialog.
        // A stored value that is not a JSON array is read as no history by the loaders.
        AlertDialogUtil.XAlertTwoCancelDefault(activity, "确认删除全部历史记录", new DialogInterface
                .OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PrefeHelper.putStringVallue(SEARCH_HISTORT_KEY, "");
                historyStrings.clear();
                dialog.dismiss();
            }
        }).show();
    }

    final static String SEARCH_HISTORT_KEY = "search_history_json_arr";

    /**
     * The list is cleared first, so a stored value that does not parse as an array leaves it
     * empty.
     */
    private void loloadSearchHistory() {
        historyStrings.clear();
        String historyJsonString = PrefeHelper.getStringVallue(SEARCH_HISTORT_KEY);
        try {
            JsonParser historyJsonParser = new JsonParser();
            JsonArray historyJsonArray = historyJsonParser.parse(historyJsonString).getAsJsonArray();
            for (int i = 0; i < historyJsonArray.size(); i++) {
                historyStrings.add(historyJsonArray.get(i).getAsString());
                LogUtil.i(TAG, historyJsonArray.toString());
            }
        } catch (JsonParseException | IllegalStateException e) {
            LogUtil.e(TAG, "历史搜索数据解析异常");
        }
    }

    /**
     * Builds a new array holding the keyword first, followed by the old entries without matches
     * for it. For example, stored ["a","b","c"] with keyword "b" becomes ["b","a","c"].
     */
    private void recordKeyWord(String keyWord) {
        JsonArray newHistoryJsonArray = new JsonArray();
        newHistoryJsonArray.add(keyWord);
        //化解历史
        try {
            String historyJsonString = PrefeHelper.getStringVallue(SEARCH_HISTORT_KEY);
            JsonParser historyJsonParser = new JsonParser();
            JsonElement jsonElement = historyJsonParser.parse(historyJsonString);
            // If the stored value is not an array, the old history is dropped and only the new
            // keyword is written.
            if (jsonElement.isJsonArray()) {
                JsonArray historyJsonArray = jsonElement.getAsJsonArray();
                for (int i = 0; i < historyJsonArray.size(); i++) {
                    String historyKeyWord = historyJsonArray.get(i).getAsString();
                    if (keyWord.equals(historyKeyWord)) {
                        historyJsonArray.remove(i);
                    }
                }
                newHistoryJsonArray.addAll(historyJsonArray);
            }
        } catch (JsonParseException | IllegalStateException e) {
            LogUtil.e(TAG, "历史搜索数据解析异常");
        }

        // Only the last, oldest entry is removed. For example, ten stored terms plus a new one
        // make eleven, which is cut back to ten.
        if (newHistoryJsonArray.size() > 10) {
            newHistoryJsonArray.remove(newHistoryJsonArray.size() - 1);
        }
        PrefeHelper.putStringVallue(SEARCH_HISTORT_KEY, newHistoryJsonArray.toString());
    }

    //记录,并刷新
    public void refreshAndRecodeKeyWord(String keyWord) {
        // Puts the chosen term into the query field and then moves it to the front of history.
        // Unlike onSearchClick, the term is stored as given, without fixSpace.
        serchText.set(keyWord);
        recordKeyWord(keyWord);
        loloadSearchHistory();
    }

    public void removeHistory(String text) {
        // Rewrites the stored array without entries equal to text. If the stored value is not an
        // array, nothing is written, but the list is still reloaded from storage.
        String historyJsonString = PrefeHelper.getStringVallue(SEARCH_HISTORT_KEY);
        try {
            JsonParser historyJsonParser = new JsonParser();
            JsonArray historyJsonArray = historyJsonParser.parse(historyJsonString).getAsJsonArray();
            for (int i = 0; i < historyJsonArray.size(); i++) {
                if (historyJsonArray.get(i).getAsString().equals(text)) {
                    historyJsonArray.remove(i);
                }
            }
            PrefeHelper.putStringVallue(SEARCH_HISTORT_KEY, historyJsonArray.toString());
        } catch (JsonParseException | IllegalStateException e) {
            LogUtil.e(TAG, "历史搜索数据解析异常");
        }
        loloadSearchHistory();
    }

    @Override
    public void onFragmentViewDestoryed(){

    }
}
