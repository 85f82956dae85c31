/*
 * Static helpers push an AppDataStore and a BillingDataStore into a MyApp instance. The first
 * writes the field directly and the second goes through MyApp's setter. Neither checks for null or
 * for an earlier value.
 */
package com.brivatec.newtruelovebyfahad;

import com.example.inapp.repo.datastore.BillingDataStore;
import com.project.common.repo.datastore.AppDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class MyApp_MembersInjector implements MembersInjector<MyApp> {
  @InjectedFieldSignature("com.brivatec.newtruelovebyfahad.MyApp.appDataStore")
  public static void injectAppDataStore(MyApp instance, AppDataStore appDataStore) {
    instance.appDataStore = appDataStore;
  }

  // This calls the setter rather than writing a field, so any logic inside setBillingDataStore
  // runs on each injection.
  public static void injectSetBillingDataStore(MyApp instance, BillingDataStore setBillingDataStore) {
    instance.setBillingDataStore(setBillingDataStore);
  }
}
