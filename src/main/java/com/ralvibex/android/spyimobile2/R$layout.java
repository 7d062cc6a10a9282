/*
 * Maps layout resource names to IDs under type byte 0x03, declared in numeric order from 0x00 to
 * 0x4c across 77 fields. A layout ID goes to Activity.setContentView or LayoutInflater.inflate.
 * Only after that can the R$id values inside that layout be found with findViewById; IDs the
 * inflated tree lacks return null.
 */
package com.ralvibex.android.spyimobile2;

public final class R$layout {
    /**
     * activity_order_cameras is entry 0. R$menu.activity__order_cameras, with a double underscore,
     * is 0x7f0d0001, a different name and type.
     */
    public static final int activity_order_cameras=0x7f030000;
    public static final int app_picker_list_item=0x7f030001;
    public static final int bookmark_picker_list_item=0x7f030002;
    /**
     * capture (0x03) and encode (0x04) share names with R$menu.capture and R$menu.encode
     * (0x7f0d0002, 0x7f0d0003). Passing a menu ID to setContentView compiles, since both are ints,
     * and fails at run time.
     */
    public static final int capture=0x7f030003;
    public static final int encode=0x7f030004;
    public static final int gd_action_bar_dashboard=0x7f030005;
    public static final int gd_action_bar_empty=0x7f030006;
    public static final int gd_action_bar_item_base=0x7f030007;
    public static final int gd_action_bar_item_loader=0x7f030008;
    public static final int gd_action_bar_normal=0x7f030009;
    /**
     * gd_content_, gd_list_content_ and gd_expandable_list_content_ each come in dashboard, empty
     * and normal forms, three consecutive IDs apiece; gd_content_dashboard is 0x0a and
     * gd_content_normal 0x0c.
     */
    public static final int gd_content_dashboard=0x7f03000a;
    public static final int gd_content_empty=0x7f03000b;
    public static final int gd_content_normal=0x7f03000c;
    public static final int gd_description_item_view=0x7f03000d;
    public static final int gd_drawable_item_view=0x7f03000e;
    public static final int gd_expandable_list_content_dashboard=0x7f03000f;
    public static final int gd_expandable_list_content_empty=0x7f030010;
    public static final int gd_expandable_list_content_normal=0x7f030011;
    public static final int gd_list_content_dashboard=0x7f030012;
    public static final int gd_list_content_empty=0x7f030013;
    public static final int gd_list_content_normal=0x7f030014;
    public static final int gd_long_text_item_view=0x7f030015;
    public static final int gd_progress_item_view=0x7f030016;
    public static final int gd_quick_action_bar=0x7f030017;
    public static final int gd_quick_action_bar_item=0x7f030018;
    public static final int gd_quick_action_grid=0x7f030019;
    public static final int gd_quick_action_grid_item=0x7f03001a;
    public static final int gd_segment=0x7f03001b;
    public static final int gd_separator_item_view=0x7f03001c;
    public static final int gd_subtext_item_view=0x7f03001d;
    public static final int gd_subtitle_item_view=0x7f03001e;
    public static final int gd_tab_content=0x7f03001f;
    public static final int gd_tab_indicator=0x7f030020;
    public static final int gd_text_item_view=0x7f030021;
    public static final int gd_thumbnail_item_view=0x7f030022;
    public static final int headed_text_item_view=0x7f030023;
    public static final int help=0x7f030024;
    public static final int history_list_item=0x7f030025;
    public static final int image_item_view=0x7f030026;
    public static final int layout_about=0x7f030027;
    public static final int layout_clips_list=0x7f030028;
    public static final int layout_info=0x7f030029;
    public static final int layout_ins_cloud=0x7f03002a;
    public static final int layout_ins_server=0x7f03002b;
    public static final int layout_io_port_listview=0x7f03002c;
    public static final int layout_ioporlist=0x7f03002d;
    /**
     * The layout_liveview_ layouts span 0x2e to 0x3c, one resource per name, each with its own
     * view tree. A view ID present in one of them may return null from findViewById under another.
     */
    public static final int layout_liveview_1_jpg=0x7f03002e;
    public static final int layout_liveview_1_mjpeg=0x7f03002f;
    public static final int layout_liveview_1_surface=0x7f030030;
    /**
     * Landscape and portrait are separate names here (0x31, 0x32), so the caller picks one itself.
     * The platform's orientation-qualified folders only swap files behind a single name.
     */
    public static final int layout_liveview_2_landscape=0x7f030031;
    public static final int layout_liveview_2_portrait=0x7f030032;
    public static final int layout_liveview_4_landscape_mjpeg=0x7f030033;
    public static final int layout_liveview_4_portrait_h264=0x7f030034;
    public static final int layout_liveview_4_portrait_mjpeg=0x7f030035;
    public static final int layout_liveview_6_landscape_generic=0x7f030036;
    public static final int layout_liveview_6_landscape_jpg=0x7f030037;
    public static final int layout_liveview_6_landscape_mjpeg=0x7f030038;
    public static final int layout_liveview_8_portrait_generic=0x7f030039;
    public static final int layout_liveview_8_portrait_jpg=0x7f03003a;
    public static final int layout_liveview_8_portrait_mjpeg=0x7f03003b;
    public static final int layout_liveview_single=0x7f03003c;
    public static final int layout_not_implemented=0x7f03003d;
    public static final int layout_pagedview=0x7f03003e;
    public static final int layout_searchclips=0x7f03003f;
    public static final int layout_selection=0x7f030040;
    public static final int layout_server_preferences=0x7f030041;
    public static final int layout_serverlist=0x7f030042;
    public static final int layout_web_view=0x7f030043;
    public static final int list_item_click_remove=0x7f030044;
    public static final int paged_view_item=0x7f030045;
    public static final int search_book_contents=0x7f030046;
    public static final int search_book_contents_header=0x7f030047;
    public static final int search_book_contents_list_item=0x7f030048;
    public static final int share=0x7f030049;
    public static final int switch_thumbnail_item_view=0x7f03004a;
    public static final int time2_day=0x7f03004b;
    /**
     * wheel_text_item takes the last entry, 0x4c, so the 77 fields fill 0x00 to 0x4c with one
     * number each.
     */
    public static final int wheel_text_item=0x7f03004c;
}
