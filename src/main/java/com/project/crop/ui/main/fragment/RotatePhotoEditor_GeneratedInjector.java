/*
 * Declares how a FragmentComponent injects RotatePhotoEditor.
 */
package com.project.crop.ui.main.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * InstallIn places this entry point on the FragmentComponent, and OriginatingElement ties it to
 * RotatePhotoEditor, so that component implements the method below.
 */
@OriginatingElement(
    topLevelClass = RotatePhotoEditor.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RotatePhotoEditor_GeneratedInjector {
  /**
   * Performs member injection on the RotatePhotoEditor passed in; nothing is returned.
   */
  void injectRotatePhotoEditor(RotatePhotoEditor rotatePhotoEditor);
}
