package com.example.videoplayer2024;

public final class R {

    public static final class anim {
        public static final int slide_in_left = 2130772019;
        public static final int slide_in_right = 2130772020;
        public static final int slide_out_left = 2130772021;
        public static final int slide_out_right = 2130772022;

        private anim() {
        }
    }

    public static final class array {
        public static final int theme_switch = 2130903040;
        public static final int theme_switch_val = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int defaultFooterColor = 2130968982;
        public static final int gnt_template_type = 2130969160;
        public static final int lineHeightHint = 2130969340;
        public static final int rectSelector = 2130969624;
        public static final int roundSelector = 2130969637;
        public static final int toolbarPopupTheme = 2130969908;
        public static final int url_link = 2130969944;

        private attr() {
        }
    }

    public static final class bool {
        public static final int statusBarContentLight = 2131034119;

        private bool() {
        }
    }

    public static final class color {
        public static final int app_color = 2131099677;
        public static final int black = 2131099682;
        public static final int day_night_splash_end = 2131099713;
        public static final int day_night_splash_start = 2131099714;
        public static final int gnt_ad_bg = 2131099761;
        public static final int ic_launcher_background = 2131099764;
        public static final int light_dark = 2131099765;
        public static final int sl_check_button = 2131100442;
        public static final int sl_fav_button = 2131100443;
        public static final int sub_txt_color_light_gray = 2131100444;
        public static final int sub_txt_color_light_gray_transparent = 2131100445;
        public static final int text_color_black_white = 2131100452;
        public static final int text_color_day_night = 2131100453;
        public static final int text_color_day_night_light_white = 2131100454;
        public static final int view_divider = 2131100457;
        public static final int white = 2131100458;

        private color() {
        }
    }

