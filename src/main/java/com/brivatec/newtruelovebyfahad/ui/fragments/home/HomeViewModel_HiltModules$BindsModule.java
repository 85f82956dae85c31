/*
 * Binds HomeViewModel into Hilt's ViewModel map inside the ViewModel component, keyed by its
 * class, so the Hilt ViewModel factory can build it on request.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class HomeViewModel_HiltModules$BindsModule {
  /**
   * Uses the same class key as the KeyModule entry; the two must match for lookup to succeed.
   */
  @Binds
  @IntoMap
  @LazyClassKey(HomeViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(HomeViewModel viewModel);
}
