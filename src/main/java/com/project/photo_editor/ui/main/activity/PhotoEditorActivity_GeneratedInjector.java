/*
 * Declares how an ActivityComponent injects PhotoEditorActivity, so each activity instance is filled
 * from an activity-scoped component.
 */
package com.project.photo_editor.ui.main.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoEditorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhotoEditorActivity_GeneratedInjector {
  void injectPhotoEditorActivity(PhotoEditorActivity photoEditorActivity);
}
