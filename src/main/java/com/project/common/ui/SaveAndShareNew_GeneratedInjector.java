/*
 * Hilt entry point in the activity component, with one method that fills in the injected members
 * of a SaveAndShareNew instance.
 */
package com.project.common.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SaveAndShareNew.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SaveAndShareNew_GeneratedInjector {
    void injectSaveAndShareNew(SaveAndShareNew saveAndShareNew);
}
