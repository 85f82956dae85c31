/*
 * Gives typed access to a medium banner shimmer placeholder whose root is a ShimmerFrameLayout:
 * one loading TextView, plus the root exposed again as shimmerContainerBanner. bind is the only
 * place an instance is built, and both inflate overloads inflate the layout and pass the root to
 * it.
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
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class LoadBannerMediumShimmerCustomBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView adAttributeLoading;

  /**
   * Points to the same object as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerBanner;

  private LoadBannerMediumShimmerCustomBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView adAttributeLoading,
      @NonNull ShimmerFrameLayout shimmerContainerBanner) {
    this.rootView = rootView;
    this.adAttributeLoading = adAttributeLoading;
    this.shimmerContainerBanner = shimmerContainerBanner;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadBannerMediumShimmerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadBannerMediumShimmerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; if attachToParent is true the root is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.load_banner_medium_shimmer_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadBannerMediumShimmerCustomBinding bind(@NonNull View rootView) {
    int id;
    // A missing loading text is the sole lookup failure here; a root that is not a
    // ShimmerFrameLayout fails instead with a ClassCastException at the cast.
    missingId: {
      id = R.id.ad_attribute_loading;
      TextView adAttributeLoading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAttributeLoading == null) {
        break missingId;
      }

      // The root view itself is the shimmer container.
      ShimmerFrameLayout shimmerContainerBanner = (ShimmerFrameLayout) rootView;

      return new LoadBannerMediumShimmerCustomBinding((ShimmerFrameLayout) rootView,
          adAttributeLoading, shimmerContainerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
