/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * TodaySpecialFragment receives both its injected field and its injected setter.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TodaySpecialFragment.class
)
@GeneratedEntryPoint
public interface TodaySpecialFragment_GeneratedInjector {
  /**
   * The fragment component implements this method and performs both the field and the method
   * injection.
   */
  void injectTodaySpecialFragment(TodaySpecialFragment todaySpecialFragment);
}
