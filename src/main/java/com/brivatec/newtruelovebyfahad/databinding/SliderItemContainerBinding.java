/*
 * Wraps slider_item_container, a layout whose root is itself an ImageView. The binding therefore
 * performs no child lookups, and the root and imageSlider are one and the same view.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.R$layout;

public final class SliderItemContainerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageSlider;

  private SliderItemContainerBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageSlider) {
    this.rootView = rootView;
    this.imageSlider = imageSlider;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.slider_item_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderItemContainerBinding bind(@NonNull View rootView) {
    // The explicit check fails fast with the message "rootView", before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts apply to the same object, so a root of any other class throws ClassCastException
    // here rather than a missing-view error.
    ImageView imageSlider = (ImageView) rootView;

    return new SliderItemContainerBinding((ImageView) rootView, imageSlider);
  }
}
