/*
 * Integer IDs that name views, navigation destinations and navigation actions, one public static
 * field each, used with view lookups, view binding or navigation calls to reach a specific
 * element. Values rise with the character-code order of names, so uppercase letters sort before
 * underscores (backLogo precedes back_img), and all lie between 2131361841 and 2131363886, apart
 * from the layout and drawable ranges. The fields are static but not final, so they are read at
 * runtime rather than inlined and cannot serve as switch case labels.
 */
package com.brivatec.newtruelovebyfahad;

/**
 * ID resources
 */
public abstract class R$id {

      public static int access_text = 2131361841;
      public static int action1 = 2131361878;
      /**
       * Fields prefixed action_ identify navigation actions, while names such as
       * framesListElrinoFragment or nav_home identify destinations. An action and a destination
       * hold distinct values, so code must pass the kind the navigation call expects.
       */
      public static int action_global_nav_framesListElrinoFragment = 2131361932;
      public static int action_global_nav_frames_fragment = 2131361933;
      public static int action_global_nav_home_fragment = 2131361934;
      public static int action_global_nav_rating = 2131361935;
      public static int action_nav_featured_to_searchFragment = 2131361947;
      public static int action_nav_templates_base_to_nav_templates = 2131361948;
      public static int action_searchFragment_to_searchFrameFragment = 2131361965;
      public static int ad_banner_container = 2131361979;
      public static int ad_close1 = 2131361987;
      public static int ad_img = 2131361994;
      public static int ad_tv = 2131362011;
      public static int ads_container = 2131362021;
      public static int ads_free_experience = 2131362022;
      public static int ads_text = 2131362023;
      public static int ads_tv = 2131362024;
      /**
       * aiEnhanceBtn sorts after ads_tv because 'd' precedes 'i'. With mixed case and underscores,
       * ordering follows character codes, which is why the list does not always look alphabetical.
       */
      public static int aiEnhanceBtn = 2131362027;
      public static int all_premium_assets = 2131362036;
      public static int animView = 2131362043;
      public static int animationView = 2131362049;
      public static int animation_pro = 2131362050;
      /**
       * animView, animationView, animation_pro and animation_view are four separate IDs. A view
       * matches only the exact field its layout declares, so similar names are not
       * interchangeable.
       */
      public static int animation_view = 2131362052;
      public static int animation_view_swap_hint = 2131362053;
      public static int app_bar_layout = 2131362057;
      public static int app_icon = 2131362058;
      public static int app_icon_img = 2131362059;
      public static int app_image = 2131362060;
      /**
       * app_name here (2131362061) is unrelated to R$string.app_name (2132017221); the same name
       * in two resource types yields two different IDs.
       */
      public static int app_name = 2131362061;
      public static int arrow_anim = 2131362084;
      public static int arrow_iv = 2131362085;
      public static int backLogo = 2131362095;
      public static int back_img = 2131362096;
      public static int back_iv = 2131362097;
      public static int bannerAdView = 2131362100;
      public static int banner_container = 2131362103;
      public static int banner_layout = 2131362107;
      public static int bg_view = 2131362123;
      public static int bottomBar = 2131362203;
      public static int bottom_card = 2131362204;
      public static int bottom_compose_view = 2131362205;
      public static int bottom_compose_view_image_editor = 2131362206;
      public static int bottom_container = 2131362207;
      public static int bottom_features_container = 2131362208;
      public static int bottom_motion_layout = 2131362212;
      public static int btnsLl = 2131362235;
      public static int cancel_pro = 2131362249;
      public static int cancel_subs_container = 2131362250;
      public static int cancel_subs_iv = 2131362251;
      public static int cancel_subs_tv = 2131362252;
      public static int cancel_tv = 2131362253;
      public static int cancel_txt = 2131362254;
      public static int category_list_rv = 2131362258;
      public static int category_name = 2131362259;
      public static int category_tags_rv = 2131362260;
      public static int child_recycler_view = 2131362277;
      public static int chip_group = 2131362279;
      public static int circle_layout = 2131362282;
      public static int clear_searches = 2131362283;
      public static int close_btn = 2131362294;
      public static int close_img = 2131362295;
      public static int collage_btn = 2131362300;
      public static int collage_view = 2131362308;
      public static int collapsable_toolbar = 2131362309;
      /**
       * composeView and compose_view differ only in spelling yet hold 2131362322 and 2131362323,
       * so a lookup with the wrong one reaches a different view or none.
       */
      public static int composeView = 2131362322;
      public static int compose_view = 2131362323;
      public static int constraint = 2131362328;
      public static int constraintLayout = 2131362329;
      public static int constraintLayout2 = 2131362330;
      public static int container = 2131362332;
      public static int content_container = 2131362335;
      public static int content_iv = 2131362336;
      public static int continue_btn = 2131362339;
      public static int continue_linear = 2131362340;
      public static int cross_banner_iv = 2131362355;
      public static int cross_img = 2131362357;
      public static int cross_promo_ad_iv = 2131362358;
      public static int cross_promo_ads_cv = 2131362359;
      public static int cross_promo_layout = 2131362360;
      public static int cross_promo_rv = 2131362361;
      public static int delete_iv = 2131362377;
      public static int desc_tv = 2131362380;
      public static int details_containers = 2131362390;
      public static int done_layout = 2131362406;
      /**
       * dot_1 to dot_9 hold consecutive values 2131362410 to 2131362418, with dot_container
       * following at 2131362419. Nothing here guarantees that run, so address each dot by its
       * field rather than by adding an offset to dot_1.
       */
      public static int dot_1 = 2131362410;
      public static int dot_2 = 2131362411;
      public static int dot_3 = 2131362412;
      public static int dot_4 = 2131362413;
      public static int dot_5 = 2131362414;
      public static int dot_6 = 2131362415;
      public static int dot_7 = 2131362416;
      public static int dot_8 = 2131362417;
      public static int dot_9 = 2131362418;
      public static int dot_container = 2131362419;
      public static int double_frames_btn = 2131362422;
      public static int draft_rv = 2131362429;
      public static int drawer_layout = 2131362439;
      public static int edit_text = 2131362450;
      public static int edit_text_layout = 2131362452;
      public static int end = 2131362461;
      public static int enhanced_quality_btn = 2131362471;
      public static int expand = 2131362528;
      public static int favourite_iv = 2131362532;
      public static int favourite_rv = 2131362533;
      public static int featured_pager = 2131362535;
      public static int featured_tab_layout = 2131362536;
      public static int first_time_intro_layout = 2131362547;
      public static int flAdsBanner = 2131362558;
      /**
       * flAdsNative (2131362561) and flAdsNative_new (2131362562) are distinct IDs; code must pick
       * the one its layout declares.
       */
      public static int flAdsNative = 2131362561;
      public static int flAdsNative_new = 2131362562;
      public static int for_you_rv = 2131362583;
      public static int for_you_tags_rv = 2131362584;
      public static int foreground = 2131362585;
      public static int fragment_container = 2131362590;
      public static int frameMeTxt = 2131362594;
      public static int frame_container = 2131362595;
      public static int frame_me_iv = 2131362596;
      public static int framesListElrinoFragment = 2131362597;
      public static int frames_btn = 2131362598;
      public static int frames_rv = 2131362599;
      public static int gift_icon = 2131362611;
      public static int gift_tutorial = 2131362612;
      /**
       * go_pro_bottom_rv is 2131362620 here but 2131231475 in R$drawable, so an ID taken from the
       * wrong class names a different resource kind entirely.
       */
      public static int go_pro_bottom_rv = 2131362620;
      public static int good_quality_btn = 2131362622;
      public static int guideline3 = 2131362633;
      public static int header_container = 2131362636;
      public static int heading_txt = 2131362638;
      public static int high_quality_btn = 2131362645;
      public static int home_parent_recycler_view = 2131362652;
      public static int home_up_btn = 2131362657;
      /**
       * imageView2 sorts after imageView18 because ordering compares characters. imageView, then
       * imageView11 to imageView18, then imageView2 to imageView5 run from 2131362674 to
       * 2131362686 in that order.
       */
      public static int imageView = 2131362674;
      public static int imageView11 = 2131362675;
      public static int imageView12 = 2131362676;
      public static int imageView13 = 2131362677;
      public static int imageView14 = 2131362678;
      public static int imageView15 = 2131362679;
      public static int imageView16 = 2131362680;
      public static int imageView17 = 2131362681;
      public static int imageView18 = 2131362682;
      public static int imageView2 = 2131362683;
      public static int imageView3 = 2131362684;
      public static int imageView4 = 2131362685;
      public static int imageView5 = 2131362686;
      public static int img_photo_edit = 2131362702;
      public static int img_quality_section = 2131362703;
      public static int imgfeature = 2131362704;
      public static int indicator = 2131362708;
      public static int internet_toast = 2131362918;
      public static int intro_heading = 2131362921;
      public static int intro_view_pager = 2131362922;
      public static int irregular_collage_view = 2131362925;
      public static int line_1 = 2131362958;
      public static int line_2 = 2131362959;
      public static int loading_frames = 2131362973;
      public static int loading_view = 2131362974;
      public static int lottieAnimationView3 = 2131362981;
      public static int menu_container = 2131363215;
      public static int menu_pro_btn = 2131363217;
      public static int monthly_container = 2131363228;
      public static int monthly_plan_heading = 2131363230;
      public static int monthly_plan_name = 2131363231;
      public static int monthly_plan_price = 2131363232;
      public static int more_apps_tv = 2131363234;
      public static int most_used_rv = 2131363236;
      public static int most_used_tags_rv = 2131363237;
      public static int motion_layout = 2131363240;
      public static int moveBack = 2131363241;
      public static int moveForward = 2131363242;
      public static int multiplex_frames_btn = 2131363269;
      public static int mywork_pager = 2131363274;
      public static int mywork_tab_layout = 2131363275;
      public static int native_container = 2131363291;
      public static int nav_ai_art = 2131363298;
      public static int nav_coming_soon = 2131363299;
      public static int nav_favourite_menu = 2131363302;
      public static int nav_featured = 2131363303;
      public static int nav_frame_types = 2131363304;
      public static int nav_frames_fragment = 2131363305;
      public static int nav_home = 2131363308;
      /**
       * nav_host_fragment and nav_host_fragment_un_in_stall are separate containers with different
       * IDs, so a navigation controller looked up by one does not see the other's destinations.
       */
      public static int nav_host_fragment = 2131363309;
      public static int nav_host_fragment_un_in_stall = 2131363312;
      public static int nav_mywork = 2131363313;
      public static int nav_pro = 2131363314;
      public static int nav_rating = 2131363316;
      public static int nav_styles = 2131363317;
      public static int nav_templates_base = 2131363319;
      public static int navigation_view = 2131363328;
      public static int next_button = 2131363334;
      public static int no_internet_container = 2131363338;
      public static int no_internet_image = 2131363339;
      public static int no_internet_text = 2131363340;
      public static int no_result_found_tv = 2131363341;
      public static int no_watermark = 2131363342;
      public static int notification_body = 2131363347;
      public static int notification_image = 2131363349;
      public static int notification_title = 2131363352;
      public static int offline_place_holder_view_stub = 2131363358;
      public static int openNotificationBtn = 2131363367;
      public static int photo_edit_txt = 2131363403;
      public static int photo_editor_btn = 2131363405;
      public static int photo_image_view = 2131363409;
      public static int placeholder_container = 2131363416;
      public static int placeholder_image = 2131363417;
      public static int placeholder_text = 2131363418;
      public static int premium_icon_high = 2131363424;
      public static int privacy_policy = 2131363427;
      public static int privacy_policy_container = 2131363428;
      public static int privacy_policy_iv = 2131363429;
      public static int privacy_policy_next_iv = 2131363430;
      public static int privacy_policy_tv = 2131363431;
      public static int pro = 2131363432;
      public static int pro_btn = 2131363434;
      public static int pro_card = 2131363435;
      public static int pro_layout = 2131363440;
      /**
       * problemUsingAppFragment (2131363441) is a different value from
       * R$layout.fragment_problem_using_app (2131558769); a destination ID cannot stand in for a
       * layout ID.
       */
      public static int problemUsingAppFragment = 2131363441;
      public static int purchase_tag_iv = 2131363452;
      public static int quality_container = 2131363453;
      public static int quality_iv = 2131363454;
      /**
       * quality_one, quality_three and quality_two sort by spelling, giving 2131363455, 2131363456
       * and 2131363458, with quality_tv between them at 2131363457. Their values do not follow the
       * numeric meaning of the words.
       */
      public static int quality_one = 2131363455;
      public static int quality_three = 2131363456;
      public static int quality_tv = 2131363457;
      public static int quality_two = 2131363458;
      public static int radioGroup = 2131363465;
      public static int rate_us_container = 2131363467;
      public static int rate_us_iv = 2131363468;
      public static int rate_us_next_iv = 2131363469;
      public static int rate_us_tv = 2131363470;
      public static int recent_search = 2131363475;
      public static int recently_rv = 2131363476;
      public static int recommended_apps_btn = 2131363478;
      public static int recommended_apps_rv = 2131363479;
      public static int recycler_view = 2131363483;
      public static int remove_ads_tv = 2131363486;
      public static int result_img = 2131363494;
      public static int reward_txt = 2131363498;
      public static int rv_portrait_native_layout = 2131363516;
      public static int santa_anim = 2131363518;
      public static int save_txt = 2131363525;
      public static int saved_rv = 2131363527;
      public static int search = 2131363538;
      public static int searchFragment = 2131363539;
      public static int search_bar_container = 2131363543;
      public static int search_btn = 2131363544;
      public static int search_container = 2131363547;
      public static int search_content = 2131363548;
      public static int search_edit_text = 2131363550;
      public static int search_edtv = 2131363551;
      public static int search_tags_rv = 2131363556;
      public static int see_all = 2131363560;
      public static int share_container = 2131363569;
      public static int share_iv = 2131363571;
      public static int share_next_iv = 2131363572;
      public static int share_tv = 2131363573;
      public static int shimmerNativeAds = 2131363577;
      public static int shimmer_container_native = 2131363579;
      public static int shimmer_view = 2131363582;
      /**
       * shimmer_view_1 to shimmer_view_5 follow shimmer_view (2131363582) as 2131363583 to
       * 2131363587. Treat each as its own field, since no rule here keeps them adjacent.
       */
      public static int shimmer_view_1 = 2131363583;
      public static int shimmer_view_2 = 2131363584;
      public static int shimmer_view_3 = 2131363585;
      public static int shimmer_view_4 = 2131363586;
      public static int shimmer_view_5 = 2131363587;
      public static int shimmer_view_stub = 2131363589;
      public static int single_frames_btn = 2131363600;
      public static int skip_button = 2131363606;
      public static int slogan_tv = 2131363612;
      public static int sooth_ex_text = 2131363620;
      public static int start = 2131363642;
      public static int status_bar_view = 2131363651;
      public static int sticker_view = 2131363654;
      public static int tabLayout = 2131363665;
      public static int template_parent_recycler_view = 2131363687;
      public static int term_of_use = 2131363689;
      public static int text = 2131363690;
      /**
       * textView13 to textView19 run from 2131363701 to 2131363707, textView20 is 2131363709, and
       * textView9 comes last at 2131363716. Neither the numbering nor the spacing can be used to
       * compute these IDs.
       */
      public static int textView13 = 2131363701;
      public static int textView14 = 2131363702;
      public static int textView15 = 2131363703;
      public static int textView16 = 2131363704;
      public static int textView17 = 2131363705;
      public static int textView18 = 2131363706;
      public static int textView19 = 2131363707;
      public static int textView20 = 2131363709;
      public static int textView9 = 2131363716;
      public static int text_cross = 2131363718;
      public static int text_tick = 2131363725;
      public static int thankYouScreenElrinoFragment = 2131363733;
      public static int thumb_img = 2131363736;
      public static int thumb_img_card = 2131363737;
      /**
       * tick_circle_2, tick_circle_3 and tick_circle_one sort that way because digits precede
       * letters, giving 2131363740, 2131363741 and 2131363742.
       */
      public static int tick_circle_2 = 2131363740;
      public static int tick_circle_3 = 2131363741;
      public static int tick_circle_one = 2131363742;
      public static int titleAssetType = 2131363748;
      public static int title_img = 2131363752;
      public static int title_name_tv = 2131363753;
      public static int title_tv = 2131363756;
      public static int today_special_rv = 2131363759;
      public static int today_special_tags_rv = 2131363760;
      public static int toolbar = 2131363762;
      public static int toolbar_view = 2131363763;
      public static int top_card = 2131363766;
      public static int top_pager = 2131363769;
      public static int trial_txt = 2131363783;
      public static int try_now_btn = 2131363785;
      public static int try_now_placeholder = 2131363786;
      public static int try_now_placeholder_1 = 2131363787;
      public static int tv_later = 2131363793;
      public static int txt1 = 2131363798;
      public static int txt2 = 2131363799;
      public static int txt3 = 2131363800;
      public static int txtfeature1 = 2131363814;
      public static int txtfeature2 = 2131363815;
      public static int unlock_feature = 2131363821;
      public static int useBtnAbove = 2131363823;
      public static int useBtnBelow = 2131363824;
      public static int useBtnBottom = 2131363825;
      public static int view4 = 2131363838;
      public static int viewPager2 = 2131363840;
      public static int view_for_shadow = 2131363843;
      public static int watch_ads = 2131363859;
      public static int water_mark_layout = 2131363860;
      public static int water_mark_text = 2131363861;
      /**
       * The weekly_, monthly_ and yearly_ groups each have container, plan_heading and plan_price
       * IDs. Only monthly and yearly have plan_name, and weekly alone adds weekly_price_tv, so
       * code that treats the three plans alike cannot assume matching fields.
       */
      public static int weekly_container = 2131363862;
      public static int weekly_plan_heading = 2131363864;
      public static int weekly_plan_price = 2131363865;
      public static int weekly_price_tv = 2131363866;
      /**
       * whyDoYouWantToUninstallFragment (2131363870) and
       * R$layout.fragment_why_do_you_want_to_uninstall (2131558785) are separate values, so a
       * destination ID must never be passed where a layout ID is expected.
       */
      public static int whyDoYouWantToUninstallFragment = 2131363870;
      public static int yearly_container = 2131363882;
      public static int yearly_plan_heading = 2131363884;
      public static int yearly_plan_name = 2131363885;
      public static int yearly_plan_price = 2131363886;

    }
