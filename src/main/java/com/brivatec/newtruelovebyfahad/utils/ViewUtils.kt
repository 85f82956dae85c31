package com.brivatec.newtruelovebyfahad.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import com.project.common.utils.OnSingleClickListener

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** A click within 300 ms of the previous one (on any view) is ignored. */
fun View.setSingleClickListener(action: () -> Unit) {
    setOnClickListener(OnSingleClickListener(action))
}

/** The same single click, for the buttons whose action may show an interstitial first. */
fun View.setOnSingleClickListenerForAds(action: () -> Unit) {
    setOnClickListener(OnSingleClickListener(action))
}

fun printLog(message: String) {
    Log.d("printLog", message)
}

/** True when the active network can reach the internet. */
fun Context.isNetworkAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
    @Suppress("DEPRECATION")
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: (manager.activeNetworkInfo?.isConnected == true)
}

@JvmName("isNetworkAvailableOf")
fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()
