/*
 * Wraps the views of the fragment_draft layout so callers reach them as typed fields instead of
 * repeated lookups. inflate builds the layout and hands its root to bind. bind resolves a
 * recycler, a text view, a button, a placeholder container and an image by id, and stores them in
 * one immutable object. A caller may skip inflate and call bind on a root view it already has, as
 * long as that view is a ConstraintLayout holding all five ids.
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

import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView draftRv;

  @NonNull
  public final MaterialTextView noResultFoundTv;

  @NonNull
  public final MaterialButton tryNowBtn;

  @NonNull
  public final ConstraintLayout tryNowPlaceholder;

  @NonNull
  public final AppCompatImageView tryNowPlaceholder1;

  private FragmentDraftBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView draftRv,
      @NonNull MaterialTextView noResultFoundTv, @NonNull MaterialButton tryNowBtn,
      @NonNull ConstraintLayout tryNowPlaceholder, @NonNull AppCompatImageView tryNowPlaceholder1) {
    this.rootView = rootView;
    this.draftRv = draftRv;
    this.noResultFoundTv = noResultFoundTv;
    this.tryNowBtn = tryNowBtn;
    this.tryNowPlaceholder = tryNowPlaceholder;
    this.tryNowPlaceholder1 = tryNowPlaceholder1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent is still passed so the root gets layout params suited to it. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that failed. For
    // example, if try_now_btn is absent, draft_rv and no_result_found_tv are found, id is then
    // try_now_btn, and the labeled block is left at that check.
    missingId: {
      id = R.id.draft_rv;
      RecyclerView draftRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (draftRv == null) {
        break missingId;
      }

      id = R.id.no_result_found_tv;
      MaterialTextView noResultFoundTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundTv == null) {
        break missingId;
      }

      id = R.id.try_now_btn;
      MaterialButton tryNowBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tryNowBtn == null) {
        break missingId;
      }

      id = R.id.try_now_placeholder;
      ConstraintLayout tryNowPlaceholder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder == null) {
        break missingId;
      }

      id = R.id.try_now_placeholder_1;
      AppCompatImageView tryNowPlaceholder1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder1 == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded; the cast needs rootView to be a
      // ConstraintLayout.
      return new FragmentDraftBinding((ConstraintLayout) rootView, draftRv, noResultFoundTv,
          tryNowBtn, tryNowPlaceholder, tryNowPlaceholder1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
