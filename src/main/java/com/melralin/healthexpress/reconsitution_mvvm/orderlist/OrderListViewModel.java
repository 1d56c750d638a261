/*
 * Loads a user's orders of one category from the order service into a bindable OrderListBean, one
 * page at a time, and tracks whether more pages exist. setFlag must be called before start so the
 * category reaches the request. start replaces the list from page 1, and loadMore appends the next
 * page onto the list that start produced. For the unpaid category, countdown runs a stoppable loop
 * thread that posts a tick to the UI thread; each tick updates every order's remaining minutes and
 * seconds and drops expired orders. deleteOne and changeToCommented edit the same list, and
 * onFragmentViewDestoryed stops the loop.
 */
package com.melralin.healthexpress.reconsitution_mvvm.orderlist;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.util.Log;

import com.melralin.healthexpress.constant.PrefeHelper;
import com.melralin.healthexpress.dao.CommenDao;
import com.melralin.healthexpress.net.retrofitweb.query.RetrofitInstance;
import com.melralin.healthexpress.net.retrofitweb.rxtransform.OringalTransform;
import com.melralin.healthexpress.net.retrofitweb.subscribers.ProgressSubscriber;
import com.melralin.healthexpress.net.retrofitweb.subscribers.SimpleSubscriberOnNextListener;
import com.melralin.healthexpress.reconsitution_mvp.model.CommenGoods;
import com.melralin.healthexpress.reconsitution_mvvm.base.viewModel.LoadingStatusViewModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderListBean;
import com.drarilin.jule.logutillibrary.DateFormateUtil;
import com.drarilin.jule.logutillibrary.countDonw.FormatTime;
import com.drarilin.jule.logutillibrary.threadUtil.CanStopLoopThread;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class OrderListViewModel extends LoadingStatusViewModel {
    private static final String TAG = "OrderListViewModel";
    private Activity mActivity;
    /**
     * Category flag sent with each request; countdown runs only when it equals
     * OrderListFragment.FLAG_NOT_PAY.
     */
    private int mflag;
    /**
     * Page number the next request uses; start resets it to 1 and each successful response
     * advances it by one.
     */
    private int mPageIndex = 1;
    public OrderListBean orderListBean;
    public ObservableBoolean hasMore = new ObservableBoolean(true);
    /**
     * Loop thread that drives the countdown tick; it is kept so it can be stopped before a new one
     * starts and when the view is destroyed.
     */
    private CanStopLoopThread mCanStopLoopThread;

    public OrderListViewModel(Activity activity) {
        mActivity = activity;
    }


    public void setFlag(int type) {
        mflag = type;
    }

    @Override
    public void start() {
        // Reset before the request so a refresh always fetches the first page, whatever page
        // loadMore had reached.
        mPageIndex = 1;
        RetrofitInstance.getOrderService().getOrderList(CommenDao.getUpUID(), mPageIndex, mflag)
                .compose(new OringalTransform<OrderListBean>())
                .subscribe(new ProgressSubscriber<>(new SimpleSubscriberOnNextListener<OrderListBean>() {
                    @Override
                    public void onNext(OrderListBean orderListBeen) {
                        // Goods get their order ids before the bean is published to the bindings.
                        setOrderIdForGoods(orderListBeen);
                        loadSuccess.set(LOAD_SUCCESS);
                        orderListBean = orderListBeen;
                        // The page is advanced in both branches; only hasMore differs. With
                        // all_page 3, a first response leaves hasMore true and mPageIndex 2; with
                        // all_page 1, hasMore becomes false and mPageIndex is still 2.
                        if (mPageIndex >= orderListBean.getAll_page()) {
                            hasMore.set(false);
                            mPageIndex++;
                        } else {
                            hasMore.set(true);
                            mPageIndex++;
                        }
                        // An empty first page overrides the success state set above, so the empty
                        // view shows.
                        if (orderListBeen.getOrder_list().size() == 0) {
                            loadSuccess.set(LOAD_EMPTY);
                        }
                        // Restarts the countdown for the new list; it returns at once for other
                        // categories or an empty list.
                        countdown(orderListBean);
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        super.onError(e);
                        // The error state is used only when nothing was ever loaded, so an earlier
                        // list stays on screen after a failed refresh.
                        if (orderListBean == null) {
                            loadSuccess.set(LOAD_ERROR);
                        }
                        notifyChange();
                    }
                }, mActivity));
    }

    /**
     * Requires a prior successful start, since results are appended onto orderListBean's list, and
     * all_page is read from the bean that start stored. No countdown restart happens here; the
     * running tick re-reads orderListBean's order list on each pass rather than keeping its own
     * copy.
     */
    public void loadMore() {
        RetrofitInstance.getOrderService().getOrderList(CommenDao.getUpUID(), mPageIndex, mflag)
                .compose(new OringalTransform<OrderListBean>())
                .subscribe(new ProgressSubscriber<>(new SimpleSubscriberOnNextListener<OrderListBean>() {
                    @Override
                    public void onNext(OrderListBean orderListBeen) {
                        setOrderIdForGoods(orderListBeen);
                        loadSuccess.set(LOAD_SUCCESS);
                        orderListBean.getOrder_list().addAll(orderListBeen.getOrder_list());
                        if (mPageIndex >= orderListBean.getAll_page()) {
                            hasMore.set(false);
                            mPageIndex++;
                        } else {
                            hasMore.set(true);
                            mPageIndex++;
                        }
                        notifyChange();
                    }

                    @Override
                    public void onError(Exception e) {
                        // On failure the list and page index are unchanged, so the next loadMore
                        // requests the same page again.
                        super.onError(e);
                        notifyChange();
                    }
                }, mActivity).setOpenDialog(false));
    }

    @Override
    public void onFragmentViewDestoryed() {
        // Stops the tick loop so no more UI updates are posted once the fragment's view is gone.
        if (mCanStopLoopThread != null) {
            mCanStopLoopThread.setStop();
        }
    }

    //将orderid设置下去
    private void setOrderIdForGoods(OrderListBean orderListBeen) {
        // Copies each order's id onto every goods item in it, and expects each order to have a
        // non-null goods list. A null or empty bean is skipped.
        if (orderListBeen == null || orderListBeen.getOrder_list() == null ||
                orderListBeen.getOrder_list().size() == 0) {
            return;
        }
        List<OrderInfo> order_list = orderListBeen.getOrder_list();
        for (OrderInfo info : order_list) {
            List<CommenGoods> goods_list = info.getGoods_list();
            for (CommenGoods goods : goods_list) {
                goods.setOrder_id(info.getOrder_id());
            }
        }
    }

    private void countdown(OrderListBean orderListBeen) {
        if (orderListBeen == null) {
            return;
        }
        List<OrderInfo> order_list = orderListBeen.getOrder_list();
        // The countdown applies only to the unpaid category and needs at least one order.
        if (mflag != OrderListFragment.FLAG_NOT_PAY || order_list == null || order_list.size() == 0) {
            return;
        }
        //取消计时线程
        if (mCanStopLoopThread != null) {
            mCanStopLoopThread.setStop();
        }
        // One countdown pass over the current list. The list is read from the field orderListBean,
        // so the pass follows whatever start last stored.
        final Runnable tick = new Runnable() {
            @Override
            public void run() {
                List<OrderInfo> order_list = orderListBean.getOrder_list();
                for (int i = 0; i < order_list.size(); i++) {
                    OrderInfo orderInfo = order_list.get(i);
                    long l = 0;
                    try {
                        // The payment timeout comes from preferences as a string of seconds,
                        // defaulting to "300", and is passed to timeDifference in milliseconds.
                        // The result l is treated as milliseconds left.
                        Long time = Long.valueOf(PrefeHelper.getStringVallue("pay_time_out", "300"));
                        l = DateFormateUtil.timeDifference(new Date(), orderInfo.getOrder_time(), time * 1000);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // A parse failure ends the whole pass, leaving later orders untouched
                        // until the next tick.
                        return;
                    }
                    if (l <= 0) {
                        //超时的订单从列表中删除
                        order_list.remove(orderInfo);
                        // Removing index i shifts later orders down one, so i is stepped back to
                        // visit the order that moved into slot i. With five orders and index 2
                        // expiring, the former index 3 is checked next.
                        i--;
                        //刷新
                        Log.i(TAG, "run: 刷新列表");
                        notifyChange();
                        if (order_list.size() == 0) {
                            loadSuccess.set(LOAD_EMPTY);
                        }
                    } else {
                        // Splits the remaining milliseconds into minutes and seconds for the
                        // order's observable countdown fields.
                        FormatTime format_time = new FormatTime();
                        format_time.setTimemillisecond(l).setMode(FormatTime.MUNITE_MODE).calculate();
                        orderInfo.countDownMunite.set((int) format_time.res_munite);
                        orderInfo.countDownSeconde.set((int) format_time.res_second);
                        Log.i(TAG, "run: " + Thread.currentThread() + " " + format_time.res_munite
                                + ":" + format_time.res_second);
                    }
                }
            }
        };
        // Each tick runs on the main thread, where the list is also paged and edited.
        mCanStopLoopThread = new CanStopLoopThread(new Runnable() {
            // Runs on the loop thread and only hands the tick to the UI thread.
            @Override
            public void run() {
                mActivity.runOnUiThread(tick);
            }
        });
        mCanStopLoopThread.start();
    }

    /**
     * Removes the first order with the given id and refreshes the bindings; if no order matches,
     * the list is left as is.
     */
    public void deleteOne(int orderId) {
        List<OrderInfo> order_list = orderListBean == null ? null : orderListBean.getOrder_list();
        if (orderListBean == null || order_list == null || order_list.size() == 0) {
            return;
        }
        for (OrderInfo orderInfo : order_list) {
            if (orderInfo.getOrder_id() == orderId) {
                // Returning right after the removal keeps the for-each iterator from stepping over
                // the changed list.
                order_list.remove(orderInfo);
                notifyChange();
                // Deleting the last order switches to the empty state.
                if (order_list.size() == 0) {
                    loadSuccess.set(LOAD_EMPTY);
                }
                return;
            }
        }
    }

    /**
     * Sets status code 4 on the first order with the given id and refreshes the bindings. Nothing
     * happens if the list is missing, is empty or has no match.
     */
    public void changeToCommented(int order_id) {

        List<OrderInfo> order_list = orderListBean == null ? null : orderListBean.getOrder_list();
        if (orderListBean == null || order_list == null || order_list.size() == 0) {
            return;
        }
        for (OrderInfo orderInfo : order_list) {
            if (orderInfo.getOrder_id() == order_id) {
                orderInfo.setOrder_status(4);
                notifyChange();
                return;
            }
        }
    }
}
