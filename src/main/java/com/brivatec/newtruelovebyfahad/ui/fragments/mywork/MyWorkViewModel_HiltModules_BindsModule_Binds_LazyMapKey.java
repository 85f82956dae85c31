/*
 * Holds the fully qualified MyWorkViewModel class name behind the lazy class key of the binds
 * module's map entry.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public abstract class MyWorkViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkViewModel";
}
