/*
 * Declares fixed integer values in nested holder classes, one per kind such as attributes, colors,
 * strings, styles and menus, with no methods and no state beyond constants and arrays. Every int
 * constant outside StyleableIds lies in a numeric band that belongs to its own holder. These bands
 * rise from AttrIds to StyleIds in declaration order without overlapping, so a value from one
 * holder never equals a value from another. StyleableIds pairs int arrays, whose larger entries
 * repeat IdIds values, with runs of small ints. Each run starts at zero just after an array in the
 * name order a–z, A–Z, a0–z0, A0–Z0, a1 and so on, and ends at that array's last position.
 */
package app.config;

/**
 * Final, with a private constructor, so it can be neither subclassed nor instantiated. It holds no
 * state of its own and only groups the nested holders, each of which repeats the same pattern of a
 * private constructor followed by constants.
 */
public final class ResourceIds {
  /**
   * Private and empty, so no instance can be created from outside this class, and nothing inside
   * calls it; every nested holder below repeats this guard.
   */
  private ResourceIds() {}

  /**
   * Values rise strictly with the name: a through l are twelve consecutive values from 2130771968,
   * and m through x are twelve more. Because of the gaps described below, no name's value can be
   * derived by adding an offset to a.
   */
  public static final class AttrIds {
    private AttrIds() {}

    /**
     * Each field of this shape is a compile-time constant, so javac copies the literal into every
     * class that reads it; changing a value here reaches those readers only after they are
     * recompiled too.
     */
    public static final int a = 2130771968;
    public static final int b = 2130771969;
    public static final int c = 2130771970;
    public static final int d = 2130771971;
    public static final int e = 2130771972;
    public static final int f = 2130771973;
    public static final int g = 2130771974;
    public static final int h = 2130771975;
    public static final int i = 2130771976;
    public static final int j = 2130771977;
    public static final int k = 2130771978;
    public static final int l = 2130771979;
    /**
     * m is seven above l (2130771979 to 2130771986), the first gap in this holder; values stay
     * unique but are no longer contiguous.
     */
    public static final int m = 2130771986;
    public static final int n = 2130771987;
    public static final int o = 2130771988;
    public static final int p = 2130771989;
    public static final int q = 2130771990;
    public static final int r = 2130771991;
    public static final int s = 2130771992;
    public static final int t = 2130771993;
    public static final int u = 2130771994;
    public static final int v = 2130771995;
    public static final int w = 2130771996;
    public static final int x = 2130771997;
    /**
     * y jumps five past x to 2130772002, the highest value in this holder.
     */
    public static final int y = 2130772002;
  }

  /**
   * Six consecutive values, 2130837509 at a through 2130837514 at f. All of them lie above every
   * AttrIds value and below every IdIds value.
   */
  public static final class DrawableIds {
    private DrawableIds() {}

    public static final int a = 2130837509;
    public static final int b = 2130837510;
    public static final int c = 2130837511;
    public static final int d = 2130837512;
    public static final int e = 2130837513;
    public static final int f = 2130837514;
  }

  /**
   * Values rise strictly along the name order a–z, A–Z, a0–z0, A0–Z0, a1 and so on, ending at L4.
   * The range runs from 2130968576 at a to 2130969917 at L4, with gaps. The listing here is
   * grouped by letter (A, A0, A1 and so on), so neighbouring lines are not neighbouring values.
   * Many of these values reappear as entries of the StyleableIds arrays.
   */
  public static final class IdIds {
    private IdIds() {}

    /**
     * A is 2130968602, one above z at 2130968601, because in value order each uppercase group
     * follows the lowercase group with the same suffix. A0 is likewise one above z0, but A1 sits
     * 37 above z1.
     */
    public static final int A = 2130968602;
    public static final int A0 = 2130968814;
    public static final int A1 = 2130969131;
    public static final int A2 = 2130969351;
    public static final int A3 = 2130969695;
    public static final int A4 = 2130969898;
    public static final int B = 2130968603;
    public static final int B0 = 2130968815;
    public static final int B1 = 2130969132;
    public static final int B2 = 2130969354;
    public static final int B3 = 2130969700;
    public static final int B4 = 2130969900;
    public static final int C = 2130968604;
    public static final int C0 = 2130968825;
    public static final int C1 = 2130969133;
    public static final int C2 = 2130969356;
    public static final int C3 = 2130969701;
    public static final int C4 = 2130969908;
    public static final int D = 2130968605;
    public static final int D0 = 2130968826;
    public static final int D1 = 2130969134;
    public static final int D2 = 2130969409;
    public static final int D3 = 2130969703;
    public static final int D4 = 2130969909;
    public static final int E = 2130968606;
    public static final int E0 = 2130968829;
    public static final int E1 = 2130969135;
    public static final int E2 = 2130969416;
    public static final int E3 = 2130969704;
    public static final int E4 = 2130969910;
    public static final int F = 2130968607;
    public static final int F0 = 2130968830;
    public static final int F1 = 2130969136;
    public static final int F2 = 2130969417;
    public static final int F3 = 2130969705;
    public static final int F4 = 2130969911;
    public static final int G = 2130968608;
    public static final int G0 = 2130968832;
    public static final int G1 = 2130969137;
    public static final int G2 = 2130969471;
    public static final int G3 = 2130969709;
    public static final int G4 = 2130969912;
    public static final int H = 2130968609;
    public static final int H0 = 2130968833;
    public static final int H1 = 2130969138;
    public static final int H2 = 2130969473;
    public static final int H3 = 2130969712;
    public static final int H4 = 2130969913;
    public static final int I = 2130968611;
    public static final int I0 = 2130968834;
    public static final int I1 = 2130969139;
    public static final int I2 = 2130969474;
    public static final int I3 = 2130969713;
    public static final int I4 = 2130969914;
    public static final int J = 2130968615;
    public static final int J0 = 2130968835;
    public static final int J1 = 2130969140;
    public static final int J2 = 2130969476;
    public static final int J3 = 2130969714;
    public static final int J4 = 2130969915;
    public static final int K = 2130968622;
    public static final int K0 = 2130968864;
    public static final int K1 = 2130969141;
    public static final int K2 = 2130969480;
    public static final int K3 = 2130969715;
    public static final int K4 = 2130969916;
    public static final int L = 2130968623;
    public static final int L0 = 2130968866;
    public static final int L1 = 2130969142;
    public static final int L2 = 2130969490;
    public static final int L3 = 2130969749;
    /**
     * L4 is the largest value in this holder, 2130969917, and it is also the last entry of
     * StyleableIds.h1.
     */
    public static final int L4 = 2130969917;
    public static final int M = 2130968624;
    public static final int M0 = 2130968889;
    public static final int M1 = 2130969156;
    public static final int M2 = 2130969498;
    public static final int M3 = 2130969772;
    public static final int N = 2130968625;
    public static final int N0 = 2130968894;
    public static final int N1 = 2130969158;
    public static final int N2 = 2130969501;
    public static final int N3 = 2130969774;
    public static final int O = 2130968629;
    public static final int O0 = 2130968904;
    public static final int O1 = 2130969162;
    public static final int O2 = 2130969503;
    public static final int O3 = 2130969775;
    public static final int P = 2130968630;
    public static final int P0 = 2130968905;
    public static final int P1 = 2130969170;
    public static final int P2 = 2130969506;
    public static final int P3 = 2130969776;
    public static final int Q = 2130968631;
    public static final int Q0 = 2130968906;
    public static final int Q1 = 2130969178;
    public static final int Q2 = 2130969507;
    public static final int Q3 = 2130969778;
    public static final int R = 2130968644;
    public static final int R0 = 2130968907;
    public static final int R1 = 2130969179;
    public static final int R2 = 2130969510;
    public static final int R3 = 2130969779;
    public static final int S = 2130968645;
    public static final int S0 = 2130968908;
    public static final int S1 = 2130969183;
    public static final int S2 = 2130969511;
    public static final int S3 = 2130969780;
    public static final int T = 2130968647;
    public static final int T0 = 2130968909;
    public static final int T1 = 2130969193;
    public static final int T2 = 2130969512;
    public static final int T3 = 2130969781;
    public static final int U = 2130968649;
    public static final int U0 = 2130968910;
    public static final int U1 = 2130969194;
    public static final int U2 = 2130969538;
    public static final int U3 = 2130969787;
    public static final int V = 2130968650;
    public static final int V0 = 2130968920;
    public static final int V1 = 2130969195;
    public static final int V2 = 2130969539;
    public static final int V3 = 2130969788;
    public static final int W = 2130968651;
    public static final int W0 = 2130968922;
    public static final int W1 = 2130969198;
    public static final int W2 = 2130969540;
    public static final int W3 = 2130969798;
    public static final int X = 2130968652;
    public static final int X0 = 2130968950;
    public static final int X1 = 2130969201;
    public static final int X2 = 2130969544;
    public static final int X3 = 2130969800;
    public static final int Y = 2130968653;
    public static final int Y0 = 2130968961;
    public static final int Y1 = 2130969207;
    public static final int Y2 = 2130969547;
    public static final int Y3 = 2130969805;
    public static final int Z = 2130968656;
    public static final int Z0 = 2130968972;
    public static final int Z1 = 2130969209;
    public static final int Z2 = 2130969548;
    public static final int Z3 = 2130969814;
    /**
     * a is the smallest value here, 2130968576. The lowercase names a through z with no suffix
     * form 26 consecutive values up to 2130968601.
     */
    public static final int a = 2130968576;
    public static final int a0 = 2130968664;
    public static final int a1 = 2130968973;
    public static final int a2 = 2130969225;
    public static final int a3 = 2130969561;
    public static final int a4 = 2130969815;
    public static final int b = 2130968577;
    public static final int b0 = 2130968665;
    public static final int b1 = 2130968974;
    public static final int b2 = 2130969250;
    public static final int b3 = 2130969562;
    public static final int b4 = 2130969816;
    public static final int c = 2130968578;
    public static final int c0 = 2130968666;
    public static final int c1 = 2130968983;
    public static final int c2 = 2130969251;
    public static final int c3 = 2130969563;
    public static final int c4 = 2130969821;
    public static final int d = 2130968579;
    public static final int d0 = 2130968667;
    public static final int d1 = 2130968984;
    public static final int d2 = 2130969256;
    public static final int d3 = 2130969564;
    public static final int d4 = 2130969822;
    public static final int e = 2130968580;
    public static final int e0 = 2130968683;
    public static final int e1 = 2130968986;
    public static final int e2 = 2130969258;
    public static final int e3 = 2130969567;
    public static final int e4 = 2130969823;
    public static final int f = 2130968581;
    public static final int f0 = 2130968702;
    public static final int f1 = 2130968989;
    public static final int f2 = 2130969263;
    public static final int f3 = 2130969568;
    public static final int f4 = 2130969828;
    public static final int g = 2130968582;
    public static final int g0 = 2130968722;
    public static final int g1 = 2130968991;
    public static final int g2 = 2130969264;
    public static final int g3 = 2130969569;
    public static final int g4 = 2130969829;
    public static final int h = 2130968583;
    public static final int h0 = 2130968723;
    public static final int h1 = 2130968997;
    public static final int h2 = 2130969265;
    public static final int h3 = 2130969597;
    public static final int h4 = 2130969831;
    public static final int i = 2130968584;
    public static final int i0 = 2130968724;
    public static final int i1 = 2130968998;
    public static final int i2 = 2130969310;
    public static final int i3 = 2130969598;
    public static final int i4 = 2130969836;
    public static final int j = 2130968585;
    public static final int j0 = 2130968725;
    public static final int j1 = 2130968999;
    public static final int j2 = 2130969321;
    public static final int j3 = 2130969600;
    public static final int j4 = 2130969837;
    public static final int k = 2130968586;
    public static final int k0 = 2130968726;
    public static final int k1 = 2130969000;
    public static final int k2 = 2130969322;
    public static final int k3 = 2130969601;
    public static final int k4 = 2130969838;
    public static final int l = 2130968587;
    public static final int l0 = 2130968727;
    public static final int l1 = 2130969001;
    public static final int l2 = 2130969332;
    public static final int l3 = 2130969602;
    public static final int l4 = 2130969839;
    public static final int m = 2130968588;
    public static final int m0 = 2130968728;
    public static final int m1 = 2130969002;
    public static final int m2 = 2130969337;
    public static final int m3 = 2130969603;
    public static final int m4 = 2130969840;
    public static final int n = 2130968589;
    public static final int n0 = 2130968730;
    public static final int n1 = 2130969003;
    public static final int n2 = 2130969338;
    public static final int n3 = 2130969633;
    public static final int n4 = 2130969841;
    public static final int o = 2130968590;
    public static final int o0 = 2130968733;
    public static final int o1 = 2130969004;
    public static final int o2 = 2130969339;
    public static final int o3 = 2130969636;
    public static final int o4 = 2130969844;
    public static final int p = 2130968591;
    public static final int p0 = 2130968735;
    public static final int p1 = 2130969005;
    public static final int p2 = 2130969340;
    public static final int p3 = 2130969638;
    public static final int p4 = 2130969845;
    public static final int q = 2130968592;
    public static final int q0 = 2130968736;
    public static final int q1 = 2130969006;
    public static final int q2 = 2130969341;
    public static final int q3 = 2130969641;
    public static final int q4 = 2130969847;
    public static final int r = 2130968593;
    public static final int r0 = 2130968737;
    public static final int r1 = 2130969009;
    public static final int r2 = 2130969342;
    public static final int r3 = 2130969642;
    public static final int r4 = 2130969850;
    public static final int s = 2130968594;
    public static final int s0 = 2130968738;
    public static final int s1 = 2130969010;
    public static final int s2 = 2130969343;
    public static final int s3 = 2130969654;
    public static final int s4 = 2130969851;
    public static final int t = 2130968595;
    public static final int t0 = 2130968753;
    public static final int t1 = 2130969013;
    public static final int t2 = 2130969344;
    public static final int t3 = 2130969665;
    public static final int t4 = 2130969853;
    public static final int u = 2130968596;
    public static final int u0 = 2130968754;
    public static final int u1 = 2130969014;
    public static final int u2 = 2130969345;
    public static final int u3 = 2130969666;
    public static final int u4 = 2130969854;
    public static final int v = 2130968597;
    public static final int v0 = 2130968755;
    public static final int v1 = 2130969015;
    public static final int v2 = 2130969346;
    public static final int v3 = 2130969667;
    public static final int v4 = 2130969856;
    public static final int w = 2130968598;
    public static final int w0 = 2130968756;
    public static final int w1 = 2130969016;
    public static final int w2 = 2130969347;
    public static final int w3 = 2130969668;
    public static final int w4 = 2130969862;
    public static final int x = 2130968599;
    public static final int x0 = 2130968767;
    public static final int x1 = 2130969020;
    public static final int x2 = 2130969348;
    public static final int x3 = 2130969669;
    public static final int x4 = 2130969872;
    public static final int y = 2130968600;
    public static final int y0 = 2130968806;
    public static final int y1 = 2130969043;
    public static final int y2 = 2130969349;
    public static final int y3 = 2130969679;
    public static final int y4 = 2130969873;
    public static final int z = 2130968601;
    public static final int z0 = 2130968813;
    public static final int z1 = 2130969094;
    public static final int z2 = 2130969350;
    public static final int z3 = 2130969688;
    public static final int z4 = 2130969882;
  }

