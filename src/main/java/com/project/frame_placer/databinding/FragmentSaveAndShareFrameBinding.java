/*
 * Binds the save-and-share layout to typed fields: the back and home images, the saved image and
 * the share text. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the four views by ID, in the order declared, under that root. If any is absent, it throws a
 * NullPointerException naming the first missing resource. The root is cast to ConstraintLayout.
 */
package com.project.frame_placer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.frameme.photoeditor.collagemaker.effects.R;

/**
 * Views of the frame save-and-share screen: the saved image, share and home.
 */
public final class FragmentSaveAndShareFrameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final ImageView savedImg;

  @NonNull
  public final TextView shareTxt;

  public FragmentSaveAndShareFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg,
      @NonNull ImageView homeImg,
      @NonNull ImageView savedImg,
      @NonNull TextView shareTxt) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.homeImg = homeImg;
    this.savedImg = savedImg;
    this.shareTxt = shareTxt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveAndShareFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveAndShareFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. Adding the view by
    // hand keeps the inflated root as the returned view. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_save_and_share_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveAndShareFrameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }
      id = R.id.homeImg;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }
      id = R.id.savedImg;
      ImageView savedImg = ViewBindings.findChildViewById(rootView, id);
      if (savedImg == null) {
        break missingId;
      }
      id = R.id.shareTxt;
      // shareTxt is assigned as a TextView, so the view under this ID must be a TextView or a
      // subclass of it.
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }
      return new FragmentSaveAndShareFrameBinding((ConstraintLayout) rootView, backImg, homeImg, savedImg, shareTxt);
    }
    // Reached only through a break. For example, with backImg and homeImg present but savedImg
    // absent, id is R.id.savedImg and getResourceName gives its package:id/savedImg name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
