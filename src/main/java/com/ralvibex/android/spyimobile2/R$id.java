/*
 * Assigns int IDs under type byte 0x0c, entries 0x0000 to 0x00c3 over 196 fields, to names that
 * layouts, menus or value files declare as IDs. Code finds a view by passing its ID to
 * findViewById on an Activity or View, which returns null when that hierarchy has no view with the
 * ID. It matches menu selections by comparing MenuItem.getItemId() with these values. Each field
 * is a static final int, so it can serve as a switch case label, and a changed value reaches only
 * classes recompiled against it.
 */
package com.ralvibex.android.spyimobile2;

public final class R$id {
    public static final int app_picker_list_item_icon=0x7f0c0023;
    public static final int app_picker_list_item_label=0x7f0c0024;
    public static final int bookmark_title=0x7f0c0025;
    public static final int bookmark_url=0x7f0c0026;
    /**
     * result_view is 0x29, while viewfinder_view and preview_view, declared after it, are 0x28 and
     * 0x27. The name also belongs to R$color.result_view (0x7f0a0006), a separate resource.
     */
    public static final int result_view=0x7f0c0029;
    public static final int viewfinder_view=0x7f0c0028;
    public static final int preview_view=0x7f0c0027;
    public static final int barcode_image_view=0x7f0c002a;
    public static final int format_text_view=0x7f0c002b;
    public static final int type_text_view=0x7f0c002c;
    public static final int time_text_view=0x7f0c002d;
    public static final int meta_text_view_label=0x7f0c002e;
    public static final int meta_text_view=0x7f0c002f;
    public static final int contents_text_view=0x7f0c0030;
    public static final int contents_supplement_text_view=0x7f0c0031;
    public static final int result_button_view=0x7f0c0032;
    public static final int shopper_button=0x7f0c0033;
    public static final int status_view=0x7f0c0034;
    public static final int image_view=0x7f0c0035;
    /**
     * drag_handle and click_remove are IDs 0x0c and 0x0d. R$attr.drag_handle_id and
     * R$attr.click_remove_id (0x7f01000e and 0x7f010010) are attributes of another type with other
     * numbers.
     */
    public static final int drag_handle=0x7f0c000c;
    public static final int click_remove=0x7f0c000d;
    /**
     * clickRemove, flingRemove, onDown, onLongPress and onMove hold 0x0e to 0x12. clickRemove
     * differs from click_remove only in spelling and is a distinct ID.
     */
    public static final int clickRemove=0x7f0c000e;
    public static final int flingRemove=0x7f0c000f;
    public static final int onDown=0x7f0c0010;
    public static final int onLongPress=0x7f0c0011;
    public static final int onMove=0x7f0c0012;
    /**
     * footer is 0x5d, far below the day1 to mins2 fields declared next to it. Position in this
     * list gives no hint of a field's value.
     */
    public static final int footer=0x7f0c005d;
    /**
     * day1, hour1, mins1, day2, hour2 and mins2 take consecutive entries 0x9f to 0xa4 in
     * declaration order.
     */
    public static final int day1=0x7f0c009f;
    public static final int hour1=0x7f0c00a0;
    public static final int mins1=0x7f0c00a1;
    public static final int day2=0x7f0c00a2;
    public static final int hour2=0x7f0c00a3;
    public static final int mins2=0x7f0c00a4;
    public static final int imageView1=0x7f0c009c;
    public static final int paged_view=0x7f0c009d;
    public static final int page_indicator=0x7f0c009e;
    /**
     * gd_action_bar, gd_action_bar_host and gd_action_bar_content_view are 0x09 to 0x0b. They
     * follow gd_segmented_bar and gd_segmented_content_view at 0x07 and 0x08.
     */
    public static final int gd_action_bar=0x7f0c0009;
    public static final int gd_action_bar_host=0x7f0c000a;
    public static final int gd_action_bar_content_view=0x7f0c000b;
    public static final int gd_segmented_bar=0x7f0c0007;
    public static final int gd_segmented_content_view=0x7f0c0008;
    /**
     * gdi_header (0x3e) is numbered below gdi_arrow_up (0x3f) though declared after it. The gdi_
     * run otherwise climbs to gdi_grid at 0x45.
     */
    public static final int gdi_arrow_up=0x7f0c003f;
    public static final int gdi_header=0x7f0c003e;
    public static final int gdi_scroll=0x7f0c0040;
    public static final int gdi_rack=0x7f0c0041;
    public static final int gdi_quick_action_items=0x7f0c0042;
    public static final int gdi_footer=0x7f0c0043;
    public static final int gdi_arrow_down=0x7f0c0044;
    public static final int gdi_grid=0x7f0c0045;
    public static final int gd_separator_text=0x7f0c0046;
    public static final int gd_subtext=0x7f0c0047;
    public static final int gd_subtitle=0x7f0c0048;
    public static final int gd_thumbnail=0x7f0c0049;
    /**
     * gd_text (0x3c) and text (0x4a) are separate IDs. This text is also unrelated to R$attr.text
     * (0x7f010053), which has another type byte.
     */
    public static final int gd_text=0x7f0c003c;
    public static final int text=0x7f0c004a;
    public static final int gd_drawable=0x7f0c003b;
    public static final int gd_description=0x7f0c003a;
    public static final int gd_progress_bar=0x7f0c003d;
    /**
     * gd_action_bar_item (0x38) shares its name with R$drawable.gd_action_bar_item (0x7f020018).
     * The type byte 0x0c marks this one as an ID.
     */
    public static final int gd_action_bar_item=0x7f0c0038;
    public static final int gd_action_bar_title=0x7f0c0037;
    public static final int gd_action_bar_home_item=0x7f0c0036;
    public static final int gd_action_bar_item_progress_bar=0x7f0c0039;
    /**
     * The IDs from dashboard through xhdpi span 0x13 to 0x19 in a different order from
     * declaration: hdpi is 0x16, ldpi 0x17, mdpi 0x18 and xhdpi 0x19. They share one number space
     * with every view ID in this class.
     */
    public static final int dashboard=0x7f0c0013;
    public static final int empty=0x7f0c0014;
    public static final int hdpi=0x7f0c0016;
    public static final int normal=0x7f0c0015;
    public static final int xhdpi=0x7f0c0019;
    public static final int mdpi=0x7f0c0018;
    public static final int ldpi=0x7f0c0017;
    /**
     * The IDs from single to center_horizontal span 0x1a to 0x22, nearly opposite to declaration
     * order: bottom is 0x1a, top 0x20 and single 0x22.
     */
    public static final int single=0x7f0c0022;
    public static final int multiple=0x7f0c0021;
    public static final int top=0x7f0c0020;
    public static final int bottom=0x7f0c001a;
    public static final int center=0x7f0c001b;
    public static final int left=0x7f0c001e;
    public static final int right=0x7f0c001f;
    public static final int center_vertical=0x7f0c001d;
    public static final int center_horizontal=0x7f0c001c;
    /**
     * The names from launch_product_query to decode_failed hold the lowest IDs in this class, 0x00
     * to 0x06. decode is 0x00, decode_failed 0x01, decode_succeeded 0x02 and launch_product_query
     * 0x03.
     */
    public static final int launch_product_query=0x7f0c0003;
    public static final int decode=0x7f0c0000;
    public static final int quit=0x7f0c0004;
    public static final int restart_preview=0x7f0c0005;
    public static final int return_scan_result=0x7f0c0006;
    public static final int decode_succeeded=0x7f0c0002;
    public static final int decode_failed=0x7f0c0001;
    /**
     * history_title (0x4e) is an ID; R$string.history_title (0x7f070029) is a string with the same
     * name. Passing this one to getString compiles and then throws Resources.NotFoundException.
     */
    public static final int history_title=0x7f0c004e;
    public static final int history_detail=0x7f0c004f;
    public static final int help_contents=0x7f0c004b;
    public static final int done_button=0x7f0c004d;
    public static final int back_button=0x7f0c004c;
    public static final int async_image=0x7f0c0050;
    /**
     * about (0x51) shares its name with R$string.about (0x7f07009e); only the class prefix picks
     * which resource is meant.
     */
    public static final int about=0x7f0c0051;
    public static final int version=0x7f0c0052;
    /**
     * The IDs from textView1 to txtPort fill 0x53 to 0x62 with other names mixed in. tableRow2,
     * txtAddress and txtPort take 0x60 to 0x62, after footer, btnSave and btnCancel at 0x5d to
     * 0x5f.
     */
    public static final int textView1=0x7f0c0053;
    public static final int tableRow1=0x7f0c0054;
    public static final int txtName=0x7f0c0055;
    public static final int tableRow3=0x7f0c0056;
    public static final int txtDescription=0x7f0c0057;
    public static final int textView2=0x7f0c0058;
    public static final int tableRow4=0x7f0c0059;
    public static final int txtUsername=0x7f0c005a;
    public static final int tableRow5=0x7f0c005b;
    public static final int txtPassword=0x7f0c005c;
    public static final int tableRow2=0x7f0c0060;
    public static final int txtAddress=0x7f0c0061;
    public static final int txtPort=0x7f0c0062;
    /**
     * linearLayout1 is 0x75, while linearLayout2 to linearLayout5 are 0x78, 0x7b, 0x8e and 0x91.
     * They are interleaved with the liveV_ IDs rather than adjacent.
     */
    public static final int linearLayout1=0x7f0c0075;
    /**
     * The imgB fields and imgHidden fill 0x67 to 0x73. imgBptzRight (0x6b) is lower than
     * imgBcameraAudio (0x6c) though declared after it.
     */
    public static final int imgBtools=0x7f0c0067;
    public static final int imgBalarm=0x7f0c0068;
    public static final int imgBsnapshot=0x7f0c0069;
    public static final int imgBshowRecordings=0x7f0c006a;
    public static final int imgBcameraAudio=0x7f0c006c;
    public static final int imgBptzRight=0x7f0c006b;
    public static final int imgHidden=0x7f0c006d;
    public static final int imgBptzDown=0x7f0c006e;
    public static final int imgBptzHome=0x7f0c006f;
    public static final int imgBptzUp=0x7f0c0070;
    public static final int imgBptzLeft=0x7f0c0071;
    public static final int imgBptzZoom0=0x7f0c0072;
    public static final int imgBptzZoom1=0x7f0c0073;
    public static final int linearLayout2=0x7f0c0078;
    /**
     * liveV_2_imageView1 (0x76) and liveV_4_imageView1 (0x79) are distinct IDs. findViewById with
     * one returns null in a hierarchy that only carries the other.
     */
    public static final int liveV_2_imageView1=0x7f0c0076;
    public static final int liveV_2_imageView2=0x7f0c0077;
    public static final int linearLayout3=0x7f0c007b;
    public static final int liveV_4_imageView1=0x7f0c0079;
    public static final int liveV_4_imageView2=0x7f0c007a;
    public static final int liveV_4_imageView3=0x7f0c007c;
    public static final int liveV_4_imageView4=0x7f0c007d;
    /**
     * lblOverlay (0x65), button1 (0x64) and liveV_1_imageView1 (0x66) follow listView1 (0x63).
     * liveV_1_surfaceView is 0x74, next to linearLayout1.
     */
    public static final int lblOverlay=0x7f0c0065;
    public static final int button1=0x7f0c0064;
    public static final int liveV_1_imageView1=0x7f0c0066;
    public static final int liveV_1_surfaceView=0x7f0c0074;
    public static final int listView1=0x7f0c0063;
    public static final int btnSave=0x7f0c005e;
    public static final int btnCancel=0x7f0c005f;
    public static final int linearLayout4=0x7f0c008e;
    /**
     * liveV_6_View1 to View6 are 0x7e to 0x83, and liveV_6_imageView1 to imageView6 are 0x84 to
     * 0x89; each run is consecutive.
     */
    public static final int liveV_6_View1=0x7f0c007e;
    public static final int liveV_6_View2=0x7f0c007f;
    public static final int liveV_6_View3=0x7f0c0080;
    public static final int liveV_6_View4=0x7f0c0081;
    public static final int liveV_6_View5=0x7f0c0082;
    public static final int liveV_6_View6=0x7f0c0083;
    public static final int liveV_6_imageView1=0x7f0c0084;
    public static final int liveV_6_imageView2=0x7f0c0085;
    public static final int liveV_6_imageView3=0x7f0c0086;
    public static final int liveV_6_imageView4=0x7f0c0087;
    public static final int liveV_6_imageView5=0x7f0c0088;
    public static final int liveV_6_imageView6=0x7f0c0089;
    public static final int linearLayout5=0x7f0c0091;
    /**
     * The liveV_8_View IDs skip two numbers: View5 and View6 are 0x8f and 0x90, and View7 and
     * View8 are 0x92 and 0x93. 0x8e and 0x91 belong to linearLayout4 and linearLayout5.
     */
    public static final int liveV_8_View1=0x7f0c008a;
    public static final int liveV_8_View2=0x7f0c008b;
    public static final int liveV_8_View3=0x7f0c008c;
    public static final int liveV_8_View4=0x7f0c008d;
    public static final int liveV_8_View5=0x7f0c008f;
    public static final int liveV_8_View6=0x7f0c0090;
    public static final int liveV_8_View7=0x7f0c0092;
    public static final int liveV_8_View8=0x7f0c0093;
    /**
     * liveV_8_imageView1 to imageView8 take 0x94 to 0x9b in order. imageView1 (0x9c), paged_view
     * (0x9d) and page_indicator (0x9e) come next in value.
     */
    public static final int liveV_8_imageView1=0x7f0c0094;
    public static final int liveV_8_imageView2=0x7f0c0095;
    public static final int liveV_8_imageView3=0x7f0c0096;
    public static final int liveV_8_imageView4=0x7f0c0097;
    public static final int liveV_8_imageView5=0x7f0c0098;
    public static final int liveV_8_imageView6=0x7f0c0099;
    public static final int liveV_8_imageView7=0x7f0c009a;
    public static final int liveV_8_imageView8=0x7f0c009b;
    /**
     * isCyclic, spinnerServerLives and spinnerCycleDuration are 0xa5 to 0xa7. Their values are
     * unrelated to R$array.serverLives or cycleDurations, which use type byte 0x09.
     */
    public static final int isCyclic=0x7f0c00a5;
    public static final int spinnerServerLives=0x7f0c00a6;
    public static final int spinnerCycleDuration=0x7f0c00a7;
    public static final int web_view=0x7f0c00a8;
    public static final int query_text_view=0x7f0c00a9;
    public static final int query_button=0x7f0c00aa;
    public static final int result_list_view=0x7f0c00ab;
    public static final int page_number_view=0x7f0c00ac;
    public static final int snippet_view=0x7f0c00ad;
    public static final int share_app_button=0x7f0c00ae;
    public static final int share_bookmark_button=0x7f0c00af;
    public static final int share_contact_button=0x7f0c00b0;
    public static final int share_clipboard_button=0x7f0c00b1;
    public static final int share_text_view=0x7f0c00b2;
    public static final int time2_weekday=0x7f0c00b3;
    public static final int time2_monthday=0x7f0c00b4;
    /**
     * The fields from menu_share to menu_history_clear_text are 0xb8 to 0xbe. action_settings
     * (0xb5), chengeOrder (0xb6) and serverSettings (0xb7), declared last, sit below them.
     */
    public static final int menu_share=0x7f0c00b8;
    public static final int menu_history=0x7f0c00b9;
    public static final int menu_settings=0x7f0c00ba;
    public static final int menu_help=0x7f0c00bb;
    public static final int menu_encode=0x7f0c00bc;
    public static final int menu_history_send=0x7f0c00bd;
    public static final int menu_history_clear_text=0x7f0c00be;
    /**
     * The fields from menuISaveServer to menuI_preferences end the range at 0xbf to 0xc3.
     * menuI_preferences (0x7f0c00c3) is the highest ID in this class.
     */
    public static final int menuISaveServer=0x7f0c00bf;
    public static final int menuICancel=0x7f0c00c0;
    public static final int menuI_new=0x7f0c00c1;
    public static final int menuI_newCloud=0x7f0c00c2;
    public static final int menuI_preferences=0x7f0c00c3;
    /**
     * action_settings shares its name with R$string.action_settings (0x7f0700a3), a string of
     * another type.
     */
    public static final int action_settings=0x7f0c00b5;
    public static final int serverSettings=0x7f0c00b7;
    public static final int chengeOrder=0x7f0c00b6;
}
