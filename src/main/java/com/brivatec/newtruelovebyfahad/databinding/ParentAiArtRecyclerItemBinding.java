package com.brivatec.newtruelovebyfahad.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one list row with a single constructor and no classId. Every field keeps its declared
 * type.
 */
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
}
