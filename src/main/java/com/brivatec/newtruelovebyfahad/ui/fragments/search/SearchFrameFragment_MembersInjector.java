/*
 * Dagger members injector for SearchFrameFragment that writes the FrameDataStore it is given into
 * the fragment's frameDataStore field.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.search;

import com.project.common.datastore.FrameDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public abstract class SearchFrameFragment_MembersInjector implements MembersInjector<SearchFrameFragment> {
  /**
   * The field is assigned directly, so it must stay visible from this package, and the empty
   * qualifier metadata means it takes the unqualified binding.
   */
  @InjectedFieldSignature("com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFrameFragment.frameDataStore")
  public static void injectFrameDataStore(SearchFrameFragment instance,
      FrameDataStore frameDataStore) {
    instance.frameDataStore = frameDataStore;
  }
}
