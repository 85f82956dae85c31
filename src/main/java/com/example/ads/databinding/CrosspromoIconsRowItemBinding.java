/*
 * Binds the crosspromo_icons_row_item layout, whose root is a CardView around a ConstraintLayout
 * container, a MaterialTextView, a ProgressBar and an image view. inflate creates the view
 * detached, optionally adds it to the parent, and passes it to bind. bind resolves the four
 * children in field order and throws a NullPointerException naming the first one that is absent.
 */
package com.example.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ads.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class CrosspromoIconsRowItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialTextView adTv;

  /**
   * A child found by id below the CardView root, separate from it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AppCompatImageView thumbnailIv;

  private CrosspromoIconsRowItemBinding(@NonNull CardView rootView,
      @NonNull MaterialTextView adTv, @NonNull ConstraintLayout container,
      @NonNull ProgressBar progressCircular, @NonNull AppCompatImageView thumbnailIv) {
    this.rootView = rootView;
    this.adTv = adTv;
    this.container = container;
    this.progressCircular = progressCircular;
    this.thumbnailIv = thumbnailIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrosspromoIconsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrosspromoIconsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the caller adds the root itself; parent may be null only in
    // that case, since attaching calls parent.addView.
    View root = inflater.inflate(R.layout.crosspromo_icons_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrosspromoIconsRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the missing view for the message
    // below.
    missingId: {
      id = R.id.ad_tv;
      MaterialTextView adTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (adTv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.thumbnail_iv;
      // The cast throws ClassCastException if the view with this id is not an AppCompatImageView.
      AppCompatImageView thumbnailIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a CardView.
      return new CrosspromoIconsRowItemBinding((CardView) rootView, adTv, container,
          progressCircular, thumbnailIv);
    }
    // Example: with ad_tv and container present but progress_circular absent, thumbnail_iv is
    // never searched and the message names progress_circular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
