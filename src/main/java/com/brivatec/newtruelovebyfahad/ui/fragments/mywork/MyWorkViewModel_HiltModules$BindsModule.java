/*
 * Dagger module in ViewModelComponent that adds MyWorkViewModel to Hilt's ViewModel map, keyed by
 * its class, so Hilt's ViewModel factory can build it.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class MyWorkViewModel_HiltModules$BindsModule {
  /**
   * Binds maps the concrete MyWorkViewModel to the ViewModel type, so the instance comes from
   * MyWorkViewModel's own binding.
   */
  @Binds
  @IntoMap
  @LazyClassKey(
      MyWorkViewModel.class
  )
  @HiltViewModelMap
  public abstract ViewModel binds(MyWorkViewModel vm);
}