    public static final class dimen {
        public static final int custom_peek_height = 2131166053;
        public static final int gnt_ad_indicator_height = 2131166110;
        public static final int gnt_ad_indicator_text_size = 2131166111;
        public static final int gnt_ad_indicator_top_margin = 2131166112;
        public static final int gnt_ad_indicator_width = 2131166113;
        public static final int gnt_default_margin = 2131166114;
        public static final int gnt_no_margin = 2131166115;
        public static final int gnt_no_size = 2131166116;
        public static final int gnt_text_row_weight = 2131166117;
        public static final int gnt_text_size_large = 2131166118;
        public static final int gnt_text_size_small = 2131166119;
        public static final int grid_round_corner_size = 2131166120;
        public static final int list_round_corner_size = 2131166132;
        public static final int m3_card_large_radius = 2131166212;
        public static final int m3_dialog_corner_size = 2131166401;
        public static final int media_seekbar_progress_amplitude = 2131166587;
        public static final int media_seekbar_progress_phase = 2131166588;
        public static final int media_seekbar_progress_stroke_width = 2131166589;
        public static final int media_seekbar_progress_wavelength = 2131166590;
        public static final int recyclerview_bottom_padding = 2131166810;
        public static final int tab_layout_content_padding = 2131166813;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ad_bg = 2131230877;
        public static final int ad_border_new = 2131230878;
        public static final int album_art = 2131230888;
        public static final int arabic = 2131230889;
        public static final int artist_art = 2131230890;
        public static final int baseline_arrow_forward_ios_24 = 2131230894;
        public static final int baseline_music = 2131230895;
        public static final int bg_gradient_up = 2131230896;
        public static final int bg_pause_anim = 2131230897;
        public static final int bg_play_anim = 2131230898;
        public static final int bug_art = 2131230907;
        public static final int checkbox_selector = 2131230908;
        public static final int chinese = 2131230909;
        public static final int dates_art = 2131230932;
        public static final int daynight_art = 2131230933;
        public static final int edttxt_bg_color = 2131230940;
        public static final int english = 2131230941;
        public static final int filter_art = 2131230942;
        public static final int folder_art = 2131230943;
        public static final int french = 2131230944;
        public static final int genres_art = 2131230945;
        public static final int germani = 2131230946;
        public static final int gradient_bg_splash = 2131230949;
        public static final int group_1042 = 2131230951;
        public static final int hindi = 2131230952;
        public static final int ic_add = 2131230953;
        public static final int ic_add_to_playlist = 2131230954;
        public static final int ic_alarm_off = 2131230955;
        public static final int ic_alarm_on = 2131230956;
        public static final int ic_album = 2131230957;
        public static final int ic_album_filled = 2131230958;
        public static final int ic_align_center = 2131230959;
        public static final int ic_arrow_back = 2131230960;
        public static final int ic_article = 2131230963;
        public static final int ic_autorenew = 2131230964;
        public static final int ic_bg_mid_btn = 2131230965;
        public static final int ic_btn_filled_bg = 2131230966;
        public static final int ic_btn_unfilled_bg = 2131230967;
        public static final int ic_checkbox = 2131230974;
        public static final int ic_checkbox_checked = 2131230975;
        public static final int ic_checkbox_unchecked = 2131230976;
        public static final int ic_close = 2131230979;
        public static final int ic_collections_bookmark = 2131230981;
        public static final int ic_colors = 2131230982;
        public static final int ic_conversion_path = 2131230983;
        public static final int ic_cookie = 2131230984;
        public static final int ic_cover_favorite = 2131230985;
        public static final int ic_create_playlist = 2131230986;
        public static final int ic_cross_inapp = 2131230987;
        public static final int ic_dark_mode = 2131230988;
        public static final int ic_dashboard_customize = 2131230989;
        public static final int ic_default_cover = 2131230990;
        public static final int ic_default_cover_artist = 2131230991;
        public static final int ic_default_cover_date = 2131230992;
        public static final int ic_default_cover_genre = 2131230993;
        public static final int ic_default_cover_playlist = 2131230994;
        public static final int ic_default_cover_playlist_item = 2131230995;
        public static final int ic_delete_playlist = 2131230996;
        public static final int ic_details = 2131230997;
        public static final int ic_done = 2131230998;
        public static final int ic_draw_abstract = 2131230999;
        public static final int ic_earthquake = 2131231000;
        public static final int ic_equalizer = 2131231001;
        public static final int ic_equalizer_set = 2131231002;
        public static final int ic_expand_more = 2131231003;
        public static final int ic_experiment = 2131231004;
        public static final int ic_favorite = 2131231005;
        public static final int ic_favorite_filled = 2131231006;
        public static final int ic_filter_alt = 2131231007;
        public static final int ic_filter_alt_filled = 2131231008;
        public static final int ic_filter_b_and_w = 2131231009;
        public static final int ic_filter_none = 2131231010;
        public static final int ic_flower = 2131231011;
        public static final int ic_folder = 2131231012;
        public static final int ic_folder_filled = 2131231013;
        public static final int ic_format_align_center = 2131231014;
        public static final int ic_format_bold = 2131231015;
        public static final int ic_format_paint = 2131231016;
        public static final int ic_genres = 2131231017;
        public static final int ic_genres_filled = 2131231018;
        public static final int ic_groups = 2131231019;
        public static final int ic_groups_filled = 2131231020;
        public static final int ic_hard_drive = 2131231021;
        public static final int ic_headphones = 2131231022;
        public static final int ic_home_icon = 2131231023;
        public static final int ic_iap_ad = 2131231024;
        public static final int ic_iap_equaliser = 2131231025;
        public static final int ic_iap_more = 2131231026;
        public static final int ic_indicator = 2131231027;
        public static final int ic_info = 2131231028;
        public static final int ic_lang_set = 2131231030;
        public static final int ic_language = 2131231031;
        public static final int ic_launcher_background = 2131231032;
        public static final int ic_launcher_foreground = 2131231033;
        public static final int ic_light_mode = 2131231034;
        public static final int ic_lyrics = 2131231035;
        public static final int ic_manufacturing = 2131231039;
        public static final int ic_media_pause_anim = 2131231040;
        public static final int ic_media_play_anim = 2131231041;
        public static final int ic_memory = 2131231042;
        public static final int ic_menu = 2131231043;
        public static final int ic_more_apps_set = 2131231044;
        public static final int ic_more_vert = 2131231045;
        public static final int ic_more_vert_alt = 2131231046;
        public static final int ic_music = 2131231051;
        public static final int ic_music_note = 2131231052;
        public static final int ic_palette = 2131231053;
        public static final int ic_pause = 2131231054;
        public static final int ic_pause_filled = 2131231055;
        public static final int ic_play = 2131231056;
        public static final int ic_play_arrow = 2131231057;
        public static final int ic_play_arrow_filled = 2131231058;
        public static final int ic_play_next = 2131231059;
        public static final int ic_playlist = 2131231060;
        public static final int ic_playlist_not_found = 2131231061;
        public static final int ic_playlist_play = 2131231062;
        public static final int ic_playlist_play_item = 2131231063;
        public static final int ic_privacy = 2131231064;
        public static final int ic_rate_us_set = 2131231065;
        public static final int ic_refresh = 2131231066;
        public static final int ic_rename = 2131231067;
        public static final int ic_repeat = 2131231068;
        public static final int ic_repeat_on = 2131231069;
        public static final int ic_repeat_one = 2131231070;
        public static final int ic_repeat_one_on = 2131231071;
        public static final int ic_rounded_corner = 2131231072;
        public static final int ic_save = 2131231073;
        public static final int ic_schedule = 2131231074;
        public static final int ic_schedule_filled = 2131231075;
        public static final int ic_search = 2131231076;
        public static final int ic_segment = 2131231078;
        public static final int ic_selected = 2131231079;
        public static final int ic_sentiment_very_dissatisfied = 2131231080;
        public static final int ic_sentiment_very_dissatisfied_filled = 2131231081;
        public static final int ic_separator = 2131231082;
        public static final int ic_set_as_ring = 2131231083;
        public static final int ic_setting = 2131231084;
        public static final int ic_settings = 2131231085;
        public static final int ic_settings_filled = 2131231086;
        public static final int ic_shape_blue = 2131231087;
        public static final int ic_share = 2131231088;
        public static final int ic_share_set = 2131231089;
        public static final int ic_shuffle = 2131231090;
        public static final int ic_shuffle_on = 2131231091;
        public static final int ic_skip_next = 2131231092;
        public static final int ic_skip_next_filled = 2131231093;
        public static final int ic_skip_previous = 2131231094;
        public static final int ic_skip_previous_filled = 2131231095;
        public static final int ic_sleep_timer = 2131231096;
        public static final int ic_slpash_text = 2131231097;
        public static final int ic_sort = 2131231098;
        public static final int ic_subtitles = 2131231099;
        public static final int ic_subtitles_filled = 2131231100;
        public static final int ic_tab_indicator_line = 2131231101;
        public static final int ic_telegram = 2131231102;
        public static final int ic_text_fields = 2131231103;
        public static final int ic_theme = 2131231104;
        public static final int ic_themes_set = 2131231105;
        public static final int ic_timer = 2131231106;
        public static final int ic_timer_filled = 2131231107;
        public static final int ic_transparent = 2131231108;
        public static final int ic_unselected = 2131231109;
        public static final int ic_upper_data_inapp = 2131231110;
        public static final int ic_video = 2131231111;
        public static final int ic_widgets = 2131231112;
        public static final int ic_widgets_filled = 2131231113;
        public static final int img_crown = 2131231114;
        public static final int img_premium_bg = 2131231115;
        public static final int img_premium_settings = 2131231116;
        public static final int img_splash = 2131231117;
        public static final int img_splash_dark = 2131231118;
        public static final int inapp_btn_border = 2131231119;
        public static final int inapp_selection_border = 2131231120;
        public static final int inapp_selection_border_filled = 2131231121;
        public static final int inapp_selection_border_filled_appcolor = 2131231122;
        public static final int inapp_selection_border_filled_popular = 2131231123;
        public static final int japan_flag = 2131231124;
        public static final int korean = 2131231125;
        public static final int malay = 2131231137;
        public static final int media3_notification_pause = 2131231161;
        public static final int media3_notification_play = 2131231162;
        public static final int media3_notification_seek_to_next = 2131231165;
        public static final int media3_notification_seek_to_previous = 2131231166;
        public static final int media_seekbar_thumb = 2131231168;
        public static final int next_art = 2131231208;
        public static final int pause_anim = 2131231224;
        public static final int pause_art = 2131231225;
        public static final int play_anim = 2131231226;
        public static final int popup_background = 2131231227;
        public static final int portuguese = 2131231228;
        public static final int round_top_bottomsheet = 2131231230;
        public static final int rounded_bg_lang = 2131231231;
        public static final int rounded_bg_lang_border = 2131231232;
        public static final int rp_buttons = 2131231233;
        public static final int rp_buttons_dynamic = 2131231234;
        public static final int russian = 2131231235;
        public static final int seekbar_progress = 2131231236;
        public static final int selectable_item_background = 2131231237;
        public static final int selected_chip_background = 2131231238;
        public static final int settings_art = 2131231239;
        public static final int shape_grey = 2131231240;
        public static final int sl_check_fav = 2131231241;
        public static final int sl_check_timer = 2131231242;
        public static final int spanish = 2131231243;
        public static final int tab_selector = 2131231244;
        public static final int tab_selector_inapp_popular = 2131231245;
        public static final int timer_art = 2131231247;
        public static final int turkey = 2131231250;
        public static final int vector = 2131231251;
        public static final int widgets_art = 2131231252;

