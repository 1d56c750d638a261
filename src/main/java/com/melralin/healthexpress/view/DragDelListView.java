/*
 * A ListView where a horizontal drag slides a row to reveal a side menu, which snaps open or shut
 * on release. Each event finds the row under the finger, and only rows with exactly two children
 * are handled; the swipe and open or close animations belong to DragDelItem. The fields
 * oldPosition, oldView and closed carry across gestures, so touching another row while a menu is
 * open only closes that menu. Every event still reaches ListView afterwards.
 */
package com.melralin.healthexpress.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ListView;

public class DragDelListView extends ListView {

	private float mDownX;
	private float mDownY;
	private int mTouchPosition;
	private DragDelItem mTouchView;
	private Context context;
	private boolean moveable = false;
	private boolean closed = true;
	private DragDelItem oldView;
	private int oldPosition = -1;

	public DragDelListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public DragDelListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public DragDelListView(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// getChildAt takes an index among visible children, hence subtracting the first visible
		// position; outside any row the position is -1, the child is null and handling is skipped.
		mTouchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
		mTouchView = (DragDelItem) getChildAt(mTouchPosition - getFirstVisiblePosition());
		if (mTouchView != null && mTouchView.getChildCount() == 2) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mTouchPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
				mTouchView = (DragDelItem) getChildAt(mTouchPosition - getFirstVisiblePosition());
				mDownX = ev.getX();
				mDownY = ev.getY();
				// On a new row with a menu open, the gesture only closes that menu and cannot
				// drag; otherwise dragging starts from this x.
				if (oldPosition != mTouchPosition) {
					if (!closed) {
						moveable = false;
						if (oldView != null)
							oldView.smoothCloseMenu();
						closed = true;
					} else {
						moveable = true;
						mTouchView.mDownX = (int) mDownX;
					}
				} else {
					moveable = true;
					mTouchView.mDownX = (int) mDownX;
				}
				oldPosition = mTouchPosition;
				oldView = mTouchView;
				break;
			case MotionEvent.ACTION_MOVE:
				float dis_x = Math.abs((mDownX - ev.getX()));
				float dis_y = Math.abs((mDownY - ev.getY()));
				// Mostly vertical moves are ignored: dx must reach dy times 2dp in pixels, e.g. at
				// density 2 with dy 10, dx must be at least 40.
				if (dis_x < dis_y * dp2px(2)) {
					break;
				}
				if (moveable) {
					int moveX = (int) (mTouchView.mDownX - ev.getX());
					// an item whose menu is already shown starts from the menu width
					if (mTouchView.state == DragDelItem.STATE_OPEN) {
						moveX += mTouchView.mMenuView.getWidth();
					}
					mTouchView.swipe(moveX);
					// Turning the event into a cancel keeps ListView from treating the drag as a
					// scroll or click.
					ev.setAction(MotionEvent.ACTION_CANCEL);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (moveable) {
					// Release opens the menu once dragged left past half its width (menu 200px
					// needs more than 100px), otherwise closes it.
					if (mTouchView.mDownX - ev.getX() > mTouchView.mMenuView.getWidth() / 2) {
						mTouchView.smoothOpenMenu();
						closed = false;
					} else {
						mTouchView.smoothCloseMenu();
						closed = true;
					}
					ev.setAction(MotionEvent.ACTION_CANCEL);
				}
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	private int dp2px(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
	}
}
