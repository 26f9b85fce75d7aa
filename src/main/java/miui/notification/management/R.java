package miui.notification.management;

public final class R {

    public static final class array {

        public static int drop_down_menu = 0x7f03000c;

        public static int guide_des = 0x7f03000f;

        public static int guide_des_description = 0x7f030010;

        public static int spinner_list = 0x7f030017;

        private array() {
        }
    }

    public static final class color {

        public static int ai_describe_text_color = 0x7f06001b;

        public static int app_item_divider = 0x7f06001e;

        public static int app_list_item_primary_text_color = 0x7f06001f;

        public static int app_list_item_secondary_text_color = 0x7f060020;

        public static int color_action_btn_bg_unpressed = 0x7f060033;

        public static int color_action_btn_text_unpressed = 0x7f060034;

        public static int color_guide_card_bg = 0x7f060035;

        public static int color_settings_guide_title = 0x7f060036;

        public static int empty_view_text_color = 0x7f06003c;

        public static int fold_description_text_color = 0x7f06003f;

        public static int fold_feedback_link_color = 0x7f060040;

        public static int island_guide_indicator = 0x7f060045;

        public static int island_guide_indicator_normal = 0x7f060046;

        public static int notification_style_visual_check_text_color = 0x7f0605d3;

        public static int notification_style_visual_check_textview_checked_text_color = 0x7f0605d4;

        public static int notification_style_visual_check_textview_unchecked_text_color = 0x7f0605d5;

        public static int popup_arrow_left_color = 0x7f0605d6;

        public static int popup_arrow_right_color = 0x7f0605d7;

        public static int settings_window_background_color = 0x7f0605e7;

        public static int value_preference_summary_text_color = 0x7f0605f2;

        public static int visual_check_text_color = 0x7f0605f4;

        private color() {
        }
    }

    public static final class dimen {

        public static int ai_illustrate_img_top = 0x7f070054;

        public static int ai_notification_dialog_text_left_right_padding = 0x7f070055;

        public static int ai_notification_setting_text_left_right_padding = 0x7f070056;

        public static int ai_notification_setting_text_top_bottom_padding = 0x7f070057;

        public static int app_item_divider_margin_end = 0x7f070058;

        public static int app_item_divider_margin_top = 0x7f070059;

        public static int app_item_divider_size = 0x7f07005a;

        public static int app_item_height = 0x7f07005b;

        public static int app_item_padding_end = 0x7f07005c;

        public static int app_item_recycler_view_padding_bottom = 0x7f07005d;

        public static int app_item_recycler_view_padding_top = 0x7f07005e;

        public static int app_list_item_padding_start_end = 0x7f07005f;

        public static int dimen_action_btn_bottom_margin = 0x7f070071;

        public static int dimen_action_btn_corner_radius = 0x7f070072;

        public static int dimen_action_btn_max_width = 0x7f070073;

        public static int dimen_action_btn_start_padding = 0x7f070074;

        public static int dimen_action_btn_text_size = 0x7f070075;

        public static int dimen_action_btn_top_margin = 0x7f070076;

        public static int dimen_action_btn_top_padding = 0x7f070077;

        public static int dimen_settings_guide_margin_start_and_end = 0x7f070078;

        public static int dimen_settings_guide_padding_bottom = 0x7f070079;

        public static int dimen_settings_guide_padding_start_and_end = 0x7f07007a;

        public static int dimen_settings_guide_padding_top = 0x7f07007b;

        public static int dimen_settings_guide_text = 0x7f07007c;

        public static int dimen_settings_guide_view_margin_top = 0x7f07007d;

        public static int dimen_sketch_pic_end_margin = 0x7f07007e;

        public static int dimen_sketch_pic_height = 0x7f07007f;

        public static int dimen_sketch_pic_start_margin = 0x7f070080;

        public static int dimen_sketch_pic_top_margin = 0x7f070081;

