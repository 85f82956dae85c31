/*
 * Gives typed access to the layout_banner_container_custom layout, a RelativeLayout root holding
 * two FrameLayout children, bannerContainer and flShimemr. inflate builds the tree and passes the
 * root to bind, which looks both children up by id in that order. It throws NullPointerException
 * naming the first one missing. llAds is not a child: it is the root cast again, so llAds and
 * getRoot() return the same object.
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

public final class LayoutBannerContainerCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final FrameLayout flShimemr;

  @NonNull
  public final RelativeLayout llAds;

  private LayoutBannerContainerCustomBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutBannerContainerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerContainerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is done by the addView below,
    // so bind sees the layout root.
    View root = inflater.inflate(R.layout.layout_banner_container_custom, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerContainerCustomBinding bind(@NonNull View rootView) {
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

      // Same object as rootView; a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout llAds = (RelativeLayout) rootView;

      return new LayoutBannerContainerCustomBinding((RelativeLayout) rootView, bannerContainer,
          flShimemr, llAds);
    }
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
