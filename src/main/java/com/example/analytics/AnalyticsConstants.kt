/*
 * Holds the fixed event-name strings for analytics as read-only properties grouped under one
 * nested object, read as AnalyticsConstants.EventName.NAME. No logic runs here: each value is a
 * plain string set once, when the object is first accessed. Most values are complete lowercase
 * snake_case names shaped like screen_action. Some begin or end with an underscore, so they form a
 * whole name only when a caller joins them to other text.
 */
package com.example.analytics

/**
 * Declared as an object, so there is a single instance and nothing to construct; it serves only as
 * a namespace around EventName.
 */
object AnalyticsConstants {

    /**
     * Members are val rather than const val, so they are not compile-time constants: they cannot
     * be used as annotation arguments, and Java code reaches them through getters on
     * EventName.INSTANCE. Only the string values exist at runtime, so renaming a property changes
     * source code alone, while editing a value changes the text any caller passes on.
     */
    object EventName {
        //splash
        val SPLASH = "splash_view"
        val INTER_SPLASH = "inter_splash_view"
        //lang1
        val LANGUAGE_1_VIEW = "language_1_view"
        val LANGUAGE_1_CLICK_SAVE = "language_1_click_save"
        //lang2
        val LANGUAGE_2_VIEW = "language_2_view"
        val LANGUAGE_2_CLICK_SAVE = "language_2_click_save"
        //ob1
        val ONBOARDING_1_VIEW = "onboarding_1_view"
        val ONBOARDING_1_NEXT = "onboarding_1_next"
        /**
         * The native_ob_ names number their screens separately from the onboarding_ ones:
         * native_ob_2 is grouped with onboarding step 3, not step 2.
         */
        val NATIVE_OB_1_SCR_VIEW= "native_ob_1_scr_view"
        val NATIVE_OB_1_SCR_COMPLETE= "native_ob_1_scr_complete"
        //ob2
        val ONBOARDING_2_VIEW = "onboarding_2_view"
        val ONBOARDING_2_NEXT = "onboarding_2_next"
        //ob3
        val ONBOARDING_3_VIEW = "onboarding_3_view"
        val ONBOARDING_3_NEXT = "onboarding_3_next"
        val NATIVE_OB_2_SCR_VIEW= "native_ob_2_scr_view"
        val NATIVE_OB_2_SCR_COMPLETE= "native_ob_2_scr_complete"
        //popup noti
        val POPUP_PERMISSION_NOTI_VIEW = "popup_permission_noti_view"
        val POPUP_PERMISSION_NOTI_ACCEPT = "popup_permission_noti_accept"
        val POPUP_PERMISSION_NOTI_DENY = "popup_permission_noti_deny"

        //file
        val POPUP_ALL_FILE_ACCESS_VIEW = "popup_all_file_access_view"
        val POPUP_ALL_FILE_ACCESS_ACCEPT = "popup_all_file_access_accept"
        val POPUP_ALL_FILE_ACCESS_DENY = "popup_all_file_access_deny"

        //notification access
        val POPUP_NOTIF_ACCESS_ACCEPT = "popup_notification_access_accept"
        /**
         * The stored value spells out notification in full, so a search for the recorded string
         * must use popup_notification_access rather than the shorter property name.
         */
        val POPUP_NOTIF_ACCESS_DENY= "popup_notification_access_deny"

        //home
        val FEATURED_CLICK = "featured_click"
        val FEATURED_SCR_VIEW = "featured_scr_view"
        val FEATURED_NEW_CLICK = "featured_new_click"
        val FEATURED_TOP_CLICK = "featured_top_click"
        val FEATURED_TRENDING_CLICK = "featured_trending_click"
        val FEATURED_SEARCH_CLICK = "featured_search_click"

