/*
 * Binds the fragment_frame_types layout, whose four image buttons are found under a
 * ConstraintLayout root and kept as final fields for the caller to wire up. inflate creates the
 * layout and delegates to bind, which checks the four ids in order and throws on the first one
 * missing.
 */
package com.brivatec.newtruelovebyfahad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFrameTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton doubleFramesBtn;

  @NonNull
  public final AppCompatImageButton framesBtn;

  @NonNull
  public final AppCompatImageButton multiplexFramesBtn;

  @NonNull
  public final AppCompatImageButton singleFramesBtn;

  private FragmentFrameTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton doubleFramesBtn, @NonNull AppCompatImageButton framesBtn,
      @NonNull AppCompatImageButton multiplexFramesBtn,
      @NonNull AppCompatImageButton singleFramesBtn) {
    this.rootView = rootView;
    this.doubleFramesBtn = doubleFramesBtn;
    this.framesBtn = framesBtn;
    this.multiplexFramesBtn = multiplexFramesBtn;
    this.singleFramesBtn = singleFramesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; when attachToParent is true, a non-null
    // parent is required for the addView call.
    View root = inflater.inflate(R.layout.fragment_frame_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameTypesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Ids are checked in the order double_frames_btn, frames_btn, multiplex_frames_btn,
    // single_frames_btn. If only the last is absent, the first three lookups succeed, id ends as
    // single_frames_btn, and that name goes in the message.
    missingId: {
      id = R.id.double_frames_btn;
      AppCompatImageButton doubleFramesBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (doubleFramesBtn == null) {
        break missingId;
      }

      id = R.id.frames_btn;
      AppCompatImageButton framesBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (framesBtn == null) {
        break missingId;
      }

      id = R.id.multiplex_frames_btn;
      AppCompatImageButton multiplexFramesBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (multiplexFramesBtn == null) {
        break missingId;
      }

      id = R.id.single_frames_btn;
      AppCompatImageButton singleFramesBtn = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (singleFramesBtn == null) {
        break missingId;
      }

      // All four buttons are non-null here, which keeps the NonNull annotations on the fields
      // true.
      return new FragmentFrameTypesBinding((ConstraintLayout) rootView, doubleFramesBtn, framesBtn,
          multiplexFramesBtn, singleFramesBtn);
    }
    // Reached only through a break; id never keeps an earlier value, because each assignment
    // precedes its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
