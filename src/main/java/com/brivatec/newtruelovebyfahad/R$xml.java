package com.brivatec.newtruelovebyfahad;

/**
 * XML resources
 */
public abstract class R$xml {

      /**
       * Resource ID for the remote_config_default XML resource file.
       */
      public static int remote_config_default = 2132213778;

    }
