/*
 * Pairs a cart View with its Presenter. The Presenter exposes per-item actions keyed by a String
 * gid, plus calls that act on the whole list: checking, deleting, reloading and the login check.
 * The View receives the results as three lists, price and button strings, message, empty and
 * network states, and the checkbox state. View extends BaseView<Presenter>, so each side is typed
 * to the other.
 */
package com.melralin.healthexpress.reconsitution_mvp.contract;

import com.melralin.healthexpress.bean.CartBean;
import com.melralin.healthexpress.bean.cartBean.GoodsAndGifts;

import java.util.List;

public interface CartContract {
    interface View extends BaseView<Presenter> {
        /**
         * The three lists arrive together in one call, so the View can redraw the goods-with-gifts
         * list, the normal cart rows and the lost rows as one consistent state.
         */
        void disPlayGoods(List<GoodsAndGifts> goodsAndGifts,List<CartBean> carts,List<CartBean> lostCart);
        void ableBuyBtn();
        void disableBuyBtn();
        void displayBuyBtn(String no);
        void dispayMoney(String no);
        void disPlayMsg(String title,String error);
        void emptyCartShow();
        void netNotErrorShow();
        void netErrorShow();
        void hideMsg();
        void emptyNotCartShow();
        void delPressWhenNoChoodsChoosed();
        void checkBoxChecked();
        void checkBoxUnchecked();


    }

    interface Presenter extends BasePresenter {
        void getList();
        void requestAgain();
        void checkAllUnChecked();


        void delgGoods(String gid);
        /**
         * num is the count to set (the count after the change), sent to the server as goods_num.
         */
        void addGoodsNum(String gid,int num);
        void reduceGoodsNum(String gid,int num);
        void checkCart();
        void idleAbout();
        void checkAllChecked();
        void checkGoods(String gid);
        void unCheckGoods(String gid);
        void delAllCheckedGoods();
        void judgeLogin();

    }
}
