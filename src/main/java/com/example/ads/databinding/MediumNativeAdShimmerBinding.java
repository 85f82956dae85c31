/*
 * Binds the medium_native_ad_shimmer layout, whose root is a ConstraintLayout, to ten fields, one
 * per placeholder view. The inflate overloads build the tree and delegate to bind. bind finds each
 * required id in a fixed order and either returns a fully populated binding or throws, naming the
 * first missing id. The placeholders match the fields of MediumNativeAdBinding by name, but only
 * five are typed TextView. The other five are plain View, so the layout may declare any view class
 * under those ids.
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

public final class MediumNativeAdShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiserShimmer;

  /**
   * Typed as plain View, so bind makes no cast for this id and only checks that the view exists.
   */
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
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private MediumNativeAdShimmerBinding(@NonNull ConstraintLayout rootView,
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
  public static MediumNativeAdShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumNativeAdShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the shimmer layout's root, which bind needs. The
    // manual addView then attaches it only when asked. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.medium_native_ad_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumNativeAdShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in declaration order. If both ad_body_shimmer and ad_price_shimmer are missing,
    // the break happens at ad_body_shimmer, so only that id is reported.
    missingId: {
      id = R.id.ad_advertiser_shimmer;
      // Fails with ClassCastException if the view under this id is not a TextView.
      TextView adAdvertiserShimmer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiserShimmer == null) {
        break missingId;
      }

      id = R.id.ad_app_icon_shimmer;
      // No cast here, because findChildViewById already returns a View.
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

      id = R.id.ad_media_shimmer;
      View adMediaShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adMediaShimmer == null) {
        break missingId;
      }

      id = R.id.ad_price_shimmer;
      TextView adPriceShimmer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adPriceShimmer == null) {
        break missingId;
      }

      id = R.id.ad_stars_shimmer;
      View adStarsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adStarsShimmer == null) {
        break missingId;
      }

      id = R.id.ad_store_shimmer;
      TextView adStoreShimmer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adStoreShimmer == null) {
        break missingId;
      }

      id = R.id.ad_text_shimmer;
      View adTextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (adTextShimmer == null) {
        break missingId;
      }

      // Reached only after all ten ids were found. The cast throws if the inflated root is not a
      // ConstraintLayout.
      return new MediumNativeAdShimmerBinding((ConstraintLayout) rootView, adAdvertiserShimmer,
          adAppIconShimmer, adBodyShimmer, adCallToActionShimmer, adHeadlineShimmer,
          adMediaShimmer, adPriceShimmer, adStarsShimmer, adStoreShimmer, adTextShimmer);
    }
    // The id still holds the value set just before the failing lookup, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