  /**
   * Two consecutive values, 2131034114 and 2131034115.
   */
  public static final class BoolIds {
    private BoolIds() {}

    public static final int a = 2131034114;
    public static final int b = 2131034115;
  }

  /**
   * Values rise strictly in name order a–z, A–Z, a0–z0, A0–I0. The values a through A are
   * consecutive, 2131099648 to 2131099674, and after that gaps appear.
   */
  public static final class ColorIds {
    private ColorIds() {}

    public static final int A = 2131099674;
    public static final int A0 = 2131100470;
    /**
     * B is five above A (2131099674 to 2131099679), the first break in this holder's consecutive
     * values.
     */
    public static final int B = 2131099679;
    public static final int B0 = 2131100474;
    public static final int C = 2131099680;
    public static final int C0 = 2131100475;
    public static final int D = 2131099684;
    public static final int D0 = 2131100476;
    public static final int E = 2131099685;
    public static final int E0 = 2131100477;
    public static final int F = 2131099686;
    public static final int F0 = 2131100478;
    public static final int G = 2131099687;
    public static final int G0 = 2131100479;
    public static final int H = 2131099690;
    public static final int H0 = 2131100480;
    public static final int I = 2131099691;
    public static final int I0 = 2131100481;
    public static final int J = 2131099692;
    public static final int K = 2131099693;
    public static final int L = 2131099694;
    public static final int M = 2131099695;
    public static final int N = 2131099700;
    public static final int O = 2131099701;
    public static final int P = 2131099773;
    public static final int Q = 2131099774;
    public static final int R = 2131099775;
    public static final int S = 2131099776;
    public static final int T = 2131099778;
    public static final int U = 2131099779;
    public static final int V = 2131099785;
    public static final int W = 2131099786;
    public static final int X = 2131099806;
    public static final int Y = 2131099807;
    public static final int Z = 2131100224;
    public static final int a = 2131099648;
    public static final int a0 = 2131100225;
    public static final int b = 2131099649;
    public static final int b0 = 2131100226;
    public static final int c = 2131099650;
    public static final int c0 = 2131100228;
    public static final int d = 2131099651;
    public static final int d0 = 2131100229;
    public static final int e = 2131099652;
    public static final int e0 = 2131100296;
    public static final int f = 2131099653;
    public static final int f0 = 2131100297;
    public static final int g = 2131099654;
    public static final int g0 = 2131100298;
    public static final int h = 2131099655;
    public static final int h0 = 2131100299;
    public static final int i = 2131099656;
    public static final int i0 = 2131100300;
    public static final int j = 2131099657;
    public static final int j0 = 2131100301;
    public static final int k = 2131099658;
    public static final int k0 = 2131100302;
    public static final int l = 2131099659;
    public static final int l0 = 2131100439;
    public static final int m = 2131099660;
    public static final int m0 = 2131100440;
    public static final int n = 2131099661;
    public static final int n0 = 2131100450;
    public static final int o = 2131099662;
    public static final int o0 = 2131100451;
    public static final int p = 2131099663;
    public static final int p0 = 2131100452;
    public static final int q = 2131099664;
    public static final int q0 = 2131100453;
    public static final int r = 2131099665;
    public static final int r0 = 2131100454;
    public static final int s = 2131099666;
    public static final int s0 = 2131100455;
    public static final int t = 2131099667;
    public static final int t0 = 2131100456;
    public static final int u = 2131099668;
    public static final int u0 = 2131100457;
    public static final int v = 2131099669;
    public static final int v0 = 2131100465;
    public static final int w = 2131099670;
    public static final int w0 = 2131100466;
    public static final int x = 2131099671;
    public static final int x0 = 2131100467;
    public static final int y = 2131099672;
    public static final int y0 = 2131100468;
    public static final int z = 2131099673;
    public static final int z0 = 2131100469;
  }

  /**
   * The names a–z, A–Z and a0–z0 form one unbroken block of 78 consecutive values, 2131165184
   * through 2131165261. From A0 onward the values keep rising in name order but with gaps, up to
   * p1 at 2131166162.
   */
  public static final class DimenIds {
    private DimenIds() {}

