/*
 * View binding for shimmer_layout_native_small_suggestions. Each inflate path produces a detached
 * root, attaches it when asked, and ends in bind, which keeps the FrameLayout root.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.frameme.photoeditor.collagemaker.effects.R;
import android.widget.FrameLayout;

/**
 * Binding for shimmer_layout_native_small_suggestions. it holds only the root view; a root of another type fails the cast.
 */
public final class ShimmerLayoutNativeSmallSuggestionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ShimmerLayoutNativeSmallSuggestionsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLayoutNativeSmallSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form neither attaches the view nor resolves its layout_ attributes, because
    // no parent is passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLayoutNativeSmallSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's root, so the cast in bind applies to
    // it and not to the container.
    View root = inflater.inflate(R.layout.shimmer_layout_native_small_suggestions, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever it asks for the view to be attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLayoutNativeSmallSuggestionsBinding bind(@NonNull View rootView) {
    return new ShimmerLayoutNativeSmallSuggestionsBinding((FrameLayout) rootView);
  }
}
