/*
 * Shows pre-sale products as list rows with a countdown, a pre-sale price, a struck-through market
 * price and a sales count. The flag given at construction picks one mode for every row. With flag
 * 0, rows show the sales count and switch to an ended notice once UsefulData.surplusTime is zero
 * or less. Any other flag shows the not-yet-started layout. Rows are recycled through a
 * ViewHolder, so each bind sets the visibility and text of every countdown view again.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.util.UsefulData;

import java.util.List;

public class YushouAdapter extends BaseAdapter {

    private Context context;
    private List<ProductBean> list;
    /**
     * 0 selects the running pre-sale layout, and any other value selects the not-yet-started
     * layout. The value is fixed for the adapter's life.
     */
    private int flag;
    private BitmapUtils bitmapUtils;

    public YushouAdapter(Context context, List<ProductBean> list, int flag, BitmapUtils bitmapUtils) {
        this.context = context;
        this.list = list;
        this.flag = flag;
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
        ProductBean bean = list.get(position);
        ViewHolder holder;
        // Inflated with a null parent, so the root layout parameters declared in item_yushou are
        // not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yushou, null);
            holder = new ViewHolder();

            holder.img = (ImageView) convertView.findViewById(R.id.item_ys_img);
            holder.day = (TextView) convertView.findViewById(R.id.item_ys_day);
            holder.min = (TextView) convertView.findViewById(R.id.item_ys_min);
            holder.hour = (TextView) convertView.findViewById(R.id.item_ys_hour);
            holder.now_price = (TextView) convertView.findViewById(R.id.item_ys_now_price);
            holder.market_price = (TextView) convertView.findViewById(R.id.item_ys_market_price);
            holder.sales = (TextView) convertView.findViewById(R.id.item_ys_yigou);
            holder.js = (TextView) convertView.findViewById(R.id.ys_ry1);
            holder.tian = (TextView) convertView.findViewById(R.id.ys_ry3);
            holder.shi = (TextView) convertView.findViewById(R.id.ys_ry4);
            holder.fen = (TextView) convertView.findViewById(R.id.ys_ry5);
            holder.yg_img = (ImageView) convertView.findViewById(R.id.item_ys_yigou_img);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bitmapUtils.display(holder.img, bean.getImg());

        // The remaining-time string is split on ':'. The first part is taken as total hours and
        // the second is shown as minutes. Integer.valueOf throws if the first part is not a plain
        // integer.
        String lessTime = UsefulData.dateTolessString(bean.getYushou_time());
        int hors = Integer.valueOf(lessTime.split(":")[0]);
        if (flag == 0) {
            //预售中
            holder.sales.setVisibility(View.VISIBLE);
            holder.yg_img.setVisibility(View.VISIBLE);
            // Ended rows hide all six countdown views and turn the label red. Running rows show
            // the views again, because a recycled row may have had them hidden.
            if (UsefulData.surplusTime(bean.getYushou_time()) <= 0) {
                //结束
                holder.js.setText("预售已结束");
                holder.js.setTextColor(context.getResources().getColor(R.color.KJK_red));
                holder.day.setVisibility(View.GONE);
                holder.min.setVisibility(View.GONE);
                holder.hour.setVisibility(View.GONE);
                holder.tian.setVisibility(View.GONE);
                holder.shi.setVisibility(View.GONE);
                holder.fen.setVisibility(View.GONE);
            } else {
                //未结束
                holder.js.setText("距离结束仅剩:");
                holder.js.setTextColor(context.getResources().getColor(R.color.KJK_tv));
                holder.day.setVisibility(View.VISIBLE);
                holder.min.setVisibility(View.VISIBLE);
                holder.hour.setVisibility(View.VISIBLE);
                holder.tian.setVisibility(View.VISIBLE);
                holder.shi.setVisibility(View.VISIBLE);
                holder.fen.setVisibility(View.VISIBLE);
                // Total hours are split into two-digit days and hours. For example, hors 50 gives
                // day "02" and hour "02", hors 250 gives "10" and "10", and hors 7 gives "00" and
                // "07".
                if (hors >= 24) {
                    if (hors / 24 < 10) {
                        holder.day.setText("0" + hors / 24);
                    } else {
                        holder.day.setText(hors / 24 + "");
                    }
                    if (hors % 24 < 10) {
                        holder.hour.setText("0" + hors % 24);
                    } else {
                        holder.hour.setText(hors % 24 + "");
                    }
                } else {
                    holder.day.setText("00");
                    if (hors % 24 < 10) {
                        holder.hour.setText("0" + hors % 24);
                    } else {
                        holder.hour.setText(hors % 24 + "");
                    }
                }
            }
        } else {
            //还未开始
            holder.js.setText("距离预售开始还有:");
            // In the not-started mode, the sales count and its icon are hidden, and the countdown
            // uses the same day and hour split as the running mode.
            holder.sales.setVisibility(View.GONE);
            holder.yg_img.setVisibility(View.GONE);
            holder.day.setVisibility(View.VISIBLE);
            holder.min.setVisibility(View.VISIBLE);
            holder.hour.setVisibility(View.VISIBLE);
            holder.tian.setVisibility(View.VISIBLE);
            holder.shi.setVisibility(View.VISIBLE);
            holder.fen.setVisibility(View.VISIBLE);
            if (hors >= 24) {
                if (hors / 24 < 10) {
                    holder.day.setText("0" + hors / 24);
                } else {
                    holder.day.setText(hors / 24 + "");
                }
                if (hors % 24 < 10) {
                    holder.hour.setText("0" + hors % 24);
                } else {
                    holder.hour.setText(hors % 24 + "");
                }
            } else {
                holder.day.setText("00");
                if (hors % 24 < 10) {
                    holder.hour.setText("0" + hors % 24);
                } else {
                    holder.hour.setText(hors % 24 + "");
                }
            }
        }
        // Minutes are shown exactly as the second part of the string, with no padding added.
        holder.min.setText(lessTime.split(":")[1]);
        holder.now_price.setText("预售价:￥" + bean.getShop_price());
        holder.market_price.setText("市场价:￥" + bean.getMarket_price());
        // OR-ing in the strike-through flag keeps the paint's other flags and changes nothing on a
        // recycled row that already has it.
        holder.market_price.getPaint().setFlags(holder.market_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Sales of 10000 or more are shown in units of 万 (ten thousand) with one truncated
        // decimal. For example, 12345 gives "1.2万", 10500 gives "1万" because its remainder of 500
        // is below 1000, and 9999 stays "9999". parseLong throws on a non-numeric sales string.
        long pp = Long.parseLong(bean.getSales());
        String ppStr = "";
        if (pp >= 10000) {
            long wan = pp / 10000;
            if (pp - wan * 10000 >= 1000) {
                long qian = (pp - wan * 10000) / 1000;
                ppStr = wan + "." + qian + "万";
            } else {
                ppStr = wan + "万";
            }
        } else {
            ppStr = pp + "";
        }
        holder.sales.setText(ppStr + "人已购");
        String getId = bean.getId();
        // A new listener is set on every bind, so a recycled row opens the product it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                XProcuctDetailActivity.skipToThe(context, getId);
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView img, yg_img;
        TextView day, min, hour, now_price, market_price, sales, js, tian, shi, fen;
    }
}
