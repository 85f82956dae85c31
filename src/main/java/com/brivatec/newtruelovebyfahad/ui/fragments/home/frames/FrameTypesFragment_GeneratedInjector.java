/*
 * Hilt entry point installed in FragmentComponent, through which the fragment component injects a
 * FrameTypesFragment's members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home.frames;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FrameTypesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FrameTypesFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from the fragment component's
   * bindings.
   */
  void injectFrameTypesFragment(FrameTypesFragment FrameTypesFragment);
}
