// Stand-in for XRecyclerView (com.jcodecraeer:xrecyclerview, which no registry serves): a load-more
// footer that XRecyclerView switches between loading (0), complete (1) and no more (2).
package com.jcodecraeer.xrecyclerview;

public interface LoadingMoreFooterAbs {
    void setState(int state);

    void reset();
}
