/*
 * Binds the search screen layout, which has eleven required child views, among them the search
 * field, a chip group, a result list and a placeholder image. inflate creates the tree from
 * R.layout.fragment_search and passes the root to bind. bind checks each view by ID in the same
 * order as the fields and only then calls the private constructor, so every public field of a
 * returned binding refers to a view in that tree. The first absent view stops bind and is reported
 * by resource name in a NullPointerException.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelTxt;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView clearSearches;

  @NonNull
  public final ImageFilterView expand;

  @NonNull
  public final TextView homeUpBtn;

  @NonNull
  public final MaterialTextView noResultFoundTv;

  @NonNull
  public final TextView recentSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final AppCompatImageView tryNowPlaceholder;

  /**
   * Typed as plain View, so bind accepts whatever widget the layout places at R.id.view4 without a
   * cast.
   */
  @NonNull
  public final View view4;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelTxt,
      @NonNull ChipGroup chipGroup, @NonNull ImageView clearSearches,
      @NonNull ImageFilterView expand, @NonNull TextView homeUpBtn,
      @NonNull MaterialTextView noResultFoundTv, @NonNull TextView recentSearch,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull AppCompatImageView tryNowPlaceholder, @NonNull View view4) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.chipGroup = chipGroup;
    this.clearSearches = clearSearches;
    this.expand = expand;
    this.homeUpBtn = homeUpBtn;
    this.noResultFoundTv = noResultFoundTv;
    this.recentSearch = recentSearch;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.tryNowPlaceholder = tryNowPlaceholder;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false gives the root layout params that suit parent.
    // Adding it manually afterwards keeps attach optional, but attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported below.
    int id;
    // A null from any lookup jumps past the return to the reporting code. Lookups stop at the
    // first gap, so if both chip_group and recycler_view are absent, only chip_group is reported.
    missingId: {
      id = R.id.cancel_txt;
      // Each cast assumes the layout declares this ID on a matching widget type. A view of another
      // class under the same ID throws ClassCastException here, not the missing-view exception.
      ImageView cancelTxt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.clear_searches;
      ImageView clearSearches = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearSearches == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageFilterView expand = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.home_up_btn;
      TextView homeUpBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeUpBtn == null) {
        break missingId;
      }

      id = R.id.no_result_found_tv;
      MaterialTextView noResultFoundTv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundTv == null) {
        break missingId;
      }

      id = R.id.recent_search;
      TextView recentSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recentSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.try_now_placeholder;
      AppCompatImageView tryNowPlaceholder = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tryNowPlaceholder == null) {
        break missingId;
      }

      id = R.id.view4;
      // With no cast, this check only guards that some view carries the ID.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // All eleven views were found by this point. The root itself must be a ConstraintLayout for
      // the cast to succeed.
      return new FragmentSearchBinding((ConstraintLayout) rootView, cancelTxt, chipGroup,
          clearSearches, expand, homeUpBtn, noResultFoundTv, recentSearch, recyclerView,
          searchEditText, tryNowPlaceholder, view4);
    }
    // The numeric id left by the failed step becomes a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
