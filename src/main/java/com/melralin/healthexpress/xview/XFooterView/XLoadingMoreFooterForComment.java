/*
 * A loading-more footer for a comment list that implements the xrecyclerview library's
 * LoadingMoreFooterAbs interface. setState maps one of three integer states to a private method,
 * and each method switches a spinner image, a text label and a no-more container inside an
 * inflated layout. initView must run first, because the state methods use the image and text
 * fields it fills. Loading starts the frame animation and shows the label, complete hides the
 * whole footer, and no-more stops the animation and shows only the no-more container.
 */
package com.melralin.healthexpress.xview.XFooterView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melralin.healthexpress.R;
import com.jcodecraeer.xrecyclerview.LoadingMoreFooterAbs;

public class XLoadingMoreFooterForComment extends LinearLayout implements LoadingMoreFooterAbs {

    private ImageView imageView;

    public final static int STATE_LOADING = 0;
    public final static int STATE_COMPLETE = 1;
    public final static int STATE_NOMORE = 2;
    private TextView mText;
    private Context mContext;

    public XLoadingMoreFooterForComment(Context context) {
        super(context);
        initView(context);
    }

    public XLoadingMoreFooterForComment(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        mContext = context;
        LayoutParams lp  = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(lp);
        // attachToRoot is false, so the call returns the layout's own root, which is then added
        // explicitly with full-width, wrap-content params.
        ViewGroup moreView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.listview_footer_for_comment, this,false);
        mText = (TextView)  moreView.findViewById(R.id.listview_foot_more);
        imageView = (ImageView)moreView.findViewById(R.id.listview_footer_arrow);
        ViewGroup.LayoutParams  layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.addView(moreView,layoutParams);
    }


    @Override
    public void setState(int state) {
        // A value other than 0, 1 or 2 matches no case and leaves the footer unchanged.
        switch(state) {
            case STATE_LOADING:
                loading();
                break;
            case STATE_COMPLETE:
                complete();
                break;
            case STATE_NOMORE:
                nomore();
                break;
        }
    }

    @Override
    public void reset() {

    }

    private void loading() {
        imageView.setVisibility(View.VISIBLE);
        // The cast requires the layout to give the arrow image an AnimationDrawable; any other
        // drawable throws ClassCastException here and in nomore().
        AnimationDrawable anim = (AnimationDrawable)imageView.getDrawable();
        anim.start();//帧动画播放
        mText.setVisibility(View.VISIBLE);
        // Hides the container that nomore() shows, so the no-more message and the loading label
        // never appear together.
        findViewById(R.id.nomore_for_comment_container).setVisibility(View.GONE);
        mText.setText(mContext.getText(R.string.listview_loading));
        this.setVisibility(View.VISIBLE);
    }


    private void complete() {
        // Restores the loading label and hides the whole footer; the image and the no-more
        // container keep whatever visibility they had.
        mText.setText(mContext.getText(R.string.listview_loading));
        this.setVisibility(View.GONE);
    }

    private void nomore() {
        mText.setVisibility(View.GONE);
        AnimationDrawable anim = (AnimationDrawable)imageView.getDrawable();
        anim.stop();
        imageView.setVisibility(View.GONE);
        this.setVisibility(View.VISIBLE);
        // findViewById searches this footer's tree, which holds the inflated layout, so the
        // container is found without a stored field.
        findViewById(R.id.nomore_for_comment_container).setVisibility(VISIBLE);
    }
}
