package com.example.module_hp_yin_pin_jian_ji;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int music_rotate_anim1 = 2130772076;

        private anim() {
        }
    }

    public static final class drawable {
        public static int hp_ypjj_adjust_seek_bar = 2131231121;
        public static int hp_ypjj_seek_bar_thumb2 = 2131231122;
        public static int hp_ypjj_yuanjiao_1 = 2131231123;
        public static int hp_ypjj_yuanjiao_2 = 2131231124;
        public static int hp_ypjj_yuanjiao_3 = 2131231125;
        public static int hp_ypjj_yuanjiao_4 = 2131231126;
        public static int hp_ypjj_yuanjiao_5 = 2131231127;

        private drawable() {
        }
    }

    public static final class id {
        public static int audioDuration = 2131361897;
        public static int bannerContainer = 2131361925;
        public static int chronometer = 2131362034;
        public static int customs_tb_title = 2131362081;
        public static int dateTime = 2131362086;
        public static int delRecord = 2131362094;
        public static int extract_bt = 2131362213;
        public static int extract_et = 2131362214;
        public static int extract_wv = 2131362220;
        public static int fileSize = 2131362224;
        public static int hp_ypjj_ge_shi_rv = 2131362305;
        public static int hp_ypjj_ping_jie_bt = 2131362306;
        public static int hp_ypjj_ping_jie_rv = 2131362307;
        public static int hp_ypjj_ping_jie_save = 2131362308;
        public static int hp_ypjj_ti_qu_name = 2131362309;
        public static int hp_ypjj_ti_qu_play = 2131362310;
        public static int hp_ypjj_ti_qu_play_img = 2131362311;
        public static int hp_ypjj_ti_qu_rm = 2131362312;
        public static int hp_ypjj_ti_qu_save = 2131362313;
        public static int hp_ypjj_ti_qu_seekBar = 2131362314;
        public static int hp_ypjj_ti_qu_size = 2131362315;
        public static int hp_ypjj_ti_qu_time1 = 2131362316;
        public static int hp_ypjj_ti_qu_time2 = 2131362317;
        public static int huan_lian_video = 2131362318;
        public static int item_chunk_rm = 2131362364;
        public static int item_ge_shi_ll = 2131362372;
        public static int name = 2131363258;
        public static int return_tb = 2131363444;
        public static int set_xz_bt = 2131363544;
        public static int set_yp_bt = 2131363545;
        public static int startOrResume = 2131363608;
        public static int startOrResumeIv = 2131363609;
        public static int stop = 2131363619;
        public static int test = 2131363653;
        public static int waveLineView = 2131363989;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_fw_sound_record = 2131558456;
        public static int activity_hp_ai_huan_lian_detail2 = 2131558460;
        public static int activity_hp_audio_extract_dis = 2131558461;
        public static int activity_hp_audio_jian_ji_main = 2131558462;
        public static int activity_hp_ypjj_bian_sheng = 2131558474;
        public static int activity_hp_ypjj_hun_yin = 2131558475;
        public static int activity_hp_ypjj_ping_jie = 2131558476;
        public static int activity_hp_ypjj_play = 2131558477;
        public static int activity_hp_ypjj_ti_qu = 2131558478;
        public static int activity_hp_ypjj_zhuan_huan = 2131558479;
        public static int fragment_hp_audio_jian_ji_main = 2131558614;
        public static int fragment_hp_audio_jian_ji_main_1 = 2131558615;
        public static int fragment_hp_audio_list = 2131558616;
        public static int item_hp_ypjj_bian_sheng_list = 2131558654;
        public static int item_hp_ypjj_ge_shi_list = 2131558655;
        public static int item_hp_ypjj_list_head = 2131558656;
        public static int item_hp_ypjj_list_list = 2131558657;
        public static int item_hp_ypjj_ping_jie_list = 2131558658;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int a_lcgl_ban_1 = 2131755024;
        public static int module_hp_yin_pin_jian_ji_img1 = 2131755231;
        public static int module_hp_yin_pin_jian_ji_img2 = 2131755232;
        public static int module_hp_yin_pin_jian_ji_img3 = 2131755233;
        public static int module_hp_yin_pin_jian_ji_img4 = 2131755234;
        public static int module_hp_yin_pin_jian_ji_img5 = 2131755235;
        public static int module_hp_yin_pin_jian_ji_img6 = 2131755236;
        public static int module_hp_yin_pin_jian_ji_img7 = 2131755237;
        public static int module_hp_yin_pin_jian_ji_img8 = 2131755238;
        public static int module_hp_ypjj_img1 = 2131755239;
        public static int module_hp_ypjj_img10 = 2131755240;
        public static int module_hp_ypjj_img11 = 2131755241;
        public static int module_hp_ypjj_img12 = 2131755242;
        public static int module_hp_ypjj_img13 = 2131755243;
        public static int module_hp_ypjj_img14 = 2131755244;
        public static int module_hp_ypjj_img15 = 2131755245;
        public static int module_hp_ypjj_img16 = 2131755246;
        public static int module_hp_ypjj_img17 = 2131755247;
        public static int module_hp_ypjj_img18 = 2131755248;
        public static int module_hp_ypjj_img19 = 2131755249;
        public static int module_hp_ypjj_img2 = 2131755250;
        public static int module_hp_ypjj_img20 = 2131755251;
        public static int module_hp_ypjj_img21 = 2131755252;
        public static int module_hp_ypjj_img22 = 2131755253;
        public static int module_hp_ypjj_img23 = 2131755254;
        public static int module_hp_ypjj_img24 = 2131755255;
        public static int module_hp_ypjj_img25 = 2131755256;
        public static int module_hp_ypjj_img26 = 2131755257;
        public static int module_hp_ypjj_img27 = 2131755258;
        public static int module_hp_ypjj_img3 = 2131755259;
        public static int module_hp_ypjj_img4 = 2131755260;
        public static int module_hp_ypjj_img5 = 2131755261;
        public static int module_hp_ypjj_img6 = 2131755262;
        public static int module_hp_ypjj_img7 = 2131755263;
        public static int module_hp_ypjj_img8 = 2131755264;
        public static int module_hp_ypjj_img9 = 2131755265;
        public static int w_back = 2131755340;

        private mipmap() {
        }
    }
}
