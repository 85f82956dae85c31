/*
 * Binds the item_image layout, exposing an image view and a purchase-tag image. bind finds both by
 * id and throws an exception naming the missing id if either is absent, and inflate feeds a
 * freshly inflated root into bind.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;

import androidx.viewbinding.ViewBindings;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView purchaseTagIv;

  private ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull AppCompatImageView purchaseTagIv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.purchaseTagIv = purchaseTagIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; with attachToParent true the
    // parent must not be null.
    View root = inflater.inflate(R$layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // If imageView is missing, the exception names imageView and purchase_tag_iv is not checked;
    // if only purchase_tag_iv is missing, id has already moved on to it, so the message names that
    // one.
    int id;
    missingId: {
      id = R$id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R$id.purchase_tag_iv;
      AppCompatImageView purchaseTagIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseTagIv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemImageBinding((ConstraintLayout) rootView, imageView, purchaseTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
