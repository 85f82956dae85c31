/*
 * Hilt entry point in the fragment component; Hilt_BGPacks (classId 2) calls injectLayoutFragment once
 * the fragment is attached.
 */
package com.brivatec.collage.ui.layouts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LayoutFragment.class
)
public interface LayoutFragment_GeneratedInjector {
  void injectLayoutFragment(LayoutFragment layoutFragment);
}
