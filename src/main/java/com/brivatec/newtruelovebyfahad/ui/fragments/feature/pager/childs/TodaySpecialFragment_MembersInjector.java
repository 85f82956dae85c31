/*
 * Supplies TodaySpecialFragment with two stores: FrameDataStore goes straight into a field, and
 * FilterDataStore is passed through the fragment's setter.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs;

import com.project.common.datastore.FrameDataStore;
import com.project.filter.datastore.FilterDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public abstract class TodaySpecialFragment_MembersInjector implements MembersInjector<TodaySpecialFragment> {
  /**
   * Direct field write, so frameDataStore must stay non-private.
   */
  @InjectedFieldSignature("com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.TodaySpecialFragment.frameDataStore")
  public static void injectFrameDataStore(TodaySpecialFragment instance,
      FrameDataStore frameDataStore) {
    instance.frameDataStore = frameDataStore;
  }

  /**
   * A method injection, so it has no field signature; injected fields are set before injected
   * methods run, so the setter can rely on frameDataStore.
   */
  public static void injectSetFilterDataStore(TodaySpecialFragment instance,
      FilterDataStore setFilterDataStore) {
    instance.setFilterDataStore(setFilterDataStore);
  }
}
