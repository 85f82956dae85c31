/*
 * Builds a full-screen feature dialog with a transparent background and sends its three button
 * clicks to optional callbacks, with companion factories that fill in preset text and images.
 * Calls must run in order. create() inflates the layout and binds the lateinit view fields, so the
 * text, image and hideWatchAds setters do nothing if called earlier. show() and dismiss() also do
 * nothing until create() has stored the Dialog. The click handlers read the callback fields only
 * when a click happens, so callbacks may be set before or after create().
 */
package com.brivatec.newtruelovebyfahad.utils.featureDialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.ads.Constants
import com.brivatec.newtruelovebyfahad.utils.gone
import com.frameme.photoeditor.collagemaker.effects.R
import com.frameme.photoeditor.collagemaker.effects.R as ModuleR

class CustomFeatureDialog(private val context: Context) {

    /**
     * Null until create() runs, and the safe calls in show and dismiss make both no-ops until
     * then.
     */
    private var dialog: Dialog? = null

    // Views
    private lateinit var featureImage: ImageView
    private lateinit var featureTitle: TextView
    private lateinit var featureDescription: TextView
    private lateinit var watchAdsLayout: LinearLayout
    private lateinit var unlockFeatureLayout: LinearLayout
    private lateinit var closeButton: ImageView

    // Click listeners
    private var onWatchAdsClick: (() -> Unit)? = null
    private var onUnlockFeatureClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null

    /**
     * Each call inflates a fresh view and rebinds every view field, so text or images set before a
     * repeated call are lost.
     */
    fun create(): CustomFeatureDialog {
        val builder = Dialog(context)
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Clearing the window background leaves only the inflated layout's own drawing visible.
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The view is inflated with no parent, so the window size is set explicitly below rather
        // than taken from the layout root.
        val view = LayoutInflater.from(builder.context).inflate(ModuleR.layout.dialog_main_features, null)
        builder.setContentView(view)
        builder.setCancelable(true)
        builder.setCanceledOnTouchOutside(true)

        // Called after setContentView so the window fills the screen in both directions.
        builder.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Initialize views
        initViews(view)

        // Set up click listeners
        setupClickListeners()

        dialog = builder
        return this
    }

    private fun initViews(view: android.view.View) {
        // If an id is absent from the layout, the non-null assertion throws here, inside create().
        featureImage = view.findViewById(ModuleR.id.imgfeature)!!
        featureTitle = view.findViewById(ModuleR.id.txtfeature1)!!
        featureDescription = view.findViewById(ModuleR.id.txtfeature2)!!
        watchAdsLayout = view.findViewById(ModuleR.id.watch_ads)!!
        unlockFeatureLayout = view.findViewById(ModuleR.id.unlock_feature)!!
        closeButton = view.findViewById(ModuleR.id.tv_later)!!
    }

    /**
     * Each handler reads its callback field at click time rather than capturing its current value,
     * so callbacks assigned later still fire.
     */
    private fun setupClickListeners() {
        watchAdsLayout.setOnClickListener {
            onWatchAdsClick?.invoke()
        }

        unlockFeatureLayout.setOnClickListener {
            onUnlockFeatureClick?.invoke()
        }

        // The dialog is dismissed before the callback runs, and a back press or outside touch
        // closes it without calling onCloseClick.
        closeButton.setOnClickListener {
            dismiss()
            onCloseClick?.invoke()
        }
    }

    fun setTitle(title: String): CustomFeatureDialog {
        // The isInitialized check makes this a no-op when it is called before create().
        if (::featureTitle.isInitialized) {
            featureTitle.text = title
        }
        return this
    }

    fun setDescription(description: String): CustomFeatureDialog {
        if (::featureDescription.isInitialized) {
            featureDescription.text = description
        }
        return this
    }

    fun setFeatureImage(resourceId: Int): CustomFeatureDialog {
        if (::featureImage.isInitialized) {
            featureImage.setImageResource(resourceId)
        }
        return this
    }
 /**
  * The row is hidden only when Constants.interCategories is false. When it is true, or when
  * create() has not run, the watch-ads row stays visible.
  */
 fun hideWatchAds(): CustomFeatureDialog {
        if (::watchAdsLayout.isInitialized && !Constants.interCategories) {
            watchAdsLayout.gone()
        }
        return this
    }
    /**
     * Unlike the view setters, these return Unit, so they cannot be chained.
     */
    fun setOnWatchAdsClick(listener: (() -> Unit)?) {
        this.onWatchAdsClick = listener
    }

    fun setOnUnlockFeatureClick(listener: (() -> Unit)?) {
        this.onUnlockFeatureClick = listener
    }

    fun setOnCloseClick(listener: (() -> Unit)?) {
        this.onCloseClick = listener
    }

    fun show() {
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    companion object {
        /**
         * Each factory calls create() first, so the setters take effect. Callers still set any
         * click callbacks and call show().
         */
        fun createAiEnhanceDialog(context: Context): CustomFeatureDialog {
            return CustomFeatureDialog(context)
                .create()
                .setTitle(context.getString(R.string.ai_enhance))
                .setDescription(context.getString(R.string.ai_enhance_dialog_main_features_description))
                .setFeatureImage(R.drawable.ai_enhance_rating_dialog_image)
                .hideWatchAds()
        }

        fun createCollageDialog(context: Context): CustomFeatureDialog {
            return CustomFeatureDialog(context)
                .create()
                .setTitle(context.getString(R.string.collage))
                .setDescription(context.getString(R.string.collage_dialog_main_features_description))
                .setFeatureImage(R.drawable.collage_rating_dialog_image)
                .hideWatchAds()
        }

        fun createPhotoEditorDialog(context: Context): CustomFeatureDialog {
            return CustomFeatureDialog(context)
                .create()
                .setTitle(context.getString(R.string.photo_edit))
                .setDescription(context.getString(R.string.photo_edit_dialog_main_features_description))
                .setFeatureImage(R.drawable.photo_edit_rating_dialog_image)
                .hideWatchAds()
        }

        fun createTemplatesDialog(context: Context): CustomFeatureDialog {
            return CustomFeatureDialog(context)
                .create()
                .setTitle(context.getString(R.string.diverse_templates))
                .setDescription(context.getString(R.string.framMe_offers_amazing_templates))
                .setFeatureImage(R.drawable.diverse_templates_rating_dialog_image)
                .hideWatchAds()
        }
    }
}
