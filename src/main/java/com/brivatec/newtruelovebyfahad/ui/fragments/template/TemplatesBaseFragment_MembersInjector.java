/*
 * Dagger members injector for TemplatesBaseFragment that writes the FrameDataStore it is given
 * into the fragment's frameDataStore field.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.template;

import com.project.common.datastore.FrameDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public abstract class TemplatesBaseFragment_MembersInjector implements MembersInjector<TemplatesBaseFragment> {
  /**
   * The field is assigned directly, so it must stay visible from this package and keep the name
   * and type in the signature, and the empty qualifier metadata means it takes the unqualified
   * binding.
   */
  @InjectedFieldSignature("com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesBaseFragment.frameDataStore")
  public static void injectFrameDataStore(TemplatesBaseFragment instance,
      FrameDataStore frameDataStore) {
    instance.frameDataStore = frameDataStore;
  }
}
