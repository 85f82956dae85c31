package com.brivatec.newtruelovebyfahad.ui.fragments.aIArt;

/**
 * Hilt entry point in the fragment component; Hilt_AIArtResultFragment (classId 1) calls it once attached.
 */
public interface AIArtFragment_GeneratedInjector {
  void injectAIArtFragment(AIArtFragment aIArtFragment);
}
