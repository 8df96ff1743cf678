package com.example.module_lzq_daofangthree;

public final class R {
  private R() {}

  public static final class color {
    public static int black=0x7f060031;

    public static int white=0x7f060484;

    private color() {}
  }

  public static final class drawable {
    public static int audobg=0x7f080086;

    public static int baocunbg=0x7f080095;

    public static int bdbg=0x7f0800b2;

    public static int bsbg=0x7f0800c1;

    public static int hanjuhomebg=0x7f080183;

    public static int ic_launcher_background=0x7f0801b4;

    public static int ic_launcher_foreground=0x7f0801b5;

    public static int item_1bg=0x7f0801e7;

    public static int jymorebg=0x7f0801ea;

    public static int playbg=0x7f08031c;

    public static int thumb_circle=0x7f0803c8;

    private drawable() {}
  }

  public static final class id {
    public static int bannerContainer=0x7f0a0085;

    public static int informationFlowContainer=0x7f0a022e;

    public static int iv_bianjijiaochengmore_back=0x7f0a026e;

    public static int iv_daofangthree_biandiao=0x7f0a027c;

    public static int iv_daofangthree_biansu=0x7f0a027d;

    public static int iv_daofangthree_hunyin=0x7f0a027e;

    public static int iv_daofangthree_jiaochengmore=0x7f0a027f;

    public static int iv_daofangthree_pdftoex=0x7f0a0280;

    public static int iv_daofangthree_pdftoimage=0x7f0a0281;

    public static int iv_daofangthree_wangluotiqu=0x7f0a0282;

    public static int iv_itemjiaoxue_icon=0x7f0a0296;

    public static int iv_itemsong_icontwo=0x7f0a029b;

    public static int iv_songplay_backtwo=0x7f0a02aa;

    public static int iv_songplayicon2two=0x7f0a02ac;

    public static int iv_yinp_backtwo=0x7f0a02b8;

    public static int iv_zhendonghome_zhendong=0x7f0a02be;

    public static int ll_audiobgtwo=0x7f0a054a;

    public static int ll_audotools_boomtwo=0x7f0a054c;

    public static int main=0x7f0a056b;

    public static int rl_bottomtwo=0x7f0a0683;

    public static int rl_item1two=0x7f0a0685;

    public static int rl_jiaoxue_bg=0x7f0a0686;

    public static int rlcv_bianjijiaochengmore=0x7f0a068f;

    public static int rlcv_daofangthree=0x7f0a0690;

    public static int rlcv_yinptwo=0x7f0a0694;

    public static int seekBar_zhendongtwo=0x7f0a06cc;

    public static int tv_audotools_nametwo=0x7f0a07f1;

    public static int tv_audotools_qdtwo=0x7f0a07f3;

    public static int tv_audotools_qxtwo=0x7f0a07f5;

    public static int tv_audotools_zhuanhuantwo=0x7f0a07f7;

    public static int tv_audotoolstypenametwo=0x7f0a07f9;

    public static int tv_itemjiaoxue_number=0x7f0a0814;

    public static int tv_itemjiaoxue_title=0x7f0a0815;

    public static int tv_itemsong_nametwo=0x7f0a0819;

    public static int tv_itemsong_number=0x7f0a081a;

    public static int tv_itemsong_singtwo=0x7f0a081c;

    public static int tv_playtwo=0x7f0a082a;

    public static int tv_songplay_nametwo=0x7f0a0834;

    public static int tv_stoptwo=0x7f0a0838;

    public static int tv_wanchengtwo=0x7f0a0849;

    public static int tv_zhuanhuannumbertwo=0x7f0a0851;

    private id() {}
  }

  public static final class layout {
    public static int activity_audio_layouttwo=0x7f0d002e;

    public static int activity_audotools_layouttwo=0x7f0d0030;

    public static int activity_jiaochengmore_layout=0x7f0d0050;

    public static int activity_main=0x7f0d0051;

    public static int activity_songplay_layouttwo=0x7f0d0062;

    public static int fragment_daofangthree_layout=0x7f0d00d0;

    public static int item_jiaoxue_layout=0x7f0d0103;

    public static int item_yinp_layouttwo=0x7f0d0115;

    private layout() {}
  }

  public static final class mipmap {
    public static int a_byx_10=0x7f10000e;

    public static int a_byx_9=0x7f10000f;

    public static int a_sygj_1=0x7f10001f;

    public static int a_sygj_10=0x7f100020;

    public static int a_sygj_2=0x7f100021;

    public static int a_sygj_3=0x7f100022;

    public static int a_sygj_4=0x7f100023;

    public static int a_sygj_5=0x7f100024;

    public static int a_sygj_6=0x7f100025;

    public static int a_sygj_7=0x7f100026;

    public static int a_sygj_8=0x7f100027;

    public static int geciicon_1=0x7f100072;

    public static int geshouicon=0x7f100073;

    public static int ic_launcher=0x7f10007b;

    public static int ic_launcher_round=0x7f10007c;

    public static int ica_shouye_ban_11=0x7f10007e;

    public static int ica_shouye_ban_13=0x7f10007f;

    public static int ica_shouye_ban_15=0x7f100080;

    public static int ica_shouye_ban_17=0x7f100081;

    public static int ica_shouye_ban_5=0x7f100082;

    public static int ica_shouye_ban_9=0x7f100083;

    public static int mac_icon=0x7f1000bb;

    public static int w_back=0x7f10014c;

    public static int zanting=0x7f100151;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name=0x7f13001c;

    private string() {}
  }

  public static final class style {
    public static int Base_Theme_TmpV4=0x7f14007e;

    public static int Theme_TmpV4=0x7f1402ed;

    private style() {}
  }
}