        public static int dimen_sketch_pic_width = 0x7f070082;

        public static int dimen_spinner_category_title_max_width = 0x7f070083;

        public static int focus_dialog_icon_height = 0x7f07008c;

        public static int focus_dialog_icon_width = 0x7f07008d;

        public static int fold_description_text_size = 0x7f07008e;

        public static int guide_padding_bottom = 0x7f07008f;

        public static int guide_padding_bottom_pad = 0x7f070090;

        public static int guide_padding_top = 0x7f070091;

        public static int guide_text_margin = 0x7f070092;

        public static int indicator_height = 0x7f07009a;

        public static int indicator_width = 0x7f07009b;

        public static int keyguard_display_hint_height = 0x7f07009f;

        public static int keyguard_display_hint_width = 0x7f0700a0;

        public static int list_item_padding_end = 0x7f0700a1;

        public static int list_item_padding_start = 0x7f0700a2;

        public static int notification_fold_rule_hint_padding = 0x7f07045a;

        public static int notification_hint_pic_height = 0x7f07045b;

        public static int notification_hint_pic_width = 0x7f07045c;

        public static int notification_large_icon_height = 0x7f07045d;

        public static int notification_large_icon_width = 0x7f07045e;

        public static int notification_rule_hint_pic_margin_top = 0x7f070463;

        public static int notification_style_pic_height = 0x7f070466;

        public static int notification_style_pic_width = 0x7f070467;

        public static int notification_type_check_box_padding = 0x7f07046b;

        public static int notification_type_check_box_radius = 0x7f07046c;

        public static int notification_type_margin_bottom = 0x7f07046d;

        public static int notification_type_radio_button_text_size = 0x7f07046e;

        public static int notification_type_radio_margin_top = 0x7f07046f;

        public static int notification_type_video_width = 0x7f070470;

        public static int pop_up_arrow_right_height = 0x7f070471;

        public static int pop_up_arrow_right_width = 0x7f070472;

        public static int popup_arrow_left_size = 0x7f070473;

        public static int preference_item_content_padding_vertical = 0x7f070476;

        public static int preference_text_padding_top_bottom = 0x7f07047a;

        public static int privacy_title_text_size = 0x7f07047d;

        public static int recyclerview_card_group_margin_bottom = 0x7f07047e;

        public static int recyclerview_card_group_margin_top = 0x7f07047f;

        public static int right_arrow_padding = 0x7f070480;

        public static int right_arrow_padding_left = 0x7f070481;

        public static int screen_ball_margin_bottom = 0x7f070482;

        public static int tablet_settings_side_bar_width = 0x7f070485;

        public static int value_pref_content_max_width = 0x7f07048e;

        public static int value_preference_summary_text_size = 0x7f07048f;

        public static int visual_checkbox_padding = 0x7f070490;

        public static int visual_checkbox_radius = 0x7f070491;

        public static int visual_checkbox_radius_q18_land = 0x7f070492;

        public static int visual_checkbox_radius_q18_port = 0x7f070493;

        public static int visual_checkbox_width = 0x7f070494;

        public static int visual_checkbox_width_q18 = 0x7f070495;

        public static int visual_checkbox_width_q18_land = 0x7f070496;

        public static int visual_checkbox_width_q18_port = 0x7f070497;

        public static int visual_group_view_padding_horizontal = 0x7f070498;

        public static int visual_group_view_padding_vertical = 0x7f070499;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int aggregate_notification = 0x7f0800ac;

        public static int bg_action_btn = 0x7f0800ad;

        public static int bg_guide_card = 0x7f0800ae;

        public static int dw_ai_dialog_icon = 0x7f0800b8;

        public static int dw_ai_notification = 0x7f0800b9;

        public static int dw_ai_notification_fold = 0x7f0800ba;

        public static int dw_ai_notification_pad = 0x7f0800bb;

        public static int dw_ai_notification_q18_inner = 0x7f0800bc;