        private drawable() {
        }
    }

    public static final class font {
        public static final int montaguslab_24pt_medium = 2131296256;
        public static final int open_sans_bold = 2131296257;
        public static final int open_sans_regular = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static final int AD = 2131361792;
        public static final int about = 2131361809;
        public static final int actionBar = 2131361845;
        public static final int actionNewPlaylist = 2131361848;
        public static final int actionNewPlaylistContainer = 2131361849;
        public static final int ad_notification_view = 2131361870;
        public static final int add_date = 2131361872;
        public static final int adv = 2131361875;
        public static final int adview = 2131361876;
        public static final int album = 2131361877;
        public static final int albumArtistContainer = 2131361878;
        public static final int albumArtistText = 2131361879;
        public static final int albumText = 2131361880;
        public static final int albumTextContainer = 2131361881;
        public static final int album_artist = 2131361882;
        public static final int album_cover_frame = 2131361883;
        public static final int albums = 2131361884;
        public static final int appBarLayout = 2131361895;
        public static final int appbarlayout = 2131361896;
        public static final int artist = 2131361898;
        public static final int artistContainer = 2131361899;
        public static final int artistText = 2131361900;
        public static final int artists = 2131361901;
        public static final int background = 2131361909;
        public static final int body = 2131361916;
        public static final int bottom_nav = 2131361918;
        public static final int btnAdd = 2131361928;
        public static final int btnAddToPlaylist = 2131361929;
        public static final int btnCreatePlaylist = 2131361930;
        public static final int btnEditTag = 2131361931;
        public static final int btnSearch = 2131361932;
        public static final int btn_add_to_playlist = 2131361933;
        public static final int btn_cancel = 2131361934;
        public static final int btn_delete = 2131361935;
        public static final int btn_delete_playlist = 2131361936;
        public static final int btn_details = 2131361937;
        public static final int btn_exit = 2131361938;
        public static final int btn_play_next = 2131361939;
        public static final int btn_rename = 2131361940;
        public static final int btn_rename_playlist = 2131361941;
        public static final int btn_set_as_ringtone = 2131361942;
        public static final int btn_share = 2131361943;
        public static final int cancel = 2131361947;
        public static final int cancel_button = 2131361949;
        public static final int cardview = 2131361950;
        public static final int close = 2131361968;
        public static final int closeButton = 2131361969;
        public static final int cname = 2131361971;
        public static final int compact_list = 2131361973;
        public static final int composerContainer = 2131361974;
        public static final int constraintLayout = 2131361978;
        public static final int container = 2131361979;
        public static final int content = 2131361980;
        public static final int controls = 2131361986;
        public static final int coordinatorLayout2 = 2131361988;
        public static final int cover = 2131361991;
        public static final int cta = 2131361993;
        public static final int dates = 2131362000;
        public static final int detailed_folders = 2131362012;
        public static final int details = 2131362013;
        public static final int dialog_title = 2131362015;
        public static final int discNumberContainer = 2131362022;
        public static final int discNumberText = 2131362023;
        public static final int disc_number = 2131362024;
        public static final int display = 2131362026;
        public static final int done_button = 2131362027;
        public static final int duration = 2131362037;
        public static final int duration_frame = 2131362038;
        public static final int edit_text = 2131362045;
        public static final int editorImage = 2131362047;
        public static final int eqFrame = 2131362055;
        public static final int eqFrame1 = 2131362056;
        public static final int equalizer = 2131362057;
        public static final int error = 2131362066;
        public static final int et_new_name = 2131362067;
        public static final int favor = 2131362072;
        public static final int folders = 2131362085;
        public static final int fragment_viewpager = 2131362088;
        public static final int frame = 2131362089;
        public static final int full_player = 2131362091;
        public static final int full_sheet_cover = 2131362092;
        public static final int full_song_artist = 2131362093;
        public static final int full_song_name = 2131362094;
        public static final int genre = 2131362096;
        public static final int genreContainer = 2131362097;
        public static final int genreText = 2131362098;
        public static final int genres = 2131362099;
        public static final int grid = 2131362110;
        public static final int guide_top = 2131362114;
        public static final int guideline_end_ad = 2131362115;
        public static final int guideline_start_ad = 2131362116;
        public static final int guideline_top_wifi_card_start = 2131362117;
        public static final int headline = 2131362120;
        public static final int icon = 2131362127;
        public static final int image = 2131362134;
        public static final int image2 = 2131362135;
        public static final int imageContainer = 2131362136;
        public static final int imageView = 2131362137;
        public static final int imageView10 = 2131362138;
        public static final int imageView12 = 2131362139;
        public static final int imageView13 = 2131362140;
        public static final int imageView2 = 2131362141;
        public static final int imageView3 = 2131362142;
        public static final int imageView7 = 2131362143;
        public static final int imageView8 = 2131362144;
        public static final int imageView9 = 2131362145;
        public static final int img_album_art = 2131362146;
        public static final int indicator = 2131362150;
        public static final int ivFeedback = 2131362157;
        public static final int ivLanguage = 2131362158;
        public static final int ivPremium = 2131362159;
        public static final int ivRateUs = 2131362160;
        public static final int ivShare = 2131362161;
        public static final int ivThemes = 2131362162;
        public static final int ivWASavedStatus = 2131362163;
        public static final int ivWAStatus = 2131362164;
        public static final int list = 2131362177;
        public static final int llCounter = 2131362181;
        public static final int llPrices = 2131362182;
        public static final int llTop = 2131362183;
        public static final int ll_header = 2131362184;
        public static final int ll_upper_detail = 2131362185;
        public static final int lottieAnimationView = 2131362187;
        public static final int lyric = 2131362190;
        public static final int lyric_frame = 2131362191;
        public static final int lyrics = 2131362192;
        public static final int lyricsContainer = 2131362193;
        public static final int lyricsText = 2131362194;
        public static final int main = 2131362196;
        public static final int main_layout = 2131362197;
        public static final int media_view = 2131362241;
        public static final int mime = 2131362244;
        public static final int monthly_pkg = 2131362252;
        public static final int monthly_pkg_text = 2131362253;
        public static final int monthly_pkg_text_size = 2131362254;
        public static final int more = 2131362255;
        public static final int musicFragment = 2131362281;
        public static final int name = 2131362282;
        public static final int native_ad_view = 2131362283;
        public static final int natural = 2131362284;
        public static final int nav_host_fragment = 2131362286;
        public static final int nestedscrollview = 2131362295;
        public static final int noDataFound = 2131362299;
        public static final int noDataFoundImage = 2131362300;
        public static final int noDataFoundText = 2131362301;
        public static final int no_playlist_found = 2131362304;
        public static final int now_playing = 2131362311;
        public static final int now_playing_cover = 2131362312;
        public static final int ok_button = 2131362317;
        public static final int order_az = 2131362334;
        public static final int order_za = 2131362335;
        public static final int path = 2131362346;
        public static final int play_all = 2131362351;
        public static final int play_all2 = 2131362352;
        public static final int play_next = 2131362353;
        public static final int player_layout = 2131362354;
        public static final int playlist = 2131362355;
        public static final int playlist_icon = 2131362356;
        public static final int playlist_name = 2131362357;
        public static final int playlist_recycler_view = 2131362358;
        public static final int playlist_text = 2131362359;
        public static final int playlists = 2131362360;
        public static final int position = 2131362362;
        public static final int premium = 2131362367;
        public static final int preview_album_cover = 2131362369;
        public static final int preview_album_frame = 2131362370;
        public static final int preview_artist_name = 2131362371;
        public static final int preview_control = 2131362372;
        public static final int preview_next = 2131362373;
        public static final int preview_player = 2131362374;
        public static final int preview_song_name = 2131362375;
        public static final int primary = 2131362376;
        public static final int progressBar = 2131362377;
        public static final int pushupArea = 2131362380;
        public static final int radioDark = 2131362382;
        public static final int radioGroupThemes = 2131362383;
        public static final int radioLight = 2131362384;
        public static final int radioSystemDefault = 2131362385;
        public static final int rating_bar = 2131362386;
        public static final int recyclerview = 2131362390;
        public static final int refresh = 2131362391;
        public static final int relativeLayout = 2131362392;
        public static final int rename = 2131362393;
        public static final int return_button = 2131362396;
        public static final int rlEqualizer = 2131362403;
        public static final int rlGetPremium = 2131362404;
        public static final int rlLanguage = 2131362405;
        public static final int rlMoreApps = 2131362406;
        public static final int rlRateUs = 2131362407;
        public static final int rlShare = 2131362408;
        public static final int rlSleepTimer = 2131362409;
        public static final int rlThemes = 2131362410;
        public static final int rootContainer = 2131362411;
        public static final int rootLayout = 2131362412;
        public static final int root_layout = 2131362413;
        public static final int row_two = 2131362416;
        public static final int rvSearch = 2131362418;
        public static final int saveTags = 2131362419;
        public static final int search = 2131362430;
        public static final int searchEditText = 2131362431;
        public static final int secondary = 2131362442;
        public static final int seekbar = 2131362448;
        public static final int seekbar_value = 2131362449;
        public static final int settingFragment = 2131362453;
        public static final int settings = 2131362454;
        public static final int sheet_equalizer = 2131362457;
        public static final int sheet_loop = 2131362458;
        public static final int sheet_mid_button = 2131362459;
        public static final int sheet_next_song = 2131362460;
        public static final int sheet_previous_song = 2131362461;
        public static final int sheet_random = 2131362462;
        public static final int shuffle = 2131362468;
        public static final int shuffleAll = 2131362469;
        public static final int size = 2131362471;
        public static final int slide_down = 2131362475;
        public static final int slider = 2131362476;
        public static final int slider_squiggly = 2131362477;
        public static final int slider_vert = 2131362478;
        public static final int songComposerText = 2131362486;
        public static final int songName = 2131362487;
        public static final int songText = 2131362488;
        public static final int songTextContainer = 2131362489;
        public static final int song_counter = 2131362490;
        public static final int song_selection = 2131362491;
        public static final int songs = 2131362492;
        public static final int sort = 2131362493;
        public static final int sort_album = 2131362494;
        public static final int sort_artist = 2131362495;
        public static final int sort_by_text = 2131362496;
        public static final int sort_date = 2131362497;
        public static final int sort_size = 2131362498;
        public static final int sort_title = 2131362499;
        public static final int spinner = 2131362503;
        public static final int subtitle = 2131362526;
        public static final int switchWidget = 2131362528;
        public static final int tab_layout = 2131362530;
        public static final int template = 2131362544;
        public static final int textLayout = 2131362548;
        public static final int textView = 2131362553;
        public static final int textView1 = 2131362554;
        public static final int textView11 = 2131362555;
        public static final int textView12 = 2131362556;
        public static final int textView2 = 2131362557;
        public static final int textView4 = 2131362559;
        public static final int textView6 = 2131362561;
        public static final int textView7 = 2131362562;
        public static final int textView8 = 2131362563;
        public static final int textView9 = 2131362564;
        public static final int themeFragment = 2131362574;
        public static final int this_action_lottie = 2131362575;
        public static final int timer = 2131362577;
        public static final int title = 2131362578;
        public static final int toolbar = 2131362582;
        public static final int top = 2131362583;
        public static final int topAppBar = 2131362584;
        public static final int topcons = 2131362586;
        public static final int trackNumberContainer = 2131362588;
        public static final int trackNumberText = 2131362589;
        public static final int track_number = 2131362590;
        public static final int tvCancelAnyTime = 2131362602;
        public static final int tvPrivacy = 2131362603;
        public static final int tvTerms = 2131362604;
        public static final int tv_cancel = 2131362605;
        public static final int tv_exit = 2131362606;
        public static final int tv_exit_title = 2131362607;
        public static final int txtAbout = 2131362608;
        public static final int txtFeatures = 2131362609;
        public static final int txtGeneralSettings = 2131362610;
        public static final int txt_artist = 2131362611;
        public static final int txt_song_title = 2131362612;
        public static final int videoFragment = 2131362620;
        public static final int view2 = 2131362621;
        public static final int view_divider = 2131362622;
        public static final int view_divider1 = 2131362623;
        public static final int weekly_pkg = 2131362632;
        public static final int weekly_pkg_text = 2131362633;
        public static final int weekly_pkg_text_size = 2131362634;
        public static final int year = 2131362645;
        public static final int yearContainer = 2131362646;
        public static final int yearText = 2131362647;
        public static final int yearly_pkg = 2131362648;
        public static final int yearly_pkg_text = 2131362649;
        public static final int yearly_pkg_text_size = 2131362650;

