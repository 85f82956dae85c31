/*
 * Binds the custom_native_admob_free_size layout, whose root is a NativeAdView from the Google
 * Mobile Ads SDK. It exposes body, headline, call-to-action, media and one more text view as typed
 * fields. bind finds each by id and stops at the first absent one with a NullPointerException
 * naming it. This class only stores references and does not register them with the NativeAdView.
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

public final class CustomNativeAdmobFreeSizeBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so bind throws ClassCastException if the layout root is another view
   * type.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  /**
   * A MaterialTextView here, whereas CustomNativeAdmobFreeSizeMetaBinding types the same id as a
   * Button.
   */
  @NonNull
  public final MaterialTextView adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * MediaView is the Mobile Ads SDK view that shows a native ad's image or video content.
   */
  @NonNull
  public final MediaView adMedia;

  /**
   * Required like the other fields: if the layout lacks textView3, bind throws.
   */
  @NonNull
  public final TextView textView3;

  private CustomNativeAdmobFreeSizeBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull MaterialTextView adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdmobFreeSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdmobFreeSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own NativeAdView root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.custom_native_admob_free_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdmobFreeSizeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and share one error path, with id holding whichever id failed.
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

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NativeAdView.
      return new CustomNativeAdmobFreeSizeBinding((NativeAdView) rootView, adBody, adCallToAction,
          adHeadline, adMedia, textView3);
    }
    // Example: if ad_body, ad_call_to_action and ad_headline are found but ad_media is not,
    // textView3 is never searched and the message names ad_media.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
