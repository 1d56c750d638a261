// Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (not served by any registry). A RecyclerView
// whose adapter is shown with the footer added by addFootView as its last row; scrolling to the end
// calls LoadingListener.onLoadMore once until loadMoreComplete, and noMoreLoading stops it until the
// next refreshComplete. It has no pull-to-refresh header: the app calls onRefresh itself.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class XRecyclerView extends RecyclerView {

    private static final int STATE_LOADING = 0;
    private static final int STATE_COMPLETE = 1;
    private static final int STATE_NOMORE = 2;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private LoadingListener mLoadingListener;
    private View mFootView;
    private boolean mLoadingData;
    private boolean mNoMore;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    /** The footer is hidden until a load-more starts. */
    public void addFootView(View view) {
        mFootView = view;
        setFooterState(STATE_COMPLETE);
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    /** Number of rows placed before the data; the stand-in places none. */
    public int getHeaderCount() {
        return 0;
    }

    /** Ends a refresh: the data starts over, so more pages may follow again. */
    public void refreshComplete() {
        mLoadingData = false;
        mNoMore = false;
        setFooterState(STATE_COMPLETE);
    }

    public void loadMoreComplete() {
        mLoadingData = false;
        setFooterState(STATE_COMPLETE);
    }

    public void noMoreLoading() {
        mLoadingData = false;
        mNoMore = true;
        setFooterState(STATE_NOMORE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new WrapAdapter(adapter));
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            // This also checks while scrolling down, whereas the library checks only when the
            // scroll goes idle.
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        // Only a LinearLayoutManager or a subclass such as GridLayoutManager can start a load
        // here, so with a StaggeredGridLayoutManager this stub never loads more, unlike the
        // library.
        if (mLoadingListener == null || mLoadingData || mNoMore || getAdapter() == null
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int count = getAdapter().getItemCount();
        // This fires even when every row fits on screen, whereas the library also needs more items
        // than visible children.
        if (count > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1) {
            mLoadingData = true;
            setFooterState(STATE_LOADING);
            mLoadingListener.onLoadMore();
        }
    }

    private void setFooterState(int state) {
        if (mFootView instanceof LoadingMoreFooterAbs) {
            ((LoadingMoreFooterAbs) mFootView).setState(state);
        } else if (mFootView != null) {
            mFootView.setVisibility(state == STATE_COMPLETE ? GONE : VISIBLE);
        }
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Shows the app's adapter followed by the footer row. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> mAdapter;

        @SuppressWarnings("unchecked")
        WrapAdapter(Adapter adapter) {
            mAdapter = adapter;
            mAdapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        private boolean isFooter(int position) {
            return mFootView != null && position == mAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mAdapter.getItemCount() + (mFootView != null ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return isFooter(position) ? TYPE_FOOTER : mAdapter.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                if (mFootView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mFootView.getParent()).removeView(mFootView);
                }
                return new ViewHolder(mFootView) {
                };
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isFooter(position)) {
                mAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (holder.getItemViewType() != TYPE_FOOTER) {
                mAdapter.onViewRecycled(holder);
            }
        }
    }
}
