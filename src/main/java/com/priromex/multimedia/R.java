package com.priromex.multimedia;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int activity_close_zjh = 2130771980;
        public static final int activity_open_zjh = 2130771981;
        public static final int album_item_anim_select = 2130771982;
        public static final int album_spinner_dismiss_zjh = 2130771983;
        public static final int album_spinner_show_zjh = 2130771984;
        public static final int anim_overshoot_interpolator_zjh = 2130771985;
        public static final int focusview_show_zjh = 2130772038;

        private anim() {
        }
    }

    public static final class attr {
        public static final int album_arrow_down_icon = 2130968630;
        public static final int album_arrow_up_icon = 2130968631;
        public static final int album_backgroundStyle = 2130968632;
        public static final int album_checkDotStyle = 2130968633;
        public static final int album_dropdown_count_color = 2130968634;
        public static final int album_dropdown_title_color = 2130968635;
        public static final int album_element_color = 2130968636;
        public static final int album_emptyView = 2130968637;
        public static final int album_emptyView_textColor = 2130968638;
        public static final int album_listPopupWindowStyle = 2130968639;
        public static final int album_textColor = 2130968640;
        public static final int album_textSize = 2130968641;
        public static final int album_thumbnail_placeholder = 2130968642;
        public static final int bottomToolbar_apply_textColor = 2130968747;
        public static final int bottomToolbar_bg = 2130968748;
        public static final int bottomToolbar_preview_textColor = 2130968749;
        public static final int capture_textColor = 2130968779;
        public static final int click_button_inner_circle_in_operation_interval = 2130968856;
        public static final int click_long_button_inner_circle_in_operation = 2130968857;
        public static final int click_long_button_inner_circle_no_operation = 2130968858;
        public static final int click_long_button_round_border = 2130968859;
        public static final int cpb_colorIndicator = 2130968997;
        public static final int cpb_colorIndicatorBackground = 2130968998;
        public static final int cpb_colorProgress = 2130968999;
        public static final int cpb_cornerRadius = 2130969000;
        public static final int cpb_iconComplete = 2130969001;
        public static final int cpb_iconError = 2130969002;
        public static final int cpb_paddingProgress = 2130969003;
        public static final int cpb_selectorComplete = 2130969004;
        public static final int cpb_selectorError = 2130969005;
        public static final int cpb_selectorIdle = 2130969006;
        public static final int cpb_textComplete = 2130969007;
        public static final int cpb_textError = 2130969008;
        public static final int cpb_textIdle = 2130969009;
        public static final int cpb_textProgress = 2130969010;
        public static final int focusFailed = 2130969264;
        public static final int focusIng = 2130969265;
        public static final int focusSuccess = 2130969266;
        public static final int item_checkCircle_backgroundColor = 2130969383;
        public static final int item_checkCircle_borderColor = 2130969384;
        public static final int item_placeholder = 2130969385;
        public static final int main_tabLayout = 2130969704;
        public static final int operationButtonPriromexType = 2130969910;
        public static final int page_bg = 2130969924;
        public static final int preview_bottomToolbar_apply_textColor = 2130969971;
        public static final int preview_bottomToolbar_back_textColor = 2130969972;
        public static final int preview_video_button_confirm_background_color = 2130969973;
        public static final int preview_video_button_confirm_background_progress_color = 2130969974;
        public static final int preview_video_button_confirm_icon_complete = 2130969975;
        public static final int preview_video_button_confirm_icon_error = 2130969976;
        public static final int preview_video_button_confirm_text_color = 2130969977;
        public static final int preview_video_button_confirm_text_value = 2130969978;
        public static final int size = 2130970131;
        public static final int tabLayout_bg_zjh = 2130970293;
        public static final int tabLayout_selected_textColor = 2130970294;
        public static final int tabLayout_unselected_textColor = 2130970295;
        public static final int toolbar_priromex = 2130970485;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_eighty_percent = 2131099733;
        public static final int black_forty_percent = 2131099734;
        public static final int blue_album_dropdown_count_text = 2131099737;
        public static final int blue_album_dropdown_thumbnail_placeholder = 2131099738;
        public static final int blue_album_dropdown_title_text = 2131099739;
        public static final int blue_album_empty_view = 2131099740;
        public static final int blue_album_popup_bg = 2131099741;
        public static final int blue_album_popup_bg_select = 2131099742;
        public static final int blue_bottom_toolbar_apply_text = 2131099743;
        public static final int blue_bottom_toolbar_apply_text_disable = 2131099744;
        public static final int blue_bottom_toolbar_apply_zjh = 2131099745;
        public static final int blue_bottom_toolbar_bg = 2131099746;
        public static final int blue_bottom_toolbar_preview_text = 2131099747;
        public static final int blue_bottom_toolbar_preview_text_disable = 2131099748;
        public static final int blue_bottom_toolbar_preview_zjh = 2131099749;
        public static final int blue_capture = 2131099750;
        public static final int blue_check_original_radio_disable = 2131099751;
        public static final int blue_item_checkCircle_backgroundColor = 2131099752;
        public static final int blue_item_checkCircle_borderColor = 2131099753;
        public static final int blue_item_placeholder = 2131099754;
        public static final int blue_page_bg = 2131099755;
        public static final int blue_preview_bottom_toolbar_apply_text = 2131099756;
        public static final int blue_preview_bottom_toolbar_apply_text_disable = 2131099757;
        public static final int blue_preview_bottom_toolbar_apply_zjh = 2131099758;
        public static final int blue_preview_bottom_toolbar_back_text = 2131099759;
        public static final int blue_primary = 2131099760;
        public static final int blue_primary_dark = 2131099761;
        public static final int blue_tabLayout_unselected_textColor = 2131099762;
        public static final int circle_shallow_translucent_bg = 2131099779;
        public static final int click_button_inner_circle_no_operation_interval = 2131099782;
        public static final int click_long_button_inner_circle_in_operation = 2131099783;
        public static final int click_long_button_inner_circle_no_operation = 2131099784;
        public static final int click_long_button_round_border = 2131099785;
        public static final int cpb_blue = 2131099804;
        public static final int cpb_red = 2131099805;
        public static final int cpb_white = 2131099806;
        public static final int dracula_album_dropdown_count_text = 2131099857;
        public static final int dracula_album_dropdown_thumbnail_placeholder = 2131099858;
        public static final int dracula_album_dropdown_title_text = 2131099859;
        public static final int dracula_album_empty_view = 2131099860;
        public static final int dracula_album_popup_bg = 2131099861;
        public static final int dracula_album_popup_bg_select = 2131099862;
        public static final int dracula_bottom_toolbar_apply_text = 2131099863;
        public static final int dracula_bottom_toolbar_apply_text_disable = 2131099864;
        public static final int dracula_bottom_toolbar_apply_zjh = 2131099865;
        public static final int dracula_bottom_toolbar_bg = 2131099866;
        public static final int dracula_bottom_toolbar_preview_text = 2131099867;
        public static final int dracula_bottom_toolbar_preview_text_disable = 2131099868;
        public static final int dracula_bottom_toolbar_preview_zjh = 2131099869;
        public static final int dracula_capture = 2131099870;
        public static final int dracula_item_checkCircle_backgroundColor = 2131099871;
        public static final int dracula_item_checkCircle_borderColor = 2131099872;
        public static final int dracula_item_placeholder = 2131099873;
        public static final int dracula_page_bg = 2131099874;
        public static final int dracula_preview_bottom_toolbar_apply_text = 2131099875;
        public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131099876;
        public static final int dracula_preview_bottom_toolbar_apply_zjh = 2131099877;
        public static final int dracula_preview_bottom_toolbar_back_text = 2131099878;
        public static final int dracula_primary = 2131099879;
        public static final int dracula_primary_dark = 2131099880;
        public static final int dracula_tabLayout_unselected_textColor = 2131099881;
        public static final int operation_background = 2131100741;
        public static final int operation_background_pressed = 2131100742;
        public static final int preview_bottom_toolbar_bg = 2131100755;
        public static final int ps_color_80 = 2131100764;
        public static final int sign_color_e0ff6100 = 2131100783;
        public static final int spinner_bottom_line_color = 2131100785;
        public static final int text_color_4d = 2131100809;
        public static final int white = 2131100863;

        private color() {
        }
    }

    public static final class dimen {
        public static final int z_cpb_stroke_width = 2131166384;
        public static final int z_media_grid_size = 2131166385;
        public static final int z_media_grid_spacing = 2131166386;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int avd_done_to_stop = 2131230866;
        public static final int avd_stop_to_done = 2131230870;
        public static final int bg_bottom_sheet_handle = 2131231656;
        public static final int bg_video_duration_shadow = 2131231657;
        public static final int cpb_background = 2131231676;
        public static final int focus_failed = 2131231783;
        public static final int focus_ing = 2131231784;
        public static final int focus_success = 2131231785;
        public static final int ic_back = 2131231796;
        public static final int ic_baseline_close_24 = 2131231797;
        public static final int ic_baseline_done = 2131231798;
        public static final int ic_baseline_edit_24 = 2131231800;
        public static final int ic_baseline_keyboard_arrow_left_24 = 2131231801;
        public static final int ic_baseline_stop = 2131231803;
        public static final int ic_camera_alt_zjh = 2131231811;
        public static final int ic_camera_zjh = 2131231812;
        public static final int ic_cancel_24px_priromex = 2131231813;
        public static final int ic_check_white_priromex = 2131231814;
        public static final int ic_close_white_24dp = 2131231817;
        public static final int ic_empty_blue = 2131231818;
        public static final int ic_empty_dracula = 2131231819;
        public static final int ic_flash_auto = 2131231820;
        public static final int ic_flash_off = 2131231821;
        public static final int ic_flash_on = 2131231822;
        public static final int ic_gif = 2131231823;
        public static final int ic_launcher_background = 2131231826;
        public static final int ic_orange_oval = 2131231835;
        public static final int ic_pause_white_24dp = 2131231836;
        public static final int ic_play_arrow_white_24dp = 2131231838;
        public static final int ic_play_circle_outline_black_48dp = 2131231839;
        public static final int ic_radio_button_checked_white_24dp = 2131231840;
        public static final int ic_radio_button_unchecked_white_24dp = 2131231841;
        public static final int ic_record_section_24 = 2131231842;
        public static final int ic_round_keyboard_arrow_down_24 = 2131231843;
        public static final int ic_round_keyboard_arrow_up_24 = 2131231844;
        public static final int ic_round_photo_camera_24 = 2131231845;
        public static final int ic_round_videocam_24 = 2131231846;
        public static final int ic_video = 2131231848;
        public static final int ps_ic_trans_1px = 2131232622;
        public static final int shape_border = 2131232624;
        public static final int shape_circle_blue_priromex = 2131232625;
        public static final int shape_ring_white = 2131232626;
        public static final int spinner_item_select_bg_dracula = 2131232627;
        public static final int spinner_item_select_bg_white = 2131232628;
        public static final int vector_circle = 2131232667;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottomToolbar = 2131362073;
        public static final int btnCancel = 2131362122;
        public static final int btnClickOrLong = 2131362123;
        public static final int btnConfirm = 2131362124;
        public static final int buttonApply = 2131362141;
        public static final int buttonPreview = 2131362143;
        public static final int cancel = 2131362152;
        public static final int checkView = 2131362180;
        public static final int chronometer = 2131362201;
        public static final int clMain = 2131362205;
        public static final int clMenu = 2131362206;
        public static final int confirm = 2131362282;
        public static final int constraintLayout = 2131362287;
        public static final int emptyView = 2131362500;
        public static final int emptyViewContent = 2131362501;
        public static final int focusView = 2131362651;
        public static final int folder_list = 2131362652;
        public static final int fragmentContainerView = 2131362657;
        public static final int gif = 2131362667;
        public static final int groupOriginal = 2131362735;
        public static final int guideline12 = 2131362747;
        public static final int guideline28 = 2131362748;
        public static final int guideline72 = 2131362749;
        public static final int guideline88 = 2131362750;
        public static final int iBtnBack = 2131362789;
        public static final int image_view = 2131362833;
        public static final int imgArrow = 2131362840;
        public static final int imgCancel = 2131362841;
        public static final int imgClose = 2131362842;
        public static final int imgFirst = 2131362843;
        public static final int imgFlash = 2131362844;
        public static final int imgPhoto = 2131362845;
        public static final int imgSwitch = 2131362846;
        public static final int imgVideo = 2131362847;
        public static final int ivRecord = 2131362889;
        public static final int ivRing = 2131362890;
        public static final int layout_camera = 2131364260;
        public static final int layout_video = 2131364308;
        public static final int media_thumbnail = 2131364565;
        public static final int original = 2131364889;
        public static final int originalLayout = 2131364890;
        public static final int pbLoading = 2131364911;
        public static final int previewView = 2131364967;
        public static final int pvLayout = 2131364998;
        public static final int recyclerview = 2131365048;
        public static final int rlEdit = 2131365076;
        public static final int rlMain = 2131365077;
        public static final int rlPhoto = 2131365078;
        public static final int root = 2131365114;
        public static final int rootViewBg = 2131365116;
        public static final int selectedAlbum = 2131365193;
        public static final int sharedAnimationView = 2131365235;
        public static final int tableLayout = 2131365355;
        public static final int toolbar = 2131365429;
        public static final int tvAlbumPermission = 2131365461;
        public static final int tvAlbumTitle = 2131365462;
        public static final int tvCamera = 2131365464;
        public static final int tvEdit = 2131365469;
        public static final int tvName = 2131365471;
        public static final int tvOriginal = 2131365472;
        public static final int tvSign = 2131365474;
        public static final int tvSize = 2131365475;
        public static final int tvTip = 2131365476;
        public static final int tvVideoDuration = 2131365478;
        public static final int vLine1 = 2131366110;
        public static final int vLine2 = 2131366111;
        public static final int video_play_button = 2131366136;
        public static final int viewPager = 2131366151;
        public static final int vvPreview = 2131366350;
        public static final int z_tab_layout_translation_y = 2131366386;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_containerview_zjh = 2131558428;
        public static final int activity_main_zjh = 2131558430;
        public static final int activity_preview_video_zjh = 2131558431;
        public static final int dialog_bottom_sheet_selector_zjh = 2131559251;
        public static final int fragment_album_zjh = 2131559286;
        public static final int fragment_camera_zjh = 2131559287;
        public static final int fragment_preview_item_zjh = 2131559288;
        public static final int fragment_preview_zjh = 2131559289;
        public static final int fragment_soundrecording_zjh = 2131559290;
        public static final int item_album_zjh = 2131559296;
        public static final int item_image_multilibrary_zjh = 2131559297;
        public static final int layout_photovideo_operate_zjh = 2131559634;
        public static final int layout_soundrecording_operate_zjh = 2131559636;
        public static final int media_grid_content_zjh = 2131559662;
        public static final int media_grid_item_camera_zjh = 2131559663;
        public static final int media_grid_item_zjh = 2131559664;
        public static final int view_album_spinner_zjh = 2131559819;

        private layout() {
        }
    }

    public static final class string {
        public static final int permission_has_been_set_and_will_no_longer_be_asked = 2131952226;
        public static final int tip_partial_click_text = 2131952300;
        public static final int tip_partial_media_access = 2131952301;
        public static final int z_load_album_failed = 2131952337;
        public static final int z_load_media_failed = 2131952338;
        public static final int z_load_more_failed = 2131952339;
        public static final int z_long_press_to_continue_recording = 2131952340;
        public static final int z_multi_library_Otherwise_it_cannot_run_normally_and_will_apply_for_relevant_permissions_from_you = 2131952341;
        public static final int z_multi_library_album = 2131952342;
        public static final int z_multi_library_album_name_all = 2131952343;
        public static final int z_multi_library_album_num = 2131952344;
        public static final int z_multi_library_button_edit = 2131952345;
        public static final int z_multi_library_button_original = 2131952346;
        public static final int z_multi_library_button_preview = 2131952347;
        public static final int z_multi_library_button_sure = 2131952348;
        public static final int z_multi_library_button_sure_default = 2131952349;
        public static final int z_multi_library_camera = 2131952350;
        public static final int z_multi_library_cancel = 2131952351;
        public static final int z_multi_library_choose_to_click_to_confirm_these = 2131952352;
        public static final int z_multi_library_confirm = 2131952353;
        public static final int z_multi_library_default_to_record = 2131952354;
        public static final int z_multi_library_delete_button = 2131952355;
        public static final int z_multi_library_empty_text = 2131952356;
        public static final int z_multi_library_enable_storage_and_camera_permissions_for_normal_use_of_related_functions = 2131952357;
        public static final int z_multi_library_error_file_type = 2131952358;
        public static final int z_multi_library_error_over_count = 2131952359;
        public static final int z_multi_library_error_over_count_image = 2131952360;
        public static final int z_multi_library_error_over_count_video = 2131952361;
        public static final int z_multi_library_error_over_original_count = 2131952362;
        public static final int z_multi_library_error_over_original_size = 2131952363;
        public static final int z_multi_library_error_type_conflict = 2131952364;
        public static final int z_multi_library_file_read_and_write_permission_to_read_and_store_related_files = 2131952365;
        public static final int z_multi_library_file_read_and_write_permission_to_read_and_store_related_files_by_image = 2131952366;
        public static final int z_multi_library_file_read_and_write_permission_to_read_and_store_related_files_by_video = 2131952367;
        public static final int z_multi_library_gif_label = 2131952368;
        public static final int z_multi_library_hint = 2131952369;
        public static final int z_multi_library_ic_baseline_done = 2131952370;
        public static final int z_multi_library_ic_baseline_stop = 2131952371;
        public static final int z_multi_library_in_settings_apply = 2131952372;
        public static final int z_multi_library_in_settings_apply_camera = 2131952373;
        public static final int z_multi_library_in_settings_apply_files = 2131952374;
        public static final int z_multi_library_in_settings_apply_image = 2131952375;
        public static final int z_multi_library_in_settings_apply_sound = 2131952376;
        public static final int z_multi_library_in_settings_apply_video = 2131952377;
        public static final int z_multi_library_light_touch_camera = 2131952378;
        public static final int z_multi_library_light_touch_take = 2131952379;
        public static final int z_multi_library_light_touch_take_long_press_camera = 2131952380;
        public static final int z_multi_library_long_press_camera = 2131952381;
        public static final int z_multi_library_long_press_sound_recording = 2131952382;
        public static final int z_multi_library_ok = 2131952383;
        public static final int z_multi_library_path_circle = 2131952384;
        public static final int z_multi_library_play_button = 2131952385;
        public static final int z_multi_library_press_confirm_again_to_close = 2131952386;
        public static final int z_multi_library_record_permission_to_record_sound = 2131952387;
        public static final int z_multi_library_record_permission_to_shoot = 2131952388;
        public static final int z_multi_library_setting = 2131952389;
        public static final int z_multi_library_show_thumbnails = 2131952390;
        public static final int z_multi_library_sound_recording = 2131952391;
        public static final int z_multi_library_take_photos = 2131952392;
        public static final int z_multi_library_the_camera_limit_has_been_reached = 2131952393;
        public static final int z_multi_library_the_recording_time_is_too_short = 2131952394;
        public static final int z_multi_library_to_use_this_feature = 2131952395;
        public static final int z_multi_library_touch_your_suspension = 2131952396;
        public static final int z_multi_library_working_video_click_later = 2131952397;
        public static final int z_one_of_these_three_albumSetting_camerasSetting_and_recordDerSetting_must_be_set = 2131952398;

        private string() {
        }
    }

    public static final class style {
        public static final int AlbumSpinnerThemeStyle = 2132017156;
        public static final int AppTheme_Blue = 2132017172;
        public static final int AppTheme_Dracula = 2132017173;
        public static final int MyAlertDialogStyle = 2132017542;
        public static final int Popup_Blue = 2132017561;
        public static final int Popup_Dracula = 2132017562;
        public static final int TabLayout_Blue = 2132017643;
        public static final int TabLayout_Dracula = 2132017644;
        public static final int Toolbar_Blue = 2132017990;
        public static final int Toolbar_Dracula = 2132017991;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CircularProgressButton;
        public static final int CircularProgressButton_cpb_colorIndicator = 0;
        public static final int CircularProgressButton_cpb_colorIndicatorBackground = 1;
        public static final int CircularProgressButton_cpb_colorProgress = 2;
        public static final int CircularProgressButton_cpb_cornerRadius = 3;
        public static final int CircularProgressButton_cpb_iconComplete = 4;
        public static final int CircularProgressButton_cpb_iconError = 5;
        public static final int CircularProgressButton_cpb_paddingProgress = 6;
        public static final int CircularProgressButton_cpb_selectorComplete = 7;
        public static final int CircularProgressButton_cpb_selectorError = 8;
        public static final int CircularProgressButton_cpb_selectorIdle = 9;
        public static final int CircularProgressButton_cpb_textComplete = 10;
        public static final int CircularProgressButton_cpb_textError = 11;
        public static final int CircularProgressButton_cpb_textIdle = 12;
        public static final int CircularProgressButton_cpb_textProgress = 13;
        public static final int[] ClickOrLongButton;
        public static final int ClickOrLongButton_size = 0;
        public static final int[] FocusView;
        public static final int FocusView_focusFailed = 0;
        public static final int FocusView_focusIng = 1;
        public static final int FocusView_focusSuccess = 2;
        public static final int[] OperationButtonPriromex;
        public static final int OperationButtonPriromex_operationButtonPriromexType = 0;
        public static final int[] album_listPopupWindowStyle;
        public static final int album_listPopupWindowStyle_album_arrow_down_icon = 0;
        public static final int album_listPopupWindowStyle_album_arrow_up_icon = 1;
        public static final int album_listPopupWindowStyle_album_backgroundStyle = 2;
        public static final int album_listPopupWindowStyle_album_checkDotStyle = 3;
        public static final int album_listPopupWindowStyle_album_textColor = 4;
        public static final int album_listPopupWindowStyle_album_textSize = 5;
        public static final int[] main_tabLayout;
        public static final int main_tabLayout_tabLayout_bg_zjh = 0;
        public static final int main_tabLayout_tabLayout_selected_textColor = 1;
        public static final int main_tabLayout_tabLayout_unselected_textColor = 2;

        static {
            CircularProgressButton = new int[]{R.attr.cpb_colorIndicator, R.attr.cpb_colorIndicatorBackground, R.attr.cpb_colorProgress, R.attr.cpb_cornerRadius, R.attr.cpb_iconComplete, R.attr.cpb_iconError, R.attr.cpb_paddingProgress, R.attr.cpb_selectorComplete, R.attr.cpb_selectorError, R.attr.cpb_selectorIdle, R.attr.cpb_textComplete, R.attr.cpb_textError, R.attr.cpb_textIdle, R.attr.cpb_textProgress};
            ClickOrLongButton = new int[]{R.attr.size};
            FocusView = new int[]{R.attr.focusFailed, R.attr.focusIng, R.attr.focusSuccess};
            OperationButtonPriromex = new int[]{R.attr.operationButtonPriromexType};
            album_listPopupWindowStyle = new int[]{R.attr.album_arrow_down_icon, R.attr.album_arrow_up_icon, R.attr.album_backgroundStyle, R.attr.album_checkDotStyle, R.attr.album_textColor, R.attr.album_textSize};
            main_tabLayout = new int[]{R.attr.tabLayout_bg_zjh, R.attr.tabLayout_selected_textColor, R.attr.tabLayout_unselected_textColor};
        }

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths_public = 2132148230;

        private xml() {
        }
    }

}