    public static final int A = 2131165210;
    /**
     * A0 continues the block directly at 2131165262; the block ends after C0.
     */
    public static final int A0 = 2131165262;
    public static final int B = 2131165211;
    public static final int B0 = 2131165263;
    public static final int C = 2131165212;
    public static final int C0 = 2131165264;
    public static final int D = 2131165213;
    /**
     * D0 jumps from C0's 2131165264 to 2131165303, and later steps grow wider, for example from S0
     * at 2131165466 to T0 at 2131166071.
     */
    public static final int D0 = 2131165303;
    public static final int E = 2131165214;
    public static final int E0 = 2131165304;
    public static final int F = 2131165215;
    public static final int F0 = 2131165305;
    public static final int G = 2131165216;
    public static final int G0 = 2131165306;
    public static final int H = 2131165217;
    public static final int H0 = 2131165307;
    public static final int I = 2131165218;
    public static final int I0 = 2131165308;
    public static final int J = 2131165219;
    public static final int J0 = 2131165309;
    public static final int K = 2131165220;
    public static final int K0 = 2131165395;
    public static final int L = 2131165221;
    public static final int L0 = 2131165396;
    public static final int M = 2131165222;
    public static final int M0 = 2131165460;
    public static final int N = 2131165223;
    public static final int N0 = 2131165461;
    public static final int O = 2131165224;
    public static final int O0 = 2131165462;
    public static final int P = 2131165225;
    public static final int P0 = 2131165463;
    public static final int Q = 2131165226;
    public static final int Q0 = 2131165464;
    public static final int R = 2131165227;
    public static final int R0 = 2131165465;
    public static final int S = 2131165228;
    public static final int S0 = 2131165466;
    public static final int T = 2131165229;
    public static final int T0 = 2131166071;
    public static final int U = 2131165230;
    public static final int U0 = 2131166072;
    public static final int V = 2131165231;
    public static final int V0 = 2131166073;
    public static final int W = 2131165232;
    public static final int W0 = 2131166074;
    public static final int X = 2131165233;
    public static final int X0 = 2131166083;
    public static final int Y = 2131165234;
    public static final int Y0 = 2131166084;
    public static final int Z = 2131165235;
    public static final int Z0 = 2131166085;
    public static final int a = 2131165184;
    public static final int a0 = 2131165236;
    public static final int a1 = 2131166091;
    public static final int b = 2131165185;
    public static final int b0 = 2131165237;
    public static final int b1 = 2131166098;
    public static final int c = 2131165186;
    public static final int c0 = 2131165238;
    public static final int c1 = 2131166099;
    public static final int d = 2131165187;
    public static final int d0 = 2131165239;
    public static final int d1 = 2131166101;
    public static final int e = 2131165188;
    public static final int e0 = 2131165240;
    public static final int e1 = 2131166102;
    public static final int f = 2131165189;
    public static final int f0 = 2131165241;
    public static final int f1 = 2131166103;
    public static final int g = 2131165190;
    public static final int g0 = 2131165242;
    public static final int g1 = 2131166104;
    public static final int h = 2131165191;
    public static final int h0 = 2131165243;
    public static final int h1 = 2131166105;
    public static final int i = 2131165192;
    public static final int i0 = 2131165244;
    public static final int i1 = 2131166155;
    public static final int j = 2131165193;
    public static final int j0 = 2131165245;
    public static final int j1 = 2131166156;
    public static final int k = 2131165194;
    public static final int k0 = 2131165246;
    public static final int k1 = 2131166157;
    public static final int l = 2131165195;
    public static final int l0 = 2131165247;
    public static final int l1 = 2131166158;
    public static final int m = 2131165196;
    public static final int m0 = 2131165248;
    public static final int m1 = 2131166159;
    public static final int n = 2131165197;
    public static final int n0 = 2131165249;
    public static final int n1 = 2131166160;
    public static final int o = 2131165198;
    public static final int o0 = 2131165250;
    public static final int o1 = 2131166161;
    public static final int p = 2131165199;
    public static final int p0 = 2131165251;
    public static final int p1 = 2131166162;
    public static final int q = 2131165200;
    public static final int q0 = 2131165252;
    public static final int r = 2131165201;
    public static final int r0 = 2131165253;
    public static final int s = 2131165202;
    public static final int s0 = 2131165254;
    public static final int t = 2131165203;
    public static final int t0 = 2131165255;
    public static final int u = 2131165204;
    public static final int u0 = 2131165256;
    public static final int v = 2131165205;
    public static final int v0 = 2131165257;
    public static final int w = 2131165206;
    public static final int w0 = 2131165258;
    public static final int x = 2131165207;
    public static final int x0 = 2131165259;
    public static final int y = 2131165208;
    public static final int y0 = 2131165260;
    public static final int z = 2131165209;
    public static final int z0 = 2131165261;
  }

  /**
   * Same shape as DimenIds in its own higher band. The names a through z0 are one consecutive
   * block, 2131230760 to 2131230837, and A0 carries it one further to 2131230838. From B0 onward
   * the values rise with gaps to X0 at 2131231173.
   */
  public static final class DimenOffsetIds {
    private DimenOffsetIds() {}

    public static final int A = 2131230786;
    public static final int A0 = 2131230838;
    public static final int B = 2131230787;
    /**
     * B0 is 24 above A0 (2131230838 to 2131230862); values from here on are no longer contiguous.
     */
    public static final int B0 = 2131230862;
    public static final int C = 2131230788;
    public static final int C0 = 2131230863;
    public static final int D = 2131230789;
    public static final int D0 = 2131230864;
    public static final int E = 2131230790;
    public static final int E0 = 2131230865;
    public static final int F = 2131230791;
    public static final int F0 = 2131230869;
    public static final int G = 2131230792;
    public static final int G0 = 2131230870;
    public static final int H = 2131230793;
    public static final int H0 = 2131230871;
    public static final int I = 2131230794;
    public static final int I0 = 2131230872;
    public static final int J = 2131230795;
    public static final int J0 = 2131231145;
    public static final int K = 2131230796;
    public static final int K0 = 2131231146;
    public static final int L = 2131230797;
    public static final int L0 = 2131231147;
    public static final int M = 2131230798;
    public static final int M0 = 2131231148;
    public static final int N = 2131230799;
    public static final int N0 = 2131231149;
    public static final int O = 2131230800;
    public static final int O0 = 2131231150;
    public static final int P = 2131230801;
    public static final int P0 = 2131231151;
    public static final int Q = 2131230802;
    public static final int Q0 = 2131231152;
    public static final int R = 2131230803;
    public static final int R0 = 2131231153;
    public static final int S = 2131230804;
    public static final int S0 = 2131231154;
    public static final int T = 2131230805;
    public static final int T0 = 2131231155;
    public static final int U = 2131230806;
    public static final int U0 = 2131231156;
    public static final int V = 2131230807;
    public static final int V0 = 2131231170;
    public static final int W = 2131230808;
    public static final int W0 = 2131231172;
    public static final int X = 2131230809;
    public static final int X0 = 2131231173;
    public static final int Y = 2131230810;
    public static final int Z = 2131230811;
    public static final int a = 2131230760;
    public static final int a0 = 2131230812;
    public static final int b = 2131230761;
    public static final int b0 = 2131230813;
    public static final int c = 2131230762;
    public static final int c0 = 2131230814;
    public static final int d = 2131230763;
    public static final int d0 = 2131230815;
    public static final int e = 2131230764;
    public static final int e0 = 2131230816;
    public static final int f = 2131230765;
    public static final int f0 = 2131230817;
    public static final int g = 2131230766;
    public static final int g0 = 2131230818;
    public static final int h = 2131230767;
    public static final int h0 = 2131230819;
    public static final int i = 2131230768;
    public static final int i0 = 2131230820;
    public static final int j = 2131230769;
    public static final int j0 = 2131230821;
    public static final int k = 2131230770;
    public static final int k0 = 2131230822;
    public static final int l = 2131230771;
    public static final int l0 = 2131230823;
    public static final int m = 2131230772;
    public static final int m0 = 2131230824;
    public static final int n = 2131230773;
    public static final int n0 = 2131230825;
    public static final int o = 2131230774;
    public static final int o0 = 2131230826;
    public static final int p = 2131230775;
    public static final int p0 = 2131230827;
    public static final int q = 2131230776;
    public static final int q0 = 2131230828;
    public static final int r = 2131230777;
    public static final int r0 = 2131230829;
    public static final int s = 2131230778;
    public static final int s0 = 2131230830;
    public static final int t = 2131230779;
    public static final int t0 = 2131230831;
    public static final int u = 2131230780;
    public static final int u0 = 2131230832;
    public static final int v = 2131230781;
    public static final int v0 = 2131230833;
    public static final int w = 2131230782;
    public static final int w0 = 2131230834;
    public static final int x = 2131230783;
    public static final int x0 = 2131230835;
    public static final int y = 2131230784;
    public static final int y0 = 2131230836;
    public static final int z = 2131230785;
    public static final int z0 = 2131230837;
  }

  /**
   * Values rise strictly in name order from a through d2. The names a through G are consecutive,
   * 2131296272 to 2131296304.
   */
  public static final class StringIds {
    private StringIds() {}

    public static final int A = 2131296298;
    public static final int A0 = 2131296671;
    public static final int A1 = 2131297062;
    public static final int B = 2131296299;
    public static final int B0 = 2131296675;
    public static final int B1 = 2131297063;
    public static final int C = 2131296300;
    public static final int C0 = 2131296680;
    public static final int C1 = 2131297064;
    public static final int D = 2131296301;
    public static final int D0 = 2131296727;
    public static final int D1 = 2131297065;
    public static final int E = 2131296302;
    public static final int E0 = 2131296732;
    public static final int E1 = 2131297066;
    public static final int F = 2131296303;
    public static final int F0 = 2131296733;
    public static final int F1 = 2131297067;
    public static final int G = 2131296304;
    public static final int G0 = 2131296735;
    public static final int G1 = 2131297068;
    /**
     * H skips to 2131296307, three above G, ending the first consecutive stretch.
     */
    public static final int H = 2131296307;
    public static final int H0 = 2131296736;
    public static final int H1 = 2131297069;
    public static final int I = 2131296308;
    public static final int I0 = 2131296787;
    public static final int I1 = 2131297070;
    public static final int J = 2131296309;
    public static final int J0 = 2131296822;
    public static final int J1 = 2131297071;
    public static final int K = 2131296310;
    public static final int K0 = 2131296850;
    public static final int K1 = 2131297072;
    public static final int L = 2131296311;
    public static final int L0 = 2131296851;
    public static final int L1 = 2131297073;
    public static final int M = 2131296312;
    public static final int M0 = 2131296852;
    public static final int M1 = 2131297075;
    public static final int N = 2131296313;
    public static final int N0 = 2131296854;
    public static final int N1 = 2131297078;
    public static final int O = 2131296314;
    public static final int O0 = 2131296855;
    public static final int O1 = 2131297079;
    public static final int P = 2131296315;
    public static final int P0 = 2131296857;
    public static final int P1 = 2131297097;
    public static final int Q = 2131296318;
    public static final int Q0 = 2131296858;
    public static final int Q1 = 2131297098;
    public static final int R = 2131296319;
    public static final int R0 = 2131296872;
    public static final int R1 = 2131297099;
    public static final int S = 2131296320;
    public static final int S0 = 2131296900;
    public static final int S1 = 2131297100;
    public static final int T = 2131296321;
    public static final int T0 = 2131296902;
    public static final int T1 = 2131297103;
    public static final int U = 2131296322;
    public static final int U0 = 2131296905;
    public static final int U1 = 2131297104;
    public static final int V = 2131296323;
    public static final int V0 = 2131296916;
    public static final int V1 = 2131297176;
    public static final int W = 2131296324;
    public static final int W0 = 2131296918;
    public static final int W1 = 2131297177;
    public static final int X = 2131296334;
    public static final int X0 = 2131296919;
    public static final int X1 = 2131297180;
    public static final int Y = 2131296336;
    public static final int Y0 = 2131296938;
    public static final int Y1 = 2131297193;
    public static final int Z = 2131296337;
    public static final int Z0 = 2131296941;
    public static final int Z1 = 2131297194;
    public static final int a = 2131296272;
    public static final int a0 = 2131296341;
    public static final int a1 = 2131296942;
    public static final int a2 = 2131297195;
    public static final int b = 2131296273;
    public static final int b0 = 2131296348;
    public static final int b1 = 2131296943;
    public static final int b2 = 2131297196;
    public static final int c = 2131296274;
    public static final int c0 = 2131296367;
    public static final int c1 = 2131296945;
    public static final int c2 = 2131297199;
    public static final int d = 2131296275;
    public static final int d0 = 2131296376;
    public static final int d1 = 2131296946;
    public static final int d2 = 2131297218;
    public static final int e = 2131296276;
    public static final int e0 = 2131296377;
    public static final int e1 = 2131296948;
    public static final int f = 2131296277;
    public static final int f0 = 2131296434;
    public static final int f1 = 2131296949;
    public static final int g = 2131296278;
    public static final int g0 = 2131296448;
    public static final int g1 = 2131296953;
    public static final int h = 2131296279;
    public static final int h0 = 2131296449;
    public static final int h1 = 2131296954;
    public static final int i = 2131296280;
    public static final int i0 = 2131296451;
    public static final int i1 = 2131296955;
    public static final int j = 2131296281;
    public static final int j0 = 2131296463;
    public static final int j1 = 2131296957;
    public static final int k = 2131296282;
    public static final int k0 = 2131296464;
    public static final int k1 = 2131296958;
    public static final int l = 2131296283;
    public static final int l0 = 2131296480;
    public static final int l1 = 2131296972;
    public static final int m = 2131296284;
    public static final int m0 = 2131296481;
    public static final int m1 = 2131296975;
    public static final int n = 2131296285;
    public static final int n0 = 2131296489;
    public static final int n1 = 2131297008;
    public static final int o = 2131296286;
    public static final int o0 = 2131296491;
    public static final int o1 = 2131297023;
    public static final int p = 2131296287;
    public static final int p0 = 2131296502;
    public static final int p1 = 2131297025;
    public static final int q = 2131296288;
    public static final int q0 = 2131296549;
    public static final int q1 = 2131297031;
    public static final int r = 2131296289;
    public static final int r0 = 2131296557;
    public static final int r1 = 2131297036;
    public static final int s = 2131296290;
    public static final int s0 = 2131296584;
    public static final int s1 = 2131297037;
    public static final int t = 2131296291;
    public static final int t0 = 2131296585;
    public static final int t1 = 2131297038;
    public static final int u = 2131296292;
    public static final int u0 = 2131296622;
    public static final int u1 = 2131297041;
    public static final int v = 2131296293;
    public static final int v0 = 2131296624;
    public static final int v1 = 2131297050;
    public static final int w = 2131296294;
    public static final int w0 = 2131296638;
    public static final int w1 = 2131297051;
    public static final int x = 2131296295;
    public static final int x0 = 2131296654;
    public static final int x1 = 2131297056;
    public static final int y = 2131296296;
    public static final int y0 = 2131296659;
    public static final int y1 = 2131297060;
    public static final int z = 2131296297;
    public static final int z0 = 2131296660;
    public static final int z1 = 2131297061;
  }

