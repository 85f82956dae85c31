/*
 * Hilt entry point installed in FragmentComponent, used to inject a TemplatesFragment's members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.template;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TemplatesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TemplatesFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from the fragment component's
   * bindings.
   */
  void injectTemplatesFragment(TemplatesFragment TemplatesFragment);
}
