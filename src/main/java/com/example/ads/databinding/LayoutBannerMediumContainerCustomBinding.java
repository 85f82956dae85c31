/*
 * Gives typed access to the layout_banner_medium_container_custom layout, a RelativeLayout root
 * with two FrameLayout children. bind finds bannerContainer, then flShimemr, by id and throws
 * NullPointerException with the resource name of the first one missing. llAds is the root itself,
 * not a looked-up child. Apart from the layout resource it inflates, the fields and steps mirror
 * the other banner container bindings.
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

public final class LayoutBannerMediumContainerCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final RelativeLayout llAds;

  private LayoutBannerMediumContainerCustomBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutBannerMediumContainerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerMediumContainerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false gives the root layout parameters from the parent while keeping
    // the returned view the layout root.
    View root = inflater.inflate(R.layout.layout_banner_medium_container_custom, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerMediumContainerCustomBinding bind(@NonNull View rootView) {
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

      // Reuses the root as llAds; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout llAds = (RelativeLayout) rootView;

      return new LayoutBannerMediumContainerCustomBinding((RelativeLayout) rootView,
          bannerContainer, flShimemr, llAds);
    }
    // Example: with fl_shimemr missing, viewId is R.id.fl_shimemr and the message names that id.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
