/*
 * Binds the layout_native_large_process layout, rooted at a NativeAdView, to final fields for its
 * app icon, body, call-to-action button, headline and label; it has no MediaView field. inflate
 * creates the view tree and calls bind, which resolves the five children in order. The binding is
 * constructed only when all were found; otherwise bind throws with the first missing id's name.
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
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("checkstyle:all")
public final class LayoutNativeLargeProcessBinding implements ViewBinding {
    /**
     * Returned as NativeAdView by getRoot, so callers can use it as the ad container without
     * casting.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final ImageFilterView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final TextView adLabel;

    /**
     * Only bind calls this, after every lookup succeeded, so the five child fields are never null.
     */
    private LayoutNativeLargeProcessBinding(@NonNull NativeAdView rootView,
            @NonNull ImageFilterView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull TextView adLabel) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeLargeProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeLargeProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets it supply layout params. Attaching
        // happens only through addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_native_large_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeLargeProcessBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ad_app_icon;
            // The lookup returns null when no view with this id exists, sending control to the
            // throw below with id still set to this view's id.
            ImageFilterView adAppIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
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

            // The root cast throws ClassCastException unless the layout's top view is a
            // NativeAdView.
            return new LayoutNativeLargeProcessBinding((NativeAdView) rootView, adAppIcon, adBody,
                    adCallToAction, adHeadline, adLabel);
        }
        // If ad_label alone is missing, the four earlier lookups succeed, the last one breaks, and
        // the message names R.id.ad_label's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
