/*
 * Binds the my_work_staggered_screen_row_item layout: the root is a card view, and bind requires a
 * content image and a purchase-tag image inside it. When either is absent, bind throws with the
 * missing view's resource name; inflate builds the card from its layout and passes it to bind.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class MyWorkStaggeredScreenRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView contentIv;

  @NonNull
  public final AppCompatImageView purchaseTagIv;

  private MyWorkStaggeredScreenRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView contentIv, @NonNull AppCompatImageView purchaseTagIv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.purchaseTagIv = purchaseTagIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorkStaggeredScreenRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R$layout.my_work_staggered_screen_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorkStaggeredScreenRowItemBinding bind(@NonNull View rootView) {
    // content_iv is checked before purchase_tag_iv, so when both are missing the message names
    // content_iv and the second lookup never runs.
    int id;
    missingId: {
      id = R$id.content_iv;
      AppCompatImageView contentIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R$id.purchase_tag_iv;
      AppCompatImageView purchaseTagIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseTagIv == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException, even when
      // both images were found.
      return new MyWorkStaggeredScreenRowItemBinding((MaterialCardView) rootView, contentIv,
          purchaseTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