        private id() {
        }
    }

    public static final class integer {
        public static final int filter_default_sec = 2131427337;
        public static final int overScrollMode = 2131427397;
        public static final int round_corner_radius = 2131427400;

        private integer() {
        }
    }

    public static final class layout {
        public static final int activity_bug_handler = 2131558428;
        public static final int activity_home = 2131558429;
        public static final int activity_language = 2131558430;
        public static final int activity_song_tag_editor = 2131558431;
        public static final int activity_splash_screen = 2131558432;
        public static final int adapter_folder_card = 2131558433;
        public static final int adapter_grid_card = 2131558434;
        public static final int adapter_list_card = 2131558435;
        public static final int adapter_list_card_larger = 2131558436;
        public static final int adapter_list_card_playlist = 2131558437;
        public static final int adapter_list_card_selection = 2131558438;
        public static final int basic_preference = 2131558440;
        public static final int bottom_sheet = 2131558441;
        public static final int bottom_sheet_impl = 2131558442;
        public static final int custom_ad_animation = 2131558445;
        public static final int custom_remove_ad = 2131558447;
        public static final int design_navigation_item_separator = 2131558457;
        public static final int dialog_add_to_playlist = 2131558463;
        public static final int dialog_info_song = 2131558465;
        public static final int dialog_playlist = 2131558466;
        public static final int dialog_rename = 2131558467;
        public static final int dialog_rename_song = 2131558468;
        public static final int dialog_theme_selection = 2131558469;
        public static final int fragment_add_songs = 2131558472;
        public static final int fragment_general_sub = 2131558474;
        public static final int fragment_music = 2131558475;
        public static final int fragment_recyclerview = 2131558476;
        public static final int fragment_search = 2131558477;
        public static final int fragment_setting = 2131558478;
        public static final int fragment_settings = 2131558479;
        public static final int fragment_sort_options = 2131558480;
        public static final int fragment_theme = 2131558481;
        public static final int fragment_video = 2131558482;
        public static final int fragment_viewpager = 2131558483;
        public static final int general_decor = 2131558484;
        public static final int gnt_native_ad_2024 = 2131558485;
        public static final int gnt_native_ad_minimal_2024 = 2131558486;
        public static final int gnt_native_ad_small_2024 = 2131558487;
        public static final int icon_dropdown_preference = 2131558488;
        public static final int icon_seekbar_preference = 2131558489;
        public static final int icon_switch_preference = 2131558490;
        public static final int item_playlist_view = 2131558494;
        public static final int language_card_design = 2131558495;
        public static final int lyrics = 2131558496;
        public static final int playlist_bottom_sheet = 2131558573;
        public static final int playlist_dialog_layout = 2131558574;
        public static final int popup_exit_dialog = 2131558575;
        public static final int preference_material_switch = 2131558586;
        public static final int songslist_dialog_layout = 2131558597;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131689472;
        public static final int home_menu = 2131689473;
        public static final int more_menu = 2131689474;
        public static final int more_menu_less = 2131689475;
        public static final int more_menu_playlist_song = 2131689476;
        public static final int nav_graph = 2131689477;
        public static final int navigation_menu = 2131689478;
        public static final int sort_menu = 2131689479;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_foreground = 2131755009;
        public static final int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131820544;

