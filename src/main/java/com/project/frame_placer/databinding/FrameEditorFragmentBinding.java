/*
 * Gives the frame editor screen typed, non-null access to every view in the frame_editor_fragment
 * layout. The inflate overloads build the tree and then defer to bind. bind can also be called on
 * a view tree that already exists, and it finds each required child by id in turn. If a child is
 * absent, bind throws with that id's resource name instead of returning a partly filled binding.
 * After construction the fields are final, so the references stay fixed for the binding's
 * lifetime.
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.project.frame_placer.ui.custom_views.AdjustableFrameLayout;
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.StickerView;

/**
 * Each public field maps one view id to its declared type; rootView is the tree that every other
 * field was found under.
 */
public final class FrameEditorFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView animationViewSwapHint;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ComposeView bottomComposeView;

  @NonNull
  public final ComposeView bottomComposeViewImageEditor;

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
   * Plain assignment of 28 references with no checks; bind is the path that checks them, so other
   * callers must supply views from the same tree themselves.
   */
  public FrameEditorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg,
      @NonNull LottieAnimationView animationView,
      @NonNull LottieAnimationView animationViewSwapHint, @NonNull ImageView backImg,
      @NonNull ComposeView bottomComposeView, @NonNull ComposeView bottomComposeViewImageEditor,
      @NonNull FrameLayout bottomFeaturesContainer, @NonNull MotionLayout bottomMotionLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText editText,
      @NonNull ConstraintLayout editTextLayout, @NonNull ImageView fgImage,
      @NonNull AdjustableFrameLayout frameContainer, @NonNull TextView headingTxt,
      @NonNull MotionLayout motionLayout, @NonNull ImageView moveBack,
      @NonNull ImageView moveForward, @NonNull LinearLayout pro, @NonNull ConstraintLayout proLayout,
      @NonNull TextView rewardTxt, @NonNull TextView saveTxt,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull StickerView stickerView,
      @NonNull ImageView textCross, @NonNull ImageView textTick, @NonNull View toolbarView,
      @NonNull ConstraintLayout waterMarkLayout) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.animationView = animationView;
    this.animationViewSwapHint = animationViewSwapHint;
    this.backImg = backImg;
    this.bottomComposeView = bottomComposeView;
    this.bottomComposeViewImageEditor = bottomComposeViewImageEditor;
    this.bottomFeaturesContainer = bottomFeaturesContainer;
    this.bottomMotionLayout = bottomMotionLayout;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.fgImage = fgImage;
    this.frameContainer = frameContainer;
    this.headingTxt = headingTxt;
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
    // Returns the layout's root, which a fragment hands back as its view so the rest of the fields
    // stay attached to what is on screen.
    return rootView;
  }

  @NonNull
  public static FrameEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case; layout_* attributes on the root are dropped because nothing
    // is given to build layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when the caller asks it to. Passing parent still lets the
    // inflater build layout params that suit it, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.frame_editor_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Shares bind with callers that already hold an inflated view, so both paths run the same
    // checks for missing views.
    return bind(root);
  }

  @NonNull
  public static FrameEditorFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path below can still read the id of the
    // lookup that failed.
    int id;
    // Lookups run in alphabetical order of field name, the same order as the constructor
    // parameters. The first null stops the rest, so later views are never looked up.
    missingId: {      id = R.id.adImg;
      // The generic result is assigned straight to the declared type. A view with this id but a
      // different class fails with ClassCastException, not the missing-view error.
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }
      id = R.id.animationView;
      // This and animationViewSwapHint are two distinct Lottie views with separate ids, and each
      // one must be present on its own.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.animationViewSwapHint;
      LottieAnimationView animationViewSwapHint = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSwapHint == null) {
        break missingId;
      }
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }
      id = R.id.bottomComposeView;
      // bottomComposeView and bottomComposeViewImageEditor are both ComposeViews, told apart only
      // by id, so swapping their ids in the layout would swap the fields.
      ComposeView bottomComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeView == null) {
        break missingId;
      }
      id = R.id.bottomComposeViewImageEditor;
      ComposeView bottomComposeViewImageEditor = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeViewImageEditor == null) {
        break missingId;
      }
      id = R.id.bottomFeaturesContainer;
      FrameLayout bottomFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeaturesContainer == null) {
        break missingId;
      }
      id = R.id.bottomMotionLayout;
      // bottomMotionLayout and motionLayout are separate MotionLayouts; both must exist for the
      // binding to build.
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
      // Typed as the project's AdjustableFrameLayout, so the layout must declare this id with that
      // class or a subclass of it.
      AdjustableFrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.headingTxt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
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
      // The StickerView comes from the sticker module, and its lookup fails the same way as the
      // platform views if the id is missing.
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
      // Kept as a plain View, so any view class carrying this id passes the check without a cast.
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      id = R.id.waterMarkLayout;
      // waterMarkLayout is the last lookup; if it is found, every required child is present.
      ConstraintLayout waterMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkLayout == null) {
        break missingId;
      }
      // Arguments must follow the constructor's parameter order exactly. Many of them share a
      // type, such as the four ConstraintLayouts, so a misordered argument would still compile.
      return new FrameEditorFragmentBinding((ConstraintLayout) rootView, adImg, animationView, animationViewSwapHint, backImg, bottomComposeView, bottomComposeViewImageEditor, bottomFeaturesContainer, bottomMotionLayout, constraintLayout, editText, editTextLayout, fgImage, frameContainer, headingTxt, motionLayout, moveBack, moveForward, pro, proLayout, rewardTxt, saveTxt, shimmerView, stickerView, textCross, textTick, toolbarView, waterMarkLayout);
    }
    // getResourceName gives the full package:type/entry name for the failed id, which is then
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
