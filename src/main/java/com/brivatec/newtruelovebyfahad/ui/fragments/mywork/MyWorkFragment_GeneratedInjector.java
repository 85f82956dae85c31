/*
 * Hilt entry point installed in FragmentComponent, used to inject a MyWorkFragment's members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyWorkFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyWorkFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from the fragment component's
   * bindings.
   */
  void injectMyWorkFragment(MyWorkFragment MyWorkFragment);
}
