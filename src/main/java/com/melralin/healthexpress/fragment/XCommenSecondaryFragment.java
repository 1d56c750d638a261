/*
 * Shows a two-column grid of goods for one module, fetched over the network according to a source
 * code passed in the arguments. getInstance packs the module id, name and source into the
 * arguments, and onCreate reads them back. onActivityCreated builds the grid and an adapter over a
 * shared list, then calls getData, which starts a request only when the source is
 * FromChoincenessHotSpecail. A response replaces the list contents and refreshes the adapter, a
 * failure goes to the error listener, and the retry button calls getData again. Views are bound in
 * onCreateView and unbound in onDestroyView, and the pending request is cancelled by tag in
 * onDestroy.
 */
package com.melralin.healthexpress.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.XItemDecoration.GSpaceItemDecor;
import com.melralin.healthexpress.activity.xActivity.XHotSpecailActivity;
import com.melralin.healthexpress.adapter.commenPageAdapter.CommenSecondaryPageAdapter;
import com.melralin.healthexpress.bean.baseBean.BaseGoods;
import com.melralin.healthexpress.net.xweb.VolleyInstance;
import com.melralin.healthexpress.net.xweb.xErrorListener.NewErrorListener;
import com.melralin.healthexpress.net.xweb.xQuery.choicenessQuery.ChoicenessHotSpecialPageQuery;
import com.melralin.healthexpress.net.xweb.xResponse.BaseResponseListener;
import com.melralin.healthexpress.xview.LoadingImageView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class XCommenSecondaryFragment extends MyBaseFragmentNew {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    private List<BaseGoods> mBaseGoodsList;
    CommenSecondaryPageAdapter mCommenSecondaryPageAdapter;
    /**
     * This is the only source value getData handles; any other value starts no request and leaves
     * the grid empty.
     */
    public static final int FromChoincenessHotSpecail = 0x00;
    String mMoudleId = "";
    String mMoudleName = "";
    int mFrom;
    @Bind(R.id.level_view)
    LoadingImageView mLoadingView;
    TextView mCartNumTextView;

    public static XCommenSecondaryFragment getInstance(String id, String moudleName, int from) {

        XCommenSecondaryFragment xCommenSecondaryFragment
                = new XCommenSecondaryFragment();
        // The values travel in the arguments bundle, so they are still available when the
        // framework re-creates the fragment.
        Bundle bundle = new Bundle();
        bundle.putString("moudleId", id);
        bundle.putString("moudleName", moudleName);
        bundle.putInt("from", from);
        xCommenSecondaryFragment.setArguments(bundle);
        return xCommenSecondaryFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be built through getInstance, which is what sets these arguments.
        Bundle bundle = getArguments();
        mMoudleId = bundle.getString("moudleId");
        mMoudleName = bundle.getString("moudleName");
        mFrom = bundle.getInt("from");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_xcommen_goods_secondary, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));

        GSpaceItemDecor itemDecor = new GSpaceItemDecor(getContext(), 8, 8, 8, 8);

        recyclerview.addItemDecoration(itemDecor);

        // The adapter is given this same list instance, so the later clear and addAll on
        // mBaseGoodsList change what it shows once it is notified.
        mBaseGoodsList = new ArrayList<>();

        mCommenSecondaryPageAdapter = new CommenSecondaryPageAdapter(getActivity(), mBaseGoodsList);

        recyclerview.setAdapter(mCommenSecondaryPageAdapter);

        // getData runs only after the adapter is attached, so the response always has a list and
        // an adapter to fill.
        getData();
    }

    private void getData() {
        switch (mFrom) {
            case FromChoincenessHotSpecail:
                choicenessHotSpeciale();
                break;
            default:
                break;
        }
    }

    private void choicenessHotSpeciale() {

        // Only when hosted by XHotSpecailActivity is the activity's cart-number text view handed
        // to the adapter; in any other host the adapter gets no such view.
        if (getActivity() instanceof XHotSpecailActivity) {
            XHotSpecailActivity xHotSpecailActivity =
                    (XHotSpecailActivity) getActivity();
            mCartNumTextView = xHotSpecailActivity.getCartNumerTextView();
            mCommenSecondaryPageAdapter.setDistacenView(mCartNumTextView);
        }

        // The loading image stays visible until either the success callback or the error callback
        // hides it.
        mLoadingView.setVisibility(View.VISIBLE);

        ChoicenessHotSpecialPageQuery.startQuery(mMoudleId, new BaseResponseListener() {
            @Override
            protected void successDo(JSONObject dataJson) {
                // Both indicators are hidden before parsing, so a successful retry also clears an
                // error view left by an earlier failure.
                mLoadingView.setVisibility(View.GONE);
                mErrorView.setVisibility(View.GONE);
                super.successDo(dataJson);

                if (dataJson != null) {

                    JsonParser parser = new JsonParser();

                    // The org.json object is re-parsed from its text with Gson so the items array
                    // can be read as a typed list of BaseGoods.
                    JsonObject json = parser.parse(dataJson.toString()).getAsJsonObject();
                    JsonArray array = json.getAsJsonArray("items");

                    Gson gson = new Gson();

                    List<BaseGoods> baseGoodses
                                        = gson.fromJson(array, new TypeToken<List<BaseGoods>>() {
                                }.getType());

                    // Clear followed by addAll keeps the list instance the adapter holds; a null
                    // dataJson skips this step and leaves the previous list on screen.
                    mBaseGoodsList.clear();
                    mBaseGoodsList.addAll(baseGoodses);
                    mCommenSecondaryPageAdapter.setmLabelModleName(mMoudleName);
                    mCommenSecondaryPageAdapter.notifyDataSetChanged();
                }
            }
        }, new NewErrorListener(mProgressDialog, mErrorView, new Runnable() {
            @Override
            public void run() {
                // NewErrorListener also receives the base fragment's progress dialog and error
                // view; this runnable only hides the loading image.
                mLoadingView.setVisibility(View.GONE);
            }
        }));
    }


    @Override
    protected void failAgainBtnDo() {
        // A retry goes through the same source switch, so the same query is repeated for the same
        // module id.
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any request still queued under this tag, so its callbacks do not run against a
        // fragment that is gone.
        VolleyInstance.cancelRequest("ChoicenessHotSpecialPageQuery");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, clearing recyclerview and mLoadingView.
        ButterKnife.unbind(this);
    }

}
