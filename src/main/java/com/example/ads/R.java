package com.example.ads;

public final class R {
    private R() {
    }

    public static final class string {

        public static int ad_start_in = 2132017186;
        public static int ad_start_in_3_second = 2132017187;
        public static int elrino_app_id = 2132017211;
        public static int elrino_app_open = 2132017212;
        public static int elrino_app_open_guide = 2132017213;
        public static int elrino_app_open_guide_floor = 2132017214;
        public static int elrino_banner = 2132017215;
        public static int elrino_banner_floor = 2132017216;
        public static int elrino_banner_guide = 2132017217;
        public static int elrino_banner_guide_floor = 2132017218;
        public static int elrino_interstitial_mywork = 2132017219;
        public static int elrino_interstitial_save = 2132017220;
        public static int banner_elrino_splash = 2132017242;
        public static int facebook_id = 2132017545;
        public static int inter_elrino_splash = 2132017649;
        public static int inter_elrino_splash_floor = 2132017650;
        public static int inter_back = 2132017651;
        public static int inter_categories = 2132017652;
        public static int inter_popup_back_click = 2132017653;
        public static int inter_popup_editor_back = 2132017654;
        public static int inter_uninstall = 2132017655;

        public static int interstitial_save_photo = 2132017657;
        public static int native_elrino = 2132017910;
        public static int native_elrino_gallery = 2132017911;

        public static int native_frame = 2132017913;
        public static int native_full_splash_2floor = 2132017914;

        public static int native_intro = 2132017916;
        public static int native_language = 2132017917;
        public static int native_language_alt = 2132017918;
        public static int native_language_alt_floor = 2132017919;
        public static int native_language_alt_floor_2 = 2132017920;
        public static int native_language_dup_2fl_2 = 2132017921;
        public static int native_language_floor = 2132017922;
        public static int native_onboard_1 = 2132017924;
        public static int native_onboard_1_floor = 2132017925;
        public static int native_onboard_1_floor_2 = 2132017926;
        public static int native_onboard_2 = 2132017927;
        public static int native_onboard_3 = 2132017928;
        public static int native_onboard_3_2hf = 2132017929;
        public static int native_onboard_fullscr = 2132017930;
        public static int native_onboard_fullscr_floor = 2132017931;
        public static int native_onboard_fullscr_floor_2 = 2132017932;
        public static int native_open = 2132017933;
        public static int native_open_floor = 2132017934;
        public static int native_popup_progress = 2132017935;
        public static int native_reason_uninstall = 2132017936;
        public static int native_result = 2132017937;
        public static int native_survey = 2132017938;
        public static int native_survey_floor = 2132017939;
        public static int native_tutorial_2hf = 2132017940;

        public static int rewarded_floor = 2132018061;
        public static int rewarded_interstitial_elrino = 2132018062;
        public static int unlock_this_amazing_frame = 2132018160;
        public static int watch_ad_to_unlock = 2132018181;
        public static int _3_second = 2132017153;

        private string() {
        }
    }

    public static final class layout {
        public static int activity_cross_promo_ads = 2131558433;
        public static int banner_layout = 2131558465;
        public static int banner_shimmer = 2131558466;
        public static int crosspromo_icons_row_item = 2131558654;
        public static int custom_native_admob_free_size = 2131558656;

        public static int custom_native_admob_free_size_meta = 2131558657;
        public static int custom_native_admob_full_screen_meta_with_timer = 2131558658;
        public static int custom_native_admob_full_screen_with_timer = 2131558659;
        public static int custom_native_admob_main_full = 2131558660;
        public static int custom_native_ads_elrino_large = 2131558666;
        public static int inline_banner_layout = 2131558797;
        public static int inline_banner_shimmer = 2131558798;
        public static int large_native_ad_shimmer_onboard = 2131558803;
        public static int large_native_layout_onboard_loading = 2131558804;
        public static int layout_banner_container_custom = 2131558806;
        public static int layout_banner_large_container_custom = 2131558808;
        public static int layout_banner_medium_container_custom = 2131558809;
        public static int layout_native_large = 2131558815;
        public static int layout_native_large_button_above = 2131558816;
        public static int layout_native_large_button_above_intro = 2131558817;
        public static int layout_native_large_button_uninstall_thank_you = 2131558818;
        public static int layout_native_large_button_why_do_you_want = 2131558819;
        public static int layout_native_large_intro = 2131558820;
        public static int layout_native_large_old = 2131558821;
        public static int layout_native_large_process = 2131558822;
        public static int layout_native_small_questions = 2131558825;
        public static int layout_native_small_questions_above_button = 2131558826;
        public static int layout_native_small_suggestion = 2131558827;
        public static int layout_native_small_suggestion_above_button = 2131558828;
        public static int load_banner_large_shimmer_custom = 2131558830;
        public static int load_banner_medium_shimmer_custom = 2131558831;
        public static int load_fb_banner_custom = 2131558833;
        public static int medium_native_ad = 2131558927;
        public static int medium_native_ad_shimmer = 2131558928;
        public static int medium_native_layout = 2131558929;
        public static int meta_native_layout = 2131558936;
        public static int meta_native_layout_intro = 2131558937;
        public static int meta_native_layout_intro_bottom = 2131558938;
        public static int native_ad_portrait_rv = 2131558973;
        public static int native_ad_shimmer_portrait_rv = 2131558974;
        public static int native_layout_portrait_rv = 2131558977;
        public static int rewarded_intersitial_dialog = 2131559005;
        public static int shimmer_layout_native_small_questions = 2131559015;
        public static int shimmer_layout_native_small_suggestions = 2131559016;
        public static int shimmer_test = 2131559017;
        public static int small_native_ad_shimmer_layout = 2131559022;
        public static int small_native_layout = 2131559023;

