/*
 * Static helpers that Dagger calls to supply a SplashActivity's dependencies: one writes the
 * shortcutHelper field directly, and the other passes the BillingDataStore through the activity's
 * setter, so any logic in that setter runs.
 */
package com.brivatec.newtruelovebyfahad.ui.activities;

import com.example.inapp.repo.datastore.BillingDataStore;
import com.brivatec.newtruelovebyfahad.utils.ShortcutsManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  @InjectedFieldSignature("com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity.shortcutHelper")
  public static void injectShortcutHelper(SplashActivity instance,
      ShortcutsManager shortcutHelper) {
    // Assigns the field directly, so shortcutHelper must stay non-private for this class in the
    // same package to reach it.
    instance.shortcutHelper = shortcutHelper;
  }

  public static void injectSetBillingDataStore(SplashActivity instance,
      BillingDataStore setBillingDataStore) {
    instance.setBillingDataStore(setBillingDataStore);
  }
}
