/*
 * Places MainViewModel's class key, with the value true, in Hilt's key set within the
 * activity-retained component, marking MainViewModel as a view model that Hilt provides.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
@SuppressWarnings("deprecation")
public final class MainViewModel_HiltModules$KeyModule {
  @Provides
  @IntoMap
  @LazyClassKey(MainViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
