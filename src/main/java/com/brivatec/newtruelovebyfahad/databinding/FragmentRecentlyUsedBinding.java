/*
 * Gives typed access to the views of the fragment_recently_used layout: a RecyclerView, a
 * no-result text view, and a placeholder group made of a ConstraintLayout, a button and an image.
 * inflate builds the layout and passes its root to bind. bind finds the five children in field
 * order and builds the object only after all of them are found. The first missing child makes bind
 * throw a NullPointerException that names it.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentRecentlyUsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView noResultFoundTv;

  @NonNull
  public final RecyclerView recentlyRv;

  @NonNull
  public final MaterialButton tryNowBtn;

  /**
   * Here try_now_placeholder is a ConstraintLayout. The fragment_most_used layout uses the same id
   * for an image view, so each binding's cast matches only its own layout.
   */
  @NonNull
  public final ConstraintLayout tryNowPlaceholder;

  /**
   * Looked up by the separate id try_now_placeholder_1, not by try_now_placeholder.
   */
  @NonNull
  public final AppCompatImageView tryNowPlaceholder1;

  private FragmentRecentlyUsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView noResultFoundTv, @NonNull RecyclerView recentlyRv,
      @NonNull MaterialButton tryNowBtn, @NonNull ConstraintLayout tryNowPlaceholder,
      @NonNull AppCompatImageView tryNowPlaceholder1) {
    this.rootView = rootView;
    this.noResultFoundTv = noResultFoundTv;
    this.recentlyRv = recentlyRv;
    this.tryNowBtn = tryNowBtn;
    this.tryNowPlaceholder = tryNowPlaceholder;
    this.tryNowPlaceholder1 = tryNowPlaceholder1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentlyUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater returns the layout root rather than
    // parent; the root is attached afterwards only on request.
    View root = inflater.inflate(R$layout.fragment_recently_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentRecentlyUsedBinding.bind(root);
  }

  @NonNull
  public static FragmentRecentlyUsedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // id is set before each lookup and left unchanged by a break. For example, if
    // no_result_found_tv and recently_rv are found but try_now_btn is not, the exception names
    // try_now_btn.
    missingId: {
      id = R$id.no_result_found_tv;
      MaterialTextView noResultFoundTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundTv == null) {
        break missingId;
      }

      id = R$id.recently_rv;
      RecyclerView recentlyRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recentlyRv == null) {
        break missingId;
      }

      id = R$id.try_now_btn;
      MaterialButton tryNowBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tryNowBtn == null) {
        break missingId;
      }

      id = R$id.try_now_placeholder;
      ConstraintLayout tryNowPlaceholder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder == null) {
        break missingId;
      }

      id = R$id.try_now_placeholder_1;
      AppCompatImageView tryNowPlaceholder1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder1 == null) {
        break missingId;
      }

      // Reached only after all five children are found; the root itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new FragmentRecentlyUsedBinding((ConstraintLayout) rootView, noResultFoundTv,
          recentlyRv, tryNowBtn, tryNowPlaceholder, tryNowPlaceholder1);
    }
    // Turns the int id held at the break into its resource name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
