package com.baidu.h5gamebox;

/**
 * Each int[] here lists attribute resource ids for one styleable, to be passed to
 * obtainStyledAttributes. Each int constant after an array is a position in that array, used to
 * read the matching value from the returned TypedArray. Reordering, inserting or removing an array
 * entry silently shifts what every index constant reads, so an array and its constants must change
 * together. Every array is in ascending id order, which obtainStyledAttributes expects; a new id
 * must keep that order and every index constant must be renumbered to match.
 */
public final class R$styleable {
    /**
     * Eleven entries, so valid AbsListView_ indices run from 0 to 10. Each value from 0 to 10 is
     * used exactly once below.
     */
    public static final int[] absListViewAttrs = { 2130772092, 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102 };
    public static final int AbsListView_cacheColorHint = 6;
    public static final int AbsListView_choiceMode = 9;
    public static final int AbsListView_drawSelectorOnTop = 1;
    public static final int AbsListView_fastScrollAlwaysVisible = 10;
    public static final int AbsListView_fastScrollEnabled = 7;
    public static final int AbsListView_listSelector = 0;
    public static final int AbsListView_scrollingCache = 3;
    public static final int AbsListView_smoothScrollbar = 8;
    public static final int AbsListView_stackFromBottom = 2;
    public static final int AbsListView_textFilterEnabled = 4;
    public static final int AbsListView_transcriptMode = 5;

    /**
     * The two smaller ids come first because the order is ascending, which is why the android_
     * constants hold indices 0 and 1. 2130772114 and 2130772116 also appear in
     * linePageIndicatorAttrs, where they sit at different positions, so an index constant from one
     * styleable must never be used with another styleable's array.
     */
    public static final int[] circlePageIndicatorAttrs = { 16842948, 16842964, 2130772114, 2130772116, 2130772118, 2130772119, 2130772120, 2130772121, 2130772122 };
    public static final int CirclePageIndicator_android_background = 1;
    /**
     * Index 0 reads the first array entry, and index 1 reads the second.
     */
    public static final int CirclePageIndicator_android_orientation = 0;
    public static final int CirclePageIndicator_centered = 2;
    public static final int CirclePageIndicator_fillColor = 4;
    public static final int CirclePageIndicator_pageColor = 5;
    public static final int CirclePageIndicator_radius = 6;
    public static final int CirclePageIndicator_snap = 7;
    public static final int CirclePageIndicator_strokeColor = 8;
    public static final int CirclePageIndicator_strokeWidth = 3;

    /**
     * Seven entries, indices 0 to 6. 16842964 is shared with the circle, title and underline
     * arrays, but its index differs: 0 here and in underlinePageIndicatorAttrs, 1 in
     * circlePageIndicatorAttrs, and 2 in titlePageIndicatorAttrs.
     */
    public static final int[] linePageIndicatorAttrs = { 16842964, 2130772114, 2130772115, 2130772116, 2130772117, 2130772123, 2130772124 };
    public static final int LinePageIndicator_android_background = 0;
    public static final int LinePageIndicator_centered = 1;
    public static final int LinePageIndicator_gapWidth = 6;
    public static final int LinePageIndicator_lineWidth = 5;
    public static final int LinePageIndicator_selectedColor = 2;
    public static final int LinePageIndicator_strokeWidth = 3;
    public static final int LinePageIndicator_unselectedColor = 4;

    /**
     * Five entries, indices 0 to 4.
     */
    public static final int[] listViewAttrs = { 2130772103, 2130772104, 2130772105, 2130772106, 2130772107 };
    public static final int ListView_dividerHeight = 0;
    public static final int ListView_footerDividersEnabled = 2;
    public static final int ListView_headerDividersEnabled = 1;
    public static final int ListView_overScrollFooter = 4;
    public static final int ListView_overScrollHeader = 3;

    /**
     * Four entries, indices 0 to 3. The constants are declared in name order, not index order.
     * plaLandscapeColumnNumber reads the second entry.
     */
    public static final int[] multiColumnListViewAttrs = { 2130772008, 2130772009, 2130772010, 2130772011 };
    public static final int MultiColumnListView_plaColumnNumber = 0;
    public static final int MultiColumnListView_plaColumnPaddingLeft = 2;
    public static final int MultiColumnListView_plaColumnPaddingRight = 3;
    public static final int MultiColumnListView_plaLandscapeColumnNumber = 1;

