/*
 * Stateless navigation event with one shared INSTANCE, so events compare by identity.
 */
package com.project.common.sealedClass;

public final class NavigationEvent$GoToSuggestionFrameList extends NavigationEvent {
        public static final NavigationEvent$GoToSuggestionFrameList INSTANCE = new NavigationEvent$GoToSuggestionFrameList();
    }
