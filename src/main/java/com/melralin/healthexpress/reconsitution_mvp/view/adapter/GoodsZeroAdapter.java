/*
 * Lists cart items in a section that shows only an image and a name per row. Tapping a row opens
 * the item's detail page. A long press asks for confirmation before passing the item id to
 * OuterInterface.del. The adapter never removes the item from its own list, so any removal and
 * refresh is left to the receiver, which must be set through setOuterInterface before a delete is
 * confirmed.
 */
package com.melralin.healthexpress.reconsitution_mvp.view.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.loadImageConfig.glideConfig.LoadUtil;
import com.melralin.healthexpress.xview.XDialog.AlertDialogUtil;

import java.util.List;

public class GoodsZeroAdapter extends BaseAdapter {

    private Context context;
    private List<CartBean> list;
    OuterInterface mOuterInterface;


    public GoodsZeroAdapter(Context context, List<CartBean> list, BitmapUtils bitmapUtils) {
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
        // Row ids are just positions, so they shift when earlier items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CartBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_cart2_empty, parent, false);
            holder = new ViewHolder(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Images load through LoadUtil with the adapter's context.
        LoadUtil.loadeImage(context, holder.img, bean.getImg());
        holder.name.setText(bean.getName());
        final String good_id = bean.getId();

        // Both listeners are reattached on every bind, so a recycled row acts on the bean now at
        // this position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转至商品详情页面
                XProcuctDetailActivity.skipToThe(context, good_id);
            }
        });
        convertView.setOnLongClickListener(new MyDelet(bean));

        return convertView;
    }


    class ViewHolder {
        ImageView img;
        TextView name;

        public ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.ic2e_img);
            name = (TextView) view.findViewById(R.id.ic2e_name);
            view.setTag(this);
        }
    }


    /**
     * Each long-press handler is bound to one bean, so the confirmed delete always names the item
     * that was pressed, even if the row is recycled afterwards.
     */
    class MyDelet implements View.OnLongClickListener {

        private CartBean bean;

        public MyDelet(CartBean bean) {
            this.bean = bean;
        }

        @Override
        public boolean onLongClick(View v) {
            String title = context.getString(R.string.delete_goods);
            AlertDialogUtil.XAlertTwoCancelDefault(context, title, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mOuterInterface.del(bean.getId());
                    dialog.dismiss();
                }
            }).show();
            // Returning true consumes the long press, so the row's click listener does not also
            // open the detail page.
            return true;
        }

    }

    public void setOuterInterface(OuterInterface outerInterface) {
        mOuterInterface = outerInterface;
    }

    public interface OuterInterface {
        void del(String ids);
    }

}