    /**
     * Twenty-five entries, so the PullToRefresh_ indices run from 0 to 24 with none repeated. A
     * new attribute needs index 25, or a renumbering if its id falls inside the current range.
     */
    public static final int[] pullToRefreshAttrs = { 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005 };
    public static final int PullToRefresh_ptrAdapterViewBackground = 22;
    public static final int PullToRefresh_ptrAnimationStyle = 18;
    public static final int PullToRefresh_ptrDrawable = 12;
    public static final int PullToRefresh_ptrDrawableBottom = 24;
    public static final int PullToRefresh_ptrDrawableEnd = 14;
    public static final int PullToRefresh_ptrDrawableStart = 13;
    public static final int PullToRefresh_ptrDrawableTop = 23;
    public static final int PullToRefresh_ptrHeaderBackground = 1;
    public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
    public static final int PullToRefresh_ptrHeaderTextAppearance = 16;
    public static final int PullToRefresh_ptrHeaderTextColor = 2;
    public static final int PullToRefresh_ptrListViewExtrasEnabled = 20;
    public static final int PullToRefresh_ptrMode = 10;
    public static final int PullToRefresh_ptrOverScroll = 15;
    public static final int PullToRefresh_ptrPullToRefreshFromBottomReleaseText = 8;
    public static final int PullToRefresh_ptrPullToRefreshFromBottomText = 7;
    public static final int PullToRefresh_ptrPullToRefreshReleaseText = 5;
    public static final int PullToRefresh_ptrPullToRefreshText = 4;
    public static final int PullToRefresh_ptrPullToRefreshingFromBottomText = 9;
    public static final int PullToRefresh_ptrPullToRefreshingText = 6;
    public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
    public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 21;
    public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 19;
    public static final int PullToRefresh_ptrShowIndicator = 11;
    public static final int PullToRefresh_ptrSubHeaderTextAppearance = 17;

    /**
     * Five entries, indices 0 to 4. The ids follow directly after multiColumnListViewAttrs and
     * come before viewAttrs.
     */
    public static final int[] pullToRefreshViewAttrs = { 2130772012, 2130772013, 2130772014, 2130772015, 2130772016 };
    public static final int PullToRefreshView_ptrArrowMarginRight = 2;
    public static final int PullToRefreshView_ptrHeight = 0;
    public static final int PullToRefreshView_ptrLastUpdateTextSize = 4;
    public static final int PullToRefreshView_ptrSpinnerMarginRight = 1;
    public static final int PullToRefreshView_ptrTextSize = 3;
    
