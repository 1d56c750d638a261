/*
 * Generic RecyclerView adapter for data-bound rows: each row's layout id doubles as its view type,
 * so onCreateViewHolder inflates whichever layout getLayoutIdForPosition returned. Subclasses
 * supply the item count, the layout, the item object and the listener object for each position. On
 * bind, the item goes into the layout's itemData variable and the listener into its listener
 * variable. An optional OuterDo hook then gets the holder and the item for extra per-row work.
 */
package com.melralin.healthexpress.reconsitution_mvvm.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melralin.healthexpress.BR;

public abstract class ConvenientBaseAdapter extends RecyclerView.Adapter<ConvenientBaseAdapter.MyViewHolder> {
    private static final String TAG = "ConvenientBaseAdapter";
    private OuterDo mOuterDo;
    /**
     * Incremented only to number the log line for each created holder; the adapter's behaviour
     * does not depend on it.
     */
    int count = 0;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is a layout resource id, because getItemViewType returns
        // getLayoutIdForPosition.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        Log.i(TAG, "onCreateViewHolder: " + ++count);
        return new MyViewHolder(binding);
    }

    public void setOuterDo(OuterDo outerDo) {
        mOuterDo = outerDo;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Object obj = getObjForPosition(position);
        Object listenerObjet = getListenerForPosition(position);
        // Data is bound before the listener, and the OuterDo hook runs last, so the hook sees a
        // binding that already holds both variables.
        holder.bindDate(obj);
        holder.bindListener(listenerObjet);
        if (mOuterDo != null) {
            mOuterDo.onBindViewHolder(holder, obj);
        }
    }

    protected abstract Object getObjForPosition(int position);

    protected abstract Object getListenerForPosition(int position);

    protected abstract int getLayoutIdForPosition(int position);

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    protected abstract int getAllCount();

    @Override
    public int getItemCount() {
        return getAllCount();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindDate(Object obj) {
            // binding variable id of the item data
            binding.setVariable(BR.itemData, obj);
            // Applies the binding at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item's values.
            binding.executePendingBindings();
        }

        public void bindListener(Object listener) {
            // binding variable id of the item listener
            binding.setVariable(BR.listener, listener);
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OuterDo {
        void onBindViewHolder(MyViewHolder holder, Object item);
    }
}
