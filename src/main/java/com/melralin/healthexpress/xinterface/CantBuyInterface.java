package com.melralin.healthexpress.xinterface;

/**
 * Told why a product can't be bought; BuyDao passes the reason code.
 */
public interface CantBuyInterface {
    void run(int reasonCode);
}
