/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * FeaturedFragment receives its injected members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FeaturedFragment.class
)
@GeneratedEntryPoint
public interface FeaturedFragment_GeneratedInjector {
  /**
   * The fragment component implements this method to populate the fragment's injected members.
   */
  void injectFeaturedFragment(FeaturedFragment featuredFragment);
}
