/*
 * Fills coupon list rows from CouponBean items, using one state flag for the whole adapter: 0 for
 * unused, 1 for used, 2 for expired. getView reuses rows through a ViewHolder kept in the view's
 * tag. setItem then fills the texts shared by all states via setCommen and applies the styling for
 * the state. Unused rows get a color and background chosen by coupon type, and types 3 and 4 also
 * get a use button wired to MyClick. Used and expired rows are greyed and carry a stamp image.
 * Because rows are recycled, each branch sets visibility and background explicitly so nothing
 * carries over from the row's previous item.
 */
package com.melralin.healthexpress.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.dao.BaseDao;

import java.util.List;

public class AccoutCouponAdapter extends BaseAdapter {
    private List<CouponBean> list;
    private Context context;
    /**
     * Read for every row; values other than 0, 1 and 2 give rows only the common text, with no
     * state styling.
     */
    private int flag;

    public AccoutCouponAdapter(Context context, List<CouponBean> list, int flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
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
        CouponBean couponBean = list.get(position);
        ViewHolder holder;
        // The first use of a row inflates the layout and stores the holder in its tag; later uses
        // read the holder back instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_coupon_v3, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItem(holder, couponBean, flag);
        return convertView;
    }

    private void setItem(ViewHolder holder, CouponBean couponBean, int flag) {
        setCommen(holder, couponBean);
        switch (flag) {
            case 0:
                setUnUsed(holder, couponBean);
                // The stamp is cleared and hidden so that a recycled row which showed a used or
                // expired stamp does not keep it.
                holder.img_icv3_mark.setBackgroundResource(R.color.transparent);
                holder.img_icv3_mark.setVisibility(View.GONE);
                break;
            case 1: // 已使用
                setOffColor(holder);
                holder.img_icv3_mark.setBackgroundResource(R.drawable.v3_coupon_icon4);
                holder.img_icv3_mark.setVisibility(View.VISIBLE);
                break;
            case 2: // 过期
                setOffColor(holder);
                holder.img_icv3_mark.setBackgroundResource(R.drawable.v3_coupon_icon5);
                holder.img_icv3_mark.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Greys every text and sets the grey background; the use button is hidden, so used and expired
     * rows have no action.
     */
    private void setOffColor(ViewHolder holder) {
        int color = Color.rgb(202, 202, 202);
        holder.bg_icv3_top.setBackgroundResource(R.drawable.v3_coupon_bg4);
        holder.tv_icv3_des.setTextColor(color);
        holder.tv_icv3_dis.setTextColor(color);
        holder.tv_icv3_name.setTextColor(color);
        holder.tv_icv3_pcs.setTextColor(color);
        holder.tv_icv3_time.setTextColor(color);
        setBtnGone(holder);
    }

    /**
     * Leaves the description text alone; setUnUsed gives it its own dark color.
     */
    private void setHolderColor(ViewHolder holder, int color) {
        holder.tv_icv3_dis.setTextColor(color);
        holder.tv_icv3_name.setTextColor(color);
        holder.tv_icv3_pcs.setTextColor(color);
        holder.tv_icv3_time.setTextColor(color);
    }

    private void setCommen(ViewHolder holder, CouponBean couponBean) {
        // cou_type must be a numeric string, or Integer.valueOf throws NumberFormatException.
        // Types outside 1 to 11 match no case, so the amount and unit views keep the text they
        // already had.
        int cou_type = Integer.valueOf(couponBean.getCou_type());
        switch (cou_type) {
            case 1:
            case 2:
            case 3:
            case 4:
                // A yhj of exactly "0.00" makes the row show a rate taken from discount, with the
                // "折" unit, instead of a money amount in "元".
                if (couponBean.getYhj().equals("0.00")) {
                    float dis = Float.parseFloat(couponBean.getDiscount());
                    // The discount value is divided by 10 for display. For example, "85" gives 8.5
                    // and shows "8.5", while "80" is a multiple of 10, so it becomes the int 8 and
                    // shows "8" with no trailing ".0".
                    if (dis % 10 != 0) {
                        dis = dis / 10;
                        // Rounding dis*10 to a whole number and dividing by 10 keeps one decimal
                        // place, so 8.56 becomes 8.6.
                        dis = Math.round(dis * 10) / (float) 10;
                        String dis_str = "" + dis;
                        holder.tv_icv3_dis.setText(dis_str);
                        holder.tv_icv3_pcs.setText("折");
                    } else {
                        int dis_int = (int) (dis / 10);
                        String dis_str = "" + dis_int;
                        holder.tv_icv3_dis.setText(dis_str);
                        holder.tv_icv3_pcs.setText("折");
                    }
                } else {
                    holder.tv_icv3_dis.setText(BaseDao.yhj(couponBean.getYhj()));
                    holder.tv_icv3_pcs.setText("元");
                }
                break;
            case 5:
            case 6:
                holder.tv_icv3_dis.setText("赠送");
                holder.tv_icv3_pcs.setText("");
                break;
            case 7:
            case 8:
                holder.tv_icv3_dis.setText(BaseDao.yhj(couponBean.getYhj()));
                holder.tv_icv3_pcs.setText("元");
                break;
            case 9:
                holder.tv_icv3_dis.setText("免运费");
                holder.tv_icv3_pcs.setText("");
                break;
            case 10:
            case 11:
                holder.tv_icv3_dis.setText(BaseDao.yhj(couponBean.getYhj()));
                holder.tv_icv3_pcs.setText("元");
                break;
        }
        holder.tv_icv3_des.setText("使用说明:" + couponBean.getCou_explain());
        holder.tv_icv3_name.setText(couponBean.getCou_name());
        // The start and end times have their dashes replaced with dots and are joined with "至".
        holder.tv_icv3_time.setText("有效期:" + couponBean.getStart_time().replace("-", ".") + "至" + couponBean.getEnd_time().replace("-", "."));
    }

    private void setBtnGone(ViewHolder holder) {
        holder.bt_icv3_use.setVisibility(View.GONE);
    }

    private void setBtnVisible(ViewHolder holder) {
        holder.bt_icv3_use.setVisibility(View.VISIBLE);

    }

    /**
     * 修改颜色
     *
     * @param holder
     * @param couponBean
     */
    private void setUnUsed(ViewHolder holder, CouponBean couponBean) {
        // Types 1, 2 and 9 use itemColor0 with background bg3, types 3 to 6 use itemColor2 with
        // bg1, and types 7, 8, 10 and 11 use itemColor1 with bg2. The description is always set to
        // dark grey because setOffColor may have greyed it on a recycled row.
        int cou_type = Integer.valueOf(couponBean.getCou_type());
        holder.tv_icv3_des.setTextColor(Color.rgb(51, 51, 51));
        int itemColor0 = Color.rgb(52, 180, 150);
        int itemColor1 = Color.rgb(239, 34, 64);
        int itemColor2 = Color.rgb(255, 94, 30);
        switch (cou_type) {
            case 1:
            case 2:
                holder.bg_icv3_top.setBackgroundResource(R.drawable.v3_coupon_bg3);
                setHolderColor(holder, itemColor0);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                holder.bg_icv3_top.setBackgroundResource(R.drawable.v3_coupon_bg1);
                setHolderColor(holder, itemColor2);
                break;
            case 7:
            case 8:
            case 10:
            case 11:
                holder.bg_icv3_top.setBackgroundResource(R.drawable.v3_coupon_bg2);
                setHolderColor(holder, itemColor1);
                break;
            case 9:
                holder.bg_icv3_top.setBackgroundResource(R.drawable.v3_coupon_bg3);
                setHolderColor(holder, itemColor0);
                break;
        }
        // Only types 3 and 4 get the use button. A new MyClick is set each time, so a recycled
        // button opens this row's coupon rather than an earlier one.
        if (cou_type == 3 || cou_type == 4) {
            setBtnVisible(holder);
            holder.bt_icv3_use.setOnClickListener(new MyClick(context, couponBean));
        } else
            setBtnGone(holder);
    }

    /**
     * Opens the product detail screen for the coupon's goods_id, with the call chosen by
     * goods_flag.
     */
    class MyClick implements View.OnClickListener {
        private Context context;
        private CouponBean couponBean;

        public MyClick(Context context, CouponBean couponBean) {
            this.context = context;
            this.couponBean = couponBean;
        }

        @Override
        public void onClick(View v) {
            // goods_flag must parse as an integer. The values 0 and 1 cast the context to
            // Activity, so the adapter must then have been built with an Activity; 3 passes the
            // plain context; any other value does nothing.
            int flag = Integer.valueOf(couponBean.getGoods_flag());
            switch (flag) {
                case 0:
                case 1:
                    XProcuctDetailActivity.skipToThe((Activity) context, couponBean.getGoods_id());
                    break;
                case 3:
                    XProcuctDetailActivity.skipToThe(context, couponBean.getGoods_id());
                    break;
            }

        }
    }

    /**
     * Holds the row's views, each looked up once when the row is inflated.
     */
    class ViewHolder {
        private View convertView;

        private RelativeLayout bg_icv3_top;
        private RelativeLayout bg_icv3_bottom;

        private TextView tv_icv3_dis; // 优惠额
        private TextView tv_icv3_pcs;
        private TextView tv_icv3_name; // 券名
        private TextView tv_icv3_time; // 时间
        private TextView tv_icv3_des;
        private Button bt_icv3_use;
        private ImageView img_icv3_mark;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
            bg_icv3_top = (RelativeLayout) convertView.findViewById(R.id.bg_icv3_top);
            bg_icv3_bottom = (RelativeLayout) convertView.findViewById(R.id.bg_icv3_bottom);
            tv_icv3_dis = (TextView) convertView.findViewById(R.id.tv_icv3_dis);
            tv_icv3_pcs = (TextView) convertView.findViewById(R.id.tv_icv3_pcs);
            tv_icv3_name = (TextView) convertView.findViewById(R.id.tv_icv3_name);
            tv_icv3_time = (TextView) convertView.findViewById(R.id.tv_icv3_time);
            tv_icv3_des = (TextView) convertView.findViewById(R.id.tv_icv3_des);
            bt_icv3_use = (Button) convertView.findViewById(R.id.bt_icv3_use);
            img_icv3_mark = (ImageView) convertView.findViewById(R.id.img_icv3_mark);
        }
    }
}
