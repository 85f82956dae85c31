/*
 * Stand-in for the ad library's billing entry point (not served). It holds the products and the
 * Play billing client that the app configures, and always answers unpaid: nothing is purchased.
 */
package com.ads.control.billing;

import android.util.Log;

import com.ads.control.funtion.PurchaseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppPurchase {
    public static final int TYPE_IAP = 1;
    public static final int TYPE_SUB = 2;

    private static AppPurchase instance;

    /** The products the app sells. */
    public List<PurchaseItem> i = new ArrayList<>();
    /** Their in-app and subscription query entries. */
    public List<QueryProductDetailsParams.Product> h = new ArrayList<>();
    public List<QueryProductDetailsParams.Product> g = new ArrayList<>();
    /** The Play billing client. */
    public BillingClient p;
    /** Whether the user has bought anything: never here. */
    public boolean I = false;
    public PurchaseListener j;

    /** Purchases reported by Play billing are not acknowledged here. */
    public final PurchasesUpdatedListener P = (result, purchases) ->
            Log.i("AppPurchase", "onPurchasesUpdated: " + result.getResponseCode());

    public final BillingClientStateListener Q = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(BillingResult result) {
            Log.i("AppPurchase", "onBillingSetupFinished: " + result.getResponseCode());
        }

        @Override
        public void onBillingServiceDisconnected() {
            Log.i("AppPurchase", "onBillingServiceDisconnected");
        }
    };

    public static synchronized AppPurchase getInstance() {
        if (instance == null) instance = new AppPurchase();
        return instance;
    }

    public boolean isPurchased() {
        return I;
    }

    /** The library's switch that skips every full-screen ad: off. */
    public boolean isShowAllAd() {
        return false;
    }

    /** This stand-in's own price list, by product id. */
    private static final Map<String, String> PRICES = Map.of(
            "weekly_subscription", "$2.99", "monthly_premium", "$6.99", "yearly_premium", "$29.99");

    /** The price of a subscription the app sells, or null for a product it did not register. */
    public String getPriceSub(String productId) {
        for (PurchaseItem item : i) {
            if (productId.equals(item.a) && item.c == TYPE_SUB) return PRICES.get(productId);
        }
        return null;
    }

    /** No billing flow can complete here: the listener hears that the user left it unpaid. */
    public void subscribe(Activity activity, String productId) {
        Log.i("AppPurchase", "subscribe " + productId + ": not purchased");
        if (j != null) j.onUserCancelBilling();
    }

    /** True for an in-app product type, false for a subscription. */
    public static boolean a(int type) {
        return type == TYPE_IAP;
    }
}