        private navigation() {
        }
    }

    public static final class plurals {
        public static final int albums = 2131886080;
        public static final int artists = 2131886081;
        public static final int items = 2131886082;
        public static final int playlists = 2131886084;
        public static final int songs = 2131886085;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int ad_loading = 2131951616;
        public static final int splash_anim = 2131951620;
        public static final int this_action_may_animation = 2131951621;

        private raw() {
        }
    }

    public static final class string {
        public static final int Advertisement = 2132017152;
        public static final int about = 2132017180;
        public static final int action_cancel = 2132017181;
        public static final int action_new_playlist = 2132017182;
        public static final int action_tag_editor = 2132017183;
        public static final int ad = 2132017184;
        public static final int ad_is_loading = 2132017185;
        public static final int add = 2132017186;
        public static final int add_playlist_title = 2132017187;
        public static final int add_songs = 2132017188;
        public static final int add_to_playlist = 2132017189;
        public static final int added_song_count_to_playlist = 2132017190;
        public static final int admob_interstitial_id = 2132017191;
        public static final int admob_interstitial_id_start = 2132017192;
        public static final int admob_native_large_id = 2132017193;
        public static final int admob_native_small_id = 2132017194;
        public static final int adsmob_adaptive_id = 2132017195;
        public static final int adsmob_app_id = 2132017196;
        public static final int adsmob_collapsable_id = 2132017197;
        public static final int adsmob_medium_rectangle_id = 2132017198;
        public static final int adsmob_open_ad = 2132017199;
        public static final int adsmob_reward_inter_id = 2132017200;
        public static final int album = 2132017201;
        public static final int album_artist = 2132017202;
        public static final int app_name = 2132017204;
        public static final int app_name1 = 2132017205;
        public static final int app_name_full = 2132017206;
        public static final int apply_theme = 2132017208;
        public static final int artist = 2132017209;
        public static final int auto_renewel = 2132017211;
        public static final int cancel = 2132017225;
        public static final int cancel_anytime = 2132017226;
        public static final int categories = 2132017227;
        public static final int category_albums = 2132017228;
        public static final int category_artists = 2132017229;
        public static final int category_dates = 2132017230;
        public static final int category_genres = 2132017231;
        public static final int category_playlists = 2132017232;
        public static final int category_songs = 2132017233;
        public static final int check_for_updates = 2132017237;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017239;
        public static final int compact_list = 2132017258;
        public static final int composer = 2132017259;
        public static final int confirm = 2132017260;
        public static final int could_not_scan_files = 2132017263;
        public static final int could_not_write_tags_to_file = 2132017264;
        public static final int create_action = 2132017265;
        public static final int create_new = 2132017266;
        public static final int dark = 2132017267;
        public static final int default_time = 2132017269;
        public static final int delete = 2132017270;
        public static final int delete_playlist = 2132017271;
        public static final int delete_playlist_title = 2132017272;
        public static final int delete_playlist_x = 2132017273;
        public static final int delete_playlists_title = 2132017274;
        public static final int delete_x_playlists = 2132017275;
        public static final int deletion_was_not_successful = 2132017276;
        public static final int details = 2132017277;
        public static final int dialog_album = 2132017278;
        public static final int dialog_album_artist = 2132017279;
        public static final int dialog_artist = 2132017280;
        public static final int dialog_disc_number = 2132017281;
        public static final int dialog_duration = 2132017282;
        public static final int dialog_genre = 2132017283;
        public static final int dialog_information = 2132017284;
        public static final int dialog_mime = 2132017285;
        public static final int dialog_path = 2132017286;
        public static final int dialog_title = 2132017287;
        public static final int dialog_track_number = 2132017288;
        public static final int dialog_year = 2132017289;
        public static final int disc = 2132017290;
        public static final int disc_hint = 2132017291;
        public static final int dismiss = 2132017292;
        public static final int do_you_want_to_exit = 2132017293;
        public static final int edit_tags = 2132017294;
        public static final int enter_new_name = 2132017295;
        public static final int equalizer = 2132017297;
        public static final int equalizer_not_found = 2132017298;
        public static final int error_load_failed = 2132017301;
        public static final int exit = 2132017302;
        public static final int failed_to_add_songs_to = 2132017316;
        public static final int failed_to_remove_song_from_playlist = 2132017317;
        public static final int features = 2132017322;
        public static final int file_deleted_successfully = 2132017323;
        public static final int filesystem = 2132017324;
        public static final int folders = 2132017325;
        public static final int follow_system = 2132017326;
        public static final int gcm_defaultSenderId = 2132017327;
        public static final int general_settings = 2132017328;
        public static final int genre = 2132017329;
        public static final int get_access_to_premium_content = 2132017330;
        public static final int get_premium = 2132017331;
        public static final int go_to_album = 2132017332;
        public static final int go_to_artist = 2132017333;
        public static final int google_api_key = 2132017334;
        public static final int google_app_id = 2132017335;
        public static final int google_crash_reporting_api_key = 2132017336;
        public static final int google_storage_bucket = 2132017337;
        public static final int grid = 2132017338;
        public static final int hello_blank_fragment = 2132017339;
        public static final int home_menu_about = 2132017341;
        public static final int home_menu_equalizer = 2132017342;
        public static final int home_menu_refresh = 2132017343;
        public static final int home_menu_search = 2132017344;
        public static final int home_menu_settings = 2132017345;
        public static final int home_menu_shuffle = 2132017346;
        public static final int indicator = 2132017348;
        public static final int languages = 2132017350;
        public static final int layout = 2132017351;
        public static final int light = 2132017352;
        public static final int list = 2132017353;
        public static final int lyrics = 2132017354;
        public static final int month = 2132017399;
        public static final int more_apps = 2132017400;
        public static final int more_upcoming_apps = 2132017401;
        public static final int music_format_not_supported = 2132017464;
        public static final int music_player = 2132017465;
        public static final int name = 2132017466;
        public static final int natural_order = 2132017470;
        public static final int no_ads = 2132017473;
        public static final int no_albums_found = 2132017474;
        public static final int no_artists_found = 2132017475;
        public static final int no_dates_result_found = 2132017476;
        public static final int no_genre_found = 2132017477;
        public static final int no_lyric_found = 2132017478;
        public static final int no_playlist_found = 2132017479;
        public static final int no_playlists_found = 2132017480;
        public static final int no_songs_found = 2132017481;
        public static final int now_playing = 2132017486;
        public static final int ok = 2132017495;
        public static final int operations = 2132017496;
        public static final int order_az = 2132017497;
        public static final int order_za = 2132017498;
        public static final int pick_from_local_storage = 2132017504;
        public static final int play = 2132017505;
        public static final int play_next = 2132017506;
        public static final int player_crashed = 2132017507;
        public static final int playlist = 2132017508;
        public static final int playlist_created_successfully = 2132017509;
        public static final int playlist_favourite = 2132017510;
        public static final int playlist_name = 2132017511;
        public static final int playlist_name_empty = 2132017512;
        public static final int playlist_not_found = 2132017513;
        public static final int please_check_your_internet_connection = 2132017514;
        public static final int please_select_at_least_one_song = 2132017515;
        public static final int popular = 2132017516;
        public static final int privacy_policy = 2132017518;
        public static final int project_id = 2132017519;
        public static final int rate_us = 2132017520;
        public static final int recently_added = 2132017521;
        public static final int refreshed_songs = 2132017522;
        public static final int remove_action = 2132017523;
        public static final int remove_ads_product_id_monthly = 2132017524;
        public static final int remove_ads_product_id_weekly = 2132017525;
        public static final int remove_ads_product_id_yearly = 2132017526;
        public static final int remove_cover = 2132017527;
        public static final int remove_from_playlist = 2132017528;
        public static final int remove_song_from_playlist_title = 2132017529;
        public static final int remove_song_x_from_playlist = 2132017530;
        public static final int remove_songs_from_playlist_title = 2132017531;
        public static final int remove_x_songs_from_playlist = 2132017532;
        public static final int rename_failed = 2132017533;
        public static final int rename_playlist = 2132017534;
        public static final int rename_song = 2132017535;
        public static final int rename_success = 2132017536;
        public static final int rename_to = 2132017537;
        public static final int repeat_mode = 2132017538;
        public static final int ringtone_set = 2132017539;
        public static final int save = 2132017547;
        public static final int scan_file_from_folder = 2132017548;
        public static final int scanned_files = 2132017549;
        public static final int search = 2132017550;
        public static final int search_songs_here = 2132017552;
        public static final int selected = 2132017556;
        public static final int set_as_ringtone = 2132017557;
        public static final int settings = 2132017558;
        public static final int settings_about = 2132017559;
        public static final int settings_about_app = 2132017560;
        public static final int settings_album_round_corner = 2132017561;
        public static final int settings_album_round_corner_summary = 2132017562;
        public static final int settings_app_name = 2132017563;
        public static final int settings_app_theme = 2132017564;
        public static final int settings_appearance_summary = 2132017565;
        public static final int settings_apperance_application = 2132017566;
        public static final int settings_audio = 2132017567;
        public static final int settings_behavior_summary = 2132017568;
        public static final int settings_blacklist = 2132017569;
        public static final int settings_blacklist_folder = 2132017570;
        public static final int settings_blacklist_folder_summary = 2132017571;
        public static final int settings_category_appearance = 2132017572;
        public static final int settings_category_behavior = 2132017573;
        public static final int settings_category_info = 2132017574;
        public static final int settings_category_links = 2132017575;
        public static final int settings_color_accuracy = 2132017576;
        public static final int settings_color_accuracy_summary = 2132017577;
        public static final int settings_content_based_color = 2132017578;
        public static final int settings_content_based_color_summary = 2132017579;
        public static final int settings_contributors = 2132017580;
        public static final int settings_customization = 2132017581;
        public static final int settings_customization_summary = 2132017582;
        public static final int settings_default_progress_bar = 2132017583;
        public static final int settings_default_progress_bar_summary = 2132017584;
        public static final int settings_experimental = 2132017585;
        public static final int settings_experimental_settings = 2132017586;
        public static final int settings_experimental_settings_summary = 2132017587;
        public static final int settings_float_output = 2132017588;
        public static final int settings_float_output_summary = 2132017589;
        public static final int settings_hardware_acceleration = 2132017590;
        public static final int settings_hardware_acceleration_summary = 2132017591;
        public static final int settings_library = 2132017592;
        public static final int settings_library_summary = 2132017593;
        public static final int settings_lyric = 2132017594;
        public static final int settings_lyrics_bold = 2132017595;
        public static final int settings_lyrics_bold_summary = 2132017596;
        public static final int settings_lyrics_center = 2132017597;
        public static final int settings_lyrics_center_summary = 2132017598;
        public static final int settings_lyrics_configuration = 2132017599;
        public static final int settings_lyrics_configuration_summary = 2132017600;
        public static final int settings_mediastore_filter = 2132017601;
        public static final int settings_mediastore_filter_summary = 2132017602;
        public static final int settings_oled = 2132017603;
        public static final int settings_oled_summary = 2132017604;
        public static final int settings_package_type = 2132017605;
        public static final int settings_play_on_launch = 2132017606;
        public static final int settings_play_on_launch_summary = 2132017607;
        public static final int settings_player_options = 2132017608;
        public static final int settings_player_options_summary = 2132017609;
        public static final int settings_player_ui = 2132017610;
        public static final int settings_player_ui_summary = 2132017611;
        public static final int settings_privacy = 2132017612;
        public static final int settings_repository = 2132017613;
        public static final int settings_skip_silence = 2132017614;
        public static final int settings_skip_silence_summary = 2132017615;
        public static final int settings_title_bold = 2132017616;
        public static final int settings_title_bold_summary = 2132017617;
        public static final int settings_title_center = 2132017618;
        public static final int settings_title_center_summary = 2132017619;
        public static final int settings_version = 2132017620;
        public static final int share = 2132017621;
        public static final int shuffle = 2132017622;
        public static final int sleep_timer = 2132017625;
        public static final int song = 2132017626;
        public static final int song_already_exists_in = 2132017627;
        public static final int song_removed_from_playlist = 2132017628;
        public static final int song_title = 2132017629;
        public static final int songs_added_to_playlist = 2132017630;
        public static final int sort_by = 2132017631;
        public static final int sort_by_add_date = 2132017632;
        public static final int sort_by_album = 2132017633;
        public static final int sort_by_artist = 2132017634;
        public static final int sort_by_date = 2132017635;
        public static final int sort_by_duration = 2132017636;
        public static final int sort_by_modified_date = 2132017637;
        public static final int sort_by_name = 2132017638;
        public static final int sort_by_size = 2132017639;
        public static final int sort_by_title = 2132017640;
        public static final int terms_of_use = 2132017643;
        public static final int themes = 2132017644;
        public static final int this_action_may_contain_ads = 2132017645;
        public static final int track_hint = 2132017646;
        public static final int transition_album_art = 2132017647;
        public static final int transition_album_name = 2132017648;
        public static final int transition_album_text = 2132017649;
        public static final int transition_artist_image = 2132017650;
        public static final int transition_artist_name = 2132017651;
        public static final int transition_artist_text = 2132017652;
        public static final int transition_lyrics = 2132017653;
        public static final int transition_user_image = 2132017654;
        public static final int unable_to_find_market_app = 2132017655;
        public static final int unknown_album = 2132017656;
        public static final int unknown_artist = 2132017657;
        public static final int unknown_genre = 2132017658;
        public static final int unknown_playlist = 2132017659;
        public static final int unknown_title = 2132017660;
        public static final int unknown_version = 2132017661;
        public static final int unknown_year = 2132017662;
        public static final int update_image = 2132017663;
        public static final int upgrade_to_pro_plan_to_get_exclusive_features = 2132017664;
        public static final int upper_folder = 2132017665;
        public static final int week = 2132017669;
        public static final int year = 2132017670;
        public static final int yearr = 2132017671;

