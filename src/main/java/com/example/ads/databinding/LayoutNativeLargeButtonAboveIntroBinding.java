/*
 * Binds the layout_native_large_button_above_intro layout to typed final fields for its app icon,
 * body, call-to-action button, headline, label and media view. The layout's root must be a
 * NativeAdView. Both inflate overloads build the view tree and pass it to bind. bind finds each
 * child in that order and only then calls the private constructor, so an instance never holds a
 * missing view.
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
public final class LayoutNativeLargeButtonAboveIntroBinding implements ViewBinding {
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

    @NonNull
    public final MediaView adMedia;

    /**
     * Private, so instances come only from bind after all six lookups have returned non-null
     * views.
     */
    private LayoutNativeLargeButtonAboveIntroBinding(@NonNull NativeAdView rootView,
            @NonNull ImageFilterView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull TextView adLabel, @NonNull MediaView adMedia) {
        this.rootView = rootView;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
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
    public static LayoutNativeLargeButtonAboveIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNativeLargeButtonAboveIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from it
        // without adding the view. addView attaches it only on request, and parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.layout_native_large_button_above_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNativeLargeButtonAboveIntroBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.ad_app_icon;
            // The cast throws ClassCastException if this id names a view of another type. A null
            // result breaks out with id still set to this view's id.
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

            id = R.id.ad_media;
            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a NativeAdView.
            return new LayoutNativeLargeButtonAboveIntroBinding((NativeAdView) rootView, adAppIcon,
                    adBody, adCallToAction, adHeadline, adLabel, adMedia);
        }
        // Reached only by a break, so id is the first id not found. If the icon is found but
        // ad_body is not, the message ends with the resource name of R.id.ad_body, such as
        // package:id/ad_body.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
