package com.baidu.h5gamebox;

/**
 * Generated resource identifiers for layout files. Each value packs three fields: 0x7f is the
 * package id, 03 is the layout type id and the low 16 bits are the entry index. For example,
 * activity_about_layout = 0x7f030000 is type 0x03, entry 0.
 */
public final class R$layout {
    /**
     * These values are assigned by the build. Reference them through these fields and never store
     * or hard-code the numbers, because adding or removing a layout shifts later entry indexes.
     */
    public static final int activity_about_layout = 0x7f030000;
    public static final int activity_actionbar_home_layout = 0x7f030001;
    public static final int activity_back_title_layout = 0x7f030002;
    public static final int activity_bind_phone_layout = 0x7f030003;
    public static final int activity_container_layout = 0x7f030004;
    public static final int activity_gamebox = 0x7f030005;
    public static final int activity_gameinfo_layout = 0x7f030006;
    public static final int activity_gametopic_layout = 0x7f030007;
    public static final int activity_gametopiclist_layout = 0x7f030008;
    public static final int activity_image_viewer_layout = 0x7f030009;
    public static final int activity_index_layout = 0x7f03000a;
    public static final int activity_listview_layout = 0x7f03000b;
    public static final int activity_loading_layout = 0x7f03000c;
    public static final int activity_login_layout = 0x7f03000d;
    public static final int activity_main_layout = 0x7f03000e;
    public static final int activity_modify_personal_info_layout = 0x7f03000f;
    public static final int activity_notification_center_layout = 0x7f030010;
    public static final int activity_notification_detail_layout = 0x7f030011;
    public static final int activity_screen_shot_layout = 0x7f030012;
    public static final int activity_setting_layout = 0x7f030013;
    public static final int activity_title_loading_layout = 0x7f030014;
    public static final int activity_unbind_phone_layout = 0x7f030015;
    public static final int activity_webview_layout = 0x7f030016;
    public static final int adapter_game_detail_pic_item_layout = 0x7f030017;
    public static final int adapter_notification_layout = 0x7f030018;
    public static final int adapter_payrecord_item_layout = 0x7f030019;
    /**
     * The bpush_ entries sit in the same alphabetical run as the app's own layouts. Any layout
     * bundled into the build receives an id in this one table.
     */
    public static final int bpush_download_progress = 0x7f03001a;
    public static final int bpush_media_list = 0x7f03001b;
    public static final int bpush_media_list_item = 0x7f03001c;
    public static final int dialog_alert = 0x7f03001d;
    public static final int dialog_app = 0x7f03001e;
    public static final int dialog_confirm = 0x7f03001f;
    public static final int dialog_forceupdate = 0x7f030020;
    public static final int dialog_normalupdate = 0x7f030021;
    public static final int dialog_select_avatar = 0x7f030022;
    public static final int dialog_share = 0x7f030023;
    /**
     * Entry indexes run upward in name order with no gaps, here 0x24 through 0x5f. A new layout
     * file therefore renumbers every entry that sorts after it.
     */
    public static final int draglistview_controller_layout = 0x7f030024;
    public static final int fragment_back_title_layout = 0x7f030025;
    public static final int fragment_container_layout = 0x7f030026;
    public static final int fragment_find_game_layout = 0x7f030027;
    public static final int fragment_index_layout = 0x7f030028;
    public static final int fragment_payrecord_layout = 0x7f030029;
    public static final int fragment_personalcenter_layout = 0x7f03002a;
    public static final int fragment_ranking_layout = 0x7f03002b;
    public static final int include_back_title_layout = 0x7f03002c;
    public static final int include_head_game_adsimage_layout = 0x7f03002d;
    public static final int include_head_game_item_layout = 0x7f03002e;
    public static final int include_head_game_title_layout = 0x7f03002f;
    public static final int include_head_new_item_layout = 0x7f030030;
    public static final int include_title_index_layout = 0x7f030031;
    public static final int include_titlebar_dialog = 0x7f030032;
    public static final int include_toolbar_main_layout = 0x7f030033;
    public static final int indicator_tab_layout = 0x7f030034;
    public static final int indicator_title_text = 0x7f030035;
    public static final int line_1_gray_interval_layout = 0x7f030036;
    public static final int line_1_head_bottom_interval_layout = 0x7f030037;
    public static final int line_1_head_top_interval_layout = 0x7f030038;
    public static final int line_1_points_layout = 0x7f030039;
    public static final int list_game_item_layout = 0x7f03003a;
    public static final int list_game_topic_item_layout = 0x7f03003b;
    public static final int list_game_topic_items_layout = 0x7f03003c;
    public static final int list_index_item_layout = 0x7f03003d;
    public static final int list_score_item_layout = 0x7f03003e;
    public static final int list_topic_item_layout = 0x7f03003f;
    public static final int listview_footer_layout = 0x7f030040;
    public static final int listview_header_layout = 0x7f030041;
    public static final int loading_empty_layout = 0x7f030042;
    public static final int loading_error_layout = 0x7f030043;
    public static final int loading_layout = 0x7f030044;
    public static final int loading_load_layout = 0x7f030045;
    public static final int loading_message_layout = 0x7f030046;
    public static final int loading_no_found_layout = 0x7f030047;
    public static final int loading_nonetwork_layout = 0x7f030048;
    public static final int loading_search_empty_layout = 0x7f030049;
    public static final int notification_custom_builder = 0x7f03004a;
    public static final int notification_view = 0x7f03004b;
    public static final int option_radio_button = 0x7f03004c;
    public static final int popup_game_info_detail_layout = 0x7f03004d;
    public static final int popup_share_group_layout = 0x7f03004e;
    public static final int popup_share_item_layout = 0x7f03004f;
    public static final int popup_share_layout = 0x7f030050;
    /**
     * These three pull_to_refresh entries are separate layout files with consecutive ids. Code
     * that picks the horizontal or vertical header must name the field it wants and must not
     * compute it from an offset.
     */
    public static final int pull_to_refresh_header = 0x7f030051;
    public static final int pull_to_refresh_header_horizontal = 0x7f030052;
    public static final int pull_to_refresh_header_vertical = 0x7f030053;
    public static final int view_game_toolbar = 0x7f030054;
    public static final int view_image_loader = 0x7f030055;
    public static final int view_image_preview = 0x7f030056;
    public static final int view_image_selector = 0x7f030057;
    public static final int view_index_choiceness_ads_layout = 0x7f030058;
    public static final int view_index_game_ads_layout = 0x7f030059;
    public static final int view_index_new_ads_layout = 0x7f03005a;
    public static final int view_recharge_info_layout = 0x7f03005b;
    public static final int view_search_header_text_layout = 0x7f03005c;
    public static final int view_search_layout = 0x7f03005d;
    public static final int view_single_selector_layout = 0x7f03005e;
    /**
     * This is the last layout entry, index 0x5f, which makes 96 layouts in all.
     */
    public static final int view_stars_image_layout = 0x7f03005f;
}
