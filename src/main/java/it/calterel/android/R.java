package it.calterel.android;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static final int expiring_set = 2130903044;

        public static final int favorites_set = 2130903045;

        public static final int search_set = 2130903048;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int add_doc_ic = 2131230862;

        public static final int alpha_white_gradient = 2131230863;

        public static final int alpha_white_gradient_grid = 2131230864;

        public static final int archive_banner_ic = 2131230865;

        public static final int archive_coachmark = 2131230866;

        public static final int archive_selected_ic = 2131230867;

        public static final int archive_unselected_ic = 2131230868;

        public static final int arrow_down_ic = 2131230869;

        public static final int arrow_up = 2131230870;

        public static final int avatar_dot = 2131230871;

        public static final int back = 2131230874;

        public static final int back_white = 2131230875;

        public static final int banner_card = 2131230876;

        public static final int banner_share_ic = 2131230877;

        public static final int bell_selected_ic = 2131230878;

        public static final int bell_unselected_ic = 2131230879;

        public static final int blue_gradient_layout = 2131230880;

        public static final int blue_page_back = 2131230881;

        public static final int bottom_bar_box = 2131230882;

        public static final int bottom_nav_selector = 2131230883;

        public static final int button_border = 2131230892;

        public static final int button_border_white = 2131230893;

        public static final int button_gradient = 2131230894;

        public static final int button_gradient_small = 2131230895;

        public static final int card_rounded_category = 2131230896;

        public static final int card_rounded_gray = 2131230897;

        public static final int card_rounded_white = 2131230898;

        public static final int card_rounded_white_grid = 2131230899;

        public static final int category_background = 2131230900;

        public static final int category_background_unselected = 2131230901;

        public static final int category_gradient = 2131230902;

        public static final int category_selector_white_transparent = 2131230903;

        public static final int circle_dot = 2131230904;

        public static final int coachmark_archive = 2131230905;

        public static final int coachmark_arrow = 2131230906;

        public static final int coachmark_box = 2131230907;

        public static final int coachmark_doc = 2131230908;

        public static final int coachmark_notifications = 2131230909;

        public static final int doc_share_ic = 2131230934;

        public static final int docsingolo_dark_ic = 2131230935;

        public static final int document_coachmark = 2131230936;

        public static final int edit_text_rounded_box = 2131230937;

        public static final int editext_back = 2131230938;

        public static final int et_card_rounded_gray = 2131230939;

        public static final int favorite_banner_ic = 2131230940;

        public static final int filter = 2131230941;

        public static final int grid = 2131230946;

        public static final int home_banner_ic = 2131230947;

        public static final int home_empty_ic = 2131230948;

        public static final int home_selected_ic = 2131230949;

        public static final int home_unselected_ic = 2131230950;

        public static final int ic_add_button = 2131230951;

        public static final int ic_add_share = 2131230952;

        public static final int ic_archive_all_blank = 2131230953;

        public static final int ic_archive_favourite_blank = 2131230954;

        public static final int ic_archive_shared_blank = 2131230955;

        public static final int ic_arrow = 2131230956;

        public static final int ic_back = 2131230957;

        public static final int ic_baseline_fingerprint_24 = 2131230958;

        public static final int ic_bell = 2131230959;

        public static final int ic_capture = 2131230960;

        public static final int ic_close = 2131230962;

        public static final int ic_close_tag = 2131230963;

        public static final int ic_create_profile = 2131230964;

        public static final int ic_date = 2131230965;

        public static final int ic_delete = 2131230966;

        public static final int ic_delete_tag = 2131230967;

        public static final int ic_download = 2131230968;

        public static final int ic_dropdown = 2131230969;

        public static final int ic_edit = 2131230970;

        public static final int ic_empty_heart = 2131230971;

        public static final int ic_exchange = 2131230972;

        public static final int ic_full_heart = 2131230974;

        public static final int ic_handle = 2131230975;

        public static final int ic_info = 2131230976;

        public static final int ic_kipy_logo = 2131230978;

        public static final int ic_kipy_logo_text = 2131230979;

        public static final int ic_kipy_scan_doc = 2131230980;

        public static final int ic_last_item = 2131230981;

        public static final int ic_launcher_background = 2131230982;

        public static final int ic_launcher_foreground = 2131230983;

        public static final int ic_list = 2131230984;

        public static final int ic_more = 2131230988;

        public static final int ic_notification_blank = 2131230993;

        public static final int ic_processing = 2131230995;

        public static final int ic_reload = 2131230996;

        public static final int ic_remove_share = 2131230997;

        public static final int ic_send = 2131231000;

        public static final int ic_successful_suggestion = 2131231001;

        public static final int ic_tag = 2131231002;

        public static final int ic_tag_gray = 2131231003;

        public static final int img_animal = 2131231004;

        public static final int img_banking = 2131231005;

        public static final int img_docanagrafici = 2131231006;

        public static final int img_docsingolo = 2131231007;

        public static final int img_docsingolo_gray = 2131231008;

        public static final int img_house = 2131231009;

        public static final int img_insurance = 2131231010;

        public static final int img_kipyuploaddoc = 2131231011;

        public static final int img_kipyuploaddoc_1 = 2131231012;

        public static final int img_kipyuploaddoc_2 = 2131231013;

        public static final int img_school = 2131231014;

        public static final int img_share = 2131231015;

        public static final int img_vehicle = 2131231016;

        public static final int img_work = 2131231017;

        public static final int modal_dark_gradient = 2131231039;

        public static final int modal_light_gradient = 2131231040;

        public static final int modal_light_gradient_card = 2131231041;

        public static final int modal_light_gradient_card_downward = 2131231042;

        public static final int modal_light_gradient_card_progress = 2131231043;

        public static final int modal_white_card = 2131231044;

        public static final int modal_white_card_2 = 2131231045;

        public static final int multiselect_ic = 2131231056;

        public static final int next = 2131231058;

        public static final int pin_banner_ic = 2131231071;

        public static final int profile = 2131231072;

        public static final int profile_background = 2131231073;

        public static final int round_white_border_back = 2131231075;

        public static final int search = 2131231076;

        public static final int search_gray = 2131231077;

        public static final int selected_doc_box_ic = 2131231078;

        public static final int settings_selected_ic = 2131231079;

        public static final int settings_unselected_ic = 2131231080;

        public static final int sort = 2131231081;

        public static final int square_border = 2131231082;

        public static final int square_border_gray = 2131231083;

        public static final int switch_thumb = 2131231084;

        public static final int switch_thumb_on = 2131231085;

        public static final int switch_track = 2131231086;

        public static final int switch_track_disabled = 2131231087;

        public static final int switch_track_off = 2131231088;

        public static final int switch_track_on = 2131231089;

        public static final int tag = 2131231090;

        public static final int tag_background = 2131231091;

        public static final int tag_background_selected = 2131231092;

        public static final int tag_background_selected_white = 2131231093;

        public static final int tag_background_unselected = 2131231094;

        public static final int tag_background_white = 2131231095;

        public static final int tag_gradient = 2131231096;

        public static final int tag_selector = 2131231097;

        public static final int tag_selector_white = 2131231098;

        public static final int tag_selector_white_transparent = 2131231099;

        public static final int tag_text_color_selector = 2131231100;

        public static final int tag_text_color_selector_white = 2131231101;

        public static final int timeline_indicator_dot = 2131231104;

        public static final int unselected_doc_box_ic = 2131231107;

        public static final int users = 2131231108;
    }

    public static final class id {
        private id() {
        }

        public static final int action_btn = 2131361854;

        public static final int action_button = 2131361855;

        public static final int action_button_back = 2131361856;

        public static final int action_cameraFragment_to_picturesFragment = 2131361857;

        public static final int action_cameraFragment_to_processingFragment = 2131361858;

        public static final int action_editShareFragment_to_successfulSharingFragment = 2131361862;

        public static final int action_scanDocumentFragment_to_cameraFragment = 2131361869;

        public static final int actions_btn = 2131361872;

        public static final int add_calendar_btn = 2131361875;

        public static final int add_doc_icon = 2131361876;

        public static final int add_email_text = 2131361877;

        public static final int add_favorite = 2131361878;

        public static final int add_pin = 2131361879;

        public static final int add_pin_check = 2131361880;

        public static final int add_pin_subtitle = 2131361881;

        public static final int add_tag_btn = 2131361882;

        public static final int add_tag_document = 2131361883;

        public static final int add_watermark = 2131361884;

        public static final int add_watermark_check = 2131361885;

        public static final int add_watermark_info = 2131361886;

        public static final int add_watermark_subtitle = 2131361887;

        public static final int address_et = 2131361888;

        public static final int address_til = 2131361889;

        public static final int addresses_layout = 2131361890;

        public static final int addresses_list = 2131361891;

        public static final int allow_share_check = 2131361898;

        public static final int app_bar = 2131361905;

        public static final int app_bar_actions = 2131361906;

        public static final int app_bar_multi_selection = 2131361907;

        public static final int apply = 2131361908;

        public static final int apply_btn = 2131361909;

        public static final int archiveFragment = 2131361911;

        public static final int archive_icon = 2131361912;

        public static final int archive_layout = 2131361913;

        public static final int archive_title = 2131361914;

        public static final int arrow = 2131361915;

        public static final int arrow_down = 2131361916;

        public static final int arrow_down_type = 2131361917;

        public static final int arrow_up = 2131361918;

        public static final int back = 2131361925;

        public static final int back_home_btn = 2131361926;

        public static final int banner = 2131361928;

        public static final int banner_close = 2131361929;

        public static final int banner_img = 2131361930;

        public static final int banner_subtitle = 2131361931;

        public static final int banner_title = 2131361932;

        public static final int barrier = 2131361933;

        public static final int blankPage = 2131361938;

        public static final int blankPageSubtitle = 2131361939;

        public static final int blankPageTitle = 2131361940;

        public static final int blank_page = 2131361941;

        public static final int bottom_controls = 2131361945;

        public static final int bottom_layout = 2131361946;

        public static final int bottom_nav_bar = 2131361948;

        public static final int bottom_scan_layout = 2131361950;

        public static final int bottom_space = 2131361951;

        public static final int calendarTitle = 2131361963;

        public static final int calendar_text = 2131361964;

        public static final int cameraFragment = 2131361966;

        public static final int camera_capture_button = 2131361967;

        public static final int camera_switch_button = 2131361968;

        public static final int cancel = 2131361969;

        public static final int capture_btn = 2131361972;

        public static final int card_layout = 2131361973;

        public static final int categories = 2131361975;

        public static final int category_count = 2131361976;

        public static final int category_img = 2131361977;

        public static final int category_info = 2131361978;

        public static final int category_layout = 2131361979;

        public static final int category_name = 2131361980;

        public static final int category_title = 2131361981;

        public static final int checkAccessPinFragment = 2131361990;

        public static final int city_et = 2131362000;

        public static final int city_til = 2131362001;

        public static final int civic_num_et = 2131362002;

        public static final int civic_num_til = 2131362003;

        public static final int classic_notification = 2131362004;

        public static final int clauses_list = 2131362005;

        public static final int clear = 2131362006;

        public static final int close = 2131362011;

        public static final int close_btn = 2131362012;

        public static final int close_selection = 2131362013;

        public static final int coachmark_img = 2131362015;

        public static final int coachmark_layout = 2131362016;

        public static final int coachmark_linear_layout = 2131362017;

        public static final int colored_layout = 2131362019;

        public static final int conditionsFragment = 2131362024;

        public static final int confirmPinFragment = 2131362025;

        public static final int confirm_button = 2131362026;

        public static final int confirm_data_btn = 2131362027;

        public static final int constraintLayout = 2131362029;

        public static final int container = 2131362030;

        public static final int continueBtn = 2131362034;

        public static final int continue_btn = 2131362035;

        public static final int createProfileFragment = 2131362040;

        public static final int date = 2131362050;

        public static final int date_picker_layout = 2131362052;

        public static final int defaultSettingsText = 2131362056;

        public static final int delete_document = 2131362058;

        public static final int delete_document_btn = 2131362059;

        public static final int delete_file = 2131362060;

        public static final int desc = 2131362063;

        public static final int description = 2131362064;

        public static final int detail_url = 2131362070;

        public static final int divider = 2131362080;

        public static final int dob_et = 2131362081;

        public static final int dob_til = 2131362082;

        public static final int doc_add_share = 2131362083;

        public static final int doc_category = 2131362084;

        public static final int doc_category_card = 2131362085;

        public static final int doc_category_layout = 2131362086;

        public static final int doc_expire = 2131362087;

        public static final int doc_expire_reminder = 2131362088;

        public static final int doc_img = 2131362089;

        public static final int doc_info = 2131362090;

        public static final int doc_info_key = 2131362091;

        public static final int doc_info_value = 2131362092;

        public static final int doc_layout = 2131362093;

        public static final int doc_more = 2131362094;

        public static final int doc_name = 2131362095;

        public static final int doc_name_field_et = 2131362096;

        public static final int doc_name_field_til = 2131362097;

        public static final int doc_not_shared_subtitle = 2131362098;

        public static final int doc_not_shared_title = 2131362099;

        public static final int doc_owner_label = 2131362100;

        public static final int doc_owner_layout = 2131362101;

        public static final int doc_owner_name = 2131362102;

        public static final int doc_subtitle = 2131362103;

        public static final int doc_tag = 2131362104;

        public static final int doc_title = 2131362105;

        public static final int doc_type = 2131362106;

        public static final int doc_type_card = 2131362107;

        public static final int docs_layout = 2131362108;

        public static final int docs_list = 2131362109;

        public static final int documentDetailFragment = 2131362110;

        public static final int documentOptionsFragment = 2131362111;

        public static final int document_image = 2131362112;

        public static final int dots_indicator = 2131362114;

        public static final int edSearch = 2131362128;

        public static final int ed_tag = 2131362129;

        public static final int edit = 2131362130;

        public static final int editDocumentFragment = 2131362131;

        public static final int editShareFragment = 2131362132;

        public static final int editUserProfileFragment = 2131362133;

        public static final int edit_document = 2131362134;

        public static final int empty_layout = 2131362138;

        public static final int endCreationProfileFragment = 2131362140;

        public static final int et_email = 2131362145;

        public static final int et_message = 2131362146;

        public static final int et_tag = 2131362147;

        public static final int expiration_text = 2131362151;

        public static final int field_et = 2131362153;

        public static final int field_til = 2131362154;

        public static final int fields_list = 2131362155;

        public static final int file_image = 2131362156;

        public static final int filter_by_btn = 2131362164;

        public static final int filter_by_category = 2131362165;

        public static final int filter_by_tag = 2131362166;

        public static final int fingerprint_btn = 2131362167;

        public static final int first_miniature = 2131362173;

        public static final int first_tip_dot = 2131362174;

        public static final int flag = 2131362180;

        public static final int flagSwitch = 2131362181;

        public static final int flag_switch = 2131362182;

        public static final int flag_text = 2131362183;

        public static final int fourth_tip_dot = 2131362189;

        public static final int fromDetailToDocumentOptionsFragment = 2131362191;

        public static final int fromDetailToEditDocumentFragment = 2131362192;

        public static final int fromEditToTagsFragment = 2131362193;

        public static final int fromOptionsToEditDocumentFragment = 2131362194;

        public static final int fromOptionsToTagsFragment = 2131362195;

        public static final int goToCreateProfile = 2131362200;

        public static final int goToCreateProfileFromOnboarding = 2131362201;

        public static final int goToEditUserProfile = 2131362202;

        public static final int goToOnboarding = 2131362203;

        public static final int goToPersonalData = 2131362204;

        public static final int goToProfileFragment = 2131362205;

        public static final int goToResidence = 2131362206;

        public static final int goToScanElement = 2131362207;

        public static final int goToShareOptionsFragment = 2131362208;

        public static final int goToThankYouPage = 2131362209;

        public static final int grid_btn = 2131362213;

        public static final int guideline = 2131362217;

        public static final int headSection = 2131362218;

        public static final int header = 2131362219;

        public static final int header_title = 2131362220;

        public static final int helper_text = 2131362221;

        public static final int homeFragment = 2131362225;

        public static final int home_icon = 2131362226;

        public static final int home_image = 2131362227;

        public static final int home_items_list = 2131362228;

        public static final int home_layout = 2131362229;

        public static final int home_title = 2131362230;

        public static final int home_view_pager = 2131362231;

        public static final int hor_line = 2131362233;

        public static final int hor_line2 = 2131362234;

        public static final int hor_line_duration = 2131362235;

        public static final int image = 2131362248;

        public static final int imageView = 2131362249;

        public static final int infoLayout = 2131362254;

        public static final int info_card = 2131362255;

        public static final int info_list = 2131362256;

        public static final int input_layout = 2131362257;

        public static final int insertPinFragment = 2131362258;

        public static final int itemText = 2131362263;

        public static final int item_layout = 2131362264;

        public static final int items_list = 2131362266;

        public static final int ivClose = 2131362267;

        public static final int kipy_logo = 2131362270;

        public static final int kipy_logo_text = 2131362271;

        public static final int layout = 2131362274;

        public static final int line = 2131362279;

        public static final int link = 2131362283;

        public static final int list_img = 2131362285;

        public static final int login_text = 2131362288;

        public static final int main_container = 2131362290;

        public static final int name_et = 2131362348;

        public static final int name_til = 2131362349;

        public static final int nation_et = 2131362350;

        public static final int nation_til = 2131362351;

        public static final int nav_doc_detail_graph = 2131362353;

        public static final int nav_graph = 2131362354;

        public static final int nav_host_fragment_container = 2131362355;

        public static final int nav_pin_graph = 2131362356;

        public static final int nav_profile_graph = 2131362357;

        public static final int nav_share_graph = 2131362358;

        public static final int nestedScroll = 2131362366;

        public static final int nested_scroll = 2131362367;

        public static final int new_label = 2131362371;

        public static final int new_label_pin = 2131362372;

        public static final int next_load_progress = 2131362373;

        public static final int no_result_layout = 2131362376;

        public static final int no_results_subtitle = 2131362377;

        public static final int no_tags_msg = 2131362378;

        public static final int not_ready_layout = 2131362382;

        public static final int notifications = 2131362386;

        public static final int notificationsFragment = 2131362387;

        public static final int notifications_icon = 2131362388;

        public static final int notifications_layout = 2131362389;

        public static final int notifications_title = 2131362390;

        public static final int oldPinFragment = 2131362393;

        public static final int onboarding = 2131362399;

        public static final int onboardingFragment = 2131362400;

        public static final int onboardingGoToConditions = 2131362401;

        public static final int onboardingGoToHome = 2131362402;

        public static final int options = 2131362404;

        public static final int order_by_btn = 2131362406;

        public static final int order_by_title = 2131362407;

        public static final int order_list = 2131362408;

        public static final int organizeHome = 2131362409;

        public static final int organizeHomeSettingFragment = 2131362410;

        public static final int personalDataFragment = 2131362432;

        public static final int picture = 2131362433;

        public static final int picture_list = 2131362434;

        public static final int picturesFragment = 2131362435;

        public static final int pin_subtitle = 2131362437;

        public static final int pin_title = 2131362438;

        public static final int pin_view = 2131362439;

        public static final int postal_code_et = 2131362442;

        public static final int postal_code_til = 2131362443;

        public static final int previewView = 2131362444;

        public static final int processing = 2131362445;

        public static final int processingFragment = 2131362446;

        public static final int processing_img = 2131362447;

        public static final int processing_layout = 2131362448;

        public static final int profile = 2131362449;

        public static final int profileFragment = 2131362450;

        public static final int profileTitle = 2131362451;

        public static final int progress_bar_layout = 2131362452;

        public static final int progress_bar_view = 2131362453;

        public static final int province_et = 2131362456;

        public static final int province_til = 2131362457;

        public static final int receiver_name = 2131362460;

        public static final int recent_search = 2131362461;

        public static final int recent_search_layout = 2131362462;

        public static final int recent_search_list = 2131362463;

        public static final int recent_search_no_result_layout = 2131362464;

        public static final int recent_search_text = 2131362465;

        public static final int refresh_layout = 2131362470;

        public static final int remove_sharing = 2131362471;

        public static final int reset_filter = 2131362472;

        public static final int reset_order = 2131362473;

        public static final int residenceFragment = 2131362474;

        public static final int residenceGoToConditions = 2131362475;

        public static final int residence_address = 2131362476;

        public static final int residence_title = 2131362477;

        public static final int right_layout = 2131362482;

        public static final int rvPersonal = 2131362490;

        public static final int save = 2131362491;

        public static final int save_btn = 2131362492;

        public static final int save_files = 2131362493;

        public static final int save_header_btn = 2131362494;

        public static final int scan = 2131362499;

        public static final int scanButton = 2131362500;

        public static final int scanDocToProcessingFragment = 2131362501;

        public static final int scanDocumentFragment = 2131362502;

        public static final int scanElementFragment = 2131362503;

        public static final int scanElementList = 2131362504;

        public static final int scanLayout = 2131362505;

        public static final int scan_doc_first_tip = 2131362506;

        public static final int scan_doc_fourth_tip = 2131362507;

        public static final int scan_doc_img = 2131362508;

        public static final int scan_doc_second_tip = 2131362509;

        public static final int scan_doc_third_tip = 2131362510;

        public static final int scan_doc_tips_title = 2131362511;

        public static final int scan_doc_title = 2131362512;

        public static final int scan_doc_top_card = 2131362513;

        public static final int scan_document = 2131362514;

        public static final int scan_other_btn = 2131362515;

        public static final int scrollView = 2131362520;

        public static final int scrollView2 = 2131362521;

        public static final int scroll_view = 2131362522;

        public static final int search = 2131362524;

        public static final int search_start = 2131362534;

        public static final int second_miniature = 2131362536;

        public static final int second_tip_dot = 2131362537;

        public static final int section_title = 2131362538;

        public static final int selectTopicFragment = 2131362539;

        public static final int selected_items_text = 2131362542;

        public static final int selection_box = 2131362543;

        public static final int setting_baseurl_edittext = 2131362545;

        public static final int settingsFragment = 2131362546;

        public static final int settingsList = 2131362547;

        public static final int settingsTitle = 2131362548;

        public static final int settings_icon = 2131362549;

        public static final int settings_layout = 2131362550;

        public static final int settings_title = 2131362551;

        public static final int shareFragment = 2131362552;

        public static final int shareOptionsFragment = 2131362553;

        public static final int share_btn = 2131362554;

        public static final int share_doc = 2131362555;

        public static final int share_email_title = 2131362556;

        public static final int share_expiration = 2131362557;

        public static final int share_more = 2131362558;

        public static final int share_permission_subtitle = 2131362559;

        public static final int share_permission_title = 2131362560;

        public static final int share_subtitle = 2131362561;

        public static final int share_title = 2131362562;

        public static final int share_visibility_subtitle = 2131362563;

        public static final int share_visibility_title = 2131362564;

        public static final int shared_docs_scroll = 2131362567;

        public static final int shared_img = 2131362568;

        public static final int shared_with_layout = 2131362569;

        public static final int shared_with_list = 2131362570;

        public static final int sharing_list_title = 2131362571;

        public static final int sharings_list = 2131362572;

        public static final int skip = 2131362578;

        public static final int space = 2131362589;

        public static final int special_date = 2131362594;

        public static final int special_desc = 2131362595;

        public static final int special_notification = 2131362597;

        public static final int special_status = 2131362598;

        public static final int special_title = 2131362599;

        public static final int spinner = 2131362600;

        public static final int spinner_layout = 2131362601;

        public static final int splashFragment = 2131362602;

        public static final int splashGoToConditions = 2131362603;

        public static final int splashGoToHome = 2131362604;

        public static final int start = 2131362615;

        public static final int start_scan = 2131362619;

        public static final int status = 2131362622;

        public static final int subtitle = 2131362628;

        public static final int subtitle_text = 2131362629;

        public static final int successfulPinFragment = 2131362630;

        public static final int successfulSharingFragment = 2131362631;

        public static final int successfulSuggestionFragment = 2131362632;

        public static final int suggestionFragmentToSelectTopicFragment = 2131362633;

        public static final int suggestion_message_card = 2131362634;

        public static final int suggestion_topic = 2131362635;

        public static final int suggestion_topic_card = 2131362636;

        public static final int suggestionsFragment = 2131362637;

        public static final int suggestionsFragmentToSuccessfulSuggestionFragment = 2131362638;

        public static final int surname_et = 2131362640;

        public static final int surname_til = 2131362641;

        public static final int swipe_layout = 2131362642;

        public static final int tabLayout = 2131362643;

        public static final int tag_count = 2131362649;

        public static final int tag_name = 2131362650;

        public static final int tag_section_desc = 2131362655;

        public static final int tag_section_title = 2131362656;

        public static final int tag_text = 2131362658;

        public static final int tag_title = 2131362659;

        public static final int tags = 2131362664;

        public static final int tagsFragment = 2131362665;

        public static final int text = 2131362670;

        public static final int textInputLayout = 2131362673;

        public static final int textView9 = 2131362678;

        public static final int textsLayout = 2131362689;

        public static final int third_tip_dot = 2131362690;

        public static final int timeline = 2131362692;

        public static final int timeline_card = 2131362693;

        public static final int timeline_circle = 2131362694;

        public static final int title = 2131362695;

        public static final int titleText = 2131362697;

        public static final int title_text = 2131362699;

        public static final int toConfirmPinFragment = 2131362700;

        public static final int toInsertPinFragment = 2131362701;

        public static final int toSuccessfulPinFragment = 2131362702;

        public static final int toSuccessfulShareFragment = 2131362703;

        public static final int to_approve = 2131362704;

        public static final int to_approve_layout = 2131362705;

        public static final int tooltip_text = 2131362707;

        public static final int topics_list = 2131362712;

        public static final int type_banner = 2131362724;

        public static final int type_text = 2131362725;

        public static final int update = 2131362730;

        public static final int upload_doc_img = 2131362731;

        public static final int upload_doc_subtitle = 2131362732;

        public static final int upload_doc_title = 2131362733;

        public static final int upload_progress_indicator = 2131362734;

        public static final int upload_progress_layout = 2131362735;

        public static final int upload_progress_text = 2131362736;

        public static final int uploaded_file = 2131362737;

        public static final int use_fingerprint = 2131362739;

        public static final int user_email = 2131362740;

        public static final int user_initials = 2131362741;

        public static final int user_name = 2131362742;

        public static final int username = 2131362743;

        public static final int viewPager = 2131362745;

        public static final int view_finder = 2131362746;

        public static final int view_pager = 2131362748;

        public static final int walkthrough_image = 2131362756;

        public static final int web_view = 2131362757;

        public static final int welcome_msg = 2131362759;

        public static final int white_shadow = 2131362761;

        public static final int white_shadow_img = 2131362762;

        public static final int white_space = 2131362763;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_add_tag = 2131558428;

        public static final int activity_auth = 2131558429;

        public static final int activity_calendar = 2131558430;

        public static final int activity_category = 2131558431;

        public static final int activity_change_url = 2131558432;

        public static final int activity_document_detail = 2131558433;

        public static final int activity_filter_by = 2131558434;

        public static final int activity_home = 2131558435;

        public static final int activity_order_by = 2131558436;

        public static final int activity_organize_home = 2131558437;

        public static final int activity_pin = 2131558438;

        public static final int activity_pin_to_unlock = 2131558439;

        public static final int activity_profile = 2131558440;

        public static final int activity_requested_docs = 2131558441;

        public static final int activity_scan = 2131558442;

        public static final int activity_scan_document = 2131558443;

        public static final int activity_search = 2131558444;

        public static final int activity_share = 2131558445;

        public static final int activity_suggestion = 2131558446;

        public static final int activity_tag = 2131558447;

        public static final int activity_web_view = 2131558448;

        public static final int fragment_all_docs = 2131558471;

        public static final int fragment_archive = 2131558472;

        public static final int fragment_blank_general = 2131558473;

        public static final int fragment_blank_notifications = 2131558474;

        public static final int fragment_camera = 2131558475;

        public static final int fragment_conditions = 2131558476;

        public static final int fragment_confirm_pin = 2131558477;

        public static final int fragment_create_profile = 2131558478;

        public static final int fragment_docs_list = 2131558479;

        public static final int fragment_document_detail = 2131558480;

        public static final int fragment_document_history = 2131558481;

        public static final int fragment_document_info = 2131558482;

        public static final int fragment_document_options = 2131558483;

        public static final int fragment_document_shares = 2131558484;

        public static final int fragment_edit_document = 2131558485;

        public static final int fragment_edit_share = 2131558486;

        public static final int fragment_edit_user_profile = 2131558487;

        public static final int fragment_end_creation_profile = 2131558488;

        public static final int fragment_fav_docs = 2131558489;

        public static final int fragment_home = 2131558490;

        public static final int fragment_no_results_general = 2131558491;

        public static final int fragment_notifications = 2131558492;

        public static final int fragment_onboarding = 2131558493;

        public static final int fragment_personal_data = 2131558494;

        public static final int fragment_pictures = 2131558495;

        public static final int fragment_pin = 2131558496;

        public static final int fragment_processing = 2131558497;

        public static final int fragment_profile = 2131558498;

        public static final int fragment_residence = 2131558500;

        public static final int fragment_scan_document = 2131558501;

        public static final int fragment_scan_element = 2131558502;

        public static final int fragment_select_topic = 2131558503;

        public static final int fragment_settings_general = 2131558504;

        public static final int fragment_share = 2131558505;

        public static final int fragment_share_options = 2131558506;

        public static final int fragment_shared_docs = 2131558507;

        public static final int fragment_splash = 2131558508;

        public static final int fragment_successful_pin = 2131558509;

        public static final int fragment_successful_sharing = 2131558510;

        public static final int fragment_successful_suggestion = 2131558511;

        public static final int fragment_suggestions = 2131558512;

        public static final int fragment_tags = 2131558513;

        public static final int item_banner = 2131558514;

        public static final int item_banner_pin = 2131558515;

        public static final int item_category = 2131558516;

        public static final int item_category_selected_white = 2131558517;

        public static final int item_doc_info = 2131558518;

        public static final int item_doc_processing = 2131558519;

        public static final int item_document_field = 2131558520;

        public static final int item_document_grid = 2131558521;

        public static final int item_document_home = 2131558522;

        public static final int item_email_field = 2131558523;

        public static final int item_fullscreen_image_overlay = 2131558524;

        public static final int item_home_section = 2131558525;

        public static final int item_legal_clause = 2131558526;

        public static final int item_legal_document = 2131558527;

        public static final int item_notification = 2131558528;

        public static final int item_onboarding = 2131558529;

        public static final int item_order_type = 2131558531;

        public static final int item_picture = 2131558532;

        public static final int item_recent_search = 2131558533;

        public static final int item_scan_element = 2131558534;

        public static final int item_settings_list = 2131558535;

        public static final int item_settings_list_empty = 2131558536;

        public static final int item_settings_list_title = 2131558537;

        public static final int item_share = 2131558538;

        public static final int item_shared_user = 2131558539;

        public static final int item_simple_spinner = 2131558540;

        public static final int item_simple_spinner_dropdown = 2131558541;

        public static final int item_suggestion_topic = 2131558542;

        public static final int item_tag = 2131558543;

        public static final int item_tag_no_selected = 2131558544;

        public static final int item_tag_no_selected_white = 2131558545;

        public static final int item_tag_selected = 2131558546;

        public static final int item_tag_selected_white = 2131558547;

        public static final int item_timeline = 2131558548;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131689472;

        public static final int ic_launcher_background = 2131689473;

        public static final int ic_launcher_foreground = 2131689474;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int nav_auth_graph = 2131755008;

        public static final int nav_doc_detail_graph = 2131755009;

        public static final int nav_doc_scan_graph = 2131755010;

        public static final int nav_home_graph = 2131755011;

        public static final int nav_pin_graph = 2131755012;

        public static final int nav_profile_graph = 2131755013;

        public static final int nav_share_graph = 2131755014;

        public static final int nav_suggestion_graph = 2131755015;
    }

    public static final class string {
        private string() {
        }

        public static final int add_edit_tag = 2131951643;

        public static final int blank_page_button_text = 2131951649;

        public static final int blank_page_reload_text = 2131951650;

        public static final int cancel = 2131951653;

        public static final int com_auth0_client_id = 2131951660;

        public static final int com_auth0_domain = 2131951661;

        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951659;

        public static final int custom_url_button = 2131951687;

        public static final int default_web_client_id = 2131951689;

        public static final int doc_label = 2131951690;

        public static final int exp_label = 2131951692;

        public static final int facebook_app_id = 2131951698;

        public static final int facebook_client_token = 2131951699;

        public static final int fav_label = 2131951703;

        public static final int gcm_defaultSenderId = 2131951715;

        public static final int general_conditions = 2131951716;

        public static final int general_conditions_first_flag = 2131951717;

        public static final int general_conditions_second_flag = 2131951718;

        public static final int go_back = 2131951722;

        public static final int google_api_key = 2131951723;

        public static final int google_app_id = 2131951724;

        public static final int google_crash_reporting_api_key = 2131951725;

        public static final int google_storage_bucket = 2131951726;

        public static final int hello_blank_fragment = 2131951727;

        public static final int kipy_appupdate_button_skip = 2131951736;

        public static final int kipy_appupdate_button_update = 2131951737;

        public static final int kipy_archive_banner_all_intro = 2131951738;

        public static final int kipy_archive_banner_all_title = 2131951739;

        public static final int kipy_archive_banner_favourites_intro = 2131951740;

        public static final int kipy_archive_banner_favourites_title = 2131951741;

        public static final int kipy_archive_banner_shared_intro = 2131951742;

        public static final int kipy_archive_banner_shared_title = 2131951743;

        public static final int kipy_archive_coachmark_step1_action = 2131951744;

        public static final int kipy_archive_coachmark_step1_text = 2131951745;

        public static final int kipy_archive_document_notauthorized = 2131951746;

        public static final int kipy_archive_empty_all_intro = 2131951747;

        public static final int kipy_archive_empty_all_title = 2131951748;

        public static final int kipy_archive_empty_favourites_intro = 2131951749;

        public static final int kipy_archive_empty_favourites_title = 2131951750;

        public static final int kipy_archive_empty_shared_intro = 2131951751;

        public static final int kipy_archive_empty_shared_title = 2131951752;

        public static final int kipy_archive_filter = 2131951753;

        public static final int kipy_archive_filter_placeholder = 2131951754;

        public static final int kipy_archive_label_reset_filters = 2131951755;

        public static final int kipy_archive_layout_grid = 2131951756;

        public static final int kipy_archive_layout_list = 2131951757;

        public static final int kipy_archive_noresults_message = 2131951758;

        public static final int kipy_archive_noresults_title = 2131951759;

        public static final int kipy_archive_sorting = 2131951760;

        public static final int kipy_archive_tab_all = 2131951761;

        public static final int kipy_archive_tab_favourites = 2131951762;

        public static final int kipy_archive_tab_shared = 2131951763;

        public static final int kipy_archive_title = 2131951764;

        public static final int kipy_biometric_face_id_title = 2131951765;

        public static final int kipy_biometric_reason = 2131951766;

        public static final int kipy_biometric_title = 2131951767;

        public static final int kipy_biometric_touch_id_title = 2131951768;

        public static final int kipy_calendar_add = 2131951769;

        public static final int kipy_calendar_header = 2131951770;

        public static final int kipy_calendar_intro = 2131951771;

        public static final int kipy_calendar_title = 2131951772;

        public static final int kipy_common_app = 2131951773;

        public static final int kipy_common_authexpired = 2131951774;

        public static final int kipy_common_form_field_invalid = 2131951775;

        public static final int kipy_common_form_field_required = 2131951776;

        public static final int kipy_common_news = 2131951777;

        public static final int kipy_common_no = 2131951778;

        public static final int kipy_common_ok = 2131951779;

        public static final int kipy_common_reloadpage = 2131951780;

        public static final int kipy_common_save = 2131951781;

        public static final int kipy_common_warning = 2131951782;

        public static final int kipy_common_yes = 2131951783;

        public static final int kipy_docbar_numofdocs = 2131951784;

        public static final int kipy_docbar_numofdocs_0 = 2131951785;

        public static final int kipy_docbar_numofdocs_1 = 2131951786;

        public static final int kipy_docbar_share = 2131951787;

        public static final int kipy_documentactions_action_delete = 2131951788;

        public static final int kipy_documentactions_action_dislike = 2131951789;

        public static final int kipy_documentactions_action_edit = 2131951790;

        public static final int kipy_documentactions_action_like = 2131951791;

        public static final int kipy_documentactions_action_save = 2131951792;

        public static final int kipy_documentactions_action_share = 2131951793;

        public static final int kipy_documentactions_action_tags = 2131951794;

        public static final int kipy_documentactions_action_unavailable = 2131951795;

        public static final int kipy_documentactions_button_apply = 2131951796;

        public static final int kipy_documentactions_button_close = 2131951797;

        public static final int kipy_documentactions_delete_cancel = 2131951798;

        public static final int kipy_documentactions_delete_confirm = 2131951799;

        public static final int kipy_documentactions_delete_message = 2131951800;

        public static final int kipy_documentactions_delete_title = 2131951801;

        public static final int kipy_documentactions_deleted_message = 2131951802;

        public static final int kipy_documentactions_deleted_title = 2131951803;

        public static final int kipy_documentactions_expiration = 2131951804;

        public static final int kipy_documentcategory_files = 2131951805;

        public static final int kipy_documentdetail_close_cancel = 2131951806;

        public static final int kipy_documentdetail_close_confirm = 2131951807;

        public static final int kipy_documentdetail_close_message = 2131951808;

        public static final int kipy_documentdetail_close_title = 2131951809;

        public static final int kipy_documentdetail_coachmark_step1_action = 2131951810;

        public static final int kipy_documentdetail_coachmark_step1_text = 2131951811;

        public static final int kipy_documentdetail_edit_title = 2131951812;

        public static final int kipy_documentdetail_emptyshares_action = 2131951813;

        public static final int kipy_documentdetail_emptyshares_intro = 2131951814;

        public static final int kipy_documentdetail_emptyshares_title = 2131951815;

        public static final int kipy_documentdetail_expiration_current = 2131951816;

        public static final int kipy_documentdetail_expiration_expired = 2131951817;

        public static final int kipy_documentdetail_expiration_notice = 2131951818;

        public static final int kipy_documentdetail_ocr_recognized = 2131951819;

        public static final int kipy_documentdetail_owner = 2131951820;

        public static final int kipy_documentdetail_save_button = 2131951821;

        public static final int kipy_documentdetail_share_title = 2131951822;

        public static final int kipy_documentdetail_tab_document = 2131951823;

        public static final int kipy_documentdetail_tab_history = 2131951824;

        public static final int kipy_documentdetail_tab_sharing = 2131951825;

        public static final int kipy_documentdetail_tags_label = 2131951826;

        public static final int kipy_documentpin_intro = 2131951827;

        public static final int kipy_documentpin_invalidpin_alert_cancel = 2131951828;

        public static final int kipy_documentpin_invalidpin_alert_message = 2131951829;

        public static final int kipy_documentpin_invalidpin_alert_title = 2131951830;

        public static final int kipy_documentpin_usebiometric_alert_cancel = 2131951831;

        public static final int kipy_documentpin_usebiometric_alert_confirm = 2131951832;

        public static final int kipy_documentpin_usebiometric_alert_message = 2131951833;

        public static final int kipy_documentpin_usebiometric_alert_title = 2131951834;

        public static final int kipy_documentrow_processing_label = 2131951835;

        public static final int kipy_documentrow_validate_button = 2131951836;

        public static final int kipy_documentrow_validate_label = 2131951837;

        public static final int kipy_documentshare_expiration_date = 2131951838;

        public static final int kipy_documentshare_expiration_day = 2131951839;

        public static final int kipy_documentshare_expiration_expired = 2131951840;

        public static final int kipy_documentshare_expiration_never = 2131951841;

        public static final int kipy_documentshare_expiration_tomorrow = 2131951842;

        public static final int kipy_documentshareactions_action_remove = 2131951843;

        public static final int kipy_documentshareactions_delete_cancel = 2131951844;

        public static final int kipy_documentshareactions_delete_confirm = 2131951845;

        public static final int kipy_documentshareactions_delete_message = 2131951846;

        public static final int kipy_documentshareactions_delete_title = 2131951847;

        public static final int kipy_documentshareactions_deleted_message = 2131951848;

        public static final int kipy_documentshareactions_deleted_title = 2131951849;

        public static final int kipy_documentshareactions_expiration_date = 2131951850;

        public static final int kipy_documentshareactions_expiration_never = 2131951851;

        public static final int kipy_documentshareactions_extend_cancel = 2131951852;

        public static final int kipy_documentshareactions_extend_confirm = 2131951853;

        public static final int kipy_documentshareactions_extend_intro = 2131951854;

        public static final int kipy_documentshareactions_extend_message = 2131951855;

        public static final int kipy_documentshareactions_extend_title = 2131951856;

        public static final int kipy_documentshareactions_remove_title = 2131951857;

        public static final int kipy_documentshareactions_updated_message = 2131951858;

        public static final int kipy_documentshareactions_updated_title = 2131951859;

        public static final int kipy_documentshareactions_updateshare_cancel = 2131951860;

        public static final int kipy_documentshareactions_updateshare_confirm = 2131951861;

        public static final int kipy_documentshareactions_updateshare_extend = 2131951862;

        public static final int kipy_documentshareactions_updateshare_message = 2131951863;

        public static final int kipy_documentshareactions_updateshare_password_disable = 2131951864;

        public static final int kipy_documentshareactions_updateshare_password_enable = 2131951865;

        public static final int kipy_documentshareactions_updateshare_title = 2131951866;

        public static final int kipy_documentshareactions_updateshare_watermark_disable = 2131951867;

        public static final int kipy_documentshareactions_updateshare_watermark_enable = 2131951868;

        public static final int kipy_documenttags_close_cancel = 2131951869;

        public static final int kipy_documenttags_close_confirm = 2131951870;

        public static final int kipy_documenttags_close_message = 2131951871;

        public static final int kipy_documenttags_close_title = 2131951872;

        public static final int kipy_documenttags_intro_message = 2131951873;

        public static final int kipy_documenttags_intro_title = 2131951874;

        public static final int kipy_documenttags_placeholder = 2131951875;

        public static final int kipy_documenttags_title = 2131951876;

        public static final int kipy_emptyhome_action = 2131951877;

        public static final int kipy_emptyhome_intro = 2131951878;

        public static final int kipy_error_server = 2131951879;

        public static final int kipy_feedback_action = 2131951880;

        public static final int kipy_feedback_header = 2131951881;

        public static final int kipy_feedback_intro = 2131951882;

        public static final int kipy_feedback_invalid_message = 2131951883;

        public static final int kipy_feedback_invalid_topic = 2131951884;

        public static final int kipy_feedback_message_placeholder = 2131951885;

        public static final int kipy_feedback_success_title = 2131951886;

        public static final int kipy_feedback_success_title_action = 2131951887;

        public static final int kipy_feedback_title = 2131951888;

        public static final int kipy_feedback_topic_1 = 2131951889;

        public static final int kipy_feedback_topic_2 = 2131951890;

        public static final int kipy_feedback_topic_3 = 2131951891;

        public static final int kipy_feedback_topic_4 = 2131951892;

        public static final int kipy_feedback_topic_placeholder = 2131951893;

        public static final int kipy_filters_button_apply = 2131951894;

        public static final int kipy_filters_button_close = 2131951895;

        public static final int kipy_filters_button_reset = 2131951896;

        public static final int kipy_filters_categories_title = 2131951897;

        public static final int kipy_filters_result_categories = 2131951898;

        public static final int kipy_filters_result_categories_1 = 2131951899;

        public static final int kipy_filters_result_tags = 2131951900;

        public static final int kipy_filters_result_tags_1 = 2131951901;

        public static final int kipy_filters_tags_title = 2131951902;

        public static final int kipy_freeapp_ad_action_elapsed = 2131951903;

        public static final int kipy_freeapp_ad_action_finished = 2131951904;

        public static final int kipy_freeapp_ad_info = 2131951905;

        public static final int kipy_freeapp_ad_subtitle = 2131951906;

        public static final int kipy_freeapp_ad_title = 2131951907;

        public static final int kipy_freeapp_strip_intro = 2131951908;

        public static final int kipy_freeapp_strip_title = 2131951909;

        public static final int kipy_home_banner_pin_action = 2131951910;

        public static final int kipy_home_banner_pin_intro = 2131951911;

        public static final int kipy_home_banner_pin_title = 2131951912;

        public static final int kipy_home_coachmark_step1_action = 2131951913;

        public static final int kipy_home_coachmark_step1_text = 2131951914;

        public static final int kipy_home_coachmark_step2_action = 2131951915;

        public static final int kipy_home_coachmark_step2_text = 2131951916;

        public static final int kipy_home_coachmark_step3_action = 2131951917;

        public static final int kipy_home_coachmark_step3_text = 2131951918;

        public static final int kipy_home_section_categories = 2131951919;

        public static final int kipy_home_section_expiring = 2131951920;

        public static final int kipy_home_section_lastprocessed = 2131951921;

        public static final int kipy_home_section_tags = 2131951922;

        public static final int kipy_home_title = 2131951923;

        public static final int kipy_legaldocument_action = 2131951924;

        public static final int kipy_legaldocument_intro = 2131951925;

        public static final int kipy_legaldocument_required = 2131951926;

        public static final int kipy_legaldocument_title = 2131951927;

        public static final int kipy_list_confirm = 2131951928;

        public static final int kipy_list_dismiss = 2131951929;

        public static final int kipy_notifications_empty_all_intro = 2131951930;

        public static final int kipy_notifications_empty_all_title = 2131951931;

        public static final int kipy_notifications_empty_unread_intro = 2131951932;

        public static final int kipy_notifications_empty_unread_title = 2131951933;

        public static final int kipy_notifications_tab_all = 2131951934;

        public static final int kipy_notifications_tab_unread = 2131951935;

        public static final int kipy_notifications_title = 2131951936;

        public static final int kipy_organizehome_expiring_documents = 2131951937;

        public static final int kipy_organizehome_header = 2131951938;

        public static final int kipy_organizehome_info = 2131951939;

        public static final int kipy_organizehome_last_processed_documents = 2131951940;

        public static final int kipy_organizehome_reset = 2131951941;

        public static final int kipy_organizehome_reset_cancel = 2131951942;

        public static final int kipy_organizehome_reset_confirm = 2131951943;

        public static final int kipy_organizehome_reset_message = 2131951944;

        public static final int kipy_pin_change_intro = 2131951945;

        public static final int kipy_pin_change_title = 2131951946;

        public static final int kipy_pin_confirmpin_alert_message = 2131951947;

        public static final int kipy_pin_confirmpin_intro = 2131951948;

        public static final int kipy_pin_confirmpin_title = 2131951949;

        public static final int kipy_pin_old_intro = 2131951950;

        public static final int kipy_pin_old_title = 2131951951;

        public static final int kipy_pin_request_alert_message = 2131951952;

        public static final int kipy_pin_request_intro = 2131951953;

        public static final int kipy_pin_request_title = 2131951954;

        public static final int kipy_pin_success_message = 2131951955;

        public static final int kipy_profile_account = 2131951956;

        public static final int kipy_profile_biometric = 2131951957;

        public static final int kipy_profile_changepin = 2131951958;

        public static final int kipy_profile_changeprofile = 2131951959;

        public static final int kipy_profile_feedback = 2131951960;

        public static final int kipy_profile_help = 2131951961;

        public static final int kipy_profile_insertpin = 2131951962;

        public static final int kipy_profile_moreinfos = 2131951963;

        public static final int kipy_profile_privacy = 2131951964;

        public static final int kipy_profile_resetpassword = 2131951965;

        public static final int kipy_profile_resetpassword_cancel = 2131951966;

        public static final int kipy_profile_resetpassword_confirm = 2131951967;

        public static final int kipy_profile_resetpassword_confirm_message = 2131951968;

        public static final int kipy_profile_resetpassword_confirm_title = 2131951969;

        public static final int kipy_profile_resetpassword_message = 2131951970;

        public static final int kipy_profile_resetpassword_title = 2131951971;

        public static final int kipy_profile_review = 2131951972;

        public static final int kipy_profile_securiy = 2131951973;

        public static final int kipy_profile_setpin_cancel = 2131951974;

        public static final int kipy_profile_setpin_confirm = 2131951975;

        public static final int kipy_profile_setpin_message = 2131951976;

        public static final int kipy_profile_setpin_title = 2131951977;

        public static final int kipy_profile_terms = 2131951978;

        public static final int kipy_profile_title = 2131951979;

        public static final int kipy_scanintro_action = 2131951980;

        public static final int kipy_scanintro_alldocuments_error_cancel = 2131951981;

        public static final int kipy_scanintro_alldocuments_error_message = 2131951982;

        public static final int kipy_scanintro_alldocuments_error_title = 2131951983;

        public static final int kipy_scanintro_category_placeholder = 2131951984;

        public static final int kipy_scanintro_header_title = 2131951985;

        public static final int kipy_scanintro_multipage_alert_message = 2131951986;

        public static final int kipy_scanintro_multipage_alert_title = 2131951987;

        public static final int kipy_scanintro_onedocument_error_cancel = 2131951988;

        public static final int kipy_scanintro_onedocument_error_message = 2131951989;

        public static final int kipy_scanintro_onedocument_error_title = 2131951990;

        public static final int kipy_scanintro_origin_camera = 2131951991;

        public static final int kipy_scanintro_origin_cancel = 2131951992;

        public static final int kipy_scanintro_origin_files = 2131951993;

        public static final int kipy_scanintro_origin_gallery = 2131951994;

        public static final int kipy_scanintro_origin_message = 2131951995;

        public static final int kipy_scanintro_origin_scan = 2131951996;

        public static final int kipy_scanintro_origin_title = 2131951997;

        public static final int kipy_scanintro_scan_close_message = 2131951998;

        public static final int kipy_scanintro_scan_close_message_cancel = 2131951999;

        public static final int kipy_scanintro_scan_close_message_confirm = 2131952000;

        public static final int kipy_scanintro_scan_error_message = 2131952001;

        public static final int kipy_scanintro_scan_error_message_too_much = 2131952002;

        public static final int kipy_scanintro_scan_error_newscan = 2131952003;

        public static final int kipy_scanintro_scan_files = 2131952004;

        public static final int kipy_scanintro_scan_files_delete = 2131952005;

        public static final int kipy_scanintro_scan_files_delete_message = 2131952006;

        public static final int kipy_scanintro_scan_files_delete_message_cancel = 2131952007;

        public static final int kipy_scanintro_scan_files_delete_message_confirm = 2131952008;

        public static final int kipy_scanintro_step1 = 2131952009;

        public static final int kipy_scanintro_step2 = 2131952010;

        public static final int kipy_scanintro_step3 = 2131952011;

        public static final int kipy_scanintro_step4 = 2131952012;

        public static final int kipy_scanintro_steps_title = 2131952013;

        public static final int kipy_scanintro_title = 2131952014;

        public static final int kipy_scanintro_type_placeholder = 2131952015;

        public static final int kipy_scanupload_error_message = 2131952016;

        public static final int kipy_scanupload_error_title = 2131952017;

        public static final int kipy_scanupload_scan = 2131952018;

        public static final int kipy_scanupload_success_intro = 2131952019;

        public static final int kipy_scanupload_success_title = 2131952020;

        public static final int kipy_scanupload_title = 2131952021;

        public static final int kipy_searchdocuments_filtered_bycategory = 2131952022;

        public static final int kipy_searchdocuments_filtered_bytag = 2131952023;

        public static final int kipy_searchdocuments_history_title = 2131952024;

        public static final int kipy_searchdocuments_noresults_message = 2131952025;

        public static final int kipy_searchdocuments_noresults_title = 2131952026;

        public static final int kipy_searchdocuments_search_placeholder = 2131952027;

        public static final int kipy_searchdocuments_search_title = 2131952028;

        public static final int kipy_settings_item_calendar = 2131952029;

        public static final int kipy_settings_item_email = 2131952030;

        public static final int kipy_settings_item_general = 2131952031;

        public static final int kipy_settings_item_home = 2131952032;

        public static final int kipy_settings_item_lgout = 2131952033;

        public static final int kipy_settings_item_profile = 2131952034;

        public static final int kipy_settings_item_push = 2131952035;

        public static final int kipy_settings_logout_cancel = 2131952036;

        public static final int kipy_settings_logout_confirm = 2131952037;

        public static final int kipy_settings_logout_message = 2131952038;

        public static final int kipy_settings_title = 2131952039;

        public static final int kipy_share_extension_auth_header = 2131952040;

        public static final int kipy_share_extension_auth_intro = 2131952041;

        public static final int kipy_share_extension_category_placeholder = 2131952042;

        public static final int kipy_share_extension_error_header = 2131952043;

        public static final int kipy_share_extension_error_intro = 2131952044;

        public static final int kipy_share_extension_header_title = 2131952045;

        public static final int kipy_share_extension_loading_header = 2131952046;

        public static final int kipy_share_extension_loading_intro = 2131952047;

        public static final int kipy_share_extension_retry = 2131952048;

        public static final int kipy_share_extension_stop = 2131952049;

        public static final int kipy_share_extension_success_header = 2131952050;

        public static final int kipy_share_extension_success_intro = 2131952051;

        public static final int kipy_share_extension_type_placeholder = 2131952052;

        public static final int kipy_share_extension_upload = 2131952053;

        public static final int kipy_sharedocument_addemail = 2131952054;

        public static final int kipy_sharedocument_days_1 = 2131952055;

        public static final int kipy_sharedocument_days_15 = 2131952056;

        public static final int kipy_sharedocument_days_30 = 2131952057;

        public static final int kipy_sharedocument_days_7 = 2131952058;

        public static final int kipy_sharedocument_days_inf = 2131952059;

        public static final int kipy_sharedocument_delegable = 2131952060;

        public static final int kipy_sharedocument_delegable_intro = 2131952061;

        public static final int kipy_sharedocument_delegable_title = 2131952062;

        public static final int kipy_sharedocument_duration_intro = 2131952063;

        public static final int kipy_sharedocument_duration_placeholder = 2131952064;

        public static final int kipy_sharedocument_duration_title = 2131952065;

        public static final int kipy_sharedocument_durations_title = 2131952066;

        public static final int kipy_sharedocument_email_placeholder = 2131952067;

        public static final int kipy_sharedocument_header = 2131952068;

        public static final int kipy_sharedocument_header_1 = 2131952069;

        public static final int kipy_sharedocument_infos = 2131952070;

        public static final int kipy_sharedocument_intro = 2131952071;

        public static final int kipy_sharedocument_pin = 2131952072;

        public static final int kipy_sharedocument_pin_infos = 2131952073;

        public static final int kipy_sharedocument_pin_intro = 2131952074;

        public static final int kipy_sharedocument_pin_title = 2131952075;

        public static final int kipy_sharedocument_removeemail_cancel = 2131952076;

        public static final int kipy_sharedocument_removeemail_confirm = 2131952077;

        public static final int kipy_sharedocument_removeemail_message = 2131952078;

        public static final int kipy_sharedocument_selected_documents = 2131952079;

        public static final int kipy_sharedocument_share = 2131952080;

        public static final int kipy_sharedocument_share_link = 2131952081;

        public static final int kipy_sharedocument_shares_title = 2131952082;

        public static final int kipy_sharedocument_success_back_to_document = 2131952083;

        public static final int kipy_sharedocument_success_message = 2131952084;

        public static final int kipy_sharedocument_success_message_1 = 2131952085;

        public static final int kipy_sharedocument_toomanyemails_message = 2131952086;

        public static final int kipy_sharedocument_watermark = 2131952087;

        public static final int kipy_sharedocument_watermark_infos = 2131952088;

        public static final int kipy_sharedocument_watermark_intro = 2131952089;

        public static final int kipy_sharedocument_watermark_title = 2131952090;

        public static final int kipy_signup_message_button = 2131952091;

        public static final int kipy_signup_message_intro = 2131952092;

        public static final int kipy_signup_message_success_action = 2131952093;

        public static final int kipy_signup_message_success_title = 2131952094;

        public static final int kipy_signup_message_title = 2131952095;

        public static final int kipy_signupaddress_action = 2131952096;

        public static final int kipy_signupaddress_address = 2131952097;

        public static final int kipy_signupaddress_addresstype = 2131952098;

        public static final int kipy_signupaddress_alternative = 2131952099;

        public static final int kipy_signupaddress_city = 2131952100;

        public static final int kipy_signupaddress_confirm_cancel = 2131952101;

        public static final int kipy_signupaddress_confirm_message = 2131952102;

        public static final int kipy_signupaddress_confirm_ok = 2131952103;

        public static final int kipy_signupaddress_confirm_title = 2131952104;

        public static final int kipy_signupaddress_country = 2131952105;

        public static final int kipy_signupaddress_intro = 2131952106;

        public static final int kipy_signupaddress_invalid_address = 2131952107;

        public static final int kipy_signupaddress_invalid_city = 2131952108;

        public static final int kipy_signupaddress_invalid_country = 2131952109;

        public static final int kipy_signupaddress_invalid_province = 2131952110;

        public static final int kipy_signupaddress_invalid_street = 2131952111;

        public static final int kipy_signupaddress_invalid_zipcode = 2131952112;

        public static final int kipy_signupaddress_province = 2131952113;

        public static final int kipy_signupaddress_search = 2131952114;

        public static final int kipy_signupaddress_street = 2131952115;

        public static final int kipy_signupaddress_title = 2131952116;

        public static final int kipy_signupaddress_zipcode = 2131952117;

        public static final int kipy_signupprofile_action = 2131952118;

        public static final int kipy_signupprofile_birthday_placeholder = 2131952119;

        public static final int kipy_signupprofile_confirm_cancel = 2131952120;

        public static final int kipy_signupprofile_confirm_message = 2131952121;

        public static final int kipy_signupprofile_confirm_ok = 2131952122;

        public static final int kipy_signupprofile_confirm_title = 2131952123;

        public static final int kipy_signupprofile_firstname_placeholder = 2131952124;

        public static final int kipy_signupprofile_intro = 2131952125;

        public static final int kipy_signupprofile_invalid_firstname = 2131952126;

        public static final int kipy_signupprofile_invalid_lastname = 2131952127;

        public static final int kipy_signupprofile_lastname_placeholder = 2131952128;

        public static final int kipy_signupprofile_title = 2131952129;

        public static final int kipy_sorting_button_apply = 2131952130;

        public static final int kipy_sorting_button_reset = 2131952131;

        public static final int kipy_sorting_columns_date_expiration = 2131952132;

        public static final int kipy_sorting_columns_shared_from = 2131952133;

        public static final int kipy_sorting_columns_shared_to = 2131952134;

        public static final int kipy_sorting_columns_title = 2131952135;

        public static final int kipy_sorting_columns_updated_at = 2131952136;

        public static final int kipy_tagbadge_files = 2131952137;

        public static final int kipy_updateuser_address = 2131952138;

        public static final int kipy_updateuser_address_section = 2131952139;

        public static final int kipy_updateuser_birthday_placeholder = 2131952140;

        public static final int kipy_updateuser_city = 2131952141;

        public static final int kipy_updateuser_close_cancel = 2131952142;

        public static final int kipy_updateuser_close_confirm = 2131952143;

        public static final int kipy_updateuser_close_message = 2131952144;

        public static final int kipy_updateuser_close_title = 2131952145;

        public static final int kipy_updateuser_country = 2131952146;

        public static final int kipy_updateuser_firstname_placeholder = 2131952147;

        public static final int kipy_updateuser_lastname_placeholder = 2131952148;

        public static final int kipy_updateuser_personaldata_section = 2131952149;

        public static final int kipy_updateuser_province = 2131952150;

        public static final int kipy_updateuser_save_button = 2131952151;

        public static final int kipy_updateuser_zipcode = 2131952152;

        public static final int kipy_upload_gallery_error = 2131952153;

        public static final int kipy_upload_title = 2131952154;

        public static final int kipy_upload_title_1 = 2131952155;

        public static final int kipy_upload_title_finished = 2131952156;

        public static final int kipy_walkthrough_login = 2131952157;

        public static final int kipy_walkthrough_signup = 2131952158;

        public static final int no_docs_error = 2131952247;

        public static final int no_tags_msg = 2131952248;

        public static final int order_by = 2131952251;

        public static final int package_name = 2131952252;

        public static final int project_id = 2131952264;

        public static final int provider_package = 2131952265;

        public static final int required_field_message = 2131952266;

        public static final int set_base_url_message = 2131952269;

        public static final int share_expiration_date = 2131952270;

        public static final int share_expiration_day = 2131952271;

        public static final int share_expiration_days = 2131952272;

        public static final int skip = 2131952273;

        public static final int tag = 2131952275;

        public static final int view_general_conditions = 2131952283;
    }

    public static final class style {
        private style() {
        }

        public static final int ActionButtonBorder = 2132017152;

        public static final int ActionButtonBorderWhite = 2132017153;

        public static final int ActionButtonDisabled = 2132017154;

        public static final int ActionButtonEnabled = 2132017155;

        public static final int ActionButtonEnabledSmall = 2132017156;

        public static final int BlankFragmentReloadText = 2132017430;

        public static final int BlankFragmentSubtitleText = 2132017431;

        public static final int BlankFragmentTitleText = 2132017432;

        public static final int BottomBarText = 2132017433;

        public static final int ButtonText = 2132017434;

        public static final int CategoryCardText = 2132017438;

        public static final int CategoryCountText = 2132017439;

        public static final int CategoryText = 2132017440;

        public static final int DocInfoKeyText = 2132017441;

        public static final int DocInfoValueText = 2132017442;

        public static final int FieldText = 2132017444;

        public static final int FilterText = 2132017445;

        public static final int HelperText = 2132017446;

        public static final int KipySwitch = 2132017450;

        public static final int LinkText = 2132017451;

        public static final int MessageText = 2132017471;

        public static final int ScanElementSubtitle = 2132017508;

        public static final int ScanElementTitle = 2132017509;

        public static final int SectionText = 2132017510;

        public static final int SettingsInfoText = 2132017511;

        public static final int SettingsItemText = 2132017512;

        public static final int SettingsItemTitleText = 2132017513;

        public static final int SettingsMainTitleText = 2132017514;

        public static final int SettingsProfileTitleText = 2132017515;

        public static final int SubtitleText = 2132017548;

        public static final int SuggestionsSubtitleText = 2132017549;

        public static final int SuggestionsTitleText = 2132017550;

        public static final int SwitchTheme = 2132017551;

        public static final int TabText = 2132017552;

        public static final int TagCountText = 2132017553;

        public static final int TagText = 2132017554;

        public static final int Theme_Kipy = 2132017701;

        public static final int TitleText = 2132017874;

        public static final int TooltipText = 2132017875;
    }

    public static final class xml {
        private xml() {
        }

        public static final int files_path = 2132148225;

        public static final int network_security_config = 2132148228;

        public static final int shortcuts = 2132148229;
    }
}
