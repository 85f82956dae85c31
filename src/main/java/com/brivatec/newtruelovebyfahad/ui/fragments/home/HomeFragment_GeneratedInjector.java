/*
 * Declares the Hilt entry point, installed in the fragment component, through which HomeFragment
 * receives its injected members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
public interface HomeFragment_GeneratedInjector {
  /**
   * The fragment component implements this method to populate the fragment's injected fields.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
