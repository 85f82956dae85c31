/*
 * Sits between Permissions and CollageEditorActivity and triggers Hilt injection: the constructor
 * registers a listener, and once the activity's context is available, inject() takes the component
 * from this object and passes the activity to its entry point.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.editors.collage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brivatec.newtruelovebyfahad.utils.Permissions;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CollageEditorActivity extends Permissions {
  private boolean injected = false;

  public Hilt_CollageEditorActivity() {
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
    // The flag limits injection to a single run even if inject() is called again.
    if (!injected) {
      injected = true;
      // Assumes this object implements GeneratedComponentManagerHolder and is a
      // CollageEditorActivity; otherwise these casts throw ClassCastException.
      CollageEditorActivity_GeneratedInjector injector = ((CollageEditorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      CollageEditorActivity collageEditorActivity = (CollageEditorActivity) UnsafeCasts.unsafeCast(this);
      injector.injectCollageEditorActivity(collageEditorActivity);
    }
  }
}
