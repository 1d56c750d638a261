/*
 * Binds a list of CouponBean objects to coupon cards in a list view and lets the user apply one of
 * them to an order. getView reuses a cached ViewHolder and then calls setItem. setItem first calls
 * setCommen to fill the amount, unit, name, validity and usage text, then picks the card
 * background, button image and text color from the numeric coupon type. Each use button gets a
 * MyClick. At click time it reads the global UsefulData.coupon_flag to choose which cart list goes
 * to CouponDao.use, together with the express price given to the constructor.
 */
package com.melralin.healthexpress.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import com.melralin.healthexpress.activity.YuShouDealActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.CouponBean;
import com.melralin.healthexpress.dao.BaseDao;
import com.melralin.healthexpress.dao.CouponDao;
import com.melralin.healthexpress.reconsitution_mvp.presenter.DealCenterFresenter;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class DealCouponAdapter extends BaseAdapter {
    private Context context;
    private List<CouponBean> list;
    /**
     * Express price passed unchanged into CouponDao.use on every click; the card itself never
     * shows it.
     */
    float mExpressPrice;

    public DealCouponAdapter(Context context, List<CouponBean> list, float mexpress_price) {
        super();
        this.context = context;
        this.list = list;
        this.mExpressPrice = mexpress_price;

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

        CouponBean bean = list.get(position);
        ViewHolder holder;
        // item_coupon_v3 is inflated only when no row is recycled. The ViewHolder kept in the tag
        // avoids repeated findViewById lookups, so every bind must rewrite each field a previous
        // coupon may have set.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_coupon_v3, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItem(bean, holder);
        return convertView;
    }

    private void setItem(CouponBean bean, ViewHolder holder) {
        setCommen(holder, bean);
        // cou_type arrives as a string, and Integer.valueOf throws NumberFormatException if it is
        // not numeric, so such a row cannot bind.
        int c = Integer.valueOf(bean.getCou_type());
        // The usage text is reset to dark grey on every bind because setHolderColor never touches
        // tv_icv3_des.
        holder.tv_icv3_des.setTextColor(Color.rgb(51, 51, 51));
        int cg = Color.rgb(52, 180, 150);
        int cr = Color.rgb(239, 34, 64);
        int co = Color.rgb(255, 94, 30);
        // Types fall into three schemes: 1, 2 and 9 are green (bg3/icon3), 3 to 6 are red
        // (bg2/icon2), and 7, 8, 10 and 11 are orange (bg1/icon1). Any other value sets no
        // background or color here.
        switch (c) {
            case 1:
            case 2:
            case 9:
                holder.bg_icv3_top.setBackgroundResource(R.drawable.v3_coupon_bg3);
                holder.bt_icv3_use
                        .setBackgroundResource(R.drawable.v3_coupon_icon3);
                setHolderColor(holder, cg);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                holder.bg_icv3_top.setBackgroundResource(R.drawable.v3_coupon_bg2);
                holder.bt_icv3_use
                        .setBackgroundResource(R.drawable.v3_coupon_icon2);
                setHolderColor(holder, cr);
                break;
            case 7:
            case 8:
            case 10:
            case 11:
                holder.bg_icv3_top.setBackgroundResource(R.drawable.v3_coupon_bg1);
                holder.bt_icv3_use
                        .setBackgroundResource(R.drawable.v3_coupon_icon1);
                setHolderColor(holder, co);
                break;
            default:
                break;
        }
        holder.bt_icv3_use.setVisibility(View.VISIBLE);
        // A new listener is made on each bind and holds this row's bean, so a recycled button
        // applies the coupon now shown rather than an earlier one.
        holder.bt_icv3_use.setOnClickListener(new MyClick(context, bean));
        holder.img_icv3_mark.setBackgroundResource(R.color.transparent);
    }

    /**
     * Writes the amount and its unit by type. Types 1 to 4 show a discount with "折" when yhj is
     * "0.00", and otherwise a cash amount with "元". Types 5 and 6 show a gift label with no unit,
     * 7, 8, 10 and 11 show the cash amount, and 9 shows a free-shipping label.
     */
    private void setCommen(ViewHolder holder, CouponBean bean) {
        int c = Integer.valueOf(bean.getCou_type());
        switch (c) {
            case 1:
            case 2:
            case 3:
            case 4:
                // This is an exact string comparison, so only the text "0.00" selects the discount
                // branch; "0" or "0.0" would go through BaseDao.yhj instead.
                if (bean.getYhj().equals("0.00")) {
                    // The stored discount is divided by ten for display. "80" leaves no remainder
                    // mod 10 and shows 8. "85" shows 8.5, and "87.5" becomes 8.75, which is
                    // rounded to one decimal and shows 8.8.
                    float zk = Float.parseFloat(bean.getDiscount());
                    // 多余的小数处理
                    if (zk % 10 == 0) {
                        int zk2 = (int) (zk / 10);
                        String dis = zk2 + "";
                        holder.tv_icv3_dis.setText(dis);
                        holder.tv_icv3_pcs.setText("折");
                    } else {
                        zk = zk / 10;
                        // Math.round on zk * 10 keeps one decimal place; dividing by a float stops
                        // the result from being truncated to an integer.
                        float roundedDiscount = Math.round(zk * 10) / (float) 10;
                        String dis = roundedDiscount + "";
                        holder.tv_icv3_dis.setText(dis);
                        holder.tv_icv3_pcs.setText("折");
                    }
                } else {
                    holder.tv_icv3_dis.setText(BaseDao.yhj(bean.getYhj()));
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
                holder.tv_icv3_dis.setText(BaseDao.yhj(bean.getYhj()));
                holder.tv_icv3_pcs.setText("元");
                break;
            case 9:
                holder.tv_icv3_dis.setText("免运费");

                holder.tv_icv3_pcs.setText("");
                break;
            case 10:
            case 11:
                holder.tv_icv3_dis.setText(BaseDao.yhj(bean.getYhj()));
                holder.tv_icv3_pcs.setText("元");
                holder.bt_icv3_use.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // These lines are set for every type. Hyphens in the start and end times become dots, and
        // the two times are joined with "至".
        holder.tv_icv3_des.setText("使用说明:" + bean.getCou_explain());
        holder.tv_icv3_name.setText(bean.getCou_name());
        holder.tv_icv3_time.setText("有效期:"
                + bean.getStart_time().replace("-", ".")
                + "至"
                + bean.getEnd_time().replace("-", "."));

    }

    /**
     * Applies one color to the amount, unit, name and validity text; the usage text keeps the grey
     * set in setItem.
     */
    private void setHolderColor(ViewHolder holder, int color) {
        holder.tv_icv3_dis.setTextColor(color);
        holder.tv_icv3_name.setTextColor(color);
        holder.tv_icv3_pcs.setTextColor(color);
        holder.tv_icv3_time.setTextColor(color);
    }

    /**
     * Holds the card's child views, looked up once per inflated view and stored in its tag for
     * reuse.
     */
    class ViewHolder {
        private View convertView;

        private RelativeLayout bg_icv3_top, bg_icv3_bottom;
        private TextView tv_icv3_dis, tv_icv3_pcs, tv_icv3_name,
                tv_icv3_time, tv_icv3_des;
        private Button bt_icv3_use;
        private ImageView img_icv3_mark;

        public ViewHolder(View convertView) {
            super();
            this.convertView = convertView;

            bg_icv3_top = (RelativeLayout) convertView
                    .findViewById(R.id.bg_icv3_top);
            bg_icv3_bottom = (RelativeLayout) convertView
                    .findViewById(R.id.bg_icv3_bottom);

            tv_icv3_dis = (TextView) convertView.findViewById(R.id.tv_icv3_dis);
            tv_icv3_pcs = (TextView) convertView.findViewById(R.id.tv_icv3_pcs);
            tv_icv3_name = (TextView) convertView
                    .findViewById(R.id.tv_icv3_name);
            tv_icv3_time = (TextView) convertView
                    .findViewById(R.id.tv_icv3_time);
            tv_icv3_des = (TextView) convertView.findViewById(R.id.tv_icv3_des);

            bt_icv3_use = (Button) convertView.findViewById(R.id.bt_icv3_use);

            img_icv3_mark = (ImageView) convertView
                    .findViewById(R.id.img_icv3_mark);

        }
    }

    private void MyDialog(final String msg, final Context context) {
        MyAlertDialog.Builder alert = new MyAlertDialog.Builder(context);

        alert.setTitle("快健康提示").setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (msg.equals("使用成功")) {
                            Activity activity = (Activity) context;
                            activity.finish();
                        }
                    }

                });
        alert.show();
    }

    /**
     * Click handler bound to one coupon. The cart list it submits depends on the value of
     * coupon_flag when the click happens, not when the row was bound.
     */
    class MyClick implements View.OnClickListener {
        private Context context;
        private CouponBean bean;

        public MyClick(Context context, CouponBean bean) {
            this.context = context;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Flag 1 submits only the first item of YuShouDealActivity.cartlist, wrapped in a new
            // one-element list. That list must hold at least one item, because get(0) on an empty
            // list throws IndexOutOfBoundsException.
            if (UsefulData.coupon_flag == 1) {
                List<CartBean> yushouList = new ArrayList<CartBean>();
                yushouList.add(YuShouDealActivity.cartlist.get(0));
                CouponDao.use(bean, context, yushouList, mExpressPrice);
            } else if (UsefulData.coupon_flag == 2) {
                CouponDao.use(bean, context, DealCenterFresenter.canUseCouponCartBeans, mExpressPrice);
            }
        }
    }
}
