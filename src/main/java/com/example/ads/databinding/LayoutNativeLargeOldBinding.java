/*
 * Gives typed access to the layout_native_large_old layout: a NativeAdView root plus its
 * call-to-action button, headline, label and media view. Both inflate methods end in bind, which
 * can also be called directly. bind collects those four children in order and either constructs
 * the binding with all of them or throws, naming the first one absent.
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
public final class LayoutNativeLargeOldBinding implements ViewBinding {
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final TextView adLabel;

    /**
     * Last child checked in bind, so a missing media view is reported only when the other three
     * exist.
     */
    @NonNull
    public final MediaView adMedia;

    /**
     * Private so no instance can be built without the checks in bind.
     */
    private LayoutNativeLargeOldBinding(@NonNull NativeAdView rootView,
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
    public static LayoutNativeLargeOldBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root carries no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeLargeOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached. When attachToParent is true it is added to parent
        // afterwards, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.layout_native_large_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeLargeOldBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ad_call_to_action;
            // A non-null view of another type throws ClassCastException here instead of taking the
            // missing-view path.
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

            return new LayoutNativeLargeOldBinding((NativeAdView) rootView, adCallToAction,
                    adHeadline, adLabel, adMedia);
        }
        // Only a break reaches here, and id holds the failed lookup's id: for example,
        // R.id.ad_label when button and headline were found. getResourceName turns it into the
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
