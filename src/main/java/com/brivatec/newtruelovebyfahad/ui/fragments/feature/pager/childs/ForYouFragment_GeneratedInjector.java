/*
 * Declares the Hilt entry point, installed in the fragment component, through which ForYouFragment
 * receives its injected members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ForYouFragment.class
)
@GeneratedEntryPoint
public interface ForYouFragment_GeneratedInjector {
  /**
   * The fragment component implements this method to populate the fragment's injected fields.
   */
  void injectForYouFragment(ForYouFragment forYouFragment);
}
