/*
 * Declares how a FragmentComponent injects Sticker.
 */
package com.project.sticker.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component implements this entry point. injectSticker sets Sticker's injected
 * members, such as stickerDataStore.
 */
@OriginatingElement(
    topLevelClass = Sticker.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface Sticker_GeneratedInjector {
  void injectSticker(Sticker sticker);
}
