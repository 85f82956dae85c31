/*
 * Hilt entry point in the activity component; Hilt_CollageEditorActivity calls
 * injectCollageEditorActivity on the component once per instance to fill that activity's injected
 * members.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.editors.collage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CollageEditorActivity.class
)
public interface CollageEditorActivity_GeneratedInjector {
  void injectCollageEditorActivity(CollageEditorActivity collageEditorActivity);
}
