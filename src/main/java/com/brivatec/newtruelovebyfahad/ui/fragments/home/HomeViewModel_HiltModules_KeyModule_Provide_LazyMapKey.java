/*
 * Holds HomeViewModel's class name as the lazy key for the key-set entry; shrinkers rewrite it if
 * the class is renamed.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public abstract class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brivatec.newtruelovebyfahad.ui.fragments.home.HomeViewModel";
}
