/*
 * Binds drawable resource names to the integer identifiers that Android resource APIs, such as
 * Resources.getDrawable or ImageView.setImageResource, accept in place of a name. Every member is
 * a public static final int with a literal value, so there are no methods, no mutable state and no
 * call order to respect; callers read a field through the class name. Values rise strictly from
 * the first field to the last, so no two names share an identifier. Runs of consecutive values are
 * broken by gaps at several points.
 */
package com.bytedance.gromore;

/**
 * Declared final and holding only static fields, the class is read through its name and never
 * needs an instance; reading a field has no side effects beyond yielding its number.
 */
public final class R$drawable {
  /**
   * Each field is static final with a constant initializer, which makes it a compile-time
   * constant. javac copies the number into every class that reads it, so changing a value here
   * without recompiling those readers leaves them with the old number. The fields can also serve
   * as switch case labels, where two equal values would stop the switch from compiling.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;

  /**
   * Every identifier here is positive and nonzero, so code that treats 0 as "no drawable",
   * following the platform's Resources.ID_NULL convention, cannot mistake any of these fields for
   * an absent resource.
   */
  public static final int abc_action_bar_item_background_material = 2131165191;

  public static final int abc_btn_borderless_material = 2131165192;

  /**
   * Worked gap: this field is 2131165193 and the next one is 2131165195, so no field in this class
   * holds 2131165194. A reverse lookup from number to name, built by scanning these fields, would
   * come back empty for that value.
   */
  public static final int abc_btn_check_material = 2131165193;

  /**
   * The _000 and _015 names are separate fields with consecutive values 2131165195 and 2131165196,
   * not two frames under one identifier; each must be requested through its own field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165195;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165196;

  public static final int abc_btn_colored_material = 2131165197;

  public static final int abc_btn_default_mtrl_shape = 2131165198;

  public static final int abc_btn_radio_material = 2131165199;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165201;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165202;

  /**
   * The suffixes 00001 and 00012 differ by eleven, while the values 2131165203 and 2131165204
   * differ by one. The numbers inside names therefore say nothing about the distance between
   * identifiers, and one field's value should not be computed from another's name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165203;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165204;

  public static final int abc_cab_background_internal_bg = 2131165205;

  public static final int abc_cab_background_top_material = 2131165206;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165207;

  public static final int abc_control_background_material = 2131165208;

  public static final int abc_dialog_material_background = 2131165209;

  public static final int abc_edit_text_material = 2131165210;

  public static final int abc_ic_ab_back_material = 2131165211;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165212;

  public static final int abc_ic_clear_material = 2131165213;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165214;

  public static final int abc_ic_go_search_api_material = 2131165215;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165216;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165217;

  public static final int abc_ic_menu_overflow_material = 2131165218;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165219;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165220;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165221;

  public static final int abc_ic_search_api_material = 2131165222;

  public static final int abc_ic_voice_search_api_material = 2131165223;

  /**
   * The holo_dark and holo_light variants are distinct names with their own identifiers,
   * 2131165224 and 2131165225. Choosing between them is left to whoever reads these fields,
   * because a resource qualifier never becomes part of a field name.
   */
  public static final int abc_item_background_holo_dark = 2131165224;

  public static final int abc_item_background_holo_light = 2131165225;

  public static final int abc_list_divider_material = 2131165226;

  public static final int abc_list_divider_mtrl_alpha = 2131165227;

  public static final int abc_list_focused_holo = 2131165228;

  public static final int abc_list_longpressed_holo = 2131165229;

  public static final int abc_list_pressed_holo_dark = 2131165230;

  public static final int abc_list_pressed_holo_light = 2131165231;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165232;

  public static final int abc_list_selector_background_transition_holo_light = 2131165233;

  public static final int abc_list_selector_disabled_holo_dark = 2131165234;

  public static final int abc_list_selector_disabled_holo_light = 2131165235;

  public static final int abc_list_selector_holo_dark = 2131165236;

  public static final int abc_list_selector_holo_light = 2131165237;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165238;

  public static final int abc_popup_background_mtrl_mult = 2131165239;

  public static final int abc_ratingbar_indicator_material = 2131165240;

  public static final int abc_ratingbar_material = 2131165241;

  public static final int abc_ratingbar_small_material = 2131165242;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165243;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165244;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165245;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165246;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165247;

  public static final int abc_seekbar_thumb_material = 2131165248;

  public static final int abc_seekbar_tick_mark_material = 2131165249;

  public static final int abc_seekbar_track_material = 2131165250;

  public static final int abc_spinner_mtrl_am_alpha = 2131165251;

