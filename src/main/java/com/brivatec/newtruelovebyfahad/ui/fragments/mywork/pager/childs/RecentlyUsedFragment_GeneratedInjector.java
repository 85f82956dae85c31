/*
 * Hilt entry point installed in FragmentComponent, used to inject a RecentlyUsedFragment's
 * members.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecentlyUsedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecentlyUsedFragment_GeneratedInjector {
  /**
   * Takes the fragment instance and fills its injected members from the fragment component's
   * bindings.
   */
  void injectRecentlyUsedFragment(RecentlyUsedFragment RecentlyUsedFragment);
}
