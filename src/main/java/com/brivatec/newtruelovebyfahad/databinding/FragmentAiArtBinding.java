package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.R$layout;

/**
 * Binding for fragment_ai_art, which holds no child views. The root must be a FrameLayout.
 */
public final class FragmentAiArtBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAiArtBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiArtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_ai_art, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiArtBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only place a null root is reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentAiArtBinding((FrameLayout) rootView);
  }
}
