/*
 * View model for one search-result row. It holds the Address, a flag marking the current-location
 * row, and a callback object supplied by the fragment. getPropertyName builds the displayed name.
 * A current-location row gets a coloured "[当前位置]" prefix; any other row is highlighted through the
 * callback or shown as plain text. onItemClick checks the coordinates with the server; on success
 * it posts an AddressEvent over EventBus and closes the page.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressSearch;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvvm.eventBus.event.AddressEvent;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class SearchedAddressItemViewModel {


    public Address address;
    private boolean mIsNowLoaction;

    interface OutInterface {
        void finishPage();

        CharSequence colourPropertyName(String property_name);
    }

    /**
     * Null until setOutInterface is called; both uses check for null first.
     */
    private OutInterface mOutInterface;

    public void setOutInterface(OutInterface outInterface) {
        mOutInterface = outInterface;
    }

    public SearchedAddressItemViewModel(Address address, boolean isNowLoaction) {
        this.address = address;
        mIsNowLoaction = isNowLoaction;

    }

    public void onItemClick(final View view) {
        // The coordinates are sent as strings built by concatenation. A failure goes only to the
        // base onError, so no event is posted and the page stays open.
        RetrofitInstance.getAddressService().isAvailabl(address.getLatitude() + "", address.getLongitude() + "").compose
                (new OringalTransform<JsonObject>())
                .subscribe(new ProgressSubscriber<JsonObject>(new SimpleSubscriberOnNextListener<JsonObject>() {
                    @Override
                    public void onNext(JsonObject re) {
                        // The event is posted only after the server call emits a value, and the
                        // page closes afterwards.
                        EventBus.getDefault().post(new AddressEvent(address, AddressEvent.CHOOSED_SEARCH_ADDRESS));
                        if (mOutInterface != null){
                            mOutInterface.finishPage();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                    }
                }, view.getContext()));
    }

    public CharSequence getPropertyName() {
        int color = BaseApplication.getInstance().getResources().getColor(R.color.KJK_qing);
        String property_name = address.getProperty_name();
        CharSequence charSequence;

        if (mIsNowLoaction) {
            String nowLocationProexString = "[当前位置]";
            property_name = nowLocationProexString + property_name;
            SpannableStringBuilder builder = new SpannableStringBuilder(property_name);
            // The colour covers only the six-character prefix, the span [0,6); the place name
            // after it stays uncoloured.
            builder.setSpan(new ForegroundColorSpan(color), 0, nowLocationProexString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            charSequence = builder;
        } else {
            if (mOutInterface != null){
                property_name = address.getProperty_name();
                charSequence = mOutInterface.colourPropertyName(property_name);
            }else {
                charSequence = property_name;
            }
        }
        return charSequence;
    }
}
