/*
 * Shows album images from a ChoicenessHotSpecial bean in a RecyclerView. The constructor keeps the
 * bean's album list, and onCreateViewHolder inflates one image cell per item. onBindViewHolder
 * then loads the picture, sizes it from the screen width and attaches a click that only records a
 * user action.
 */
package com.melralin.healthexpress.adapter.ChoicenessAllAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.choicenessBean.ChoicenessHotSpecial;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.net.xweb.xQuery.pageLogs.UserActionRecordQuery;
import com.melralin.healthexpress.util.Util;
import com.example.xuyaf.mylibrary.util.MyUtil;

import java.util.List;

public class ChoicenessHotSpecialAdapter extends RecyclerView.Adapter<HostSpecialListHolder> {
    private List<ChoicenessHotSpecial.SpecailEntry> specailEntryList;
    private Context mContext;

    public ChoicenessHotSpecialAdapter(ChoicenessHotSpecial bean, Context context) {
        specailEntryList = bean.getAlbum_list();
        mContext = context;
    }

    @Override
    public HostSpecialListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.x_item_choiceness_hot_special_inner, parent, false);
        return new HostSpecialListHolder(view);
    }

    @Override
    public void onBindViewHolder(HostSpecialListHolder holder, int position) {
        final ChoicenessHotSpecial.SpecailEntry specailGoods = specailEntryList.get(position);
        LoadUtil.loadeImage(mContext, holder.image, specailGoods.getImage_url());
        // Each image takes two of seven slots of the screen width minus four margins
        int screenWidth = Util.getWindowWidth(mContext);
        // Worked example: on a 1080 px screen where 17 dp equals 51 px, this gives (1080 - 204) /
        // 7 ≈ 125.1, so width ≈ 250 and height is 250 * 134 / 182 = 184 after integer division.
        float temp2Width = (screenWidth - MyUtil.dpToPx(mContext, 17) * 4.0F) / 7.0F;
        int width = (int) (temp2Width * 2);
        int height = width * 134 / 182;
        Util.setWH(holder.image, width, height, mContext);
        // Id and name are copied into final locals so the anonymous listener can capture them.
        // Each bind installs a new listener, which replaces the one left from the holder's
        // previous item.
        final String id = specailGoods.getId();
        final String name = specailGoods.getName();
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionRecordQuery.startQuery("精选", "album_" + id, name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return specailEntryList.size();
    }
}
