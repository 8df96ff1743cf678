package com.cyredex.module_first;

@SuppressWarnings("all")
public final class R {
    private R() {
    }

    public static final class anim {
        public static int music_rotate_anim1 = 2130772076;

        private anim() {
        }
    }

    public static final class array {
        public static int markArray = 2130903042;

        private array() {
        }
    }

    public static final class attr {
        public static int cellMode = 2130968870;
        public static int cells = 2130968871;
        public static int hintBGHeight = 2130969330;
        public static int hintBGPadding = 2130969331;
        public static int hintBGWith = 2130969332;
        public static int lineColorEdge = 2130969614;
        public static int lineColorSelected = 2130969615;
        public static int loadingView = 2130969637;
        public static int markTextArray = 2130969670;
        public static int max = 2130969718;
        public static int min = 2130969737;
        public static int progressHintMode = 2130969913;
        public static int progressHintResId = 2130969914;
        public static int reserve = 2130969948;
        public static int seekBarHeight = 2130970151;
        public static int seekBarMode = 2130970152;
        public static int textPadding = 2130970409;
        public static int textSize = 2130970412;
        public static int thumbPrimaryColor = 2130970427;
        public static int thumbResId = 2130970429;
        public static int thumbSecondaryColor = 2130970430;
        public static int thumbSize = 2130970432;

        private attr() {
        }
    }

    public static final class color {
        public static int bccolo0 = 2131099692;
        public static int bccolo1 = 2131099693;
        public static int bccolo2 = 2131099694;
        public static int bccolo4 = 2131099695;
        public static int bccolo5 = 2131099696;
        public static int blue_light = 2131099712;
        public static int colo_w = 2131099728;
        public static int colorAccent = 2131099729;
        public static int colorPrimary = 2131099735;
        public static int colorPrimaryDark = 2131099736;
        public static int colorSeekBarDefault = 2131099740;
        public static int grid_line = 2131099868;
        public static int home_bar_text_normal = 2131099872;
        public static int home_bar_text_push = 2131099873;
        public static int playback_indicator = 2131100599;
        public static int red_light = 2131100668;
        public static int selection_border = 2131100686;
        public static int textnormal = 2131100709;
        public static int timecode = 2131100710;
        public static int timecode_shadow = 2131100711;
        public static int type_bkgnd_alarm = 2131100792;
        public static int type_bkgnd_music = 2131100793;
        public static int type_bkgnd_notification = 2131100794;
        public static int type_bkgnd_ringtone = 2131100795;
        public static int type_bkgnd_unsupported = 2131100796;
        public static int waveform_selected = 2131100801;
        public static int waveform_unselected = 2131100802;
        public static int waveform_unselected_bkgnd_overlay = 2131100803;

        private color() {
        }
    }

    public static final class dimen {
        public static int dp_7 = 2131165347;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int first_shape1 = 2131231103;
        public static int first_shape2 = 2131231104;
        public static int first_shape3 = 2131231105;
        public static int itjs_seek_bar = 2131231208;
        public static int itjs_seek_bar_thumb2 = 2131231209;
        public static int progress_hint_bg = 2131231518;
        public static int speed_container_bg = 2131231682;
        public static int speed_save_bg = 2131231683;
        public static int speed_seek_text_bg = 2131231684;
        public static int speed_seekbar_bar = 2131231685;
        public static int speed_seekbar_bg = 2131231686;

        private drawable() {
        }
    }

