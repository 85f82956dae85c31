/*
 * Binds the thank-you screen layout, which holds a ComposeView, a FrameLayout and a
 * ShimmerFrameLayout. inflate builds the tree and passes its root to bind. bind checks the three
 * IDs in that order before building the binding, and throws a NullPointerException naming the
 * first absent ID.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.frameme.photoeditor.collagemaker.effects.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_thank_you_screen_elrino. An instance exists only when all three
 * child views were found.
 */
public final class FragmentThankYouScreenElrinoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout flAdsNative;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * null-checked each argument.
   */
  private FragmentThankYouScreenElrinoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull FrameLayout flAdsNative,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.flAdsNative = flAdsNative;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThankYouScreenElrinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The root is added to parent below only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_thank_you_screen_elrino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThankYouScreenElrinoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported below.
    int id;
    // A null result breaks out at once, so id names the first missing view. For example, if
    // composeView is present but flAdsNative is absent, the message names flAdsNative and
    // shimmer_container_native is never looked up.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.flAdsNative;
      FrameLayout flAdsNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after all three children were found.
      return new FragmentThankYouScreenElrinoBinding((ConstraintLayout) rootView, composeView,
          flAdsNative, shimmerContainerNative);
    }
    // Turns the id of the first missing view into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