  /**
   * Six values with uneven gaps, from 2131361792 at a to 2131361876 at f; only a and b are
   * adjacent.
   */
  public static final class IntegerIds {
    private IntegerIds() {}

    public static final int a = 2131361792;
    public static final int b = 2131361793;
    public static final int c = 2131361796;
    public static final int d = 2131361811;
    public static final int e = 2131361816;
    public static final int f = 2131361876;
  }

  /**
   * The names a through f are consecutive from 2131427328.
   */
  public static final class LayoutIds {
    private LayoutIds() {}

    public static final int a = 2131427328;
    public static final int b = 2131427329;
    public static final int c = 2131427330;
    public static final int d = 2131427331;
    public static final int e = 2131427332;
    public static final int f = 2131427333;
    /**
     * g jumps four past f to 2131427337.
     */
    public static final int g = 2131427337;
  }

  /**
   * The names a through z followed by A and B form 28 consecutive values, 2131492864 to
   * 2131492891. C through M rise with wider gaps up to 2131493128.
   */
  public static final class MenuIds {
    private MenuIds() {}

    public static final int A = 2131492890;
    public static final int B = 2131492891;
    /**
     * C is 41 above B, the first gap in this holder.
     */
    public static final int C = 2131492932;
    public static final int D = 2131493097;
    public static final int E = 2131493098;
    public static final int F = 2131493108;
    public static final int G = 2131493109;
    public static final int H = 2131493113;
    public static final int I = 2131493114;
    public static final int J = 2131493122;
    public static final int K = 2131493123;
    public static final int L = 2131493124;
    public static final int M = 2131493128;
    public static final int a = 2131492864;
    public static final int b = 2131492865;
    public static final int c = 2131492866;
    public static final int d = 2131492867;
    public static final int e = 2131492868;
    public static final int f = 2131492869;
    public static final int g = 2131492870;
    public static final int h = 2131492871;
    public static final int i = 2131492872;
    public static final int j = 2131492873;
    public static final int k = 2131492874;
    public static final int l = 2131492875;
    public static final int m = 2131492876;
    public static final int n = 2131492877;
    public static final int o = 2131492878;
    public static final int p = 2131492879;
    public static final int q = 2131492880;
    public static final int r = 2131492881;
    public static final int s = 2131492882;
    public static final int t = 2131492883;
    public static final int u = 2131492884;
    public static final int v = 2131492885;
    public static final int w = 2131492886;
    public static final int x = 2131492887;
    public static final int y = 2131492888;
    public static final int z = 2131492889;
  }

  /**
   * A single value, 2131820545, alone in its band between MenuIds and PluralsIds.
   */
  public static final class MipmapIds {
    private MipmapIds() {}

    public static final int a = 2131820545;
  }

  /**
   * The names a through z followed by A are 27 consecutive values, 2131886087 to 2131886113. B, C
   * and D follow with large gaps.
   */
  public static final class PluralsIds {
    private PluralsIds() {}

    public static final int A = 2131886113;
    /**
     * B is 146 above A (2131886113 to 2131886259).
     */
    public static final int B = 2131886259;
    public static final int C = 2131886839;
    public static final int D = 2131886873;
    public static final int a = 2131886087;
    public static final int b = 2131886088;
    public static final int c = 2131886089;
    public static final int d = 2131886090;
    public static final int e = 2131886091;
    public static final int f = 2131886092;
    public static final int g = 2131886093;
    public static final int h = 2131886094;
    public static final int i = 2131886095;
    public static final int j = 2131886096;
    public static final int k = 2131886097;
    public static final int l = 2131886098;
    public static final int m = 2131886099;
    public static final int n = 2131886100;
    public static final int o = 2131886101;
    public static final int p = 2131886102;
    public static final int q = 2131886103;
    public static final int r = 2131886104;
    public static final int s = 2131886105;
    public static final int t = 2131886106;
    public static final int u = 2131886107;
    public static final int v = 2131886108;
    public static final int w = 2131886109;
    public static final int x = 2131886110;
    public static final int y = 2131886111;
    public static final int z = 2131886112;
  }

  /**
   * Unlike the other holders, value order here does not fully follow name order; the examples at
   * l, D4 and y2 show this. Comparing two of these constants therefore tells nothing about how
   * their names are ordered.
   */
  public static final class StyleIds {
    private StyleIds() {}

