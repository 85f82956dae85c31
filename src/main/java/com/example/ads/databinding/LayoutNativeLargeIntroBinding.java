/*
 * Binds the layout_native_large_intro layout, rooted at a NativeAdView, to final fields for its
 * call-to-action button, headline, label and media view. It has no app icon or body field. inflate
 * produces the view tree and hands it to bind, which checks the four children in that order and
 * throws on the first missing one before the private constructor can run.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("checkstyle:all")
public final class LayoutNativeLargeIntroBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it as NativeAdView.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final TextView adLabel;

    @NonNull
    public final MediaView adMedia;

    /**
     * Reached only from bind, so all four child references are non-null.
     */
    private LayoutNativeLargeIntroBinding(@NonNull NativeAdView rootView,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull TextView adLabel, @NonNull MediaView adMedia) {
        this.rootView = rootView;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adLabel = adLabel;
        this.adMedia = adMedia;
    }

    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNativeLargeIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeLargeIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching is left to addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_native_large_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeLargeIntroBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id is assigned before each lookup so that, after any break, it names the view that was
        // not found.
        missingId: {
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

            // All four lookups succeeded, but the root cast still throws ClassCastException if the
            // layout's top view is not a NativeAdView.
            return new LayoutNativeLargeIntroBinding((NativeAdView) rootView, adCallToAction,
                    adHeadline, adLabel, adMedia);
        }
        // For a layout without ad_call_to_action, the first break leaves id as
        // R.id.ad_call_to_action and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
