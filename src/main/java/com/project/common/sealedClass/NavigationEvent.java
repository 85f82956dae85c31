/*
 * Empty abstract base type that concrete navigation event classes extend.
 */
package com.project.common.sealedClass;

public abstract class NavigationEvent {
    /*
     * Stateless navigation event with one shared INSTANCE, so events compare by identity.
     */
    public static final class GoToSuggestionFrameList extends NavigationEvent {
        public static final GoToSuggestionFrameList INSTANCE = new GoToSuggestionFrameList();
    }
}
