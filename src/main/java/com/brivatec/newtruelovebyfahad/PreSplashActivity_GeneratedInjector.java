/*
 * Declares how an ActivityComponent injects PreSplashActivity, so each activity instance is filled
 * from an activity-scoped component.
 */
package com.brivatec.newtruelovebyfahad;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PreSplashActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PreSplashActivity_GeneratedInjector {
  void injectPreSplashActivity(PreSplashActivity preSplashActivity);
}
