/*
 * Binds the banner_shimmer layout, a ConstraintLayout root with four placeholder children: two
 * plain views and two TextViews. bind fetches them in the order icon, body, call to action,
 * headline, and the first absent one stops the search and is named in a NullPointerException.
 * inflate always creates the view detached and then adds it to the parent only when asked.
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

public final class BannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type carrying this id is
   * accepted.
   */
  @NonNull
  public final View adAppIconShimmer;

  @NonNull
  public final TextView adBodyShimmer;

  /**
   * Like adAppIconShimmer, held as a plain View with no cast.
   */
  @NonNull
  public final View adCallToActionShimmer;

  @NonNull
  public final TextView adHeadlineShimmer;

  private BannerShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View adAppIconShimmer, @NonNull TextView adBodyShimmer,
      @NonNull View adCallToActionShimmer, @NonNull TextView adHeadlineShimmer) {
    this.rootView = rootView;
    this.adAppIconShimmer = adAppIconShimmer;
    this.adBodyShimmer = adBodyShimmer;
    this.adCallToActionShimmer = adCallToActionShimmer;
    this.adHeadlineShimmer = adHeadlineShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned root is the layout's own ConstraintLayout;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerShimmerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with id still
    // holding the failing id.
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BannerShimmerBinding((ConstraintLayout) rootView, adAppIconShimmer, adBodyShimmer,
          adCallToActionShimmer, adHeadlineShimmer);
    }
    // Example: if icon and body are found but ad_call_to_action_shimmer is not,
    // ad_headline_shimmer is never looked up and the message names ad_call_to_action_shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
