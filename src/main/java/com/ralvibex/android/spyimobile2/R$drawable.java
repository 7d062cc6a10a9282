/*
 * Maps drawable resource names to int IDs under type byte 0x02, with entries 0x0000 to 0x0084
 * across 133 fields. An ID is passed to calls such as ImageView.setImageResource or
 * View.setBackgroundResource, or turned into a Drawable through Resources; the int itself is never
 * an image. Declaration order and ID order diverge throughout, so a consecutive run holds only
 * where a comment below shows it.
 */
package com.ralvibex.android.spyimobile2;

public final class R$drawable {
    /**
     * The gd_segment_ group is declared first but numbered 0x46 to 0x4d. That puts it after
     * gd_action_bar_ (0x0c to 0x29) and gd_page_indicator_ (0x2a to 0x34).
     */
    public static final int gd_segment_checkmark=0x7f020046;
    public static final int gd_segment_checkmark_off=0x7f020047;
    public static final int gd_segment_checkmark_on=0x7f020048;
    public static final int gd_segment_divider=0x7f020049;
    public static final int gd_segment_label=0x7f02004a;
    public static final int gd_segment_label_focused=0x7f02004b;
    public static final int gd_segment_label_normal=0x7f02004c;
    public static final int gd_segment_label_pressed=0x7f02004d;
    /**
     * The gd_action_bar_ names form one unbroken run from gd_action_bar_add at 0x0c to
     * gd_action_bar_trashcan at 0x29, 30 IDs for the 30 fields in between.
     */
    public static final int gd_action_bar_add=0x7f02000c;
    public static final int gd_action_bar_all_friends=0x7f02000d;
    public static final int gd_action_bar_compass=0x7f02000e;
    public static final int gd_action_bar_compose=0x7f02000f;
    public static final int gd_action_bar_edit=0x7f020010;
    public static final int gd_action_bar_export=0x7f020011;
    public static final int gd_action_bar_eye=0x7f020012;
    public static final int gd_action_bar_gallery=0x7f020013;
    public static final int gd_action_bar_group=0x7f020014;
    public static final int gd_action_bar_help=0x7f020015;
    public static final int gd_action_bar_home=0x7f020016;
    public static final int gd_action_bar_info=0x7f020017;
    /**
     * gd_action_bar_item and its _focused and _pressed forms are 0x18 to 0x1a. The name also
     * exists as R$id.gd_action_bar_item (0x7f0c0038); only the class prefix and type byte separate
     * the two.
     */
    public static final int gd_action_bar_item=0x7f020018;
    public static final int gd_action_bar_item_focused=0x7f020019;
    public static final int gd_action_bar_item_pressed=0x7f02001a;
    public static final int gd_action_bar_list=0x7f02001b;
    public static final int gd_action_bar_locate=0x7f02001c;
    public static final int gd_action_bar_locate_myself=0x7f02001d;
    public static final int gd_action_bar_mail=0x7f02001e;
    public static final int gd_action_bar_refresh=0x7f02001f;
    public static final int gd_action_bar_search=0x7f020020;
    public static final int gd_action_bar_settings=0x7f020021;
    public static final int gd_action_bar_share=0x7f020022;
    public static final int gd_action_bar_slideshow=0x7f020023;
    public static final int gd_action_bar_sort_alpha=0x7f020024;
    public static final int gd_action_bar_sort_by_size=0x7f020025;
    public static final int gd_action_bar_star=0x7f020026;
    public static final int gd_action_bar_take_photo=0x7f020027;
    public static final int gd_action_bar_talk=0x7f020028;
    public static final int gd_action_bar_trashcan=0x7f020029;
    /**
     * The 17 gd_quick_action_ fields fill 0x35 to 0x45. gd_quick_action_top_frame takes the last
     * number, 0x45, even though it follows the grid names.
     */
    public static final int gd_quick_action_arrow_up=0x7f020035;
    public static final int gd_quick_action_bar_arrow_down=0x7f020036;
    public static final int gd_quick_action_bar_background=0x7f020037;
    public static final int gd_quick_action_bar_bottom_frame=0x7f020038;
    public static final int gd_quick_action_bar_grip_left=0x7f020039;
    public static final int gd_quick_action_bar_grip_right=0x7f02003a;
    public static final int gd_quick_action_bar_item=0x7f02003b;
    public static final int gd_quick_action_bar_item_normal=0x7f02003c;
    public static final int gd_quick_action_bar_item_pressed=0x7f02003d;
    public static final int gd_quick_action_bar_item_selected=0x7f02003e;
    public static final int gd_quick_action_grid_arrow_down=0x7f02003f;
    public static final int gd_quick_action_grid_bg=0x7f020040;
    public static final int gd_quick_action_grid_bottom_frame=0x7f020041;
    public static final int gd_quick_action_grid_selector=0x7f020042;
    public static final int gd_quick_action_grid_selector_focused=0x7f020043;
    public static final int gd_quick_action_grid_selector_pressed=0x7f020044;
    public static final int gd_quick_action_top_frame=0x7f020045;
    public static final int gd_shadow_bottom=0x7f02004e;
    public static final int gd_shadow_top=0x7f02004f;
    /**
     * The gd_page_indicator_ entries run 0x2a to 0x34. They are lower than the gd_quick_action_
     * and gd_shadow_ IDs declared above them.
     */
    public static final int gd_page_indicator_dot=0x7f02002a;
    public static final int gd_page_indicator_dot_focused=0x7f02002b;
    public static final int gd_page_indicator_dot_normal=0x7f02002c;
    public static final int gd_page_indicator_dot_normal_focused=0x7f02002d;
    public static final int gd_page_indicator_dot_normal_normal=0x7f02002e;
    public static final int gd_page_indicator_dot_normal_pressed=0x7f02002f;
    public static final int gd_page_indicator_dot_pressed=0x7f020030;
    public static final int gd_page_indicator_dot_selected=0x7f020031;
    public static final int gd_page_indicator_dot_selected_focused=0x7f020032;
    public static final int gd_page_indicator_dot_selected_normal=0x7f020033;
    public static final int gd_page_indicator_dot_selected_pressed=0x7f020034;
    /**
     * gd_tab_indicator (0x50) shares its name with R$layout.gd_tab_indicator (0x7f030020). Which
     * resource a call gets depends only on the class the field is read from.
     */
    public static final int gd_tab_indicator=0x7f020050;
    public static final int gd_tab_indicator_normal=0x7f020051;
    public static final int gd_tab_indicator_pressed=0x7f020052;
    public static final int gd_tab_indicator_selected=0x7f020053;
    public static final int gd_tab_indicator_unselected=0x7f020054;
    /**
     * Each alarm and snapshot icon and its _red form hold adjacent entries, 0x5b/0x5c and
     * 0x68/0x69.
     */
    public static final int ic_alarm=0x7f02005b;
    public static final int ic_alarm_red=0x7f02005c;
    public static final int ic_snapshot=0x7f020068;
    public static final int ic_snapshot_red=0x7f020069;
    public static final int ic_sound=0x7f02006b;
    /**
     * action_bar_background holds entry 0x0000, the lowest drawable ID, though it is declared far
     * down the list.
     */
    public static final int action_bar_background=0x7f020000;
    public static final int action_bar_divider=0x7f020001;
    public static final int delete_x=0x7f020008;
    public static final int home_icon=0x7f020055;
    public static final int home_icon_col=0x7f020056;
    public static final int ic_action_bar_question_mark=0x7f020058;
    public static final int ic_action_bar_info=0x7f020057;
    public static final int arrow_up=0x7f020006;
    public static final int arrow_left=0x7f020004;
    public static final int arrow_down=0x7f020003;
    public static final int drag=0x7f020009;
    public static final int arrow_right=0x7f020005;
    public static final int shopper_icon=0x7f020079;
    public static final int ic_led_green=0x7f020061;
    public static final int ic_video=0x7f020071;
    public static final int liveview_1_button_background=0x7f020074;
    public static final int magnify_minus=0x7f020075;
    public static final int magnify_plus=0x7f020076;
    /**
     * video_camera_not_found_ (0x81) and video_camera_not_found (0x80) differ only by a trailing
     * underscore, yet they are separate resources. The same holds for video_camera_ (0x7d) and
     * video_camera (0x7c).
     */
    public static final int video_camera_not_found_=0x7f020081;
    /**
     * This black (0x7f020007) loads a drawable resource, distinct from R$color.black (0x7f0a000d).
     * Passing one where the other is expected compiles, since both are ints, and fails only at run
     * time.
     */
    public static final int black=0x7f020007;
    public static final int ralvibex_logo=0x7f020072;
    public static final int video_camera=0x7f02007c;
    public static final int ic_sound_blue=0x7f02006c;
    public static final int ic_sound_red=0x7f02006e;
    public static final int ic_server_new=0x7f020066;
    public static final int ic_server_new_connected=0x7f020067;
    public static final int ic_sound_no=0x7f02006d;
    public static final int application_logo=0x7f020002;
    public static final int ic_launcher=0x7f020060;
    public static final int ic_evidentia=0x7f02005f;
    public static final int ic_cloud_connected=0x7f02005e;
    public static final int ic_add_server=0x7f020059;
    public static final int ic_add_server_cloud=0x7f02005a;
    public static final int ic_sort_cameras=0x7f02006a;
    public static final int ic_cloud=0x7f02005d;
    public static final int video_camera_connecting=0x7f02007f;
    public static final int video_camera_offline=0x7f020082;
    public static final int video_camera_=0x7f02007d;
    public static final int video_camera_click=0x7f02007e;
    public static final int launcher_icon=0x7f020073;
    public static final int video_camera_not_found=0x7f020080;
    public static final int ic_server=0x7f020064;
    public static final int ic_server_connected=0x7f020065;
    public static final int ic_pressed_backg=0x7f020063;
    /**
     * wheel_val is 0x84, the highest drawable entry, while wheel_bg, declared after it, is 0x83.
     */
    public static final int wheel_val=0x7f020084;
    public static final int wheel_bg=0x7f020083;
    public static final int ic_tools=0x7f02006f;
    public static final int ic_led_red=0x7f020062;
    public static final int ic_tools_red=0x7f020070;
    public static final int evidentia_ralvibex_logo=0x7f02000a;
    public static final int shutdown_icon_on=0x7f02007b;
    public static final int shutdown_icon_off=0x7f02007a;
    public static final int evidentia_ralvibex_logo_bigger1=0x7f02000b;
    /**
     * share_via_barcode (0x78) and qrcode (0x77) close the list but sit mid-range in value, below
     * the wheel entries.
     */
    public static final int share_via_barcode=0x7f020078;
    public static final int qrcode=0x7f020077;
}
