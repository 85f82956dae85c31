/*
 * Binds the inline_banner_shimmer layout: a ConstraintLayout root with five required children, two
 * held as TextView and three held only as View. The inflate overloads create the tree and delegate
 * to bind. bind checks the five ids in order and builds the binding only when all of them resolve.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;

import androidx.viewbinding.ViewBindings;

public final class InlineBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, and bind stores it without a cast, so any view class under
   * ad_app_icon_shimmer is accepted and only its absence fails.
   */
  @NonNull
  public final View adAppIconShimmer;

  @NonNull
  public final TextView adBodyShimmer;

  @NonNull
  public final View adCallToActionShimmer;

  @NonNull
  public final TextView adHeadlineShimmer;

  /**
   * Also stored without a cast, so no type check applies to the view under
   * inline_banner_media_view.
   */
  @NonNull
  public final View inlineBannerMediaView;

  private InlineBannerShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAppIconShimmer, @NonNull TextView adBodyShimmer,
      @NonNull View adCallToActionShimmer, @NonNull TextView adHeadlineShimmer,
      @NonNull View inlineBannerMediaView) {
    this.rootView = rootView;
    this.adAppIconShimmer = adAppIconShimmer;
    this.adBodyShimmer = adBodyShimmer;
    this.adCallToActionShimmer = adCallToActionShimmer;
    this.adHeadlineShimmer = adHeadlineShimmer;
    this.inlineBannerMediaView = inlineBannerMediaView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root stays detached and gets no parent-specific layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inline_banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failing bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static InlineBannerShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // If ad_body_shimmer is found but ad_call_to_action_shimmer is not, id is still
    // R.id.ad_call_to_action_shimmer at the break and the message names it. The two TextView
    // lookups can also fail with ClassCastException when the view found is not a TextView.
    missingId: {
      id = R.id.ad_app_icon_shimmer;
      View adAppIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adAppIconShimmer == null) {
        break missingId;
      }

      id = R.id.ad_body_shimmer;
      TextView adBodyShimmer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBodyShimmer == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action_shimmer;
      View adCallToActionShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adCallToActionShimmer == null) {
        break missingId;
      }

      id = R.id.ad_headline_shimmer;
      TextView adHeadlineShimmer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineShimmer == null) {
        break missingId;
      }

      id = R.id.inline_banner_media_view;
      View inlineBannerMediaView = ViewBindings.findChildViewById(rootView, id);
      if (inlineBannerMediaView == null) {
        break missingId;
      }

      return new InlineBannerShimmerBinding((ConstraintLayout) rootView, adAppIconShimmer,
          adBodyShimmer, adCallToActionShimmer, adHeadlineShimmer, inlineBannerMediaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
