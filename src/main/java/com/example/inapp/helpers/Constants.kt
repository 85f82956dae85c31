/*
 * Billing state: whether the user is pro (kept in step with BillingDataStore by MyApp), the
 * subscription product ids the Pro screen sells, and flags the Pro screen reads.
 */
package com.example.inapp.helpers

import androidx.lifecycle.MutableLiveData

object Constants {
    val isProVersion = MutableLiveData(false)

    @JvmName("isProNow")
    fun isProVersion(): Boolean = isProVersion.value == true

    val isProVersion_2: Boolean
        @JvmName("isPro2") get() = isProVersion()

    fun isProVersion_2(): Boolean = isProVersion()

    /** Monthly, yearly and weekly, in the order the Pro screen indexes them. */
    val SKU_LIST = listOf("monthly_premium", "yearly_premium", "weekly_subscription")

    var fromEnhance = false
    var proScreenReady = false
}
