/*
 * Holds the fully qualified MyWorkViewModel class name behind the lazy class key of the key
 * module's map entry.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public abstract class MyWorkViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkViewModel";
}
