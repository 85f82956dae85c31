/*
 * Declares how a FragmentComponent injects TextBase.
 */
package com.project.text.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InstallIn adds this interface to Hilt's FragmentComponent, so any fragment component can inject
 * TextBase.
 */
@OriginatingElement(
    topLevelClass = TextBase.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TextBase_GeneratedInjector {
  /**
   * Fills the injected members of the TextBase instance passed in.
   */
  void injectTextBase(TextBase textBase);
}
