/*
 * Supplies CollageEditorActivity's one injected dependency, a BillingDataStore, by calling the
 * activity's setter instead of writing a field, so that setter must stay visible within this
 * package.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.editors.collage;

import com.example.inapp.repo.datastore.BillingDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public abstract class CollageEditorActivity_MembersInjector implements MembersInjector<CollageEditorActivity> {
  public static void injectSetBillingDataStore(CollageEditorActivity instance,
      BillingDataStore setBillingDataStore) {
    instance.setBillingDataStore(setBillingDataStore);
  }
}
