/*
 * Static helper that Dagger calls to supply MainActivity's FrameDataStore dependency.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main;

import com.project.common.datastore.FrameDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @InjectedFieldSignature("com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity.frameDataStore")
  public static void injectFrameDataStore(MainActivity instance, FrameDataStore frameDataStore) {
    // Writes the field directly, so frameDataStore must stay non-private and visible in this
    // package.
    instance.frameDataStore = frameDataStore;
  }
}
