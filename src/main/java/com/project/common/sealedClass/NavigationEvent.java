/*
 * Empty abstract base type that concrete navigation event classes extend.
 */
package com.project.common.sealedClass;

public abstract class NavigationEvent {
    }
