/*
 * Draws a simpler sale page header with only a search entry and an address or login text, without
 * a category toggle. Tapping search opens product search. Tapping the address text opens either
 * the login screen or the address manager, depending on whether a UID is stored, and records the
 * action. update() refreshes the address text from local storage and requests a hot search word
 * that replaces the search label when it arrives.
 */
package com.melralin.healthexpress.reconsitution_mvvm.salePage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.XLoginActivity;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.NewAddressDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriber2;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerActivity;
import com.melralin.healthexpress.reconsitution_mvvm.addressManager.AddressManagerFragment;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.search.HotSearchData;
import com.melralin.healthexpress.reconsitution_mvvm.searchProduct.SearchProductActivity;

public class NewHostHeaderView extends FrameLayout {
    private final ViewGroup mSearchContainer;
    private TextView mAddressOrLoginTV;

    private TextView mSearchTextView;


    /**
     * Log output from this class uses the tag string "HostHeaderView".
     */
    private static final String TAG = "HostHeaderView";

    public NewHostHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public NewHostHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewHostHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true places the layout inside this view, so the findViewById
        // lookups below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.layout_new_address_or_login, this, true);
        mSearchContainer = findViewById(R.id.search_container);
        mAddressOrLoginTV = findViewById(R.id.address_textview);
        mSearchTextView = findViewById(R.id.search_text_view);

        mSearchContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchProductActivity.skipToThe(v.getContext());
            }
        });




        // Here only the text view itself is clickable, not a surrounding container. The same
        // action record is written whether the tap leads to login or to address management.
        mAddressOrLoginTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((BaseDao.getUID().equals("null"))) {
                    Context context = getContext();
                    XLoginActivity.skipToThe(context);
                    UserActionRecordQuery.startQuery("特卖", "用户地址", getLocAddress());
                } else {
                    Context context = getContext();
                    AddressManagerActivity.skipTo(context, AddressManagerFragment.FROM_LIKE_HOST);
                    UserActionRecordQuery.startQuery("特卖", "用户地址", getLocAddress());
                }
            }
        });


    }


    /**
     * Refreshes the address text synchronously first, then starts the asynchronous hot-word
     * request.
     */
    public void update() {
        addressSetting();
        searchSetting();
    }

    public void addressSetting() {
        // A UID equal to the string "null" means no user is logged in, so the login prompt is
        // shown instead of the address.
        if ((BaseDao.getUID().equals("null"))) {
            mAddressOrLoginTV.setText("请登录");
        } else {
            mAddressOrLoginTV.setText(getLocAddress());
        }
    }


    /**
     * Each call issues its own request through the search service, and the hint text changes only
     * when a result reaches onNext.
     */
    public void searchSetting() {
        if (mSearchTextView != null) {
            RetrofitInstance.getSearchService().getHotList()
                    .compose(new OringalTransform<HotSearchData>())
                    .subscribe(new SimpleSubscriber2<HotSearchData>() {
                        @Override
                        public void onNext(HotSearchData hotSearchData) {
                            super.onNext(hotSearchData);
                            String hotWord = hotSearchData.getHot_word();
                            // This field is checked again inside the callback because the result
                            // arrives later, after the earlier check.
                            if (mSearchTextView != null) {
                                mSearchTextView.setText(hotWord);
                            }
                        }
                    });
        }
    }


    /**
     * Returns the default address name shortened to 5 characters plus "..." when it is longer. For
     * example, an 8-character name keeps its first 5 characters followed by "...". If reading the
     * name fails, the fixed fallback text is returned, and if there is no default address, the
     * select prompt is returned.
     */
    private String getLocAddress() {
        Address address = NewAddressDao.getDefaultAddress();
        String locAddress;
        if (address != null) {
            locAddress = address.getProperty_name();
            try {
                // length() throws when the property name is null, and the catch below turns that
                // case into the fallback text.
                if (locAddress.length() > 5) {
                    locAddress = locAddress.substring(0, 5) + "...";
                }
            } catch (Exception e) {
                locAddress = "四川省...";
                Log.e(TAG, "getLocAddress: 街道获取异常");
            }

        } else {
            locAddress = "请选择";
        }
        return locAddress;
    }

}
