/*
 * Gives typed, direct access to the views of the fragment_menu layout. inflate builds the layout
 * and passes its root to bind. bind looks up eight required child views by id and only then calls
 * the private constructor, which stores them in final fields. If any child is absent, bind throws
 * a NullPointerException that names the missing resource, so a returned binding holds every view.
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

public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final MaterialTextView privacyPolicyTv;

  @NonNull
  public final MaterialTextView rateUsTv;

  @NonNull
  public final MaterialButton recommendedAppsBtn;

  @NonNull
  public final RecyclerView recommendedAppsRv;

  @NonNull
  public final MaterialTextView removeAdsTv;

  @NonNull
  public final MaterialTextView shareTv;

  @NonNull
  public final MaterialTextView titleTv;

  /**
   * Only bind calls this, once every lookup has succeeded, passing the views in the order it
   * resolved them.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull MaterialTextView privacyPolicyTv,
      @NonNull MaterialTextView rateUsTv, @NonNull MaterialButton recommendedAppsBtn,
      @NonNull RecyclerView recommendedAppsRv, @NonNull MaterialTextView removeAdsTv,
      @NonNull MaterialTextView shareTv, @NonNull MaterialTextView titleTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.privacyPolicyTv = privacyPolicyTv;
    this.rateUsTv = rateUsTv;
    this.recommendedAppsBtn = recommendedAppsBtn;
    this.recommendedAppsRv = recommendedAppsRv;
    this.removeAdsTv = removeAdsTv;
    this.shareTv = shareTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the inflater use parent to build the root's
    // layout parameters, but it returns the layout's own root instead of parent; the optional
    // addView then attaches that same root.
    View root = inflater.inflate(R$layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so a layout that lacks a required view fails here before the caller
    // gets a binding.
    return FragmentMenuBinding.bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order and stop at the first absent view. id is set before each search,
    // so after the break it still holds the id that was not found. For example, if close_btn is
    // found but privacy_policy_tv is not, id ends as R$id.privacy_policy_tv.
    missingId: {
      id = R$id.close_btn;
      // If a view with this id exists but is not an AppCompatImageView, the cast throws
      // ClassCastException instead of breaking out.
      AppCompatImageView closeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R$id.privacy_policy_tv;
      MaterialTextView privacyPolicyTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      id = R$id.rate_us_tv;
      MaterialTextView rateUsTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (rateUsTv == null) {
        break missingId;
      }

      id = R$id.recommended_apps_btn;
      MaterialButton recommendedAppsBtn = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (recommendedAppsBtn == null) {
        break missingId;
      }

      id = R$id.recommended_apps_rv;
      RecyclerView recommendedAppsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recommendedAppsRv == null) {
        break missingId;
      }

      id = R$id.remove_ads_tv;
      MaterialTextView removeAdsTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (removeAdsTv == null) {
        break missingId;
      }

      id = R$id.share_tv;
      MaterialTextView shareTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R$id.title_tv;
      MaterialTextView titleTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast throws.
      return new FragmentMenuBinding((ConstraintLayout) rootView, closeBtn, privacyPolicyTv,
          rateUsTv, recommendedAppsBtn, recommendedAppsRv, removeAdsTv, shareTv, titleTv);
    }
    // Converts the numeric id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
