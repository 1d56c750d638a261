/*
 * Shows a row of selectable sale labels: a label with a non-empty URL is drawn as an image, any
 * other label as text. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder fills it and shows the underline only for the selected
 * label. A click marks the clicked label as the only selected one in the shared list, calls the
 * DoAfterClick listener, redraws every row and records the action. setDoAfterClick has to be
 * called before the first click, because the listener is called without a null check.
 */
package com.melralin.healthexpress.adapter.saleAdapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.saleBean.LabelBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;

import java.util.List;

public class LabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<LabelBean> mLabelBeanList;
    private Fragment fragment;
    private DoAfterClick doAfterClick;
    /**
     * These two values are what getItemViewType returns and what onCreateViewHolder compares
     * against, so they must stay in step.
     */
    private final int TEXTTYPE=0;
    private final int IMAGETYPE=1;
    private String TAG="LabelAdapter";
    public LabelAdapter(Fragment fragment, List<LabelBean> labelBeanList) {
        this.fragment = fragment;
        mLabelBeanList = labelBeanList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This stays null only for a view type other than the two constants, and getItemViewType
        // never returns another one.
        RecyclerView.ViewHolder viewHolder=null;
        View view;
        if (viewType==IMAGETYPE) {
             view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_sale_image_label, parent, false);
            viewHolder = new LabelImageViewHolder(view);
        } else if (viewType==TEXTTYPE) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_layout_sale_text_label, parent, false);
            viewHolder = new LabelTextViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        final LabelBean labelBean = mLabelBeanList.get(position);
        // Both holder branches assign the underline, so it is set before the selection check
        // below.
        View line = null;
        if (holder instanceof LabelTextViewHolder) {
            LabelTextViewHolder textViewHolder = (LabelTextViewHolder) holder;
            textViewHolder.textView.setText(labelBean.getName());
            line = textViewHolder.line;
            if (labelBean.isSelected()) {
                // A selected text label is drawn in green2 and an unselected one in black, so a
                // recycled holder never keeps the colour of its previous label.
                textViewHolder.textView.setTextColor(textViewHolder.itemView.getResources().getColor(R.color.green2));
            } else {//未选中效果
                textViewHolder.textView.setTextColor(textViewHolder.itemView.getResources().getColor(R.color.black));
            }
        } else if (holder instanceof LabelImageViewHolder) {
            LabelImageViewHolder imageViewHolder = (LabelImageViewHolder) holder;
            LoadUtil.loadeImageF(fragment, imageViewHolder.imageView, labelBean.getUrl());
            line = imageViewHolder.line;
        }

        // INVISIBLE rather than GONE keeps the underline's space, so rows do not change height
        // when the selection moves.
        if (labelBean.isSelected()) {
            line.setVisibility(View.VISIBLE);
        } else {//未选中效果
            line.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked label is set and every other label is cleared. For example, clicking
                // position 2 of four labels leaves only index 2 selected, which getSelecteId then
                // reports.
                for (int i = 0; i < mLabelBeanList.size(); i++) {
                    LabelBean labelBean = mLabelBeanList.get(i);
                    Log.i(TAG, "choosePo"+position);
                    if (i == position) {
                        labelBean.setSelected(true);
                    } else {
                        labelBean.setSelected(false);
                    }
                }
                // The listener runs after the flags are updated but before the redraw, so it
                // already sees the new selection.
                doAfterClick.doSomeThing(position);
                notifyDataSetChanged();
                // This labelBean is the one captured from onBindViewHolder, the clicked label, not
                // the loop variable, which exists only inside the loop.
                UserActionRecordQuery.startQuery("特卖","标签("+labelBean.getId()+")",labelBean.getName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLabelBeanList.size();
    }

    @Override
    public int getItemViewType(int position) {
        LabelBean labelBean = mLabelBeanList.get(position);
        String imaUrl = labelBean.getUrl();
        // TextUtils.isEmpty treats both null and "" as empty, so a label with no URL becomes a
        // text label.
        if (!TextUtils.isEmpty(imaUrl)) {
        return IMAGETYPE;
        } else {
            return TEXTTYPE;
        }
    }

    public String  getSelecteId(){
         // "" is returned when no label is selected; otherwise the id of the first selected label
         // is returned.
         String result="";
        for (int i = 0; i < mLabelBeanList.size(); i++) {
            if (mLabelBeanList.get(i).isSelected()) {
               result = mLabelBeanList.get(i).getId();
                break;
            }
        }
        return  result;
    }

    public void  setDoAfterClick(DoAfterClick doClick){
        this.doAfterClick= doClick;
    }
/**
 * Callback for label clicks; it receives the adapter position of the clicked label.
 */
public interface DoAfterClick{
    void doSomeThing(int  position);
}


}
