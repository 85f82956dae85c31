/*
 * Holds the intro screen's views: a ComposeView, two continue text views, two native frames and a
 * shimmer container. The constructor stores each non-null view in a final field, and getRoot
 * returns the root ConstraintLayout.
 */
package com.example.questions_intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.frameme.photoeditor.collagemaker.effects.R;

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

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.continueTxt;
      TextView continueTxt = ViewBindings.findChildViewById(rootView, id);
      if (continueTxt == null) {
        break missingId;
      }

      id = R.id.continueTxtWithoutBg;
      TextView continueTxtWithoutBg = ViewBindings.findChildViewById(rootView, id);
      if (continueTxtWithoutBg == null) {
        break missingId;
      }

      id = R.id.flAdsNative;
      FrameLayout flAdsNative = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.flAdsNativeNew;
      FrameLayout flAdsNativeNew = ViewBindings.findChildViewById(rootView, id);
      if (flAdsNativeNew == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNative;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, composeView, continueTxt, continueTxtWithoutBg, flAdsNative, flAdsNativeNew, shimmerContainerNative);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
