/*
 * Dagger module at activity-retained scope that puts MyWorkViewModel's class key into Hilt's key
 * set, which marks it as a Hilt ViewModel.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class MyWorkViewModel_HiltModules$KeyModule {
  /**
   * Only the key counts here; the true value is a marker that the key-set map needs as its value.
   */
  @Provides
  @IntoMap
  @LazyClassKey(
      MyWorkViewModel.class
  )
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
