/*
 * Declares how a FragmentComponent injects Rotate.
 */
package com.project.crop.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * OriginatingElement links this entry point to Rotate, and InstallIn puts it on the
 * FragmentComponent, which implements injectRotate.
 */
@OriginatingElement(
    topLevelClass = Rotate.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Rotate_GeneratedInjector {
  /**
   * Injects the given Rotate in place.
   */
  void injectRotate(Rotate rotate);
}
