/*
 * Hilt entry point installed in FragmentComponent, used to inject a photo_editor PhotoEditor's members.
 */
package com.project.photo_editor.ui.main.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoEditor.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoEditor_GeneratedInjector {
  void injectPhotoEditor(PhotoEditor photoEditor);
}
