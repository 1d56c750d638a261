/*
 * Lists full-purchase gift entries from the cart in a ListView, reusing row views through a holder
 * stored as each view's tag. Each row with a non-zero count shows the image, name, ×count and a 满
 * 赠 label, and tapping the image opens the product detail page for that entry's id.
 * notifyDataSetChanged also refreshes the cart count badge on HostActivity before the usual list
 * refresh. The list is held by reference, so the count and items follow the caller's list.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.HostActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.util.UsefulData;

import java.util.List;

public class FullGiftsAdapter extends BaseAdapter {

    private Context context;
    private List<CartBean> list;

    public FullGiftsAdapter(Context context, List<CartBean> list, BitmapUtils bitmapUtils){
        this.context=context;
        this.list=list;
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
        // Row ids are just positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CartBean bean=list.get(position);
        // The bean's type text must parse as an integer, or Integer.valueOf throws
        // NumberFormatException. The parsed value picks which view ids the holder looks up.
        int type= Integer.valueOf(bean.getType());
        ViewHolder holder=null;
        // A new row is inflated from item_cart_gift_reach and its holder tags itself onto the
        // view. A recycled row gets its holder back from that tag.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_cart_gift_reach,parent,false);
            holder=new ViewHolder(convertView,type);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }
        // Views are filled only when the count is not zero; with zero, getView leaves the row's
        // views unchanged.
        if(bean.getNum()!=0 ) {
            LoadUtil.loadeImage(context,holder.img,bean.getImg());
            holder.name.setText(bean.getName());
            holder.num.setText("×" + bean.getNum());
            holder.zp.setText("满 赠");

            // The id is copied into a final local so the click listener opens the detail page for
            // this row's item.
            final String good_id=bean.getId();
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XProcuctDetailActivity.skipToThe(context,good_id);
                }
            });
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Updates the badge on each data change before the list redraws.
        UsefulData.showCartNum(HostActivity.cartNumTextView);
        super.notifyDataSetChanged();
    }

    class ViewHolder{
        int flag;

        CheckBox cb;
        ImageView img;
        TextView conpon;
        TextView kc;
        TextView name;
        ImageView cut;
        TextView num;
        ImageView add;
        TextView myf;
        TextView secondeSpecailPrice;
        TextView zp;

        /**
         * Flag 1 looks up ic2_ ids, including the check box and the plus and minus buttons. Flag 2
         * looks up ic2g_ ids. Any other value uses the tv_item_cart2_reach_ ids. getView only
         * reads img, name, num and zp.
         */
        public ViewHolder(View view,int flag) {
            if(flag==1) {
                cb = (CheckBox) view.findViewById(R.id.ic2_cb);
                img = (ImageView) view.findViewById(R.id.ic2_img);
                conpon = (TextView) view.findViewById(R.id.ic2_nocoupon);
                kc = (TextView) view.findViewById(R.id.ic2_kc);
                name = (TextView) view.findViewById(R.id.ic2_name);
                num = (TextView) view.findViewById(R.id.ic2_num);
                cut = (ImageView) view.findViewById(R.id.ic2_cut);
                add = (ImageView) view.findViewById(R.id.ic2_add);
                myf = (TextView) view.findViewById(R.id.ic2_myf);
                secondeSpecailPrice=(TextView)view.findViewById(R.id.scend_special_price);
            }else if(flag==2){
                img = (ImageView) view.findViewById(R.id.ic2g_img);
                name = (TextView) view.findViewById(R.id.ic2g_name);
                num = (TextView) view.findViewById(R.id.ic2g_num);
                zp=(TextView)view.findViewById(R.id.ic2g_zp);
            }else {
                img = (ImageView) view.findViewById(R.id.tv_item_cart2_reach_img);
                name = (TextView) view.findViewById(R.id.tv_item_cart2_reach_name);
                num = (TextView) view.findViewById(R.id.tv_item_cart2_reach_num);
                zp=(TextView)view.findViewById(R.id.tv_item_cart2_reach_zp);
            }
            // Storing the holder as the tag lets getView reuse these lookups when the view is
            // recycled.
            view.setTag(this);
        }
    }
}
