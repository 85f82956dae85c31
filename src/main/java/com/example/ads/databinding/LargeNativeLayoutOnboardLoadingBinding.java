/*
 * Gives typed access to the large_native_layout_onboard_loading layout, whose root is a CardView.
 * inflate builds the tree and passes the root to bind, which finds adContainer, adRoot and
 * shimmerViewContainer by id in that order. It throws NullPointerException naming the first one
 * missing. nativeAdCv is never looked up: it is the root itself, so it and getRoot() are the same
 * object.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class LargeNativeLayoutOnboardLoadingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout adRoot;

  @NonNull
  public final CardView nativeAdCv;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private LargeNativeLayoutOnboardLoadingBinding(@NonNull CardView rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout adRoot,
      @NonNull CardView nativeAdCv, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adRoot = adRoot;
    this.nativeAdCv = nativeAdCv;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeNativeLayoutOnboardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeNativeLayoutOnboardLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the manual addView below keeps the returned view
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.large_native_layout_onboard_loading, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeNativeLayoutOnboardLoadingBinding bind(@NonNull View rootView) {
    // On a failed lookup viewId still holds the missing view's id for the error message.
    int viewId;
    missingId: {
      viewId = R.id.ad_container;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (adContainer == null) {
        break missingId;
      }

      viewId = R.id.ad_root;
      ConstraintLayout adRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (adRoot == null) {
        break missingId;
      }

      // Takes the root itself rather than a child, so a root that is not a CardView fails here
      // with ClassCastException before the shimmer lookup runs.
      CardView nativeAdCv = (CardView) rootView;

      viewId = R.id.shimmer_view_container;
      // A view under this id that is not the shimmer library's ShimmerFrameLayout makes this cast
      // throw ClassCastException.
      ShimmerFrameLayout shimmerViewContainer =
          (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      return new LargeNativeLayoutOnboardLoadingBinding((CardView) rootView, adContainer, adRoot,
          nativeAdCv, shimmerViewContainer);
    }
    // Example: with shimmer_view_container absent, viewId still holds its id and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
