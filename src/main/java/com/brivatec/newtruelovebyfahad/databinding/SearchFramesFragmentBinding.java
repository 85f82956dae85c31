/*
 * Gives typed access to the frame search screen's four views: a back icon, a title, a result list
 * and a no-result text under a ConstraintLayout root. Each inflate overload inflates the layout
 * and passes the root to bind. bind looks up the ids in that order and builds the binding only
 * after all four are found.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.frameme.photoeditor.collagemaker.effects.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for search_frames_fragment. bind fills every field or throws naming the first missing view.
 */
public final class SearchFramesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * The result list. Its id is the generic recycler_view, so the lookup takes the first match
   * below the root if a nested layout reuses that id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound as a required view, so the layout must contain it even when results are shown.
   */
  @NonNull
  public final MaterialTextView noResultFoundTv;

  private SearchFramesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv,
      @NonNull MaterialTextView titleTv,
      @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView noResultFoundTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.titleTv = titleTv;
    this.recyclerView = recyclerView;
    this.noResultFoundTv = noResultFoundTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFramesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFramesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand. parent still supplies LayoutParams,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_frames_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFramesFragmentBinding bind(@NonNull View rootView) {
    // Records the id being looked up so the throw below can name it.
    int id;
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MaterialTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.no_result_found_tv;
      MaterialTextView noResultFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding another root type throws
      // ClassCastException.
      return new SearchFramesFragmentBinding((ConstraintLayout) rootView, backIv, titleTv, recyclerView, noResultFoundTv);
    }
    // Example: if back_iv and title_tv are found but recycler_view is not, the message ends in
    // id/recycler_view and no_result_found_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
