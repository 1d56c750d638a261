/*
 * Holds one product's fields (prices, text, image and spec lists, shop, cart and sale values) as
 * public static fields shared across the whole process, so every reader and writer sees a single
 * copy that this class never clears or checks.
 */
package com.melralin.healthexpress.util;

import com.melralin.healthexpress.bean.GGBean;
import com.melralin.healthexpress.bean.ImgBean;

import java.util.List;

public class YushouData {

	public static String id, img, url, url_ys, url_ms, url_tm, goods_flag,
			sign, shop_price, market_price, info, is_collect, title,
			use_coupon, goods_alias, shop_describe, discount, is_no_express,
			tag_name;
	public static List<ImgBean> binnerList;
	public static List<GGBean> ggList;
	public static String is_shops_id;
	public static String cart_id, goods_arrival_time, is_shop_name, shop_img,
			pay_type, best_time, url_auyh, is_on_sale, is_today_sale,
			goods_number, salse, presell_time, presell_receive, yushou_num,
			flash_price;
	public static String info_type;
	public static String name;

	/**
	 * The private constructor blocks instances, since all state is static.
	 */
	private YushouData() {
	}

}
