/*
 * Hilt entry point installed in FragmentComponent, used to inject a photo_editor Gallery's members.
 */
package com.project.photo_editor.ui.main.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Gallery.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Gallery_GeneratedInjector {
  void injectGallery(Gallery gallery);
}
