package com.melralin.healthexpress.reconsitution_mvvm.base.recyclerViewAdapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melralin.healthexpress.BR;

import java.util.List;

/**
 * Data-binding RecyclerView adapter, built like ConvenientBaseAdapter: the layout id of a
 * position is its view type, rows are inflated with DataBindingUtil, and each row's binding gets
 * the view model of its position as the variable "viewmodel" (BR id 24).
 * T is the item type, VM the view model type.
 */
public abstract class RecyclerViewBaseAdapter<T, VM> extends RecyclerView.Adapter<RecyclerViewBaseAdapter.MyViewHolder> {

    /** BR.viewmodel */
    private static final int VARIABLE_VIEWMODEL = BR.viewmodel;

    private List<T> mDatas;
    private RemoveInterface<T> mRemoveInterface;

    protected abstract VM getViewModelForPosition(MyViewHolder viewHolder, int position);

    protected abstract int getLayoutIdForPosition(int position);

    /**
     * Keeps the list itself, so items the caller adds to it later show after a notify call.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /**
     * Number of data rows; subclasses add extra rows (footers) here or in getItemCount.
     */
    protected int getAllCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public int getItemCount() {
        return getAllCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIdForPosition(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        MyViewHolder holder = new MyViewHolder(binding);
        initViewHolder(holder, viewType);
        onCreatedViewHolder(holder);
        return holder;
    }

    /**
     * Called once per new row with its view type (layout id).
     */
    public void initViewHolder(MyViewHolder myViewHolder, int viewType) {
    }

    /**
     * Called once per new row, after initViewHolder.
     */
    public void onCreatedViewHolder(MyViewHolder myViewHolder) {
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.getBinding().setVariable(VARIABLE_VIEWMODEL, getViewModelForPosition(holder, position));
        bindOtherViewModel(holder, position);
        holder.getBinding().executePendingBindings();
    }

    /**
     * For rows that bind more variables than the view model.
     */
    public void bindOtherViewModel(MyViewHolder holder, int position) {
    }

    /**
     * Removes the item from the list and the screen, then tells the RemoveInterface.
     */
    @SuppressWarnings("unchecked")
    public void removeData(Object data) {
        if (mDatas == null) {
            return;
        }
        int index = mDatas.indexOf(data);
        if (index < 0) {
            return;
        }
        mDatas.remove(index);
        notifyItemRemoved(index);
        notifyItemRangeChanged(index, getItemCount() - index);
        if (mRemoveInterface != null) {
            mRemoveInterface.afterRemoveData((T) data, mDatas);
        }
    }

    public void setRemoveInterface(RemoveInterface<T> removeInterface) {
        mRemoveInterface = removeInterface;
    }

    public interface RemoveInterface<T> {
        void afterRemoveData(T removedObject, List<T> removedList);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
