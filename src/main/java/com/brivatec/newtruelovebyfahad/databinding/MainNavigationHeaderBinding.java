/*
 * Gives typed access to the drawer header's five views under a LinearLayout root: three radio
 * buttons, an ImageView and a RadioGroup. Both inflate overloads end in bind. bind looks up each
 * id in that order and builds the binding through the private constructor only when all of them
 * are present. getRoot returns the header's top view for attaching wherever the caller needs it.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * Views of the drawer header (main_navigation_header): the save-quality radio buttons and the premium mark of the high one.
 */
public final class MainNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton enhancedQualityBtn;

  @NonNull
  public final RadioButton goodQualityBtn;

  @NonNull
  public final RadioButton highQualityBtn;

  @NonNull
  public final ImageView premiumIconHigh;

  /**
   * Looked up on its own id. bind does not check that the three buttons sit inside this group,
   * only that each is somewhere below the root.
   */
  @NonNull
  public final RadioGroup qualityContainer;

  private MainNavigationHeaderBinding(@NonNull LinearLayout rootView, @NonNull RadioButton enhancedQualityBtn, @NonNull RadioButton goodQualityBtn, @NonNull RadioButton highQualityBtn, @NonNull ImageView premiumIconHigh, @NonNull RadioGroup qualityContainer) {
    this.rootView = rootView;
    this.enhancedQualityBtn = enhancedQualityBtn;
    this.goodQualityBtn = goodQualityBtn;
    this.highQualityBtn = highQualityBtn;
    this.premiumIconHigh = premiumIconHigh;
    this.qualityContainer = qualityContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false so the returned view is the header's root, and attaching is
    // done by hand. With attachToParent true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.main_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so a break can report which view was missing.
    int id;
    missingId: {
      id = R.id.enhanced_quality_btn;
      RadioButton enhancedQualityBtn = ViewBindings.findChildViewById(rootView, id);
      if (enhancedQualityBtn == null) {
        break missingId;
      }

      id = R.id.good_quality_btn;
      RadioButton goodQualityBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodQualityBtn == null) {
        break missingId;
      }

      id = R.id.high_quality_btn;
      RadioButton highQualityBtn = ViewBindings.findChildViewById(rootView, id);
      if (highQualityBtn == null) {
        break missingId;
      }

      id = R.id.premium_icon_high;
      ImageView premiumIconHigh = ViewBindings.findChildViewById(rootView, id);
      if (premiumIconHigh == null) {
        break missingId;
      }

      id = R.id.quality_container;
      RadioGroup qualityContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualityContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even when all five children are found.
      return new MainNavigationHeaderBinding((LinearLayout) rootView, enhancedQualityBtn, goodQualityBtn, highQualityBtn, premiumIconHigh, qualityContainer);
    }
    // Example: with all three buttons found but no premium_icon_high, id is R.id.premium_icon_high
    // here and the message ends in id/premium_icon_high. quality_container is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
