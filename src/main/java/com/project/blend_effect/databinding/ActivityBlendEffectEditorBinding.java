/*
 * Holds typed references to the blend editor layout's root and three child views, looked up once
 * when the layout is inflated. inflate builds the view tree with no parent, casts the root to
 * ConstraintLayout, finds each child by its id and passes all four to the private constructor.
 */
package com.project.blend_effect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.frameme.photoeditor.collagemaker.effects.R;

public final class ActivityBlendEffectEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout shimmerView;

  @NonNull
  public final FrameLayout tabLayout;

  private ActivityBlendEffectEditorBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentContainerView navHostFragment,
      @NonNull FrameLayout shimmerView, @NonNull FrameLayout tabLayout) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.shimmerView = shimmerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlendEffectEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied until the activity's
    // content view takes it.
    View root = inflater.inflate(R.layout.activity_blend_effect_editor, null, false);
    // A child id missing from the layout leaves that field null, and a root that is not a
    // ConstraintLayout throws ClassCastException here.
    return new ActivityBlendEffectEditorBinding((ConstraintLayout) root, root.findViewById(R.id.nav_host_fragment_blend),
        root.findViewById(R.id.shimmer_view), root.findViewById(R.id.tab_layout));
  }
}
