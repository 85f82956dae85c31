/*
 * Binds the layout_native_large_button_uninstall_thank_you layout, rooted at a NativeAdView, to
 * typed fields for its app icon, call-to-action button, headline, label, media view and sponsored
 * label. inflate creates the views and delegates to bind. bind looks up the six children in field
 * order and throws on the first one absent, so the private constructor runs only with a complete
 * set.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("checkstyle:all")
public final class LayoutNativeLargeButtonUninstallThankYouBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageFilterView adAppIcon;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final TextView adLabel;

    @NonNull
    public final MediaView adMedia;

    /**
     * Looked up last in bind, so its absence is reported only after the five earlier views were
     * all found.
     */
    @NonNull
    public final TextView adSponsoredLabel;

    /**
     * Only bind calls this, so every public field is non-null for the life of the instance. The
     * fields are final and never reassigned.
     */
    private LayoutNativeLargeButtonUninstallThankYouBinding(@NonNull NativeAdView rootView,
            @NonNull ImageFilterView adAppIcon, @NonNull AppCompatButton adCallToAction,
            @NonNull TextView adHeadline, @NonNull TextView adLabel, @NonNull MediaView adMedia,
            @NonNull TextView adSponsoredLabel) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.adMedia = adMedia;
        this.adSponsoredLabel = adSponsoredLabel;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeLargeButtonUninstallThankYouBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeLargeButtonUninstallThankYouBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached even when attachToParent is true. The addView call below
        // does the attaching, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.layout_native_large_button_uninstall_thank_you, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeLargeButtonUninstallThankYouBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ad_app_icon;
            // ViewBindings.findChildViewById returns null when no matching view is found. The
            // check below turns that into a break, with id naming this view.
            ImageFilterView adAppIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_label;
            TextView adLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adLabel == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            id = R.id.ad_sponsored_label;
            TextView adSponsoredLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adSponsoredLabel == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // NativeAdView, even when all children were found.
            return new LayoutNativeLargeButtonUninstallThankYouBinding((NativeAdView) rootView,
                    adAppIcon, adCallToAction, adHeadline, adLabel, adMedia, adSponsoredLabel);
        }
        // getResourceName turns the recorded id back into a readable name. For example, the name
        // ends in id/ad_sponsored_label when only the last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
