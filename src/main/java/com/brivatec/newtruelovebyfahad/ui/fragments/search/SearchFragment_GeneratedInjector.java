/*
 * Hilt entry point installed in FragmentComponent, used to inject a SearchFragment's members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.search;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from the fragment component's
   * bindings.
   */
  void injectSearchFragment(SearchFragment SearchFragment);
}
