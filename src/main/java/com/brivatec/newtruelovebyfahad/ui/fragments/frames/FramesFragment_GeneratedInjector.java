/*
 * Declares the Hilt entry point, installed in the fragment component, through which FramesFragment
 * receives its injected members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FramesFragment.class
)
@GeneratedEntryPoint
public interface FramesFragment_GeneratedInjector {
  /**
   * The fragment component implements this method to fill the fragment's injected fields from its
   * bindings.
   */
  void injectFramesFragment(FramesFragment framesFragment);
}
