package com.elrino.firstopen.core.lfo.adapter;

/**
 * Base adapter for Language ListOfLanguage First Open
 */
public interface FOBaseLanguageAdapter {
}
