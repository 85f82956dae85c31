/*
 * Wraps one row layout holding a nested RecyclerView under a ConstraintLayout root. The
 * two-argument inflate passes the parent only for LayoutParams and leaves attaching to the caller.
 * bind then looks up the single child id and builds the binding, or throws with that id's name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for parent_recycler_item. bind fills every field or throws naming the first missing view.
 */
public final class ParentRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child view. bind fails if child_recycler_view is not below the root.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  private ParentRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRecyclerView) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflated unattached: the RecyclerView adds the row itself. */
  @NonNull
  public static ParentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static ParentRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the row root's layout_ attributes resolve into the parent's
    // LayoutParams. attachToRoot stays false so the root itself is returned. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.parent_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a row layout with another top view type throws
      // ClassCastException.
      return new ParentRecyclerItemBinding((ConstraintLayout) rootView, childRecyclerView);
    }
    // With only one lookup, this message can only end in id/child_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
