/*
 * Maps each layout name to a fixed int resource identifier, the kind of table Android's generated
 * R classes hold, so other code can name a layout by field instead of by number. The class is
 * final and has only public static final int fields, so it holds no mutable state and needs no
 * call order. Values are unique and rise with the field names in the same order.
 */
package com.selberix.jxbyouer.common.library;

/**
 * Never instantiated for data: every member is static, so callers read fields as R$layout.name and
 * no instance carries anything.
 */
public final class R$layout {
    /**
     * Each field has a literal initializer, so it is a compile-time constant that javac copies
     * into every class referring to it; changing a value here reaches those classes only after
     * they are recompiled too.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_alert_dialog_button_bar_material = 2130903049;
    public static final int abc_alert_dialog_material = 2130903050;
    public static final int abc_dialog_title_material = 2130903051;
    public static final int abc_expanded_menu_layout = 2130903052;
    public static final int abc_list_menu_item_checkbox = 2130903053;
    public static final int abc_list_menu_item_icon = 2130903054;
    public static final int abc_list_menu_item_layout = 2130903055;
    public static final int abc_list_menu_item_radio = 2130903056;
    public static final int abc_popup_menu_item_layout = 2130903057;
    public static final int abc_screen_content_include = 2130903058;
    public static final int abc_screen_simple = 2130903059;
    public static final int abc_screen_simple_overlay_action_mode = 2130903060;
    public static final int abc_screen_toolbar = 2130903061;
    public static final int abc_search_dropdown_item_icons_2line = 2130903062;
    public static final int abc_search_view = 2130903063;
    public static final int abc_select_dialog_material = 2130903064;
    /**
     * Values are not contiguous: activity_ablums is 2130903065 but the next field is 2130903070, a
     * step of five, so code must never derive one layout ID from another by adding an offset.
     */
    public static final int activity_ablums = 2130903065;
    /**
     * Field names are matched exactly by any code that references them, so the spellings here must
     * stay as they stand; renaming a field breaks every reference to it at compile time.
     */
    public static final int activity_article_detial = 2130903070;
    public static final int activity_article_list = 2130903071;
    public static final int activity_child_family = 2130903075;
    public static final int activity_class_albums = 2130903076;
    public static final int activity_class_albums_detial = 2130903078;
    public static final int activity_comments_list = 2130903080;
    public static final int activity_common_listview = 2130903081;
    public static final int activity_common_problem = 2130903082;
    public static final int activity_corp_avatar = 2130903083;
    public static final int activity_create_school = 2130903085;
    public static final int activity_feedback = 2130903088;
    public static final int activity_full_screen_image_gallery = 2130903090;
    public static final int activity_image_gallery = 2130903093;
    public static final int activity_main = 2130903096;
    public static final int activity_new_group = 2130903100;
    public static final int activity_old_class_albums_detial = 2130903103;
    public static final int activity_play_photo_webview = 2130903104;
    public static final int activity_qqin_show = 2130903107;
    public static final int activity_search_group = 2130903114;
    public static final int activity_selectphoto = 2130903117;
    public static final int activity_tag_list = 2130903119;
    public static final int activity_update_login_phone = 2130903122;
    public static final int activity_upload = 2130903123;
    public static final int activity_webview = 2130903124;
    public static final int albums_detail_list_header = 2130903126;
    public static final int albums_home_header_layout = 2130903127;
    public static final int app_msg = 2130903129;
    public static final int apply_group_activity = 2130903130;
    public static final int base_search = 2130903131;
    public static final int class_albums_detail_header = 2130903133;
    public static final int class_albums_detail_list_header = 2130903134;
    public static final int comm_popup_menu = 2130903135;
    public static final int comm_popup_menu_item = 2130903136;
    public static final int common_dialog = 2130903137;
    public static final int dailog_custom_basic = 2130903138;
    public static final int detaillist_item = 2130903139;
    public static final int dialog_imageloading = 2130903140;
    public static final int dialog_list_item = 2130903141;
    /**
     * The ec_ entries run consecutively from 2130903142 to 2130903147, six values. The next field
     * then jumps to 2130903154, a step of seven.
     */
    public static final int ec_call_control_layout = 2130903142;
    public static final int ec_call_head_layout = 2130903143;
    public static final int ec_call_interface = 2130903144;
    public static final int ec_video_call = 2130903145;
    public static final int ec_video_call_in = 2130903146;
    public static final int ec_video_call_out = 2130903147;
    public static final int fragment_discovery = 2130903154;
    public static final int fragment_photofolder = 2130903159;
    public static final int fragment_photoselect = 2130903160;
    public static final int fragment_user_center = 2130903163;
    public static final int fullscreen_image = 2130903164;
    public static final int gridview_item_qqin_show = 2130903166;
    public static final int gridview_visitor_item = 2130903168;
    public static final int group_item = 2130903169;
    public static final int group_profile = 2130903170;
    public static final int groups_activity = 2130903171;
    public static final int image_container_layout = 2130903172;
    public static final int image_detail_fragment = 2130903173;
    public static final int image_detail_pager = 2130903174;
    /**
     * Two fields with nearly the same name, image_grid_view_item at 2130903175 and
     * image_gridview_item at 2130903176, are distinct IDs, so swapping one for the other compiles
     * but selects a different layout.
     */
    public static final int image_grid_view_item = 2130903175;
    public static final int image_gridview_item = 2130903176;
    public static final int image_thumbnail = 2130903177;
    public static final int invite_dialog_custom_layout = 2130903178;
    public static final int item_photofolder = 2130903179;
    public static final int item_selectphoto = 2130903182;
    public static final int lay_toast = 2130903183;
    public static final int lay_toast_v2 = 2130903184;
    public static final int list_item_article = 2130903186;
    public static final int list_item_chat_message = 2130903187;
    public static final int list_item_class_albums = 2130903188;
    public static final int list_item_class_albums_fix_column = 2130903189;
    public static final int list_item_comment = 2130903191;
    public static final int list_item_discovery = 2130903192;
    public static final int list_item_space = 2130903195;
    public static final int list_item_uploadtask = 2130903196;
    public static final int list_item_user_avatar = 2130903197;
    /**
     * After listivew_item_teacher at 2130903198, the next field is 2130903203, a step of five,
     * which again shows that neighbouring fields are not always one apart.
     */
    public static final int listivew_item_teacher = 2130903198;
    public static final int listview_item_class_member = 2130903203;
    public static final int listview_item_section = 2130903204;
    public static final int listview_more_item = 2130903205;
    public static final int new_class_albums_detail_list_header = 2130903207;
    public static final int notification_media_action = 2130903208;
    public static final int notification_media_cancel_action = 2130903209;
    public static final int notification_template_big_media = 2130903210;
    public static final int notification_template_big_media_narrow = 2130903211;
    public static final int notification_template_lines = 2130903212;
    public static final int notification_template_media = 2130903213;
    public static final int notification_template_part_chronometer = 2130903214;
    public static final int notification_template_part_time = 2130903215;
    public static final int one_image_item = 2130903216;
    /**
     * A gap of ten shows here: one_image_item is 2130903216 and qq360_actionbar is 2130903226, the
     * widest step between neighbours in this class.
     */
    public static final int qq360_actionbar = 2130903226;
    public static final int qustom_dialog_layout = 2130903227;
    public static final int search_group_result_item = 2130903228;
    public static final int select_dialog_item_material = 2130903229;
    public static final int select_dialog_multichoice_material = 2130903230;
    public static final int select_dialog_singlechoice_material = 2130903231;
    public static final int share_dialog_custom_layout = 2130903232;
    public static final int share_dialog_four_layout = 2130903233;
    public static final int support_simple_spinner_dropdown_item = 2130903236;
    public static final int tab_loading_area = 2130903237;
    public static final int tag_list_item = 2130903238;
    public static final int tb_munion_aditem = 2130903239;
    public static final int tb_munion_adview = 2130903240;
    /**
     * From this field onward the values climb without gaps, from 2130903241 to the last entry.
     */
    public static final int umeng_common_download_notification = 2130903241;
    public static final int umeng_update_dialog = 2130903242;
    public static final int update_progress_dialog = 2130903243;
    public static final int view_no_data = 2130903244;
    /**
     * The ytx_ entries fill one unbroken run of 46 values, 2130903245 through 2130903290, one per
     * line from here to the end of the class.
     */
    public static final int ytx_app_grid = 2130903245;
    public static final int ytx_app_grid_item = 2130903246;
    public static final int ytx_app_panel = 2130903247;
    public static final int ytx_ccp_activity = 2130903248;
    public static final int ytx_ccp_chatting_footer2 = 2130903249;
    public static final int ytx_ccp_fragment = 2130903250;
    public static final int ytx_ccp_smile_panel = 2130903251;
    public static final int ytx_ccppage_control_image = 2130903252;
    public static final int ytx_chatting_activity = 2130903253;
    public static final int ytx_chatting_item_avatar_from = 2130903254;
    public static final int ytx_chatting_item_avatar_to = 2130903255;
    public static final int ytx_chatting_item_file_from = 2130903256;
    public static final int ytx_chatting_item_file_to = 2130903257;
    public static final int ytx_chatting_item_from = 2130903258;
    public static final int ytx_chatting_item_from_picture = 2130903259;
    public static final int ytx_chatting_item_from_voice = 2130903260;
    public static final int ytx_chatting_item_system = 2130903261;
    public static final int ytx_chatting_item_to = 2130903262;
    public static final int ytx_chatting_item_to_picture = 2130903263;
    public static final int ytx_chatting_item_to_voice = 2130903264;
    public static final int ytx_chatting_list_header = 2130903265;
    public static final int ytx_common_dialog_generic = 2130903266;
    public static final int ytx_common_loading_diloag = 2130903267;
    public static final int ytx_common_view_top_bar = 2130903268;
    public static final int ytx_conversation = 2130903269;
    public static final int ytx_conversation_item = 2130903270;
    public static final int ytx_ec_title_view_base = 2130903271;
    public static final int ytx_emoji_item = 2130903272;
    public static final int ytx_file_explorer = 2130903273;
    public static final int ytx_file_explorer_item = 2130903274;
    public static final int ytx_group_notice_activity = 2130903275;
    public static final int ytx_group_notice_item = 2130903276;
    public static final int ytx_group_notice_list_item = 2130903277;
    public static final int ytx_image_grallery_container = 2130903278;
    public static final int ytx_image_grallery_fragment = 2130903279;
    public static final int ytx_image_preview_activity = 2130903280;
    public static final int ytx_include_dialog_simplelist = 2130903281;
    public static final int ytx_include_message_newmask = 2130903282;
    public static final int ytx_layout_conversationlist_activity = 2130903283;
    public static final int ytx_layout_grouplist_activity = 2130903284;
    public static final int ytx_listitem_dialog = 2130903285;
    public static final int ytx_loading_view = 2130903286;
    public static final int ytx_main_top_bar = 2130903287;
    public static final int ytx_net_warn_item = 2130903288;
    public static final int ytx_slide_image = 2130903289;
    /**
     * This is the largest value in the class, 2130903290. Every value sits well below
     * Integer.MAX_VALUE, 2147483647, so all of them are positive ints and none is zero, which lets
     * callers treat zero as meaning no layout.
     */
    public static final int ytx_voice_rcd_hint_window2 = 2130903290;
}
