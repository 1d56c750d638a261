/*
 * View model for one address tag chip. It turns the tag's chosen state and id into a text colour,
 * a stroke colour and a fill colour for the layout. It passes clicks to a ViewModelOuter so the
 * owner can change which tag is chosen. The colours are read again on every call, so the chip
 * follows the tag's current state each time it is rebound.
 */
package com.melralin.healthexpress.reconsitution_mvvm.addressEdit;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.Address;
import com.melralin.healthexpress.reconsitution_mvvm.model.addressBean.AddressTag;

public class AddressTagViewModel {
    private ViewModelOuter mViewModelOuter;
    public AddressTag addressTag;

    public AddressTagViewModel(AddressTag addressTag) {
        this.addressTag = addressTag;

    }

    /**
     * An unchosen tag always gets text_color_4. A chosen tag picks its colour by id: home and
     * school share one colour, company has its own, and any other id gets the orange.
     */
    public int getTagTextColor() {
        String tagId = addressTag.getId();
        Resources resources = BaseApplication.getApplication().getResources();
        int color;
        if (!addressTag.isChoosed()) {
            color = resources.getColor(R.color.text_color_4);
        } else {
            // Concatenating with "" turns a null id into the string "null", so the switch cannot
            // throw and a null id takes the default branch.
            switch ("" + tagId) {
                case Address.HOME_TAG_ID:
                    color = resources.getColor(R.color.KJK_qing);
                    break;
                case Address.SCHOOL_TAG_ID:
                    color = resources.getColor(R.color.KJK_qing);
                    break;
                case Address.COMPANY_TAG_ID:
                    color = resources.getColor(R.color.x_red4);
                    break;
                default:
                    color = resources.getColor(R.color.x_orange);
                    break;
            }
        }
        return color;
    }

    public int getStrokColor() {
        Resources resources = BaseApplication.getApplication().getResources();

        // A chosen tag's border reuses its text colour, so border and text always match. An
        // unchosen tag gets a gray border.
        return !addressTag.isChoosed() ? resources.getColor(R.color.strok_gray) : getTagTextColor();
    }

    /**
     * Chosen tags get a pale fill that pairs with their text colour, using the same id grouping as
     * getTagTextColor. Unchosen tags get a transparent fill.
     */
    public int getFillkColor() {
        String tagId = addressTag.getId();
        Resources resources = BaseApplication.getApplication().getResources();
        int color;
        if (!addressTag.isChoosed()) {
            color = resources.getColor(android.R.color.transparent);
        } else {
            switch ("" + tagId) {
                case Address.HOME_TAG_ID:
                    color = Color.parseColor("#ebfffb");
                    break;
                case Address.SCHOOL_TAG_ID:
                    color = Color.parseColor("#ebfffb");
                    break;
                case Address.COMPANY_TAG_ID:
                    color = Color.parseColor("#fff0f0");
                    break;
                default:
                    color = Color.parseColor("#fff8f1");
                    break;
            }
        }
        return color;
    }

    public void setViewModelOuter(ViewModelOuter viewModelOuter) {
        mViewModelOuter = viewModelOuter;
    }

    /**
     * Does nothing until setViewModelOuter has been called; the tag's chosen state itself is only
     * changed by the listener.
     */
    public void onTagClick(View view) {
        if (mViewModelOuter != null) mViewModelOuter.onChoosed(addressTag);
    }

    interface ViewModelOuter {
        void onChoosed(AddressTag addressTag);
    }

}
