package com.brivatec.newtruelovebyfahad.ui.fragments.aIArt;

/**
 * Empty interface with no members, so implementing it adds no methods.
 */
public interface AIArtFragment_GeneratedInjector {
}
