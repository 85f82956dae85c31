/*
 * Binds the search_frame_item layout: a MaterialCardView root holding two AppCompatImageView
 * children, content_iv and purchase_tag_iv. inflate builds the view and defers to bind, which
 * looks up both children by id and fails with a NullPointerException naming the first one that is
 * absent.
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

public final class SearchFrameItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView contentIv;

  @NonNull
  public final AppCompatImageView purchaseTagIv;

  private SearchFrameItemBinding(@NonNull MaterialCardView rootView,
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

  /**
   * This is the only inflate variant. parent must be non-null when attachToParent is true, and
   * passing false to the inflater makes the returned root the card itself rather than the parent.
   */
  @NonNull
  public static SearchFrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.search_frame_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFrameItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // content_iv is checked before purchase_tag_iv, so when both are missing the exception names
    // content_iv.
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

      // The root is cast to MaterialCardView only after both children have been found, so a wrong
      // root class surfaces as ClassCastException here.
      return new SearchFrameItemBinding((MaterialCardView) rootView, contentIv, purchaseTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
