/*
 * The launcher's dynamic shortcuts: Collage, Photo editor and AI enhance. Each starts the app from
 * PreSplashActivity with its action under "shortcut_extra_key", which the start keeps in
 * ConstantsCommon.receivedData for the main screen. With the remote "flow_uninstall" on, an
 * Uninstall shortcut opens the uninstall survey.
 */
package com.brivatec.newtruelovebyfahad.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.brivatec.newtruelovebyfahad.PreSplashActivity
import com.brivatec.newtruelovebyfahad.ui.activities.uninstall.UnInStallActivity
import com.example.ads.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import dagger.hilt.android.qualifiers.ApplicationContext

class ShortcutsManager(@ApplicationContext private val context: Context) {

    fun setupDynamicShortcuts() {
        val shortcuts = listOf(
            "ACTION_COLLAGE" to R.string.collage,
            "ACTION_AI_EDITOR" to R.string.photo_editor,
            "ACTION_AI_ENHANCE" to R.string.ai_enhance
        ).map { (action, label) ->
            ShortcutInfoCompat.Builder(context, action)
                .setShortLabel(context.getString(label))
                .setIcon(IconCompat.createWithResource(context, R.mipmap.ic_launcher))
                .setIntent(
                    Intent(context, PreSplashActivity::class.java)
                        .setAction(Intent.ACTION_VIEW)
                        .putExtra("shortcut_extra_key", action)
                )
                .build()
        } + listOfNotNull(
            ShortcutInfoCompat.Builder(context, "ACTION_UNINSTALL")
                .setShortLabel(context.getString(R.string.uninstall_btn))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_uninstall))
                .setIntent(Intent(context, UnInStallActivity::class.java).setAction(Intent.ACTION_VIEW))
                .build().takeIf { Constants.flowUninstall }
        )
        runCatching { ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts) }
    }
}
