/*
 * Gives typed access to the layout_banner_large_container_custom layout: a RelativeLayout root
 * with FrameLayout children bannerContainer and flShimemr. Its ids, field types and lookup order
 * match the other banner container bindings; only the inflated layout resource differs. bind looks
 * the two children up in order and throws NullPointerException naming the first missing id. It
 * sets llAds to the root itself.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutBannerLargeContainerCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final RelativeLayout llAds;

  private LayoutBannerLargeContainerCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull FrameLayout flShimemr,
      @NonNull RelativeLayout llAds) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.flShimemr = flShimemr;
    this.llAds = llAds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerLargeContainerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerLargeContainerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the view handed to bind is the layout root, not
    // the parent. The parent just supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_banner_large_container_custom, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerLargeContainerCustomBinding bind(@NonNull View rootView) {
    // On a failed lookup viewId still holds the missing view's id for the error message.
    int viewId;
    missingId: {
      viewId = R.id.banner_container;
      FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (bannerContainer == null) {
        break missingId;
      }

      viewId = R.id.fl_shimemr;
      FrameLayout flShimemr = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (flShimemr == null) {
        break missingId;
      }

      // llAds needs no lookup: it is the root, cast to RelativeLayout, so it equals getRoot().
      RelativeLayout llAds = (RelativeLayout) rootView;

      return new LayoutBannerLargeContainerCustomBinding((RelativeLayout) rootView, bannerContainer,
          flShimemr, llAds);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
