/*
 * Gives the picture-in-picture and shape editor screen typed, non-null access to every view in the
 * pip_and_shape_editor_fragment layout. Both inflate overloads inflate without attaching,
 * optionally add the root to a parent, and finish in bind. bind finds each required child by id
 * and throws with the first missing id's resource name. Compared with the frame editor binding,
 * this one has no Lottie views and a single ComposeView. It adds background, blur, mask and slider
 * views.
 */
package com.project.frame_placer.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.frameme.photoeditor.collagemaker.effects.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;
import com.project.frame_placer.ui.custom_views.AdjustableFrameLayout;
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.StickerView;

/**
 * Every field is final and non-null once bind succeeds; rootView is the root ConstraintLayout that
 * every other reference was found under.
 */
public final class PipAndShapeEditorFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final Slider blurSliderPip;

  @NonNull
  public final ComposeView bottomComposeView;

  @NonNull
  public final FrameLayout bottomFeaturesContainer;

  @NonNull
  public final MotionLayout bottomMotionLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final ImageView fgImage;

  @NonNull
  public final AdjustableFrameLayout frameContainer;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final ImageView maskedBg;

  @NonNull
  public final ImageView maskedBgBlurImage;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView moveBack;

  @NonNull
  public final ImageView moveForward;

  @NonNull
  public final LinearLayout pro;

  @NonNull
  public final ConstraintLayout proLayout;

  @NonNull
  public final TextView rewardTxt;

  @NonNull
  public final TextView saveTxt;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ImageView textCross;

  @NonNull
  public final ImageView textTick;

  @NonNull
  public final View toolbarView;

  @NonNull
  public final ConstraintLayout waterMarkLayout;

  /**
   * Only assigns the 30 references. It neither checks that they are non-null nor that they share
   * one tree, so it relies on bind or on the caller for that.
   */
  public PipAndShapeEditorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImg, @NonNull ImageView backImg, @NonNull ImageView bgImage,
      @NonNull ImageView blurImage, @NonNull Slider blurSliderPip,
      @NonNull ComposeView bottomComposeView, @NonNull FrameLayout bottomFeaturesContainer,
      @NonNull MotionLayout bottomMotionLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText editText, @NonNull ConstraintLayout editTextLayout,
      @NonNull ImageView fgImage, @NonNull AdjustableFrameLayout frameContainer,
      @NonNull TextView headingTxt, @NonNull ImageView maskedBg, @NonNull ImageView maskedBgBlurImage,
      @NonNull MotionLayout motionLayout, @NonNull ImageView moveBack,
      @NonNull ImageView moveForward, @NonNull LinearLayout pro, @NonNull ConstraintLayout proLayout,
      @NonNull TextView rewardTxt, @NonNull TextView saveTxt,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull StickerView stickerView,
      @NonNull ImageView textCross, @NonNull ImageView textTick, @NonNull View toolbarView,
      @NonNull ConstraintLayout waterMarkLayout) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.backImg = backImg;
    this.bgImage = bgImage;
    this.blurImage = blurImage;
    this.blurSliderPip = blurSliderPip;
    this.bottomComposeView = bottomComposeView;
    this.bottomFeaturesContainer = bottomFeaturesContainer;
    this.bottomMotionLayout = bottomMotionLayout;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.fgImage = fgImage;
    this.frameContainer = frameContainer;
    this.headingTxt = headingTxt;
    this.maskedBg = maskedBg;
    this.maskedBgBlurImage = maskedBgBlurImage;
    this.motionLayout = motionLayout;
    this.moveBack = moveBack;
    this.moveForward = moveForward;
    this.pro = pro;
    this.proLayout = proLayout;
    this.rewardTxt = rewardTxt;
    this.saveTxt = saveTxt;
    this.shimmerView = shimmerView;
    this.stickerView = stickerView;
    this.textCross = textCross;
    this.textTick = textTick;
    this.toolbarView = toolbarView;
    this.waterMarkLayout = waterMarkLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the inflated root so a fragment can return it as its content view.
    return rootView;
  }

  @NonNull
  public static PipAndShapeEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout_* attributes on the root element have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PipAndShapeEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The given parent only shapes the root's layout
    // params, and the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.pip_and_shape_editor_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    // Hands off to bind so that inflated trees and trees supplied by callers go through the same
    // checks.
    return bind(root);
  }

  @NonNull
  public static PipAndShapeEditorFragmentBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failure path can turn the last attempted id into a
    // readable name.
    int id;
    // Lookups run alphabetically by field name, matching the constructor's parameter order. The
    // first missing child stops all later lookups.
    missingId: {      id = R.id.adImg;
      // The lookup's generic return is checked against the declared type. A matching id on a
      // different view class throws ClassCastException here rather than reaching the missing-view
      // path.
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }
      id = R.id.blurImage;
      // blurImage and maskedBgBlurImage are separate ImageViews, and both must be present.
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }
      id = R.id.blurSliderPip;
      // blurSliderPip is a Material Slider, so the layout must declare that id as a Slider or a
      // subclass of one.
      Slider blurSliderPip = ViewBindings.findChildViewById(rootView, id);
      if (blurSliderPip == null) {
        break missingId;
      }
      id = R.id.bottomComposeView;
      ComposeView bottomComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeView == null) {
        break missingId;
      }
      id = R.id.bottomFeaturesContainer;
      FrameLayout bottomFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeaturesContainer == null) {
        break missingId;
      }
      id = R.id.bottomMotionLayout;
      MotionLayout bottomMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMotionLayout == null) {
        break missingId;
      }
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }
      id = R.id.editTextLayout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }
      id = R.id.fgImage;
      ImageView fgImage = ViewBindings.findChildViewById(rootView, id);
      if (fgImage == null) {
        break missingId;
      }
      id = R.id.frameContainer;
      // Uses the project's AdjustableFrameLayout type, so a plain FrameLayout with this id would
      // fail the implicit cast.
      AdjustableFrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.headingTxt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }
      id = R.id.maskedBg;
      // maskedBg and bgImage are distinct ImageViews; each is required on its own.
      ImageView maskedBg = ViewBindings.findChildViewById(rootView, id);
      if (maskedBg == null) {
        break missingId;
      }
      id = R.id.maskedBgBlurImage;
      ImageView maskedBgBlurImage = ViewBindings.findChildViewById(rootView, id);
      if (maskedBgBlurImage == null) {
        break missingId;
      }
      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }
      id = R.id.moveBack;
      ImageView moveBack = ViewBindings.findChildViewById(rootView, id);
      if (moveBack == null) {
        break missingId;
      }
      id = R.id.moveForward;
      ImageView moveForward = ViewBindings.findChildViewById(rootView, id);
      if (moveForward == null) {
        break missingId;
      }
      id = R.id.pro;
      LinearLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }
      id = R.id.proLayout;
      ConstraintLayout proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }
      id = R.id.rewardTxt;
      TextView rewardTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardTxt == null) {
        break missingId;
      }
      id = R.id.saveTxt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }
      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      id = R.id.stickerView;
      // The StickerView comes from the sticker module and is checked like every other required
      // child.
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }
      id = R.id.textCross;
      ImageView textCross = ViewBindings.findChildViewById(rootView, id);
      if (textCross == null) {
        break missingId;
      }
      id = R.id.textTick;
      ImageView textTick = ViewBindings.findChildViewById(rootView, id);
      if (textTick == null) {
        break missingId;
      }
      id = R.id.toolbarView;
      // Typed as a plain View, so whatever class carries this id is accepted.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.waterMarkLayout;
      // The last lookup; passing it means all 29 required children were found.
      ConstraintLayout waterMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkLayout == null) {
        break missingId;
      }
      // The order of the 30 arguments must match the constructor. Several share a type, such as
      // the eleven ImageViews, so a misordered argument would compile and bind the wrong view.
      return new PipAndShapeEditorFragmentBinding((ConstraintLayout) rootView, adImg, backImg, bgImage, blurImage, blurSliderPip, bottomComposeView, bottomFeaturesContainer, bottomMotionLayout, constraintLayout, editText, editTextLayout, fgImage, frameContainer, headingTxt, maskedBg, maskedBgBlurImage, motionLayout, moveBack, moveForward, pro, proLayout, rewardTxt, saveTxt, shimmerView, stickerView, textCross, textTick, toolbarView, waterMarkLayout);
    }
    // id holds the first lookup that returned null. Its full resource name goes into the message
    // so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
