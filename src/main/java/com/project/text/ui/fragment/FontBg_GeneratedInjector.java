/*
 * Declares how a FragmentComponent injects FontBg.
 */
package com.project.text.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component implements this entry point. injectFontBg fills the injected members of
 * the given FontBg.
 */
@OriginatingElement(
    topLevelClass = FontBg.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FontBg_GeneratedInjector {
  void injectFontBg(FontBg fontBg);
}
