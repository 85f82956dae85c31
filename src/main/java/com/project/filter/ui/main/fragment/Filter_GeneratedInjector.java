/*
 * Declares how a FragmentComponent injects Filter.
 */
package com.project.filter.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Filter.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Filter_GeneratedInjector {
  void injectFilter(Filter filter);
}
