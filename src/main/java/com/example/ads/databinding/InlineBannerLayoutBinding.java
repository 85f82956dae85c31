/*
 * Binds the inline_banner_layout tree: a ConstraintLayout root holding a FrameLayout ad container
 * and a ShimmerFrameLayout from the com.facebook.shimmer library. inflate builds the tree and
 * passes it to bind, which requires both children before the private constructor runs.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class InlineBannerLayoutBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, not a NativeAdView. bind casts to ConstraintLayout, so a
   * root of any other class gives ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private InlineBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.inline_banner_layout, parent, false);
    // With a null parent and true, addView throws NullPointerException. Without a parent, pass
    // false and add getRoot() to a container afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineBannerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends in the exception below.
    int id;
    // There are only two lookups. If ad_container is absent, the exception names it even when
    // shimmer_view_container is missing too.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The cast requires the view under shimmer_view_container to be a ShimmerFrameLayout or a
      // subclass of it.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new InlineBannerLayoutBinding((ConstraintLayout) rootView, adContainer,
          shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
