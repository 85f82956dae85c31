package com.brivatec.newtruelovebyfahad.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brivatec.newtruelovebyfahad.databinding.DialogPermissionsLayoutBinding
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the screens that ask for runtime permissions (main screen, collage editor), carrying the
 * Hilt component manager their Hilt_ bases inject through.
 */
abstract class Permissions : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    private var onGranted: ((Boolean) -> Unit)? = null
    private var onDenied: (() -> Unit)? = null

    private val requestLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        // An empty result (a request interrupted by another) grants nothing.
        if (result.isNotEmpty() && result.values.all { it }) onGranted?.invoke(true) else {
            showPermissionsDialog()
            onDenied?.invoke()
        }
    }

    /** After a refusal: Settings opens the app's system page, where the permissions can be allowed. */
    private fun showPermissionsDialog() {
        val binding = DialogPermissionsLayoutBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        binding.doneLayout.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        binding.cancelTxt.setOnClickListener { dialog.dismiss() }
        binding.crossImg.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun componentManager(): ActivityComponentManager = componentManager

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    open fun inject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
                if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }

    /**
     * onAllGranted gets false when every permission was already held, true when the user has just
     * granted them in the system dialog; onAnyDenied runs when one was refused.
     */
    fun checkAndRequestPermissions(vararg permissions: String, onAllGranted: (Boolean) -> Unit, onAnyDenied: () -> Unit) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            onAllGranted(false)
        } else {
            onGranted = onAllGranted
            onDenied = onAnyDenied
            requestLauncher.launch(missing.toTypedArray())
        }
    }
}
