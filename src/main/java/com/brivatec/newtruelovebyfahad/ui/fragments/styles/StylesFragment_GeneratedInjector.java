/*
 * Hilt entry point installed in FragmentComponent, used to inject a StylesFragment's members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.styles;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StylesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StylesFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from the fragment component's
   * bindings.
   */
  void injectStylesFragment(StylesFragment StylesFragment);
}
