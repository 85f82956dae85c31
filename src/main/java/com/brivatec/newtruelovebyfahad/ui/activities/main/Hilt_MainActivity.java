/*
 * Sits between Permissions and MainActivity and triggers Hilt injection: a listener registered in
 * the constructor calls inject() when the context becomes available, and inject() passes this
 * activity to the component's MainActivity entry point.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brivatec.newtruelovebyfahad.utils.Permissions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends Permissions {
  private boolean injected = false;

  public Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag keeps injection to a single run even if inject() is called more than once.
    if (!injected) {
      injected = true;
      // Casts assume this object implements GeneratedComponentManagerHolder and is a MainActivity;
      // otherwise a ClassCastException is thrown.
      MainActivity_GeneratedInjector injector = ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      MainActivity mainActivity = (MainActivity) UnsafeCasts.unsafeCast(this);
      injector.injectMainActivity(mainActivity);
    }
  }
}
