/*
 * Hilt entry point in the activity component; calling injectMainActivity on the component fills
 * the given MainActivity's injected members.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MainActivity.class
)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
