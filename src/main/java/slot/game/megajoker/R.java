package slot.game.megajoker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black=0x7f050021;
    public static final int ic_launcher_background=0x7f05006e;
    public static final int purple_200=0x7f05024b;
    public static final int purple_500=0x7f05024c;
    public static final int purple_700=0x7f05024d;
    public static final int teal_200=0x7f05025b;
    public static final int teal_700=0x7f05025c;
    public static final int white=0x7f050262;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bmoins=0x7f07005a;
    public static final int bourdure=0x7f07005b;
    public static final int bplus=0x7f07005c;
    public static final int cmoins=0x7f070065;
    public static final int cplus=0x7f070079;
    public static final int dargent=0x7f07007a;
    public static final int dbannier=0x7f07007b;
    public static final int dbar=0x7f07007c;
    public static final int dcadre=0x7f07007d;
    public static final int dpaytable=0x7f070083;
    public static final int dspin=0x7f070084;
    public static final int dstop=0x7f070085;
    public static final int dwalpaper=0x7f070086;
    public static final int ic_launcher_foreground=0x7f07008b;
    public static final int jeton1=0x7f070093;
    public static final int jeton2=0x7f070094;
    public static final int jeton3=0x7f070095;
    public static final int jeton4=0x7f070096;
    public static final int jeton5=0x7f070097;
    public static final int jeton6=0x7f070098;
    public static final int moins=0x7f0700ab;
    public static final int plus=0x7f0700c3;
  }

  public static final class id {
    private id() {}

    public static final int adView=0x7f080046;
    public static final int bet=0x7f08005f;
    public static final int close=0x7f080083;
    public static final int earn=0x7f0800b3;
    public static final int img1=0x7f0800e3;
    public static final int img2=0x7f0800e4;
    public static final int img3=0x7f0800e5;
    public static final int moin=0x7f080117;
    public static final int msg=0x7f08011f;
    public static final int paytable=0x7f080159;
    public static final int play=0x7f08015d;
    public static final int plus=0x7f08015e;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_main=0x7f0b001c;
    public static final int activity_paytable=0x7f0b001d;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher=0x7f0d0000;
    public static final int ic_launcher_foreground=0x7f0d0001;
    public static final int ic_launcher_round=0x7f0d0002;
  }

  public static final class string {
    private string() {}

    public static final int adMob_app_id=0x7f0f001b;
    public static final int adMob_banner=0x7f0f001c;
    public static final int adMob_interstitial=0x7f0f001d;
    public static final int adMob_reward=0x7f0f001e;
    public static final int app_name=0x7f0f0020;
    public static final int jeton1=0x7f0f0042;
    public static final int jeton2=0x7f0f0043;
    public static final int jeton3=0x7f0f0044;
    public static final int jeton4=0x7f0f0045;
    public static final int jeton5=0x7f0f0046;
    public static final int jeton6=0x7f0f0047;
    public static final int parisdefaut=0x7f0f00a0;
  }

  public static final class style {
    private style() {}

    public static final int Theme_MegaJoker=0x7f10023e;
  }
}
