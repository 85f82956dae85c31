/*
 * Assigns HomeFragment's frameDataStore from the FrameDataStore binding available in the fragment
 * component.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home;

import com.project.common.datastore.FrameDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public abstract class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Writes the field directly, so frameDataStore must stay non-private, and it is unset until
   * injection runs, for example before attach.
   */
  @InjectedFieldSignature("com.brivatec.newtruelovebyfahad.ui.fragments.home.HomeFragment.frameDataStore")
  public static void injectFrameDataStore(HomeFragment instance, FrameDataStore frameDataStore) {
    instance.frameDataStore = frameDataStore;
  }
}
