/*
 * Holds Alipay merchant settings as string constants: partner ID, seller account, private key and
 * Alipay public key.
 */
package com.melralin.healthexpress.newalipay;

public class AlipayConfig {

    // 商户PID
    public static final String PARTNER = "";
    // 商户收款账号
    public static final String SELLER = "";
    // 商户私钥，pkcs8格式
    public static final String RSA_PRIVATE = "";
    // 支付宝公钥
    public static final String RSA_PUBLIC = "";

}
