/*
 * Binds a list of IndexBean items into list rows, each drawn in one of two forms chosen by whether
 * the item's title is blank after trimming. A titled row shows date, title and the first image
 * view. An untitled row hides those and shows only the second image view, so one inflated layout
 * serves both forms. Tapping a row routes by the item's type: "goods" opens the product detail
 * screen with the item's id-or-url field, and any other type starts ArticleActivity with the
 * item's fields in a Bundle.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.ArticleActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.IndexBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;

import java.util.List;

public class ArticleAdapter extends BaseAdapter {
    private Context context;
    private List<IndexBean> list;
    private BitmapUtils bitmapUtils;

    public ArticleAdapter(Context context, List<IndexBean> list, BitmapUtils bitmapUtils) {
        this.context = context;
        this.list = list;
        this.bitmapUtils = bitmapUtils;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndexBean bean = list.get(position);

        // Recycled rows carry their ViewHolder as the view tag, so findViewById runs only when a
        // row is first inflated.
        ViewHolder holder;
        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.item_artical,null);
            holder.img= (ImageView) convertView.findViewById(R.id.item_main_img);
            holder.img2= (ImageView) convertView.findViewById(R.id.item_main_img2);
            holder.titel= (TextView) convertView.findViewById(R.id.item_main_title);
            holder.date= (TextView) convertView.findViewById(R.id.item_main_date);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // Every visibility is set in both branches because a recycled row may arrive in the other
        // form. For example, a row first bound to a titled item and then to an untitled one would
        // otherwise keep its old title and date on screen.
        if (bean.getTitle().trim()!=null && !bean.getTitle().trim().equals("")){
            holder.date.setVisibility(View.VISIBLE);
            holder.titel.setVisibility(View.VISIBLE);
            holder.img.setVisibility(View.VISIBLE);
            holder.img2.setVisibility(View.GONE);
            holder.date.setText(bean.getDate());
            holder.titel.setText(bean.getTitle());
            bitmapUtils.display(holder.img,bean.getImgUrl());
        }else{
            holder.date.setVisibility(View.GONE);
            holder.titel.setVisibility(View.GONE);
            holder.img.setVisibility(View.GONE);
            holder.img2.setVisibility(View.VISIBLE);
            bitmapUtils.display(holder.img2,bean.getImgUrl());
        }

        // One getPostUrlOrGoodsId value serves as the goods id for product rows and as the article
        // url for all others. The values are copied into finals so the listener acts on this
        // position's data, not on whatever the recycled row shows later.
        final String goods_id=bean.getPostUrlOrGoodsId();
        final String type=bean.getType();
        final String url = bean.getPostUrlOrGoodsId();
        final String count = bean.getCount();
        final String post_id = bean.getId();//文章ID
        final String img_url = bean.getImgUrl();
        final String title = bean.getTitle().trim();
        // A new listener replaces the previous one on each bind, so a recycled row never triggers
        // the prior item's action.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // The comparison is exact and case-sensitive; any other type, including an empty
                // one, opens the article screen.
                if (type.equals("goods")){
                    XProcuctDetailActivity.skipToThe(context,goods_id);
                }else{
                    Intent i = new Intent(context, ArticleActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    // The title passed on is the trimmed copy, not the raw bean value.
                    bundle.putString("title", title);
                    bundle.putString("count", count);
                    bundle.putString("post_id", post_id);
                    bundle.putString("img_url", img_url);
                    i.putExtras(bundle);
                    context.startActivity(i);
                }
            }
        });
        return convertView;
    }
    class ViewHolder{
        ImageView img;
        ImageView img2;
        TextView titel;
        TextView date;
    }
}
