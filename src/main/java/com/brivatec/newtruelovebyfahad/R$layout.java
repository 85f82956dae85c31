/*
 * Integer IDs for the layout files the app inflates, one field per layout, passed to inflation or
 * data-binding calls. DataBinderMapperImpl.getDataBinder receives these values as layoutId, and
 * its empty lookup maps none of them to a binding. Values increase with name order within
 * 2131558431 to 2131559035, a range distinct from the id and drawable tables.
 */
package com.brivatec.newtruelovebyfahad;

/**
 * Layout resources
 */
public abstract class R$layout {
      /**
       * The fields are static but not final, so Java does not treat them as compile-time
       * constants. They cannot be switch case labels, and code reading them sees the current
       * value, which any class can reassign.
       */
      public static int activity_collage_editor = 2131558431;

      public static int activity_full_native_screen = 2131558438;

      public static int activity_full_screen_intent = 2131558439;

      public static int activity_gallery_collage = 2131558440;

      public static int activity_language = 2131558443;

      public static int activity_main = 2131558444;

      public static int activity_menu = 2131558445;

      /**
       * activity_onboarding and the fragment_onboarding_* layouts are separate resources. The _old
       * variants carry their own IDs, for example fragment_onboarding_one 2131558762 and
       * fragment_onboarding_one_old 2131558763, so choosing old or new means passing a different
       * field.
       */
      public static int activity_onboarding = 2131558447;

      public static int activity_photo_view = 2131558449;

      public static int activity_pro_new = 2131558452;

      public static int activity_splash = 2131558456;

      public static int activity_un_in_stall = 2131558458;

      public static int categories_list_item = 2131558640;

      public static int child_recycler_item = 2131558642;

      public static int dialog_main_features = 2131558691;

      public static int dialog_permissions_layout = 2131558693;

      public static int fragment_ai_art = 2131558722;

      public static int fragment_base_templates = 2131558726;

      public static int fragment_comming_soon = 2131558730;

      public static int fragment_draft = 2131558732;

      public static int fragment_favourite = 2131558735;

      public static int fragment_featured = 2131558736;

      public static int fragment_for_you = 2131558741;

      public static int fragment_frame_types = 2131558742;

      public static int fragment_frames = 2131558743;

      public static int fragment_frames_list_elrino = 2131558744;

      /**
       * Only fragment_home_2 exists, with no fragment_home field, so code inflating this screen
       * must use this exact name.
       */
      public static int fragment_home_2 = 2131558751;

      public static int fragment_menu = 2131558757;

      public static int fragment_most_used = 2131558758;

      public static int fragment_my_work = 2131558759;

      public static int fragment_onboarding_ad_full_screen = 2131558761;

      public static int fragment_onboarding_one = 2131558762;

      public static int fragment_onboarding_one_old = 2131558763;

      public static int fragment_onboarding_three = 2131558764;

      public static int fragment_onboarding_three_old = 2131558765;

      public static int fragment_onboarding_two = 2131558766;

      public static int fragment_onboarding_two_old = 2131558767;

      public static int fragment_pro = 2131558768;

      public static int fragment_problem_using_app = 2131558769;

      public static int fragment_recently_used = 2131558772;

      public static int fragment_saved = 2131558776;

      public static int fragment_search = 2131558777;

      public static int fragment_styles = 2131558780;

      public static int fragment_templates = 2131558781;

      public static int fragment_thank_you_screen_elrino = 2131558783;

      public static int fragment_today_special = 2131558784;

      public static int fragment_why_do_you_want_to_uninstall = 2131558785;

      public static int item_image = 2131558801;

      public static int item_language = 2131558802;

      public static int my_work_save_staggered_screen_row_item = 2131558971;

      public static int my_work_staggered_screen_row_item = 2131558972;

      public static int parent_item = 2131558997;

      public static int parent_recycler_item = 2131558998;

      public static int pro_activity_new_experiment = 2131559003;

      public static int search_frame_item = 2131559008;

      public static int search_frames_fragment = 2131559009;

      public static int search_recycler_item = 2131559010;

      public static int slider_item_container = 2131559021;

      public static int staggered_screen_row_item = 2131559031;

      /**
       * The numbers come from the build rather than from code here, so refer to layouts through
       * these fields instead of copying the literal values.
       */
      public static int tags_row_item = 2131559035;

    }
