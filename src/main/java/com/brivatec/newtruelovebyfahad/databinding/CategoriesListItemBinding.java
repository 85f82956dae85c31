/*
 * Wraps the categories_list_item layout, a ConstraintLayout holding an indicator view and a title
 * text view. Only the three-argument inflate exists, so callers always pass a parent, or null
 * explicitly. inflate builds the tree and calls bind, which finds both children in order and fails
 * with the first missing ID.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;

import androidx.viewbinding.ViewBindings;

public final class CategoriesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View: bind does no cast, so any view class with this ID is accepted.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView titleTv;

  private CategoriesListItemBinding(@NonNull ConstraintLayout rootView, @NonNull View indicator,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root LayoutParams matching that parent, while false keeps
    // attaching separate. Attaching requires a non-null parent.
    View root = inflater.inflate(R$layout.categories_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run indicator then title_tv. The first null breaks out with id set to that view,
    // which the exception then names.
    missingId: {
      id = R$id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R$id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a ConstraintLayout fails this
      // cast.
      return new CategoriesListItemBinding((ConstraintLayout) rootView, indicator, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
