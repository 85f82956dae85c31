/*
 * Gives typed access to the layout_native_large layout, whose root is a Google Mobile Ads
 * NativeAdView. bind finds the call-to-action AppCompatButton, the headline and label TextViews
 * and the MediaView by id, in that order. It throws NullPointerException naming the first missing
 * id, and getRoot returns the NativeAdView itself. The fields are plain references, and this class
 * does not register them with the NativeAdView.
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

public final class LayoutNativeLargeBinding implements ViewBinding {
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

  private LayoutNativeLargeBinding(@NonNull NativeAdView rootView,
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
  public static LayoutNativeLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attachment happens in the addView below, so bind
    // gets the NativeAdView root rather than the parent.
    View root = inflater.inflate(R.layout.layout_native_large, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeLargeBinding bind(@NonNull View rootView) {
    // On a failed lookup viewId still holds the missing view's id for the error message.
    int viewId;
    missingId: {
      viewId = R.id.ad_call_to_action;
      // A view under ad_call_to_action that is not an AppCompatButton throws ClassCastException
      // instead of reaching the missing-view path.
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
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, viewId);
      if (adMedia == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast fails with ClassCastException if the
      // root is not a NativeAdView.
      return new LayoutNativeLargeBinding((NativeAdView) rootView, adCallToAction, adHeadline,
          adLabel, adMedia);
    }
    // Example: if ad_headline is absent, viewId still holds R.id.ad_headline and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
