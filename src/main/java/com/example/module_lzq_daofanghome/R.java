package com.example.module_lzq_daofanghome;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131099697;

    public static int white = 2131100804;
  }

  public static final class drawable {
    private drawable() {}

    public static int audobg = 2131230854;

    public static int baocunbg = 2131230869;

    public static int bdbg = 2131230898;

    public static int bsbg = 2131230913;

    public static int hanjuhomebg = 2131231107;

    public static int ic_launcher_background = 2131231156;

    public static int ic_launcher_foreground = 2131231157;

    public static int item_1bg = 2131231207;

    public static int mediopalybg = 2131231443;

    public static int playbg = 2131231516;

    public static int thumb_circle = 2131231688;
  }

  public static final class id {
    private id() {}

    public static int bannerContainer = 2131361925;

    public static int et_yinpinbianjitwo = 2131362160;

    public static int fl_bianshen = 2131362253;

    public static int informationFlowContainer = 2131362350;

    public static int iv_bianshen_back = 2131362415;

    public static int iv_daofanghome_bianshen = 2131362418;

    public static int iv_daofanghome_daofang = 2131362419;

    public static int iv_daofanghome_hebing = 2131362420;

    public static int iv_daofanghome_shipinbianji = 2131362421;

    public static int iv_daofanghome_tiqu = 2131362422;

    public static int iv_daofanghome_yinpinbianji = 2131362423;

    public static int iv_daofanghome_yinpinluyin = 2131362424;

    public static int iv_daofanghome_yinpinxc = 2131362425;

    public static int iv_daofanghome_yuyinbeiwanglu = 2131362426;

    public static int iv_daofanghome_zhuanhuan = 2131362427;

    public static int iv_itembianshen_icon = 2131362452;

    public static int iv_itembianshen_isicon = 2131362453;

    public static int iv_itemjilu_fenxiang = 2131362455;

    public static int iv_itemjilu_lingsheng = 2131362456;

    public static int iv_itemjilu_shiting = 2131362457;

    public static int iv_itemsong_icon = 2131362458;

    public static int iv_jilu_nodata = 2131362460;

    public static int iv_medioplay_back = 2131362461;

    public static int iv_songplay_back = 2131362473;

    public static int iv_songplayicon2 = 2131362475;

    public static int iv_yinp_back = 2131362487;

    public static int iv_yinpinbianjitwo_bc = 2131362489;

    public static int iv_yinpinbianjitwo_bf = 2131362490;

    public static int iv_yinpinbianjitwo_fx = 2131362491;

    public static int iv_yinpinbianjitwo_qc = 2131362492;

    public static int iv_yinpinbiantwo_2 = 2131362493;

    public static int iv_zhendonghome_zhendong = 2131362494;

    public static int ll_audiobg = 2131363145;

    public static int ll_audotools_boom = 2131363147;

    public static int ll_daofanghome1 = 2131363150;

    public static int ll_zhuanhuanloding = 2131363158;

    public static int main = 2131363179;

    public static int rl_bianshentwo_top = 2131363457;

    public static int rl_bottom = 2131363458;

    public static int rl_item1 = 2131363460;

    public static int rl_medioplay_baocun = 2131363463;

    public static int rl_medioplay_bofang = 2131363464;

    public static int rlcv_jilu = 2131363473;

    public static int rlcv_yinp = 2131363474;

    public static int rlcv_yinpinbianji = 2131363475;

    public static int seekBar_zhendong = 2131363531;

    public static int tv_audotools_name = 2131363824;

    public static int tv_audotools_qd = 2131363826;

    public static int tv_audotools_qx = 2131363828;

    public static int tv_audotools_zhuanhuan = 2131363830;

    public static int tv_audotoolstypename = 2131363832;

    public static int tv_itembianshen_name = 2131363859;

    public static int tv_itemjilu_date = 2131363862;

    public static int tv_itemjilu_name = 2131363863;

    public static int tv_itemsong_name = 2131363864;

    public static int tv_itemsong_number = 2131363866;

    public static int tv_itemsong_sing = 2131363867;

    public static int tv_mediaplay_zhuanhuan = 2131363873;

    public static int tv_play = 2131363881;

    public static int tv_singname = 2131363888;

    public static int tv_songname = 2131363890;

    public static int tv_songplay_name = 2131363891;

    public static int tv_stop = 2131363895;

    public static int tv_wancheng = 2131363912;

    public static int tv_zhuanhuannumber = 2131363920;
  }

  public static final class layout {
    private layout() {}

    public static int activity_audio_layout = 2131558445;

    public static int activity_audotools_layout = 2131558447;

    public static int activity_bianshen_layout = 2131558449;

    public static int activity_main = 2131558481;

    public static int activity_medioplay_layout = 2131558483;

    public static int activity_songplay_layout = 2131558497;

    public static int fragment_daofanghome_layout = 2131558607;

    public static int fragment_jilu_layout = 2131558619;

    public static int fragment_yinpinbianjitwo_layout = 2131558631;

    public static int item_bianshenqi_layout = 2131558637;

    public static int item_jilu_layout = 2131558660;

    public static int item_yinp_layout = 2131558676;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int a_bf_1 = 2131755008;

    public static int a_bsq_1 = 2131755009;

    public static int a_bsq_10 = 2131755010;

    public static int a_bsq_11 = 2131755011;

    public static int a_bsq_12 = 2131755012;

    public static int a_bsq_13 = 2131755013;

    public static int a_bsq_2 = 2131755014;

    public static int a_bsq_4 = 2131755015;

    public static int a_bsq_5 = 2131755016;

    public static int a_bsq_6 = 2131755017;

    public static int a_bsq_7 = 2131755018;

    public static int a_bsq_8 = 2131755019;

    public static int a_bsq_9 = 2131755020;

    public static int a_bsq_ban_2 = 2131755021;

    public static int a_lcgl_ban_1 = 2131755024;

    public static int a_shouye_ban_6_1 = 2131755025;

    public static int a_sy_1 = 2131755026;

    public static int a_sy_10 = 2131755027;

    public static int a_sy_11 = 2131755028;

    public static int a_sy_12 = 2131755029;

    public static int a_sy_13 = 2131755030;

    public static int a_sy_2 = 2131755031;

    public static int a_sy_3 = 2131755032;

    public static int a_sy_4 = 2131755033;

    public static int a_sy_5 = 2131755034;

    public static int a_sy_6 = 2131755035;

    public static int a_sy_7 = 2131755036;

    public static int a_sy_8 = 2131755037;

    public static int a_sy_9 = 2131755038;

    public static int a_yptj_1 = 2131755063;

    public static int a_zp_1 = 2131755078;

    public static int a_zp_10 = 2131755079;

    public static int a_zp_11 = 2131755080;

    public static int a_zp_12 = 2131755081;

    public static int a_zp_2 = 2131755082;

    public static int a_zp_8 = 2131755083;

    public static int a_zp_9 = 2131755084;

    public static int geciicon_1 = 2131755122;

    public static int geshouicon = 2131755123;

    public static int ic_launcher = 2131755131;

    public static int ic_launcher_round = 2131755132;

    public static int ica_shouye_ban_11 = 2131755134;

    public static int ica_shouye_ban_13 = 2131755135;

    public static int ica_shouye_ban_15 = 2131755136;

    public static int ica_shouye_ban_17 = 2131755137;

    public static int ica_shouye_ban_5 = 2131755138;

    public static int ica_shouye_ban_9 = 2131755139;

    public static int mac_icon = 2131755195;

    public static int renshengicon = 2131755328;

    public static int zanting = 2131755345;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131951644;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_TmpV4 = 2132017278;

    public static int Theme_TmpV4 = 2132017901;
  }
}
