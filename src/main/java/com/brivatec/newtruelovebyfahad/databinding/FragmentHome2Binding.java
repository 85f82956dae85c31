/*
 * Gives typed, non-null access to the twenty id'd views of the home layout under a
 * CoordinatorLayout root. The inflate overloads inflate the layout and hand its root to bind. bind
 * looks up the ids in alphabetical field order and calls the private constructor only once all of
 * them are found. Callers keep the binding, reach views through its public final fields and use
 * getRoot as the screen's content view.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Views of the home screen (fragment_home_2): the top bar, the slider with its dots, the three feature buttons, the category rows and the offline placeholder stub.
 */
public final class FragmentHome2Binding implements ViewBinding {
  /**
   * bind casts the root it is given to CoordinatorLayout, so a root of another type throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView aiEnhanceBtn;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView collageBtn;

  /**
   * Nine separate dot ImageViews, dot1 to dot9, each with its own id. bind requires all nine, so
   * removing a dot from the layout also means removing its field, constructor parameter and lookup
   * here.
   */
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView dot5;

  @NonNull
  public final ImageView dot6;

  @NonNull
  public final ImageView dot7;

  @NonNull
  public final ImageView dot8;

  @NonNull
  public final ImageView dot9;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final RecyclerView homeParentRecyclerView;

  @NonNull
  public final ImageView menuContainer;

  /**
   * A ViewStub, not the placeholder it inflates. A stub leaves the hierarchy when inflated and can
   * be inflated only once. ViewStub.inflate returns the new view, and this field keeps referring
   * to the stub.
   */
  @NonNull
  public final ViewStub offlinePlaceHolderViewStub;

  @NonNull
  public final TextView photoEditorBtn;

  @NonNull
  public final FrameLayout proBtn;

  @NonNull
  public final ViewPager2 topPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentHome2Binding(@NonNull CoordinatorLayout rootView, @NonNull TextView aiEnhanceBtn, @NonNull LottieAnimationView animView, @NonNull AppBarLayout appBarLayout, @NonNull TextView collageBtn, @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView dot5, @NonNull ImageView dot6, @NonNull ImageView dot7, @NonNull ImageView dot8, @NonNull ImageView dot9, @NonNull ImageView giftIcon, @NonNull RecyclerView homeParentRecyclerView, @NonNull ImageView menuContainer, @NonNull ViewStub offlinePlaceHolderViewStub, @NonNull TextView photoEditorBtn, @NonNull FrameLayout proBtn, @NonNull ViewPager2 topPager) {
    this.rootView = rootView;
    this.aiEnhanceBtn = aiEnhanceBtn;
    this.animView = animView;
    this.appBarLayout = appBarLayout;
    this.collageBtn = collageBtn;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.dot8 = dot8;
    this.dot9 = dot9;
    this.giftIcon = giftIcon;
    this.homeParentRecyclerView = homeParentRecyclerView;
    this.menuContainer = menuContainer;
    this.offlinePlaceHolderViewStub = offlinePlaceHolderViewStub;
    this.photoEditorBtn = photoEditorBtn;
    this.proBtn = proBtn;
    this.topPager = topPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's root. parent is still
    // passed for LayoutParams. When attachToParent is true, parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.fragment_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the code after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.ai_enhance_btn;
      TextView aiEnhanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiEnhanceBtn == null) {
        break missingId;
      }

      id = R.id.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collage_btn;
      TextView collageBtn = ViewBindings.findChildViewById(rootView, id);
      if (collageBtn == null) {
        break missingId;
      }

      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot5;
      ImageView dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot6;
      ImageView dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot7;
      ImageView dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      id = R.id.dot8;
      ImageView dot8 = ViewBindings.findChildViewById(rootView, id);
      if (dot8 == null) {
        break missingId;
      }

      id = R.id.dot9;
      ImageView dot9 = ViewBindings.findChildViewById(rootView, id);
      if (dot9 == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.home_parent_recycler_view;
      RecyclerView homeParentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeParentRecyclerView == null) {
        break missingId;
      }

      id = R.id.menu_container;
      ImageView menuContainer = ViewBindings.findChildViewById(rootView, id);
      if (menuContainer == null) {
        break missingId;
      }

      id = R.id.offline_place_holder_view_stub;
      ViewStub offlinePlaceHolderViewStub = ViewBindings.findChildViewById(rootView, id);
      if (offlinePlaceHolderViewStub == null) {
        break missingId;
      }

      id = R.id.photo_editor_btn;
      TextView photoEditorBtn = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorBtn == null) {
        break missingId;
      }

      id = R.id.pro_btn;
      FrameLayout proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.top_pager;
      ViewPager2 topPager = ViewBindings.findChildViewById(rootView, id);
      if (topPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The arguments must stay in the constructor's
      // parameter order. Many share a type (eleven ImageViews, three TextViews), so swapping two
      // of them, for example dot3 and dot4, still compiles but wires the wrong view.
      return new FragmentHome2Binding((CoordinatorLayout) rootView, aiEnhanceBtn, animView, appBarLayout, collageBtn, dot1, dot2, dot3, dot4, dot5, dot6, dot7, dot8, dot9, giftIcon, homeParentRecyclerView, menuContainer, offlinePlaceHolderViewStub, photoEditorBtn, proBtn, topPager);
    }
    // Example: if every view up to dot4 is found but dot5 is absent, id is R.id.dot5 when the
    // break fires. The message ends in id/dot5, and gift_icon and the later ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
