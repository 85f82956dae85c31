/*
 * Binds the my_work_save_staggered_screen_row_item layout, whose root is a card view, exposing an
 * inner container, the content image, and delete and share icons. inflate creates the card from
 * its layout resource and delegates to bind. bind checks the four children in order and builds the
 * instance only if all are present; otherwise it throws with the name of the first one missing.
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
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class MyWorkSaveStaggeredScreenRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView contentIv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView shareIv;

  private MyWorkSaveStaggeredScreenRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView contentIv,
      @NonNull ImageView deleteIv, @NonNull ImageView shareIv) {
    this.rootView = rootView;
    this.container = container;
    this.contentIv = contentIv;
    this.deleteIv = deleteIv;
    this.shareIv = shareIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWorkSaveStaggeredScreenRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the card as the root passed to bind; a
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R$layout.my_work_save_staggered_screen_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWorkSaveStaggeredScreenRowItemBinding bind(@NonNull View rootView) {
    // The order is container, content_iv, delete_iv, share_iv, and id always holds the current
    // one. For example, a layout lacking delete_iv reports delete_iv and is never searched for
    // share_iv.
    int id;
    missingId: {
      id = R$id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R$id.content_iv;
      AppCompatImageView contentIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R$id.delete_iv;
      ImageView deleteIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R$id.share_iv;
      ImageView shareIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new MyWorkSaveStaggeredScreenRowItemBinding((MaterialCardView) rootView, container,
          contentIv, deleteIv, shareIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
