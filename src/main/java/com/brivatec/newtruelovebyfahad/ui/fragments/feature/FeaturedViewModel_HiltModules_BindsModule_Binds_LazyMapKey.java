/*
 * Holds FeaturedViewModel's class name as the lazy key for the binds entry; shrinkers rewrite it
 * if the class is renamed.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public abstract class FeaturedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brivatec.newtruelovebyfahad.ui.fragments.feature.FeaturedViewModel";
}
