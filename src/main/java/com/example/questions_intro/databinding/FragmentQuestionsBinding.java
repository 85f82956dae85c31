/*
 * Binds fragment_questions: a ConstraintLayout holding the ComposeView each question page draws
 * into. Written in the shape the ViewBinding generator gives.
 */
package com.example.questions_intro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class FragmentQuestionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * The constructor is private because instances come only from bind, after it has found the
   * ComposeView.
   */
  private FragmentQuestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false, so the call returns the layout's own root rather
    // than the parent. The root is then attached below only when asked, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionsBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches the views under rootView. A layout without
    // composeView fails right here with a NullPointerException naming the resource, not later at
    // first use.
    int id = R.id.composeView;
    ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
    if (composeView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // This cast requires the layout's root to be a ConstraintLayout; any other root throws
    // ClassCastException.
    return new FragmentQuestionsBinding((ConstraintLayout) rootView, composeView);
  }
}
