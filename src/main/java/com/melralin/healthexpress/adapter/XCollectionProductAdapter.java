/*
 * Binds a list of ProductBean items to product cards and can put a FooterView in the last
 * position. getView either returns the single, lazily built footer or fills a recycled card
 * through a ViewHolder. A filled card gets a name, image, price, share action, side margins that
 * alternate by position, a tap that opens the product detail screen, and a long press that asks
 * for confirmation before sending a delete request. Footer clicks are forwarded to the listener
 * last set through setOnFooterViewClickListener.
 */
package com.melralin.healthexpress.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.XCollectionProductActivity;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.ProductBean;
import com.melralin.healthexpress.dao.ShareDao;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.net.WebCollect;
import com.melralin.healthexpress.view.FooterView;
import com.melralin.healthexpress.xview.XDialog.MyAlertDialog;

import java.util.List;

public class XCollectionProductAdapter extends BaseAdapter {
    private List<ProductBean> list;
    private Context context;
    private BitmapUtils bitmapUtils;
    /**
     * When true, getView shows the footer at the last list position instead of that position's
     * product.
     */
    private boolean footerViewEnable = false ;
    private FooterView footerView;
    /**
     * This field is read when the footer is clicked, not captured when the footer is built, so a
     * listener set later still takes effect.
     */
    private View.OnClickListener ml;

    public XCollectionProductAdapter(Context context, List<ProductBean> list,BitmapUtils bitmapUtils) {
        if (list != null) {
            this.list = list;
        }
        this.context = context;
        this.bitmapUtils=bitmapUtils;
    }

    public boolean isFooterViewEnable() {
        return footerViewEnable;
    }

    public void setFootreViewEnable(boolean footerViewEnable) {
        this.footerViewEnable = footerViewEnable;
    }

    //添加底部加载更多按钮监听的接口
    public void setOnFooterViewClickListener(View.OnClickListener l) {
        ml = l;
    }
    /**
     * Display.getWidth gives the width in pixels. It is used to make the footer span the full
     * display width.
     */
    private int getDisplayWidth(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        return display.getWidth();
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
        // The position doubles as the id, so an id follows the row index, not the product.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // With the footer enabled and a list of 5, position 4 returns the footer and positions 0–3
        // return product cards.
        if (footerViewEnable && position == list.size() - 1) {
            // Only one FooterView is ever built, and later calls reuse it. Casting context to
            // Activity requires the adapter to have been constructed with an Activity whenever the
            // footer is enabled.
            if (footerView == null) {
                footerView = new FooterView(parent.getContext());
                AbsListView.LayoutParams pl = new AbsListView.LayoutParams(getDisplayWidth((Activity) context),ViewGroup.LayoutParams.WRAP_CONTENT);
                footerView.setLayoutParams(pl);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ml != null) {
                            ml.onClick(v);
                        }
                    }
                });
            }
            // Each time the footer is shown, its status is reset to MORE.
            setFooterViewStatus(FooterView.MORE);
            return footerView;
        } else {
            final ProductBean bean = list.get(position);
            ViewHolder holder;
            // A recycled view may be the footer, which carries no ViewHolder tag. It is therefore
            // treated like a missing view, and a fresh card is inflated.
            if (convertView == null || convertView == footerView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.x_item_collection_product, parent, false);
                holder = new ViewHolder();
                holder.img = (ImageView) convertView.findViewById(R.id.ic2g_img);
                holder.name = (TextView) convertView.findViewById(R.id.ic2g_name);
                holder.real_price = (TextView) convertView.findViewById(R.id.ic2g_shopprice);
                holder.shareView = convertView.findViewById(R.id.share_view);
                holder.mRelativeLayout=(RelativeLayout) convertView.findViewById(R.id.container);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(bean.getName());
            bitmapUtils.display(holder.img,bean.getImg());
            holder.real_price.setText("¥" + bean.getShop_price());
            // Listeners are reattached on every bind, so a recycled card acts on the bean it now
            // shows, not the one it was first built for.
            holder.shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareDao.showShare(context, bean.getName(), bean.getId(),bean.getAbout_goods(), bean.getImg(), bean.getType());
                }
            });
            // Margins are in pixels: even positions get 10 on the left and odd positions get 10 on
            // the right. Both sides are set every time because recycled cards keep their old
            // margins.
            if (position%2==0){
                ViewGroup.MarginLayoutParams marginLayoutParams=(ViewGroup.MarginLayoutParams)holder.mRelativeLayout.getLayoutParams();
                marginLayoutParams.leftMargin=10;
                marginLayoutParams.rightMargin=0;
                holder.mRelativeLayout.setLayoutParams(marginLayoutParams);
            }else if (position%2!=0){
                ViewGroup.MarginLayoutParams marginLayoutParams=(ViewGroup.MarginLayoutParams)holder.mRelativeLayout.getLayoutParams();
                marginLayoutParams.leftMargin=0;
                marginLayoutParams.rightMargin=10;
                holder.mRelativeLayout.setLayoutParams(marginLayoutParams);
            }
            // The last position overrides the alternating rule and clears both margins. For
            // example, in a list of 3, position 2 ends with 0 and 0 instead of a left margin of
            // 10.
            if (position==list.size()-1){
                ViewGroup.MarginLayoutParams marginLayoutParams=(ViewGroup.MarginLayoutParams)holder.mRelativeLayout.getLayoutParams();
                marginLayoutParams.leftMargin=0;
                marginLayoutParams.rightMargin=0;
                holder.mRelativeLayout.setLayoutParams(marginLayoutParams);
            }

          final String getId = bean.getId();
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    XProcuctDetailActivity.skipToThe(context, getId);
                }
            });

            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    MyAlertDialog.Builder builder = new MyAlertDialog.Builder(context);
                    builder.setTitle("快健康提示");
                    builder.setMessage("确定删除该商品");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The delete request and the upAdapter call are placed in a new
                            // Thread, which is handed to BaseApplication.checkNet together with
                            // the context.
                            BaseApplication.checkNet(context, new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    String out = WebCollect.getWeb(getId, "del");
                                    // position is the index captured when this card was last
                                    // bound, so the activity receives the row index the user
                                    // long-pressed.
                                    XCollectionProductActivity.activity.upAdapter(out,position);
                                }
                            }));
                        }
                    });
                    builder.show();
                    // Returning true consumes the long press, so the card's click listener does
                    // not also fire.
                    return true;
                }
            });
            return convertView;
        }
    }

    /**
     * 获取FooterView
     */
    public FooterView getFooterView() {
        return footerView;
    }
    /**
     * 设置FooterView状态
     */
    public void setFooterViewStatus(int status) {
        // This does nothing until getView has built the footer.
        if (footerView != null) {
            footerView.setStatus(status);
        }
    }

    static class ViewHolder {
        ImageView img;
        TextView name, real_price;
        View shareView;
        RelativeLayout mRelativeLayout;
    }
}
