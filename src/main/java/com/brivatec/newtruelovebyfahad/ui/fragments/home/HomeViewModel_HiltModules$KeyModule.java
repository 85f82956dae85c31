/*
 * Adds HomeViewModel's class key to the activity-retained key set, which Hilt's factory checks
 * before creating a ViewModel through Hilt.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeViewModel_HiltModules$KeyModule {
  /**
   * The value is always true; only the key's presence in the set matters.
   */
  @Provides
  @IntoMap
  @LazyClassKey(HomeViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