    public static final class id {
        public static int LinearLayout1 = 2131361801;
        public static int alwaysHide = 2131361883;
        public static int alwaysShow = 2131361884;
        public static int audioDuration = 2131361897;
        public static int audio_name = 2131361898;
        public static int bannerContainer = 2131361925;
        public static int bar2 = 2131361927;
        public static int button3 = 2131361997;
        public static int catere = 2131362018;
        public static int constraintLayout = 2131362056;
        public static int convert_add = 2131362065;
        public static int convert_format_list = 2131362066;
        public static int convert_list = 2131362067;
        public static int convert_start = 2131362068;
        public static int customs_tb_title = 2131362081;
        public static int dateTime = 2131362086;
        public static int defaultMode = 2131362092;
        public static int extract_play = 2131362215;
        public static int extract_save = 2131362216;
        public static int extract_seekBar = 2131362217;
        public static int extract_time_end = 2131362218;
        public static int extract_time_start = 2131362219;
        public static int fileSize = 2131362224;
        public static int file_list = 2131362225;
        public static int first_convert = 2131362235;
        public static int first_edit = 2131362236;
        public static int first_extract = 2131362237;
        public static int first_montage = 2131362239;
        public static int first_speed = 2131362240;
        public static int hp_ypjj_ping_jie_save = 2131362308;
        public static int hp_ypjj_ti_qu_name = 2131362309;
        public static int hp_ypjj_ti_qu_play = 2131362310;
        public static int hp_ypjj_ti_qu_play_img = 2131362311;
        public static int hp_ypjj_ti_qu_save = 2131362313;
        public static int hp_ypjj_ti_qu_seekBar = 2131362314;
        public static int hp_ypjj_ti_qu_size = 2131362315;
        public static int hp_ypjj_ti_qu_time1 = 2131362316;
        public static int hp_ypjj_ti_qu_time2 = 2131362317;
        public static int icon1_bt_iv = 2131362323;
        public static int icon2_bt_iv = 2131362324;
        public static int imageView = 2131362330;
        public static int isplay = 2131362356;
        public static int item_chunk_rm = 2131362364;
        public static int item_ge_shi_ll = 2131362372;
        public static int item_sleep_img = 2131362375;
        public static int item_sleep_img2 = 2131362376;
        public static int item_sleep_layout2 = 2131362377;
        public static int item_sleep_layout3 = 2131362378;
        public static int item_sleep_tv = 2131362379;
        public static int item_sleep_tv2 = 2131362380;
        public static int item_sleep_tv3 = 2131362381;
        public static int itemtx = 2131362383;
        public static int member = 2131363215;
        public static int montage_img = 2131363223;
        public static int montage_list = 2131363224;
        public static int name = 2131363258;
        public static int number = 2131363298;
        public static int other = 2131363323;
        public static int play_btn = 2131363367;
        public static int playerControlView = 2131363369;
        public static int progressBar = 2131363388;
        public static int range = 2131363417;
        public static int return_tb = 2131363444;
        public static int sakker = 2131363504;
        public static int seekbar2 = 2131363533;
        public static int single = 2131363563;
        public static int sleep_details_list = 2131363566;
        public static int sleep_layout = 2131363567;
        public static int sleep_list = 2131363568;
        public static int speed_save = 2131363583;
        public static int speed_text = 2131363584;
        public static int speedbar = 2131363585;
        public static int textView = 2131363664;
        public static int textView4 = 2131363666;
        public static int textView6 = 2131363668;
        public static int title = 2131363686;
        public static int toed1 = 2131363696;
        public static int toed2 = 2131363697;
        public static int tv_back = 2131363834;
        public static int unitText = 2131363945;
        public static int wavesfv = 2131363991;
        public static int waveview = 2131363992;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_edit = 2131558454;
        public static int activity_music_conver = 2131558484;
        public static int activity_music_extract = 2131558485;
        public static int activity_music_montage = 2131558486;
        public static int activity_play = 2131558490;
        public static int activity_sleep = 2131558496;
        public static int activity_speed = 2131558499;
        public static int activity_speed_select = 2131558500;
        public static int fragment_file = 2131558609;
        public static int fragment_first = 2131558611;
        public static int fragment_sleep = 2131558626;
        public static int item_convert = 2131558642;
        public static int item_details_sleep = 2131558643;
        public static int item_file = 2131558646;
        public static int item_format = 2131558647;
        public static int item_montage = 2131558663;
        public static int item_sleep = 2131558674;
        public static int loading = 2131558853;
        public static int player_exo = 2131558952;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int module_first_img1 = 2131755196;
        public static int module_first_img10 = 2131755197;
        public static int module_first_img12 = 2131755198;
        public static int module_first_img13 = 2131755199;
        public static int module_first_img14 = 2131755200;
        public static int module_first_img15 = 2131755201;
        public static int module_first_img16 = 2131755202;
        public static int module_first_img17 = 2131755203;
        public static int module_first_img18 = 2131755204;
        public static int module_first_img2 = 2131755205;
        public static int module_first_img3 = 2131755206;
        public static int module_first_img4 = 2131755207;
        public static int module_first_img5 = 2131755208;
        public static int module_first_img6 = 2131755209;
        public static int module_first_img7 = 2131755210;
        public static int module_first_img8 = 2131755211;
        public static int module_first_img9 = 2131755212;
        public static int module_video_ring_img10 = 2131755314;
        public static int module_video_ring_img10_1 = 2131755315;
        public static int module_video_ring_img11 = 2131755316;
        public static int module_video_ring_img11_1 = 2131755317;
        public static int module_video_ring_img12 = 2131755318;
        public static int module_video_ring_img12_1 = 2131755319;
        public static int module_video_ring_img7 = 2131755320;
        public static int module_video_ring_img8 = 2131755321;
        public static int module_video_ring_img9 = 2131755322;
        public static int module_video_ring_img9_1 = 2131755323;
        public static int ypbs_music_img = 2131755341;
        public static int ypbs_play_btn_icon = 2131755342;
        public static int ypbs_zt_btn_icon = 2131755343;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131951644;
        public static int hello_blank_fragment = 2131951784;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2132017167;
        public static int SpeedSeekbar = 2132017662;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] LoadLayout = new int[]{R.attr.loadingView};
        public static int LoadLayout_loadingView = 0;
        public static int RangeSeekBar_cellMode = 0;
        public static int RangeSeekBar_cells = 1;
        public static int RangeSeekBar_hintBGHeight = 2;
        public static int RangeSeekBar_hintBGPadding = 3;
        public static int RangeSeekBar_hintBGWith = 4;
        public static int RangeSeekBar_lineColorEdge = 5;
        public static int RangeSeekBar_lineColorSelected = 6;
        public static int RangeSeekBar_markTextArray = 7;
        public static int RangeSeekBar_max = 8;
        public static int RangeSeekBar_min = 9;
        public static int RangeSeekBar_progressHintMode = 10;
        public static int RangeSeekBar_progressHintResId = 11;
        public static int RangeSeekBar_reserve = 12;
        public static int RangeSeekBar_seekBarHeight = 13;
        public static int RangeSeekBar_seekBarMode = 14;
        public static int RangeSeekBar_textPadding = 15;
        public static int RangeSeekBar_textSize = 16;
        public static int RangeSeekBar_thumbPrimaryColor = 17;
        public static int RangeSeekBar_thumbResId = 18;
        public static int RangeSeekBar_thumbSecondaryColor = 19;
        public static int RangeSeekBar_thumbSize = 20;
        public static int[] RangeSeekBar = new int[]{R.attr.cellMode, R.attr.cells, R.attr.hintBGHeight, R.attr.hintBGPadding, R.attr.hintBGWith, R.attr.lineColorEdge, R.attr.lineColorSelected, R.attr.markTextArray, R.attr.max, R.attr.min, R.attr.progressHintMode, R.attr.progressHintResId, R.attr.reserve, R.attr.seekBarHeight, R.attr.seekBarMode, R.attr.textPadding, R.attr.textSize, R.attr.thumbPrimaryColor, R.attr.thumbResId, R.attr.thumbSecondaryColor, R.attr.thumbSize};

        private styleable() {
        }
    }

}
