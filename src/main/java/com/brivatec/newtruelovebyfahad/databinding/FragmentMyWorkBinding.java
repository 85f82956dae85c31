/*
 * Gives typed access to the three required children of the fragment_my_work layout: an app bar, a
 * ViewPager2 and a TabLayout. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id and builds the object only when all three are present. Otherwise it throws a
 * NullPointerException that names the first absent view.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentMyWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ViewPager2 myworkPager;

  @NonNull
  public final TabLayout myworkTabLayout;

  /**
   * Called only from bind, after all three lookups have succeeded.
   */
  private FragmentMyWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewPager2 myworkPager,
      @NonNull TabLayout myworkTabLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.myworkPager = myworkPager;
    this.myworkTabLayout = myworkTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the layout root itself comes back; it is added to
    // parent only on request.
    View root = inflater.inflate(R$layout.fragment_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentMyWorkBinding.bind(root);
  }

  @NonNull
  public static FragmentMyWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Checks app_bar_layout, then mywork_pager, then mywork_tab_layout. id always holds the id of
    // the lookup in progress, so if the pager is missing, the exception names mywork_pager even
    // when the tab layout would also be missing.
    missingId: {
      id = R$id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R$id.mywork_pager;
      ViewPager2 myworkPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (myworkPager == null) {
        break missingId;
      }

      id = R$id.mywork_tab_layout;
      TabLayout myworkTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (myworkTabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type makes this cast throw.
      return new FragmentMyWorkBinding((ConstraintLayout) rootView, appBarLayout, myworkPager,
          myworkTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
