/*
 * Wraps the activity_un_in_stall layout, whose only bound child is a FragmentContainerView under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind can also wrap a tree
 * that is already inflated. If the container is absent, bind throws a NullPointerException naming
 * its ID instead of returning a partial binding.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;

import androidx.viewbinding.ViewBindings;

public final class ActivityUnInStallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The screen reaches its fragment container through this field; it is found once in bind and
   * never reassigned.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentUnInStall;

  private ActivityUnInStallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentUnInStall) {
    this.rootView = rootView;
    this.navHostFragmentUnInStall = navHostFragmentUnInStall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnInStallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnInStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout attributes but never attaches here. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R$layout.activity_un_in_stall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnInStallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.nav_host_fragment_un_in_stall;
      // This is the only lookup, so the exception below can only name
      // nav_host_fragment_un_in_stall.
      FragmentContainerView navHostFragmentUnInStall = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentUnInStall == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new ActivityUnInStallBinding((ConstraintLayout) rootView, navHostFragmentUnInStall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
