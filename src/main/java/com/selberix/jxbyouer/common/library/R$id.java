/*
 * Gives integer identifiers readable names, one public static final int per name, so other code
 * can use a field instead of a bare number. Nothing here runs and there is no mutable state. The
 * fields are sorted in ASCII order of their names, so capitalised names come first, and the values
 * do not follow that order. Each field is a constant variable, so javac copies its value into
 * every class that refers to it. A changed value therefore reaches a caller only after that caller
 * is recompiled too.
 */
package com.selberix.jxbyouer.common.library;

/**
 * The class is final and has only static fields, so there is nothing to subclass or to
 * instantiate. Since no constructor is declared, the compiler still adds a public no-argument one.
 * A dollar sign is legal in a Java identifier, so callers must use R$id as the plain top-level
 * class name, spelled exactly that way.
 */
public final class R$id {
    /**
     * ASCII puts uppercase letters before lowercase ones. That is why this field and the next five
     * come ahead of accept_btn even though their values are scattered.
     */
    public static final int ImageViewHeader = 2131559091;
    /**
     * This field is declared after ImageViewHeader but has the lower value 2131558948, which is
     * 143 below 2131559091. Code must not infer a field's value from where it sits in the listing.
     */
    public static final int LoginTitle = 2131558948;
    /**
     * Refuse_btn (2131559100) is one above accept_btn (2131559099), yet the two sit apart in the
     * listing. The uppercase R sorts before every lowercase name.
     */
    public static final int Refuse_btn = 2131559100;
    /**
     * These three related names have uneven gaps between them: 2131558742, then 2131558766 (24
     * higher), then 2131558769 (3 higher again). An expression like Video_layout + 1 reaches
     * neither sibling, so each one must be named directly.
     */
    public static final int Video_layout = 2131558742;
    public static final int Video_layout_before = 2131558766;
    public static final int Video_layout_late = 2131558769;
    public static final int accept_btn = 2131559099;
    public static final int accessory_checked = 2131558715;
    /**
     * Its value 2131558897 starts a consecutive run up to 2131558907. The run continues with
     * cancel_action 898, status_bar_latest_event_content 899, media_actions 900, action_divider
     * 901, line1 902, time 903, text2 904, line3 905, text 906 and end_padder 907, all spread
     * through the alphabetical listing.
     */
    public static final int action0 = 2131558897;
    public static final int actionBarTitle = 2131558949;
    public static final int actionBar_back_ll = 2131559112;
    public static final int actionBar_menu_container = 2131559113;
    /**
     * The values 2131558490 through 2131558496 are consecutive. They belong to action_bar_root
     * 490, action_mode_bar_stub 491, action_mode_bar 492, decor_content_parent 493,
     * action_bar_container 494, this field 495 and action_context_bar 496. A name prefix alone
     * does not tell you which fields share a numeric run.
     */
    public static final int action_bar = 2131558495;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558494;
    public static final int action_bar_root = 2131558490;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558466;
    public static final int action_bar_title = 2131558465;
    public static final int action_context_bar = 2131558496;
    public static final int action_divider = 2131558901;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558492;
    public static final int action_mode_bar_stub = 2131558491;
    public static final int action_mode_close_button = 2131558467;
    /**
     * This value, 2131559137, sits among six consecutive numbers: menu_share 135, menu_secret 136,
     * this field 137, menu_public 138, menu_delete 139 and sendItem 140. These are constant
     * variables, so they can be case labels in an int switch. Two fields with the same value could
     * not both label cases in one switch, because that fails to compile.
     */
    public static final int action_settings = 2131559137;
    public static final int activity_chooser_view_content = 2131558468;
    public static final int ad_image = 2131558965;
    public static final int albumsGridview = 2131558649;
    public static final int alertTitle = 2131558479;
    public static final int always = 2131558445;
    public static final int answer = 2131558761;
    public static final int app_grid_item_icon = 2131558987;
    public static final int app_grid_item_icon_mask = 2131558988;
    public static final int app_grid_item_name = 2131558989;
    /**
     * The values 2131558986 to 2131558992 are consecutive but appear out of order: app_panel_grid
     * 986, the three app_grid_item fields 987–989, this field 990, app_panel_flipper 991 and
     * app_panel_dot 992.
     */
    public static final int app_panel_display_view = 2131558990;
    public static final int app_panel_dot = 2131558992;
    public static final int app_panel_flipper = 2131558991;
    public static final int app_panel_grid = 2131558986;
    public static final int apply_button = 2131558699;
    public static final int arrow = 2131558462;
    public static final int arrowIcon = 2131559097;
    public static final int articleListview = 2131558528;
    public static final int articleWebview = 2131558526;
    public static final int authCodeEditText = 2131558673;
    public static final int avatarImage = 2131558807;
    public static final int avatarImageView = 2131558638;
    public static final int avatar_iv = 2131559066;
    public static final int avatar_prospect_iv = 2131559068;
    public static final int backTitle = 2131558947;
    public static final int back_et = 2131558571;
    /**
     * The fields beginning, end, middle and always hold 2131558442, 2131558443, 2131558444 and
     * 2131558445, which are consecutive. Alphabetical order scatters them across the class, so a
     * search by value has to cover the whole file.
     */
    public static final int beginning = 2131558442;
    public static final int body = 2131558665;
    public static final int both = 2131558450;
    public static final int bottomSperationLine = 2131558872;
    public static final int bottom_layouts = 2131558521;
    public static final int botton_layouts = 2131558637;
    public static final int btn_left = 2131559052;
    public static final int btn_middle = 2131559055;
    public static final int btn_middle_sub = 2131559056;
    public static final int btn_plus = 2131559115;
    public static final int btn_right = 2131559059;
    public static final int btn_right1 = 2131559114;
    public static final int btn_send = 2131558518;
    public static final int bto1 = 2131558709;
    public static final int bto2 = 2131558710;
    public static final int buttonPanel = 2131558474;
    public static final int call_button = 2131558554;
    public static final int call_control_container = 2131558720;
    public static final int call_control_ll = 2131558740;
    public static final int call_head = 2131558732;
    public static final int call_header_ll = 2131558739;
    public static final int call_mother_button = 2131558555;
    public static final int call_mute_container = 2131558727;
    public static final int call_status = 2131558748;
    public static final int calling_bottom_show = 2131558726;
    public static final int camera_switch = 2131558746;
    public static final int camera_switch_before = 2131558768;
    public static final int cancel = 2131558711;
    public static final int cancel_action = 2131558898;
    public static final int ccp_content_fl = 2131558993;
    public static final int ccp_root_view = 2131558995;
    public static final int ccp_trans_layer = 2131558994;
    public static final int ccppage_control_img = 2131559012;
    public static final int chatNameText = 2131558861;
    public static final int chatTimeText = 2131558862;
    public static final int chatting_addcontact_btn = 2131559037;
    public static final int chatting_app_panel = 2131559005;
    public static final int chatting_attach_btn = 2131559000;
    public static final int chatting_avatar_iv = 2131559019;
    public static final int chatting_avatar_mask = 2131559018;
    public static final int chatting_bg_ll = 2131559013;
    public static final int chatting_bottom_panel = 2131559004;
    /**
     * This field shares the chatting_ prefix, but its value 2131558404 is 622 below a neighbour
     * such as chatting_click_area at 2131559026. The prefix does not mark a numeric block.
     */
    public static final int chatting_checkbox = 2131558404;
    public static final int chatting_click_area = 2131559026;
    public static final int chatting_content = 2131559014;
    public static final int chatting_content_area = 2131558405;
    public static final int chatting_content_et = 2131558998;
    public static final int chatting_content_itv = 2131559022;
    public static final int chatting_content_iv = 2131559027;
    public static final int chatting_content_mask_iv = 2131559028;
    public static final int chatting_foot_bar_group = 2131558996;
    public static final int chatting_history_lv = 2131559016;
    public static final int chatting_load_progress = 2131559110;
    public static final int chatting_maskview = 2131558406;
    public static final int chatting_mode_btn = 2131558997;
    public static final int chatting_msg_more_btn = 2131559038;
    public static final int chatting_pull_down_view = 2131559015;
    public static final int chatting_send_btn = 2131559001;
    public static final int chatting_smiley_btn = 2131558999;
    public static final int chatting_state_iv = 2131559023;
    public static final int chatting_time_tv = 2131559020;
    public static final int chatting_user_tv = 2131559021;
    public static final int chatting_voice_anim = 2131559033;
    public static final int chatting_voice_loading = 2131559030;
    public static final int chatting_voice_play_anim_tv = 2131559032;
    public static final int chatting_voice_play_content = 2131559031;
    public static final int chatting_voice_sending = 2131559036;
    public static final int chatting_voice_sending_bg = 2131559035;
    public static final int checkbox = 2131558488;
    public static final int childAvatarImageView = 2131558540;
    public static final int childInfoText = 2131558693;
    /**
     * The values 2131558539 to 2131558547 repeat one pattern three times: layout, avatar image,
     * then name text. That is childLayout 539, childAvatarImageView 540 and childNameText 541,
     * then the father fields 542–544 and the mother fields 545–547. childNameText2 is the
     * exception at 2131558889.
     */
    public static final int childLayout = 2131558539;
    public static final int childNameText = 2131558541;
    public static final int childNameText2 = 2131558889;
    public static final int chronometer = 2131558738;
    public static final int classAlbumsList = 2131558556;
    public static final int collapseActionView = 2131558446;
    public static final int comContentText = 2131558868;
    public static final int commDateText = 2131558867;
    public static final int commNameText = 2131558866;
    public static final int comm_popup_list = 2131558703;
    public static final int commenListView = 2131558559;
    public static final int comment_number = 2131558859;
    public static final int commentcountText = 2131558696;
    public static final int commonListview = 2131558560;
    public static final int common_top_wrapper = 2131559051;
    public static final int contact_item_ll = 2131559086;
    public static final int containLayout = 2131558815;
    public static final int content = 2131558407;
    public static final int contentPanel = 2131558480;
    public static final int contentText = 2131558684;
    public static final int contentTextView = 2131558641;
    public static final int control_tab = 2131559075;
    public static final int conversation_item_ll = 2131559065;
    public static final int create = 2131558631;
    public static final int custom = 2131558486;
    public static final int customPanel = 2131558485;
    public static final int dateTextView = 2131558640;
    public static final int datetimeText = 2131558681;
    public static final int decor_content_parent = 2131558493;
    public static final int default_activity_button = 2131558471;
    public static final int dialog_layout_button = 2131559044;
    public static final int dialog_layout_content = 2131559042;
    /**
     * The values 2131559039 through 2131559047 are nine consecutive numbers. They run from this
     * field through dialog_layout_title, dialog_tv_title, dialog_layout_content, dialog_tv_message
     * and dialog_layout_button to the three dilaog_button fields. Fields are matched by exact
     * spelling, so references must copy each name exactly as declared.
     */
    public static final int dialog_layout_root = 2131559039;
    public static final int dialog_layout_title = 2131559040;
    public static final int dialog_tv_message = 2131559043;
    public static final int dialog_tv_title = 2131559041;
    public static final int dilaog_button1 = 2131559045;
    public static final int dilaog_button2 = 2131559046;
    public static final int dilaog_button3 = 2131559047;
    /**
     * disableHome 429, homeAsUp 430, none 431, showCustom 432, showHome 433, showTitle 434,
     * useLogo 435 and wrap_content 436 hold the consecutive values 2131558429 to 2131558436.
     */
    public static final int disableHome = 2131558429;
    public static final int disabled = 2131558451;
    public static final int discoveryListView = 2131558779;
    public static final int divid_image = 2131558523;
    public static final int downloading_pb = 2131559029;
    public static final int edit_query = 2131558497;
    public static final int eightImageView = 2131558825;
    public static final int emoji_id = 2131559074;
    public static final int empty_conversation_tv = 2131559064;
    public static final int empty_search_tv = 2131558663;
    public static final int empty_tip_tv = 2131558813;
    public static final int end = 2131558443;
    public static final int end_padder = 2131558907;
    public static final int et_comment = 2131558517;
    public static final int expand_activities_button = 2131558469;
    public static final int expanded_menu = 2131558487;
    public static final int fatherAvatarImageView = 2131558543;
    public static final int fatherLayout = 2131558542;
    public static final int fatherNameText = 2131558544;
    public static final int file_explorer_list_lv = 2131559080;
    public static final int file_icon_iv = 2131559081;
    public static final int file_name_tv = 2131559082;
    public static final int file_summary_tv = 2131559083;
    public static final int firstImageView = 2131558548;
    public static final int firstLayout = 2131558816;
    public static final int fiveImageView = 2131558821;
    public static final int fl = 2131558830;
    public static final int flip = 2131558457;
    public static final int footLoading = 2131559124;
    public static final int fourImageView = 2131558820;
    public static final int getAuthcodeBtn = 2131558577;
    public static final int gridImageView = 2131558908;
    public static final int gridview = 2131558408;
    public static final int group_file = 2131558698;
    public static final int group_id = 2131558809;
    public static final int group_list = 2131558812;
    public static final int group_name = 2131558627;
    public static final int group_notice = 2131558628;
    public static final int group_notice_lv = 2131559085;
    public static final int group_owner = 2131558811;
    public static final int groupitem_avatar_iv = 2131558808;
    public static final int gv_visitor = 2131558687;
    public static final int hand_up_before = 2131558760;
    public static final int hand_up_late = 2131558765;
    public static final int heightText = 2131558682;
    public static final int hinttv = 2131558708;
    public static final int home = 2131558409;
    public static final int homeAsUp = 2131558430;
    public static final int icon = 2131558473;
    public static final int iconImageView = 2131558805;
    public static final int id_clipImageLayout = 2131558563;
    public static final int ifRoom = 2131558447;
    public static final int image = 2131558470;
    public static final int imageDGridview = 2131558685;
    public static final int imageGridView = 2131558853;
    /**
     * imageView (2131558833) and imageview (2131559049) are two separate fields because Java
     * identifiers are case-sensitive. Using the wrong capitalisation still compiles and gives the
     * other number.
     */
    public static final int imageView = 2131558833;
    public static final int imageView1 = 2131558511;
    public static final int imageView2 = 2131558562;
    public static final int image_container = 2131559104;
    public static final int image_gallery_download_success = 2131559106;
    public static final int image_input_text = 2131559072;
    public static final int image_photo = 2131559122;
    public static final int imagebrower_iv_save = 2131559103;
    public static final int imagebrower_layout_pagelayout = 2131559102;
    public static final int imageview = 2131559049;
    public static final int inCall = 2131558459;
    public static final int incoming = 2131558460;
    public static final int incoming_call_bottom_show = 2131558723;
    public static final int indicator = 2131558829;
    public static final int info = 2131558834;
    public static final int info_ll = 2131558757;
    public static final int input_et = 2131558525;
    public static final int itemBackground = 2131558804;
    public static final int itemText = 2131558719;
    public static final int item_bottom_divider = 2131558716;
    public static final int item_touch_helper_previous_elevation = 2131558410;
    public static final int iv = 2131558633;
    public static final int iv_listview_more = 2131558888;
    public static final int join_state = 2131558810;
    public static final int last_msg_tv = 2131559071;
    /**
     * The layout_call fields use twelve values between 2131558721 and 2131558737. The five numbers
     * left in that span belong to other names: 723 to incoming_call_bottom_show, 726 to
     * calling_bottom_show, 727 to call_mute_container, 732 to call_head and 735 to layout_centre.
     */
    public static final int layout_call_accept = 2131558725;
    public static final int layout_call_bottom = 2131558722;
    public static final int layout_call_cancel = 2131558724;
    public static final int layout_call_dev = 2131558721;
    public static final int layout_call_handfree = 2131558730;
    public static final int layout_call_msg = 2131558737;
    public static final int layout_call_mute = 2131558728;
    public static final int layout_call_name = 2131558733;
    public static final int layout_call_number = 2131558734;
    public static final int layout_call_photo = 2131558736;
    public static final int layout_call_release = 2131558729;
    public static final int layout_call_transfer = 2131558731;
    public static final int layout_centre = 2131558735;
    public static final int layout_mask_icon = 2131559108;
    public static final int layout_mask_text = 2131559109;
    public static final int leftBtn = 2131558946;
    public static final int likeCountText = 2131558802;
    public static final int likeText = 2131558689;
    public static final int like_number = 2131558860;
    public static final int likecountText = 2131558695;
    public static final int line1 = 2131558902;
    public static final int line3 = 2131558905;
    public static final int listMode = 2131558426;
    public static final int list_item = 2131558472;
    public static final int listview = 2131558712;
    public static final int ll = 2131558797;
    public static final int ll_comment = 2131558516;
    public static final int ll_head = 2131558680;
    public static final int ll_titlebar = 2131558950;
    public static final int ll_voice_area = 2131559002;
    public static final int loading = 2131558828;
    public static final int loadingLay = 2131558793;
    public static final int loading_failed = 2131559123;
    public static final int loading_tips_area = 2131558962;
    public static final int localvideo_view = 2131558745;
    public static final int localvideo_view_before = 2131558767;
    public static final int localvideo_view_late = 2131558770;
    public static final int loveLayout = 2131558801;
    public static final int lv_user_center = 2131558796;
    public static final int main_chatting_lv = 2131559063;
    public static final int main_layout = 2131558510;
    public static final int main_tab_navigation_img = 2131558411;
    public static final int main_tab_root = 2131558412;
    public static final int main_top_bar = 2131559111;
    public static final int main_ui_container = 2131559062;
    public static final int media_actions = 2131558900;
    public static final int menuIcomImageView = 2131558870;
    public static final int menuNameTextView = 2131558871;
    public static final int menu_delete = 2131559139;
    public static final int menu_public = 2131559138;
    public static final int menu_secret = 2131559136;
    public static final int menu_share = 2131559135;
    public static final int message = 2131558957;
    public static final int message_layout_mask = 2131559107;
    public static final int middle = 2131558444;
    public static final int min_image = 2131558827;
    public static final int mm_base_view = 2131559006;
    public static final int moreImageView = 2131558551;
    public static final int motherAvatarImageView = 2131558546;
    public static final int motherLayout = 2131558545;
    public static final int motherNameText = 2131558547;
    public static final int msg_time = 2131559089;
    public static final int msg_type = 2131559088;
    public static final int multiply = 2131558437;
    public static final int mute = 2131558764;
    public static final int nameTextView = 2131558639;
    public static final int name_et = 2131558572;
    public static final int name_tv = 2131559087;
    public static final int nav_footer = 2131559017;
    public static final int never = 2131558448;
    public static final int nickname_tv = 2131559069;
    public static final int nightImageView = 2131558826;
    public static final int noScrollgridview = 2131558527;
    public static final int none = 2131558431;
    public static final int normal = 2131558427;
    public static final int notice_container = 2131559084;
    public static final int notice_tips = 2131558741;
    public static final int num = 2131558835;
    public static final int nw_detail = 2131559118;
    public static final int nw_detail_tip = 2131559119;
    public static final int nw_hint_tip = 2131559120;
    public static final int nw_icon = 2131559117;
    public static final int nw_prog = 2131559121;
    public static final int nwview = 2131559116;
    /**
     * oneImageView through nightImageView run from 2131558817 to 2131558826. Two values in that
     * span belong to secondLayout (819) and threeLayout (823). threeImageView instead holds
     * 2131558550, next to firstImageView 548 and secondImageView 549, so oneImageView + k does not
     * step through a single set of image fields.
     */
    public static final int oneImageView = 2131558817;
    public static final int onlyOneImageView = 2131558814;
    public static final int operation_ly = 2131559098;
    public static final int outgoing = 2131558461;
    public static final int pager = 2131558558;
    public static final int parentPanel = 2131558476;
    public static final int phoneEditText = 2131558672;
    public static final int phone_et = 2131558573;
    public static final int photoCountText = 2131558865;
    public static final int popup_container = 2131558704;
    public static final int popup_menu_image_red = 2131558707;
    public static final int popup_menu_item_left_image = 2131558705;
    public static final int popup_menu_item_name = 2131558706;
    public static final int praise_tips = 2131558524;
    public static final int process_layout_root = 2131559048;
    public static final int progress = 2131558985;
    public static final int progressBar1 = 2131558717;
    public static final int progressText = 2131558954;
    public static final int progress_circular = 2131558413;
    public static final int progress_frame = 2131558967;
    public static final int progress_horizontal = 2131558414;
    public static final int promoter_frame = 2131558966;
    public static final int pullDownFromTop = 2131558453;
    public static final int pullUpFromBottom = 2131558456;
    public static final int radio = 2131558463;
    public static final int refuse_reason = 2131559095;
    public static final int removeBtn = 2131558890;
    public static final int result_show = 2131559101;
    public static final int result_summary = 2131559094;
    public static final int reviewListView = 2131558515;
    public static final int reviewText = 2131558691;
    public static final int review_tips = 2131558522;
    public static final int rightBtn = 2131558955;
    public static final int right_point = 2131559060;
    public static final int rigthText = 2131558953;
    public static final int rl_common = 2131558561;
    public static final int rl_listview_more_item = 2131558886;
    public static final int rl_visitlast = 2131558686;
    public static final int root_layout = 2131558636;
    public static final int root_tab = 2131559076;
    public static final int root_tab_selector = 2131559077;
    public static final int rotate = 2131558458;
    public static final int rv = 2131558599;
    public static final int scoreTextView = 2131558877;
    public static final int screen = 2131558438;
    public static final int scrollIndicatorDown = 2131558484;
    public static final int scrollIndicatorUp = 2131558481;
    public static final int scrollView = 2131558482;
    public static final int sdcard_tab = 2131559078;
    public static final int sdcard_tab_selector = 2131559079;
    /**
     * The search_ fields here take 2131558498 through 2131558508, except 2131558506, which belongs
     * to submit_area. search_by_id (700), search_by_indistinct (701) and search_flite (661) sit
     * far from that run.
     */
    public static final int search_badge = 2131558499;
    public static final int search_bar = 2131558498;
    public static final int search_button = 2131558500;
    public static final int search_by_id = 2131558700;
    public static final int search_by_indistinct = 2131558701;
    public static final int search_close_btn = 2131558505;
    public static final int search_edit_frame = 2131558501;
    public static final int search_flite = 2131558661;
    public static final int search_go_btn = 2131558507;
    public static final int search_mag_icon = 2131558502;
    public static final int search_plate = 2131558503;
    public static final int search_src_text = 2131558504;
    public static final int search_voice_btn = 2131558508;
    public static final int searcha_result_lv = 2131558662;
    public static final int secondImageView = 2131558549;
    public static final int secondLayout = 2131558819;
    public static final int sectionNameText = 2131558891;
    public static final int seek_bar = 2131558743;
    public static final int selectImage = 2131558843;
    public static final int select_dialog_listview = 2131558509;
    /**
     * 2131559140 fits in an int with 15924507 to spare below Integer.MAX_VALUE (2147483647), so it
     * needs no L suffix. A decimal literal above that limit would not compile as an int.
     */
    public static final int sendItem = 2131559140;
    public static final int sendToFatherBtn = 2131558552;
    public static final int sendToMotherBtn = 2131558553;
    public static final int servenImageView = 2131558824;
    public static final int shareClassAlbums = 2131558960;
    public static final int shortcut = 2131558489;
    public static final int showCustom = 2131558432;
    public static final int showHome = 2131558433;
    public static final int showImageView = 2131558800;
    public static final int showTitle = 2131558434;
    public static final int sixImageView = 2131558822;
    public static final int smile_panel_whole_layout = 2131559008;
    /**
     * The values 2131559008 to 2131559012 are consecutive: smile_panel_whole_layout 008, this
     * field 009, smiley_panel_flipper 010, smiley_panel_dot 011 and ccppage_control_img 012.
     */
    public static final int smiley_panel_display_view = 2131559009;
    public static final int smiley_panel_dot = 2131559011;
    public static final int smiley_panel_flipper = 2131559010;
    public static final int sms = 2131558832;
    public static final int soicalLayout = 2131558858;
    public static final int spacer = 2131558475;
    public static final int spearteLine = 2131558864;
    public static final int spearteLineShort = 2131558863;
    public static final int spertLine = 2131558690;
    public static final int split_action_bar = 2131558416;
    /**
     * multiply 437, screen 438 and src_atop, src_in, src_over (439–441) form a consecutive run of
     * values. That run directly follows wrap_content at 2131558436.
     */
    public static final int src_atop = 2131558439;
    public static final int src_in = 2131558440;
    public static final int src_over = 2131558441;
    public static final int startButton = 2131558876;
    public static final int statusTextView = 2131558875;
    public static final int status_bar_latest_event_content = 2131558899;
    public static final int status_msg = 2131558968;
    public static final int str_group_permission_spinner = 2131558629;
    public static final int str_group_permission_spinner2 = 2131558630;
    public static final int submitBtn = 2131558674;
    public static final int submit_area = 2131558506;
    public static final int switchbutton = 2131558464;
    public static final int sysMsg_from = 2131559096;
    public static final int systemmsg_rl = 2131559090;
    public static final int tabMode = 2131558428;
    public static final int tagNameText = 2131558803;
    public static final int tag_check = 2131558963;
    public static final int tag_name = 2131558964;
    public static final int teacherNameText = 2131558878;
    public static final int text = 2131558906;
    public static final int text2 = 2131558904;
    public static final int textSpacerNoButtons = 2131558483;
    public static final int text_left = 2131559053;
    public static final int text_right = 2131559061;
    public static final int text_tv_one = 2131558714;
    public static final int textview = 2131559050;
    public static final int themeImageView = 2131558692;
    /**
     * This field breaks the one-to-night numbering. Its 2131558550 sits with firstImageView and
     * secondImageView, not in the 2131558817–2131558826 block.
     */
    public static final int threeImageView = 2131558550;
    public static final int threeLayout = 2131558823;
    public static final int thumbImageView = 2131558842;
    public static final int time = 2131558903;
    public static final int tipcnt_tv = 2131559067;
    public static final int title = 2131558417;
    public static final int titleDivider = 2131558956;
    public static final int titleText = 2131558718;
    public static final int title_iv = 2131558713;
    public static final int title_template = 2131558478;
    public static final int toolbar = 2131558581;
    public static final int topPanel = 2131558477;
    public static final int topSperationLine = 2131558869;
    public static final int top_progressbar = 2131559058;
    public static final int top_right = 2131559057;
    public static final int topbar = 2131559073;
    public static final int topbar_update_point = 2131559054;
    public static final int tv_left = 2131558951;
    public static final int tv_listview_more = 2131558892;
    public static final int tv_name = 2131558758;
    public static final int tv_phone = 2131558660;
    public static final int tv_right = 2131558952;
    public static final int tv_visitor = 2131558688;
    public static final int twoImageView = 2131558818;
    public static final int txt_msg = 2131558844;
    /**
     * The sixteen fields on this line and the next fifteen take 2131558969 to 2131558984, and each
     * number in that range is used once among them. The name order and the number order differ:
     * this field is 969, but the next one is 973.
     */
    public static final int umeng_common_icon_view = 2131558969;
    public static final int umeng_common_notification = 2131558973;
    public static final int umeng_common_notification_controller = 2131558970;
    public static final int umeng_common_progress_bar = 2131558976;
    public static final int umeng_common_progress_text = 2131558975;
    public static final int umeng_common_rich_notification_cancel = 2131558972;
    public static final int umeng_common_rich_notification_continue = 2131558971;
    public static final int umeng_common_title = 2131558974;
    public static final int umeng_update_content = 2131558980;
    public static final int umeng_update_frame = 2131558977;
    public static final int umeng_update_id_cancel = 2131558983;
    public static final int umeng_update_id_check = 2131558981;
    public static final int umeng_update_id_close = 2131558979;
    public static final int umeng_update_id_ignore = 2131558984;
    public static final int umeng_update_id_ok = 2131558982;
    public static final int umeng_update_wifi_indicator = 2131558978;
    public static final int unread = 2131559093;
    public static final int up = 2131558424;
    public static final int update_time_tv = 2131559070;
    public static final int uploading_pb = 2131559024;
    public static final int uploading_tv = 2131559034;
    public static final int uploading_view = 2131559025;
    public static final int uploadtaskList = 2131558675;
    public static final int useLogo = 2131558435;
    public static final int user_nickname = 2131559092;
    public static final int vedio_going = 2131558762;
    public static final int vedio_prepare = 2131558756;
    public static final int video_botton_begin = 2131558755;
    public static final int video_botton_cancle = 2131558751;
    public static final int video_botton_ly = 2131558750;
    public static final int video_botton_ly_before = 2131558759;
    public static final int video_botton_ly_late = 2131558763;
    public static final int video_call_in_ly = 2131558752;
    public static final int video_call_tips = 2131558753;
    public static final int video_icon = 2131558749;
    public static final int video_stop = 2131558754;
    public static final int video_switch = 2131558747;
    public static final int video_view = 2131558744;
    public static final int view_top_margin = 2131559007;
    public static final int visitorcountText = 2131558694;
    /**
     * The ten voice_rcd fields on this line and the next nine cover 2131559125 through 2131559134,
     * in a different order from their names. voice_rcd_hint_rcding has the lowest value and
     * voice_rcd_hint_tooshort the highest.
     */
    public static final int voice_rcd_hint_anim = 2131559127;
    public static final int voice_rcd_hint_anim_area = 2131559126;
    public static final int voice_rcd_hint_cancel_area = 2131559130;
    public static final int voice_rcd_hint_cancel_icon = 2131559131;
    public static final int voice_rcd_hint_cancel_icon_small = 2131559129;
    public static final int voice_rcd_hint_cancel_text = 2131559132;
    public static final int voice_rcd_hint_loading = 2131559133;
    public static final int voice_rcd_hint_rcding = 2131559125;
    public static final int voice_rcd_hint_tooshort = 2131559134;
    public static final int voice_rcd_normal_wording = 2131559128;
    public static final int voice_record_imgbtn = 2131559003;
    public static final int vp = 2131558580;
    public static final int web_agreement = 2131558676;
    public static final int web_gif = 2131559105;
    /**
     * web_view (2131558642) and webview (2131558425) differ only by an underscore. They are
     * separate fields, so a reference with the wrong spelling compiles and gives the other number.
     */
    public static final int web_view = 2131558642;
    public static final int webview = 2131558425;
    public static final int weibo = 2131558958;
    public static final int weightText = 2131558683;
    public static final int weiwinCircle = 2131558959;
    public static final int weixin = 2131558831;
    public static final int withText = 2131558449;
    /**
     * This field is last only by name. Its 2131558436 is far below sendItem's 2131559140, so the
     * final declaration is not the largest value.
     */
    public static final int wrap_content = 2131558436;
}
