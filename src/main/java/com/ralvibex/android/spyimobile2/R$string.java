/*
 * Maps string resource names to IDs under type byte 0x07, entries 0x0000 to 0x00a8 across 169
 * fields. Text is fetched with Context.getString or Resources.getString, or the ID is handed to
 * TextView.setText, which has an int overload; the value itself is never the text. Several names
 * here also exist in R$id or R$color with other numbers, and getString on a number that no string
 * owns throws Resources.NotFoundException.
 */
package com.ralvibex.android.spyimobile2;

public final class R$string {
    /**
     * app_name is entry 0, and from here to gd_mail (0x98) each field's number is one more than
     * the field before it.
     */
    public static final int app_name=0x7f070000;
    public static final int app_picker_name=0x7f070001;
    public static final int bookmark_picker_name=0x7f070002;
    public static final int button_add_calendar=0x7f070003;
    public static final int button_add_contact=0x7f070004;
    public static final int button_back=0x7f070005;
    public static final int button_book_search=0x7f070006;
    public static final int button_cancel=0x7f070007;
    public static final int button_custom_product_search=0x7f070008;
    public static final int button_dial=0x7f070009;
    public static final int button_done=0x7f07000a;
    public static final int button_email=0x7f07000b;
    public static final int button_get_directions=0x7f07000c;
    public static final int button_google_shopper=0x7f07000d;
    public static final int button_mms=0x7f07000e;
    public static final int button_ok=0x7f07000f;
    public static final int button_open_browser=0x7f070010;
    public static final int button_product_search=0x7f070011;
    public static final int button_search_book_contents=0x7f070012;
    public static final int button_share_app=0x7f070013;
    public static final int button_share_bookmark=0x7f070014;
    public static final int button_share_by_email=0x7f070015;
    public static final int button_share_by_sms=0x7f070016;
    public static final int button_share_clipboard=0x7f070017;
    public static final int button_share_contact=0x7f070018;
    public static final int button_show_map=0x7f070019;
    public static final int button_sms=0x7f07001a;
    public static final int button_web_search=0x7f07001b;
    public static final int button_wifi=0x7f07001c;
    public static final int contents_contact=0x7f07001d;
    public static final int contents_email=0x7f07001e;
    public static final int contents_location=0x7f07001f;
    public static final int contents_phone=0x7f070020;
    public static final int contents_sms=0x7f070021;
    /**
     * contents_text shares its name with R$color.contents_text (0x7f0a0000). This one yields text
     * through getString, the other a color through the color lookup.
     */
    public static final int contents_text=0x7f070022;
    public static final int history_clear_text=0x7f070023;
    /**
     * history_clear_one_history_text (0x24) follows history_clear_text (0x23), so values track
     * declaration order, not alphabetical order.
     */
    public static final int history_clear_one_history_text=0x7f070024;
    public static final int history_email_title=0x7f070025;
    public static final int history_empty=0x7f070026;
    public static final int history_empty_detail=0x7f070027;
    public static final int history_send=0x7f070028;
    /**
     * history_title (0x29) has a namesake R$id.history_title (0x7f0c004e), which getString rejects
     * at run time because no string owns that number.
     */
    public static final int history_title=0x7f070029;
    public static final int menu_encode_mecard=0x7f07002a;
    public static final int menu_encode_vcard=0x7f07002b;
    public static final int menu_help=0x7f07002c;
    public static final int menu_history=0x7f07002d;
    public static final int menu_settings=0x7f07002e;
    /**
     * menu_help, menu_history, menu_settings and menu_share here are 0x2c to 0x2f. The R$id fields
     * of the same names, 0x7f0c00bb, 0x7f0c00b9, 0x7f0c00ba and 0x7f0c00b8, are IDs of another
     * type.
     */
    public static final int menu_share=0x7f07002f;
    /**
     * The msg_ entries run from 0x30 to 0x4b without a break.
     */
    public static final int msg_bulk_mode_scanned=0x7f070030;
    public static final int msg_camera_framework_bug=0x7f070031;
    public static final int msg_default_format=0x7f070032;
    public static final int msg_default_meta=0x7f070033;
    public static final int msg_default_mms_subject=0x7f070034;
    public static final int msg_default_status=0x7f070035;
    public static final int msg_default_time=0x7f070036;
    public static final int msg_default_type=0x7f070037;
    public static final int msg_encode_contents_failed=0x7f070038;
    public static final int msg_google_books=0x7f070039;
    public static final int msg_google_product=0x7f07003a;
    public static final int msg_google_shopper_missing=0x7f07003b;
    public static final int msg_install_google_shopper=0x7f07003c;
    public static final int msg_intent_failed=0x7f07003d;
    public static final int msg_redirect=0x7f07003e;
    public static final int msg_sbc_book_not_searchable=0x7f07003f;
    public static final int msg_sbc_failed=0x7f070040;
    public static final int msg_sbc_no_page_returned=0x7f070041;
    public static final int msg_sbc_page=0x7f070042;
    public static final int msg_sbc_results=0x7f070043;
    public static final int msg_sbc_searching_book=0x7f070044;
    public static final int msg_sbc_snippet_unavailable=0x7f070045;
    public static final int msg_sbc_unknown_page=0x7f070046;
    public static final int msg_share_explanation=0x7f070047;
    public static final int msg_share_subject_line=0x7f070048;
    public static final int msg_share_text=0x7f070049;
    public static final int msg_sure=0x7f07004a;
    public static final int msg_unmount_usb=0x7f07004b;
    /**
     * The preferences_ entries fill 0x4c to 0x6d, 34 fields in a row, with preferences_name at
     * 0x62 among them.
     */
    public static final int preferences_actions_title=0x7f07004c;
    public static final int preferences_auto_focus_title=0x7f07004d;
    public static final int preferences_bulk_mode_summary=0x7f07004e;
    public static final int preferences_bulk_mode_title=0x7f07004f;
    public static final int preferences_copy_to_clipboard_title=0x7f070050;
    public static final int preferences_custom_product_search_summary=0x7f070051;
    public static final int preferences_custom_product_search_title=0x7f070052;
    public static final int preferences_decode_1D_title=0x7f070053;
    public static final int preferences_decode_Data_Matrix_title=0x7f070054;
    public static final int preferences_decode_QR_title=0x7f070055;
    public static final int preferences_device_bug_workarounds_title=0x7f070056;
    public static final int preferences_disable_continuous_focus_summary=0x7f070057;
    public static final int preferences_disable_continuous_focus_title=0x7f070058;
    public static final int preferences_disable_exposure_title=0x7f070059;
    public static final int preferences_front_light_summary=0x7f07005a;
    public static final int preferences_front_light_title=0x7f07005b;
    public static final int preferences_front_light_auto=0x7f07005c;
    public static final int preferences_front_light_off=0x7f07005d;
    public static final int preferences_front_light_on=0x7f07005e;
    public static final int preferences_general_title=0x7f07005f;
    public static final int preferences_invert_scan_title=0x7f070060;
    public static final int preferences_invert_scan_summary=0x7f070061;
    public static final int preferences_name=0x7f070062;
    public static final int preferences_play_beep_title=0x7f070063;
    public static final int preferences_remember_duplicates_summary=0x7f070064;
    public static final int preferences_remember_duplicates_title=0x7f070065;
    public static final int preferences_result_title=0x7f070066;
    public static final int preferences_scanning_title=0x7f070067;
    public static final int preferences_search_country=0x7f070068;
    public static final int preferences_try_bsplus=0x7f070069;
    public static final int preferences_try_bsplus_summary=0x7f07006a;
    public static final int preferences_supplemental_summary=0x7f07006b;
    public static final int preferences_supplemental_title=0x7f07006c;
    public static final int preferences_vibrate_title=0x7f07006d;
    /**
     * The result_ entries take 0x6e to 0x78, one per field, ending at result_wifi.
     */
    public static final int result_address_book=0x7f07006e;
    public static final int result_calendar=0x7f07006f;
    public static final int result_email_address=0x7f070070;
    public static final int result_geo=0x7f070071;
    public static final int result_isbn=0x7f070072;
    public static final int result_product=0x7f070073;
    public static final int result_sms=0x7f070074;
    public static final int result_tel=0x7f070075;
    public static final int result_text=0x7f070076;
    public static final int result_uri=0x7f070077;
    public static final int result_wifi=0x7f070078;
    public static final int sbc_name=0x7f070079;
    public static final int wifi_changing_network=0x7f07007a;
    public static final int wifi_ssid_label=0x7f07007b;
    public static final int wifi_type_label=0x7f07007c;
    /**
     * The gd_ strings run from gd_go_home at 0x7d to gd_mail at 0x98. gd_mail is the last field
     * whose number follows declaration order.
     */
    public static final int gd_go_home=0x7f07007d;
    public static final int gd_search=0x7f07007e;
    public static final int gd_talk=0x7f07007f;
    public static final int gd_compose=0x7f070080;
    public static final int gd_export=0x7f070081;
    public static final int gd_share=0x7f070082;
    public static final int gd_refresh=0x7f070083;
    public static final int gd_take_photo=0x7f070084;
    public static final int gd_pick_photo=0x7f070085;
    public static final int gd_locate=0x7f070086;
    public static final int gd_edit=0x7f070087;
    public static final int gd_add=0x7f070088;
    public static final int gd_star=0x7f070089;
    public static final int gd_sort_by_size=0x7f07008a;
    public static final int gd_sort_alpha=0x7f07008b;
    public static final int gd_locate_myself=0x7f07008c;
    public static final int gd_compass=0x7f07008d;
    public static final int gd_help=0x7f07008e;
    public static final int gd_info=0x7f07008f;
    public static final int gd_settings=0x7f070090;
    public static final int gd_list=0x7f070091;
    public static final int gd_trashcan=0x7f070092;
    public static final int gd_eye=0x7f070093;
    public static final int gd_all_friends=0x7f070094;
    public static final int gd_group=0x7f070095;
    public static final int gd_gallery=0x7f070096;
    public static final int gd_slideshow=0x7f070097;
    public static final int gd_mail=0x7f070098;
    /**
     * string_edit (0x99) and string_connect (0x9a) are in order, but string_disconnect is 0x9c and
     * string_delete 0x9b, swapped against their declaration.
     */
    public static final int string_edit=0x7f070099;
    public static final int string_connect=0x7f07009a;
    public static final int string_disconnect=0x7f07009c;
    public static final int string_delete=0x7f07009b;
    /**
     * Order breaks further from here: app_url is 0xa1, license 0x9f, about 0x9e, the next field
     * 0xa0 and about_content 0x9d. about also exists as R$id.about (0x7f0c0051).
     */
    public static final int app_url=0x7f0700a1;
    public static final int license=0x7f07009f;
    public static final int about=0x7f07009e;
    public static final int more_info_on_evidentia=0x7f0700a0;
    public static final int about_content=0x7f07009d;
    /**
     * hello_world is 0xa4 though declared before the clips-list title (0xa2) and action_settings
     * (0xa3). action_settings also exists as R$id.action_settings (0x7f0c00b5).
     */
    public static final int hello_world=0x7f0700a4;
    public static final int title_activity_activity__clips_list=0x7f0700a2;
    public static final int action_settings=0x7f0700a3;
    public static final int title_activity_activity__io_ports_list=0x7f0700a5;
    public static final int title_activity_activity__order_cameras=0x7f0700a6;
    /**
     * prompt_1 and prompt_2 take 0xa7 and 0xa8, the highest string entries, after the two
     * title_activity_ fields at 0xa5 and 0xa6.
     */
    public static final int prompt_1=0x7f0700a7;
    public static final int prompt_2=0x7f0700a8;
}
