/*
 * Gives typed access to the layout_native_large_button_above layout, whose root is a Google Mobile
 * Ads NativeAdView. Its ids, field types and lookup order are the same as in
 * LayoutNativeLargeBinding; only the inflated layout resource differs. bind finds the
 * AppCompatButton, the two TextViews and the MediaView by id and throws NullPointerException
 * naming the first missing id. It passes them with the root to the private constructor.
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

public final class LayoutNativeLargeButtonAboveBinding implements ViewBinding {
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

  private LayoutNativeLargeButtonAboveBinding(@NonNull NativeAdView rootView,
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
  public static LayoutNativeLargeButtonAboveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached, so adding getRoot() to a hierarchy is
    // up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeLargeButtonAboveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view passed to bind is the layout's NativeAdView root, not
    // the parent. The parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.layout_native_large_button_above, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeLargeButtonAboveBinding bind(@NonNull View rootView) {
    // On a failed lookup viewId still holds the missing view's id for the error message.
    int viewId;
    missingId: {
      viewId = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, viewId);
      if (adCallToAction == null) {
        break missingId;
      }

      viewId = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (adHeadline == null) {
        break missingId;
      }

      viewId = R.id.ad_label;
      TextView adLabel = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (adLabel == null) {
        break missingId;
      }

      viewId = R.id.ad_media;
      // A view under ad_media that is not the Mobile Ads MediaView throws ClassCastException here.
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, viewId);
      if (adMedia == null) {
        break missingId;
      }

      return new LayoutNativeLargeButtonAboveBinding((NativeAdView) rootView, adCallToAction,
          adHeadline, adLabel, adMedia);
    }
    // Example: if ad_label is absent, viewId still holds R.id.ad_label, so the message ends with
    // that resource's package:type/name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
