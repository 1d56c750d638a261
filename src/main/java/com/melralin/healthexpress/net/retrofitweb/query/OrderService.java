package com.melralin.healthexpress.net.retrofitweb.query;

import com.melralin.healthexpress.net.retrofitweb.bean.HttpResult;
import com.melralin.healthexpress.reconsitution_mvp.model.DealCentenModel;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderInfo;
import com.melralin.healthexpress.reconsitution_mvvm.model.OrderListBean;
import com.melralin.healthexpress.reconsitution_mvvm.model.deal.PreOrderInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * All calls are GET, so every argument, goods_ids and goods_num included, travels in the query
 * string; Retrofit omits a query parameter whose argument is null, which lets optional values such
 * as coupon_sn be left out.
 */
public interface OrderService {
    /**
     * 获取订单详情
     * @param order_id  订单ID
     * @param user_id  用户ID
     * @return
     */

    @GET("/order/order_detail")
    Observable<HttpResult<OrderInfo>> getOrderDetail(@Query("order_id")String order_id, @Query("user_id") String user_id);

    /**
     * 获取订单信息 ，结算页面详情
     * @param goods_ids  商品ID
     * @param goods_num  商品数量
     * @param address_id 地址ID
     * @param ssp_status 优选商品
     * @param coupon_sn 优惠卷
     * @param shipping_id 配送方式
     * @param use_points 使用积分
     * @param user_id 用户ID
     * @return
     */

    @GET("/order/getOrderInfo")
    Observable<HttpResult<DealCentenModel>> getOrderInfo(@Query("goods_ids")String goods_ids, @Query("goods_num") String goods_num,
                                               @Query("address_id") String address_id, @Query("ssp_status") String ssp_status,
                                               @Query("coupon_sn") String coupon_sn, @Query("shipping_id") String shipping_id,
                                               @Query("use_points") String use_points, @Query("user_id") String user_id);



    /**
     * 获取订单列表
     * @param user_id  用户ID
     * @param page  当前页数
     * @param flag  订单状态
     * @return
     */
    @GET("/order/order_list")
    Observable<HttpResult<OrderListBean>> getOrderList(@Query("user_id")String user_id, @Query("page") int page, @Query("flag")int flag);

    /**
     * 获取提交订单页面信息
     * @param user_id
     * @param goods_ids  商品IDs
     * @param goods_num  商品数量
     * @param address_id  地址ID
     * @param goods_pay_money  商品金额
     * @return
     */
    @GET("/order/get_pre_order_info")
    Observable<HttpResult<PreOrderInfoBean>> getPreOrderInfo(@Query("user_id") String user_id, @Query("goods_ids") String goods_ids, @Query("goods_num")String goods_num, @Query("address_id") String address_id, @Query("goods_pay_money") String goods_pay_money);
}