        public static int dw_ai_notification_q18_outer = 0x7f0800bd;

        public static int dw_float_notification = 0x7f0800be;

        public static int dw_lockscreen_notification = 0x7f0800bf;

        public static int dw_miuix_preference_category_bg = 0x7f0800c0;

        public static int dw_popup_arrow_left = 0x7f0800c1;

        public static int dw_popup_arrow_right = 0x7f0800c2;

        public static int dw_show_app_badge = 0x7f0800c3;

        public static int dynamic_guide_1 = 0x7f0800c4;

        public static int dynamic_guide_2 = 0x7f0800c5;

        public static int dynamic_guide_3 = 0x7f0800c6;

        public static int dynamic_guide_bigfold_1 = 0x7f0800c7;

        public static int dynamic_guide_bigfold_2 = 0x7f0800c8;

        public static int dynamic_guide_bigfold_3 = 0x7f0800c9;

        public static int dynamic_guide_broad_1 = 0x7f0800ca;

        public static int dynamic_guide_broad_2 = 0x7f0800cb;

        public static int dynamic_guide_broad_3 = 0x7f0800cc;

        public static int dynamic_guide_broad_fold_1 = 0x7f0800cd;

        public static int dynamic_guide_broad_fold_2 = 0x7f0800ce;

        public static int dynamic_guide_broad_fold_3 = 0x7f0800cf;

        public static int dynamic_guide_pad = 0x7f0800d0;

        public static int empty_icon = 0x7f0800d1;

        public static int focus_callkit = 0x7f0800d2;

        public static int focus_dialog_icon = 0x7f0800d3;

        public static int focus_media = 0x7f0800d4;

        public static int ic_default_app = 0x7f0800e0;

        public static int ic_indicator = 0x7f0800e1;

        public static int ic_indicator_normal = 0x7f0800e2;

        public static int ic_indicator_selected = 0x7f0800e3;

        public static int key_guard_display_content = 0x7f0800e4;

        public static int key_guard_display_encrypted = 0x7f0800e5;

        public static int key_guard_display_nothing = 0x7f0800e6;

        public static int lhasa_key_guard_display_content = 0x7f0800e7;

        public static int lhasa_key_guard_display_encrypted = 0x7f0800e8;

        public static int lhasa_key_guard_display_nothing = 0x7f0800e9;

        public static int lhasa_list_inner_land = 0x7f0800ea;

        public static int lhasa_list_inner_port = 0x7f0800eb;

        public static int lhasa_list_outter = 0x7f0800ec;

        public static int lhasa_number_inner_land = 0x7f0800ed;

        public static int lhasa_number_inner_port = 0x7f0800ee;

        public static int lhasa_number_outter = 0x7f0800ef;

        public static int lhasa_stack_inner_land = 0x7f0800f0;

        public static int lhasa_stack_inner_port = 0x7f0800f1;

        public static int lhasa_stack_outter = 0x7f0800f2;

        public static int lockscreen_notification_list = 0x7f0800f4;

        public static int lockscreen_notification_list_fold = 0x7f0800f5;

        public static int lockscreen_notification_list_land_pad = 0x7f0800f6;

        public static int lockscreen_notification_list_port_pad = 0x7f0800f7;

        public static int lockscreen_notification_number = 0x7f0800f8;

        public static int lockscreen_notification_number_fold = 0x7f0800f9;

        public static int lockscreen_notification_number_land_pad = 0x7f0800fa;

        public static int lockscreen_notification_number_port_pad = 0x7f0800fb;

        public static int lockscreen_notification_stack = 0x7f0800fc;

        public static int lockscreen_notification_stack_fold = 0x7f0800fd;

        public static int lockscreen_notification_stack_land_pad = 0x7f0800fe;

        public static int lockscreen_notification_stack_port_pad = 0x7f0800ff;

        public static int main_page_notification = 0x7f080100;

