/*
 * Shows LetterBean messages as rows with a round image, title, time with weekday, and content,
 * reusing rows through a ViewHolder kept in the view tag. Tapping a row opens the product detail
 * screen for that message's good_id.
 */
package com.melralin.healthexpress.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.melralin.healthexpress.activity.xActivity.XProcuctDetailActivity;
import com.melralin.healthexpress.base.BaseApplication;
import com.melralin.healthexpress.bean.LetterBean;
import com.melralin.healthexpress.util.UsefulData;
import com.melralin.healthexpress.view.RoundImageView;

import java.util.List;

public class LetterAdapter extends BaseAdapter {

	private Context context;

	private  List<LetterBean> list;



	public LetterAdapter(Context context, List<LetterBean> list) {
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
	public View getView(int position, View view, final ViewGroup parent) {

		final LetterBean bean = list.get(position);
		ViewHolder holder;
		// A new row is inflated and its four views looked up only when nothing is recycled; later
		// binds reuse the holder from the tag.
		if (view == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(context).inflate(R.layout.item_letter,
					null);
			holder.img = (RoundImageView) view.findViewById(R.id.iletter_img);
			holder.title = (TextView) view.findViewById(R.id.iletter_title);
			holder.time = (TextView) view.findViewById(R.id.iletter_time);
			holder.content = (TextView) view.findViewById(R.id.iletter_content);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		// The weekday text comes from UsefulData.getWeek and is added after the time with one
		// space between them.
		String week = UsefulData.getWeek(bean.getWeek());
		// Images load through the static image loader held by BaseApplication rather than one
		// passed to this adapter.
		BaseApplication.mImageLoader.displayImage(bean.getImg(), holder.img);
		holder.title.setText(bean.getTitle());
		holder.time.setText(bean.getTime() + " " + week);
		holder.content.setText(bean.getContent());
		final String good_id = bean.getGood_id();

		// The listener is set again on every bind, so a recycled row opens the product of the
		// letter it now shows, not an earlier one.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				XProcuctDetailActivity.skipToThe(context, good_id);

			}
		});
		
		return view;
	}


	class ViewHolder {
		RoundImageView img;
		TextView title;
		TextView time;
		TextView content;

	}
}