        /**
         * From here the values come in pairs: a full featured_ name and an underscore-led variant
         * with the same tail. Joining a prefix to the variant rebuilds the full name, for example
         * "featured" plus "_temp_click" gives "featured_temp_click".
         */
        val FEATURED_TEMP_CLICK = "featured_temp_click"
        val TEMP_CLICK = "_temp_click"
        val FEATURED_TEMP_CLICK_SUCCESS = "featured_temp_click_success"
        val TEMP_CLICK_SUCCESS = "_temp_click_success"
        val FEATURED_SELECT_PHOTO_VIEW = "featured_select_photo_view"
        val SELECT_PHOTO_VIEW = "_select_photo_view"
        val FEATURED_SELECT_PHOTO_CLICK_NEXT = "featured_select_photo_click_next"
        val SELECT_PHOTO_CLICK_NEXT = "_select_photo_click_next"
        /**
         * These three values have no prefix of their own even though the property names start with
         * FEATURED_, so used alone they are not complete names.
         */
        val FEATURED_CROP_PHOTO_VIEW = "_crop_photo_view"
        val FEATURED_CROP_PHOTO_CLICK_NEXT = "_crop_photo_click_next"
        val FEATURED_POP_UP_PROGRESS = "_popup_progress"
        val FEATURED_PROGRESSING_VIEW = "featured_progressing_view"
        val PROGRESSING_VIEW ="_progressing_view"

        val FEATURED_EDIT_PHOTO_VIEW = "featured_edit_photo_view"
        val EDIT_PHOTO_VIEW = "_edit_photo_view"
        val FEATURED_EDIT_PHOTO_CLICK_SAVE = "featured_edit_photo_click_save"
        val EDIT_PHOTO_CLICK_SAVE = "_edit_photo_click_save"
        val RESULT_PHOTO_VIEW = "result_photo_view"
        val NOTI_LOCKSCREEN_VIEW = "noti_lockscreen_view"
        val NOTI_LOCKSCREEN_CLICK = "noti_lockscreen_click"
        val RESULT_PHOTO_CLICK_SHARE = "result_photo_click_share"
        val RESULT_PHOTO_CLICK_BACK_HOME = "result_photo_click_back_home"
        val DISCARD_VIEW = "discard_view"
        val DISCARD_CLICK_DISCARD = "discard_click_discard"
        val DISCARD_CLICK_DRAFT = "discard_click_draft"
        val BACK_CLICK = "back_click"

        val CATEGORIES_CLICK = "categories_click"
        val CATEGORIES_SCR_VIEW= "categories_scr_view"
        val CATEGORIES_TEMP_CLICK = "categories_temp_click"
        val CATEGORIES_TEMP_CLICK_SUCCESS = "categories_temp_click_success"
        val CATEGORIES_CLICK_SEE_ALL = "categories_click_see_all"

        val COLLAGE_CLICK = "collage_click"
        val COLLAGE_SELECT_PHOTO_VIEW = "collage_select_photo_view"
        val COLLAGE_SELECT_PHOTO_CLICK_NEXT = "collage_select_photo_click_next"
        val LAYOUT_VIEW = "layout_view"
        val COLLAGE_EDIT_PHOTO_VIEW = "collage_edit_photo_view"
        val COLLAGE_EDIT_PHOTO_CLICK_SAVE = "collage_edit_photo_click_save"

        val PHOTO_EDIT_CLICK = "photo_edit_click"
        /**
         * The value is ai_enhance, without the _click ending that the property name carries.
         */
        val AI_ENHANCE_CLICK = "ai_enhance"
        val PHOTO_EDIT_SELECT_PHOTO_VIEW = "photo_edit_select_photo_view"
        val PHOTO_EDIT_SELECT_PHOTO_CLICK_NEXT = "photo_edit_select_photo_click_next"
        val PHOTO_EDIT_VIEW_EDIT_PHOTO = "photo_edit_view_edit_photo"
        val PHOTO_EDIT_CLICK_SAVE = "photo_edit_click_save"

        val TEMPLATES_CLICK = "templates_click"
        val TEMPLATES_VIEW = "templates_view"
        val TEMPLATES_TEMP_CLICK = "templates_temp_click"
        val TEMPLATES_TEMP_CLICK_SUCCESS = "templates_temp_click_success"
        val TEMPLATES_CLICK_SEE_ALL = "templates_click_see_all"
        val TEMPLATES_SELECT_PHOTO_VIEW = "templates_select_photo_view"
        val TEMPLATES_SELECT_PHOTO_CLICK_NEXT = "templates_select_photo_click_next"
        val TEMPLATES_EDIT_PHOTO_VIEW = "templates_edit_photo_view"
        val TEMPLATES_EDIT_PHOTO_CLICK_SAVE = "templates_edit_photo_click_save"

