/*
 * Builds read-only rows for cart items from CartBean objects, and the bean's type string decides
 * how each row looks. Type "1" is a normal item with image, name, price and quantity, plus a
 * marker shown unless use_coupon is "1". Type "99" collapses to a single text line carrying the
 * static OrderInfoData.gift_info. Any other type is a gift row on a whitesmoke background with the
 * zp label shown. Images are loaded through the BitmapUtils passed to the constructor.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.loadImageConfig.glideConfig.BitmapUtils;
import com.melralin.healthexpress.util.OrderInfoData;

import java.text.DecimalFormat;
import java.util.List;

public class DealCartAdapter extends BaseAdapter {
 
	private Context context;
	private List<CartBean> list;
	private BitmapUtils utils;
	
	public DealCartAdapter(Context context,List<CartBean> list,BitmapUtils utils){
		this.context=context;
		this.list=list;
		this.utils=utils;
		// These default loading and failure images are set on the passed-in BitmapUtils itself, so
		// they also apply wherever else that instance is used.
		utils.configDefaultLoadingImage(R.drawable.list2_loading);
		utils.configDefaultLoadFailedImage(R.drawable.list2_loading);
		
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final CartBean bean=list.get(position);
		ViewHolder holder=new ViewHolder();
		// Each call inflates a new row and does not use convertView, so every setting below starts
		// from the layout's own defaults.
		View view=LayoutInflater.from(context).inflate(R.layout.item_cart, null);
		holder.gift_info=(TextView) view.findViewById(R.id.igi_tv);
		holder.cart=(RelativeLayout) view.findViewById(R.id.cart_bg);
		holder.iv=(ImageView) view.findViewById(R.id.cart_img);
		holder.no_coupon=(ImageView) view.findViewById(R.id.cart_nocoupon);
		holder.name=(TextView) view.findViewById(R.id.cart_name);
		holder.price=(TextView) view.findViewById(R.id.cart_price);
		holder.cart_tv1=(TextView) view.findViewById(R.id.cart_tv1);
		holder.num=(EditText) view.findViewById(R.id.cart_num);
		holder.delete=(Button) view.findViewById(R.id.cart_delete);
		holder.zp=(TextView) view.findViewById(R.id.cart_gift_zp);
		holder.arrow=(ImageView) view.findViewById(R.id.cart_arrow);
		
		// The quantity editor, arrow and delete button are hidden for every type, which leaves the
		// rows display-only.
		holder.num.setVisibility(View.GONE);
		holder.arrow.setVisibility(View.GONE);
		holder.delete.setVisibility(View.GONE);
		
		// getType() must not be null. Rows other than "99" show image, name and price. The price
		// string is parsed as a float and formatted with two decimals, so "12.5" shows as "￥
		// 12.50" and "0.5" as "￥ 0.50"; a non-numeric price throws NumberFormatException.
		if(!bean.getType().equals("99")){
			utils.display(holder.iv, bean.getImg());
			holder.name.setText(bean.getName());
			DecimalFormat fnum = new DecimalFormat("##0.00");
			String priceStr=fnum.format(Float.parseFloat(bean.getPrice()));
			holder.price.setText("￥ "+priceStr);
		}
		if(bean.getType().equals("1")){
			holder.gift_info.setVisibility(View.GONE);
			holder.cart_tv1.setText("数量: "+bean.getNum());
			holder.zp.setVisibility(View.GONE);
			// The marker stays hidden only when use_coupon is exactly "1"; any other value,
			// including "0", shows it.
			if(bean.getUse_coupon().equals("1")){
				holder.no_coupon.setVisibility(View.GONE);;
			}else{
				holder.no_coupon.setVisibility(View.VISIBLE);
			}
		}else if(bean.getType().equals("99")){
			// The "99" row switches to wrap-content height and a transparent background, and every
			// view except gift_info is hidden.
			AbsListView.LayoutParams param = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT); 
			holder.cart.setLayoutParams(param);
			holder.cart.setBackgroundColor(context.getResources().getColor(R.color.transparent));
			holder.cart_tv1.setVisibility(View.GONE);
			holder.num.setVisibility(View.GONE);
			holder.zp.setVisibility(View.GONE);
			holder.delete.setVisibility(View.GONE);
			holder.iv.setVisibility(View.GONE);
			holder.name.setVisibility(View.GONE);
			holder.price.setVisibility(View.GONE);
			holder.arrow.setVisibility(View.GONE);
			holder.gift_info.setVisibility(View.VISIBLE);
			holder.no_coupon.setVisibility(View.GONE);
			// The text comes from the static OrderInfoData.gift_info, not from the bean, so all
			// "99" rows show the same text.
			holder.gift_info.setText(OrderInfoData.gift_info);
		}else{
			holder.no_coupon.setVisibility(View.GONE);
			holder.gift_info.setVisibility(View.GONE);
			// Gift rows get the whitesmoke background and the zp label, but no coupon marker and
			// no gift_info text.
			holder.cart.setBackgroundColor(context.getResources().getColor(R.color.whitesmoke));
			holder.cart_tv1.setText("数量: "+bean.getNum());
			holder.num.setVisibility(View.GONE);
			holder.zp.setVisibility(View.VISIBLE);
		}
	
		return view;
	}
	
	class ViewHolder{
		TextView gift_info,name,price,cart_tv1,zp;
		RelativeLayout cart;
		ImageView iv,no_coupon,arrow;
		EditText num;
		Button delete;
	}

}