        private layout() {
        }
    }

    public static final class drawable {
        public static int ads_icon = 2131230950;
        public static int background_ads_install = 2131231032;
        public static int bg_ad = 2131231035;
        public static int bg_native_ad = 2131231045;
        public static int bg_radius_4 = 2131231047;
        public static int bg_radius_50 = 2131231048;
        public static int bg_radius_50_transparent = 2131231049;
        public static int bg_radius_8sdp = 2131231050;
        public static int close_circle = 2131231236;
        public static int close_icon = 2131231239;
        public static int corner_radius_bg_20dp = 2131231304;
        public static int corner_shape = 2131231308;
        public static int corner_top_radius_bg_10dp = 2131231309;
        public static int cross_icon = 2131231314;
        public static int ic_bg_blue = 2131231502;
        public static int ic_cancel = 2131231513;
        public static int ic_play = 2131231608;
        public static int only_top_left_bottom_right_rounded = 2131231959;
        public static int only_top_rounded = 2131231960;
        public static int pro_view = 2131232009;
        public static int rounded = 2131232031;
        public static int rounded_10_dp_ads = 2131232033;
        public static int timer_background = 2131232134;

        private drawable() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131361974;
        public static int ad_advertiser_shimmer = 2131361975;
        public static int ad_app_icon = 2131361976;
        public static int ad_app_icon_shimmer = 2131361977;
        public static int ad_attribute_loading = 2131361978;
        public static int ad_body = 2131361980;
        public static int ad_body_shimmer = 2131361981;
        public static int ad_call_to_action = 2131361982;
        public static int ad_call_to_action_shimmer = 2131361983;
        public static int ad_close = 2131361986;
        public static int ad_container = 2131361988;
        public static int ad_headline = 2131361991;
        public static int ad_headline_shimmer = 2131361992;
        public static int ad_image_layout = 2131361993;
        public static int ad_label = 2131361995;
        public static int ad_media = 2131361996;
        public static int ad_media_shimmer = 2131361997;
        public static int ad_price = 2131362000;
        public static int ad_price_shimmer = 2131362001;
        public static int ad_root = 2131362002;
        public static int ad_social_context = 2131362003;
        public static int ad_sponsored_label = 2131362004;
        public static int ad_stars = 2131362005;
        public static int ad_stars_shimmer = 2131362006;
        public static int ad_store = 2131362007;
        public static int ad_store_shimmer = 2131362008;
        public static int ad_text = 2131362009;

        public static int ad_text_shimmer = 2131362010;
        public static int ad_tv = 2131362011;
        public static int ad_unit_content = 2131362013;

        public static int banner_container = 2131362103;
        public static int close_ad_btn = 2131362293;
        public static int container = 2131362332;

        public static int cross_img = 2131362357;
        public static int fl_shimemr = 2131362565;
        public static int fo_iv_close_nfs_meta = 2131362572;

        public static int inline_banner_media_view = 2131362712;
        public static int ll4 = 2131362968;
        public static int ll_ads = 2131362969;

        public static int loading_view = 2131362974;
        public static int native_ad_cv = 2131363281;

        public static int pro = 2131363432;
        public static int progress_circular = 2131363445;

        public static int shimmerContainerNative = 2131363576;

        public static int shimmer_container_banner = 2131363578;
        public static int shimmer_view_container = 2131363588;

        public static int textView3 = 2131363710;

        public static int thumb_iv = 2131363738;
        public static int thumbnail_iv = 2131363739;
        public static int title = 2131363747;
        public static int watch_ad = 2131363855;
        public static int watch_ad_1 = 2131363856;

        public static int watch_ad_timer_ll = 2131363857;
        public static int watch_ad_timer_tv = 2131363858;

        private id() {
        }
    }

    public static final class color {
        public static int ads_color = 2131099936;
        public static int app_bg = 2131099941;

        public static int btn_txt_clr = 2131099999;

        public static int camera_back_color = 2131100011;
        public static int colorAds = 2131100031;
        public static int container_clr_activity = 2131100068;
        public static int divider = 2131100126;

        public static int heading_txt = 2131100189;
        public static int native_ad_body_text_color = 2131100948;
        public static int native_ad_question_bg_color = 2131100949;
        public static int native_ad_title_color = 2131100950;
        public static int native_call_action_btn_bg = 2131100951;
        public static int native_large_bg_color = 2131100952;

        public static int primary = 2131100983;

        public static int pro_bg_new = 2131100995;

        public static int red = 2131101015;
        public static int selected_txt_clr = 2131101043;
        public static int shimmer = 2131101044;
        public static int white = 2131101097;

        private color() {
        }
    }

    public static final class font {
        public static int inter = 2131296260;
        public static int inter_semi_bold = 2131296261;
        public static int sf_pro_display_bold = 2131296279;
        public static int sf_pro_display_medium = 2131296280;
        public static int sf_pro_display_regular = 2131296281;

        private font() {
        }
    }

    public static final class style {
        public static int BottomSheetDialog = 2132082991;
        public static int BottomSheetStyle = 2132082995;

        private style() {
        }
    }
}
