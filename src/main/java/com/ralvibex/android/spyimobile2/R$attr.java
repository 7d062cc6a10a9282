/*
 * Lists the IDs of the app's own XML attributes under type byte 0x01, entries 0x0000 to 0x006a.
 * R$styleable builds its int arrays from these same numbers and pairs each array with index
 * constants. A view passes the array to obtainStyledAttributes and reads the result at the index,
 * so the value here and its copy in an array must stay equal for the index to reach the intended
 * attribute.
 */
package com.ralvibex.android.spyimobile2;

public final class R$attr {
    /**
     * Entries 0x0000 through 0x0011, from collapsed_height to use_default_controller, appear in
     * the same order in R$styleable.DragSortListView. So DragSortListView_collapsed_height is
     * index 0 and DragSortListView_use_default_controller is index 17 (0x11).
     */
    public static final int collapsed_height=0x7f010000;
    public static final int drag_scroll_start=0x7f010001;
    public static final int max_drag_scroll_speed=0x7f010002;
    public static final int float_background_color=0x7f010003;
    public static final int remove_mode=0x7f010004;
    public static final int track_drag_sort=0x7f010005;
    public static final int float_alpha=0x7f010006;
    public static final int slide_shuffle_speed=0x7f010007;
    public static final int remove_animation_duration=0x7f010008;
    public static final int drop_animation_duration=0x7f010009;
    public static final int drag_enabled=0x7f01000a;
    public static final int sort_enabled=0x7f01000b;
    public static final int remove_enabled=0x7f01000c;
    public static final int drag_start_mode=0x7f01000d;
    public static final int drag_handle_id=0x7f01000e;
    public static final int fling_handle_id=0x7f01000f;
    public static final int click_remove_id=0x7f010010;
    public static final int use_default_controller=0x7f010011;
    /**
     * The gd attributes from 0x0012 to 0x0051 are listed in no R$styleable array, so no index
     * constant there depends on these numbers.
     */
    public static final int gdTextAppearance=0x7f010012;
    public static final int gdTextAppearanceLarge=0x7f010013;
    public static final int gdTextAppearanceMedium=0x7f010014;
    public static final int gdTextAppearanceSmall=0x7f010015;
    public static final int gdTextAppearanceSeparator=0x7f010016;
    public static final int gdDrawableWidth=0x7f010017;
    public static final int gdDrawableHeight=0x7f010018;
    public static final int gdDrawableMargin=0x7f010019;
    public static final int gdProgressBarWidth=0x7f01001a;
    public static final int gdProgressBarHeight=0x7f01001b;
    public static final int gdProgressBarMargin=0x7f01001c;
    public static final int gdItemViewPreferredHeight=0x7f01001d;
    public static final int gdItemViewPreferredHalfHeight=0x7f01001e;
    public static final int gdItemViewPreferredPaddingLeft=0x7f01001f;
    public static final int gdSeparatorItemViewPreferredHeight=0x7f010020;
    public static final int gdTextItemViewStyle=0x7f010021;
    public static final int gdLongTextItemViewStyle=0x7f010022;
    public static final int gdDescriptionItemViewStyle=0x7f010023;
    public static final int gdSeparatorItemViewStyle=0x7f010024;
    public static final int gdProgressItemViewStyle=0x7f010025;
    public static final int gdProgressItemViewStyleText=0x7f010026;
    public static final int gdProgressItemViewStyleProgressBar=0x7f010027;
    public static final int gdDrawableItemViewStyle=0x7f010028;
    public static final int gdDrawableItemViewStyleText=0x7f010029;
    public static final int gdDrawableItemViewStyleDrawable=0x7f01002a;
    public static final int gdSubtitleItemViewStyle=0x7f01002b;
    public static final int gdSubtitleItemViewStyleText=0x7f01002c;
    public static final int gdSubtitleItemViewStyleSubtitle=0x7f01002d;
    public static final int gdSubtextItemViewStyle=0x7f01002e;
    public static final int gdSubtextItemViewStyleText=0x7f01002f;
    public static final int gdSubtextItemViewStyleSubtext=0x7f010030;
    public static final int gdThumbnailItemViewStyle=0x7f010031;
    public static final int gdThumbnailItemViewStyleText=0x7f010032;
    public static final int gdThumbnailItemViewStyleSubtitle=0x7f010033;
    public static final int gdThumbnailItemViewStyleThumbnail=0x7f010034;
    public static final int gdSegmentTextColor=0x7f010035;
    public static final int gdSegmentTextSize=0x7f010036;
    public static final int gdSegmentBackground=0x7f010037;
    public static final int gdSegmentCheckmark=0x7f010038;
    public static final int gdSegmentedBarStyle=0x7f010039;
    public static final int gdSegmentedHostStyle=0x7f01003a;
    public static final int gdActionBarTitleColor=0x7f01003b;
    public static final int gdActionBarBackground=0x7f01003c;
    public static final int gdActionBarItemBackground=0x7f01003d;
    /**
     * gdActionBarDividerWidth is entry 0x3f while gdActionBarDividerDrawable, declared after it,
     * is 0x3e; the pair is swapped against declaration order, so look values up by name and never
     * by position.
     */
    public static final int gdActionBarDividerWidth=0x7f01003f;
    public static final int gdActionBarDividerDrawable=0x7f01003e;
    public static final int gdActionBarApplicationDrawable=0x7f010040;
    public static final int gdActionBarHomeDrawable=0x7f010041;
    public static final int gdActionBarItemColorNormal=0x7f010042;
    public static final int gdActionBarItemColorAlt=0x7f010043;
    public static final int gdActionBarMaxItems=0x7f010044;
    public static final int gdActionBarStyle=0x7f010045;
    public static final int gdActionBarTitleStyle=0x7f010046;
    public static final int gdActionBarDividerStyle=0x7f010047;
    public static final int gdActionBarItemStyle=0x7f010048;
    public static final int gdTabIndicatorHeight=0x7f010049;
    public static final int gdTabIndicatorTextAppearance=0x7f01004a;
    public static final int gdTabIndicatorBackground=0x7f01004b;
    public static final int gdTabIndicatorStyle=0x7f01004c;
    public static final int gdQuickActionBarStyle=0x7f01004d;
    public static final int gdQuickActionBarItemStyle=0x7f01004e;
    public static final int gdQuickActionGridStyle=0x7f01004f;
    public static final int gdQuickActionGridItemStyle=0x7f010050;
    public static final int gdPageIndicatorStyle=0x7f010051;
    /**
     * enabled (0x0052) is the single member of R$styleable.Item, read at Item_enabled, index 0.
     */
    public static final int enabled=0x7f010052;
    public static final int text=0x7f010053;
    public static final int isInProgress=0x7f010054;
    /**
     * subtitle is 0x0056 and drawable, declared after thumbnailURL, is 0x0055. SubtitleItem and
     * DrawableItem in R$styleable each hold one of them at index 0.
     */
    public static final int subtitle=0x7f010056;
    public static final int subtext=0x7f010057;
    public static final int thumbnail=0x7f010058;
    public static final int thumbnailURL=0x7f010059;
    public static final int drawable=0x7f010055;
    /**
     * dividerDrawable (0x5a) and dividerWidth (0x5b) sit at indices 0 and 1 in both
     * R$styleable.ActionBar and R$styleable.SegmentedBar, so a change to either value affects both
     * arrays.
     */
    public static final int dividerDrawable=0x7f01005a;
    public static final int dividerWidth=0x7f01005b;
    public static final int segmentedBar=0x7f01005c;
    public static final int segmentedContentView=0x7f01005d;
    /**
     * title (0x5e) and type (0x5f) are indices 2 and 3 of R$styleable.ActionBar, and homeDrawable
     * and maxItems follow at 4 and 5. That array skips 0x5c and 0x5d, which form SegmentedHost.
     */
    public static final int title=0x7f01005e;
    public static final int type=0x7f01005f;
    public static final int homeDrawable=0x7f010060;
    public static final int maxItems=0x7f010061;
    /**
     * defaultSrc, url and inDensity (0x62 to 0x64) make up R$styleable.AsyncImageView in ID order,
     * so AsyncImageView_url is 1 and AsyncImageView_inDensity is 2.
     */
    public static final int defaultSrc=0x7f010062;
    public static final int url=0x7f010063;
    public static final int inDensity=0x7f010064;
    /**
     * R$styleable.PageIndicator lists 0x65 to 0x6a in numeric order, giving dotCount index 0,
     * activeDot 1, dotDrawable 2, dotSpacing 3, gravity 4 and dotType 5.
     */
    public static final int dotCount=0x7f010065;
    public static final int activeDot=0x7f010066;
    public static final int dotDrawable=0x7f010067;
    public static final int dotSpacing=0x7f010068;
    /**
     * This gravity has package byte 0x7f, so it is a different attribute from the platform's
     * android:gravity, whose IDs use package byte 0x01.
     */
    public static final int gravity=0x7f010069;
    public static final int dotType=0x7f01006a;
}
