package com.brivatec.newtruelovebyfahad;

/**
 * String resources
 */
public abstract class R$string {

      /**
       * Resource ID of the app_name string, resolved to text through the app's resources.
       */
      public static int app_name = 2132017221;

    }
