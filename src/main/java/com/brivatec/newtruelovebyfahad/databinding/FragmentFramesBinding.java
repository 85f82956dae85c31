/*
 * Gives typed access to the frames screen's views: a back icon, a title, a category tag list, a
 * frames list and a shimmer loading view under a ConstraintLayout root. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind looks up each id in field order and calls
 * the private constructor only after every lookup succeeds, so callers never get a binding with an
 * unset field.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.frameme.photoeditor.collagemaker.effects.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for fragment_frames. bind fills every field or throws naming the first missing view.
 */
public final class FragmentFramesBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the given root to ConstraintLayout, so a root of any other
   * type fails with ClassCastException before the missing-view message is reached.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final MaterialTextView titleNameTv;

  @NonNull
  public final RecyclerView categoryTagsRv;

  @NonNull
  public final RecyclerView framesRv;

  @NonNull
  public final ShimmerFrameLayout loadingView;

  private FragmentFramesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIv,
      @NonNull MaterialTextView titleNameTv,
      @NonNull RecyclerView categoryTagsRv,
      @NonNull RecyclerView framesRv,
      @NonNull ShimmerFrameLayout loadingView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.titleNameTv = titleNameTv;
    this.categoryTagsRv = categoryTagsRv;
    this.framesRv = framesRv;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to build LayoutParams from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root, then
    // adds it by hand. parent is still passed so the root gets LayoutParams. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFramesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the exception can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      MaterialTextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.category_tags_rv;
      RecyclerView categoryTagsRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTagsRv == null) {
        break missingId;
      }

      id = R.id.frames_rv;
      RecyclerView framesRv = ViewBindings.findChildViewById(rootView, id);
      if (framesRv == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ShimmerFrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FragmentFramesBinding((ConstraintLayout) rootView, backIv, titleNameTv, categoryTagsRv, framesRv, loadingView);
    }
    // Example: if back_iv is found but title_name_tv is not, the break leaves id at
    // R.id.title_name_tv and the message ends in id/title_name_tv. The later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
