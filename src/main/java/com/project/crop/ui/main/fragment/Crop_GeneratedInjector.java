/*
 * Declares how a FragmentComponent injects Crop.
 */
package com.project.crop.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Tied to Crop through OriginatingElement, and installed on the FragmentComponent, which
 * implements it.
 */
@OriginatingElement(
    topLevelClass = Crop.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Crop_GeneratedInjector {
  /**
   * Injects into the Crop passed in, returning nothing.
   */
  void injectCrop(Crop crop);
}
