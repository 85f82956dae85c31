/*
 * Holds MainViewModel's class name as a string, used as the lazy map key for the binds module's
 * entry.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
@SuppressWarnings("deprecation")
public abstract class MainViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brivatec.newtruelovebyfahad.ui.activities.main.MainViewModel";
}
