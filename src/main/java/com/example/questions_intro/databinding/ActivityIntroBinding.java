/*
 * Holds the intro screen's views: a ComposeView, two continue text views, two native frames and a
 * shimmer container. The constructor stores each non-null view in a final field, and getRoot
 * returns the root ConstraintLayout.
 */
package com.example.questions_intro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView continueTxt;

  /**
   * A second continue text kept beside continueTxt, so screen code can choose which of the two to
   * use.
   */
  @NonNull
  public final TextView continueTxtWithoutBg;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final FrameLayout flAdsNativeNew;

  /**
   * ShimmerFrameLayout, from the Facebook Shimmer library, draws an animated shimmer over its
   * children.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  public ActivityIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull TextView continueTxt,
      @NonNull TextView continueTxtWithoutBg, @NonNull FrameLayout flAdsNative,
      @NonNull FrameLayout flAdsNativeNew,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.continueTxt = continueTxt;
    this.continueTxtWithoutBg = continueTxtWithoutBg;
    this.flAdsNative = flAdsNative;
    this.flAdsNativeNew = flAdsNativeNew;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