        private string() {
        }
    }

    public static final class style {
        public static final int AdTheme = 2132082688;
        public static final int Base_Theme_Music = 2132082809;
        public static final int Base_Theme_Music_Splash = 2132082810;
        public static final int BottomPlayerCornerShape = 2132082979;
        public static final int BottomPlayerSheetStyle = 2132082980;
        public static final int BottomSheetStyle = 2132082981;
        public static final int BottomSheetStyleSort = 2132082982;
        public static final int BottomSheetTheme = 2132082983;
        public static final int BottomSheetThemeSort = 2132082984;
        public static final int CustomAlertDialogItem = 2132082988;
        public static final int CustomAlertDialogTitle = 2132082989;
        public static final int CustomCheckbox02 = 2132082990;
        public static final int CustomEditTextStyle = 2132082991;
        public static final int CustomMaterialAlertDialog = 2132082992;
        public static final int MaterialAlertDialogTheme = 2132083028;
        public static final int MediaPlayer_ProgressBar = 2132083029;
        public static final int ModalBottomSheetDialog = 2132083030;
        public static final int SubHeaderAppearance = 2132083155;
        public static final int TabTextAppearance = 2132083156;
        public static final int TextAppearance_App_BodyLarge = 2132083157;
        public static final int TextViewHeadline6 = 2132083283;
        public static final int TextViewNormal = 2132083284;
        public static final int ThemeOverlay_App_BottomSheetDialog = 2132083390;
        public static final int Theme_Music = 2132083388;
        public static final int Toolbar = 2132083505;
        public static final int ToolbarTextAppearanceNormal = 2132083506;
        public static final int V23_Theme_Music = 2132083507;
        public static final int V27_Theme_Music = 2132083508;
        public static final int V29_Theme_Music = 2132083509;
        public static final int toolbar_text = 2132083887;

        private style() {
        }
    }

    public static final class styleable {
        public static final int NetworkImageView_url_link = 0;
        public static final int TemplateView_gnt_template_type = 0;
        public static final int[] NetworkImageView = {R.attr.url_link};
        public static final int[] TemplateView = {R.attr.gnt_template_type};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213762;
        public static final int filepaths = 2132213763;

        private xml() {
        }
    }

    private R() {
    }
}