    /**
     * Thirteen entries, indices 0 to 12. These hold the smallest ids in the file, so they sort
     * first here.
     */
    public static final int[] slidingMenuAttrs = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980 };
    public static final int SlidingMenu_behindFadeDegree = 10;
    public static final int SlidingMenu_behindFadeEnabled = 9;
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindScrollScale = 5;
    public static final int SlidingMenu_behindWidth = 4;
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_selectorDrawable = 12;
    public static final int SlidingMenu_selectorEnabled = 11;
    public static final int SlidingMenu_shadowDrawable = 7;
    public static final int SlidingMenu_shadowWidth = 8;
    public static final int SlidingMenu_touchModeAbove = 6;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;

    /**
     * Fifteen entries, indices 0 to 14. The three smaller ids come first, which puts the android_
     * constants at 0, 1 and 2. 2130772115 is also in the line and underline arrays.
     */
    public static final int[] titlePageIndicatorAttrs = { 16842901, 16842904, 16842964, 2130772115, 2130772125, 2130772126, 2130772127, 2130772128, 2130772129, 2130772130, 2130772131, 2130772132, 2130772133, 2130772134, 2130772135 };
    public static final int TitlePageIndicator_android_background = 2;
    public static final int TitlePageIndicator_android_textColor = 1;
    public static final int TitlePageIndicator_android_textSize = 0;
    public static final int TitlePageIndicator_clipPadding = 4;
    public static final int TitlePageIndicator_footerColor = 5;
    public static final int TitlePageIndicator_footerIndicatorHeight = 8;
    public static final int TitlePageIndicator_footerIndicatorStyle = 7;
    public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 9;
    public static final int TitlePageIndicator_footerLineHeight = 6;
    public static final int TitlePageIndicator_footerPadding = 10;
    public static final int TitlePageIndicator_linePosition = 11;
    public static final int TitlePageIndicator_selectedBold = 12;
    public static final int TitlePageIndicator_selectedColor = 3;
    public static final int TitlePageIndicator_titlePadding = 13;
    public static final int TitlePageIndicator_topPadding = 14;
    
    /**
     * Five entries, indices 0 to 4. The selectedColor id, 2130772115, is the same id that
     * TitlePageIndicator_selectedColor and LinePageIndicator_gapWidth... no — it is the id at
     * index 3 of titlePageIndicatorAttrs and index 2 of linePageIndicatorAttrs, so each styleable
     * needs its own constant.
     */
    public static final int[] underlinePageIndicatorAttrs = { 16842964, 2130772115, 2130772136, 2130772137, 2130772138 };
    public static final int UnderlinePageIndicator_android_background = 0;
    public static final int UnderlinePageIndicator_fadeDelay = 3;
    public static final int UnderlinePageIndicator_fadeLength = 4;
    public static final int UnderlinePageIndicator_fades = 2;
    public static final int UnderlinePageIndicator_selectedColor = 1;

    /**
     * Sixty-five consecutive ids, so View_ indices run from 0 to 64. An index equals the id minus
     * 2130772017; for example, View_alpha is 48 and reads 2130772065.
     */
    public static final int[] viewAttrs = { 2130772017, 2130772018, 2130772019, 2130772020, 2130772021, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772028, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772050, 2130772051, 2130772052, 2130772053, 2130772054, 2130772055, 2130772056, 2130772057, 2130772058, 2130772059, 2130772060, 2130772061, 2130772062, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072, 2130772073, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080, 2130772081 };
    public static final int View_accessibilityFocusable = 64;
    public static final int View_alpha = 48;
    public static final int View_clickable = 34;
    public static final int View_contentDescription = 45;
    public static final int View_drawingCacheQuality = 38;
    public static final int View_duplicateParentState = 40;
    public static final int View_fadeScrollbars = 16;
    public static final int View_fadingEdge = 26;
    public static final int View_fadingEdgeLength = 28;
    public static final int View_filterTouchesWhenObscured = 37;
    public static final int View_fitsSystemWindows = 12;
    public static final int View_focusable = 9;
    public static final int View_focusableInTouchMode = 10;
    public static final int View_hapticFeedbackEnabled = 44;
    public static final int View_id = 0;
    public static final int View_importantForAccessibility = 63;
    public static final int View_isScrollContainer = 15;
    public static final int View_keepScreenOn = 39;
    public static final int View_layerType = 59;
    public static final int View_layoutDirection = 60;
    public static final int View_longClickable = 35;
    public static final int View_minHeight = 41;
    public static final int View_minWidth = 42;
    public static final int View_nextFocusDown = 32;
    public static final int View_nextFocusForward = 33;
    public static final int View_nextFocusLeft = 29;
    public static final int View_nextFocusRight = 30;
    public static final int View_nextFocusUp = 31;
    public static final int View_onClick = 46;
    public static final int View_overScrollMode = 47;
    public static final int View_padding = 4;
    public static final int View_paddingBottom = 8;
    public static final int View_paddingLeft = 5;
    public static final int View_paddingRight = 7;
    public static final int View_paddingTop = 6;
    public static final int View_requiresFadingEdge = 27;
    public static final int View_rotation = 53;
    public static final int View_rotationX = 54;
    public static final int View_rotationY = 55;
    public static final int View_saveEnabled = 36;
    public static final int View_scaleX = 56;
    public static final int View_scaleY = 57;
    public static final int View_scrollX = 2;
    public static final int View_scrollY = 3;
    public static final int View_scrollbarAlwaysDrawHorizontalTrack = 24;
    public static final int View_scrollbarAlwaysDrawVerticalTrack = 25;
    public static final int View_scrollbarDefaultDelayBeforeFade = 18;
    public static final int View_scrollbarFadeDuration = 17;
    public static final int View_scrollbarSize = 19;
    public static final int View_scrollbarStyle = 14;
    public static final int View_scrollbarThumbHorizontal = 20;
    public static final int View_scrollbarThumbVertical = 21;
    public static final int View_scrollbarTrackHorizontal = 22;
    public static final int View_scrollbarTrackVertical = 23;
    public static final int View_scrollbars = 13;
    public static final int View_soundEffectsEnabled = 43;
    public static final int View_tag = 1;
    public static final int View_textAlignment = 62;
    public static final int View_textDirection = 61;
    public static final int View_transformPivotX = 51;
    public static final int View_transformPivotY = 52;
    public static final int View_translationX = 49;
    public static final int View_translationY = 50;
    public static final int View_verticalScrollbarPosition = 58;
    public static final int View_visibility = 11;

    /**
     * Ten consecutive ids, indices 0 to 9. Each index equals the id minus 2130772082.
     */
    public static final int[] viewGroupAttrs = { 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087, 2130772088, 2130772089, 2130772090, 2130772091 };
    public static final int ViewGroup_addStatesFromChildren = 7;
    public static final int ViewGroup_alwaysDrawnWithCache = 6;
    public static final int ViewGroup_animateLayoutChanges = 0;
    public static final int ViewGroup_animationCache = 4;
    public static final int ViewGroup_clipChildren = 1;
    public static final int ViewGroup_clipToPadding = 2;
    public static final int ViewGroup_descendantFocusability = 8;
    public static final int ViewGroup_layoutAnimation = 3;
    public static final int ViewGroup_persistentDrawingCache = 5;
    public static final int ViewGroup_splitMotionEvents = 9;

    /**
     * Six consecutive ids, indices 0 to 5. The Title style is at 3 and the Tab style is at 4, so
     * these do not follow name order.
     */
    public static final int[] viewPagerIndicatorAttrs = { 2130772108, 2130772109, 2130772110, 2130772111, 2130772112, 2130772113 };
    public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
    public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
    public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
    public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
    public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
    public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
}