  public static final int abc_spinner_textfield_background_material = 2131165252;

  /**
   * Another break: the previous field is 2131165252 and this one is 2131165255, so 2131165253 and
   * 2131165254 are held by no field here.
   */
  public static final int abc_switch_thumb_material = 2131165255;

  public static final int abc_switch_track_mtrl_alpha = 2131165256;

  public static final int abc_tab_indicator_material = 2131165257;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165258;

  public static final int abc_text_cursor_material = 2131165259;

  /**
   * abc_text_cursor_material ends at 2131165259 and this field starts at 2131165263, so the three
   * values 2131165260 through 2131165262 have no field in this class.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131165263;

  public static final int abc_textfield_default_mtrl_alpha = 2131165264;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165265;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165266;

  public static final int abc_textfield_search_material = 2131165267;

  public static final int abc_vector_test = 2131165268;

  /**
   * The abc_ names stop at 2131165268 and this field resumes at 2131165284, a step of 16, so
   * fifteen values between them are unbound here. Field order and value order still agree across
   * the jump.
   */
  public static final int bg_round_blue = 2131165284;

  public static final int bg_round_white = 2131165285;

  /**
   * This is the widest step in the class: bg_round_white is 2131165285 and this field is
   * 2131165555, a difference of 270, which leaves 269 values with no field. An array indexed by
   * value minus the smallest identifier would need 2131165769 - 2131165190 + 1 = 580 slots to
   * cover only 247 fields.
   */
  public static final int live_loading_anim = 2131165555;

  public static final int live_loading_background = 2131165556;

  /**
   * From live_loading_background at 2131165556 to this field at 2131165579, the 22 values in
   * between belong to no field here.
   */
  public static final int notification_action_background = 2131165579;

  public static final int notification_bg = 2131165580;

  public static final int notification_bg_low = 2131165581;

  public static final int notification_bg_low_normal = 2131165582;

  public static final int notification_bg_low_pressed = 2131165583;

  public static final int notification_bg_normal = 2131165584;

  public static final int notification_bg_normal_pressed = 2131165585;

  public static final int notification_icon_background = 2131165586;

  public static final int notification_template_icon_bg = 2131165587;

  public static final int notification_template_icon_low_bg = 2131165588;

  public static final int notification_tile_bg = 2131165589;

  public static final int notify_panel_notification_icon_bg = 2131165590;

  /**
   * notify_panel_notification_icon_bg is 2131165590 and this field is 2131165606, so fifteen
   * values between them are unbound.
   */
  public static final int tooltip_frame_dark = 2131165606;

  public static final int tooltip_frame_light = 2131165607;

  /**
   * tooltip_frame_light is 2131165607 and this field is 2131165612, which leaves four values
   * unbound.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 2131165612;

  public static final int tt_ad_logo = 2131165613;

  public static final int tt_ad_logo_backup = 2131165614;

  public static final int tt_ad_logo_new = 2131165615;

  public static final int tt_ad_logo_small = 2131165616;

  public static final int tt_ad_skip_btn_bg = 2131165617;

  public static final int tt_adapter_baidu_logo = 2131165618;

  public static final int tt_adapter_gdt_logo = 2131165619;

  public static final int tt_adapter_ks_logo = 2131165620;

  public static final int tt_adl_action_bg = 2131165621;

  public static final int tt_adl_action_new_bg = 2131165622;

  public static final int tt_adl_download_progress_bar_horizontal = 2131165623;

  public static final int tt_adl_download_progress_bar_horizontal_new = 2131165624;

  public static final int tt_adl_install_action_bg = 2131165625;

  public static final int tt_app_detail_back_btn = 2131165626;

  public static final int tt_app_detail_black = 2131165627;

  public static final int tt_app_detail_info = 2131165628;

  public static final int tt_appdownloader_action_bg = 2131165629;

  public static final int tt_appdownloader_action_new_bg = 2131165630;

  public static final int tt_appdownloader_ad_detail_download_progress = 2131165631;

  public static final int tt_appdownloader_detail_download_success_bg = 2131165632;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131165633;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131165634;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131165635;

  public static final int tt_arrow_down = 2131165636;

  public static final int tt_arrow_left = 2131165637;

  public static final int tt_arrow_right = 2131165638;

  public static final int tt_arrow_up = 2131165639;

  public static final int tt_back_video = 2131165640;

  public static final int tt_blue_hand = 2131165641;

  public static final int tt_browser_progress_style = 2131165642;

  public static final int tt_close_btn = 2131165643;

  public static final int tt_close_move_details_normal = 2131165644;

  public static final int tt_copy_privacy_url_btn = 2131165645;

  public static final int tt_coupon_bg = 2131165646;

  /**
   * This is the last break, since tt_coupon_bg is 2131165646 and this field is 2131165648. From
   * here to the end of the class, 122 fields take 2131165648 through 2131165769 without a gap.
   * Each field in that run equals 2131165648 plus its zero-based position, so
   * tt_dislike_icon_night, three places later, is 2131165651.
   */
  public static final int tt_dislike_icon = 2131165648;

