/*
 * Assigns FavouriteFragment's frameDataStore from the FrameDataStore binding that the fragment
 * component resolves.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.favourite;

import com.project.common.datastore.FrameDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public abstract class FavouriteFragment_MembersInjector implements MembersInjector<FavouriteFragment> {
  /**
   * Writes the field directly, so frameDataStore must stay non-private, and it holds nothing until
   * injection has run.
   */
  @InjectedFieldSignature("com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFragment.frameDataStore")
  public static void injectFrameDataStore(FavouriteFragment instance,
      FrameDataStore frameDataStore) {
    instance.frameDataStore = frameDataStore;
  }
}
