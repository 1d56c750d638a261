/*
 * Fills ListView rows through data binding: a new row is inflated from getLayoutId(), a recycled
 * row reuses the binding stored on its view, and in both cases the position's view model is set
 * and bound at once.
 */
package com.melralin.healthexpress.reconsitution_mvvm.base.listviewAdapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.BR;

/**
 * A ListView adapter whose rows are data-binding layouts: every row uses getLayoutId() and gets
 * getViewModel(position) as the variable "viewmodel" (BR id 24).
 */
public abstract class DataBindingSimpleAdater<T, VM> extends SimpleAdapter<T> {

    /** BR.viewmodel */
    private static final int VARIABLE_VIEWMODEL = BR.viewmodel;

    /**
     * One layout serves every row, which is why any recycled view can take any position.
     */
    protected abstract int getLayoutId();

    protected abstract VM getViewModel(int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        } else {
            // Gets the binding that was attached to the view when it was inflated.
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setVariable(VARIABLE_VIEWMODEL, getViewModel(position));
        // Binds now rather than on the next frame, so the row has its data before ListView
        // measures it.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
