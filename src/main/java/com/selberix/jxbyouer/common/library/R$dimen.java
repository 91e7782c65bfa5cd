/*
 * Holds named int constants, one per dimension entry, that other code can use in place of bare
 * numbers. The class has no state and no behaviour beyond an empty constructor. Every field is
 * public static final and set from a literal, so each is a compile-time constant that javac copies
 * into any class that reads it. A changed value therefore reaches a caller only after that caller
 * is recompiled.
 */
package com.selberix.jxbyouer.common.library;

/**
 * Declared final, so no subclass can add or shadow constants; the fields are meant to be read
 * through the class name.
 */
public final class R$dimen {
    /**
     * The capitalised names in this first block are declared in case-insensitive alphabetical
     * order, but their values follow an order in which upper-case letters sort before lower-case
     * ones. BiggestTextSize (2131230744) is declared before BigTextSize (2131230743), so
     * declaration order cannot be used to work out a value.
     */
    public static final int ActionBarTextSize = 2131230739;
    public static final int AddressScrollBarWidth = 2131230740;
    public static final int BasicPaddingSize = 2131230741;
    public static final int BasicTextSize = 2131230742;
    /**
     * BiggestTextSize is declared before BigTextSize but holds the larger number, 2131230744
     * against 2131230743, because "BigT" sorts before "Bigg" when case counts.
     */
    public static final int BiggestTextSize = 2131230744;
    public static final int BigTextSize = 2131230743;
    public static final int ButtonCornerSize = 2131230745;
    public static final int ChattingContentMinHeight = 2131230746;
    /**
     * The spellings ChattingFootEditMaxHeigh and ChattingFootEditMinHeigh are the identifiers
     * callers must use; renaming either breaks every reference to it at compile time.
     */
    public static final int ChattingFootEditMaxHeigh = 2131230747;
    public static final int ChattingFootEditMinHeigh = 2131230748;
    public static final int ChattingFootPaddingBottom = 2131230749;
    public static final int ChattingFootSendHeight = 2131230750;
    public static final int ChattingFootSendMargin = 2131230751;
    public static final int ChattingFootSendMinWidth = 2131230752;
    public static final int ChattingFootSmallerPadding = 2131230753;
    public static final int ChattingFootSwitcherWidth = 2131230754;
    public static final int ChattingFootVoiceHeight = 2131230755;
    public static final int CheckBoxHeight = 2131230756;
    public static final int CheckBoxWidth = 2131230757;
    public static final int ContactAvatarSize = 2131230758;
    public static final int ContactAvatarWrapSize = 2131230759;
    public static final int ContactListHeight = 2131230760;
    public static final int DefaultActionbarHeightLand = 2131230761;
    public static final int DefaultActionbarHeightPort = 2131230762;
    public static final int DefaultTabbarHeight = 2131230763;
    public static final int DefaultTabbarWidth = 2131230764;
    public static final int DialogTitleTextSize = 2131230765;
    public static final int DividerHeight = 2131230766;
    public static final int DividerSmallHeight = 2131230767;
    public static final int FixedTitleWidth = 2131230768;
    public static final int HintTextSize = 2131230769;
    public static final int InputEditTextMinHeight = 2131230770;
    public static final int LargeButtonHeight = 2131230771;
    public static final int LargeButtonWidth = 2131230772;
    public static final int LargePadding = 2131230773;
    public static final int LargerPadding = 2131230774;
    /**
     * LargerrButtonWidth is a separate field from LargeButtonWidth (2131230772); the two hold
     * different keys, so using one in place of the other selects a different entry.
     */
    public static final int LargerrButtonWidth = 2131230775;
    public static final int LargestListHeight = 2131230776;
    public static final int LargestPadding = 2131230777;
    public static final int LittlePadding = 2131230778;
    public static final int MediumListHeight = 2131230779;
    public static final int MinDialogHeight = 2131230780;
    public static final int MinDialogTitleHeight = 2131230781;
    public static final int MinDialogWidth = 2131230782;
    public static final int MiniAvatarSize = 2131230783;
    public static final int NormalAvatarSize = 2131230784;
    public static final int NormalAvatarWrapSize = 2131230785;
    public static final int NormalButtonHeight = 2131230786;
    public static final int NormalButtonWidth = 2131230787;
    public static final int NormalIconSize = 2131230788;
    public static final int NormalListHeight = 2131230789;
    public static final int NormalPadding = 2131230790;
    public static final int NormalTextSize = 2131230791;
    public static final int OneDPPadding = 2131230792;
    public static final int SearchIconSize = 2131230793;
    public static final int SmallButtonHeight = 2131230794;
    public static final int SmallButtonWidth = 2131230795;
    public static final int SmallListHeight = 2131230796;
    public static final int SmallPadding = 2131230797;
    /**
     * SmallerPadding is 2131230799 while SmallTextSize, three lines down, is 2131230798; the same
     * case-sensitive ordering as Biggest/BigText applies.
     */
    public static final int SmallerPadding = 2131230799;
    public static final int SmallerTextSize = 2131230800;
    /**
     * SmallerrrPadding (2131230801) sits between SmallerTextSize (2131230800) and SmallTextSize
     * (2131230798) only in declaration order; its value follows the other two.
     */
    public static final int SmallerrrPadding = 2131230801;
    public static final int SmallTextSize = 2131230798;
    public static final int SmallestPadding = 2131230802;
    public static final int SmallestTextSize = 2131230803;
    public static final int TitleTextSize = 2131230804;
    /**
     * The lower-case names start here, and their values stop tracking declaration order.
     * abc_alert_dialog_button_bar_height holds 2131230720, the smallest value in the class, while
     * most neighbours lie above 2131230800. Nothing in this class links the size of a key to the
     * entry it names.
     */
    public static final int abc_action_bar_content_inset_material = 2131230733;
    /**
     * Names that differ only by a _material suffix are separate constants, e.g.
     * abc_action_bar_default_height is 2131230805 and abc_action_bar_default_height_material is
     * 2131230721; swapping them selects a different entry.
     */
    public static final int abc_action_bar_default_height = 2131230805;
    public static final int abc_action_bar_default_height_material = 2131230721;
    public static final int abc_action_bar_default_padding_end_material = 2131230734;
    public static final int abc_action_bar_default_padding_start_material = 2131230735;
    public static final int abc_action_bar_icon_vertical_padding = 2131230806;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131230807;
    public static final int abc_action_bar_overflow_padding_end_material = 2131230808;
    public static final int abc_action_bar_overflow_padding_start_material = 2131230809;
    public static final int abc_action_bar_progress_bar_size = 2131230722;
    public static final int abc_action_bar_stacked_max_height = 2131230810;
    public static final int abc_action_bar_stacked_tab_max_width = 2131230811;
    public static final int abc_action_bar_subtitle_bottom_margin = 2131230812;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230813;
    public static final int abc_action_bar_subtitle_text_size = 2131230814;
    public static final int abc_action_bar_subtitle_top_margin = 2131230815;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131230816;
    public static final int abc_action_bar_title_text_size = 2131230817;
    public static final int abc_action_button_min_height_material = 2131230818;
    public static final int abc_action_button_min_width = 2131230819;
    public static final int abc_action_button_min_width_material = 2131230820;
    public static final int abc_action_button_min_width_overflow_material = 2131230821;
    /**
     * At 2131230720 this is the lowest value declared in the class, though it appears well into
     * the list.
     */
    public static final int abc_alert_dialog_button_bar_height = 2131230720;
    public static final int abc_button_inset_horizontal_material = 2131230822;
    public static final int abc_button_inset_vertical_material = 2131230823;
    public static final int abc_button_padding_horizontal_material = 2131230824;
    public static final int abc_button_padding_vertical_material = 2131230825;
    public static final int abc_config_prefDialogWidth = 2131230725;
    public static final int abc_control_corner_material = 2131230826;
    public static final int abc_control_inset_material = 2131230827;
    public static final int abc_control_padding_material = 2131230828;
    public static final int abc_dialog_fixed_height_major = 2131230726;
    public static final int abc_dialog_fixed_height_minor = 2131230727;
    public static final int abc_dialog_fixed_width_major = 2131230728;
    public static final int abc_dialog_fixed_width_minor = 2131230729;
    public static final int abc_dialog_list_padding_vertical_material = 2131230829;
    public static final int abc_dialog_min_width_major = 2131230730;
    public static final int abc_dialog_min_width_minor = 2131230731;
    public static final int abc_dialog_padding_material = 2131230830;
    public static final int abc_dialog_padding_top_material = 2131230831;
    /**
     * Although these names mention alpha, each field is declared like every other one here: the
     * stored int is a key such as 2131230832, not an amount of transparency.
     */
    public static final int abc_disabled_alpha_material_dark = 2131230832;
    public static final int abc_disabled_alpha_material_light = 2131230833;
    public static final int abc_dropdownitem_icon_width = 2131230834;
    public static final int abc_dropdownitem_text_padding_left = 2131230835;
    public static final int abc_dropdownitem_text_padding_right = 2131230836;
    public static final int abc_edit_text_inset_bottom_material = 2131230837;
    public static final int abc_edit_text_inset_horizontal_material = 2131230838;
    public static final int abc_edit_text_inset_top_material = 2131230839;
    public static final int abc_floating_window_z = 2131230840;
    public static final int abc_list_item_padding_horizontal_material = 2131230841;
    public static final int abc_panel_menu_list_width = 2131230842;
    public static final int abc_search_view_preferred_width = 2131230843;
    public static final int abc_search_view_text_min_width = 2131230732;
    public static final int abc_seekbar_track_background_height_material = 2131230844;
    public static final int abc_seekbar_track_progress_height_material = 2131230845;
    public static final int abc_select_dialog_padding_start_material = 2131230846;
    /**
     * abc_switch_padding holds 2131230738, just below the first capitalised entry,
     * ActionBarTextSize (2131230739), even though it is declared more than a hundred lines later.
     */
    public static final int abc_switch_padding = 2131230738;
    public static final int abc_text_size_body_1_material = 2131230847;
    public static final int abc_text_size_body_2_material = 2131230848;
    public static final int abc_text_size_button_material = 2131230849;
    public static final int abc_text_size_caption_material = 2131230850;
    public static final int abc_text_size_display_1_material = 2131230851;
    public static final int abc_text_size_display_2_material = 2131230852;
    public static final int abc_text_size_display_3_material = 2131230853;
    public static final int abc_text_size_display_4_material = 2131230854;
    public static final int abc_text_size_headline_material = 2131230855;
    public static final int abc_text_size_large_material = 2131230856;
    public static final int abc_text_size_medium_material = 2131230857;
    public static final int abc_text_size_menu_material = 2131230858;
    public static final int abc_text_size_small_material = 2131230859;
    public static final int abc_text_size_subhead_material = 2131230860;
    public static final int abc_text_size_subtitle_material_toolbar = 2131230723;
    public static final int abc_text_size_title_material = 2131230861;
    public static final int abc_text_size_title_material_toolbar = 2131230724;
    /**
     * activity_horizontal_margin (2131230737) and activity_vertical_margin (2131230862) are paired
     * by name but far apart in value, so neither can be derived from the other by a fixed offset.
     */
    public static final int activity_horizontal_margin = 2131230737;
    public static final int activity_vertical_margin = 2131230862;
    public static final int big_horizontal_progress_height = 2131230863;
    public static final int big_horizontal_progress_top = 2131230864;
    public static final int bladeview_fontsize = 2131230865;
    public static final int bladeview_popup_fontsize = 2131230866;
    public static final int bladeview_popup_height = 2131230867;
    public static final int btn_topbar_layout_minwidth = 2131230868;
    public static final int btn_topbar_marginHorizontal = 2131230869;
    public static final int btn_topbar_minwidth = 2131230870;
    public static final int btn_topbar_paddingHorizontal = 2131230871;
    public static final int ccp_button_text_size = 2131230872;
    public static final int dialog_edittext_height = 2131230873;
    public static final int dialog_menu_height = 2131230874;
    public static final int dialog_padding = 2131230875;
    public static final int dialog_round_radius = 2131230876;
    /**
     * Distinct from abc_disabled_alpha_material_dark (2131230832); this field holds 2131230877, so
     * the abc_-prefixed and unprefixed names are not aliases.
     */
    public static final int disabled_alpha_material_dark = 2131230877;
    public static final int disabled_alpha_material_light = 2131230878;
    public static final int diviver_line_padding = 2131230879;
    public static final int emoji_largh_item_height = 2131230880;
    public static final int emoji_panel_tab_height = 2131230881;
    public static final int emoji_panel_tab_image_size = 2131230882;
    public static final int grid_thumb_size = 2131230883;
    public static final int grid_thumb_size_big = 2131230884;
    public static final int highlight_alpha_material_colored = 2131230887;
    public static final int highlight_alpha_material_dark = 2131230888;
    public static final int highlight_alpha_material_light = 2131230889;
    /**
     * Despite names about drag scroll and velocity, these three are keys like the rest; the
     * per-frame and velocity figures are not stored in this class.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230893;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230894;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230895;
    public static final int list_divider_height = 2131230896;
    public static final int message_editor_hight = 2131230897;
    public static final int notification_large_icon_height = 2131230898;
    public static final int notification_large_icon_width = 2131230899;
    public static final int notification_subtext_size = 2131230900;
    public static final int popup_menu_image_margin_bottom = 2131230901;
    public static final int popup_menu_image_margin_left = 2131230902;
    public static final int popup_menu_image_margin_right = 2131230903;
    public static final int popup_menu_image_margin_top = 2131230904;
    public static final int popup_menu_item_height = 2131230905;
    public static final int popup_menu_item_minHeight = 2131230906;
    public static final int popup_menu_item_width = 2131230907;
    public static final int primary_text_size = 2131230908;
    /**
     * qqshow_grid_cell_height holds 2131230736, one of the handful of low values declared among
     * the lower-case names in the upper range.
     */
    public static final int qqshow_grid_cell_height = 2131230736;
    /**
     * The recommend_friend_* names are used exactly as spelled; each of the seven holds its own
     * consecutive key from 2131230909 to 2131230915.
     */
    public static final int recommend_friend_erhe = 2131230909;
    public static final int recommend_friend_ertop = 2131230910;
    public static final int recommend_friend_erwid = 2131230911;
    public static final int recommend_friend_sharehe = 2131230912;
    public static final int recommend_friend_sharetop = 2131230913;
    public static final int recommend_friend_sharewid = 2131230914;
    public static final int recommend_friend_texttop = 2131230915;
    public static final int shape_corners = 2131230916;
    public static final int size_big = 2131230917;
    public static final int size_large = 2131230918;
    public static final int size_medium = 2131230919;
    public static final int size_small = 2131230920;
    public static final int size_tiny = 2131230921;
    public static final int size_top_title_size = 2131230922;
    /**
     * small_text_size (2131230923) and SmallTextSize (2131230798) are unrelated fields, since Java
     * names are case-sensitive and underscores count.
     */
    public static final int small_text_size = 2131230923;
    public static final int tab_text_drawable_padding = 2131230924;
    public static final int tab_text_top_padding = 2131230925;
    public static final int textSizeListPrimary = 2131230926;
    public static final int textSizeListSecondary = 2131230927;
    public static final int text_list_desc = 2131230928;
    public static final int text_list_title = 2131230929;
    public static final int text_view_content = 2131230930;
    public static final int topbar_content_height = 2131230931;
    public static final int topbar_height = 2131230932;
    public static final int tv_size = 2131230933;
    public static final int tv_size_big = 2131230934;
    public static final int tv_small_size = 2131230935;
    /**
     * ui_10_dip holds the key 2131230936 like any other field; nothing in this class fixes the
     * size behind it.
     */
    public static final int ui_10_dip = 2131230936;
    /**
     * view_space holds 2131230937, the largest value in the class.
     */
    public static final int view_space = 2131230937;

    /**
     * Empty public constructor; an instance carries no state because every member is static.
     */
    public R$dimen() {
    }
}
