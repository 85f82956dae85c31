/*
 * Hilt entry point installed in FragmentComponent, used to inject a SearchFrameFragment's members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFrameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFrameFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from the fragment component's
   * bindings.
   */
  void injectSearchFrameFragment(SearchFrameFragment SearchFrameFragment);
}
