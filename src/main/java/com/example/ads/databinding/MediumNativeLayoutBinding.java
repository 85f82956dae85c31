package com.example.ads.databinding;

import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding of the medium native-ad container; FragmentBackgroundsBinding's id-2 variant holds one. */
public final class MediumNativeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MediumNativeLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
