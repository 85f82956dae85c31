/*
 * Integer resource IDs for the two color resources named below.
 */
package com.brivatec.newtruelovebyfahad;

/**
 * Color resources
 */
public abstract class R$color {
      public static int chip_back = 2131100024;

      public static int white = 2131101097;
    }
