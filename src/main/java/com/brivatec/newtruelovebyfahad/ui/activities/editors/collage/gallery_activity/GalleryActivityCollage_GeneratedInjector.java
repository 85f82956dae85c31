/*
 * Hilt entry point in the activity component; Hilt_GalleryActivityCollage calls
 * injectGalleryActivityCollage on the component once to fill that activity's injected members.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.gallery_activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GalleryActivityCollage.class
)
public interface GalleryActivityCollage_GeneratedInjector {
  void injectGalleryActivityCollage(GalleryActivityCollage galleryActivityCollage);
}
