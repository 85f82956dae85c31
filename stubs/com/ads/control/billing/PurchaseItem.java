/*
 * Stand-in for the ad library's billing product entry (not served): a product id (a), a trial id
 * (b) and a type (c: TYPE_IAP or TYPE_SUB; subscriptions by default).
 */
package com.ads.control.billing;

public class PurchaseItem {
    public String a;
    public String b;
    public int c = AppPurchase.TYPE_SUB;

    public PurchaseItem() {
    }

    public PurchaseItem(String productId) {
        this.a = productId;
    }
}
