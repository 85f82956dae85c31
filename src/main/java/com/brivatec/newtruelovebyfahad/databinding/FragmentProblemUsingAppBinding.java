/*
 * Gives typed access to the fragment_problem_using_app layout: a ComposeView, a FrameLayout for
 * native ads, and an included shimmer layout that is exposed as its own binding. inflate builds
 * the layout and passes its root to bind. bind resolves the three children in order, wraps the
 * included one, and builds the object only if all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

import com.example.ads.databinding.ShimmerLayoutNativeSmallSuggestionsBinding;
import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;

import androidx.viewbinding.ViewBindings;

public final class FragmentProblemUsingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ComposeView is only stored here; nothing in this class sets its content.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout flAdsNative;

  /**
   * Holds a binding for the included shimmer layout instead of a View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ShimmerLayoutNativeSmallSuggestionsBinding shimmerNativeAds;

  private FragmentProblemUsingAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull FrameLayout flAdsNative,
      @NonNull ShimmerLayoutNativeSmallSuggestionsBinding shimmerNativeAds) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.flAdsNative = flAdsNative;
    this.shimmerNativeAds = shimmerNativeAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemUsingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root comes back; it is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R$layout.fragment_problem_using_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentProblemUsingAppBinding.bind(root);
  }

  @NonNull
  public static FragmentProblemUsingAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // composeView, flAdsNative and shimmerNativeAds are checked in that order. A break leaves id
    // set to the one that was absent, so a missing flAdsNative is reported even if the shimmer
    // view is missing too.
    missingId: {
      id = R$id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R$id.flAdsNative;
      FrameLayout flAdsNative = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsNative == null) {
        break missingId;
      }

      id = R$id.shimmerNativeAds;
      // Kept as a plain View with no cast, because it is handed to the included layout's binding
      // rather than stored directly.
      View shimmerNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNativeAds == null) {
        break missingId;
      }
      // The found view is passed to ShimmerLayoutNativeSmallSuggestionsBinding.bind, and the
      // constructor stores the resulting binding.
      ShimmerLayoutNativeSmallSuggestionsBinding binding_shimmerNativeAds = ShimmerLayoutNativeSmallSuggestionsBinding.bind(shimmerNativeAds);

      // Runs only when every lookup succeeds; rootView must be a ConstraintLayout or this cast
      // throws.
      return new FragmentProblemUsingAppBinding((ConstraintLayout) rootView, composeView,
          flAdsNative, binding_shimmerNativeAds);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
