/*
 * Adds FeaturedViewModel's class key to the activity-retained key set, which Hilt's factory checks
 * before creating a ViewModel through Hilt.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class FeaturedViewModel_HiltModules$KeyModule {
  /**
   * The value is always true; only the key's presence in the set matters.
   */
  @Provides
  @IntoMap
  @LazyClassKey(FeaturedViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
