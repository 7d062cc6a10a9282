/*
 * Maps style and theme resource names to IDs under type byte 0x08, entries 0x00 to 0x3c across 61
 * fields. A theme ID is applied with Activity.setTheme or a ContextThemeWrapper. A style ID can be
 * passed as the defStyleRes argument of obtainStyledAttributes, which then supplies values for
 * R$attr attributes the view does not set. Declaration order and numeric order differ in most
 * groups below.
 */
package com.ralvibex.android.spyimobile2;

public final class R$style {
    /**
     * AppBaseTheme and AppTheme hold entries 0 and 1; from the TextAppearance styles onward the
     * numbers stop following declaration order.
     */
    public static final int AppBaseTheme=0x7f080000;
    public static final int AppTheme=0x7f080001;
    public static final int TextAppearance=0x7f080002;
    public static final int TextAppearance_Large=0x7f080003;
    public static final int TextAppearance_Medium=0x7f080004;
    public static final int TextAppearance_Small=0x7f080005;
    public static final int TextAppearance_Separator=0x7f080006;
    public static final int TextAppearance_TabIndicator=0x7f080007;
    public static final int GreenDroid=0x7f080008;
    public static final int GreenDroid_Widget=0x7f080009;
    /**
     * The ProgressItemView _Text (0x14) and _ProgressBar (0x13) styles are declared before
     * GreenDroid_Widget_ItemView_ProgressItemView (0x12), the reverse of their numeric order.
     */
    public static final int GreenDroid_Widget_ItemView_ProgressItemView_Text=0x7f080014;
    public static final int GreenDroid_Widget_ItemView_ProgressItemView_ProgressBar=0x7f080013;
    public static final int GreenDroid_Widget_ItemView_ProgressItemView=0x7f080012;
    public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Text=0x7f080016;
    public static final int GreenDroid_Widget_ItemView_SubtitleItemView_Subtitle=0x7f080017;
    public static final int GreenDroid_Widget_ItemView_SubtitleItemView=0x7f080015;
    public static final int GreenDroid_Widget_ItemView_SubtextItemView_Text=0x7f080019;
    public static final int GreenDroid_Widget_ItemView_SubtextItemView_Subtext=0x7f08001a;
    public static final int GreenDroid_Widget_ItemView_SubtextItemView=0x7f080018;
    public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Text=0x7f08001c;
    public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Subtitle=0x7f08001d;
    public static final int GreenDroid_Widget_ItemView_ThumbnailItemView_Thumbnail=0x7f08001e;
    public static final int GreenDroid_Widget_ItemView_ThumbnailItemView=0x7f08001b;
    /**
     * SegmentedBar and SegmentedHost are 0x1f and 0x20. The ActionBar styles then hold 0x21 to
     * 0x25, with _Item (0x24) and _Title (0x25) declared before GreenDroid_Widget_ActionBar
     * (0x21).
     */
    public static final int GreenDroid_Widget_SegmentedBar=0x7f08001f;
    public static final int GreenDroid_Widget_SegmentedHost=0x7f080020;
    public static final int GreenDroid_Widget_ActionBar_Item=0x7f080024;
    public static final int GreenDroid_Widget_ActionBar_Title=0x7f080025;
    public static final int GreenDroid_Widget_ActionBar=0x7f080021;
    public static final int GreenDroid_Widget_ActionBar_Dashboard=0x7f080022;
    public static final int GreenDroid_Widget_ActionBar_Empty=0x7f080023;
    /**
     * GreenDroid_Widget_ItemView (0x0a) through DescriptionItemView (0x0d) sit low in the range
     * even though they are declared after the ActionBar styles.
     */
    public static final int GreenDroid_Widget_ItemView=0x7f08000a;
    public static final int GreenDroid_Widget_ItemView_TextItemView=0x7f08000b;
    public static final int GreenDroid_Widget_ItemView_LongTextItemView=0x7f08000c;
    public static final int GreenDroid_Widget_ItemView_DescriptionItemView=0x7f08000d;
    public static final int GreenDroid_Widget_ItemView_SeparatorItemView=0x7f08000e;
    public static final int GreenDroid_Widget_ItemView_DrawableItemView_Text=0x7f080011;
    public static final int GreenDroid_Widget_ItemView_DrawableItemView_Drawable=0x7f080010;
    public static final int GreenDroid_Widget_ItemView_DrawableItemView=0x7f08000f;
    /**
     * The GreenDroid_Animation styles run 0x2e to 0x36. PopDown and its Left, Right and Center
     * forms are 0x2f to 0x32, and PopUp and its forms are 0x33 to 0x36.
     */
    public static final int GreenDroid_Animation=0x7f08002e;
    public static final int GreenDroid_Animation_PopUp_Right=0x7f080035;
    public static final int GreenDroid_Animation_PopUp_Left=0x7f080034;
    public static final int GreenDroid_Animation_PopUp_Center=0x7f080036;
    public static final int GreenDroid_Animation_PopUp=0x7f080033;
    public static final int GreenDroid_Animation_PopDown_Right=0x7f080031;
    public static final int GreenDroid_Animation_PopDown_Left=0x7f080030;
    public static final int GreenDroid_Animation_PopDown_Center=0x7f080032;
    public static final int GreenDroid_Animation_PopDown=0x7f08002f;
    /**
     * TabIndicator, the QuickAction styles and PageIndicator take 0x26 to 0x2d. QuickAction_Grid
     * (0x29) is lower than QuickAction_Item (0x2a) and QuickAction_Bar_Item (0x2b).
     */
    public static final int GreenDroid_Widget_TabIndicator=0x7f080026;
    public static final int GreenDroid_Widget_QuickAction=0x7f080027;
    public static final int GreenDroid_Widget_QuickAction_Bar=0x7f080028;
    public static final int GreenDroid_Widget_QuickAction_Bar_Item=0x7f08002b;
    public static final int GreenDroid_Widget_QuickAction_Item=0x7f08002a;
    public static final int GreenDroid_Widget_QuickAction_Grid=0x7f080029;
    public static final int GreenDroid_Widget_QuickAction_Grid_Item=0x7f08002c;
    public static final int GreenDroid_Widget_PageIndicator=0x7f08002d;
    /**
     * The four Theme_GreenDroid variants are 0x37 to 0x3a, and Theme_spyiAndroid and
     * Theme_Transparent close the range at 0x3b and 0x3c.
     */
    public static final int Theme_GreenDroid=0x7f080037;
    public static final int Theme_GreenDroid_NoTitleBar=0x7f080038;
    public static final int Theme_GreenDroid_Light=0x7f080039;
    public static final int Theme_GreenDroid_Light_NoTitleBar=0x7f08003a;
    public static final int Theme_spyiAndroid=0x7f08003b;
    public static final int Theme_Transparent=0x7f08003c;
}
