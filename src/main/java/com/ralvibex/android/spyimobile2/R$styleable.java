package com.ralvibex.android.spyimobile2;

/**
 * Each int[] lists attribute ids from R$attr in ascending order, which obtainStyledAttributes
 * requires. Each matching Name_attr constant is the index into the resulting TypedArray. For
 * example, ThumbnailItem is {0x7f010058, 0x7f010059}, so ThumbnailItem_thumbnailURL, 1, reads
 * attribute 0x7f010059. Indices follow id order, not name order: AsyncImageView holds defaultSrc,
 * url, inDensity, so url is index 1 and inDensity 2.
 */
public final class R$styleable {
    public static final int[] Item = new int[] {
        0x7f010052
    };
    public static final int Item_enabled=0;
    /**
     * DragSortListView holds attributes 0x7f010000 to 0x7f010011 without a gap, so each index
     * equals the attribute's low byte, from collapsed_height 0 to use_default_controller 17.
     * Changing the attribute set moves the array and the constants together.
     */
    public static final int[] DragSortListView = new int[] {
        0x7f010000,
        0x7f010001,
        0x7f010002,
        0x7f010003,
        0x7f010004,
        0x7f010005,
        0x7f010006,
        0x7f010007,
        0x7f010008,
        0x7f010009,
        0x7f01000a,
        0x7f01000b,
        0x7f01000c,
        0x7f01000d,
        0x7f01000e,
        0x7f01000f,
        0x7f010010,
        0x7f010011
    };
    public static final int DragSortListView_collapsed_height=0;
    public static final int DragSortListView_drag_scroll_start=1;
    public static final int DragSortListView_max_drag_scroll_speed=2;
    public static final int DragSortListView_float_background_color=3;
    public static final int DragSortListView_remove_mode=4;
    public static final int DragSortListView_track_drag_sort=5;
    public static final int DragSortListView_float_alpha=6;
    public static final int DragSortListView_slide_shuffle_speed=7;
    public static final int DragSortListView_remove_animation_duration=8;
    public static final int DragSortListView_drop_animation_duration=9;
    public static final int DragSortListView_drag_enabled=10;
    public static final int DragSortListView_sort_enabled=11;
    public static final int DragSortListView_remove_enabled=12;
    public static final int DragSortListView_drag_start_mode=13;
    public static final int DragSortListView_drag_handle_id=14;
    public static final int DragSortListView_fling_handle_id=15;
    public static final int DragSortListView_click_remove_id=16;
    public static final int DragSortListView_use_default_controller=17;
    /**
     * Empty array. Obtaining attributes with it gives a TypedArray of length 0, and there is no
     * index constant to read. SeparatorItem and LongTextItem are the same.
     */
    public static final int[] DescriptionItem = new int[] {
    };
    /**
     * segmentedBar is read at index 0 and segmentedContentView at index 1.
     */
    public static final int[] SegmentedHost = new int[] {
        0x7f01005c,
        0x7f01005d
    };
    public static final int SegmentedHost_segmentedBar=0;
    public static final int SegmentedHost_segmentedContentView=1;
    public static final int[] TextItem = new int[] {
        0x7f010053
    };
    public static final int TextItem_text=0;
    public static final int[] SeparatorItem = new int[] {
    };
    public static final int[] SubtextItem = new int[] {
        0x7f010057
    };
    public static final int SubtextItem_subtext=0;
    public static final int[] ProgressItem = new int[] {
        0x7f010054
    };
    public static final int ProgressItem_isInProgress=0;
    public static final int[] DrawableItem = new int[] {
        0x7f010055
    };
    public static final int DrawableItem_drawable=0;
    /**
     * ActionBar jumps from dividerWidth 0x5b to title 0x5e, so indices 0, 1, 2 map to 0x5a, 0x5b,
     * 0x5e. Subtracting the first id from an attribute id gives the wrong index from title onward.
     */
    public static final int[] ActionBar = new int[] {
        0x7f01005a,
        0x7f01005b,
        0x7f01005e,
        0x7f01005f,
        0x7f010060,
        0x7f010061
    };
    public static final int ActionBar_dividerDrawable=0;
    public static final int ActionBar_dividerWidth=1;
    public static final int ActionBar_title=2;
    public static final int ActionBar_type=3;
    public static final int ActionBar_homeDrawable=4;
    public static final int ActionBar_maxItems=5;
    /**  Attributes that can be used with a AsyncImageView.
           <p>Includes the following attributes:</p>
        <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #AsyncImageView_defaultSrc com.ralvibex.android.spyimobile2:defaultSrc}</code></td><td></td></tr>
        <tr><td><code>{@link #AsyncImageView_inDensity com.ralvibex.android.spyimobile2:inDensity}</code></td><td></td></tr>
        <tr><td><code>{@link #AsyncImageView_url com.ralvibex.android.spyimobile2:url}</code></td><td></td></tr>
        </table>
        @see #AsyncImageView_defaultSrc
        @see #AsyncImageView_inDensity
        @see #AsyncImageView_url
     */
    public static final int[] AsyncImageView = new int[] {
        0x7f010062,
        0x7f010063,
        0x7f010064
    };
    /**  <p>This symbol is the offset where the {@link com.ralvibex.android.spyimobile2.R$attr#defaultSrc}
      attribute's value can be found in the {@link #AsyncImageView} array.
      
      @attr name com.ralvibex.android.spyimobile2:defaultSrc
    */
    public static final int AsyncImageView_defaultSrc=0;
    /**  <p>This symbol is the offset where the {@link com.ralvibex.android.spyimobile2.R$attr#inDensity}
      attribute's value can be found in the {@link #AsyncImageView} array.
      
      @attr name com.ralvibex.android.spyimobile2:inDensity
    */
    public static final int AsyncImageView_inDensity=2;
    /**  <p>This symbol is the offset where the {@link com.ralvibex.android.spyimobile2.R$attr#url}
      attribute's value can be found in the {@link #AsyncImageView} array.
      
      @attr name com.ralvibex.android.spyimobile2:url
    */
    public static final int AsyncImageView_url=1;
    /**
     * Single-attribute arrays: each read uses index 0.
     */
    public static final int[] SubtitleItem = new int[] {
        0x7f010056
    };
    public static final int SubtitleItem_subtitle=0;
    public static final int[] LongTextItem = new int[] {
    };
    public static final int[] ThumbnailItem = new int[] {
        0x7f010058,
        0x7f010059
    };
    public static final int ThumbnailItem_thumbnail=0;
    public static final int ThumbnailItem_thumbnailURL=1;
    /**  Attributes that can be used with a PageIndicator.
           <p>Includes the following attributes:</p>
        <table>
        <colgroup align="left" />
        <colgroup align="left" />
        <tr><th>Attribute</th><th>Description</th></tr>
        <tr><td><code>{@link #PageIndicator_activeDot com.ralvibex.android.spyimobile2:activeDot}</code></td><td></td></tr>
        <tr><td><code>{@link #PageIndicator_dotCount com.ralvibex.android.spyimobile2:dotCount}</code></td><td></td></tr>
        <tr><td><code>{@link #PageIndicator_dotDrawable com.ralvibex.android.spyimobile2:dotDrawable}</code></td><td></td></tr>
        <tr><td><code>{@link #PageIndicator_dotSpacing com.ralvibex.android.spyimobile2:dotSpacing}</code></td><td></td></tr>
        <tr><td><code>{@link #PageIndicator_dotType com.ralvibex.android.spyimobile2:dotType}</code></td><td></td></tr>
        <tr><td><code>{@link #PageIndicator_gravity com.ralvibex.android.spyimobile2:gravity}</code></td><td></td></tr>
        </table>
        @see #PageIndicator_activeDot
        @see #PageIndicator_dotCount
        @see #PageIndicator_dotDrawable
        @see #PageIndicator_dotSpacing
        @see #PageIndicator_dotType
        @see #PageIndicator_gravity
     */
    public static final int[] PageIndicator = new int[] {
        0x7f010065,
        0x7f010066,
        0x7f010067,
        0x7f010068,
        0x7f010069,
        0x7f01006a
    };
    /**
     * SegmentedBar reuses ActionBar's first two attribute ids, so dividerDrawable and dividerWidth
     * sit at indices 0 and 1 in either array. PageIndicator, declared above, also follows id
     * order: dotCount 0, activeDot 1, dotDrawable 2, dotSpacing 3, gravity 4, dotType 5.
     */
    public static final int[] SegmentedBar = new int[] {
        0x7f01005a,
        0x7f01005b
    };
    public static final int SegmentedBar_dividerDrawable=0;
    public static final int SegmentedBar_dividerWidth=1;
    /**  <p>This symbol is the offset where the {@link com.ralvibex.android.spyimobile2.R$attr#activeDot}
      attribute's value can be found in the {@link #PageIndicator} array.
      
      @attr name com.ralvibex.android.spyimobile2:activeDot
    */
    public static final int PageIndicator_activeDot=1;
    /**  <p>This symbol is the offset where the {@link com.ralvibex.android.spyimobile2.R$attr#dotCount}
      attribute's value can be found in the {@link #PageIndicator} array.
      
      @attr name com.ralvibex.android.spyimobile2:dotCount
    */
    public static final int PageIndicator_dotCount=0;
    /**  <p>This symbol is the offset where the {@link com.ralvibex.android.spyimobile2.R$attr#dotDrawable}
      attribute's value can be found in the {@link #PageIndicator} array.
      
      @attr name com.ralvibex.android.spyimobile2:dotDrawable
    */
    public static final int PageIndicator_dotDrawable=2;
    /**  <p>This symbol is the offset where the {@link com.ralvibex.android.spyimobile2.R$attr#dotSpacing}
      attribute's value can be found in the {@link #PageIndicator} array.
      
      @attr name com.ralvibex.android.spyimobile2:dotSpacing
    */
    public static final int PageIndicator_dotSpacing=3;
    /**  <p>This symbol is the offset where the {@link com.ralvibex.android.spyimobile2.R$attr#dotType}
      attribute's value can be found in the {@link #PageIndicator} array.
      
      @attr name com.ralvibex.android.spyimobile2:dotType
    */
    public static final int PageIndicator_dotType=5;
    /**  <p>This symbol is the offset where the {@link com.ralvibex.android.spyimobile2.R$attr#gravity}
      attribute's value can be found in the {@link #PageIndicator} array.
      
      @attr name com.ralvibex.android.spyimobile2:gravity
    */
    public static final int PageIndicator_gravity=4;
}
