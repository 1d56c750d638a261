/*
 * ButterKnife binder for the product row holder of LabelProductSecondaryAdapter. bind looks up
 * each of the seven fields' views by id in the source with findRequiredView, passing a description
 * that names the field for ButterKnife's error message when the view is missing. It then casts the
 * view to the field's declared type. unbind sets the same seven fields back to null, so the holder
 * no longer refers to those views.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.view.NumberFontTextView;
import com.melralin.healthexpress.xview.roundedImageView.RoundedImageView;

public class LabelProductSecondaryAdapter$LabelProductAdapter$$ViewBinder<T extends LabelProductSecondaryAdapter.LabelProductAdapter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local variable is reused for each lookup before the view is cast into its field.
        View view;
        view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = (RoundedImageView) finder.castView(view, R.id.image, "field 'image'");
        view = (View) finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
        view = (View) finder.findRequiredView(source, R.id.desc, "field 'desc'");
        target.desc = (TextView) finder.castView(view, R.id.desc, "field 'desc'");
        view = (View) finder.findRequiredView(source, R.id.plat_price, "field 'platPrice'");
        target.platPrice = (NumberFontTextView) finder.castView(view, R.id.plat_price, "field 'platPrice'");
        // The buy button field is bound to the buy_image_view id but cast to TextView, so the
        // layout view with that id must be a TextView or a subclass of it.
        view = (View) finder.findRequiredView(source, R.id.buy_image_view, "field 'buyTextView'");
        target.buyTextView = (TextView) finder.castView(view, R.id.buy_image_view, "field 'buyTextView'");
        view = (View) finder.findRequiredView(source, R.id.tag, "field 'tag'");
        target.tag = (TextView) finder.castView(view, R.id.tag, "field 'tag'");
        view = (View) finder.findRequiredView(source, R.id.market_price, "field 'market_price'");
        target.market_price = (TextView) finder.castView(view, R.id.market_price, "field 'market_price'");
    }

    @Override
    public void unbind(T target) {
        // Every field assigned in bind is cleared here; a field added to one method must be added
        // to the other.
        target.image = null;
        target.name = null;
        target.desc = null;
        target.platPrice = null;
        target.buyTextView = null;
        target.tag = null;
        target.market_price = null;
    }
}
