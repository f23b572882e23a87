package com.norvevex.premium;

/**
 * Maps each drawable name to the integer ID the Android resource system uses to look it up at
 * runtime. Every field is a static final int, so Java copies the value into any class compiled
 * against it. A caller compiled against an older copy keeps the old number until it is recompiled,
 * and then loads the wrong drawable or fails the lookup. Code should always refer to these fields
 * by name and never copy the hex values.
 */
public final class R$drawable {
    /**
     * IDs follow the 0xPPTTEEEE layout: package byte 0x7f (the app's own package), type byte 0x07
     * (drawable in this table), then a 16-bit entry index. This first entry has index 0x0006.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    public static final int abc_btn_borderless_material = 0x7f070008;
    public static final int abc_btn_check_material = 0x7f070009;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000a;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000b;
    public static final int abc_btn_colored_material = 0x7f07000c;
    public static final int abc_btn_default_mtrl_shape = 0x7f07000d;
    public static final int abc_btn_radio_material = 0x7f07000e;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f07000f;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070010;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070011;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070012;
    public static final int abc_cab_background_internal_bg = 0x7f070013;
    public static final int abc_cab_background_top_material = 0x7f070014;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070015;
    public static final int abc_control_background_material = 0x7f070016;
    public static final int abc_dialog_material_background = 0x7f070017;
    public static final int abc_edit_text_material = 0x7f070018;
    public static final int abc_ic_ab_back_material = 0x7f070019;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001a;
    public static final int abc_ic_clear_material = 0x7f07001b;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001c;
    public static final int abc_ic_go_search_api_material = 0x7f07001d;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f07001e;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f07001f;
    public static final int abc_ic_menu_overflow_material = 0x7f070020;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070021;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070022;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070023;
    public static final int abc_ic_search_api_material = 0x7f070024;
    public static final int abc_ic_star_black_16dp = 0x7f070025;
    public static final int abc_ic_star_black_36dp = 0x7f070026;
    public static final int abc_ic_star_black_48dp = 0x7f070027;
    public static final int abc_ic_star_half_black_16dp = 0x7f070028;
    public static final int abc_ic_star_half_black_36dp = 0x7f070029;
    public static final int abc_ic_star_half_black_48dp = 0x7f07002a;
    public static final int abc_ic_voice_search_api_material = 0x7f07002b;
    public static final int abc_item_background_holo_dark = 0x7f07002c;
    public static final int abc_item_background_holo_light = 0x7f07002d;
    public static final int abc_list_divider_material = 0x7f07002e;
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002f;
    public static final int abc_list_focused_holo = 0x7f070030;
    public static final int abc_list_longpressed_holo = 0x7f070031;
    public static final int abc_list_pressed_holo_dark = 0x7f070032;
    public static final int abc_list_pressed_holo_light = 0x7f070033;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070034;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070035;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070036;
    public static final int abc_list_selector_disabled_holo_light = 0x7f070037;
    public static final int abc_list_selector_holo_dark = 0x7f070038;
    public static final int abc_list_selector_holo_light = 0x7f070039;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f07003a;
    public static final int abc_popup_background_mtrl_mult = 0x7f07003b;
    public static final int abc_ratingbar_indicator_material = 0x7f07003c;
    public static final int abc_ratingbar_material = 0x7f07003d;
    public static final int abc_ratingbar_small_material = 0x7f07003e;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f070040;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f070041;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f070042;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f070043;
    public static final int abc_seekbar_thumb_material = 0x7f070044;
    public static final int abc_seekbar_tick_mark_material = 0x7f070045;
    public static final int abc_seekbar_track_material = 0x7f070046;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070047;
    public static final int abc_spinner_textfield_background_material = 0x7f070048;
    public static final int abc_switch_thumb_material = 0x7f070049;
    public static final int abc_switch_track_mtrl_alpha = 0x7f07004a;
    public static final int abc_tab_indicator_material = 0x7f07004b;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004c;
    public static final int abc_text_cursor_material = 0x7f07004d;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f07004e;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f07004f;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f070050;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f070051;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f070052;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f070053;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f070054;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070055;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070056;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070057;
    public static final int abc_textfield_search_material = 0x7f070058;
    /**
     * This name is sorted like any other entry. Removing it would lower the index of every field
     * below it by one.
     */
    public static final int abc_vector_test = 0x7f070059;
    /**
     * Worked example: 0x7f07005a splits into package 0x7f, type 0x07 and entry 0x005a, which is
     * 90. The entry index is only an ordinal inside this table and carries no meaning about the
     * image itself.
     */
    public static final int adapt = 0x7f07005a;
    public static final int app_video_center_bg = 0x7f07005b;
    public static final int avd_hide_password = 0x7f07005c;
    public static final int avd_show_password = 0x7f07005d;
    /**
     * back and back2 are separate resources with their own IDs. Choosing the wrong one still
     * compiles and only shows up as different artwork.
     */
    public static final int back = 0x7f07005e;
    public static final int back2 = 0x7f07005f;
    public static final int background1 = 0x7f070060;
    public static final int bottom = 0x7f070061;
    public static final int button = 0x7f070062;
    /**
     * Entries with library prefixes, such as abc_, com_facebook_, design_, mtrl_, messenger_ and
     * notification_, sit in the same ID range as the app's own drawables and are sorted with them.
     * A new app drawable therefore also shifts library IDs that sort after it.
     */
    public static final int com_facebook_auth_dialog_background = 0x7f070063;
    public static final int com_facebook_auth_dialog_cancel_background = 0x7f070064;
    public static final int com_facebook_auth_dialog_header_background = 0x7f070065;
    public static final int com_facebook_button_background = 0x7f070066;
    public static final int com_facebook_button_icon = 0x7f070067;
    public static final int com_facebook_button_icon_blue = 0x7f070068;
    public static final int com_facebook_button_icon_white = 0x7f070069;
    public static final int com_facebook_button_like_background = 0x7f07006a;
    public static final int com_facebook_button_like_icon_selected = 0x7f07006b;
    public static final int com_facebook_button_login_background = 0x7f07006c;
    public static final int com_facebook_button_login_logo = 0x7f07006d;
    public static final int com_facebook_button_login_silver_background = 0x7f07006e;
    public static final int com_facebook_button_send_background = 0x7f07006f;
    public static final int com_facebook_button_send_icon_blue = 0x7f070070;
    public static final int com_facebook_button_send_icon_white = 0x7f070071;
    public static final int com_facebook_close = 0x7f070072;
    public static final int com_facebook_favicon_blue = 0x7f070073;
    public static final int com_facebook_profile_picture_blank_portrait = 0x7f070074;
    public static final int com_facebook_profile_picture_blank_square = 0x7f070075;
    public static final int com_facebook_send_button_icon = 0x7f070076;
    public static final int com_facebook_tooltip_black_background = 0x7f070077;
    public static final int com_facebook_tooltip_black_bottomnub = 0x7f070078;
    public static final int com_facebook_tooltip_black_topnub = 0x7f070079;
    public static final int com_facebook_tooltip_black_xout = 0x7f07007a;
    public static final int com_facebook_tooltip_blue_background = 0x7f07007b;
    public static final int com_facebook_tooltip_blue_bottomnub = 0x7f07007c;
    public static final int com_facebook_tooltip_blue_topnub = 0x7f07007d;
    public static final int com_facebook_tooltip_blue_xout = 0x7f07007e;
    public static final int cut = 0x7f07007f;
    public static final int delete = 0x7f070080;
    public static final int design_bottom_navigation_item_background = 0x7f070081;
    public static final int design_fab_background = 0x7f070082;
    public static final int design_ic_visibility = 0x7f070083;
    public static final int design_ic_visibility_off = 0x7f070084;
    public static final int design_password_eye = 0x7f070085;
    public static final int design_snackbar_background = 0x7f070086;
    public static final int dialog_bg = 0x7f070087;
    public static final int dian = 0x7f070088;
    public static final int group = 0x7f070089;
    public static final int ic_fast = 0x7f07008a;
    public static final int ic_last = 0x7f07008b;
    public static final int ic_launcher = 0x7f07008c;
    public static final int ic_lock_normal = 0x7f07008d;
    public static final int ic_lock_press = 0x7f07008e;
    public static final int ic_menu_back = 0x7f07008f;
    public static final int ic_menu_camera = 0x7f070090;
    public static final int ic_menu_gallery = 0x7f070091;
    public static final int ic_menu_manage = 0x7f070092;
    public static final int ic_menu_send = 0x7f070093;
    public static final int ic_menu_share = 0x7f070094;
    public static final int ic_menu_slideshow = 0x7f070095;
    public static final int ic_mtrl_chip_checked_black = 0x7f070096;
    public static final int ic_mtrl_chip_checked_circle = 0x7f070097;
    public static final int ic_mtrl_chip_close_circle = 0x7f070098;
    public static final int ic_pause = 0x7f070099;
    public static final int ic_photo = 0x7f07009a;
    public static final int ic_play = 0x7f07009b;
    public static final int ic_player_back = 0x7f07009c;
    public static final int ic_player_forward = 0x7f07009d;
    public static final int ic_proportion = 0x7f07009e;
    public static final int ic_send = 0x7f07009f;
    public static final int ic_suspension = 0x7f0700a0;
    public static final int ic_thumb = 0x7f0700a1;
    public static final int install_bg = 0x7f0700a2;
    public static final int jieping = 0x7f0700a3;
    public static final int lashen = 0x7f0700a4;
    /**
     * last and ic_last are unrelated entries, as are next and ic_fast. Only the full name
     * identifies the resource.
     */
    public static final int last = 0x7f0700a5;
    public static final int lock = 0x7f0700a6;
    public static final int material_card = 0x7f0700a7;
    public static final int material_card_nos = 0x7f0700a8;
    public static final int material_card_nos_pressed = 0x7f0700a9;
    public static final int material_dialog_window = 0x7f0700aa;
    public static final int mediacontroller_button = 0x7f0700ab;
    public static final int mediacontroller_pause = 0x7f0700ac;
    public static final int mediacontroller_play = 0x7f0700ad;
    public static final int messenger_bubble_large_blue = 0x7f0700ae;
    public static final int messenger_bubble_large_white = 0x7f0700af;
    public static final int messenger_bubble_small_blue = 0x7f0700b0;
    public static final int messenger_bubble_small_white = 0x7f0700b1;
    public static final int messenger_button_blue_bg_round = 0x7f0700b2;
    public static final int messenger_button_blue_bg_selector = 0x7f0700b3;
    public static final int messenger_button_send_round_shadow = 0x7f0700b4;
    public static final int messenger_button_white_bg_round = 0x7f0700b5;
    public static final int messenger_button_white_bg_selector = 0x7f0700b6;
    public static final int mtrl_snackbar_background = 0x7f0700b7;
    public static final int mtrl_tabs_default_indicator = 0x7f0700b8;
    /**
     * Being an int field, this ID can be passed to any API that accepts a resource int. Passing it
     * where a layout, string or color ID is expected compiles without error and fails only at
     * runtime, because the 0x07 type byte marks it as a drawable.
     */
    public static final int navigation_empty_icon = 0x7f0700b9;
    public static final int next = 0x7f0700ba;
    public static final int notification_action_background = 0x7f0700bb;
    public static final int notification_bg = 0x7f0700bc;
    public static final int notification_bg_low = 0x7f0700bd;
    public static final int notification_bg_low_normal = 0x7f0700be;
    public static final int notification_bg_low_pressed = 0x7f0700bf;
    public static final int notification_bg_normal = 0x7f0700c0;
    public static final int notification_bg_normal_pressed = 0x7f0700c1;
    public static final int notification_icon_background = 0x7f0700c2;
    public static final int notification_template_icon_bg = 0x7f0700c3;
    public static final int notification_template_icon_low_bg = 0x7f0700c4;
    public static final int notification_tile_bg = 0x7f0700c5;
    public static final int notify_panel_notification_icon_bg = 0x7f0700c6;
    public static final int parcet = 0x7f0700c7;
    /**
     * play, ic_play, mediacontroller_play and video_btn_float_play are four distinct IDs. Nothing
     * in the type system stops one being passed where another was intended, because all of them
     * are plain ints.
     */
    public static final int play = 0x7f0700c8;
    public static final int recycler_bg = 0x7f0700c9;
    public static final int recycler_bg1 = 0x7f0700ca;
    public static final int recycler_rectange1 = 0x7f0700cb;
    public static final int recycler_rectangle = 0x7f0700cc;
    public static final int scrubber_control_disabled_holo = 0x7f0700cd;
    public static final int scrubber_control_focused_holo = 0x7f0700ce;
    public static final int scrubber_control_normal_holo = 0x7f0700cf;
    public static final int scrubber_control_pressed_holo = 0x7f0700d0;
    public static final int scrubber_control_selector_holo = 0x7f0700d1;
    public static final int scrubber_primary_holo = 0x7f0700d2;
    public static final int scrubber_progress_horizontal_holo_dark = 0x7f0700d3;
    public static final int scrubber_secondary = 0x7f0700d4;
    public static final int scrubber_secondary_holo = 0x7f0700d5;
    public static final int scrubber_track_holo_dark = 0x7f0700d6;
    public static final int seekbar_define_color_style = 0x7f0700d7;
    public static final int selector_key_background = 0x7f0700d8;
    public static final int star = 0x7f0700d9;
    public static final int tooltip_frame_dark = 0x7f0700da;
    public static final int tooltip_frame_light = 0x7f0700db;
    public static final int top = 0x7f0700dc;
    public static final int video_btn_float_back = 0x7f0700dd;
    public static final int video_btn_float_pause = 0x7f0700de;
    public static final int video_btn_float_play = 0x7f0700df;
    /**
     * The last entry has index 0x00e0, which is 224. Indices run from 0x0006 to 0x00e0 with no
     * gaps, giving 219 entries that match the 219 fields in name order. Because numbering follows
     * the sorted names, adding, renaming or removing one drawable renumbers every entry after it.
     * Any value stored outside the process, such as in saved state or preferences, can then point
     * at a different image after a rebuild.
     */
    public static final int video_btn_float_switch_fullscreen = 0x7f0700e0;
}
