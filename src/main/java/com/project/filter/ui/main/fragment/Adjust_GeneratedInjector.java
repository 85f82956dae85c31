/*
 * Declares how a FragmentComponent injects Adjust.
 */
package com.project.filter.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Adjust.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Adjust_GeneratedInjector {
  void injectAdjust(Adjust adjust);
}
