/*
 * Hands a BillingDataStore to a PreSplashActivity through its setter, offered only as a static
 * method on an abstract class that is called rather than instantiated.
 */
package com.brivatec.newtruelovebyfahad;

import com.example.inapp.repo.datastore.BillingDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class PreSplashActivity_MembersInjector implements MembersInjector<PreSplashActivity> {
  // The value passes straight to setBillingDataStore, so null or repeated calls behave however
  // that setter handles them.
  public static void injectSetBillingDataStore(PreSplashActivity instance,
      BillingDataStore setBillingDataStore) {
    instance.setBillingDataStore(setBillingDataStore);
  }
}
