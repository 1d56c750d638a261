/*
 * Shows a row of hot special images in a RecyclerView, sizing each image from the screen width and
 * opening the special's screen on tap. setSpecailList replaces the adapter's own list and triggers
 * a full refresh. onBindViewHolder loads the image, sets its size and attaches a click handler
 * that logs the action, then passes the tapped id together with the whole list.
 */
package com.melralin.healthexpress.reconsitution_mvvm.saleHost;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XHotSpecailActivity;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.reconsitution_mvvm.model.hostSaleBean.HotSpecial;
import com.melralin.healthexpress.util.Util;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class HotSpecialAdapter extends RecyclerView.Adapter<HotSpecialAdapter.HostSpecialListHolder> {
    private Context mContext;
    /**
     * The adapter's own copy of the specials; it starts empty, so getItemCount is 0 before data is
     * set, and being an ArrayList lets the cast in the click handler succeed.
     */
    private List<HotSpecial.Specail> mSpecailList = new ArrayList<>();

    public HotSpecialAdapter(Context context){
        this.mContext = context;
    }
    public void setSpecailList(List<HotSpecial.Specail> specailList){
        // Clearing and then adding keeps the same list instance, so later changes to the caller's
        // list do not reach the adapter.
        mSpecailList.clear();
        mSpecailList.addAll(specailList);
        notifyDataSetChanged();
    }
    @Override
    public HotSpecialAdapter.HostSpecialListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_item_choiceness_hot_special_inner, parent, false);
        return new HotSpecialAdapter.HostSpecialListHolder(view);
    }

    @Override
    public void onBindViewHolder(HotSpecialAdapter.HostSpecialListHolder holder, int i) {
        HotSpecial.Specail specailGoods = mSpecailList.get(i);
        LoadUtil.loadeImage(mContext,holder.image,specailGoods.getImage_url());
        final int screenWidth = Util.getWindowWidth(mContext);
        // Screen width minus four 17dp gaps, divided into seven units; each image spans two of
        // them.
        final float temp2Width = (screenWidth - MyUtil.dpToPx(mContext,17)*4)/7;
        final int width = (int)(2*temp2Width);
        // Height keeps a 182:134 width-to-height ratio. Example: 1080px wide with 17dp = 51px
        // gives (1080-204)/7 ≈ 125.1, width 250, height 250*134/182 = 184.
        final int height = (width*134)/182;
        Util.setWH(holder.image,width,height,mContext);
        // Copied into finals so the anonymous click listener can capture them.
        final String id = specailGoods.getId();
        final String name = specailGoods.getName();
        //点击事件
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionRecordQuery.startQuery("精选","album_" + id,name);
                XHotSpecailActivity.skipToThe(id, (ArrayList<HotSpecial.Specail>) mSpecailList,mContext);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mSpecailList.size();
    }


    /**
     * Holder whose image field ButterKnife fills from the bound id when the holder is built.
     */
    static class HostSpecialListHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.hot_specail_img) ImageView image;
        public HostSpecialListHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
