/*
 * Wraps the fragment_base_templates layout, a ConstraintLayout holding a no-results text, a
 * RecyclerView and a placeholder image. inflate builds the tree and calls bind. bind finds the
 * three children in a fixed order, casts each, and passes them to the private constructor. Any
 * missing child makes bind throw a NullPointerException naming its ID, so a binding either holds
 * all three views or is not created.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentBaseTemplatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MaterialTextView, which bind requires through its cast; a plain TextView with this ID would
   * fail there.
   */
  @NonNull
  public final MaterialTextView noResultFoundTv;

  @NonNull
  public final RecyclerView templateParentRecyclerView;

  @NonNull
  public final AppCompatImageView tryNowPlaceholder;

  /**
   * Private: bind is the only caller, so every field comes from a checked lookup.
   */
  private FragmentBaseTemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView noResultFoundTv,
      @NonNull RecyclerView templateParentRecyclerView,
      @NonNull AppCompatImageView tryNowPlaceholder) {
    this.rootView = rootView;
    this.noResultFoundTv = noResultFoundTv;
    this.templateParentRecyclerView = templateParentRecyclerView;
    this.tryNowPlaceholder = tryNowPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument inflate exists. Passing parent gives the root matching LayoutParams,
    // and false leaves attaching to the step below, which needs a non-null parent.
    View root = inflater.inflate(R$layout.fragment_base_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTemplatesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run no_result_found_tv, then template_parent_recycler_view, then
    // try_now_placeholder. The first null breaks out with id naming that view.
    missingId: {
      id = R$id.no_result_found_tv;
      MaterialTextView noResultFoundTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundTv == null) {
        break missingId;
      }

      id = R$id.template_parent_recycler_view;
      RecyclerView templateParentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (templateParentRecyclerView == null) {
        break missingId;
      }

      id = R$id.try_now_placeholder;
      AppCompatImageView tryNowPlaceholder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentBaseTemplatesBinding((ConstraintLayout) rootView, noResultFoundTv,
          templateParentRecyclerView, tryNowPlaceholder);
    }
    // For example, if only try_now_placeholder is absent, the first two lookups succeed and the
    // message names try_now_placeholder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
