/*
 * Dagger module in the ViewModel component that adds MainViewModel to Hilt's view model map under
 * its class key, so the Hilt factory can build it with its injected dependencies.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ViewModelComponent.class)
@SuppressWarnings("deprecation")
public abstract class MainViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @LazyClassKey(MainViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(MainViewModel vm);
}
