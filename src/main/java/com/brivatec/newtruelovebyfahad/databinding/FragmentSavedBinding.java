/*
 * Binds the saved-items screen layout. inflate builds the view tree and passes its root to bind,
 * which finds five required child views by ID and stores them in final fields for callers. A
 * binding object is created only after every lookup succeeds, so none of its fields is null. A
 * missing view instead ends bind with a NullPointerException naming that view's resource.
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

import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSavedBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it, so it is the view
   * a fragment shows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView noResultFoundTv;

  @NonNull
  public final RecyclerView savedRv;

  @NonNull
  public final MaterialButton tryNowBtn;

  @NonNull
  public final ConstraintLayout tryNowPlaceholder;

  @NonNull
  public final AppCompatImageView tryNowPlaceholder1;

  private FragmentSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView noResultFoundTv, @NonNull RecyclerView savedRv,
      @NonNull MaterialButton tryNowBtn, @NonNull ConstraintLayout tryNowPlaceholder,
      @NonNull AppCompatImageView tryNowPlaceholder1) {
    this.rootView = rootView;
    this.noResultFoundTv = noResultFoundTv;
    this.savedRv = savedRv;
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
  public static FragmentSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type without
    // attaching yet. Attaching happens below only when asked, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported below.
    int id;
    // Each lookup below leaves this block on its first null result, so later views are not
    // searched and id still names the missing one. For example, if no_result_found_tv exists but
    // saved_rv does not, id ends as R.id.saved_rv.
    missingId: {
      id = R.id.no_result_found_tv;
      MaterialTextView noResultFoundTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundTv == null) {
        break missingId;
      }

      id = R.id.saved_rv;
      RecyclerView savedRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (savedRv == null) {
        break missingId;
      }

      id = R.id.try_now_btn;
      MaterialButton tryNowBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tryNowBtn == null) {
        break missingId;
      }

      id = R.id.try_now_placeholder;
      ConstraintLayout tryNowPlaceholder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder == null) {
        break missingId;
      }

      id = R.id.try_now_placeholder_1;
      AppCompatImageView tryNowPlaceholder1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder1 == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSavedBinding((ConstraintLayout) rootView, noResultFoundTv, savedRv,
          tryNowBtn, tryNowPlaceholder, tryNowPlaceholder1);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
