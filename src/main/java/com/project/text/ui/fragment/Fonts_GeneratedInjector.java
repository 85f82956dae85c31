/*
 * Declares how a FragmentComponent injects Fonts.
 */
package com.project.text.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component implements this entry point. injectFonts fills the injected members of
 * the given Fonts.
 */
@OriginatingElement(
    topLevelClass = Fonts.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Fonts_GeneratedInjector {
  void injectFonts(Fonts fonts);
}
