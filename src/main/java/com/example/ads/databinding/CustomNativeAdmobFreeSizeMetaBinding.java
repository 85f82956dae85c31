/*
 * Binds the custom_native_admob_free_size_meta layout, a NativeAdView root with body, headline, a
 * call-to-action Button, a media view, an image view and one more text view. It matches
 * CustomNativeAdmobFreeSizeBinding except that the call to action is a Button and the image view
 * fo_iv_close_nfs_meta is also required. bind resolves the six children in field order and throws
 * a NullPointerException with the resource name of the first missing one. inflate always passes
 * its result through bind, so a layout missing any child fails at inflation.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBindings;

public final class CustomNativeAdmobFreeSizeMetaBinding implements ViewBinding {
  /**
   * Typed as NativeAdView, so bind throws ClassCastException if the layout's root is any other
   * view type.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  /**
   * Typed as Button, so the view with id ad_call_to_action in this layout must be a Button or the
   * cast in bind fails.
   */
  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * MediaView is the Mobile Ads SDK view that shows a native ad's image or video content.
   */
  @NonNull
  public final MediaView adMedia;

  /**
   * Required: if the layout has no fo_iv_close_nfs_meta view, bind throws.
   */
  @NonNull
  public final ImageView foIvCloseNfsMeta;

  @NonNull
  public final TextView textView3;

  private CustomNativeAdmobFreeSizeMetaBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull ImageView foIvCloseNfsMeta,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.foIvCloseNfsMeta = foIvCloseNfsMeta;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNativeAdmobFreeSizeMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdmobFreeSizeMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attaching is left to addView below; attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.custom_native_admob_free_size_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdmobFreeSizeMetaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fo_iv_close_nfs_meta;
      // The cast throws ClassCastException if the view with this id is not an ImageView.
      ImageView foIvCloseNfsMeta = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (foIvCloseNfsMeta == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a NativeAdView.
      return new CustomNativeAdmobFreeSizeMetaBinding((NativeAdView) rootView, adBody,
          adCallToAction, adHeadline, adMedia, foIvCloseNfsMeta, textView3);
    }
    // Example: if the first four views are found but fo_iv_close_nfs_meta is not, textView3 is
    // never searched and the message names fo_iv_close_nfs_meta by its package:type/name resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
