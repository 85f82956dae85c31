/*
 * Holds typed references to the views of the collage editor screen layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up each of the thirty-one required descendant views by id in a fixed order. Only when every one
 * is present does it build the binding through the private constructor. The first absent id aborts
 * with an exception naming that id.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivatec.collage.CollageView;
import com.frameme.photoeditor.collagemaker.effects.R;
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.StickerView;

/**
 * Every field is final and assigned once, and the constructor is private, so instances come only
 * from bind and never change afterwards.
 */
@SuppressWarnings("unused")
public final class ActivityCollageEditorBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, the same object that was passed to bind; it is
   * reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final CollageView collageView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final TextView headingTxt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout irregularCollageView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView moveBack;

  @NonNull
  public final ImageView moveForward;

  @NonNull
  public final ImageView photoImageView;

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

  /**
   * Declared as plain View, so whatever widget type the layout uses under toolbar_view is accepted
   * without a narrower cast.
   */
  @NonNull
  public final View toolbarView;

  @NonNull
  public final ConstraintLayout waterMarkLayout;

  /**
   * Only bind calls this, after confirming that each argument is non-null; the constructor does no
   * checks of its own and just stores the references.
   */
  private ActivityCollageEditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg,
      @NonNull LottieAnimationView animationView, @NonNull LottieAnimationView animationViewSwapHint,
      @NonNull ImageView backImg, @NonNull ComposeView bottomComposeView,
      @NonNull ComposeView bottomComposeViewImageEditor, @NonNull FrameLayout bottomFeaturesContainer,
      @NonNull MotionLayout bottomMotionLayout, @NonNull CollageView collageView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText editText,
      @NonNull ConstraintLayout editTextLayout, @NonNull FrameLayout flAdsBanner,
      @NonNull FrameLayout frameContainer, @NonNull TextView headingTxt, @NonNull ImageView imageView2,
      @NonNull RelativeLayout irregularCollageView, @NonNull MotionLayout motionLayout,
      @NonNull ImageView moveBack, @NonNull ImageView moveForward, @NonNull ImageView photoImageView,
      @NonNull LinearLayout pro, @NonNull ConstraintLayout proLayout, @NonNull TextView rewardTxt,
      @NonNull TextView saveTxt, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull StickerView stickerView, @NonNull ImageView textCross, @NonNull ImageView textTick,
      @NonNull View toolbarView, @NonNull ConstraintLayout waterMarkLayout) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.animationView = animationView;
    this.animationViewSwapHint = animationViewSwapHint;
    this.backImg = backImg;
    this.bottomComposeView = bottomComposeView;
    this.bottomComposeViewImageEditor = bottomComposeViewImageEditor;
    this.bottomFeaturesContainer = bottomFeaturesContainer;
    this.bottomMotionLayout = bottomMotionLayout;
    this.collageView = collageView;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.flAdsBanner = flAdsBanner;
    this.frameContainer = frameContainer;
    this.headingTxt = headingTxt;
    this.imageView2 = imageView2;
    this.irregularCollageView = irregularCollageView;
    this.motionLayout = motionLayout;
    this.moveBack = moveBack;
    this.moveForward = moveForward;
    this.photoImageView = photoImageView;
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

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the root with its
   * concrete type and no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the inflated root gets no layout params from a
   * parent container.
   */
  @NonNull
  public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and attachToParent
   * true, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityCollageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachment is always
    // false here, and the root is added by hand below before binding.
    View root = inflater.inflate(R.layout.activity_collage_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageEditorBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A labeled block gives all lookups one shared failure path: any failed check breaks out past
    // the constructor call to the error code after the block.
    missingId: {
      id = R.id.ad_img;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent.
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.animation_view_swap_hint;
      LottieAnimationView animationViewSwapHint = ViewBindings.findChildViewById(rootView, id);
      if (animationViewSwapHint == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_compose_view;
      ComposeView bottomComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeView == null) {
        break missingId;
      }

      id = R.id.bottom_compose_view_image_editor;
      ComposeView bottomComposeViewImageEditor = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeViewImageEditor == null) {
        break missingId;
      }

      id = R.id.bottom_features_container;
      FrameLayout bottomFeaturesContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomFeaturesContainer == null) {
        break missingId;
      }

      id = R.id.bottom_motion_layout;
      MotionLayout bottomMotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomMotionLayout == null) {
        break missingId;
      }

      id = R.id.collage_view;
      CollageView collageView = ViewBindings.findChildViewById(rootView, id);
      if (collageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_layout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.flAdsBanner;
      FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (flAdsBanner == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.heading_txt;
      TextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.irregular_collage_view;
      RelativeLayout irregularCollageView = ViewBindings.findChildViewById(rootView, id);
      if (irregularCollageView == null) {
        break missingId;
      }

      id = R.id.motion_layout;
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

      id = R.id.photo_image_view;
      ImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      id = R.id.pro;
      LinearLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.pro_layout;
      ConstraintLayout proLayout = ViewBindings.findChildViewById(rootView, id);
      if (proLayout == null) {
        break missingId;
      }

      id = R.id.reward_txt;
      TextView rewardTxt = ViewBindings.findChildViewById(rootView, id);
      if (rewardTxt == null) {
        break missingId;
      }

      id = R.id.save_txt;
      TextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.text_cross;
      ImageView textCross = ViewBindings.findChildViewById(rootView, id);
      if (textCross == null) {
        break missingId;
      }

      id = R.id.text_tick;
      ImageView textTick = ViewBindings.findChildViewById(rootView, id);
      if (textTick == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.water_mark_layout;
      ConstraintLayout waterMarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast requires the root itself to
      // be a ConstraintLayout; any other root type fails here with ClassCastException even though
      // every child was found.
      return new ActivityCollageEditorBinding((ConstraintLayout) rootView, adImg, animationView,
          animationViewSwapHint, backImg, bottomComposeView, bottomComposeViewImageEditor,
          bottomFeaturesContainer, bottomMotionLayout, collageView, constraintLayout, editText,
          editTextLayout, flAdsBanner, frameContainer, headingTxt, imageView2, irregularCollageView,
          motionLayout, moveBack, moveForward, photoImageView, pro, proLayout, rewardTxt, saveTxt,
          shimmerView, stickerView, textCross, textTick, toolbarView, waterMarkLayout);
    }
    // getResourceName turns the integer id into its full name of the form package:type/entry. For
    // example, if back_img is the first missing view, id still holds R.id.back_img and the message
    // reads "Missing required view with ID: <package>:id/back_img".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so every @NonNull field a caller
    // reads is guaranteed to be set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