        public static int notification_android_style = 0x7f0804b0;

        public static int notification_android_style_fold_large_land = 0x7f0804b1;

        public static int notification_android_style_fold_large_port = 0x7f0804b2;

        public static int notification_android_style_fold_small = 0x7f0804b3;

        public static int notification_android_style_pad_land = 0x7f0804b4;

        public static int notification_android_style_pad_port = 0x7f0804b5;

        public static int notification_miui_style = 0x7f0804bd;

        public static int notification_miui_style_fold_large_land = 0x7f0804be;

        public static int notification_miui_style_fold_large_port = 0x7f0804bf;

        public static int notification_miui_style_fold_small = 0x7f0804c0;

        public static int notification_miui_style_pad_land = 0x7f0804c1;

        public static int notification_miui_style_pad_port = 0x7f0804c2;

        public static int preference_bg = 0x7f0804c9;

        public static int preference_bg_card = 0x7f0804ca;

        public static int settings_search_mode_input_bg = 0x7f0804cc;

        public static int travel_assistant = 0x7f0804cf;

        private drawable() {
        }
    }

    public static final class id {

        public static int ai_illustrate_img = 0x7f0a0066;

        public static int android_style_cb = 0x7f0a006d;

        public static int app_icon = 0x7f0a0075;

        public static int app_item_content = 0x7f0a0076;

        public static int app_name = 0x7f0a0077;

        public static int app_summary = 0x7f0a0078;

        public static int arrow_popup = 0x7f0a008a;

        public static int arrow_right = 0x7f0a008b;

        public static int border_list = 0x7f0a00a0;

        public static int border_number = 0x7f0a00a1;

        public static int border_stack = 0x7f0a00a2;

        public static int btn_float_notification = 0x7f0a00ad;

        public static int btn_lock_screen = 0x7f0a00ae;

        public static int btn_show_app_badge = 0x7f0a00af;

        public static int checked_btn = 0x7f0a00d1;

        public static int content_view = 0x7f0a00e4;

        public static int dialog_message_text = 0x7f0a010b;

        public static int empty_state_view = 0x7f0a0128;

        public static int feedback = 0x7f0a0139;

        public static int fold_or_aggregate_container = 0x7f0a0142;

        public static int fragment_ai_notification_settings = 0x7f0a0145;

        public static int fragment_display_settings = 0x7f0a0147;

        public static int guide_des = 0x7f0a0159;

        public static int guide_img = 0x7f0a015a;

        public static int guide_to_status_bar_setting = 0x7f0a015b;

        public static int hidden_view = 0x7f0a0167;

        public static int item_list = 0x7f0a0184;

        public static int iv_android_style = 0x7f0a0186;

        public static int iv_hint_pic = 0x7f0a0187;

        public static int iv_hint_pic2 = 0x7f0a0188;

        public static int iv_miui_style = 0x7f0a0189;

        public static int ll_content = 0x7f0a019d;

        public static int loading_progress = 0x7f0a019e;

        public static int loading_text = 0x7f0a01a0;

        public static int lockscreen_list_image = 0x7f0a01a2;

        public static int lockscreen_number_image = 0x7f0a01a3;

        public static int lockscreen_stack_image = 0x7f0a01a4;

        public static int lockscreen_style_list = 0x7f0a01a5;

        public static int lockscreen_style_number = 0x7f0a01a6;

        public static int lockscreen_style_stack = 0x7f0a01a7;

        public static int miui_style_cb = 0x7f0a01be;

        public static int nested_header_layout = 0x7f0a01f0;

        public static int preference_content = 0x7f0a0228;

        public static int preference_item_content = 0x7f0a022b;

        public static int preference_name = 0x7f0a022c;

        public static int preference_summary = 0x7f0a022d;

        public static int privacy_dialog_custom_text = 0x7f0a0231;

        public static int privacy_text = 0x7f0a0232;

        public static int privacy_text_with_link = 0x7f0a0233;

