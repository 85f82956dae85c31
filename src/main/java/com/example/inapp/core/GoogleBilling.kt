package com.example.inapp.core

/**
 * The app's billing client as the editors' injection asks for it; purchases go through
 * com.ads.control.billing.AppPurchase, which answers unpaid.
 */
class GoogleBilling
