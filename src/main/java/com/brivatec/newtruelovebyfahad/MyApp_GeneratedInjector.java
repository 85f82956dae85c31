/*
 * Declares the entry point through which the application-wide SingletonComponent injects MyApp,
 * filling the field and setter that MyApp_MembersInjector writes.
 */
package com.brivatec.newtruelovebyfahad;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MyApp_GeneratedInjector {
  void injectMyApp(MyApp myApp);
}
