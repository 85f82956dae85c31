package com.example.ads.crosspromo.helper

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

fun View.hide() {
    visibility = View.GONE
}

/** Opens [uri] in the app that handles it (the store, a browser); nothing happens when none does. */
fun openUrl(context: Context, uri: Uri) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (e: ActivityNotFoundException) {
        Log.e("CrossPromo", "openUrl: $e")
    }
}
