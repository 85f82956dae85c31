/*
 * Shared helpers of the modules. Java and the decompiled callers reach them as DeviceCheck.x.
 */
@file:JvmName("DeviceCheck")

package com.project.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.project.common.enum_classes.SaveQuality
import java.util.Locale
import kotlin.math.roundToInt

/** Logs a screen or click event under the given name. */
fun eventForScreenDisplay(event: String) {
    com.example.analytics.Constants.firebaseAnalytics.eventForScreenDisplay(event)
}

fun FirebaseAnalytics?.eventForScreenDisplay(event: String) {
    this?.logEvent(event, Bundle())
}

fun eventForGalleryAndEditor(screen: String, action: String) {
    com.example.analytics.Constants.firebaseAnalytics.eventForGalleryAndEditor(screen, action)
}

/** Logs "<screen>_<action>", or just the screen name when action is empty. */
fun FirebaseAnalytics?.eventForGalleryAndEditor(screen: String, action: String) {
    eventForScreenDisplay(if (action.isEmpty()) screen else "${screen}_$action")
}

/** The color, or 0 when the lookup fails. */
fun getColorWithSafetyCheck(@ColorRes colorRes: Int, context: Context): Int {
    return try {
        ContextCompat.getColor(context, colorRes)
    } catch (e: Exception) {
        Log.e("DeviceCheck", "getColorWithSafetyCheck: ", e)
        0
    }
}

fun Int.setDrawable(context: Context): Drawable = ContextCompat.getDrawable(context, this)!!

fun setString(@StringRes stringRes: Int, context: Context): String = context.getString(stringRes)

fun setStatusBarNavBarColor(activity: Activity) {
    val color = getColorWithSafetyCheck(R.color.surface_clr, activity)
    activity.window.statusBarColor = color
    activity.window.navigationBarColor = color
}

/** Dark bar icons when light is true (light theme), light icons otherwise. */
fun setStatusAndNavigationLight(activity: Activity, light: Boolean) {
    WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
        isAppearanceLightStatusBars = light
        isAppearanceLightNavigationBars = light
    }
}

/** Hides the navigation bar; a swipe shows it for a moment. */
fun Activity.hideNavigation() {
    WindowCompat.getInsetsController(window, window.decorView).apply {
        hide(WindowInsetsCompat.Type.navigationBars())
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

/** Applies the language code to the context's configuration, so its strings come in that language. */
fun setLocale(context: Context, languageCode: String) {
    val locale = Locale(languageCode)
    Locale.setDefault(locale)
    val resources = context.resources
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    config.setLayoutDirection(locale)
    @Suppress("DEPRECATION")
    resources.updateConfiguration(config, resources.displayMetrics)
}

fun Activity.privacyPolicy() = openInBrowser(getString(R.string.privacy_policy_url))

fun Activity.termOfUse() = openInBrowser(getString(R.string.terms_of_use_url))

private fun Activity.openInBrowser(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Log.e("DeviceCheck", "openInBrowser: no browser for $url", e)
    }
}

/** Runs block; a failure is logged instead of thrown. */
fun runCatchingWithLog(block: () -> Unit) {
    runCatching(block).onFailure { Log.e("runCatchingWithLog", "failed: ", it) }
}

/** Shows content in a snackbar on view (above anchorView when given); errors get a red background. */
fun Context.createOrShowSnackBar(view: View, anchorView: View? = null, content: String?, isError: Boolean) {
    Snackbar.make(view, content.orEmpty(), Snackbar.LENGTH_SHORT).apply {
        anchorView?.let { setAnchorView(it) }
        if (isError) setBackgroundTint(getColorWithSafetyCheck(android.R.color.holo_red_dark, this@createOrShowSnackBar))
        show()
    }
}

/** Loads a drawable as a bitmap through Glide (and its cache) on the main thread; null when it fails. */
fun getBitmapWithGlideCache(context: Context, @DrawableRes drawable: Int, onResult: (Bitmap?) -> Unit) {
    Handler(Looper.getMainLooper()).post {
        Glide.with(context.applicationContext).asBitmap().load(drawable)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = onResult(resource)
                override fun onLoadFailed(errorDrawable: Drawable?) = onResult(null)
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}

/** Output size and watermark of a save. drawable is 0 when no watermark is drawn. */
class QualityData(val pair: Pair<Int, Int>, @DrawableRes val drawable: Int)

/**
 * Output size for the save quality: the long side is capped at 1080 (LOW), 1440 (MEDIUM) or
 * 2160 (HIGH) keeping the aspect ratio, and never enlarged. HIGH saves without the watermark,
 * as BillingDataStore.readAndShowWaterMark tells.
 */
fun gettingQuality(context: ContextWrapper, quality: SaveQuality, width: Int, height: Int): QualityData {
    val maxSide = when (quality) {
        SaveQuality.LOW -> 1080
        SaveQuality.MEDIUM -> 1440
        SaveQuality.HIGH -> 2160
    }
    val longSide = maxOf(width, height)
    val scale = if (longSide > maxSide) maxSide.toFloat() / longSide else 1f
    val size = Pair((width * scale).roundToInt(), (height * scale).roundToInt())
    return QualityData(size, if (quality == SaveQuality.HIGH) 0 else R.drawable.water_mark)
}