    public static final int A = 2131951663;
    public static final int A0 = 2131951712;
    public static final int A1 = 2131951844;
    public static final int A2 = 2131952012;
    public static final int A3 = 2131952139;
    public static final int A4 = 2131952446;
    public static final int A5 = 2131952498;
    public static final int B = 2131951664;
    public static final int B0 = 2131951713;
    public static final int B1 = 2131951845;
    public static final int B2 = 2131952013;
    public static final int B3 = 2131952140;
    public static final int B4 = 2131952452;
    public static final int B5 = 2131952499;
    public static final int C = 2131951665;
    public static final int C0 = 2131951714;
    public static final int C1 = 2131951846;
    public static final int C2 = 2131952014;
    public static final int C3 = 2131952141;
    public static final int C4 = 2131952453;
    public static final int C5 = 2131952500;
    public static final int D = 2131951666;
    public static final int D0 = 2131951792;
    public static final int D1 = 2131951847;
    public static final int D2 = 2131952015;
    public static final int D3 = 2131952142;
    /**
     * D4 (2131952447) is lower than B4 and C4 (2131952452 and 2131952453) and sits one above A4.
     * E4 through H4 fill 2131952448 to 2131952451.
     */
    public static final int D4 = 2131952447;
    public static final int D5 = 2131952501;
    public static final int E = 2131951667;
    public static final int E0 = 2131951784;
    public static final int E1 = 2131951848;
    public static final int E2 = 2131952017;
    public static final int E3 = 2131952144;
    public static final int E4 = 2131952448;
    public static final int E5 = 2131952502;
    public static final int F = 2131951668;
    public static final int F0 = 2131951785;
    public static final int F1 = 2131951849;
    public static final int F2 = 2131952018;
    public static final int F3 = 2131952147;
    public static final int F4 = 2131952449;
    public static final int F5 = 2131952503;
    public static final int G = 2131951669;
    public static final int G0 = 2131951786;
    public static final int G1 = 2131951850;
    public static final int G2 = 2131952090;
    public static final int G3 = 2131952149;
    public static final int G4 = 2131952450;
    public static final int G5 = 2131952504;
    public static final int H = 2131951670;
    public static final int H0 = 2131951787;
    public static final int H1 = 2131951851;
    public static final int H2 = 2131952091;
    public static final int H3 = 2131952215;
    public static final int H4 = 2131952451;
    public static final int H5 = 2131952505;
    public static final int I = 2131951671;
    public static final int I0 = 2131951796;
    public static final int I1 = 2131951852;
    public static final int I2 = 2131952092;
    public static final int I3 = 2131952216;
    public static final int I4 = 2131952454;
    public static final int I5 = 2131952506;
    public static final int J = 2131951672;
    public static final int J0 = 2131951797;
    public static final int J1 = 2131951853;
    public static final int J2 = 2131952093;
    public static final int J3 = 2131952217;
    public static final int J4 = 2131952455;
    public static final int J5 = 2131952507;
    public static final int K = 2131951673;
    public static final int K0 = 2131951798;
    public static final int K1 = 2131951854;
    public static final int K2 = 2131952094;
    public static final int K3 = 2131952322;
    public static final int K4 = 2131952456;
    public static final int K5 = 2131952508;
    public static final int L = 2131951674;
    public static final int L0 = 2131951799;
    public static final int L1 = 2131951855;
    public static final int L2 = 2131952095;
    public static final int L3 = 2131952323;
    public static final int L4 = 2131952457;
    public static final int L5 = 2131952509;
    public static final int M = 2131951675;
    public static final int M0 = 2131951804;
    public static final int M1 = 2131951856;
    public static final int M2 = 2131952096;
    public static final int M3 = 2131952324;
    public static final int M4 = 2131952458;
    /**
     * M5, at 2131952808, is 299 above L5 and is the largest value in this holder.
     */
    public static final int M5 = 2131952808;
    public static final int N = 2131951676;
    public static final int N0 = 2131951805;
    public static final int N1 = 2131951857;
    public static final int N2 = 2131952097;
    public static final int N3 = 2131952325;
    public static final int N4 = 2131952459;
    public static final int O = 2131951677;
    public static final int O0 = 2131951806;
    public static final int O1 = 2131951858;
    public static final int O2 = 2131952098;
    public static final int O3 = 2131952326;
    public static final int O4 = 2131952460;
    public static final int P = 2131951678;
    public static final int P0 = 2131951807;
    public static final int P1 = 2131951859;
    public static final int P2 = 2131952099;
    public static final int P3 = 2131952327;
    public static final int P4 = 2131952461;
    public static final int Q = 2131951679;
    public static final int Q0 = 2131951808;
    public static final int Q1 = 2131951860;
    public static final int Q2 = 2131952100;
    public static final int Q3 = 2131952328;
    public static final int Q4 = 2131952462;
    public static final int R = 2131951680;
    public static final int R0 = 2131951813;
    public static final int R1 = 2131951861;
    public static final int R2 = 2131952101;
    public static final int R3 = 2131952329;
    public static final int R4 = 2131952463;
    public static final int S = 2131951681;
    public static final int S0 = 2131951809;
    public static final int S1 = 2131951862;
    public static final int S2 = 2131952102;
    public static final int S3 = 2131952330;
    public static final int S4 = 2131952464;
    public static final int T = 2131951682;
    public static final int T0 = 2131951810;
    public static final int T1 = 2131951863;
    public static final int T2 = 2131952105;
    public static final int T3 = 2131952219;
    public static final int T4 = 2131952465;
    public static final int U = 2131951683;
    public static final int U0 = 2131951811;
    public static final int U1 = 2131951864;
    public static final int U2 = 2131952106;
    public static final int U3 = 2131952220;
    public static final int U4 = 2131952466;
    public static final int V = 2131951684;
    public static final int V0 = 2131951812;
    public static final int V1 = 2131951865;
    public static final int V2 = 2131952107;
    public static final int V3 = 2131952221;
    public static final int V4 = 2131952467;
    public static final int W = 2131951685;
    public static final int W0 = 2131951814;
    public static final int W1 = 2131951866;
    public static final int W2 = 2131952108;
    public static final int W3 = 2131952222;
    public static final int W4 = 2131952468;
    public static final int X = 2131951686;
    public static final int X0 = 2131951815;
    public static final int X1 = 2131951867;
    public static final int X2 = 2131952109;
    public static final int X3 = 2131952223;
    public static final int X4 = 2131952469;
    public static final int Y = 2131951687;
    public static final int Y0 = 2131951816;
    public static final int Y1 = 2131951868;
    public static final int Y2 = 2131952110;
    public static final int Y3 = 2131952226;
    public static final int Y4 = 2131952470;
    public static final int Z = 2131951688;
    public static final int Z0 = 2131951817;
    public static final int Z1 = 2131951869;
    public static final int Z2 = 2131952112;
    public static final int Z3 = 2131952224;
    public static final int Z4 = 2131952471;
    /**
     * a is the smallest value here, 2131951622.
     */
    public static final int a = 2131951622;
    public static final int a0 = 2131951689;
    public static final int a1 = 2131951818;
    public static final int a2 = 2131951870;
    public static final int a3 = 2131952113;
    public static final int a4 = 2131952225;
    public static final int a5 = 2131952472;
    public static final int b = 2131951623;
    public static final int b0 = 2131951690;
    public static final int b1 = 2131951819;
    public static final int b2 = 2131951871;
    public static final int b3 = 2131952114;
    public static final int b4 = 2131952227;
    public static final int b5 = 2131952473;
    public static final int c = 2131951626;
    public static final int c0 = 2131951691;
    public static final int c1 = 2131951820;
    public static final int c2 = 2131951872;
    public static final int c3 = 2131952115;
    public static final int c4 = 2131952228;
    public static final int c5 = 2131952474;
    public static final int d = 2131951627;
    public static final int d0 = 2131951692;
    public static final int d1 = 2131951821;
    public static final int d2 = 2131951873;
    public static final int d3 = 2131952116;
    public static final int d4 = 2131952231;
    public static final int d5 = 2131952475;
    public static final int e = 2131951628;
    public static final int e0 = 2131951693;
    public static final int e1 = 2131951822;
    public static final int e2 = 2131951874;
    public static final int e3 = 2131952117;
    public static final int e4 = 2131952229;
    public static final int e5 = 2131952476;
    public static final int f = 2131951638;
    public static final int f0 = 2131951699;
    public static final int f1 = 2131951823;
    public static final int f2 = 2131951986;
    public static final int f3 = 2131952118;
    public static final int f4 = 2131952230;
    public static final int f5 = 2131952477;
    public static final int g = 2131951639;
    public static final int g0 = 2131951700;
    public static final int g1 = 2131951824;
    public static final int g2 = 2131951987;
    public static final int g3 = 2131952119;
    public static final int g4 = 2131952232;
    public static final int g5 = 2131952478;
    public static final int h = 2131951640;
    public static final int h0 = 2131951701;
    public static final int h1 = 2131951825;
    public static final int h2 = 2131951992;
    public static final int h3 = 2131952120;
    public static final int h4 = 2131952233;
    public static final int h5 = 2131952479;
    public static final int i = 2131951641;
    public static final int i0 = 2131951743;
    public static final int i1 = 2131951826;
    public static final int i2 = 2131951993;
    public static final int i3 = 2131952121;
    public static final int i4 = 2131952234;
    public static final int i5 = 2131952480;
    public static final int j = 2131951642;
    public static final int j0 = 2131951744;
    public static final int j1 = 2131951827;
    public static final int j2 = 2131951994;
    public static final int j3 = 2131952122;
    public static final int j4 = 2131952235;
    public static final int j5 = 2131952481;
    public static final int k = 2131951645;
    public static final int k0 = 2131951745;
    public static final int k1 = 2131951828;
    public static final int k2 = 2131951995;
    public static final int k3 = 2131952123;
    public static final int k4 = 2131952238;
    public static final int k5 = 2131952482;
    /**
     * l (2131951644) is one below k (2131951645), one of the places where value order departs from
     * name order.
     */
    public static final int l = 2131951644;
    public static final int l0 = 2131951746;
    public static final int l1 = 2131951834;
    public static final int l2 = 2131951996;
    public static final int l3 = 2131952124;
    public static final int l4 = 2131952236;
    public static final int l5 = 2131952483;
    public static final int m = 2131951649;
    public static final int m0 = 2131951747;
    public static final int m1 = 2131951835;
    public static final int m2 = 2131951997;
    public static final int m3 = 2131952125;
    public static final int m4 = 2131952237;
    public static final int m5 = 2131952484;
    public static final int n = 2131951650;
    public static final int n0 = 2131951748;
    public static final int n1 = 2131951829;
    public static final int n2 = 2131951998;
    public static final int n3 = 2131952126;
    public static final int n4 = 2131952239;
    public static final int n5 = 2131952485;
    public static final int o = 2131951651;
    public static final int o0 = 2131951749;
    public static final int o1 = 2131951830;
    public static final int o2 = 2131951999;
    public static final int o3 = 2131952127;
    public static final int o4 = 2131952240;
    public static final int o5 = 2131952486;
    public static final int p = 2131951652;
    public static final int p0 = 2131951702;
    public static final int p1 = 2131951831;
    public static final int p2 = 2131952002;
    public static final int p3 = 2131952128;
    public static final int p4 = 2131952435;
    public static final int p5 = 2131952487;
    public static final int q = 2131951653;
    public static final int q0 = 2131951703;
    public static final int q1 = 2131951832;
    public static final int q2 = 2131952003;
    public static final int q3 = 2131952129;
    public static final int q4 = 2131952436;
    public static final int q5 = 2131952488;
    public static final int r = 2131951654;
    public static final int r0 = 2131951704;
    public static final int r1 = 2131951833;
    public static final int r2 = 2131952004;
    public static final int r3 = 2131952130;
    public static final int r4 = 2131952437;
    public static final int r5 = 2131952489;
    public static final int s = 2131951655;
    public static final int s0 = 2131951708;
    public static final int s1 = 2131951836;
    public static final int s2 = 2131952005;
    public static final int s3 = 2131952131;
    public static final int s4 = 2131952438;
    public static final int s5 = 2131952490;
    public static final int t = 2131951656;
    public static final int t0 = 2131951705;
    public static final int t1 = 2131951837;
    public static final int t2 = 2131952006;
    public static final int t3 = 2131952132;
    public static final int t4 = 2131952439;
    public static final int t5 = 2131952491;
    public static final int u = 2131951657;
    public static final int u0 = 2131951706;
    public static final int u1 = 2131951838;
    public static final int u2 = 2131952007;
    public static final int u3 = 2131952133;
    public static final int u4 = 2131952440;
    public static final int u5 = 2131952492;
    public static final int v = 2131951658;
    public static final int v0 = 2131951707;
    public static final int v1 = 2131951839;
    public static final int v2 = 2131952008;
    public static final int v3 = 2131952134;
    public static final int v4 = 2131952441;
    public static final int v5 = 2131952493;
    public static final int w = 2131951659;
    public static final int w0 = 2131951709;
    public static final int w1 = 2131951840;
    public static final int w2 = 2131952009;
    public static final int w3 = 2131952135;
    public static final int w4 = 2131952442;
    public static final int w5 = 2131952494;
    public static final int x = 2131951660;
    public static final int x0 = 2131951710;
    public static final int x1 = 2131951841;
    public static final int x2 = 2131952010;
    public static final int x3 = 2131952136;
    public static final int x4 = 2131952443;
    public static final int x5 = 2131952495;
    public static final int y = 2131951661;
    public static final int y0 = 2131951711;
    public static final int y1 = 2131951842;
    /**
     * y2 (2131952016) is above z2 (2131952011) and falls between D2 and E2 in value.
     */
    public static final int y2 = 2131952016;
    public static final int y3 = 2131952137;
    public static final int y4 = 2131952444;
    public static final int y5 = 2131952496;
    public static final int z = 2131951662;
    public static final int z0 = 2131951715;
    public static final int z1 = 2131951843;
    public static final int z2 = 2131952011;
    public static final int z3 = 2131952138;
    public static final int z4 = 2131952445;
    public static final int z5 = 2131952497;
  }

  public static final class StyleableIds {
    /**
     * Same non-instantiable guard as the other holders.
     */
    private StyleableIds() {}

