/*
 * Holds the views of the custom_native_admob_full_screen_with_timer layout: a NativeAdView root
 * and five required children, with the call-to-action held as a MaterialTextView. inflate builds
 * the tree, optionally attaches it, and hands it to bind. bind resolves each child under the root
 * and calls the private constructor only when all five are present, so the public fields are never
 * null once a binding exists.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class CustomNativeAdmobFullScreenWithTimerBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  /**
   * Typed as MaterialTextView, so bind's cast fails with ClassCastException if the layout puts a
   * Button or a plain TextView under ad_call_to_action.
   */
  @NonNull
  public final MaterialTextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adLabel;

  @NonNull
  public final MediaView adMedia;

  private CustomNativeAdmobFullScreenWithTimerBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adBody, @NonNull MaterialTextView adCallToAction,
      @NonNull TextView adHeadline, @NonNull TextView adLabel, @NonNull MediaView adMedia) {
    this.rootView = rootView;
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
  public static CustomNativeAdmobFullScreenWithTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and without attaching it, so the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdmobFullScreenWithTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_native_admob_full_screen_with_timer, parent, false);
    // addView runs before bind, so if bind then throws, the root is already left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdmobFullScreenWithTimerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // If ad_label is the first id that fails to resolve, the break exits with id equal to
    // R.id.ad_label, and the lookup of ad_media is never attempted.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      MaterialTextView adCallToAction = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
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

      return new CustomNativeAdmobFullScreenWithTimerBinding((NativeAdView) rootView, adBody,
          adCallToAction, adHeadline, adLabel, adMedia);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/ad_label, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
