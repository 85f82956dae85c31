/*
 * Declares how a FragmentComponent injects FontColors.
 */
package com.project.text.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component implements this entry point. injectFontColors fills the injected members
 * of the given FontColors.
 */
@OriginatingElement(
    topLevelClass = FontColors.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FontColors_GeneratedInjector {
  void injectFontColors(FontColors fontColors);
}
