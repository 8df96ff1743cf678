package com.zenvatro.module_record_note;

/**  Application resources	**/
public final class R {
    private R() {}

    public static final class attr {
        /** @see #MyActionBar_action_bar_background */
        public static int action_bar_background = 2130968615;

        /** @see #MyActionBar_barlefticon */
        public static int barlefticon = 2130968709;

        /** @see #MyActionBar_batTitle */
        public static int batTitle = 2130968714;

        /** @see #MyActionBar_righticon */
        public static int righticon = 2130969967;

        /** @see #MyActionBar_rightmenuname */
        public static int rightmenuname = 2130969968;

        /** @see #MyActionBar_rightmenuname_color */
        public static int rightmenuname_color = 2130969969;

        /** @see #MyActionBar_show_left_icon */
        public static int show_left_icon = 2130970221;

        /** @see #MyActionBar_title_color */
        public static int title_color = 2130970496;

        private attr() {}
    }

    public static final class drawable {
        public static int common_tips_dialog_bg = 2131230969;

        public static int custom_progress_dialog_content_bg = 2131230971;

        public static int icon_no_data_img = 2131231196;

        public static int icon_red_circle_progress = 2131231199;

        public static int red_circle_pbar = 2131231643;

        public static int shape_black_circle_bg = 2131231659;

        public static int shape_img_load_error_drawable = 2131231675;

        public static int shape_list_bg = 2131231676;

        public static int shape_more_action_dialog_bg = 2131231677;

        private drawable() {}
    }

    public static final class mipmap {
        public static int aa_icon_fh_record = 2131755086;

        public static int aa_icon_ksly = 2131755087;

        public static int aa_icon_kslyss = 2131755088;

        public static int aa_icon_lyz = 2131755089;

        public static int base_fanhui = 2131755099;

        public static int icon_start_record = 2131755162;

        public static int icon_stop_record = 2131755163;

        public static int icon_tab_back = 2131755164;

        public static int icon_wzsb = 2131755169;

        public static int lyz_lyzss = 2131755194;

        public static int record_aa_icon_gd = 2131755326;

        public static int record_aa_icon_yy = 2131755327;

        private mipmap() {}
    }

    public static final class id {
        public static int action_bar_container = 2131361856;

        public static int back_close = 2131361924;

        public static int bottomContainer = 2131361941;

        public static int infoContainer = 2131362349;

        public static int ivBack = 2131362384;

        public static int ivStartRecord = 2131362409;

        public static int lvActionView = 2131363176;

        public static int myActionBar = 2131363257;

        public static int normalBar = 2131363284;

        public static int right_img_btn = 2131363451;

        public static int right_text_btn = 2131363454;

        public static int rvNoteListView = 2131363488;

        public static int tvActionName = 2131363741;

        public static int tvCancel = 2131363746;

        public static int tvConfirm = 2131363749;

        public static int tvContent = 2131363750;

        public static int tvCountDown = 2131363752;

        public static int tvDuration = 2131363760;

        public static int tvEtResult = 2131363761;

        public static int tvMimeType = 2131363765;

        public static int tvNoteCount = 2131363768;

        public static int tvNoteName = 2131363769;

        public static int tvNoteTime = 2131363770;

        public static int tvProgress = 2131363778;

        public static int tvRecordTime = 2131363780;

        public static int tvRecordTips = 2131363781;

        public static int tvSaveRecord = 2131363784;

        public static int tvSize = 2131363797;

        public static int tvTips = 2131363800;

        public static int tvTitle = 2131363803;

        public static int tv_action_title = 2131363808;

        public static int viewContainer = 2131363974;

        public static int waveView = 2131363990;

        public static int wzsb = 2131364006;

        private id() {}
    }

    public static final class layout {
        public static int activity_record_list = 2131558492;

        public static int activity_record_note_list = 2131558493;

        public static int activity_record_to_word = 2131558494;

        public static int activity_record_to_word_list = 2131558495;

        public static int activity_start_record = 2131558501;

        public static int activity_start_records = 2131558502;

        public static int base_action_bar_layout = 2131558527;

        public static int custom_action_bar_layout = 2131558543;

        public static int custom_progress_dialog_layout = 2131558545;

        public static int dialog_common_tips_layout = 2131558562;

        public static int dialog_more_action_layout = 2131558568;

        public static int item_more_action_layout = 2131558664;

        public static int item_re_list_layout = 2131558667;

        public static int item_record_list_layout = 2131558668;

        public static int item_record_to_word_list_layout = 2131558669;

        private layout() {}
    }

    public static final class style {
        public static int StyleBaseDialog = 2132017664;

        private style() {}
    }

    public static final class string {
        public static int app_name = 2131951644;

        public static int permission_tips = 2131952007;

        private string() {}
    }

    public static final class styleable {
        public static int MyActionBar_action_bar_background = 0;

        public static int MyActionBar_barlefticon = 1;

        public static int MyActionBar_batTitle = 2;

        public static int MyActionBar_righticon = 3;

        public static int MyActionBar_rightmenuname = 4;

        public static int MyActionBar_rightmenuname_color = 5;

        public static int MyActionBar_show_left_icon = 6;

        public static int MyActionBar_title_color = 7;

        public static int[] MyActionBar = {
            2130968615, 2130968709, 2130968714, 2130969967,
            2130969968, 2130969969, 2130970221, 2130970496
        };

        private styleable() {}
    }
}
