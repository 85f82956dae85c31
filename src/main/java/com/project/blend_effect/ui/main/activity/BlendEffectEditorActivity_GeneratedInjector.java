/*
 * Declares how an ActivityComponent injects BlendEffectEditorActivity, so each activity instance is filled
 * from an activity-scoped component.
 */
package com.project.blend_effect.ui.main.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlendEffectEditorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BlendEffectEditorActivity_GeneratedInjector {
  void injectBlendEffectEditorActivity(BlendEffectEditorActivity blendEffectEditorActivity);
}
