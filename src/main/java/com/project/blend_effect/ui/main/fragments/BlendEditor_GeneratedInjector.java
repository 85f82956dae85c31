/*
 * Hilt entry point installed in FragmentComponent, used to inject a blend_effect BlendEditor's members.
 */
package com.project.blend_effect.ui.main.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlendEditor.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlendEditor_GeneratedInjector {
  void injectBlendEditor(BlendEditor blendEditor);
}