  public static final int tt_dislike_icon2 = 2131165649;

  public static final int tt_dislike_icon_inter_night = 2131165650;

  /**
   * The _night ending is part of the name, so this is its own identifier, 2131165651, rather than
   * an alternative the platform picks for tt_dislike_icon in night mode; code has to choose it
   * explicitly.
   */
  public static final int tt_dislike_icon_night = 2131165651;

  public static final int tt_download_btn_bg = 2131165652;

  public static final int tt_download_dialog_btn_bg = 2131165653;

  public static final int tt_ecomm_page_backup_img = 2131165654;

  public static final int tt_ecomm_page_btn_bg = 2131165655;

  public static final int tt_ecomm_page_line = 2131165656;

  public static final int tt_enlarge_video = 2131165657;

  public static final int tt_forward_video = 2131165658;

  public static final int tt_ic_back_light = 2131165659;

  public static final int tt_ic_top_again_bg = 2131165660;

  public static final int tt_ic_top_arrow_right = 2131165661;

  public static final int tt_icon_live_video = 2131165662;

  public static final int tt_im_fs_handle = 2131165663;

  public static final int tt_im_fs_tip = 2131165664;

  public static final int tt_live_ad_loading_btn_status = 2131165665;

  public static final int tt_live_ad_status_icon = 2131165666;

  public static final int tt_live_avatar_bg = 2131165667;

  public static final int tt_live_feed_status_icon = 2131165668;

  public static final int tt_live_icon_red = 2131165669;

  /**
   * Similar names do not share values: tt_live_loading is 2131165670, while live_loading_anim is
   * 2131165555 and live_loading_background is 2131165556.
   */
  public static final int tt_live_loading = 2131165670;

  public static final int tt_live_video_loading_progress = 2131165671;

  public static final int tt_lu_backup_img = 2131165672;

  public static final int tt_mute = 2131165673;

  public static final int tt_new_pause_video = 2131165674;

  public static final int tt_new_play_video = 2131165675;

  public static final int tt_normalscreen_loading = 2131165676;

  public static final int tt_open_app_detail_download_btn_bg = 2131165677;

  public static final int tt_open_app_detail_list_item = 2131165678;

  public static final int tt_play_movebar_textpage = 2131165679;

  public static final int tt_playable_btn_bk = 2131165680;

  public static final int tt_playable_game_icon = 2131165681;

  public static final int tt_ratingbar_empty_star2 = 2131165682;

  public static final int tt_ratingbar_full_star2 = 2131165683;

  public static final int tt_refreshing_video_textpage = 2131165684;

  public static final int tt_refreshing_video_textpage_normal = 2131165685;

  public static final int tt_refreshing_video_textpage_pressed = 2131165686;

  public static final int tt_retain_gift = 2131165687;

  public static final int tt_reward_again_gift = 2131165688;

  public static final int tt_reward_auth_gold_icon = 2131165689;

  public static final int tt_reward_box_time_bg = 2131165690;

  public static final int tt_reward_browse_multi_icon = 2131165691;

  public static final int tt_reward_chest_box = 2131165692;

  public static final int tt_reward_chest_btn_bg = 2131165693;

  public static final int tt_reward_chest_gift2 = 2131165694;

  public static final int tt_reward_chest_gift_open2 = 2131165695;

  public static final int tt_reward_chest_tip = 2131165696;

  public static final int tt_reward_coin = 2131165697;

  public static final int tt_reward_dislike_icon = 2131165698;

  public static final int tt_reward_full_feedback = 2131165699;

  public static final int tt_reward_full_mute = 2131165700;

  public static final int tt_reward_full_unmute = 2131165701;

  public static final int tt_right_arrow = 2131165702;

  public static final int tt_saas_close = 2131165703;

  public static final int tt_shadow_fullscreen_top = 2131165704;

  public static final int tt_shop_page_red_bag = 2131165705;

  public static final int tt_shop_page_return = 2131165706;

  public static final int tt_shrink_fullscreen = 2131165707;

  public static final int tt_shrink_video = 2131165708;

