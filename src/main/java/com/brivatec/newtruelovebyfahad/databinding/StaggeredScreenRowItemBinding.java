/*
 * Binds staggered_screen_row_item: a MaterialCardView root with three AppCompatImageView children.
 * inflate builds the row and defers to bind. bind resolves content_iv, favourite_iv and
 * purchase_tag_iv in that order, stops at the first that is absent, and reports that id by
 * resource name in a NullPointerException. The fields keep the references for the life of the
 * binding.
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

public final class StaggeredScreenRowItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView contentIv;

  @NonNull
  public final AppCompatImageView favouriteIv;

  @NonNull
  public final AppCompatImageView purchaseTagIv;

  private StaggeredScreenRowItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView contentIv, @NonNull AppCompatImageView favouriteIv,
      @NonNull AppCompatImageView purchaseTagIv) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.favouriteIv = favouriteIv;
    this.purchaseTagIv = purchaseTagIv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StaggeredScreenRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's LayoutParams, and attaching is done by hand, so the
    // method returns the card rather than the parent. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R$layout.staggered_screen_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaggeredScreenRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id holds the lookup in progress. For example, if content_iv is found and favourite_iv is
    // absent, the second break leaves id equal to R$id.favourite_iv, and the message names that id
    // even if purchase_tag_iv is also missing.
    missingId: {
      id = R$id.content_iv;
      AppCompatImageView contentIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R$id.favourite_iv;
      AppCompatImageView favouriteIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (favouriteIv == null) {
        break missingId;
      }

      id = R$id.purchase_tag_iv;
      AppCompatImageView purchaseTagIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (purchaseTagIv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast of the root to MaterialCardView
      // comes last, so a root of the wrong class throws ClassCastException here.
      return new StaggeredScreenRowItemBinding((MaterialCardView) rootView, contentIv, favouriteIv,
          purchaseTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