        public static int root_view = 0x7f0a0251;

        public static int rule_fragment_container = 0x7f0a0253;

        public static int screen_view = 0x7f0a0258;

        public static int scroll_view = 0x7f0a025d;

        public static int search_input_view = 0x7f0a0266;

        public static int settings_guide_title = 0x7f0a027b;

        public static int sketch_float_notification = 0x7f0a028a;

        public static int sketch_lock_screen_notification = 0x7f0a028b;

        public static int sketch_show_app_badge = 0x7f0a028c;

        public static int spinner = 0x7f0a0295;

        public static int title_parent = 0x7f0a02e6;

        private id() {
        }
    }

    public static final class layout {

        public static int activity_aggregate_settings = 0x7f0d001d;

        public static int activity_ai_notification_illustrate = 0x7f0d001e;

        public static int activity_ai_notification_settings = 0x7f0d001f;

        public static int activity_app_notification_rule = 0x7f0d0020;

        public static int activity_manage_list = 0x7f0d0021;

        public static int activity_notification_display_settings = 0x7f0d0022;

        public static int ai_description = 0x7f0d0023;

        public static int ai_public_info = 0x7f0d0024;

        public static int fold_description = 0x7f0d0029;

        public static int layout_ai_notification_dialog = 0x7f0d002d;

        public static int layout_app_item = 0x7f0d002e;

        public static int layout_checkbox_preference = 0x7f0d002f;

        public static int layout_empty = 0x7f0d0030;

        public static int layout_empty_view = 0x7f0d0031;

        public static int layout_illustrate_image = 0x7f0d0034;

        public static int layout_miuix_preference_category = 0x7f0d0035;

        public static int layout_settings_guide = 0x7f0d0036;

        public static int layout_top_card = 0x7f0d0037;

        public static int layout_top_guide = 0x7f0d0038;

        public static int layout_value_preference = 0x7f0d0039;

        public static int layout_value_spinner = 0x7f0d003a;

        public static int lockscreen_notification_style = 0x7f0d003b;

        public static int notification_type_settings_group = 0x7f0d00f9;

        public static int preference_guide_item = 0x7f0d0100;

        private layout() {
        }
    }

    public static final class plurals {

        public static int aon_on_confirm = 0x7f0e0009;

        public static int sent_frequency_per_day = 0x7f0e0018;

        public static int sent_frequency_per_week = 0x7f0e0019;

        private plurals() {
        }
    }

    public static final class string {

        public static int ai_dialog_negative_button_text = 0x7f100021;

        public static int ai_dialog_postive_button_text = 0x7f100022;

        public static int ai_dialog_text = 0x7f100023;

        public static int ai_dialog_text_nas = 0x7f100024;

        public static int ai_dialog_title = 0x7f100025;

        public static int ai_dialog_title_cancel = 0x7f100026;

        public static int ai_dialog_title_nas = 0x7f100027;

        public static int ai_dialog_title_on = 0x7f100028;

        public static int ai_dialog_title_open_nas = 0x7f100029;

        public static int ai_enhanced_key = 0x7f10002a;

        public static int ai_enhanced_summary = 0x7f10002b;

        public static int ai_enhanced_summary_pad = 0x7f10002c;

        public static int ai_enhanced_title = 0x7f10002d;

        public static int ai_notification_illustrate_text = 0x7f10002e;

        public static int ai_notification_illustrate_text_pad = 0x7f10002f;

        public static int ai_notification_summary = 0x7f100030;

        public static int ai_notification_summary_nas = 0x7f100031;

        public static int ai_notification_summary_new = 0x7f100032;

        public static int ai_notification_title = 0x7f100033;

        public static int ai_notification_title_new = 0x7f100034;

        public static int ai_public_link = 0x7f100035;

        public static int ai_public_name = 0x7f100036;

        public static int ai_public_title = 0x7f100037;

        public static int aon_message = 0x7f10003a;