    /**
     * A is 25 in the run that follows array a. Scalars are listed by name, not by run, so a single
     * run is scattered across this listing and must be traced by name order.
     */
    public static final int A = 25;
    public static final int A0 = 2;
    public static final int A1 = 18;
    public static final int A2 = 70;
    public static final int A3 = 122;
    public static final int A4 = 5;
    /**
     * A5=0 and B5=1 cover z5's two entries.
     */
    public static final int A5 = 0;
    public static final int A7 = 8;
    public static final int A8 = 28;
    public static final int B = 26;
    public static final int B0 = 3;
    public static final int B1 = 19;
    public static final int B2 = 71;
    public static final int B3 = 123;
    public static final int B4 = 6;
    public static final int B5 = 1;
    /**
     * B6=0 begins A6's 27-position run, which continues through Z6=24 into a7=25 and b7=26. A6[b7]
     * is 2130969900, equal to IdIds.B4.
     */
    public static final int B6 = 0;
    public static final int B7 = 9;
    public static final int B8 = 29;
    public static final int C = 27;
    public static final int C1 = 20;
    public static final int C2 = 72;
    public static final int C3 = 124;
    public static final int C6 = 1;
    public static final int C7 = 10;
    public static final int D = 28;
    /**
     * D0=0 through J0=6 index the seven entries of C0, all in the lower band.
     */
    public static final int D0 = 0;
    public static final int D1 = 21;
    public static final int D2 = 73;
    public static final int D3 = 125;
    /**
     * D4=0 through M4=9 cover C4's ten entries; C4[M4] is 2130969882, equal to IdIds.z4.
     */
    public static final int D4 = 0;
    /**
     * D5=0 through I5=5 cover C5's six entries.
     */
    public static final int D5 = 0;
    public static final int D6 = 2;
    public static final int D7 = 11;
    /**
     * D8=0 through H8=4 cover C8; C8[H8] is 2130969800, equal to IdIds.X3.
     */
    public static final int D8 = 0;
    public static final int E0 = 1;
    public static final int E1 = 22;
    public static final int E2 = 74;
    /**
     * E3=126 is the last valid position of h1; h1[E3] is 2130969917, the largest IdIds value (L4).
     * The name after E3 is the array F3, so this run has no free name left to extend into.
     */
    public static final int E3 = 126;
    public static final int E4 = 1;
    public static final int E5 = 1;
    public static final int E6 = 3;
    public static final int E7 = 12;
    public static final int E8 = 1;
    /**
     * F=0 is the only position of the one-entry array E.
     */
    public static final int F = 0;
    public static final int F0 = 2;
    public static final int F1 = 23;
    public static final int F2 = 75;
    public static final int F4 = 2;
    public static final int F5 = 2;
    public static final int F6 = 4;
    public static final int F7 = 13;
    public static final int F8 = 2;
    public static final int G0 = 3;
    public static final int G1 = 24;
    public static final int G2 = 76;
    /**
     * G3=0 is the lone position of F3, whose only entry, 2130968629, equals IdIds.O.
     */
    public static final int G3 = 0;
    public static final int G4 = 3;
    public static final int G5 = 3;
    public static final int G6 = 5;
    public static final int G8 = 3;
    /**
     * H=0 is the only position of the one-entry array G.
     */
    public static final int H = 0;
    public static final int H0 = 4;
    public static final int H1 = 25;
    public static final int H2 = 77;
    public static final int H4 = 4;
    public static final int H5 = 4;
    public static final int H6 = 6;
    /**
     * H7=0 through W7=15 cover the 16 entries of G7; G7[W7] is 2130969798, the same value that
     * ends K0.
     */
    public static final int H7 = 0;
    public static final int H8 = 4;
    public static final int I0 = 5;
    public static final int I1 = 26;
    public static final int I2 = 78;
    /**
     * I3=0 and J3=1 index H3; H3[J3] is 2130969633, equal to IdIds.n3.
     */
    public static final int I3 = 0;
    public static final int I4 = 5;
    public static final int I5 = 5;
    public static final int I6 = 7;
    public static final int I7 = 1;
    public static final int J0 = 6;
    public static final int J1 = 27;
    public static final int J2 = 79;
    public static final int J3 = 1;
    public static final int J4 = 6;
    public static final int J6 = 8;
    public static final int J7 = 2;
    /**
     * J8=0 through L8=2 cover I8, whose last two entries equal IdIds.c0 and IdIds.d0.
     */
    public static final int J8 = 0;
    /**
     * K=0 through P=5 are the six positions of array J. J[P] is 2130969847, the same value as a's
     * last entry.
     */
    public static final int K = 0;
    public static final int K1 = 28;
    public static final int K2 = 80;
    public static final int K4 = 7;
    /**
     * K5=0 begins J5's 23-position run: K5 through Z5 are 0 to 15, and a6 through g6 are 16 to 22.
     * So J5[g6] is 2130969856, equal to IdIds.v4.
     */
    public static final int K5 = 0;
    public static final int K6 = 9;
    public static final int K7 = 3;
    public static final int K8 = 1;
    public static final int L = 1;
    /**
     * L0=0 begins the 22-position run of K0: L0 through Z0 are 0 to 14, and a1 through g1 continue
     * from 15 to 21. So K0[g1] reads 2130969798, equal to IdIds.W3.
     */
    public static final int L0 = 0;
    public static final int L1 = 29;
    public static final int L2 = 81;
    /**
     * L3=0 through O3=3 cover K3. Its first entry is in the lower band, and the other three equal
     * IdIds.t0, u0 and v0.
     */
    public static final int L3 = 0;
    public static final int L4 = 8;
    public static final int L5 = 1;
    public static final int L6 = 10;
    public static final int L7 = 4;
    public static final int L8 = 2;
    public static final int M = 2;
    public static final int M0 = 1;
    public static final int M1 = 30;
    public static final int M2 = 82;
    public static final int M3 = 1;
    public static final int M4 = 9;
    public static final int M5 = 2;
    public static final int M6 = 11;
    public static final int M7 = 5;
    public static final int N = 3;
    public static final int N0 = 2;
    public static final int N1 = 31;
    public static final int N2 = 83;
    public static final int N3 = 2;
    public static final int N5 = 3;
    public static final int N6 = 12;
    public static final int N7 = 6;
    /**
     * N8=0 through P8=2 cover M8, the last array, so P8 closes the name sequence in this holder.
     */
    public static final int N8 = 0;
    public static final int O = 4;
    public static final int O0 = 3;
    public static final int O1 = 32;
    public static final int O2 = 84;
    public static final int O3 = 3;
    /**
     * O4=0 through Q4=2 cover N4. R4 holds only N4's first and last entries, so the same value
     * sits at different positions: 16842961 is N4[Q4] but R4[T4].
     */
    public static final int O4 = 0;
    public static final int O5 = 4;
    public static final int O6 = 13;
    public static final int O7 = 7;
    public static final int O8 = 1;
    public static final int P = 5;
    public static final int P0 = 4;
    public static final int P1 = 33;
    public static final int P2 = 85;
    public static final int P4 = 1;
    public static final int P5 = 5;
    public static final int P6 = 14;
    public static final int P7 = 8;
    public static final int P8 = 2;
    public static final int Q0 = 5;
    public static final int Q1 = 34;
    public static final int Q2 = 86;
    /**
     * Q3=0 through U3=4 cover P3's five entries, so P3[U3] is 2130969251, equal to IdIds.c2.
     */
    public static final int Q3 = 0;
    public static final int Q4 = 2;
    public static final int Q5 = 6;
    public static final int Q6 = 15;
    public static final int Q7 = 9;
    /**
     * R=0 and S=1 cover the two entries of Q; Q[S] is 2130969207, equal to IdIds.Y1.
     */
    public static final int R = 0;
    public static final int R0 = 6;
    public static final int R1 = 35;
    public static final int R2 = 87;
    public static final int R3 = 1;
    public static final int R5 = 7;
    public static final int R6 = 16;
    public static final int R7 = 10;
    public static final int S = 1;
    public static final int S0 = 7;
    public static final int S1 = 36;
    public static final int S2 = 88;
    public static final int S3 = 2;
    /**
     * S4=0 and T4=1 cover R4's two entries.
     */
    public static final int S4 = 0;
    public static final int S5 = 8;
    public static final int S6 = 17;
    public static final int S7 = 11;
    public static final int T0 = 8;
    public static final int T1 = 37;
    public static final int T2 = 89;
    public static final int T3 = 3;
    public static final int T4 = 1;
    public static final int T5 = 9;
    public static final int T6 = 18;
    public static final int T7 = 12;
    /**
     * U=0 through Z=5, then a0=6 and b0=7, form the eight positions of T; T[b0] is 2130969654,
     * equal to IdIds.s3.
     */
    public static final int U = 0;
    public static final int U0 = 9;
    public static final int U1 = 38;
    public static final int U2 = 90;
    public static final int U3 = 4;
    public static final int U5 = 10;
    public static final int U6 = 19;
    public static final int U7 = 13;
    public static final int V = 1;
    public static final int V0 = 10;
    public static final int V1 = 39;
    public static final int V2 = 91;
    /**
     * V4=0 through Z4=4, then a5=5 through g5=11, cover U4's twelve entries.
     */
    public static final int V4 = 0;
    public static final int V5 = 11;
    public static final int V6 = 20;
    public static final int V7 = 14;
    public static final int W = 2;
    public static final int W0 = 11;
    public static final int W1 = 40;
    public static final int W2 = 92;
    /**
     * W3=0 through Z3=3 cover V3; V3[Z3] is 2130968738, equal to IdIds.s0.
     */
    public static final int W3 = 0;
    public static final int W4 = 1;
    public static final int W5 = 12;
    public static final int W6 = 21;
    public static final int W7 = 15;
    public static final int X = 3;
    public static final int X0 = 12;
    public static final int X1 = 41;
    public static final int X2 = 93;
    public static final int X3 = 1;
    public static final int X4 = 2;
    public static final int X5 = 13;
    public static final int X6 = 22;
    public static final int Y = 4;
    public static final int Y0 = 13;
    public static final int Y1 = 42;
    public static final int Y2 = 94;
    public static final int Y3 = 2;
    public static final int Y4 = 3;
    public static final int Y5 = 14;
    public static final int Y6 = 23;
    /**
     * Y7=0 and Z7=1 begin X7's 30-position run, which goes on as a8=2 through z8=27, then A8=28
     * and B8=29. X7[B8] is 2130969845, equal to IdIds.p4.
     */
    public static final int Y7 = 0;
    public static final int Z = 5;
    public static final int Z0 = 14;
    public static final int Z1 = 43;
    public static final int Z2 = 95;
    public static final int Z3 = 3;
    public static final int Z4 = 4;
    public static final int Z5 = 15;
    public static final int Z6 = 24;
    public static final int Z7 = 1;
    public static final int a0 = 6;
    public static final int a1 = 15;
    public static final int a2 = 44;
    public static final int a3 = 96;
    public static final int a5 = 5;
    public static final int a6 = 16;
    public static final int a7 = 25;
    public static final int a8 = 2;
    /**
     * b=0 opens the run for array a. With c=1 through z=24 and A=25 through D=28 it gives 29
     * positions for a's 29 entries, so a[D] reads a's last entry, 2130969847 (IdIds.q4). These
     * scalars are compile-time constants too, so renumbering one needs every reader recompiled.
     */
    public static final int b = 0;
    public static final int b0 = 7;
    public static final int b1 = 16;
    public static final int b2 = 45;
    public static final int b3 = 97;
    /**
     * b4=0 and c4=1 index a4, whose entries equal IdIds.b2 and IdIds.z3.
     */
    public static final int b4 = 0;
    public static final int b5 = 6;
    public static final int b6 = 17;
    public static final int b7 = 26;
    public static final int b8 = 3;
    public static final int c = 1;
    public static final int c1 = 17;
    public static final int c2 = 46;
    public static final int c3 = 98;
    public static final int c4 = 1;
    public static final int c5 = 7;
    public static final int c6 = 18;
    public static final int c8 = 4;
    public static final int d = 2;
    /**
     * d0=0 through i0=5 index the six entries of c0.
     */
    public static final int d0 = 0;
    public static final int d1 = 18;
    public static final int d2 = 47;
    public static final int d3 = 99;
    public static final int d5 = 8;
    public static final int d6 = 19;
    /**
     * d7=0 through h7=4 cover c7; c7[h7] is 2130969539, equal to IdIds.V2.
     */
    public static final int d7 = 0;
    public static final int d8 = 5;
    public static final int e = 3;
    public static final int e0 = 1;
    public static final int e1 = 19;
    public static final int e2 = 48;
    public static final int e3 = 100;
    /**
     * e4=0 through k4=6 cover d4. d4[e4] is 16842931, the same value that opens E and u5.
     */
    public static final int e4 = 0;
    public static final int e5 = 9;
    public static final int e6 = 20;
    public static final int e7 = 1;
    public static final int e8 = 6;
    public static final int f = 4;
    public static final int f0 = 2;
    public static final int f1 = 20;
    public static final int f2 = 49;
    public static final int f3 = 101;
    public static final int f4 = 1;
    public static final int f5 = 10;
    public static final int f6 = 21;
    public static final int f7 = 2;
    public static final int f8 = 7;
    public static final int g = 5;
    public static final int g0 = 3;
    public static final int g1 = 21;
    public static final int g2 = 50;
    public static final int g3 = 102;
    public static final int g4 = 2;
    public static final int g5 = 11;
    public static final int g6 = 22;
    public static final int g7 = 3;
    public static final int g8 = 8;
    public static final int h = 6;
    public static final int h0 = 4;
    public static final int h2 = 51;
    public static final int h3 = 103;
    public static final int h4 = 3;
    public static final int h7 = 4;
    public static final int h8 = 9;
    public static final int i = 7;
    public static final int i0 = 5;
    /**
     * i1=0 starts the longest run, for the 127-entry h1. It goes i1 through z1 as 0 to 17, then A1
     * through Z1 as 18 to 43, a2 through Z2 as 44 to 95, a3 through z3 as 96 to 121, and A3
     * through E3 as 122 to 126.
     */
    public static final int i1 = 0;
    public static final int i2 = 52;
    public static final int i3 = 104;
    public static final int i4 = 4;
    /**
     * i5=0 and j5=1 cover h5; h5[i5] is 16843173, which also opens P3.
     */
    public static final int i5 = 0;
    /**
     * i6=0 through q6=8 cover h6; h6[q6] is 2130969695, equal to IdIds.A3.
     */
    public static final int i6 = 0;
    public static final int i8 = 10;
    public static final int j = 8;
    public static final int j1 = 1;
    public static final int j2 = 53;
    public static final int j3 = 105;
    public static final int j4 = 5;
    public static final int j5 = 1;
    public static final int j6 = 1;
    /**
     * j7=0 through o7=5 cover i7 with the same numbers that d0 through i0 give c0.
     */
    public static final int j7 = 0;
    public static final int j8 = 11;
    public static final int k = 9;
    /**
     * k0=0 and l0=1 cover j0's two entries.
     */
    public static final int k0 = 0;
    public static final int k1 = 2;
    public static final int k2 = 54;
    public static final int k3 = 106;
    public static final int k4 = 6;
    public static final int k6 = 2;
    public static final int k7 = 1;
    public static final int k8 = 12;
    public static final int l = 10;
    public static final int l0 = 1;
    public static final int l1 = 3;
    public static final int l2 = 55;
    public static final int l3 = 107;
    /**
     * l5=0 through t5=8 cover k5; k5[t5] is 2130969638, equal to IdIds.p3.
     */
    public static final int l5 = 0;
    public static final int l6 = 3;
    public static final int l7 = 2;
    public static final int l8 = 13;
    public static final int m = 11;
    public static final int m1 = 4;
    public static final int m2 = 56;
    public static final int m3 = 108;
    /**
     * m4=0 through t4=7 cover the eight entries of l4; l4[t4] is 2130969805, equal to IdIds.Y3.
     */
    public static final int m4 = 0;
    public static final int m5 = 1;
    public static final int m6 = 4;
    public static final int m7 = 3;
    public static final int m8 = 14;
    public static final int n = 12;
    /**
     * n0=0 through q0=3 cover the four entries of m0.
     */
    public static final int n0 = 0;
    public static final int n1 = 5;
    public static final int n2 = 57;
    public static final int n3 = 109;
    public static final int n4 = 1;
    public static final int n5 = 2;
    public static final int n6 = 5;
    public static final int n7 = 4;
    public static final int n8 = 15;
    public static final int o = 13;
    public static final int o0 = 1;
    public static final int o1 = 6;
    public static final int o2 = 58;
    public static final int o3 = 110;
    public static final int o4 = 2;
    public static final int o5 = 3;
    public static final int o6 = 6;
    public static final int o7 = 5;
    public static final int o8 = 16;
    public static final int p = 14;
    public static final int p0 = 2;
    public static final int p1 = 7;
    public static final int p2 = 59;
    public static final int p3 = 111;
    public static final int p4 = 3;
    public static final int p5 = 4;
    public static final int p6 = 7;
    public static final int p8 = 17;
    public static final int q = 15;
    public static final int q0 = 3;
    public static final int q1 = 8;
    public static final int q2 = 60;
    public static final int q3 = 112;
    public static final int q4 = 4;
    public static final int q5 = 5;
    public static final int q6 = 8;
    /**
     * q7=0 is the only position of p7.
     */
    public static final int q7 = 0;
    public static final int q8 = 18;
    public static final int r = 16;
    public static final int r1 = 9;
    public static final int r2 = 61;
    public static final int r3 = 113;
    public static final int r4 = 5;
    public static final int r5 = 6;
    public static final int r8 = 19;
    public static final int s = 17;
    public static final int s1 = 10;
    public static final int s2 = 62;
    public static final int s3 = 114;
    public static final int s4 = 6;
    public static final int s5 = 7;
    /**
     * s6=0 through u6=2 cover r6, so r6[u6] is 2130969498, equal to IdIds.M2.
     */
    public static final int s6 = 0;
    /**
     * s7=0 through z7=7, then A7=8 through F7=13, cover r7's 14 entries. r7[F7] is 2130969873,
     * equal to IdIds.y4.
     */
    public static final int s7 = 0;
    public static final int s8 = 20;
    public static final int t = 18;
    /**
     * t0=0 through w0=3 cover s0; s0[w0] is 2130969829, equal to IdIds.g4.
     */
    public static final int t0 = 0;
    public static final int t1 = 11;
    public static final int t2 = 63;
    public static final int t3 = 115;
    public static final int t4 = 7;
    public static final int t5 = 8;
    public static final int t6 = 1;
    public static final int t7 = 1;
    public static final int t8 = 21;
    public static final int u = 19;
    public static final int u0 = 1;
    public static final int u1 = 12;
    public static final int u2 = 64;
    public static final int u3 = 116;
    public static final int u6 = 2;
    public static final int u7 = 2;
    public static final int u8 = 22;
    public static final int v = 20;
    public static final int v0 = 2;
    public static final int v1 = 13;
    public static final int v2 = 65;
    public static final int v3 = 117;
    /**
     * v4=0 through z4=4, then A4=5 and B4=6, cover the seven entries of u4.
     */
    public static final int v4 = 0;
    /**
     * v5=0 through y5=3 cover u5.
     */
    public static final int v5 = 0;
    public static final int v7 = 3;
    public static final int v8 = 23;
    public static final int w = 21;
    public static final int w0 = 3;
    public static final int w1 = 14;
    public static final int w2 = 66;
    public static final int w3 = 118;
    public static final int w4 = 1;
    public static final int w5 = 1;
    /**
     * w6=0 is the only position of v6; v6[w6] is 2130969679, equal to IdIds.y3.
     */
    public static final int w6 = 0;
    public static final int w7 = 4;
    public static final int w8 = 24;
    public static final int x = 22;
    public static final int x1 = 15;
    public static final int x2 = 67;
    public static final int x3 = 119;
    public static final int x4 = 2;
    public static final int x5 = 2;
    public static final int x7 = 5;
    public static final int x8 = 25;
    public static final int y = 23;
    /**
     * y0=0 and z0=1 begin x0's run, which carries on into the uppercase names as A0=2 and B0=3.
     * x0[B0] is 2130969823, equal to IdIds.e4.
     */
    public static final int y0 = 0;
    public static final int y1 = 16;
    public static final int y2 = 68;
    public static final int y3 = 120;
    public static final int y4 = 3;
    public static final int y5 = 3;
    /**
     * y6=0 and z6=1 cover x6, whose entries equal IdIds.N2 and IdIds.Q2.
     */
    public static final int y6 = 0;
    public static final int y7 = 6;
    public static final int y8 = 26;
    public static final int z = 24;
    public static final int z0 = 1;
    public static final int z1 = 17;
    public static final int z2 = 69;
    public static final int z3 = 121;
    public static final int z4 = 4;
    public static final int z6 = 1;
    public static final int z7 = 7;
    public static final int z8 = 27;

