/*
 * Holds a layout's ConstraintLayout root and a toolbar view in final non-null fields set once by
 * the constructor.
 */
package com.quaveria.ai_art.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAiArtBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View toolbarView;

  public FragmentAiArtBinding(@NonNull ConstraintLayout rootView, @NonNull View toolbarView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the constructor's root, typed as a plain View as ViewBinding requires.
    return rootView;
  }

}
