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

import java.util.ArrayList;
import java.util.List;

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

    /** True for an in-app product type, false for a subscription. */
    public static boolean a(int type) {
        return type == TYPE_IAP;
    }
}
