package com.baidu.h5gamebox;

/**
 * Generated string resource identifiers with type id 0x07. Fields are listed in name order, but
 * entry indexes follow the order the strings were declared, so neighbouring fields are not
 * numerically adjacent. For example, all = 0x7f0700bb sits just before app_desc = 0x7f070015.
 */
public final class R$string {
    /**
     * Resolve these ids with Context.getString or Resources.getString at run time. The int itself
     * is only a lookup key, not the text.
     */
    public static final int all = 0x7f0700bb;
    public static final int app_desc = 0x7f070015;
    public static final int app_index_desc = 0x7f070016;
    public static final int app_memo_1 = 0x7f070017;
    public static final int app_memo_2 = 0x7f070018;
    public static final int app_memo_3 = 0x7f070019;
    public static final int app_name = 0x7f07000a;
    /**
     * The prefix/suffix pairs (average, games, minutes) are kept as two separate strings. Callers
     * must join them around the number themselves, and both ids need a value in every locale.
     */
    public static final int average_playded_prefix = 0x7f0700b6;
    public static final int average_playded_suffix = 0x7f0700b7;
    public static final int back_for_exit = 0x7f07001b;
    public static final int cancel = 0x7f070020;
    public static final int copy = 0x7f070021;
    public static final int dash = 0x7f07002a;
    public static final int delete = 0x7f070023;
    public static final int delete_failed = 0x7f070026;
    public static final int delete_success = 0x7f070025;
    public static final int deleting = 0x7f070024;
    public static final int doing = 0x7f07001d;
    public static final int download_downloading = 0x7f07004e;
    public static final int download_failure = 0x7f07004c;
    public static final int download_need_more_space = 0x7f07004b;
    public static final int download_updating = 0x7f07004d;
    public static final int empty = 0x7f070027;
    public static final int error_net = 0x7f070048;
    public static final int error_notnet = 0x7f070047;
    public static final int error_protocol = 0x7f070049;
    public static final int error_unlogin = 0x7f07004a;
    public static final int error_updateinfo = 0x7f070046;
    public static final int exit = 0x7f07001e;
    public static final int gallery = 0x7f0700b0;
    public static final int game_collect = 0x7f07008d;
    public static final int game_collect_success = 0x7f070094;
    public static final int game_collected = 0x7f07008e;
    public static final int game_detail = 0x7f070095;
    public static final int game_instru = 0x7f070091;
    public static final int game_play = 0x7f070092;
    public static final int game_screenshot = 0x7f070096;
    public static final int game_share = 0x7f070090;
    public static final int game_start = 0x7f070093;
    public static final int game_start_play = 0x7f07008c;
    public static final int game_user_collected = 0x7f07008f;
    public static final int games_played_prefix = 0x7f0700b2;
    public static final int games_played_suffix = 0x7f0700b3;
    public static final int image_choose = 0x7f0700b1;
    public static final int index_choiceness_ads = 0x7f070073;
    public static final int index_game_num = 0x7f070076;
    public static final int index_game_play = 0x7f070075;
    public static final int index_new_ads = 0x7f070072;
    public static final int index_search = 0x7f070071;
    public static final int index_view_all = 0x7f070074;
    /**
     * Each pull-state hint for the list header and footer has a normal and a _reverse form. Code
     * that switches direction must pick the matching pair, or the hint will not fit the gesture.
     */
    public static final int listview_footer_hint_normal = 0x7f070011;
    public static final int listview_footer_hint_normal_reverse = 0x7f070012;
    public static final int listview_footer_hint_ready = 0x7f070013;
    public static final int listview_header_hint_loading = 0x7f07000f;
    public static final int listview_header_hint_normal = 0x7f07000b;
    public static final int listview_header_hint_normal_reverse = 0x7f07000c;
    public static final int listview_header_hint_ready = 0x7f07000d;
    public static final int listview_header_hint_ready_reverse = 0x7f07000e;
    public static final int listview_header_last_time = 0x7f070010;
    public static final int listview_load_fail = 0x7f070014;
    public static final int load_data = 0x7f070033;
    public static final int load_empty_nodata = 0x7f070036;
    public static final int load_failed = 0x7f070034;
    public static final int load_network_error = 0x7f070035;
    public static final int load_search_nodata = 0x7f070037;
    public static final int loading = 0x7f07001c;
    public static final int loadview_nofound = 0x7f070039;
    public static final int loadview_nonetwork = 0x7f070038;
    public static final int login_auto_fail = 0x7f070069;
    public static final int login_auto_success = 0x7f070068;
    public static final int login_autolog = 0x7f07005e;
    public static final int login_dologin = 0x7f07005d;
    public static final int login_fail = 0x7f070067;
    public static final int login_logining = 0x7f07006a;
    public static final int login_qq = 0x7f07005f;
    public static final int login_qq_fail = 0x7f070060;
    public static final int login_qq_success = 0x7f070061;
    public static final int login_success = 0x7f070066;
    public static final int login_unlogged = 0x7f07005c;
    public static final int login_use_wechat = 0x7f070062;
    public static final int login_wechat = 0x7f070063;
    public static final int login_wechat_fail = 0x7f070064;
    public static final int login_wechat_success = 0x7f070065;
    public static final int logout_success = 0x7f07006b;
    public static final int minutes_playded_prefix = 0x7f0700b4;
    public static final int minutes_playded_suffix = 0x7f0700b5;
    public static final int new_up = 0x7f0700d1;
    public static final int no = 0x7f07003b;
    public static final int ok = 0x7f07001f;
    public static final int personal_center_avatar = 0x7f07009c;
    public static final int personal_center_bind = 0x7f0700a4;
    public static final int personal_center_bind_failed = 0x7f0700a7;
    public static final int personal_center_bind_phone = 0x7f0700a2;
    public static final int personal_center_bind_success = 0x7f0700a6;
    public static final int personal_center_favorite = 0x7f070098;
    public static final int personal_center_get_identification_code = 0x7f0700aa;
    public static final int personal_center_identification_hint = 0x7f0700ae;
    public static final int personal_center_input_identification_code = 0x7f0700ab;
    public static final int personal_center_modify = 0x7f070097;
    public static final int personal_center_modify_avatar = 0x7f0700a1;
    public static final int personal_center_moe = 0x7f07009b;
    public static final int personal_center_nickname = 0x7f07009d;
    public static final int personal_center_phone = 0x7f07009e;
    public static final int personal_center_phone_bind = 0x7f07009f;
    public static final int personal_center_phone_change = 0x7f0700a0;
    public static final int personal_center_phone_number_error = 0x7f0700ad;
    public static final int personal_center_phone_number_hint = 0x7f0700ac;
    public static final int personal_center_recent = 0x7f070099;
    public static final int personal_center_score = 0x7f07009a;
    public static final int personal_center_unbind = 0x7f0700a5;
    public static final int personal_center_unbind_failed = 0x7f0700a9;
    public static final int personal_center_unbind_phone = 0x7f0700a3;
    public static final int personal_center_unbind_success = 0x7f0700a8;
    public static final int popup_cancel = 0x7f070079;
    public static final int popup_copy_success = 0x7f070077;
    public static final int popup_copy_url = 0x7f070078;
    public static final int press_back_again_for_exit = 0x7f07001a;
    public static final int ptr_last_updated = 0x7f070009;
    public static final int ptr_loading = 0x7f070008;
    public static final int ptr_pull_to_refresh = 0x7f070006;
    public static final int ptr_release_to_refresh = 0x7f070007;
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f070003;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f070005;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f070004;
    /**
     * The pull_to_refresh labels hold entries 0x0000 to 0x0005, the lowest in this type. They come
     * before the app's own strings in declaration order.
     */
    public static final int pull_to_refresh_pull_label = 0x7f070000;
    public static final int pull_to_refresh_refreshing_label = 0x7f070002;
    public static final int pull_to_refresh_release_label = 0x7f070001;
    public static final int ranking = 0x7f0700b8;
    public static final int ranking_hot = 0x7f0700ba;
    public static final int ranking_new = 0x7f0700b9;
    public static final int save = 0x7f070022;
    public static final int save_to_sdcard_failed = 0x7f07005b;
    public static final int save_to_sdcard_success = 0x7f07005a;
    public static final int screen_shot = 0x7f0700cf;
    public static final int search_result = 0x7f0700d0;
    public static final int send_img_file_not_exist = 0x7f07008b;
    public static final int setting_aboutus = 0x7f070070;
    public static final int setting_consumption = 0x7f07006c;
    public static final int setting_mypaylist = 0x7f07006d;
    public static final int setting_notification = 0x7f07006e;
    public static final int setting_versionupdate = 0x7f07006f;
    public static final int share_choose = 0x7f07007b;
    public static final int share_email = 0x7f07008a;
    public static final int share_empty = 0x7f070080;
    public static final int share_failed = 0x7f07007d;
    public static final int share_game = 0x7f070081;
    public static final int share_h5_wechat = 0x7f07007e;
    public static final int share_h5_wechatmoments = 0x7f07007f;
    public static final int share_mms = 0x7f070089;
    public static final int share_qq = 0x7f070086;
    public static final int share_qzone = 0x7f070087;
    public static final int share_subject = 0x7f07007a;
    public static final int share_to = 0x7f07007c;
    public static final int share_uninstall_wxapp = 0x7f070082;
    public static final int share_unsupport_wxscenetimeline = 0x7f070083;
    public static final int share_wechat = 0x7f070084;
    public static final int share_wechatmoments = 0x7f070085;
    public static final int share_weibo = 0x7f070088;
    public static final int sharp = 0x7f07002b;
    public static final int slash = 0x7f070028;
    public static final int take_photo = 0x7f0700af;
    public static final int text_appver = 0x7f070044;
    public static final int text_force_install_update = 0x7f07003f;
    public static final int text_install_update_confirm = 0x7f07003e;
    public static final int text_installnow = 0x7f070045;
    public static final int text_memo_forceupdate = 0x7f070040;
    public static final int text_money_unit = 0x7f0700c1;
    public static final int text_need_install_app = 0x7f070043;
    public static final int text_newupdate = 0x7f07003d;
    public static final int text_noupdate = 0x7f070041;
    public static final int text_plz_confirm = 0x7f07003c;
    public static final int text_recharge_pay_title = 0x7f0700c0;
    public static final int text_sdk_game_doAgain = 0x7f0700bf;
    public static final int text_sdk_game_doBegin = 0x7f0700bc;
    /**
     * The text_sdk_game_loading_ names sort as text, 1, 10, 11, 12, 13, 2, but their ids follow
     * numeric order, 0x7f0700c2 for _1 through 0x7f0700ce for _13. To step through them in
     * sequence, build the field list by suffix number and not by source order.
     */
    public static final int text_sdk_game_loading_1 = 0x7f0700c2;
    /**
     * Adding a fourteenth loading string would not reliably take the id right after _13, because
     * ids are reassigned at each build. Never derive an entry by adding to 0x7f0700c2.
     */
    public static final int text_sdk_game_loading_10 = 0x7f0700cb;
    public static final int text_sdk_game_loading_11 = 0x7f0700cc;
    public static final int text_sdk_game_loading_12 = 0x7f0700cd;
    public static final int text_sdk_game_loading_13 = 0x7f0700ce;
    public static final int text_sdk_game_loading_2 = 0x7f0700c3;
    public static final int text_sdk_game_loading_3 = 0x7f0700c4;
    public static final int text_sdk_game_loading_4 = 0x7f0700c5;
    public static final int text_sdk_game_loading_5 = 0x7f0700c6;
    public static final int text_sdk_game_loading_6 = 0x7f0700c7;
    public static final int text_sdk_game_loading_7 = 0x7f0700c8;
    public static final int text_sdk_game_loading_8 = 0x7f0700c9;
    public static final int text_sdk_game_loading_9 = 0x7f0700ca;
    public static final int text_sdk_game_status_begin = 0x7f0700bd;
    public static final int text_sdk_game_status_end = 0x7f0700be;
    public static final int text_updatenow = 0x7f070042;
    public static final int title_about = 0x7f07002e;
    public static final int title_home = 0x7f07002c;
    public static final int title_setting = 0x7f07002d;
    public static final int toolbar_game = 0x7f070030;
    public static final int toolbar_index = 0x7f07002f;
    public static final int toolbar_personalcenter = 0x7f070032;
    public static final int toolbar_ranking = 0x7f070031;
    public static final int upload_error = 0x7f070050;
    /**
     * The upload_ error ids run from 0x4f to 0x59 in declaration order. Code that maps server
     * error codes onto these strings must use the named fields and not arithmetic on the ids.
     */
    public static final int upload_error_exceed_size = 0x7f070055;
    public static final int upload_error_format = 0x7f070054;
    public static final int upload_error_hash = 0x7f070058;
    public static final int upload_error_type_quantity_limit = 0x7f070056;
    public static final int upload_fail = 0x7f070051;
    public static final int upload_fail_analysis = 0x7f070052;
    public static final int upload_file_exceed_size = 0x7f070059;
    public static final int upload_forbit_type_file = 0x7f070057;
    public static final int upload_no_file = 0x7f07004f;
    public static final int upload_quantity_limit = 0x7f070053;
    public static final int vslash = 0x7f070029;
    /**
     * The highest string entry shown is new_up at index 0xd1.
     */
    public static final int yes = 0x7f07003a;
}
