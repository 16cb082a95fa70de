/*
 * Gives each of 592 drawable names a fixed int, so other code can refer to a drawable by field
 * name instead of a bare number. Every member is a public static final int set from a hex literal,
 * which makes it a compile-time constant that the Java compiler copies into each class that reads
 * it. A value changed here reaches those classes only once they are recompiled. Values run without
 * gaps from 0x7f070006 on the first name to 0x7f070255 on the last, rising by one per field in
 * listed order, and all share the upper half 0x7f07. There are no methods, no mutable state and no
 * call order to respect.
 */
package com.melvevel.project;

/**
 * Declared final and holding only static fields, so it can't be subclassed. An instance, which the
 * implicit public no-argument constructor still allows, would carry no data, so the fields are
 * read through the class. The '$' is simply part of this top-level class's name, and source refers
 * to the class as R$drawable. A read of one of these constant fields is replaced by its value at
 * compile time, so such a read need not load this class at all.
 */
public final class R$drawable {
    /**
     * Lowest value in the class. Subtracting it from any other member gives that member's position
     * in the listing. For example, icon is 0x7f0700c7, and 0xc7 - 0x06 = 0xc1, so it sits 193
     * places after this one. No member of this class uses the values 0x7f070000 to 0x7f070005.
     */
    public static final int abc_ab_share_pack_mtrl_alpha        = 0x7f070006;
    /**
     * Each member is a constant variable, so any of them may serve as a case label in a switch
     * over an int. All 592 values differ, so listing several in one switch never trips the
     * compiler's duplicate-label check. Duplicate names can't occur either, since Java rejects two
     * fields of the same name in one class.
     */
    public static final int abc_action_bar_item_background_material = 0x7f070007;
    /**
     * The type is plain int, not an enum, so the compiler accepts any int wherever one of these is
     * expected. A 0, or a value taken from some other table of constants, compiles just as well
     * and only shows up as wrong at run time.
     */
    public static final int abc_btn_borderless_material         = 0x7f070008;
    public static final int abc_btn_check_material              = 0x7f070009;
    /**
     * The _anim name directly follows its plain counterpart, 0x7f070009 then 0x7f07000a. The same
     * pairing holds for abc_btn_radio_material at 0x7f07000f and its _anim form at 0x7f070010.
     */
    public static final int abc_btn_check_material_anim         = 0x7f07000a;
    /**
     * The digits in _000 and _015 are part of the names, not offsets. The two ids are adjacent,
     * 0x7f07000b and 0x7f07000c, because ids follow listing order, and 15 is never added to
     * anything.
     */
    public static final int abc_btn_check_to_on_mtrl_000       = 0x7f07000b;
    public static final int abc_btn_check_to_on_mtrl_015       = 0x7f07000c;
    public static final int abc_btn_colored_material            = 0x7f07000d;
    public static final int abc_btn_default_mtrl_shape          = 0x7f07000e;
    public static final int abc_btn_radio_material               = 0x7f07000f;
    public static final int abc_btn_radio_material_anim         = 0x7f070010;
    public static final int abc_btn_radio_to_on_mtrl_000        = 0x7f070011;
    public static final int abc_btn_radio_to_on_mtrl_015        = 0x7f070012;
    /**
     * Here too the trailing digits don't feed the ids: _00001 is 0x7f070013 and _00012 is
     * 0x7f070014, one apart although the suffixes differ by eleven.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001     = 0x7f070013;
    public static final int abc_btn_switch_to_on_mtrl_00012     = 0x7f070014;
    public static final int abc_cab_background_internal_bg      = 0x7f070015;
    public static final int abc_cab_background_top_material    = 0x7f070016;
    public static final int abc_cab_background_top_mtrl_alpha   = 0x7f070017;
    public static final int abc_control_background_material     = 0x7f070018;
    public static final int abc_dialog_material_background      = 0x7f070019;
    public static final int abc_edit_text_material              = 0x7f07001a;
    public static final int abc_ic_ab_back_material             = 0x7f07001b;
    public static final int abc_ic_arrow_drop_right_black_24dp  = 0x7f07001c;
    public static final int abc_ic_clear_material              = 0x7f07001d;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;
    public static final int abc_ic_go_search_api_material       = 0x7f07001f;
    public static final int abc_ic_menu_copy_mtrl_am_alpha      = 0x7f070020;
    public static final int abc_ic_menu_cut_mtrl_alpha           = 0x7f070021;
    public static final int abc_ic_menu_overflow_material        = 0x7f070022;
    public static final int abc_ic_menu_paste_mtrl_am_alpha     = 0x7f070023;
    public static final int abc_ic_menu_selectall_mtrl_alpha     = 0x7f070024;
    public static final int abc_ic_menu_share_mtrl_alpha         = 0x7f070025;
    public static final int abc_ic_search_api_material           = 0x7f070026;
    public static final int abc_ic_voice_search_api_material     = 0x7f070027;
    public static final int abc_item_background_holo_dark        = 0x7f070028;
    public static final int abc_item_background_holo_light       = 0x7f070029;
    /**
     * Names are ordered character by character, and '_material' sorts before '_mtrl_alpha' at the
     * letter after 'm'. So the divider pair takes 0x7f07002a and then 0x7f07002b.
     */
    public static final int abc_list_divider_material            = 0x7f07002a;
    public static final int abc_list_divider_mtrl_alpha          = 0x7f07002b;
    public static final int abc_list_focused_holo                = 0x7f07002c;
    public static final int abc_list_longpressed_holo            = 0x7f07002d;
    public static final int abc_list_pressed_holo_dark           = 0x7f07002e;
    public static final int abc_list_pressed_holo_light          = 0x7f07002f;
    /**
     * The length of a name has no effect on its value. The two longest names in this stretch still
     * differ by one, 0x7f070030 and 0x7f070031, with dark before light because 'd' sorts before
     * 'l'.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;
    public static final int abc_list_selector_disabled_holo_dark   = 0x7f070032;
    public static final int abc_list_selector_disabled_holo_light   = 0x7f070033;
    public static final int abc_list_selector_holo_dark             = 0x7f070034;
    public static final int abc_list_selector_holo_light            = 0x7f070035;
    public static final int abc_menu_hardkey_panel_mtrl_mult        = 0x7f070036;
    public static final int abc_popup_background_mtrl_mult          = 0x7f070037;
    public static final int abc_ratingbar_indicator_material        = 0x7f070038;
    public static final int abc_ratingbar_material                  = 0x7f070039;
    public static final int abc_ratingbar_small_material            = 0x7f07003a;
    public static final int abc_scrubber_control_off_mtrl_alpha     = 0x7f07003b;
    /**
     * _000 at 0x7f07003c and _005 at 0x7f07003d again step by one, although the suffixes differ by
     * five.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;
    public static final int abc_scrubber_primary_mtrl_alpha          = 0x7f07003e;
    public static final int abc_scrubber_track_mtrl_alpha            = 0x7f07003f;
    public static final int abc_seekbar_thumb_material              = 0x7f070040;
    public static final int abc_seekbar_tick_mark_material          = 0x7f070041;
    public static final int abc_seekbar_track_material              = 0x7f070042;
    public static final int abc_spinner_mtrl_am_alpha               = 0x7f070043;
    public static final int abc_spinner_textfield_background_material = 0x7f070044;
    public static final int abc_star_black_48dp                     = 0x7f070045;
    public static final int abc_star_half_black_48dp                = 0x7f070046;
    public static final int abc_switch_thumb_material               = 0x7f070047;
    public static final int abc_switch_track_mtrl_alpha              = 0x7f070048;
    public static final int abc_tab_indicator_material              = 0x7f070049;
    public static final int abc_tab_indicator_mtrl_alpha             = 0x7f07004a;
    public static final int abc_text_cursor_material                = 0x7f07004b;
    public static final int abc_text_select_handle_left_mtrl         = 0x7f07004c;
    public static final int abc_text_select_handle_middle_mtrl       = 0x7f07004d;
    public static final int abc_text_select_handle_right_mtrl       = 0x7f07004e;
    public static final int abc_textfield_activated_mtrl_alpha     = 0x7f07004f;
    public static final int abc_textfield_default_mtrl_alpha      = 0x7f070050;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;
    public static final int abc_textfield_search_default_mtrl_alpha  = 0x7f070052;
    public static final int abc_textfield_search_material            = 0x7f070053;
    /**
     * Last of the names beginning abc_. That run covers 0x7f070006 to 0x7f070054, which is 0x54 -
     * 0x06 + 1 = 79 constants, and the next name takes 0x7f070055 without a gap.
     */
    public static final int abc_vector_test                          = 0x7f070054;
    public static final int action                                   = 0x7f070055;
    public static final int arrow_right_gray                         = 0x7f070056;
    public static final int avd_hide_password                       = 0x7f070057;
    public static final int avd_show_password                       = 0x7f070058;
    public static final int back_bigtime_2_bg                       = 0x7f070059;
    public static final int back_bigtime_2_bg1                      = 0x7f07005a;
    public static final int back_edit                               = 0x7f07005b;
    public static final int back_jrtop                                = 0x7f07005c;
    public static final int back_realtime                          = 0x7f07005d;
    public static final int back_timeselect                          = 0x7f07005e;
    /**
     * The compiler treats the suffixes after back_title_ as plain text, and they order as text:
     * '1571da' < '186dd4' < '21b347'. That gives 0x7f07005f, 0x7f070060 and 0x7f070061.
     */
    public static final int back_title_1571da                      = 0x7f07005f;
    public static final int back_title_186dd4                       = 0x7f070060;
    public static final int back_title_21b347                       = 0x7f070061;
    public static final int back_wmtips                               = 0x7f070062;
    public static final int back_xianchangpaizhao                      = 0x7f070063;
    public static final int bg_round_blue                              = 0x7f070064;
    public static final int bg_round_white                            = 0x7f070065;
    public static final int btn_bg_blue                              = 0x7f070066;
    public static final int btn_bg_check                             = 0x7f070067;
    /**
     * Similar endings don't share values. btn_bg_creative is 0x7f070068, while
     * mediation_btn_bg_creative further down is a separate field at 0x7f07017f.
     */
    public static final int btn_bg_creative                        = 0x7f070068;
    public static final int btn_bg_red                              = 0x7f070069;
    public static final int btn_bg_state                            = 0x7f07006a;
    /**
     * Checked and unchecked forms interleave with their animation names: checked is 0x7f07006b,
     * checked_to_unchecked 0x7f07006c, unchecked 0x7f07006d and unchecked_to_checked 0x7f07006e.
     * So no single fixed offset links a state to the transition out of it.
     */
    public static final int btn_checkbox_checked_mtrl                     = 0x7f07006b;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006c;
    public static final int btn_checkbox_unchecked_mtrl                  = 0x7f07006d;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006e;
    public static final int btn_radio_off_mtrl                         = 0x7f07006f;
    public static final int btn_radio_off_to_on_mtrl_animation         = 0x7f070070;
    public static final int btn_radio_on_mtrl                        = 0x7f070071;
    public static final int btn_radio_on_to_off_mtrl_animation      = 0x7f070072;
    public static final int btn_takepicture                           = 0x7f070073;
    /**
     * The video pair is ordered end before start, 0x7f070074 then 0x7f070075, because 'e' sorts
     * before 's'. The ids say nothing about which one is used first.
     */
    public static final int btn_takevideo_end                           = 0x7f070074;
    public static final int btn_takevideo_start                            = 0x7f070075;
    public static final int button_back                              = 0x7f070076;
    public static final int button_back_gray                        = 0x7f070077;
    public static final int button_back_green                        = 0x7f070078;
    public static final int cameraview_focus_marker_fill           = 0x7f070079;
    public static final int cameraview_focus_marker_outline        = 0x7f07007a;
    /**
     * The six circle_ names take 0x7f07007b to 0x7f070080. circle_blue1 and circle_yellow2
     * directly follow their base names because a digit sorts after the end of the shorter name.
     */
    public static final int circle_blue                              = 0x7f07007b;
    public static final int circle_blue1                            = 0x7f07007c;
    public static final int circle_gray                            = 0x7f07007d;
    public static final int circle_red                              = 0x7f07007e;
    public static final int circle_yellow                          = 0x7f07007f;
    public static final int circle_yellow2                         = 0x7f070080;
    public static final int common_lock_bg                             = 0x7f070081;
    public static final int count_show_half                         = 0x7f070082;
    public static final int crop_image_menu_flip                   = 0x7f070083;
    public static final int crop_image_menu_rotate_left            = 0x7f070084;
    public static final int crop_image_menu_rotate_right          = 0x7f070085;
    public static final int custom_whitecolor_show_half           = 0x7f070086;
    public static final int custom_whitecolor_show_half_1        = 0x7f070087;
    public static final int demo_adapter                                  = 0x7f070088;
    public static final int demo_dislike_icon                      = 0x7f070089;
    public static final int demo_mute                               = 0x7f07008a;
    public static final int demo_native                              = 0x7f07008b;
    public static final int demo_tools                                   = 0x7f07008c;
    public static final int demo_video                                     = 0x7f07008d;
    public static final int design_fab_background                         = 0x7f07008e;
    public static final int design_ic_visibility                       = 0x7f07008f;
    public static final int design_ic_visibility_off               = 0x7f070090;
    public static final int design_password_eye                   = 0x7f070091;
    public static final int design_snackbar_background           = 0x7f070092;
    /**
     * dislike_icon at 0x7f070093, demo_dislike_icon at 0x7f070089 and tt_dislike_icon at
     * 0x7f0701d0 are three independent fields. Picking the wrong one compiles fine and silently
     * refers to a different drawable.
     */
    public static final int dislike_icon                          = 0x7f070093;
    public static final int downloadicon                               = 0x7f070094;
    /**
     * Despite its name, this value is 0x7f070095, not zero, and is an ordinary id like its
     * neighbours. Code that needs a 'no drawable' marker can't test against this field as if it
     * were 0. The same goes for icon_empty at 0x7f0700e7.
     */
    public static final int empty                                        = 0x7f070095;
    public static final int feed_live_ad_status_icon               = 0x7f070096;
    public static final int feed_live_icon_red                    = 0x7f070097;
    public static final int frame_1cboee_upcircle                = 0x7f070098;
    public static final int frame_gay3                              = 0x7f070099;
    public static final int frame_gray                             = 0x7f07009a;
    public static final int frame_gray1                            = 0x7f07009b;
    public static final int frame_gray2                           = 0x7f07009c;
    public static final int frame_white                           = 0x7f07009d;
    public static final int frame_white1                        = 0x7f07009e;
    public static final int frame_white2                       = 0x7f07009f;
    public static final int frame_white_25                      = 0x7f0700a0;
    public static final int frame_white_bottomcircle          = 0x7f0700a1;
    public static final int frame_wmitem                          = 0x7f0700a2;
    public static final int frame_wmitem_p                         = 0x7f0700a3;
    /**
     * Start of the gdt_ names, which run to gdt_ic_volume_on. They fill 0x7f0700a4 to 0x7f0700bf,
     * which is 0xbf - 0xa4 + 1 = 28 constants in an unbroken block.
     */
    public static final int gdt_ic_back                         = 0x7f0700a4;
    public static final int gdt_ic_browse                          = 0x7f0700a5;
    public static final int gdt_ic_download                          = 0x7f0700a6;
    public static final int gdt_ic_enter_fullscreen               = 0x7f0700a7;
    public static final int gdt_ic_exit_fullscreen               = 0x7f0700a8;
    public static final int gdt_ic_express_back_to_port          = 0x7f0700a9;
    public static final int gdt_ic_express_close                 = 0x7f0700aa;
    public static final int gdt_ic_express_enter_fullscreen        = 0x7f0700ab;
    public static final int gdt_ic_express_pause                  = 0x7f0700ac;
    public static final int gdt_ic_express_play                   = 0x7f0700ad;
    public static final int gdt_ic_express_volume_off            = 0x7f0700ae;
    public static final int gdt_ic_express_volume_on            = 0x7f0700af;
    public static final int gdt_ic_gesture_arrow_down             = 0x7f0700b0;
    public static final int gdt_ic_gesture_arrow_right             = 0x7f0700b1;
    public static final int gdt_ic_gesture_hand                  = 0x7f0700b2;
    public static final int gdt_ic_native_back                  = 0x7f0700b3;
    public static final int gdt_ic_native_download               = 0x7f0700b4;
    public static final int gdt_ic_native_volume_off           = 0x7f0700b5;
    public static final int gdt_ic_native_volume_on            = 0x7f0700b6;
    public static final int gdt_ic_pause                          = 0x7f0700b7;
    public static final int gdt_ic_play                            = 0x7f0700b8;
    public static final int gdt_ic_progress_thumb_normal        = 0x7f0700b9;
    public static final int gdt_ic_replay                           = 0x7f0700ba;
    public static final int gdt_ic_seekbar_background             = 0x7f0700bb;
    public static final int gdt_ic_seekbar_progress              = 0x7f0700bc;
    public static final int gdt_ic_video_detail_close           = 0x7f0700bd;
    public static final int gdt_ic_volume_off                        = 0x7f0700be;
    public static final int gdt_ic_volume_on                  = 0x7f0700bf;
    /**
     * The ic_ names sort before icon because '_' precedes 'o'. So ic_clock_black_24dp takes
     * 0x7f0700c0, and the seven ic_ names end at 0x7f0700c6, just before icon.
     */
    public static final int ic_clock_black_24dp                = 0x7f0700c0;
    public static final int ic_image_placeholder                  = 0x7f0700c1;
    public static final int ic_keyboard_black_24dp                = 0x7f0700c2;
    public static final int ic_mtrl_checked_circle               = 0x7f0700c3;
    public static final int ic_mtrl_chip_checked_black          = 0x7f0700c4;
    public static final int ic_mtrl_chip_checked_circle           = 0x7f0700c5;
    public static final int ic_mtrl_chip_close_circle                = 0x7f0700c6;
    /**
     * The bare name icon, 0x7f0700c7, comes before every icon_ name because a shorter prefix sorts
     * first. icon_add_black then takes 0x7f0700c8.
     */
    public static final int icon                                        = 0x7f0700c7;
    public static final int icon_add_black                              = 0x7f0700c8;
    public static final int icon_add_new                              = 0x7f0700c9;
    public static final int icon_add_user                            = 0x7f0700ca;
    public static final int icon_add_white                                = 0x7f0700cb;
    public static final int icon_address                             = 0x7f0700cc;
    public static final int icon_addtext                            = 0x7f0700cd;
    public static final int icon_arrowdown_blue                            = 0x7f0700ce;
    public static final int icon_camerabright                     = 0x7f0700cf;
    public static final int icon_cameraflash_off                    = 0x7f0700d0;
    public static final int icon_cameraflash_on                 = 0x7f0700d1;
    public static final int icon_cameraflash_touch            = 0x7f0700d2;
    public static final int icon_cameraratio_3x4          = 0x7f0700d3;
    public static final int icon_cameraratio_9x16            = 0x7f0700d4;
    public static final int icon_camerarefresh              = 0x7f0700d5;
    /**
     * Numbered names sort as text, not as numbers: _0 is 0x7f0700d6, _10 is 0x7f0700d7, _3 is
     * 0x7f0700d8 and _5 is 0x7f0700d9. Code that picks one of these from a number has to map each
     * number to its field explicitly. Adding 3 to the value of _0 gives 0x7f0700d9, which is _5,
     * not _3.
     */
    public static final int icon_camerareplay_0           = 0x7f0700d6;
    public static final int icon_camerareplay_10                = 0x7f0700d7;
    public static final int icon_camerareplay_3          = 0x7f0700d8;
    public static final int icon_camerareplay_5            = 0x7f0700d9;
    public static final int icon_cameraset            = 0x7f0700da;
    public static final int icon_cameraswitch        = 0x7f0700db;
    public static final int icon_close                 = 0x7f0700dc;
    public static final int icon_close_black                = 0x7f0700dd;
    public static final int icon_close_grey                = 0x7f0700de;
    public static final int icon_close_white           = 0x7f0700df;
    public static final int icon_complete          = 0x7f0700e0;
    public static final int icon_customize        = 0x7f0700e1;
    public static final int icon_default_album  = 0x7f0700e2;
    public static final int icon_delete                 = 0x7f0700e3;
    public static final int icon_delete_red   = 0x7f0700e4;
    public static final int icon_delete_white = 0x7f0700e5;
    public static final int icon_duoyun      = 0x7f0700e6;
    public static final int icon_empty        = 0x7f0700e7;
    public static final int icon_file          = 0x7f0700e8;
    public static final int icon_floder_select= 0x7f0700e9;
    public static final int icon_leftdate_white= 0x7f0700ea;
    public static final int icon_leftlatlong   = 0x7f0700eb;
    public static final int icon_leftlocation  = 0x7f0700ec;
    public static final int icon_leftremark    = 0x7f0700ed;
    public static final int icon_location      = 0x7f0700ee;
    public static final int icon_location_history_remove = 0x7f0700ef;
    public static final int icon_location_red   = 0x7f0700f0;
    public static final int icon_location_white = 0x7f0700f1;
    public static final int icon_lock_open   = 0x7f0700f2;
    public static final int icon_lock_up     = 0x7f0700f3;
    public static final int icon_mood_kaixin = 0x7f0700f4;
    public static final int icon_more_content = 0x7f0700f5;
    public static final int icon_people       = 0x7f0700f6;
    public static final int icon_pic          = 0x7f0700f7;
    public static final int icon_picture_more = 0x7f0700f8;
    public static final int icon_pingtu_danpai = 0x7f0700f9;
    public static final int icon_pingtu_sanpai = 0x7f0700fa;
    public static final int icon_pingtu_shuangpai = 0x7f0700fb;
    public static final int icon_prohibit     = 0x7f0700fc;
    public static final int icon_qingtian     = 0x7f0700fd;
    public static final int icon_refresh      = 0x7f0700fe;
    public static final int icon_remove_wm    = 0x7f0700ff;
    /**
     * The _white forms are interleaved: icon_rlwmmark0 is 0x7f070100 and its _white is 0x7f070101,
     * then icon_rlwmmark1 is 0x7f070102 and its _white is 0x7f070103. Adding one gives the _white
     * form here only because of this ordering. The rule does not hold across the class, as the _en
     * pairs further down show.
     */
    public static final int icon_rlwmmark0    = 0x7f070100;
    public static final int icon_rlwmmark0_white = 0x7f070101;
    public static final int icon_rlwmmark1    = 0x7f070102;
    public static final int icon_rlwmmark1_white = 0x7f070103;
    public static final int icon_search      = 0x7f070104;
    public static final int icon_select      = 0x7f070105;
    public static final int icon_selected    = 0x7f070106;
    public static final int icon_share       = 0x7f070107;
    public static final int icon_share_other = 0x7f070108;
    public static final int icon_shield       = 0x7f070109;
    public static final int icon_size34       = 0x7f07010a;
    public static final int icon_size916      = 0x7f07010b;
    public static final int icon_size_add     = 0x7f07010c;
    public static final int icon_size_minus   = 0x7f07010d;
    public static final int icon_switch        = 0x7f07010e;
    public static final int icon_switch_n      = 0x7f07010f;
    public static final int icon_switch_o     = 0x7f070110;
    public static final int icon_switch_p     = 0x7f070111;
    public static final int icon_unselect    = 0x7f070112;
    public static final int icon_unselect_side = 0x7f070113;
    public static final int icon_videoplayer   = 0x7f070114;
    public static final int icon_watermark    = 0x7f070115;
    public static final int icon_wechat       = 0x7f070116;
    public static final int icon_wm_jin      = 0x7f070117;
    public static final int icon_wm_location_add = 0x7f070118;
    public static final int icon_wm_logo     = 0x7f070119;
    /**
     * The plain logo's _new form comes after both _en forms: icon_wm_logo is 0x7f070119, _en
     * 0x7f07011a, _en_new 0x7f07011b and _new 0x7f07011c. So the _new variant is three past its
     * base, not one.
     */
    public static final int icon_wm_logo_en = 0x7f07011a;
    public static final int icon_wm_logo_en_new = 0x7f07011b;
    public static final int icon_wm_logo_new = 0x7f07011c;
    public static final int icon_wm_punchmark = 0x7f07011d;
    public static final int icon_wm_push1    = 0x7f07011e;
    public static final int icon_wm_push1_en = 0x7f07011f;
    /**
     * icon_wm_pushjr, _1 and _2 are consecutive at 0x7f070120, 0x7f070121 and 0x7f070122. Because
     * the digits are single, their order matches the numbers.
     */
    public static final int icon_wm_pushjr   = 0x7f070120;
    public static final int icon_wm_pushjr_1 = 0x7f070121;
    public static final int icon_wm_pushjr_2 = 0x7f070122;
    public static final int icon_wm_remove    = 0x7f070123;
    public static final int icon_wm_ri       = 0x7f070124;
    public static final int icon_wm_shield   = 0x7f070125;
    public static final int icon_wm_shui     = 0x7f070126;
    public static final int icon_wm_yin      = 0x7f070127;
    public static final int icon_wm_yunzhijia = 0x7f070128;
    public static final int icon_wm_yunzhijia_en = 0x7f070129;
    /**
     * Ten position names take 0x7f07012a to 0x7f070133 in pairs, _n then _p, for 0, 1, 2, 3 and
     * center. Within a pair the _p value is the _n value plus one; position 2, for example, is
     * 0x7f07012e and 0x7f07012f. The center pair comes last only because 'c' sorts after the
     * digits.
     */
    public static final int icon_wmposition0_n = 0x7f07012a;
    public static final int icon_wmposition0_p = 0x7f07012b;
    public static final int icon_wmposition1_n = 0x7f07012c;
    public static final int icon_wmposition1_p = 0x7f07012d;
    public static final int icon_wmposition2_n = 0x7f07012e;
    public static final int icon_wmposition2_p = 0x7f07012f;
    public static final int icon_wmposition3_n = 0x7f070130;
    public static final int icon_wmposition3_p = 0x7f070131;
    public static final int icon_wmpositioncenter_n = 0x7f070132;
    public static final int icon_wmpositioncenter_p = 0x7f070133;
    public static final int icon_xue             = 0x7f070134;
    public static final int icon_yinghao_blue = 0x7f070135;
    public static final int icon_yinghao_left  = 0x7f070136;
    public static final int icon_yinghao_right = 0x7f070137;
    public static final int icon_yintian       = 0x7f070138;
    public static final int icon_yu            = 0x7f070139;
    /**
     * A name and its _en twin are not a fixed distance apart. img_wm_address is 0x7f07013a, but
     * img_wm_address_en is 0x7f07013f, five later, because address1, address1_en, address2 and
     * address2_en sort between them. By contrast, img_wm_baby and img_wm_baby_en just below are
     * 0x7f070140 and 0x7f070141.
     */
    public static final int img_wm_address    = 0x7f07013a;
    public static final int img_wm_address1   = 0x7f07013b;
    public static final int img_wm_address1_en = 0x7f07013c;
    public static final int img_wm_address2  = 0x7f07013d;
    public static final int img_wm_address2_en = 0x7f07013e;
    public static final int img_wm_address_en = 0x7f07013f;
    public static final int img_wm_baby        = 0x7f070140;
    public static final int img_wm_baby_en     = 0x7f070141;
    public static final int img_wm_center      = 0x7f070142;
    public static final int img_wm_center_en   = 0x7f070143;
    public static final int img_wm_coordinates = 0x7f070144;
    public static final int img_wm_coordinates_en = 0x7f070145;
    public static final int img_wm_custom     = 0x7f070146;
    public static final int img_wm_custom_en  = 0x7f070147;
    public static final int img_wm_edit       = 0x7f070148;
    /**
     * The same pattern with a gap of three: img_wm_electronics is 0x7f070149 and
     * img_wm_electronics_en is 0x7f07014c, with the electronics1 pair at 0x7f07014a and 0x7f07014b
     * in between.
     */
    public static final int img_wm_electronics = 0x7f070149;
    public static final int img_wm_electronics1 = 0x7f07014a;
    public static final int img_wm_electronics1_en = 0x7f07014b;
    public static final int img_wm_electronics_en = 0x7f07014c;
    public static final int img_wm_engineer      = 0x7f07014d;
    public static final int img_wm_engineer_en   = 0x7f07014e;
    public static final int img_wm_lonlat      = 0x7f07014f;
    public static final int img_wm_moment      = 0x7f070150;
    public static final int img_wm_moment1     = 0x7f070151;
    public static final int img_wm_moment1_en = 0x7f070152;
    public static final int img_wm_moment_en   = 0x7f070153;
    public static final int img_wm_mood        = 0x7f070154;
    public static final int img_wm_mood_en     = 0x7f070155;
    public static final int img_wm_onduty     = 0x7f070156;
    public static final int img_wm_onduty1     = 0x7f070157;
    public static final int img_wm_onduty1_en = 0x7f070158;
    /**
     * img_wm_onduty_back has no _en partner in this class, and neither do img_wm_edit,
     * img_wm_lonlat, img_wm_phonebrand, img_wm_time or img_wm_time1. A name built by appending _en
     * to any of these matches no field.
     */
    public static final int img_wm_onduty_back = 0x7f070159;
    public static final int img_wm_onduty_en   = 0x7f07015a;
    public static final int img_wm_phonebrand  = 0x7f07015b;
    public static final int img_wm_red         = 0x7f07015c;
    public static final int img_wm_red_en      = 0x7f07015d;
    public static final int img_wm_security   = 0x7f07015e;
    public static final int img_wm_security_en = 0x7f07015f;
    public static final int img_wm_time        = 0x7f070160;
    public static final int img_wm_time1       = 0x7f070161;
    public static final int img_wm_weather    = 0x7f070162;
    public static final int img_wm_weather1  = 0x7f070163;
    public static final int img_wm_weather1_en = 0x7f070164;
    public static final int img_wm_weather_en = 0x7f070165;
    public static final int img_wm_work      = 0x7f070166;
    public static final int img_wm_work1      = 0x7f070167;
    public static final int img_wm_work1_en  = 0x7f070168;
    public static final int img_wm_work2     = 0x7f070169;
    public static final int img_wm_work2_en  = 0x7f07016a;
    public static final int img_wm_work_en   = 0x7f07016b;
    /**
     * The seven kuang_ names fill 0x7f07016c to 0x7f070172. kuang_18258b sorts first because
     * digits precede letters.
     */
    public static final int kuang_18258b      = 0x7f07016c;
    public static final int kuang_black      = 0x7f07016d;
    public static final int kuang_blue        = 0x7f07016e;
    public static final int kuang_blue1      = 0x7f07016f;
    public static final int kuang_blue2        = 0x7f070170;
    public static final int kuang_gay       = 0x7f070171;
    public static final int kuang_yellow  = 0x7f070172;
    public static final int live_loading_anim = 0x7f070173;
    public static final int live_loading_background = 0x7f070174;
    /**
     * The ten material_ names fill 0x7f070175 to 0x7f07017e. mediation_btn_bg_creative follows at
     * 0x7f07017f, ahead of the mtrl_ names, because 'e' sorts before 't'.
     */
    public static final int material_cursor_drawable = 0x7f070175;
    public static final int material_ic_calendar_black_24dp = 0x7f070176;
    public static final int material_ic_clear_black_24dp = 0x7f070177;
    public static final int material_ic_edit_black_24dp     = 0x7f070178;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070179;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07017a;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07017b;
    public static final int material_ic_keyboard_arrow_right_black_24dp  = 0x7f07017c;
    public static final int material_ic_menu_arrow_down_black_24dp  = 0x7f07017d;
    public static final int material_ic_menu_arrow_up_black_24dp  = 0x7f07017e;
    public static final int mediation_btn_bg_creative = 0x7f07017f;
    /**
     * The ten mtrl_ names fill 0x7f070180 to 0x7f070189 without a gap.
     */
    public static final int mtrl_dialog_background                            = 0x7f070180;
    public static final int mtrl_dropdown_arrow                               = 0x7f070181;
    public static final int mtrl_ic_arrow_drop_down                             = 0x7f070182;
    public static final int mtrl_ic_arrow_drop_up                              = 0x7f070183;
    public static final int mtrl_ic_cancel                                    = 0x7f070184;
    public static final int mtrl_ic_error                                     = 0x7f070185;
    public static final int mtrl_navigation_bar_item_background             = 0x7f070186;
    public static final int mtrl_popupmenu_background                        = 0x7f070187;
    public static final int mtrl_popupmenu_background_overlay               = 0x7f070188;
    public static final int mtrl_tabs_default_indicator                            = 0x7f070189;
    public static final int navigation_empty_icon                                = 0x7f07018a;
    /**
     * The eleven notification_ names take 0x7f07018b to 0x7f070195.
     * notify_panel_notification_icon_bg follows at 0x7f070196 because 'i' in 'notifi' sorts before
     * 'y' in 'notify'.
     */
    public static final int notification_action_background                            = 0x7f07018b;
    public static final int notification_bg                        = 0x7f07018c;
    public static final int notification_bg_low                    = 0x7f07018d;
    public static final int notification_bg_low_normal              = 0x7f07018e;
    public static final int notification_bg_low_pressed              = 0x7f07018f;
    public static final int notification_bg_normal                = 0x7f070190;
    public static final int notification_bg_normal_pressed            = 0x7f070191;
    public static final int notification_icon_background           = 0x7f070192;
    public static final int notification_template_icon_bg           = 0x7f070193;
    public static final int notification_template_icon_low_bg     = 0x7f070194;
    public static final int notification_tile_bg                     = 0x7f070195;
    public static final int notify_panel_notification_icon_bg        = 0x7f070196;
    public static final int privacy_dialog_bg                       = 0x7f070197;
    public static final int progress_drawable                            = 0x7f070198;
    /**
     * Here a single digit in the name does line up with the ids. color0 to color4 are 0x7f070199
     * to 0x7f07019d, so colorN is 0x7f070199 + N for N from 0 to 4; color3, for example, is
     * 0x7f07019c. That relation comes from listing order alone, as the icon_camerareplay_ names
     * show.
     */
    public static final int project_theme_color0_show_half            = 0x7f070199;
    public static final int project_theme_color1_show_half             = 0x7f07019a;
    public static final int project_theme_color2_show_half            = 0x7f07019b;
    public static final int project_theme_color3_show_half             = 0x7f07019c;
    public static final int project_theme_color4_show_half             = 0x7f07019d;
    public static final int pt_theme01                               = 0x7f07019e;
    public static final int pushjr_incline                            = 0x7f07019f;
    public static final int ring_white                              = 0x7f0701a0;
    public static final int ring_white_empty                     = 0x7f0701a1;
    public static final int startinfo                              = 0x7f0701a2;
    public static final int startinfo_en                           = 0x7f0701a3;
    public static final int stroke_white_25                       = 0x7f0701a4;
    public static final int test_custom_background                            = 0x7f0701a5;
    public static final int tooltip_frame_dark                        = 0x7f0701a6;
    public static final int tooltip_frame_light                        = 0x7f0701a7;
    public static final int translucent_black                         = 0x7f0701a8;
    public static final int triangle_blue                            = 0x7f0701a9;
    /**
     * First of the tt_ names, the largest block, which runs to tt_wriggle_union_white at
     * 0x7f07023e. It holds 0x23e - 0x1aa + 1 = 149 constants.
     */
    public static final int tt_ad_cover_btn_begin_bg                 = 0x7f0701aa;
    public static final int tt_ad_cover_btn_draw_begin_bg            = 0x7f0701ab;
    public static final int tt_ad_download_progress_bar_horizontal   = 0x7f0701ac;
    public static final int tt_ad_logo                               = 0x7f0701ad;
    public static final int tt_ad_logo_backup                        = 0x7f0701ae;
    public static final int tt_ad_logo_new                           = 0x7f0701af;
    public static final int tt_ad_logo_small                         = 0x7f0701b0;
    public static final int tt_ad_skip_btn_bg                        = 0x7f0701b1;
    /**
     * The three tt_adapter_ names sit together at 0x7f0701b2, 0x7f0701b3 and 0x7f0701b4, ordered
     * by the text between tt_adapter_ and _logo.
     */
    public static final int tt_adapter_baidu_logo                    = 0x7f0701b2;
    public static final int tt_adapter_gdt_logo                      = 0x7f0701b3;
    public static final int tt_adapter_ks_logo                       = 0x7f0701b4;
    public static final int tt_adl_action_bg                         = 0x7f0701b5;
    public static final int tt_adl_action_new_bg                     = 0x7f0701b6;
    public static final int tt_adl_download_progress_bar_horizontal  = 0x7f0701b7;
    public static final int tt_adl_download_progress_bar_horizontal_new = 0x7f0701b8;
    public static final int tt_adl_install_action_bg                 = 0x7f0701b9;
    public static final int tt_app_detail_back_btn                   = 0x7f0701ba;
    public static final int tt_app_detail_black                      = 0x7f0701bb;
    public static final int tt_app_detail_info                       = 0x7f0701bc;
    public static final int tt_appdownloader_action_bg               = 0x7f0701bd;
    public static final int tt_appdownloader_action_new_bg           = 0x7f0701be;
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0701bf;
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f0701c0;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0701c1;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0701c2;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0701c3;
    public static final int tt_arrow_down                             = 0x7f0701c4;
    public static final int tt_arrow_left                             = 0x7f0701c5;
    public static final int tt_arrow_right                            = 0x7f0701c6;
    public static final int tt_arrow_up                               = 0x7f0701c7;
    public static final int tt_back_video                            = 0x7f0701c8;
    public static final int tt_blue_hand                             = 0x7f0701c9;
    public static final int tt_browser_progress_style                = 0x7f0701ca;
    public static final int tt_close_btn                             = 0x7f0701cb;
    public static final int tt_close_move_details_normal             = 0x7f0701cc;
    public static final int tt_copy_privacy_url_btn                  = 0x7f0701cd;
    public static final int tt_coupon_bg                            = 0x7f0701ce;
    public static final int tt_dislike                               = 0x7f0701cf;
    public static final int tt_dislike_icon                          = 0x7f0701d0;
    public static final int tt_dislike_icon2                         = 0x7f0701d1;
    public static final int tt_dislike_icon_inter_night              = 0x7f0701d2;
    public static final int tt_dislike_icon_night                    = 0x7f0701d3;
    public static final int tt_download_btn_bg                       = 0x7f0701d4;
    public static final int tt_download_dialog_btn_bg                = 0x7f0701d5;
    public static final int tt_ecomm_page_backup_img                 = 0x7f0701d6;
    public static final int tt_ecomm_page_btn_bg                     = 0x7f0701d7;
    public static final int tt_ecomm_page_line                       = 0x7f0701d8;
    public static final int tt_enlarge_video                         = 0x7f0701d9;
    public static final int tt_forward_video                         = 0x7f0701da;
    public static final int tt_ic_back_light                         = 0x7f0701db;
    public static final int tt_ic_top_again_bg                       = 0x7f0701dc;
    public static final int tt_ic_top_arrow_right                    = 0x7f0701dd;
    public static final int tt_icon_live_video                       = 0x7f0701de;
    public static final int tt_im_fs_handle                          = 0x7f0701df;
    public static final int tt_im_fs_tip                             = 0x7f0701e0;
    public static final int tt_live_ad_loading_btn_status           = 0x7f0701e1;
    public static final int tt_live_ad_status_icon                   = 0x7f0701e2;
    public static final int tt_live_avatar_bg                        = 0x7f0701e3;
    public static final int tt_live_feed_status_icon                 = 0x7f0701e4;
    public static final int tt_live_icon_red                         = 0x7f0701e5;
    public static final int tt_live_loading                          = 0x7f0701e6;
    public static final int tt_live_video_loading_progress           = 0x7f0701e7;
    public static final int tt_lu_backup_img                         = 0x7f0701e8;
    public static final int tt_mute                                  = 0x7f0701e9;
    public static final int tt_new_pause_video                       = 0x7f0701ea;
    public static final int tt_new_play_video                        = 0x7f0701eb;
    public static final int tt_normalscreen_loading                  = 0x7f0701ec;
    public static final int tt_open_app_detail_download_btn_bg       = 0x7f0701ed;
    public static final int tt_open_app_detail_list_item             = 0x7f0701ee;
    public static final int tt_play_movebar_textpage                 = 0x7f0701ef;
    public static final int tt_playable_btn_bk                       = 0x7f0701f0;
    public static final int tt_playable_game_icon                    = 0x7f0701f1;
    /**
     * The empty and full star pair is adjacent, 0x7f0701f2 then 0x7f0701f3, with empty first
     * purely by spelling.
     */
    public static final int tt_ratingbar_empty_star2                 = 0x7f0701f2;
    public static final int tt_ratingbar_full_star2                  = 0x7f0701f3;
    public static final int tt_refreshing_video_textpage             = 0x7f0701f4;
    public static final int tt_refreshing_video_textpage_normal      = 0x7f0701f5;
    public static final int tt_refreshing_video_textpage_pressed     = 0x7f0701f6;
    public static final int tt_retain_gift                           = 0x7f0701f7;
    public static final int tt_reward_again_gift                     = 0x7f0701f8;
    public static final int tt_reward_auth_gold_icon                 = 0x7f0701f9;
    public static final int tt_reward_box_time_bg                    = 0x7f0701fa;
    public static final int tt_reward_browse_multi_icon              = 0x7f0701fb;
    public static final int tt_reward_chest_box                      = 0x7f0701fc;
    public static final int tt_reward_chest_btn_bg                   = 0x7f0701fd;
    /**
     * gift2 at 0x7f0701fe precedes gift_open2 at 0x7f0701ff because '2' sorts before '_'.
     */
    public static final int tt_reward_chest_gift2                   = 0x7f0701fe;
    public static final int tt_reward_chest_gift_open2              = 0x7f0701ff;
    public static final int tt_reward_chest_tip                     = 0x7f070200;
    public static final int tt_reward_coin                           = 0x7f070201;
    public static final int tt_reward_dislike_icon                   = 0x7f070202;
    public static final int tt_reward_full_feedback                  = 0x7f070203;
    public static final int tt_reward_full_mute                      = 0x7f070204;
    public static final int tt_reward_full_unmute                    = 0x7f070205;
    public static final int tt_right_arrow                           = 0x7f070206;
    public static final int tt_saas_close                            = 0x7f070207;
    public static final int tt_shadow_fullscreen_top                 = 0x7f070208;
    public static final int tt_shop_page_red_bag                     = 0x7f070209;
    public static final int tt_shop_page_return                      = 0x7f07020a;
    public static final int tt_shrink_fullscreen                     = 0x7f07020b;
    public static final int tt_shrink_video                          = 0x7f07020c;
    public static final int tt_skip_btn                              = 0x7f07020d;
    public static final int tt_splash_ad_backup_bg                   = 0x7f07020e;
    public static final int tt_splash_ad_backup_btn_bg              = 0x7f07020f;
    public static final int tt_splash_arrow                         = 0x7f070210;
    public static final int tt_splash_card_btn_bg                = 0x7f070211;
    public static final int tt_splash_card_close               = 0x7f070212;
    public static final int tt_splash_card_feedback_bg      = 0x7f070213;
    public static final int tt_splash_card_shake               = 0x7f070214;
    public static final int tt_splash_click_bar_go           = 0x7f070215;
    public static final int tt_splash_hand                 = 0x7f070216;
    public static final int tt_splash_hand2                = 0x7f070217;
    public static final int tt_splash_hand3                = 0x7f070218;
    public static final int tt_splash_mute                    = 0x7f070219;
    public static final int tt_splash_rock                  = 0x7f07021a;
    public static final int tt_splash_shake_hand         = 0x7f07021b;
    public static final int tt_splash_slide_right_bg      = 0x7f07021c;
    public static final int tt_splash_slide_right_circle      = 0x7f07021d;
    /**
     * tt_splash_slide_up_10 at 0x7f07021e precedes the _arrow, _bg, _circle and _finger forms,
     * 0x7f07021f to 0x7f070222, because a digit sorts before any lowercase letter.
     */
    public static final int tt_splash_slide_up_10             = 0x7f07021e;
    public static final int tt_splash_slide_up_arrow             = 0x7f07021f;
    public static final int tt_splash_slide_up_bg               = 0x7f070220;
    public static final int tt_splash_slide_up_circle           = 0x7f070221;
    public static final int tt_splash_slide_up_finger             = 0x7f070222;
    public static final int tt_splash_twist                          = 0x7f070223;
    public static final int tt_splash_unlock_btn_bg                  = 0x7f070224;
    public static final int tt_splash_unlock_icon_empty              = 0x7f070225;
    public static final int tt_splash_unlock_image_arrow             = 0x7f070226;
    public static final int tt_splash_unlock_image_go              = 0x7f070227;
    public static final int tt_splash_unmute                       = 0x7f070228;
    public static final int tt_star                                  = 0x7f070229;
    public static final int tt_star_empty_bg                          = 0x7f07022a;
    public static final int tt_star_full_bg                           = 0x7f07022b;
    public static final int tt_star_thick                           = 0x7f07022c;
    public static final int tt_stop_movebar_textpage               = 0x7f07022d;
    public static final int tt_suggestion_logo                     = 0x7f07022e;
    public static final int tt_tooltip_people                          = 0x7f07022f;
    public static final int tt_ugen_back                           = 0x7f070230;
    public static final int tt_ugen_close                         = 0x7f070231;
    public static final int tt_ugen_logo                              = 0x7f070232;
    public static final int tt_ugen_muted                      = 0x7f070233;
    public static final int tt_ugen_rating_star               = 0x7f070234;
    public static final int tt_ugen_unmuted                      = 0x7f070235;
    public static final int tt_unmute                  = 0x7f070236;
    public static final int tt_user                         = 0x7f070237;
    public static final int tt_video_close_drawable          = 0x7f070238;
    public static final int tt_video_loading_progress_bar      = 0x7f070239;
    public static final int tt_white_hand                      = 0x7f07023a;
    public static final int tt_white_righterbackicon_titlebar = 0x7f07023b;
    public static final int tt_white_slide_up                 = 0x7f07023c;
    public static final int tt_wriggle_union                  = 0x7f07023d;
    public static final int tt_wriggle_union_white            = 0x7f07023e;
    /**
     * The ttdownloader_ names follow every tt_ name because '_' sorts before 'd'. The eleven of
     * them fill 0x7f07023f to 0x7f070249.
     */
    public static final int ttdownloader_bg_appinfo_btn       = 0x7f07023f;
    public static final int ttdownloader_bg_appinfo_dialog    = 0x7f070240;
    public static final int ttdownloader_bg_button_blue_corner = 0x7f070241;
    public static final int ttdownloader_bg_kllk_btn1         = 0x7f070242;
    public static final int ttdownloader_bg_kllk_btn2         = 0x7f070243;
    public static final int ttdownloader_bg_transparent       = 0x7f070244;
    public static final int ttdownloader_bg_white_corner      = 0x7f070245;
    public static final int ttdownloader_dash_line            = 0x7f070246;
    public static final int ttdownloader_icon_back_arrow      = 0x7f070247;
    public static final int ttdownloader_icon_download        = 0x7f070248;
    public static final int ttdownloader_icon_yes             = 0x7f070249;
    /**
     * The only name starting with v, at 0x7f07024a, between the ttdownloader_ block and the wm_
     * names.
     */
    public static final int val_timeselect                    = 0x7f07024a;
    /**
     * Here each _en name directly follows its plain one, for example wm_punchmark at 0x7f070251
     * and wm_punchmark_en at 0x7f070252, because no other name sorts between them. wm_block and
     * wm_block_blue open the block at 0x7f07024b and 0x7f07024c.
     */
    public static final int wm_block                         = 0x7f07024b;
    public static final int wm_block_blue                      = 0x7f07024c;
    public static final int wm_ddmoment                       = 0x7f07024d;
    public static final int wm_ddmoment_en                    = 0x7f07024e;
    public static final int wm_punchjr                    = 0x7f07024f;
    public static final int wm_punchjr_en                 = 0x7f070250;
    public static final int wm_punchmark                 = 0x7f070251;
    public static final int wm_punchmark_en               = 0x7f070252;
    public static final int wm_punchrecord              = 0x7f070253;
    public static final int wm_punchrecord_en       = 0x7f070254;
    /**
     * Highest value in the class, 0x7f070255, which is 0x255 - 0x006 = 591 steps after the first
     * constant, making 592 constants in all. Every value is below Integer.MAX_VALUE, so all are
     * positive ints that compare and sort without sign trouble.
     */
    public static final int xiangchangpaishe      = 0x7f070255;
}
