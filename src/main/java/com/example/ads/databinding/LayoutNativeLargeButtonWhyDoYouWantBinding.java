/*
 * Maps the layout_native_large_button_why_do_you_want layout, whose root is a NativeAdView, onto
 * final fields for the app icon, call-to-action button, headline, label, media view and sponsored
 * label. Callers either inflate the layout, which ends in bind, or call bind on a view they
 * already have. bind resolves the children one by one and builds the binding only when none is
 * missing.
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
public final class LayoutNativeLargeButtonWhyDoYouWantBinding implements ViewBinding {
    /**
     * Returned by getRoot; kept private so the root is reached through the ViewBinding interface.
     */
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

    @NonNull
    public final TextView adSponsoredLabel;

    /**
     * Stores references and does no checks; bind guarantees every argument is non-null before
     * calling it.
     */
    private LayoutNativeLargeButtonWhyDoYouWantBinding(@NonNull NativeAdView rootView,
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
    public static LayoutNativeLargeButtonWhyDoYouWantBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with a null parent and attachToParent false, giving a detached
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeLargeButtonWhyDoYouWantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false, then adding it separately, means the
        // returned root is always the inflated view rather than the parent. attachToParent true
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.layout_native_large_button_why_do_you_want, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeLargeButtonWhyDoYouWantBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return, while id keeps
        // the id that failed.
        missingId: {
            id = R.id.ad_app_icon;
            ImageFilterView adAppIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // A view with this id but a type other than AppCompatButton makes the cast throw
            // ClassCastException rather than reach the null check.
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

            return new LayoutNativeLargeButtonWhyDoYouWantBinding((NativeAdView) rootView, adAppIcon,
                    adCallToAction, adHeadline, adLabel, adMedia, adSponsoredLabel);
        }
        // Reached only after a break. If the app icon and button are found but ad_headline is not,
        // id is R.id.ad_headline and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