        val UNLOCK_POPUP_VIEW = "unlock_popup_view"
        val UNLOCK_POPUP_CLOSE = "unlock_popup_close"
        val UNLOCK_POPUP_CLICK_WATCH_AD = "unlock_popup_click_watch_ad"
        val UNLOCK_POPUP_CLICK_PREMIUM = "unlock_popup_click_premium"
        val SUB_VIEW = "sub_view"
        val SUB_CLICK_CONTINUE = "sub_click_continue"
        val SUB_CLICK_CLOSE = "sub_click_close"

        val ART_STYLES_CLICK = "art_styles_click"
        val ART_STYLES_VIEW = "art_styles_view"
        val ART_STYLES_TEMP_CLICK = "art_styles_temp_click"
        val ART_STYLES_TEMP_CLICK_SUCCESS = "art_styles_temp_click_success"
        val ART_STYLES_CLICK_ALL = "art_styles_click_all"
        /**
         * The value ends in an underscore, so it reads as a prefix that waits for a style name.
         * Appending blend gives art_styles_click_blend, the same string as ART_STYLES_CLICK_BLEND
         * below.
         */
        val ART_STYLES_CLICK_GEN = "art_styles_click_"
        val ART_STYLES_CLICK_BLEND = "art_styles_click_blend"
        val ART_STYLES_CLICK_BG = "art_styles_click_bg"
        val ART_STYLES_CLICK_DOUBLE_EXPOSURE = "art_styles_click_double_exposure"
        val ART_STYLES_CLICK_EFFECTS = "art_styles_click_effects"
        val ART_STYLES_CLICK_PROFILE = "art_styles_click_profile"
        val ART_STYLES_CLICK_SPIRAL = "art_styles_click_spiral"
        val ART_STYLES_CLICK_DRIP = "art_styles_click_drip"
        val ART_STYLES_CLICK_NEON = "art_styles_click_neon"
        val ART_STYLES_CLICK_OVERLAY = "art_styles_click_overlay"

        val ART_STYLES_SELECT_PHOTO_VIEW = "art_styles_select_photo_view"
        val ART_STYLES_SELECT_PHOTO_CLICK_NEXT = "art_styles_select_photo_click_next"
        val ART_STYLES_EDIT_PHOTO_VIEW = "art_styles_edit_photo_view"
        val ART_STYLES_EDIT_PHOTO_CLICK_SAVE = "art_styles_edit_photo_click_save"

        val MY_WORK_CLICK = "my_work_click"
        val MY_WORK_VIEW = "my_work_view"
        /**
         * These two hold only the suffixes _view and _click, with no tab or screen name. A caller
         * that puts my_work before _click would get my_work_click, the same string as
         * MY_WORK_CLICK.
         */
        val BOTTOM_MENU_CLICK_VIEW = "_view"
        val BOTTOM_MENU_CLICK_G = "_click"
        val MY_WORK_CLICK_RECENT = "my_work_click_recent"
        val MY_WORK_CLICK_FAVOURITE="my_work_click_favourite"
        val MY_WORK_CLICK_DRAFT = "my_work_click_draft"
        val MY_WORK_CLICK_SAVED = "my_work_click_saved"
        val MY_WORK_TEMP_CLICK = "my_work_temp_click"
        val MY_WORK_TEMP_CLICK_SUCCESS = "my_work_temp_click_success"
        val MY_WORK_SELECT_PHOTO_VIEW = "my_work_select_photo_view"
        val MY_WORK_SELECT_PHOTO_CLICK_NEXT = "my_work_select_photo_click_next"
        val MY_WORK_EDIT_PHOTO_VIEW = "my_work_edit_photo_view"
        /**
         * The my_work flow follows the same step names as the featured, templates and art_styles
         * flows (temp_click, select_photo, edit_photo, click_save). As a result, matching steps in
         * different flows differ only in their leading prefix.
         */
        val MY_WORK_EDIT_PHOTO_CLICK_SAVE = "my_work_edit_photo_click_save"
    }
}
