/*
 * Holds references to the views of a small native ad layout with a NativeAdView root: the app
 * icon, body text, call-to-action button, headline and label. Inflation and binding are split so a
 * caller can either inflate and bind in one call or bind a view inflated elsewhere. In both cases
 * bind checks every required child before building the object.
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

public final class LayoutNativeSmallSuggestionBinding implements ViewBinding {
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

  private LayoutNativeSmallSuggestionBinding(@NonNull NativeAdView rootView,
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
  public static LayoutNativeSmallSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeSmallSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attach stays false so the return value
    // is the layout root rather than parent.
    View root = inflater.inflate(R.layout.layout_native_small_suggestion, parent, false);
    // Setting attachToParent with a null parent fails at addView, so callers that attach must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeSmallSuggestionBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Because id is written before each search, the error path knows which child failed; e.g. a
    // layout lacking only the headline throws with the R.id.ad_headline resource name even though
    // icon, body and button were found.
    missingId: {
      id = R.id.ad_app_icon;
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

      return new LayoutNativeSmallSuggestionBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failing id shows up in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