  public static final int tt_skip_btn = 2131165709;

  public static final int tt_splash_ad_backup_bg = 2131165710;

  public static final int tt_splash_ad_backup_btn_bg = 2131165711;

  public static final int tt_splash_arrow = 2131165712;

  public static final int tt_splash_card_btn_bg = 2131165713;

  public static final int tt_splash_card_close = 2131165714;

  public static final int tt_splash_card_feedback_bg = 2131165715;

  public static final int tt_splash_card_shake = 2131165716;

  public static final int tt_splash_click_bar_go = 2131165717;

  public static final int tt_splash_hand = 2131165718;

  public static final int tt_splash_hand2 = 2131165719;

  public static final int tt_splash_hand3 = 2131165720;

  public static final int tt_splash_mute = 2131165721;

  public static final int tt_splash_rock = 2131165722;

  public static final int tt_splash_shake_hand = 2131165723;

  public static final int tt_splash_slide_right_bg = 2131165724;

  public static final int tt_splash_slide_right_circle = 2131165725;

  /**
   * tt_splash_slide_up_10 sorts before tt_splash_slide_up_arrow because the character '1' precedes
   * 'a' in character codes. Its value, 2131165726, is one below the arrow's 2131165727, in keeping
   * with values rising in field order.
   */
  public static final int tt_splash_slide_up_10 = 2131165726;

  public static final int tt_splash_slide_up_arrow = 2131165727;

  public static final int tt_splash_slide_up_bg = 2131165728;

  public static final int tt_splash_slide_up_circle = 2131165729;

  public static final int tt_splash_slide_up_finger = 2131165730;

  public static final int tt_splash_twist = 2131165731;

  public static final int tt_splash_unlock_btn_bg = 2131165732;

  public static final int tt_splash_unlock_icon_empty = 2131165733;

  public static final int tt_splash_unlock_image_arrow = 2131165734;

  public static final int tt_splash_unlock_image_go = 2131165735;

  public static final int tt_splash_unmute = 2131165736;

  public static final int tt_star = 2131165737;

  public static final int tt_star_empty_bg = 2131165738;

  public static final int tt_star_full_bg = 2131165739;

  public static final int tt_star_thick = 2131165740;

  public static final int tt_stop_movebar_textpage = 2131165741;

  public static final int tt_suggestion_logo = 2131165742;

  public static final int tt_tooltip_people = 2131165743;

  public static final int tt_ugen_back = 2131165744;

  public static final int tt_ugen_close = 2131165745;

  public static final int tt_ugen_logo = 2131165746;

  public static final int tt_ugen_muted = 2131165747;

  public static final int tt_ugen_rating_star = 2131165748;

  public static final int tt_ugen_unmuted = 2131165749;

  public static final int tt_unmute = 2131165750;

  public static final int tt_user = 2131165751;

  public static final int tt_video_close_drawable = 2131165752;

  public static final int tt_video_loading_progress_bar = 2131165753;

  public static final int tt_white_hand = 2131165754;

  public static final int tt_white_righterbackicon_titlebar = 2131165755;

  public static final int tt_white_slide_up = 2131165756;

  public static final int tt_wriggle_union = 2131165757;

  public static final int tt_wriggle_union_white = 2131165758;

  /**
   * The tt_ fields end at 2131165758 and the ttdownloader_ fields start at 2131165759. Because '_'
   * (95) sorts before 'd' (100), the two groups do not interleave and each occupies one contiguous
   * range.
   */
  public static final int ttdownloader_bg_appinfo_btn = 2131165759;

  public static final int ttdownloader_bg_appinfo_dialog = 2131165760;

  public static final int ttdownloader_bg_button_blue_corner = 2131165761;

  public static final int ttdownloader_bg_kllk_btn1 = 2131165762;

  public static final int ttdownloader_bg_kllk_btn2 = 2131165763;

  public static final int ttdownloader_bg_transparent = 2131165764;

  public static final int ttdownloader_bg_white_corner = 2131165765;

  public static final int ttdownloader_dash_line = 2131165766;

  public static final int ttdownloader_icon_back_arrow = 2131165767;

  public static final int ttdownloader_icon_download = 2131165768;

  /**
   * This field holds the largest value, 2131165769, which is 579 above the smallest,
   * abc_ab_share_pack_mtrl_alpha at 2131165190. Every value fits in a signed int, whose maximum
   * 2147483647 lies 16317878 above this one, so sorting or comparing these identifiers as ints
   * keeps their order.
   */
  public static final int ttdownloader_icon_yes = 2131165769;
}
