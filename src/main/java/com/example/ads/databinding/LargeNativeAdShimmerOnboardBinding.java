/*
 * Gives typed access to the views of the large_native_ad_shimmer_onboard layout. inflate builds
 * the view tree and passes its root to bind. bind looks up ten child views by id, casting five to
 * TextView and keeping five as plain View, and hands them with the root to the private
 * constructor. The root must be a ConstraintLayout, and getRoot returns that same object. Lookups
 * run in a fixed order and stop at the first id not found, so a layout missing several ids reports
 * only the earliest one.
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

public final class LargeNativeAdShimmerOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiserShimmer;

  @NonNull
  public final View adAppIconShimmer;

  @NonNull
  public final TextView adBodyShimmer;

  @NonNull
  public final View adCallToActionShimmer;

  @NonNull
  public final TextView adHeadlineShimmer;

  @NonNull
  public final View adMediaShimmer;

  @NonNull
  public final TextView adPriceShimmer;

  @NonNull
  public final View adStarsShimmer;

  @NonNull
  public final TextView adStoreShimmer;

  @NonNull
  public final View adTextShimmer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private LargeNativeAdShimmerOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adAdvertiserShimmer, @NonNull View adAppIconShimmer,
      @NonNull TextView adBodyShimmer, @NonNull View adCallToActionShimmer,
      @NonNull TextView adHeadlineShimmer, @NonNull View adMediaShimmer,
      @NonNull TextView adPriceShimmer, @NonNull View adStarsShimmer,
      @NonNull TextView adStoreShimmer, @NonNull View adTextShimmer) {
    this.rootView = rootView;
    this.adAdvertiserShimmer = adAdvertiserShimmer;
    this.adAppIconShimmer = adAppIconShimmer;
    this.adBodyShimmer = adBodyShimmer;
    this.adCallToActionShimmer = adCallToActionShimmer;
    this.adHeadlineShimmer = adHeadlineShimmer;
    this.adMediaShimmer = adMediaShimmer;
    this.adPriceShimmer = adPriceShimmer;
    this.adStarsShimmer = adStarsShimmer;
    this.adStoreShimmer = adStoreShimmer;
    this.adTextShimmer = adTextShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNativeAdShimmerOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is inflated without parent layout parameters and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeNativeAdShimmerOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters come from it. Attaching stays
    // false here and happens below, so bind always gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.large_native_ad_shimmer_onboard, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNativeAdShimmerOnboardBinding bind(@NonNull View rootView) {
    // On a failed lookup viewId still holds the missing view's id for the error message.
    int viewId;
    // Each failed lookup breaks out of this labeled block to the shared throw below, and success
    // leaves through the return at its end.
    missingId: {
      viewId = R.id.ad_advertiser_shimmer;
      // A view of another class under this id throws ClassCastException here instead of taking the
      // missing-view path.
      TextView adAdvertiserShimmer = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (adAdvertiserShimmer == null) {
        break missingId;
      }

      viewId = R.id.ad_app_icon_shimmer;
      // Kept as plain View, so a view of any class under this id is accepted.
      View adAppIconShimmer = ViewBindings.findChildViewById(rootView, viewId);
      if (adAppIconShimmer == null) {
        break missingId;
      }

      viewId = R.id.ad_body_shimmer;
      TextView adBodyShimmer = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (adBodyShimmer == null) {
        break missingId;
      }

      viewId = R.id.ad_call_to_action_shimmer;
      View adCallToActionShimmer = ViewBindings.findChildViewById(rootView, viewId);
      if (adCallToActionShimmer == null) {
        break missingId;
      }

      viewId = R.id.ad_headline_shimmer;
      TextView adHeadlineShimmer = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (adHeadlineShimmer == null) {
        break missingId;
      }

      viewId = R.id.ad_media_shimmer;
      View adMediaShimmer = ViewBindings.findChildViewById(rootView, viewId);
      if (adMediaShimmer == null) {
        break missingId;
      }

      viewId = R.id.ad_price_shimmer;
      TextView adPriceShimmer = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (adPriceShimmer == null) {
        break missingId;
      }

      viewId = R.id.ad_stars_shimmer;
      View adStarsShimmer = ViewBindings.findChildViewById(rootView, viewId);
      if (adStarsShimmer == null) {
        break missingId;
      }

      viewId = R.id.ad_store_shimmer;
      TextView adStoreShimmer = (TextView) ViewBindings.findChildViewById(rootView, viewId);
      if (adStoreShimmer == null) {
        break missingId;
      }

      viewId = R.id.ad_text_shimmer;
      View adTextShimmer = ViewBindings.findChildViewById(rootView, viewId);
      if (adTextShimmer == null) {
        break missingId;
      }

      // Reached only after all ten lookups found a view; this cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LargeNativeAdShimmerOnboardBinding((ConstraintLayout) rootView, adAdvertiserShimmer,
          adAppIconShimmer, adBodyShimmer, adCallToActionShimmer, adHeadlineShimmer, adMediaShimmer,
          adPriceShimmer, adStarsShimmer, adStoreShimmer, adTextShimmer);
    }
    // Example: if ad_media_shimmer is absent, viewId last held R.id.ad_media_shimmer, so the
    // message ends with that resource's full package:type/name.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
