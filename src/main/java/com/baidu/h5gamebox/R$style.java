package com.baidu.h5gamebox;

/**
 * Generated style identifiers with type id 0x08. Theme names that contain an underscore, such as
 * Widget_TabPageIndicator, stand for dotted style names, because a Java field name cannot contain
 * a dot.
 */
public final class R$style {
    /**
     * Style ids change when styles are added or removed. Use them only through R references, for
     * example in setTheme or Dialog constructors, and never persist them.
     */
    public static final int AppBaseTheme = 0x7f080000;
    public static final int AppTheme = 0x7f080001;
    public static final int CustomCirclePageIndicator = 0x7f080005;
    public static final int CustomLinePageIndicator = 0x7f080004;
    public static final int CustomTabPageIndicator = 0x7f080007;
    public static final int CustomTabPageIndicator_Text = 0x7f080008;
    public static final int CustomTitlePageIndicator = 0x7f080003;
    public static final int CustomUnderlinePageIndicator = 0x7f080009;
    public static final int DefaultTheme = 0x7f08000f;
    public static final int MyTabPageIndicator = 0x7f080006;
    public static final int PopupAnimation = 0x7f080010;
    public static final int StyledIndicators = 0x7f080002;
    public static final int TextAppearance_TabPageIndicator = 0x7f08000d;
    public static final int Theme_PageIndicatorDefaults = 0x7f08000a;
    /**
     * Theme_Transparent at 0x26 and myProgressBarStyleLarge at 0x27 carry the highest indexes
     * here, although they sort in the middle of the list by name.
     */
    public static final int Theme_Transparent = 0x7f080026;
    public static final int Widget = 0x7f08000b;
    public static final int Widget_IconPageIndicator = 0x7f08000e;
    public static final int Widget_TabPageIndicator = 0x7f08000c;
    public static final int head_text_action_style = 0x7f08001a;
    public static final int head_title_style = 0x7f080014;
    public static final int index_ads_all_style = 0x7f080012;
    public static final int index_ads_title_style = 0x7f080011;
    public static final int item_game_button_style = 0x7f080018;
    public static final int item_game_icon_style = 0x7f080017;
    public static final int item_setting_layout_style = 0x7f080015;
    public static final int item_setting_title_style = 0x7f080016;
    public static final int item_smart_ads_imageview_style = 0x7f08001d;
    public static final int myProgressBarStyleLarge = 0x7f080027;
    public static final int my_dialog_style = 0x7f08001f;
    public static final int red_border_button_style = 0x7f080021;
    public static final int red_solid_button_style = 0x7f080022;
    public static final int text_action_btn_style = 0x7f080019;
    public static final int text_primary_style = 0x7f080024;
    public static final int text_secondary_style = 0x7f080025;
    public static final int title_btn_style = 0x7f080013;
    public static final int title_dialog_style = 0x7f08001c;
    public static final int toast_style_dialog = 0x7f08001b;
    public static final int toolbar_button_style = 0x7f08001e;
    public static final int transparent_dialog_style = 0x7f080023;
    public static final int white_border_button_style = 0x7f080020;
}
