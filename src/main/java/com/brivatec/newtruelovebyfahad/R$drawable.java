/*
 * Integer IDs of drawable resources, one public static field per image, passed to Android calls
 * that load drawables. Values rise with the alphabetical order of names and stay inside their own
 * range, 2131231020 to 2131232156, apart from the other resource kinds shown.
 */
package com.brivatec.newtruelovebyfahad;

/**
 * Drawable resources
 */
public abstract class R$drawable {

      public static int arabic = 2131231020;
      public static int bengali = 2131231034;
      /**
       * border_selected_pro and border_unselected_pro, like selected and un_selected, are separate
       * resources with different IDs, so switching the look means passing the other field.
       */
      public static int border_selected_pro = 2131231202;
      public static int border_unselected_pro = 2131231204;
      public static int boy_sample = 2131231206;
      public static int german = 2131231468;
      public static int girl_sample = 2131231472;
      public static int go_pro_bottom_rv = 2131231475;
      public static int home_icon = 2131231486;
      public static int ic_ai_blend = 2131231496;
      public static int ic_ai_edit_photo = 2131231497;
      public static int ic_blend = 2131231504;
      public static int ic_edit = 2131231531;
      public static int ic_favourite_filled = 2131231545;
      public static int ic_favourite_unselected_white = 2131231548;
      public static int ic_template = 2131231645;
      public static int ic_uninstall = 2131231653;
      public static int illustration_problem = 2131231657;
      public static int mandarin = 2131231686;
      public static int portuguese = 2131231985;
      public static int russian = 2131232049;
      public static int selected = 2131232060;
      /**
       * slider_image_10 sorts before slider_image_1_new because ordering compares strings, not
       * numbers. The slider IDs run from 2131232089 to 2131232093 and then jump to 2131232097, so
       * never derive one slider ID from another.
       */
      public static int slider_image_10 = 2131232089;
      public static int slider_image_1_new = 2131232090;
      public static int slider_image_2_new = 2131232091;
      public static int slider_image_3_new = 2131232092;
      public static int slider_image_4_new = 2131232093;
      public static int slider_image_8_new = 2131232097;
      public static int slider_image_9_new = 2131232098;
      public static int transparent = 2131232140;
      public static int un_selected = 2131232144;
      public static int urdu = 2131232156;
    }
