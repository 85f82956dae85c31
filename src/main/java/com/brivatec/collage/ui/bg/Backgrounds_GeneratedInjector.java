/*
 * Hilt entry point in the fragment component; Hilt_BGPacks (classId 1) calls injectBackgrounds once
 * the fragment is attached.
 */
package com.brivatec.collage.ui.bg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = Backgrounds.class
)
public interface Backgrounds_GeneratedInjector {
  void injectBackgrounds(Backgrounds backgrounds);
}