    /**
     * 29 entries, all in the IdIds band, starting with IdIds.Z (2130968656). For this and every
     * array here, final fixes only the reference. Any code can still overwrite an element, and
     * every reader then sees the new value, unlike the inlined int constants.
     */
    public static final int[] a = new int[] {
        2130968656, 2130968664, 2130968665, 2130968905, 2130968906, 2130968907,
        2130968908, 2130968909, 2130968910, 2130968950, 2130968983, 2130968984,
        2130969016, 2130969162, 2130969170, 2130969178, 2130969179, 2130969183,
        2130969201, 2130969225, 2130969354, 2130969476, 2130969539, 2130969547,
        2130969548, 2130969701, 2130969705, 2130969831, 2130969847};

    /**
     * One entry, 16842931, in the lower band; d4 and u5 begin with the same value.
     */
    public static final int[] E = new int[] {
        16842931
    };

    /**
     * One entry, 16843071, read at position H.
     */
    public static final int[] G = new int[] {
        16843071
    };

    /**
     * Empty, with length 0: a loop over it runs zero times, and any indexed read throws
     * ArrayIndexOutOfBoundsException. No scalar run follows it, because J comes next in name
     * order.
     */
    public static final int[] I = new int[] {
    };

    /**
     * Six IdIds-band entries. The first two equal the first two of a (IdIds.Z and IdIds.a0), but
     * the two are separate arrays, so writing to one leaves the other unchanged.
     */
    public static final int[] J = new int[] {
        2130968656, 2130968664, 2130968813, 2130969162, 2130969705, 2130969847
    };

    /**
     * Two entries, equal to IdIds.y1 and IdIds.Y1.
     */
    public static final int[] Q = new int[] {
        2130969043, 2130969207
    };

