/*
 * Shows CommentBean reviews in a list, each row with a masked phone number, the comment text, the
 * date and a star rating parsed from a string. Tapping a row whose text is longer than 54
 * characters opens a dialog with the full text. Tapping a shorter comment does nothing.
 */
package com.melralin.healthexpress.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.CommentBean;

import java.util.List;

public class CommentAdapter extends BaseAdapter {
    private Context context;
    private List<CommentBean> list;

    public CommentAdapter(Context context, List<CommentBean> list) {
        this.context = context;
        this.list = list;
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
        CommentBean bean = list.get(position);
        // The holder is stored as the view tag on first inflation and read back for recycled rows.
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.itm_pj, null);
            holder = new ViewHolder();
            holder.tel = (TextView) convertView.findViewById(R.id.pj_tel);
            holder.content = (TextView) convertView.findViewById(R.id.pj_content);
            holder.date = (TextView) convertView.findViewById(R.id.pj_date);
            holder.star = (RatingBar) convertView.findViewById(R.id.pj_xx);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null phone number, or one under 11 characters after trimming, shows a "no phone left"
        // label. Otherwise the first three characters and characters 7 to 10 are kept. For
        // example, "13812345678" becomes "138****5678", and anything past the eleventh character
        // is dropped.
        if (bean.getTel() == null || bean.getTel().trim().length() < 11) {
            holder.tel.setText("未留电话");
        } else {
            String str = bean.getTel();
            String telStr = str.substring(0, 3) + "****" + str.substring(7, 11);
            holder.tel.setText(telStr);
        }
        holder.content.setText(bean.getContent());
        holder.date.setText(bean.getDate());
        // The star string must parse as a float; for example, "4.5" sets four and a half stars. A
        // non-numeric or null value throws, and the row is not built.
        float w = Float.parseFloat(bean.getStar());
        holder.star.setRating(w);

        final String content = bean.getContent();
        // Only the content is captured, so the dialog shows this row's text even after the view is
        // recycled.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A touch outside the dialog closes it.
                if (content.length() > 54) {
                    final Dialog dialog = new Dialog(context, R.style.MyDialog);
                    dialog.setContentView(R.layout.dialog_comment);
                    TextView tv = (TextView) dialog.findViewById(R.id.dc_tv);
                    tv.setText(content);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tel;
        TextView content;
        TextView date;
        RatingBar star;
    }

}
