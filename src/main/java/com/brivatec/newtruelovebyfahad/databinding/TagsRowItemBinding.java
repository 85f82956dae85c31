/*
 * Binds the tags_row_item layout, whose root is a single MaterialTextView, to a typed holder:
 * inflate builds the view and hands it to bind, which casts the root and stores it as both the
 * root and tagName.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.textview.MaterialTextView;

public final class TagsRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tagName;

  private TagsRowItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tagName) {
    this.rootView = rootView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout root itself; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.tags_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsRowItemBinding bind(@NonNull View rootView) {
    // Checks at runtime too, because the annotation alone does not stop a null caller.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the tag name text view.
    MaterialTextView tagName = (MaterialTextView) rootView;

    return new TagsRowItemBinding((MaterialTextView) rootView, tagName);
  }
}