    /**
     * One lower-band value followed by seven IdIds-band values. Inserting an entry in ascending
     * position shifts every later position, so the values of U through b0 would stop matching the
     * entries they once reached.
     */
    public static final int[] T = new int[] {
        16842994, 2130968730, 2130968733, 2130969341, 2130969342, 2130969471,
        2130969642, 2130969654
    };

    /**
     * Six lower-band entries, the same six, in the same order, that i7 holds.
     */
    public static final int[] c0 = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Two entries. 16843161 also begins m0 and is the single entry of p7.
     */
    public static final int[] j0 = new int[] {
        16842960, 16843161
    };

    /**
     * Four lower-band entries, beginning with 16843161.
     */
    public static final int[] m0 = new int[] {
        16843161, 16843849, 16843850, 16843851
    };

    public static final int[] r0 = new int[] {
    };

    /**
     * Four entries: one lower-band value, then IdIds.x3, f4 and g4.
     */
    public static final int[] s0 = new int[] {
        16843033, 2130969669, 2130969828, 2130969829
    };

    /**
     * One lower-band value, then IdIds.c4, d4 and e4. Its run crosses from lowercase y0 and z0
     * into uppercase A0 and B0.
     */
    public static final int[] x0 = new int[] {
        16843074, 2130969821, 2130969822, 2130969823
    };

    /**
     * Seven lower-band entries starting at 16842804, the same first value as K0 and A6.
     */
    public static final int[] C0 = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    /**
     * 22 entries: 16842804, then IdIds-band values from IdIds.U (2130968649) upward, ending at
     * IdIds.W3. G7 also ends with that value.
     */
    public static final int[] K0 = new int[] {
        16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653,
        2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 2130969003,
        2130969004, 2130969005, 2130969020, 2130969094, 2130969132, 2130969141,
        2130969256, 2130969332, 2130969749, 2130969798
    };

    /**
     * 127 entries, the largest array: two lower-band values, then 125 IdIds-band values from
     * IdIds.a (2130968576) up to IdIds.L4 (2130969917). Its positions 0 through 126 are named i1
     * through E3.
     */
    public static final int[] h1 = new int[] {
        16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
        2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
        2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592,
        2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
        2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
        2130968605, 2130968606, 2130968607, 2130968608, 2130968615, 2130968622,
        2130968623, 2130968624, 2130968625, 2130968647, 2130968702, 2130968722,
        2130968723, 2130968724, 2130968725, 2130968726, 2130968735, 2130968736,
        2130968756, 2130968767, 2130968826, 2130968829, 2130968830, 2130968832,
        2130968833, 2130968834, 2130968835, 2130968864, 2130968866, 2130968889,
        2130968920, 2130968972, 2130968973, 2130968974, 2130968986, 2130968991,
        2130969009, 2130969010, 2130969013, 2130969014, 2130969015, 2130969178,
        2130969198, 2130969337, 2130969338, 2130969339, 2130969340, 2130969343,
        2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
        2130969350, 2130969351, 2130969510, 2130969511, 2130969512, 2130969538,
        2130969540, 2130969564, 2130969567, 2130969568, 2130969569, 2130969600,
        2130969601, 2130969602, 2130969603, 2130969666, 2130969667, 2130969714,
        2130969772, 2130969774, 2130969775, 2130969776, 2130969778, 2130969779,
        2130969780, 2130969781, 2130969787, 2130969788, 2130969850, 2130969851,
        2130969853, 2130969854, 2130969898, 2130969908, 2130969909, 2130969910,
        2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916,
        2130969917
    };

    /**
     * One entry, equal to IdIds.O.
     */
    public static final int[] F3 = new int[] {
        2130968629
    };

    /**
     * Two entries, equal to IdIds.c3 and IdIds.n3.
     */
    public static final int[] H3 = new int[] {
        2130969563, 2130969633
    };

    /**
     * One lower-band value, then three consecutive IdIds values, t0 through v0.
     */
    public static final int[] K3 = new int[] {
        16843016, 2130968753, 2130968754, 2130968755
    };

    /**
     * Three lower-band values, then IdIds.P and IdIds.c2. Its third entry, 16844359, is the
     * largest lower-band value in any array here.
     */
    public static final int[] P3 = new int[] {
        16843173, 16843551, 16844359, 2130968630, 2130969251
    };

    /**
     * One lower-band value, then IdIds.l0, r0 and s0.
     */
    public static final int[] V3 = new int[] {
        16843015, 2130968727, 2130968737, 2130968738
    };

    /**
     * Two IdIds-band entries and no lower-band part.
     */
    public static final int[] a4 = new int[] {
        2130969250, 2130969688
    };

    /**
     * 16842931, then six IdIds-band values: f2, g2, h2, i2, j2 and k2.
     */
    public static final int[] d4 = new int[] {
        16842931, 2130969263, 2130969264, 2130969265, 2130969310, 2130969321,
        2130969322
    };

    /**
     * Eight entries, all in the IdIds band, from IdIds.R to IdIds.Y3.
     */
    public static final int[] l4 = new int[] {
        2130968644, 2130968645, 2130968683, 2130968825, 2130969001, 2130969156,
        2130969665, 2130969805
    };

    /**
     * Seven consecutive IdIds values, C1 through I1, so u4[v4] is IdIds.C1 and u4[B4] is IdIds.I1.
     */
    public static final int[] u4 = new int[] {
        2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
        2130969139
    };

    /**
     * Five lower-band values, then IdIds.A1, J1, K1, L1 and z4.
     */
    public static final int[] C4 = new int[] {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969131, 2130969140,
        2130969141, 2130969142, 2130969882
    };

    /**
     * Three lower-band entries; R4 repeats the first and the last.
     */
    public static final int[] N4 = new int[] {
        16842755, 16842960, 16842961
    };

    /**
     * Two entries, N4's first and last; O4 shows how their positions compare.
     */
    public static final int[] R4 = new int[] {
        16842755, 16842961
    };

    /**
     * Twelve lower-band entries, the most of any array that holds no IdIds-band value.
     */
    public static final int[] U4 = new int[] {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051
    };

    /**
     * Two lower-band entries; the first also opens P3.
     */
    public static final int[] h5 = new int[] {
        16843173, 16844052
    };

    /**
     * Five lower-band values, then IdIds.d1, f1, E2 and p3.
     */
    public static final int[] k5 = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968984, 2130968989,
        2130969416, 2130969638
    };

    /**
     * Four lower-band entries, opening with the same 16842931 as E and d4.
     */
    public static final int[] u5 = new int[] {
        16842931, 16842996, 16842997, 16843137
    };

    /**
     * Two consecutive lower-band values, 16843436 and 16843437.
     */
    public static final int[] z5 = new int[] {
        16843436, 16843437
    };

    /**
     * Six lower-band entries. Five of them, 16842766, 16842960, 16843156, 16843230 and 16843231,
     * also appear in J5, though at other positions.
     */
    public static final int[] C5 = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    /**
     * 23 entries: thirteen lower-band values, then ten IdIds-band values from IdIds.n (2130968589)
     * to IdIds.v4.
     */
    public static final int[] J5 = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
        16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589,
        2130968609, 2130968611, 2130968631, 2130968904, 2130969193, 2130969194,
        2130969490, 2130969636, 2130969856
    };

    /**
     * Seven lower-band values, then IdIds.X2 and IdIds.A3.
     */
    public static final int[] h6 = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
        2130969544, 2130969695
    };

    /**
     * Two lower-band values, then IdIds.M2.
     */
    public static final int[] r6 = new int[] {
        16843126, 16843465, 2130969498
    };

    /**
     * One entry, equal to IdIds.y3.
     */
    public static final int[] v6 = new int[] {
        2130969679
    };

    /**
     * Two IdIds-band entries, N2 and Q2, six apart in value.
     */
    public static final int[] x6 = new int[] {
        2130969501, 2130969507
    };

    /**
     * 27 entries: seven lower-band values, then twenty IdIds-band values ending at IdIds.B4
     * (2130969900).
     */
    public static final int[] A6 = new int[] {
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364,
        2130968635, 2130968636, 2130968648, 2130968806, 2130968894, 2130968961,
        2130969158, 2130969161, 2130969169, 2130969195, 2130969258, 2130969561,
        2130969562, 2130969597, 2130969598, 2130969599, 2130969700, 2130969709,
        2130969890, 2130969900
    };

    /**
     * Four lower-band values, then IdIds.V2, a value that also appears in a and X7.
     */
    public static final int[] c7 = new int[] {
        16842930, 16843126, 16843131, 16843362, 2130969539
    };

    /**
     * Element-for-element equal to c0 but a distinct array object. Arrays.equals(c0, i7) is
     * therefore true while c0 == i7 is false, and a write to one does not show in the other.
     */
    public static final int[] i7 = new int[] {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    /**
     * Single entry, 16843161, which is also j0's second entry and m0's first.
     */
    public static final int[] p7 = new int[] {
        16843161
    };

    /**
     * Three lower-band values, then eleven IdIds-band values from IdIds.q3 to IdIds.y4.
     */
    public static final int[] r7 = new int[] {
        16843044, 16843045, 16843074, 2130969641, 2130969668, 2130969712, 2130969713,
        2130969715, 2130969814, 2130969815, 2130969816, 2130969862, 2130969872, 2130969873
    };

    /**
     * Twelve lower-band values, then IdIds.B1, K1, L3 and W3, all four of which K0 also contains.
     */
    public static final int[] G7 = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
        16843106, 16843107, 16843108, 16843692, 16844165, 2130969132, 2130969141,
        2130969749, 2130969798
    };

    /**
     * 30 entries: two lower-band values, then 28 IdIds-band values from IdIds.m0 to IdIds.p4. It
     * shares the consecutive values IdIds.P0 through U0 with a.
     */
    public static final int[] X7 = new int[] {
        16842927, 16843072, 2130968728, 2130968814, 2130968815, 2130968905, 2130968906,
        2130968907, 2130968908, 2130968909, 2130968910, 2130969354, 2130969356, 2130969409,
        2130969417, 2130969473, 2130969474, 2130969539, 2130969701, 2130969703, 2130969704,
        2130969831, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841,
        2130969844, 2130969845
    };

    /**
     * Two lower-band values, then IdIds.O2, P2 and X3. Its first entry, 16842752, is the smallest
     * lower-band value in any array here.
     */
    public static final int[] C8 = new int[] {
        16842752, 16842970, 2130969503, 2130969506, 2130969800
    };

    /**
     * One lower-band value, then two consecutive IdIds values.
     */
    public static final int[] I8 = new int[] {
        16842964, 2130968666, 2130968667
    };

    /**
     * Three lower-band entries; as the last array in name order, its run N8 through P8 ends the
     * sequence.
     */
    public static final int[] M8 = new int[] {
        16842960, 16842994, 16842995
    };
  }
}
