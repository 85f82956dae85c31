/*
 * Wraps one inflated layout in an object that holds typed references to its root and to forty-two
 * of its descendant views. Callers can inflate the layout through either inflate method, or pass a
 * view already inflated from it to bind. Both paths end in bind, which looks up every child by id,
 * casts it to its declared type and hands the results to the private constructor. The lookups run
 * in a fixed order and stop at the first id not found, which surfaces as a NullPointerException
 * naming that resource. After construction none of the references ever changes, because every
 * field is final and is set exactly once.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brivatec.newtruelovebyfahad.R$id;
import com.brivatec.newtruelovebyfahad.R$layout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances can only come from bind, because the constructor is private; inflate reaches it
 * through bind as well.
 */
public final class ProActivityNewExperimentBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts it to ConstraintLayout, so a
   * layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the id each is bound from, with underscores turned into camel case:
   * animation_pro gives animationPro and line_1 gives line1, while ids such as animView and
   * flAdsBanner keep their spelling.
   */
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LottieAnimationView animationPro;

  @NonNull
  public final MaterialTextView cancelPro;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout continueBtn;

  @NonNull
  public final FrameLayout flAdsBanner;

  /**
   * The image views are passed through the constructor and bind in the order 11 to 18, then 4 and
   * 5, so a new field must be added at the matching position in the field list, the parameter
   * list, the assignments and the argument list in bind.
   */
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * line1, line2 and statusBarView are typed as plain View, so bind applies no cast to them and
   * accepts whatever view class the layout declares for those ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout monthlyContainer;

  @NonNull
  public final TextView monthlyPlanHeading;

  @NonNull
  public final TextView monthlyPlanName;

  @NonNull
  public final TextView monthlyPlanPrice;

  @NonNull
  public final MaterialTextView privacyPolicy;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final MaterialTextView termOfUse;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView trialTxt;

  /**
   * weeklyContainer is a LinearLayout, while the monthly and yearly containers are
   * ConstraintLayouts; each cast in bind must match the class declared in the layout, or binding
   * stops with ClassCastException.
   */
  @NonNull
  public final LinearLayout weeklyContainer;

  @NonNull
  public final TextView weeklyPlanHeading;

  @NonNull
  public final TextView weeklyPlanPrice;

  @NonNull
  public final ConstraintLayout yearlyContainer;

  @NonNull
  public final TextView yearlyPlanHeading;

  @NonNull
  public final TextView yearlyPlanName;

  @NonNull
  public final TextView yearlyPlanPrice;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbours share a type,
   * such as the ten ImageViews and the run of TextViews, so swapping two of them would still
   * compile and would bind the wrong view to a field.
   */
  private ProActivityNewExperimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull LottieAnimationView animationPro,
      @NonNull MaterialTextView cancelPro, @NonNull TextView cancelTxt,
      @NonNull AppCompatImageView closeBtn, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout continueBtn, @NonNull FrameLayout flAdsBanner,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageView18, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout monthlyContainer, @NonNull TextView monthlyPlanHeading,
      @NonNull TextView monthlyPlanName, @NonNull TextView monthlyPlanPrice,
      @NonNull MaterialTextView privacyPolicy, @NonNull View statusBarView,
      @NonNull MaterialTextView termOfUse, @NonNull MaterialTextView text,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView trialTxt, @NonNull LinearLayout weeklyContainer,
      @NonNull TextView weeklyPlanHeading, @NonNull TextView weeklyPlanPrice,
      @NonNull ConstraintLayout yearlyContainer, @NonNull TextView yearlyPlanHeading,
      @NonNull TextView yearlyPlanName, @NonNull TextView yearlyPlanPrice) {
    // No null checks are needed here, because bind calls the constructor only after every lookup
    // has returned a view.
    this.rootView = rootView;
    this.animView = animView;
    this.animationPro = animationPro;
    this.cancelPro = cancelPro;
    this.cancelTxt = cancelTxt;
    this.closeBtn = closeBtn;
    this.constraint = constraint;
    this.continueBtn = continueBtn;
    this.flAdsBanner = flAdsBanner;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.line1 = line1;
    this.line2 = line2;
    this.monthlyContainer = monthlyContainer;
    this.monthlyPlanHeading = monthlyPlanHeading;
    this.monthlyPlanName = monthlyPlanName;
    this.monthlyPlanPrice = monthlyPlanPrice;
    this.privacyPolicy = privacyPolicy;
    this.statusBarView = statusBarView;
    this.termOfUse = termOfUse;
    this.text = text;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.trialTxt = trialTxt;
    this.weeklyContainer = weeklyContainer;
    this.weeklyPlanHeading = weeklyPlanHeading;
    this.weeklyPlanPrice = weeklyPlanPrice;
    this.yearlyContainer = yearlyContainer;
    this.yearlyPlanHeading = yearlyPlanHeading;
    this.yearlyPlanName = yearlyPlanName;
    this.yearlyPlanPrice = yearlyPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProActivityNewExperimentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the inflated root is added to no
    // hierarchy and has no parent from which to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProActivityNewExperimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it.
    // Attaching is always false here, so the call returns the inflated root rather than the
    // parent, and that root is what bind needs.
    View root = inflater.inflate(R$layout.pro_activity_new_experiment, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, including one inflated outside the two
   * inflate methods; the result wraps that same view and does not copy it.
   */
  @NonNull
  public static ProActivityNewExperimentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labelled block replaces per-view error handling. id is overwritten before every lookup,
    // so a break leaves the block still holding the id that failed. For example, if animView and
    // animationPro are found but cancel_pro is not, the third break fires with id equal to
    // R$id.cancel_pro, and the message ends with that id's resource name.
    missingId: {
      id = R$id.animView;
      // findChildViewById returns null when no view under rootView carries the id. The cast only
      // matters for a found view: a view of another class throws ClassCastException instead of
      // breaking out, while a null reference casts without error.
      LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R$id.animation_pro;
      LottieAnimationView animationPro = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationPro == null) {
        break missingId;
      }

      id = R$id.cancel_pro;
      MaterialTextView cancelPro = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelPro == null) {
        break missingId;
      }

      id = R$id.cancel_txt;
      TextView cancelTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R$id.close_btn;
      AppCompatImageView closeBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R$id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R$id.continue_btn;
      ConstraintLayout continueBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R$id.flAdsBanner;
      FrameLayout flAdsBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R$id.imageView11;
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R$id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R$id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R$id.imageView14;
      ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R$id.imageView15;
      ImageView imageView15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R$id.imageView16;
      ImageView imageView16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R$id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R$id.imageView18;
      ImageView imageView18 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R$id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R$id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R$id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R$id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R$id.monthly_container;
      ConstraintLayout monthlyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (monthlyContainer == null) {
        break missingId;
      }

      id = R$id.monthly_plan_heading;
      TextView monthlyPlanHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanHeading == null) {
        break missingId;
      }

      id = R$id.monthly_plan_name;
      TextView monthlyPlanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanName == null) {
        break missingId;
      }

      id = R$id.monthly_plan_price;
      TextView monthlyPlanPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthlyPlanPrice == null) {
        break missingId;
      }

      id = R$id.privacy_policy;
      MaterialTextView privacyPolicy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R$id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R$id.term_of_use;
      MaterialTextView termOfUse = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (termOfUse == null) {
        break missingId;
      }

      id = R$id.text;
      MaterialTextView text = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R$id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R$id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R$id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R$id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R$id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R$id.textView20;
      TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R$id.trial_txt;
      TextView trialTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trialTxt == null) {
        break missingId;
      }

      id = R$id.weekly_container;
      LinearLayout weeklyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weeklyContainer == null) {
        break missingId;
      }

      id = R$id.weekly_plan_heading;
      TextView weeklyPlanHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanHeading == null) {
        break missingId;
      }

      id = R$id.weekly_plan_price;
      TextView weeklyPlanPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weeklyPlanPrice == null) {
        break missingId;
      }

      id = R$id.yearly_container;
      ConstraintLayout yearlyContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (yearlyContainer == null) {
        break missingId;
      }

      id = R$id.yearly_plan_heading;
      TextView yearlyPlanHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanHeading == null) {
        break missingId;
      }

      id = R$id.yearly_plan_name;
      TextView yearlyPlanName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanName == null) {
        break missingId;
      }

      id = R$id.yearly_plan_price;
      TextView yearlyPlanPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yearlyPlanPrice == null) {
        break missingId;
      }

      // Reached only when none of the forty-two breaks fired, so every argument is non-null. The
      // root is cast to ConstraintLayout only at this point, after all children have been found.
      return new ProActivityNewExperimentBinding((ConstraintLayout) rootView, animView, animationPro,
          cancelPro, cancelTxt, closeBtn, constraint, continueBtn, flAdsBanner, imageView11,
          imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18,
          imageView4, imageView5, line1, line2, monthlyContainer, monthlyPlanHeading, monthlyPlanName,
          monthlyPlanPrice, privacyPolicy, statusBarView, termOfUse, text, textView14, textView15,
          textView16, textView17, textView19, textView20, trialTxt, weeklyContainer, weeklyPlanHeading,
          weeklyPlanPrice, yearlyContainer, yearlyPlanHeading, yearlyPlanName, yearlyPlanPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" form, and it throws Resources.NotFoundException if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with a NullPointerException, so callers that catch only
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
