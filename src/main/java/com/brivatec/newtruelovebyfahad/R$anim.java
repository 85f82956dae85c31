/*
 * Holds the integer resource ID of the app's single animation resource.
 */
package com.brivatec.newtruelovebyfahad;

/**
 * Animation resources
 */
public abstract class R$anim {
      public static int fab_view_anim = 2130772002;
    }
