/*
 * Holds the integer ids of string resources, one public static final int per name, so code can
 * pass an id such as tt_cancel to the platform's resource lookup instead of holding the text
 * itself. Each value is a compile-time constant, so classes that read these fields compile the
 * number into their own bytecode and keep no link back to this class. A value here is only useful
 * while it matches the entry with the same name in the packaged resource table.
 */
package com.bytedance.gromore;

/**
 * Declares only static fields and no constructor, so Java supplies the implicit public no-argument
 * one; nothing needs an instance, and being final it cannot be subclassed to add or shadow ids.
 */
public final class R$string {
  /**
   * The first two fields do not follow the numeric order of the rest: 2131755299 and 2131755336
   * sit between the other blocks. Nothing in this class depends on declaration order, because
   * callers look strings up by id value and never by field position.
   */
  public static final int search_menu_title = 2131755299;
  /**
   * Its id, 2131755336, is 37 above search_menu_title's 2131755299, so ids in this class are
   * unique but not contiguous across the whole file.
   */
  public static final int status_bar_notification_info_overflow = 2131755336;
  /**
   * Starts a block of 27 fields whose ids rise by exactly one per line, from 2131755017 here to
   * 2131755043 at abc_toolbar_collapse_description. Adding, removing or reordering a field by hand
   * would leave it out of step with the resource table, so a matching lookup would return a
   * different string or fail.
   */
  public static final int abc_action_bar_home_description = 2131755017;
  public static final int abc_action_bar_up_description = 2131755018;
  public static final int abc_action_menu_overflow_description = 2131755019;
  public static final int abc_action_mode_done = 2131755020;
  public static final int abc_activity_chooser_view_see_all = 2131755021;
  public static final int abc_activitychooserview_choose_application = 2131755022;
  public static final int abc_capital_off = 2131755023;
  public static final int abc_capital_on = 2131755024;
  /**
   * The shortcut-label fields here are separate entries with their own ids even where their names
   * share a prefix; two names never share a value anywhere in this class.
   */
  public static final int abc_menu_alt_shortcut_label = 2131755025;
  public static final int abc_menu_ctrl_shortcut_label = 2131755026;
  public static final int abc_menu_delete_shortcut_label = 2131755027;
  public static final int abc_menu_enter_shortcut_label = 2131755028;
  public static final int abc_menu_function_shortcut_label = 2131755029;
  public static final int abc_menu_meta_shortcut_label = 2131755030;
  public static final int abc_menu_shift_shortcut_label = 2131755031;
  public static final int abc_menu_space_shortcut_label = 2131755032;
  public static final int abc_menu_sym_shortcut_label = 2131755033;
  public static final int abc_prepend_shortcut_label = 2131755034;
  public static final int abc_search_hint = 2131755035;
  public static final int abc_searchview_description_clear = 2131755036;
  public static final int abc_searchview_description_query = 2131755037;
  public static final int abc_searchview_description_search = 2131755038;
  public static final int abc_searchview_description_submit = 2131755039;
  public static final int abc_searchview_description_voice = 2131755040;
  public static final int abc_shareactionprovider_share_with = 2131755041;
  public static final int abc_shareactionprovider_share_with_application = 2131755042;
  public static final int abc_toolbar_collapse_description = 2131755043;
  /**
   * Jumps from 2131755043 to 2131755050, a gap of seven, so the id of one field cannot be worked
   * out from its neighbour outside a contiguous run.
   */
  public static final int app_name = 2131755050;
  public static final int common_google_play_services_unknown_issue = 2131755101;
  /**
   * Together with the next field, forms a run of two: 2131755193 and 2131755194.
   */
  public static final int live_in_loading = 2131755193;
  public static final int live_in_loading_failed = 2131755194;
  /**
   * Opens the longest run: 171 fields with ids from 2131755363 up to 2131755533, each one higher
   * than the field before it. For example, tt_cancel is 2131755420, which is 2131755363 plus 57,
   * matching its 58th place in this run.
   */
  public static final int tt_00_00 = 2131755363;
  public static final int tt_ad = 2131755364;
  public static final int tt_ad_logo_txt = 2131755365;
  public static final int tt_agg_page_close = 2131755366;
  public static final int tt_app_name = 2131755367;
  public static final int tt_app_privacy_dialog_title = 2131755368;
  /**
   * The download-related fields below are ordinary ids like the rest; whatever text or
   * placeholders the matching strings hold is resolved at lookup time, not here.
   */
  public static final int tt_appdownloader_button_cancel_download = 2131755369;
  public static final int tt_appdownloader_button_queue_for_wifi = 2131755370;
  public static final int tt_appdownloader_button_start_now = 2131755371;
  public static final int tt_appdownloader_download_percent = 2131755372;
  public static final int tt_appdownloader_download_remaining = 2131755373;
  public static final int tt_appdownloader_download_unknown_title = 2131755374;
  public static final int tt_appdownloader_duration_hours = 2131755375;
  public static final int tt_appdownloader_duration_minutes = 2131755376;
  public static final int tt_appdownloader_duration_seconds = 2131755377;
  public static final int tt_appdownloader_jump_unknown_source = 2131755378;
  public static final int tt_appdownloader_label_cancel = 2131755379;
  public static final int tt_appdownloader_label_cancel_directly = 2131755380;
  public static final int tt_appdownloader_label_ok = 2131755381;
  public static final int tt_appdownloader_label_reserve_wifi = 2131755382;
  public static final int tt_appdownloader_notification_download = 2131755383;
  public static final int tt_appdownloader_notification_download_complete_open = 2131755384;
  public static final int tt_appdownloader_notification_download_complete_with_install = 2131755385;
  public static final int tt_appdownloader_notification_download_complete_without_install = 2131755386;
  public static final int tt_appdownloader_notification_download_continue = 2131755387;
  public static final int tt_appdownloader_notification_download_delete = 2131755388;
  public static final int tt_appdownloader_notification_download_failed = 2131755389;
  public static final int tt_appdownloader_notification_download_install = 2131755390;
  public static final int tt_appdownloader_notification_download_open = 2131755391;
  public static final int tt_appdownloader_notification_download_pause = 2131755392;
  public static final int tt_appdownloader_notification_download_restart = 2131755393;
  public static final int tt_appdownloader_notification_download_resume = 2131755394;
  public static final int tt_appdownloader_notification_download_space_failed = 2131755395;
  public static final int tt_appdownloader_notification_download_waiting_net = 2131755396;
  public static final int tt_appdownloader_notification_download_waiting_wifi = 2131755397;
  public static final int tt_appdownloader_notification_downloading = 2131755398;
  public static final int tt_appdownloader_notification_install_finished_open = 2131755399;
  public static final int tt_appdownloader_notification_insufficient_space_error = 2131755400;
  public static final int tt_appdownloader_notification_need_wifi_for_size = 2131755401;
  public static final int tt_appdownloader_notification_no_internet_error = 2131755402;
  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131755403;
  public static final int tt_appdownloader_notification_paused_in_background = 2131755404;
  public static final int tt_appdownloader_notification_pausing = 2131755405;
  public static final int tt_appdownloader_notification_prepare = 2131755406;
  public static final int tt_appdownloader_notification_request_btn_no = 2131755407;
  public static final int tt_appdownloader_notification_request_btn_yes = 2131755408;
  public static final int tt_appdownloader_notification_request_message = 2131755409;
  public static final int tt_appdownloader_notification_request_title = 2131755410;
  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131755411;
  public static final int tt_appdownloader_resume_in_wifi = 2131755412;
  public static final int tt_appdownloader_tip = 2131755413;
  public static final int tt_appdownloader_wifi_recommended_body = 2131755414;
  public static final int tt_appdownloader_wifi_recommended_title = 2131755415;
  public static final int tt_appdownloader_wifi_required_body = 2131755416;
  public static final int tt_appdownloader_wifi_required_title = 2131755417;
  public static final int tt_application_detail = 2131755418;
  public static final int tt_auto_play_cancel_text = 2131755419;
  /**
   * tt_cancel, tt_label_cancel, tt_common_download_cancel and tt_mediation_label_cancel are four
   * distinct ids (2131755420, 2131755449, 2131755428 and 2131755468), so switching a caller from
   * one to another changes which resource entry it reads even if the texts happen to match.
   */
  public static final int tt_cancel = 2131755420;
  public static final int tt_change_other = 2131755421;
  public static final int tt_click_replay = 2131755422;
  public static final int tt_comment_num = 2131755423;
  public static final int tt_comment_num_backup = 2131755424;
  public static final int tt_comment_score = 2131755425;
  public static final int tt_common_download_app_detail = 2131755426;
  public static final int tt_common_download_app_privacy = 2131755427;
  public static final int tt_common_download_cancel = 2131755428;
  public static final int tt_confirm_download = 2131755429;
  public static final int tt_confirm_download_have_app_name = 2131755430;
  public static final int tt_dislike_comment_hint = 2131755431;
  public static final int tt_dislike_feedback_repeat = 2131755432;
  public static final int tt_dislike_feedback_success = 2131755433;
  public static final int tt_dislike_header_tv_back = 2131755434;
  public static final int tt_dislike_header_tv_title = 2131755435;
  public static final int tt_dislike_other_suggest = 2131755436;
  public static final int tt_dislike_other_suggest_out = 2131755437;
  public static final int tt_dislike_submit = 2131755438;
  public static final int tt_download = 2131755439;
  public static final int tt_download_finish = 2131755440;
  public static final int tt_ecomm_page_reward_acquire = 2131755441;
  public static final int tt_ecomm_page_reward_slide_tip = 2131755442;
  public static final int tt_ecomm_page_reward_tip = 2131755443;
  public static final int tt_ensure_exit = 2131755444;
  public static final int tt_feedback = 2131755445;
  public static final int tt_full_screen_skip_tx = 2131755446;
  public static final int tt_image_download_apk = 2131755447;
  public static final int tt_install = 2131755448;
  public static final int tt_label_cancel = 2131755449;
  public static final int tt_label_ok = 2131755450;
  public static final int tt_live_back_btn = 2131755451;
  public static final int tt_live_fans_text = 2131755452;
  public static final int tt_live_feed_btn = 2131755453;
  public static final int tt_live_feed_logo = 2131755454;
  public static final int tt_live_finish = 2131755455;
  public static final int tt_live_full_reward_btn = 2131755456;
  public static final int tt_live_loading_btn = 2131755457;
  public static final int tt_live_loading_text = 2131755458;
  public static final int tt_live_watch_text = 2131755459;
  public static final int tt_logo_cn = 2131755460;
  public static final int tt_logo_en = 2131755461;
  /**
   * The mediation fields keep the same one-step spacing as their neighbours: 2131755462 here
   * through 2131755473 for the last permission description, twelve consecutive ids.
   */
  public static final int tt_mediation_format_adapter_name = 2131755462;
  public static final int tt_mediation_format_error_msg = 2131755463;
  public static final int tt_mediation_format_no_ad_error_msg = 2131755464;
  public static final int tt_mediation_format_setting_error_msg = 2131755465;
  public static final int tt_mediation_format_show_success_msg = 2131755466;
  public static final int tt_mediation_format_success_msg = 2131755467;
  public static final int tt_mediation_label_cancel = 2131755468;
  public static final int tt_mediation_label_ok = 2131755469;
  public static final int tt_mediation_permission_denied = 2131755470;
  /**
   * Parallels tt_request_permission_descript_external_storage at 2131755487; the two names differ
   * only by prefix and point to different entries, so code must choose the one it means.
   */
  public static final int tt_mediation_request_permission_descript_external_storage = 2131755471;
  public static final int tt_mediation_request_permission_descript_location = 2131755472;
  public static final int tt_mediation_request_permission_descript_read_phone_state = 2131755473;
  public static final int tt_no_network = 2131755474;
  public static final int tt_open_app_detail_developer = 2131755475;
  public static final int tt_open_app_detail_privacy = 2131755476;
  public static final int tt_open_app_detail_privacy_list = 2131755477;
  public static final int tt_open_app_name = 2131755478;
  public static final int tt_open_app_version = 2131755479;
  public static final int tt_open_landing_page_app_name = 2131755480;
  public static final int tt_permission_denied = 2131755481;
  public static final int tt_permission_list = 2131755482;
  public static final int tt_privacy_back = 2131755483;
  public static final int tt_privacy_policy = 2131755484;
  public static final int tt_privacy_start_download = 2131755485;
  public static final int tt_quit = 2131755486;
  public static final int tt_request_permission_descript_external_storage = 2131755487;
  public static final int tt_request_permission_descript_location = 2131755488;
  public static final int tt_request_permission_descript_read_phone_state = 2131755489;
  public static final int tt_retain_tips_message = 2131755490;
  public static final int tt_reward_auto_jump_live = 2131755491;
  public static final int tt_reward_empty = 2131755492;
  public static final int tt_reward_feedback = 2131755493;
  public static final int tt_reward_full_skip_count_down = 2131755494;
  public static final int tt_reward_live_dialog_btn_text = 2131755495;
  public static final int tt_reward_live_dialog_cancel_count_down_text = 2131755496;
  public static final int tt_reward_live_dialog_cancel_text = 2131755497;
  public static final int tt_reward_live_grant = 2131755498;
  public static final int tt_reward_screen_skip_tx = 2131755499;
  public static final int tt_reward_slip_up_lp_tip = 2131755500;
  public static final int tt_reward_slip_up_tip = 2131755501;
  public static final int tt_reward_slip_up_tip2 = 2131755502;
  public static final int tt_slide_up_3d = 2131755503;
  public static final int tt_splash_backup_ad_btn = 2131755504;
  public static final int tt_splash_backup_ad_title = 2131755505;
  public static final int tt_splash_brush_mask_hint = 2131755506;
  public static final int tt_splash_brush_mask_title = 2131755507;
  public static final int tt_splash_click_bar_text = 2131755508;
  public static final int tt_splash_default_click_shake = 2131755509;
  public static final int tt_splash_rock_desc = 2131755510;
  public static final int tt_splash_rock_text = 2131755511;
  public static final int tt_splash_rock_top = 2131755512;
  public static final int tt_splash_rock_top_text = 2131755513;
  public static final int tt_splash_skip_tv_text = 2131755514;
  public static final int tt_splash_wriggle_text = 2131755515;
  public static final int tt_splash_wriggle_top_text = 2131755516;
  /**
   * The numeric suffix is part of the identifier only; this field is simply the next id after
   * tt_splash_wriggle_top_text, 2131755517 against 2131755516.
   */
  public static final int tt_splash_wriggle_top_text_style_17 = 2131755517;
  public static final int tt_text_privacy_app_version = 2131755518;
  public static final int tt_text_privacy_development = 2131755519;
  public static final int tt_tip = 2131755520;
  public static final int tt_unlike = 2131755521;
  public static final int tt_video_bytesize = 2131755522;
  /**
   * Java identifiers are case-sensitive, so tt_video_bytesize, tt_video_bytesize_M and
   * tt_video_bytesize_MB are three separate fields with ids 2131755522, 2131755523 and 2131755524.
   */
  public static final int tt_video_bytesize_M = 2131755523;
  public static final int tt_video_bytesize_MB = 2131755524;
  public static final int tt_video_continue_play = 2131755525;
  public static final int tt_video_dial_phone = 2131755526;
  public static final int tt_video_dial_replay = 2131755527;
  public static final int tt_video_download_apk = 2131755528;
  public static final int tt_video_mobile_go_detail = 2131755529;
  public static final int tt_video_retry_des_txt = 2131755530;
  public static final int tt_video_without_wifi_tips = 2131755531;
  public static final int tt_web_title_default = 2131755532;
  /**
   * Last field of the run that began at tt_00_00: 2131755533 is 2131755363 plus 170, giving the
   * 171 values. Because each id is inlined where it is used, a changed value here only takes
   * effect in classes that are recompiled against it.
   */
  public static final int tt_will_play = 2131755533;
}
