/*
 * Assigns ForYouFragment's frameDataStore from the FrameDataStore binding available in the
 * fragment component.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs;

import com.project.common.datastore.FrameDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public abstract class ForYouFragment_MembersInjector implements MembersInjector<ForYouFragment> {
  /**
   * Writes the field directly, so frameDataStore must stay non-private, and it is unset until
   * injection runs, for example before the fragment is attached.
   */
  @InjectedFieldSignature("com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.ForYouFragment.frameDataStore")
  public static void injectFrameDataStore(ForYouFragment instance, FrameDataStore frameDataStore) {
    instance.frameDataStore = frameDataStore;
  }
}