        public static int aon_message_owner = 0x7f10003b;

        public static int aon_message_owner_comment = 0x7f10003c;

        public static int aon_need_set_face_cancel = 0x7f10003d;

        public static int aon_need_set_face_message = 0x7f10003e;

        public static int aon_need_set_face_title = 0x7f10003f;

        public static int aon_need_set_face_to_settings = 0x7f100040;

        public static int aon_on_cancel = 0x7f100041;

        public static int aon_on_confirm_time_out = 0x7f100042;

        public static int aon_title = 0x7f100043;

        public static int callkit_service_package = 0x7f10004f;

        public static int channel_keyguard_hide_content = 0x7f100050;

        public static int channel_keyguard_show_content = 0x7f100051;

        public static int channel_keyguard_show_nothing = 0x7f100052;

        public static int default_keyguard_notif_state_list = 0x7f10009f;

        public static int default_keyguard_notif_state_number = 0x7f1000a0;

        public static int default_keyguard_notif_state_stack = 0x7f1000a1;

        public static int default_list_type = 0x7f1000a2;

        public static int dialog_privacy_text_with_link = 0x7f1000a3;

        public static int disable_description_content = 0x7f1000a4;

        public static int disable_description_title = 0x7f1000a5;

        public static int disable_float_notification = 0x7f1000a6;

        public static int disable_lockscreen_notification = 0x7f1000a7;

        public static int disable_show_badge_notification = 0x7f1000a8;

        public static int enable_float_notification = 0x7f1000b7;

        public static int enable_focus_notification = 0x7f1000b8;

        public static int enable_lockscreen_notification = 0x7f1000b9;

        public static int enable_notification_dialog_cancel = 0x7f1000ba;

        public static int enable_notification_dialog_message = 0x7f1000bb;

        public static int enable_notification_dialog_submit = 0x7f1000bc;

        public static int enable_notification_dialog_title = 0x7f1000bd;

        public static int enable_show_badge_notification = 0x7f1000be;

        public static int feedback = 0x7f1000c3;

        public static int fingerprint_face_password_unlock_new = 0x7f1000c4;

        public static int float_notification_snooze_strategy = 0x7f1000c5;

        public static int float_notification_snooze_summary_1_min = 0x7f1000c6;

        public static int float_notification_snooze_summary_always_float = 0x7f1000c7;

        public static int float_notification_snooze_summary_until_unlock = 0x7f1000c8;

        public static int float_notifications = 0x7f1000c9;

        public static int float_notifications_short = 0x7f1000ca;

        public static int focus_display_callkit = 0x7f1000ff;

        public static int focus_display_media = 0x7f100100;

        public static int focus_display_no_applications = 0x7f100101;

        public static int focus_display_travel_assistant = 0x7f100102;

        public static int focus_notifications = 0x7f100103;

        public static int fold_importance_default = 0x7f100104;

        public static int fold_importance_important = 0x7f100105;

        public static int fold_importance_unimportant = 0x7f100106;

        public static int fold_title = 0x7f100107;

        public static int function_description = 0x7f10010b;

        public static int hint_search_all = 0x7f100116;

        public static int hint_search_in_disabled_apps = 0x7f100117;

        public static int hint_search_in_enabled_apps = 0x7f100118;

        public static int list_title_disable_notification = 0x7f10011a;

        public static int loading = 0x7f10011b;

        public static int lock_screen_display_rules = 0x7f10011c;

        public static int lock_screen_tip_toast = 0x7f10011d;

        public static int lockscreen_notifications = 0x7f10011e;

        public static int lockscreen_notifications_short = 0x7f10011f;

        public static int mi_account_login_dialog_button_text = 0x7f100129;

        public static int mi_account_login_dialog_text = 0x7f10012a;

        public static int mi_account_login_dialog_title = 0x7f10012b;

        public static int miui_snooze_always_float = 0x7f10012d;

