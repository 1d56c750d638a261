package com.melralin.healthexpress.bean.presaleBean;

import com.melralin.healthexpress.bean.baseBean.BaseGoods;

/**
 * A pre-sale goods.
 */
public class PreSaleBean extends BaseGoods {

}
