/*
 * Binds the custom_native_admob_main_full layout: a NativeAdView root and six required children,
 * two of them MaterialTextViews (adCallToAction and adClose). inflate builds the tree and passes
 * it to bind. bind resolves the children in the order the fields are declared and calls the
 * private constructor only once all six are present, so every public field is set and stays
 * non-null afterwards.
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

public final class CustomNativeAdmobMainFullBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final MaterialTextView adCallToAction;

  /**
   * bind requires this view just as it requires the others, so a layout without ad_close cannot be
   * bound by this class.
   */
  @NonNull
  public final MaterialTextView adClose;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  /**
   * Looked up last, under R.id.textView3, so its absence is reported only when the five earlier
   * ids all resolved.
   */
  @NonNull
  public final TextView textView3;

  private CustomNativeAdmobMainFullBinding(@NonNull NativeAdView rootView, @NonNull TextView adBody,
      @NonNull MaterialTextView adCallToAction, @NonNull MaterialTextView adClose,
      @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adClose = adClose;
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
  public static CustomNativeAdmobMainFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNativeAdmobMainFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to that
    // parent without attaching it. The branch below attaches it only when asked.
    View root = inflater.inflate(R.layout.custom_native_admob_main_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNativeAdmobMainFullBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // Whichever lookup first returns null breaks out with id still set to its id. So if both
    // ad_close and ad_media are missing, the exception names only ad_close.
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

      id = R.id.ad_close;
      MaterialTextView adClose = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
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

      // The root is cast to NativeAdView here, after the lookups. A root of another class with all
      // six children present therefore fails with ClassCastException rather than with the
      // missing-view message.
      return new CustomNativeAdmobMainFullBinding((NativeAdView) rootView, adBody, adCallToAction,
          adClose, adHeadline, adMedia, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