        public static int miui_snooze_default_time = 0x7f10012e;

        public static int miui_snooze_default_time_one_min = 0x7f10012f;

        public static int miui_snooze_until_unlock_screen = 0x7f100130;

        public static int notch_and_status_bar_setting = 0x7f1001a1;

        public static int notification_aon_land_support_dev_message = 0x7f1001a2;

        public static int notification_aon_land_support_dev_summary = 0x7f1001a3;

        public static int notification_aon_summary = 0x7f1001a4;

        public static int notification_aon_summary_owner = 0x7f1001a5;

        public static int notification_aon_title = 0x7f1001a6;

        public static int notification_aon_title_aon = 0x7f1001a7;

        public static int notification_aon_title_hide = 0x7f1001a8;

        public static int notification_display_setting = 0x7f1001a9;

        public static int notification_display_style = 0x7f1001aa;

        public static int notification_fold_description1 = 0x7f1001ab;

        public static int notification_fold_description2 = 0x7f1001ac;

        public static int notification_fold_description3 = 0x7f1001ad;

        public static int notification_fold_footer_icon_summary = 0x7f1001ae;

        public static int notification_fold_footer_icon_title = 0x7f1001af;

        public static int notification_fold_summary = 0x7f1001b0;

        public static int notification_fold_title = 0x7f1001b1;

        public static int notification_keyguard_hide_content = 0x7f1001b2;

        public static int notification_keyguard_show_content = 0x7f1001b3;

        public static int notification_keyguard_show_nothing = 0x7f1001b4;

        public static int notification_style_android = 0x7f1001b9;

        public static int notification_style_miui = 0x7f1001ba;

        public static int off = 0x7f1001d3;

        public static int on = 0x7f1001d4;

        public static int privacy_text = 0x7f1001d7;

        public static int privacy_text_nas = 0x7f1001d8;

        public static int privacy_text_with_link = 0x7f1001d9;

        public static int privacy_title = 0x7f1001da;

        public static int rule_keyguard_display = 0x7f1001db;

        public static int settings_guide_title = 0x7f1001e1;

        public static int show_badge_notifications = 0x7f1001e2;

        public static int show_badge_notifications_short = 0x7f1001e3;

        public static int status_bar_setting = 0x7f100213;

        public static int summary_disable_float_notification = 0x7f100215;

        public static int summary_disable_lockscreen_notification = 0x7f100216;

        public static int summary_disable_show_badge_notification = 0x7f100217;

        public static int summary_enable_float_notification = 0x7f100218;

        public static int summary_enable_lockscreen_notification = 0x7f100219;

        public static int summary_enable_show_badge_notification = 0x7f10021a;

        public static int summary_fold_importance_default = 0x7f10021b;

        public static int summary_fold_importance_important = 0x7f10021c;

        public static int summary_fold_importance_unimportant = 0x7f10021d;

        public static int summary_lock_notification_style = 0x7f10021e;

        private string() {
        }
    }

    public static final class style {

        public static int ActionBtn = 0x7f110000;

        public static int DoubleLinePreference = 0x7f1100d6;

        public static int SearchMode = 0x7f1101b4;

        public static int SearchMode_WithCardStyle = 0x7f1101b5;

        public static int SingleLinePreference = 0x7f1101c0;

        public static int Theme_DayNight_Arrow_Right = 0x7f110234;

        public static int Theme_Settings_Miuix_preference = 0x7f110265;

        public static int VisualCheckedText = 0x7f11027b;

        private style() {
        }
    }

    public static final class xml {

        public static int preference_ai_notification_illustrate = 0x7f130001;

        public static int preference_ai_notification_setting = 0x7f130002;

        public static int preference_notification_display_setting = 0x7f130003;

        public static int preference_notification_fold = 0x7f130004;

        public static int preference_visiable_settings = 0x7f130005;

        private xml() {
        }
    }

    private R() {
    }
}
