/*
 * Binds the parent_item layout, which holds a text label, an animation view and the card around
 * it. inflate creates the row, and bind looks up each view by id, returning an instance only when
 * all three are found and otherwise throwing with the resource name of the first absent one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final LottieAnimationView thumbImg;

  @NonNull
  public final MaterialCardView thumbImgCard;

  /**
   * Private so instances come only from bind, after all three views have been found.
   */
  private ParentItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryName,
      @NonNull LottieAnimationView thumbImg, @NonNull MaterialCardView thumbImgCard) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.thumbImg = thumbImg;
    this.thumbImgCard = thumbImgCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the row root; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R$layout.parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParentItemBinding bind(@NonNull View rootView) {
    // The lookup order is category_name, thumb_img, thumb_img_card. For example, if thumb_img is
    // missing, id holds thumb_img when the break fires and thumb_img_card is skipped.
    int id;
    missingId: {
      id = R$id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R$id.thumb_img;
      // The animation view is cast directly, so a layout whose thumb_img is some other view type
      // throws ClassCastException rather than reporting a missing view.
      LottieAnimationView thumbImg = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImg == null) {
        break missingId;
      }

      id = R$id.thumb_img_card;
      MaterialCardView thumbImgCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImgCard == null) {
        break missingId;
      }

      return new ParentItemBinding((ConstraintLayout) rootView, categoryName, thumbImg,
          thumbImgCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
