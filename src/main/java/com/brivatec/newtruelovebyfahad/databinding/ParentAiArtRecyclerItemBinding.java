/*
 * Binds one row of a nested list: a category title, a "see all" text, a feature image and an inner
 * RecyclerView under a ConstraintLayout root. bind finds each child by id and builds the binding,
 * and the constructor only stores what it is given.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class ParentAiArtRecyclerItemBinding implements ViewBinding {
  public final TextView categoryName;

  public final RecyclerView childRecyclerView;

  public final AppCompatImageView featureImage;

  public final TextView seeAll;

  public final ConstraintLayout rootView;

  public ParentAiArtRecyclerItemBinding(ConstraintLayout rootView,
      TextView categoryName, RecyclerView childRecyclerView,
      AppCompatImageView featureImage, TextView seeAll) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.childRecyclerView = childRecyclerView;
    this.featureImage = featureImage;
    this.seeAll = seeAll;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Looks the row's views up by id; a missing one throws naming it. */
  public static ParentAiArtRecyclerItemBinding bind(View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Any failed lookup jumps past the return to the throw; the checks run in a fixed order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }
      id = R.id.child_recycler_view;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }
      id = R.id.feature_image;
      AppCompatImageView featureImage = ViewBindings.findChildViewById(rootView, id);
      if (featureImage == null) {
        break missingId;
      }
      id = R.id.see_all;
      TextView seeAll = ViewBindings.findChildViewById(rootView, id);
      if (seeAll == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the row's root view is not a ConstraintLayout.
      return new ParentAiArtRecyclerItemBinding((ConstraintLayout) rootView, categoryName,
          childRecyclerView, featureImage, seeAll);
    }
    // Turns the numeric id into its resource name so the exception message tells which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
