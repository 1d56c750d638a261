/*
 * Looks up the hot special item's image view in the given source and stores it on the holder;
 * unbind clears that reference again.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;

public class HotSpecialAdapter$HostSpecialListHolder$$ViewBinder<T extends HotSpecialAdapter.HostSpecialListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the text names the field in its error
        // message.
        view = finder.findRequiredView(source, R.id.hot_specail_img, "field 'image'");
        target.image = finder.castView(view, R.id.hot_specail_img, "field 'image'");
    }

    @Override
    public void unbind(T target) {
        target.image = null;
    }
}
