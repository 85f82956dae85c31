/*
 * Declares how a FragmentComponent injects StickerPacks.
 */
package com.project.sticker.ui.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This Hilt entry point is installed in the fragment component. The component implements it, and
 * injectStickerPacks fills the injected members of the given StickerPacks.
 */
@OriginatingElement(
    topLevelClass = StickerPacks.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StickerPacks_GeneratedInjector {
  void injectStickerPacks(StickerPacks stickerPacks);
}
