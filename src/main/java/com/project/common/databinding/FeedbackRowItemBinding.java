/*
 * Inflates one suggestion row whose root view is itself the check box. Because of this, both
 * fields point at the same MaterialCheckBox and no child lookup is needed.
 */
package com.project.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/** Binding for feedback_row_item: one suggestion, its check box being the whole row. */
public final class FeedbackRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox suggestionCb;

  private FeedbackRowItemBinding(@NonNull MaterialCheckBox rootView) {
    this.rootView = rootView;
    // Same object as rootView, so checking suggestionCb changes the row root.
    this.suggestionCb = rootView;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.feedback_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FeedbackRowItemBinding((MaterialCheckBox) root);
  }
}
