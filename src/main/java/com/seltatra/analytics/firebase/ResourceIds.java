/*
 * Maps the resource entries of an Android application to their 32-bit integer identifiers. There
 * is one nested constant holder per resource type, plus StyleableIds, which holds arrays of
 * attribute ids with position constants for reading styled attributes. Every value follows the
 * platform layout 0xPPTTEEEE: a package byte, a type byte, then a 16-bit entry index. App ids here
 * use package 0x7f and each single-id holder has its own type byte, while the framework attribute
 * ids inside StyleableIds use package 0x01. The int fields are compile-time constants, so javac
 * copies them into every class that reads them, and a changed value reaches a caller only when
 * that caller is recompiled. StyleableIds ties the holders together: its arrays list attribute
 * ids, and each index constant records where one id sits in one array.
 */
package com.seltatra.analytics.firebase;

/**
 * Generated resource identifiers. Where no resource name is known, a field is named
 * after its resource type and its numeric id in hexadecimal.
 */
public final class ResourceIds {
  /**
   * The private, empty constructor stops the outer holder from being instantiated, and final stops
   * it from being subclassed, so ResourceIds serves only as a namespace. The nested classes are
   * static, so code reaches a value as ResourceIds.AnimIds.anim_7f010000 without any outer
   * instance.
   */
  private ResourceIds() { }

  /**
   * Holds animation resource ids with type byte 0x01, so each value is 0x7f010000 (2130771968)
   * plus the entry index written at the end of the field name. Fields are listed in ascending id
   * order. Each is a static final int set from a literal, which makes it a compile-time constant:
   * it may serve as a switch case label, and it is copied into calling classes when they are
   * compiled.
   */
  public static final class AnimIds {
    /**
     * Entry 0 of the anim type: 0x7f000000 (2130706432) plus 0x010000 (65536) gives 2130771968.
     * Every other field in this holder adds its own entry index to this base.
     */
    public static final int anim_7f010000 = 2130771968;
    public static final int anim_7f010001 = 2130771969;
    public static final int anim_7f010002 = 2130771970;
    public static final int anim_7f010003 = 2130771971;
    public static final int anim_7f010004 = 2130771972;
    public static final int anim_7f010005 = 2130771973;
    public static final int anim_7f010006 = 2130771974;
    public static final int anim_7f010007 = 2130771975;
    public static final int anim_7f010008 = 2130771976;
    public static final int anim_7f010009 = 2130771977;
    public static final int anim_7f01000a = 2130771978;
    public static final int anim_7f01000b = 2130771979;
    /**
     * The field name and the value must describe the same number: 0x12 is 18, and 2130771968 + 18
     * = 2130771986. If one side is changed without the other, the naming rule stated on
     * ResourceIds no longer holds, and code that picks a field by its name would get the id of a
     * different entry.
     */
    public static final int anim_7f010012 = 2130771986;
    public static final int anim_7f010013 = 2130771987;
    public static final int anim_7f010014 = 2130771988;
    public static final int anim_7f010015 = 2130771989;
    public static final int anim_7f010016 = 2130771990;
    public static final int anim_7f010017 = 2130771991;
    public static final int anim_7f010018 = 2130771992;
    public static final int anim_7f010019 = 2130771993;
    public static final int anim_7f01001a = 2130771994;
    public static final int anim_7f01001b = 2130771995;
    public static final int anim_7f01001c = 2130771996;
    public static final int anim_7f01001d = 2130771997;
    /**
     * Highest anim entry listed: 0x22 is 34, giving 2130771968 + 34 = 2130772002. Its type byte
     * still reads 01, so its value cannot equal any id from another single-id holder, since those
     * use other type bytes.
     */
    public static final int anim_7f010022 = 2130772002;

    /**
     * As on every holder in this file, the private constructor leaves the class with static
     * members only. Without it Java would supply an implicit public constructor and allow
     * instances that carry no data.
     */
    private AnimIds() { }
  }

  /**
   * Holds animator resource ids with type byte 0x02, so the base is 0x7f020000 = 2130837504. The
   * six entries are consecutive, 0x05 through 0x0a, so their values run from 2130837509 to
   * 2130837514 without repeats.
   */
  public static final class AnimatorIds {
    /**
     * Entry 0x05: 2130837504 + 5 = 2130837509. The hex part of the name is the full eight-digit
     * id, which is why the value can be checked by reading the name alone.
     */
    public static final int animator_7f020005 = 2130837509;
    public static final int animator_7f020006 = 2130837510;
    public static final int animator_7f020007 = 2130837511;
    public static final int animator_7f020008 = 2130837512;
    public static final int animator_7f020009 = 2130837513;
    /**
     * 0x0a is decimal 10, so the value is 2130837504 + 10 = 2130837514. Hex letters in field names
     * are lowercase, the form used for every hex-named field in the file.
     */
    public static final int animator_7f02000a = 2130837514;

    /**
     * Private constructor; the holder is reached only through its static fields.
     */
    private AnimatorIds() { }
  }

  /**
   * Holds attribute ids with type byte 0x04, so each value is 2130968576 (0x7f040000) plus the
   * entry index in the field name. For example, attr_7f0400a0 is 2130968576 + 160 = 2130968736.
   * These are the app-package elements of many arrays in StyleableIds, and one attribute id may be
   * listed in several arrays at different positions.
   */
  public static final class AttrIds {
    /**
     * Entry 0 of the attr type, 0x7f040000 = 2130968576. The same number sits at position 2 of
     * StyleableIds.attrs_01010057_127, which is why attrs_01010057_127_7f040000 equals 2. An index
     * constant names the id and records where it sits in that one array.
     */
    public static final int attr_7f040000 = 2130968576;
    public static final int attr_7f040001 = 2130968577;
    public static final int attr_7f040002 = 2130968578;
    public static final int attr_7f040003 = 2130968579;
    public static final int attr_7f040004 = 2130968580;
    public static final int attr_7f040005 = 2130968581;
    public static final int attr_7f040006 = 2130968582;
    public static final int attr_7f040007 = 2130968583;
    public static final int attr_7f040008 = 2130968584;
    public static final int attr_7f040009 = 2130968585;
    public static final int attr_7f04000a = 2130968586;
    public static final int attr_7f04000b = 2130968587;
    public static final int attr_7f04000c = 2130968588;
    public static final int attr_7f04000d = 2130968589;
    public static final int attr_7f04000e = 2130968590;
    public static final int attr_7f04000f = 2130968591;
    public static final int attr_7f040010 = 2130968592;
    public static final int attr_7f040011 = 2130968593;
    public static final int attr_7f040012 = 2130968594;
    public static final int attr_7f040013 = 2130968595;
    public static final int attr_7f040014 = 2130968596;
    public static final int attr_7f040015 = 2130968597;
    public static final int attr_7f040016 = 2130968598;
    public static final int attr_7f040017 = 2130968599;
    public static final int attr_7f040018 = 2130968600;
    public static final int attr_7f040019 = 2130968601;
    public static final int attr_7f04001a = 2130968602;
    public static final int attr_7f04001b = 2130968603;
    public static final int attr_7f04001c = 2130968604;
    public static final int attr_7f04001d = 2130968605;
    public static final int attr_7f04001e = 2130968606;
    public static final int attr_7f04001f = 2130968607;
    public static final int attr_7f040020 = 2130968608;
    public static final int attr_7f040021 = 2130968609;
    /**
     * 0x23 is 35, so the value is 2130968576 + 35 = 2130968611. In attrs_01010002_23 this id is at
     * position 15, after thirteen framework ids and two app ids. Positions come from each array's
     * layout and are not derived from the entry index.
     */
    public static final int attr_7f040023 = 2130968611;
    public static final int attr_7f040027 = 2130968615;
    public static final int attr_7f04002e = 2130968622;
    public static final int attr_7f04002f = 2130968623;
    public static final int attr_7f040030 = 2130968624;
    public static final int attr_7f040031 = 2130968625;
    public static final int attr_7f040035 = 2130968629;
    public static final int attr_7f040036 = 2130968630;
    public static final int attr_7f040037 = 2130968631;
    public static final int attr_7f040044 = 2130968644;
    public static final int attr_7f040045 = 2130968645;
    public static final int attr_7f040047 = 2130968647;
    public static final int attr_7f040049 = 2130968649;
    public static final int attr_7f04004a = 2130968650;
    public static final int attr_7f04004b = 2130968651;
    public static final int attr_7f04004c = 2130968652;
    public static final int attr_7f04004d = 2130968653;
    /**
     * 0x50 is 80, so the value is 2130968656. It is the first element of both attrs_7f040050_29
     * and attrs_7f040050_6, whose names carry this id in hex followed by their lengths. Both
     * arrays therefore set their index constant for this id to 0.
     */
    public static final int attr_7f040050 = 2130968656;
    public static final int attr_7f040058 = 2130968664;
    public static final int attr_7f040059 = 2130968665;
    public static final int attr_7f04005a = 2130968666;
    public static final int attr_7f04005b = 2130968667;
    public static final int attr_7f04006b = 2130968683;
    public static final int attr_7f04007e = 2130968702;
    public static final int attr_7f040092 = 2130968722;
    public static final int attr_7f040093 = 2130968723;
    public static final int attr_7f040094 = 2130968724;
    public static final int attr_7f040095 = 2130968725;
    public static final int attr_7f040096 = 2130968726;
    public static final int attr_7f040097 = 2130968727;
    public static final int attr_7f040098 = 2130968728;
    public static final int attr_7f04009a = 2130968730;
    public static final int attr_7f04009d = 2130968733;
    public static final int attr_7f04009f = 2130968735;
    public static final int attr_7f0400a0 = 2130968736;
    public static final int attr_7f0400a1 = 2130968737;
    public static final int attr_7f0400a2 = 2130968738;
    public static final int attr_7f0400b1 = 2130968753;
    public static final int attr_7f0400b2 = 2130968754;
    public static final int attr_7f0400b3 = 2130968755;
    public static final int attr_7f0400b4 = 2130968756;
    public static final int attr_7f0400bf = 2130968767;
    public static final int attr_7f0400e6 = 2130968806;
    public static final int attr_7f0400ed = 2130968813;
    public static final int attr_7f0400ee = 2130968814;
    public static final int attr_7f0400ef = 2130968815;
    public static final int attr_7f0400f9 = 2130968825;
    public static final int attr_7f0400fa = 2130968826;
    public static final int attr_7f0400fd = 2130968829;
    public static final int attr_7f0400fe = 2130968830;
    public static final int attr_7f040100 = 2130968832;
    public static final int attr_7f040101 = 2130968833;
    public static final int attr_7f040102 = 2130968834;
    public static final int attr_7f040103 = 2130968835;
    public static final int attr_7f040120 = 2130968864;
    public static final int attr_7f040122 = 2130968866;
    public static final int attr_7f040139 = 2130968889;
    public static final int attr_7f04013e = 2130968894;
    public static final int attr_7f040148 = 2130968904;
    /**
     * 0x149 is 329, so the value is 2130968576 + 329 = 2130968905. It sits at position 3 of
     * attrs_7f040050_29 and at position 5 of attrs_010100af_30. Which index constant reads it
     * depends on the array the values were fetched with, and an index from one array used with
     * values from the other reads a different attribute.
     */
    public static final int attr_7f040149 = 2130968905;
    public static final int attr_7f04014a = 2130968906;
    public static final int attr_7f04014b = 2130968907;
    public static final int attr_7f04014c = 2130968908;
    public static final int attr_7f04014d = 2130968909;
    public static final int attr_7f04014e = 2130968910;
    public static final int attr_7f040158 = 2130968920;
    public static final int attr_7f04015a = 2130968922;
    public static final int attr_7f040176 = 2130968950;
    public static final int attr_7f040181 = 2130968961;
    public static final int attr_7f04018c = 2130968972;
    public static final int attr_7f04018d = 2130968973;
    public static final int attr_7f04018e = 2130968974;
    public static final int attr_7f040197 = 2130968983;
    public static final int attr_7f040198 = 2130968984;
    public static final int attr_7f04019a = 2130968986;
    public static final int attr_7f04019d = 2130968989;
    public static final int attr_7f04019f = 2130968991;
    public static final int attr_7f0401a5 = 2130968997;
    public static final int attr_7f0401a6 = 2130968998;
    public static final int attr_7f0401a7 = 2130968999;
    public static final int attr_7f0401a8 = 2130969000;
    public static final int attr_7f0401a9 = 2130969001;
    public static final int attr_7f0401aa = 2130969002;
    public static final int attr_7f0401ab = 2130969003;
    public static final int attr_7f0401ac = 2130969004;
    public static final int attr_7f0401ad = 2130969005;
    public static final int attr_7f0401ae = 2130969006;
    public static final int attr_7f0401b1 = 2130969009;
    public static final int attr_7f0401b2 = 2130969010;
    public static final int attr_7f0401b5 = 2130969013;
    public static final int attr_7f0401b6 = 2130969014;
    public static final int attr_7f0401b7 = 2130969015;
    public static final int attr_7f0401b8 = 2130969016;
    public static final int attr_7f0401bc = 2130969020;
    public static final int attr_7f0401d3 = 2130969043;
    public static final int attr_7f040206 = 2130969094;
    public static final int attr_7f04022b = 2130969131;
    public static final int attr_7f04022c = 2130969132;
    public static final int attr_7f04022d = 2130969133;
    public static final int attr_7f04022e = 2130969134;
    public static final int attr_7f04022f = 2130969135;
    public static final int attr_7f040230 = 2130969136;
    public static final int attr_7f040231 = 2130969137;
    public static final int attr_7f040232 = 2130969138;
    public static final int attr_7f040233 = 2130969139;
    public static final int attr_7f040234 = 2130969140;
    /**
     * 0x235 is 565, so the value is 2130969141. Three arrays list it at three positions: 17 in
     * attrs_01010034_22, 13 in attrs_01010095_16 and 7 in attrs_01010532_10. The index constants
     * for it match those positions.
     */
    public static final int attr_7f040235 = 2130969141;
    public static final int attr_7f040236 = 2130969142;
    public static final int attr_7f040244 = 2130969156;
    public static final int attr_7f040246 = 2130969158;
    public static final int attr_7f04024a = 2130969162;
    public static final int attr_7f040252 = 2130969170;
    public static final int attr_7f04025a = 2130969178;
    public static final int attr_7f04025b = 2130969179;
    public static final int attr_7f04025f = 2130969183;
    public static final int attr_7f040269 = 2130969193;
    public static final int attr_7f04026a = 2130969194;
    public static final int attr_7f04026b = 2130969195;
    public static final int attr_7f04026e = 2130969198;
    public static final int attr_7f040271 = 2130969201;
    public static final int attr_7f040277 = 2130969207;
    public static final int attr_7f040279 = 2130969209;
    public static final int attr_7f040289 = 2130969225;
    public static final int attr_7f0402a2 = 2130969250;
    public static final int attr_7f0402a3 = 2130969251;
    public static final int attr_7f0402a8 = 2130969256;
    public static final int attr_7f0402aa = 2130969258;
    public static final int attr_7f0402af = 2130969263;
    public static final int attr_7f0402b0 = 2130969264;
    public static final int attr_7f0402b1 = 2130969265;
    public static final int attr_7f0402de = 2130969310;
    public static final int attr_7f0402e9 = 2130969321;
    public static final int attr_7f0402ea = 2130969322;
    public static final int attr_7f0402f4 = 2130969332;
    public static final int attr_7f0402f9 = 2130969337;
    public static final int attr_7f0402fa = 2130969338;
    public static final int attr_7f0402fb = 2130969339;
    public static final int attr_7f0402fc = 2130969340;
    public static final int attr_7f0402fd = 2130969341;
    public static final int attr_7f0402fe = 2130969342;
    public static final int attr_7f0402ff = 2130969343;
    public static final int attr_7f040300 = 2130969344;
    public static final int attr_7f040301 = 2130969345;
    public static final int attr_7f040302 = 2130969346;
    public static final int attr_7f040303 = 2130969347;
    public static final int attr_7f040304 = 2130969348;
    public static final int attr_7f040305 = 2130969349;
    public static final int attr_7f040306 = 2130969350;
    public static final int attr_7f040307 = 2130969351;
    public static final int attr_7f04030a = 2130969354;
    public static final int attr_7f04030c = 2130969356;
    public static final int attr_7f040341 = 2130969409;
    public static final int attr_7f040348 = 2130969416;
    public static final int attr_7f040349 = 2130969417;
    public static final int attr_7f04037f = 2130969471;
    public static final int attr_7f040381 = 2130969473;
    public static final int attr_7f040382 = 2130969474;
    public static final int attr_7f040384 = 2130969476;
    public static final int attr_7f040388 = 2130969480;
    public static final int attr_7f040392 = 2130969490;
    public static final int attr_7f04039a = 2130969498;
    public static final int attr_7f04039d = 2130969501;
    public static final int attr_7f04039f = 2130969503;
    public static final int attr_7f0403a2 = 2130969506;
    public static final int attr_7f0403a3 = 2130969507;
    public static final int attr_7f0403a6 = 2130969510;
    public static final int attr_7f0403a7 = 2130969511;
    public static final int attr_7f0403a8 = 2130969512;
    public static final int attr_7f0403c2 = 2130969538;
    /**
     * 0x3c3 is 963, so the value is 2130969539. It appears at position 22 of attrs_7f040050_29,
     * position 4 of attrs_010100b2_5 and position 17 of attrs_010100af_30. Changing this value
     * means updating the matching element in each of those arrays, or the lookups would return a
     * different attribute.
     */
    public static final int attr_7f0403c3 = 2130969539;
    public static final int attr_7f0403c4 = 2130969540;
    public static final int attr_7f0403c8 = 2130969544;
    public static final int attr_7f0403cb = 2130969547;
    public static final int attr_7f0403cc = 2130969548;
    public static final int attr_7f0403d9 = 2130969561;
    public static final int attr_7f0403da = 2130969562;
    public static final int attr_7f0403db = 2130969563;
    public static final int attr_7f0403dc = 2130969564;
    public static final int attr_7f0403df = 2130969567;
    public static final int attr_7f0403e0 = 2130969568;
    public static final int attr_7f0403e1 = 2130969569;
    public static final int attr_7f0403fd = 2130969597;
    public static final int attr_7f0403fe = 2130969598;
    public static final int attr_7f040400 = 2130969600;
    public static final int attr_7f040401 = 2130969601;
    public static final int attr_7f040402 = 2130969602;
    public static final int attr_7f040403 = 2130969603;
    public static final int attr_7f040421 = 2130969633;
    public static final int attr_7f040424 = 2130969636;
    public static final int attr_7f040426 = 2130969638;
    public static final int attr_7f040429 = 2130969641;
    public static final int attr_7f04042a = 2130969642;
    public static final int attr_7f040436 = 2130969654;
    public static final int attr_7f040441 = 2130969665;
    public static final int attr_7f040442 = 2130969666;
    public static final int attr_7f040443 = 2130969667;
    public static final int attr_7f040444 = 2130969668;
    public static final int attr_7f040445 = 2130969669;
    public static final int attr_7f04044f = 2130969679;
    public static final int attr_7f040458 = 2130969688;
    public static final int attr_7f04045f = 2130969695;
    public static final int attr_7f040464 = 2130969700;
    public static final int attr_7f040465 = 2130969701;
    public static final int attr_7f040467 = 2130969703;
    public static final int attr_7f040468 = 2130969704;
    public static final int attr_7f040469 = 2130969705;
    public static final int attr_7f04046d = 2130969709;
    public static final int attr_7f040470 = 2130969712;
    public static final int attr_7f040471 = 2130969713;
    public static final int attr_7f040472 = 2130969714;
    public static final int attr_7f040473 = 2130969715;
    public static final int attr_7f040495 = 2130969749;
    /**
     * 0x4ac is 1196, so the value is 2130968576 + 1196 = 2130969772. It is element 102 of
     * attrs_01010057_127, matching attrs_01010057_127_7f0404ac = 102.
     */
    public static final int attr_7f0404ac = 2130969772;
    public static final int attr_7f0404ae = 2130969774;
    public static final int attr_7f0404af = 2130969775;
    public static final int attr_7f0404b0 = 2130969776;
    public static final int attr_7f0404b2 = 2130969778;
    public static final int attr_7f0404b3 = 2130969779;
    public static final int attr_7f0404b4 = 2130969780;
    public static final int attr_7f0404b5 = 2130969781;
    public static final int attr_7f0404bb = 2130969787;
    public static final int attr_7f0404bc = 2130969788;
    public static final int attr_7f0404c6 = 2130969798;
    public static final int attr_7f0404c8 = 2130969800;
    public static final int attr_7f0404cd = 2130969805;
    public static final int attr_7f0404d6 = 2130969814;
    public static final int attr_7f0404d7 = 2130969815;
    public static final int attr_7f0404d8 = 2130969816;
    public static final int attr_7f0404dd = 2130969821;
    public static final int attr_7f0404de = 2130969822;
    public static final int attr_7f0404df = 2130969823;
    public static final int attr_7f0404e4 = 2130969828;
    public static final int attr_7f0404e5 = 2130969829;
    public static final int attr_7f0404e7 = 2130969831;
    public static final int attr_7f0404ec = 2130969836;
    public static final int attr_7f0404ed = 2130969837;
    public static final int attr_7f0404ee = 2130969838;
    public static final int attr_7f0404ef = 2130969839;
    public static final int attr_7f0404f0 = 2130969840;
    public static final int attr_7f0404f1 = 2130969841;
    public static final int attr_7f0404f4 = 2130969844;
    public static final int attr_7f0404f5 = 2130969845;
    public static final int attr_7f0404f7 = 2130969847;
    public static final int attr_7f0404fa = 2130969850;
    public static final int attr_7f0404fb = 2130969851;
    public static final int attr_7f0404fd = 2130969853;
    public static final int attr_7f0404fe = 2130969854;
    public static final int attr_7f040500 = 2130969856;
    public static final int attr_7f040506 = 2130969862;
    public static final int attr_7f040510 = 2130969872;
    public static final int attr_7f040511 = 2130969873;
    public static final int attr_7f04051a = 2130969882;
    public static final int attr_7f04052a = 2130969898;
    public static final int attr_7f04052c = 2130969900;
    public static final int attr_7f040534 = 2130969908;
    public static final int attr_7f040535 = 2130969909;
    public static final int attr_7f040536 = 2130969910;
    public static final int attr_7f040537 = 2130969911;
    public static final int attr_7f040538 = 2130969912;
    public static final int attr_7f040539 = 2130969913;
    public static final int attr_7f04053a = 2130969914;
    public static final int attr_7f04053b = 2130969915;
    public static final int attr_7f04053c = 2130969916;
    /**
     * Highest attr entry listed: 0x53d is 1341, giving 2130969917. It is the last element of
     * attrs_01010057_127, so its index there is 126, one less than that array's length of 127.
     */
    public static final int attr_7f04053d = 2130969917;

    /**
     * Private constructor; reading any constant above needs no instance.
     */
    private AttrIds() { }
  }

  /**
   * Holds boolean resource ids with type byte 0x05, so the base is 0x7f050000 = 2131034112. Both
   * entries follow the same name-equals-hex rule as the other hex-named holders.
   */
  public static final class BoolIds {
    /**
     * Entry 0x02: 2131034112 + 2 = 2131034114. The next field is entry 0x03, one higher at
     * 2131034115.
     */
    public static final int bool_7f050002 = 2131034114;
    public static final int bool_7f050003 = 2131034115;

    private BoolIds() { }
  }

  /**
   * Holds color resource ids with type byte 0x06, so the base is 0x7f060000 = 2131099648. Many
   * fields here keep a resource name, while the rest use the color_ plus hex form described on
   * ResourceIds. Both kinds follow the same numbering, so a named field's value still splits into
   * package, type and entry. Fields stay in ascending id order across the two naming styles.
   */
  public static final class ColorIds {
    /**
     * Entry 0 of the color type, 2131099648 + 0. A named field carries no hex part, so the value
     * is the only place its entry index, 0x0000, can be read. Names are kept exactly as they
     * stand, upper case included.
     */
    public static final int ESS_HEADER_COLOR = 2131099648;
    public static final int ESS_HEADER_TEXT_COLOR = 2131099649;
    public static final int ESS_TEXT_COLOR = 2131099650;
    public static final int ESS_WINDOW_BG = 2131099651;
    public static final int ESS_WINDOW_CONTENT_BG = 2131099652;
    public static final int ESS_WINDOW_TEXT_COLOR = 2131099653;
    public static final int F3DR_GREY = 2131099654;
    public static final int GRAY_DARK = 2131099655;
    public static final int GRAY_LIGHT = 2131099656;
    public static final int SCREEN_BACKGROUND_ALPHA = 2131099657;
    public static final int SCREEN_BACKGROUND_WHITE = 2131099658;
    /**
     * Java allows an identifier to begin with an underscore but not with a digit, so this name
     * compiles as written. Its value is entry 0x0b: 2131099648 + 11 = 2131099659.
     */
    public static final int _100_HORIZONTAL_BG_TD = 2131099659;
    public static final int accent_material_dark = 2131099660;
    public static final int accent_material_light = 2131099661;
    public static final int ad_stripe_layout = 2131099662;
    public static final int background_floating_material_dark = 2131099663;
    public static final int background_floating_material_light = 2131099664;
    public static final int background_material_dark = 2131099665;
    public static final int background_material_light = 2131099666;
    public static final int bg_black = 2131099667;
    public static final int bg_py_cross_promotion_list_view_item = 2131099668;
    public static final int bg_py_prefix_2_postfix = 2131099669;
    public static final int black = 2131099670;
    public static final int black_26 = 2131099671;
    public static final int black_38 = 2131099672;
    public static final int black_87 = 2131099673;
    public static final int bright_foreground_disabled_material_dark = 2131099674;
    /**
     * A named field checked the same way as a hex one: 2131099679 - 2131099648 = 31, which is
     * entry 0x1f in package 0x7f, type 0x06.
     */
    public static final int bright_foreground_material_light = 2131099679;
    public static final int browser_actions_bg_grey = 2131099680;
    public static final int button_material_dark = 2131099684;
    public static final int button_material_light = 2131099685;
    public static final int ces_img_drawable_gray = 2131099686;
    public static final int ces_img_drawable_light_gray = 2131099687;
    public static final int color_transparent = 2131099690;
    public static final int colorf_cyber_black = 2131099691;
    public static final int colorf_deep_sky_blue = 2131099692;
    public static final int colorf_however_dark_gray = 2131099693;
    public static final int colorf_japanese_soft_pink = 2131099694;
    public static final int colorf_linen_white = 2131099695;
    /**
     * Named fields end with entry 0x35 here and the hex-named ones begin at 0x7d. Ascending order
     * holds across that change of naming style.
     */
    public static final int common_action_bar_splitter = 2131099700;
    public static final int common_signin_btn_dark_text_default = 2131099701;
    /**
     * First hex-named color: 0x7d is 125, so the value is 2131099648 + 125 = 2131099773, and
     * 0x7f06007d written in decimal is exactly that number.
     */
    public static final int color_7f06007d = 2131099773;
    public static final int color_7f06007e = 2131099774;
    public static final int color_7f06007f = 2131099775;
    public static final int color_7f060080 = 2131099776;
    public static final int color_7f060082 = 2131099778;
    public static final int color_7f060083 = 2131099779;
    public static final int color_7f060089 = 2131099785;
    public static final int color_7f06008a = 2131099786;
    public static final int color_7f06009e = 2131099806;
    public static final int color_7f06009f = 2131099807;
    /**
     * 0x240 is 576, so the value is 2131099648 + 576 = 2131100224. Entries above 0xff still fit
     * the 16-bit entry field, so the type byte stays 06.
     */
    public static final int color_7f060240 = 2131100224;
    public static final int color_7f060241 = 2131100225;
    public static final int color_7f060242 = 2131100226;
    public static final int color_7f060244 = 2131100228;
    public static final int color_7f060245 = 2131100229;
    /**
     * 0x288 is 648, so the value is 2131099648 + 648 = 2131100296. The seven fields from here
     * through color_7f06028e are consecutive and rise by one each.
     */
    public static final int color_7f060288 = 2131100296;
    public static final int color_7f060289 = 2131100297;
    public static final int color_7f06028a = 2131100298;
    public static final int color_7f06028b = 2131100299;
    public static final int color_7f06028c = 2131100300;
    public static final int color_7f06028d = 2131100301;
    public static final int color_7f06028e = 2131100302;
    public static final int color_7f060317 = 2131100439;
    public static final int color_7f060318 = 2131100440;
    public static final int color_7f060322 = 2131100450;
    public static final int color_7f060323 = 2131100451;
    public static final int color_7f060324 = 2131100452;
    public static final int color_7f060325 = 2131100453;
    public static final int color_7f060326 = 2131100454;
    public static final int color_7f060327 = 2131100455;
    public static final int color_7f060328 = 2131100456;
    public static final int color_7f060329 = 2131100457;
    public static final int color_7f060331 = 2131100465;
    public static final int color_7f060332 = 2131100466;
    public static final int color_7f060333 = 2131100467;
    public static final int color_7f060334 = 2131100468;
    public static final int color_7f060335 = 2131100469;
    public static final int color_7f060336 = 2131100470;
    public static final int color_7f06033a = 2131100474;
    public static final int color_7f06033b = 2131100475;
    public static final int color_7f06033c = 2131100476;
    public static final int color_7f06033d = 2131100477;
    public static final int color_7f06033e = 2131100478;
    public static final int color_7f06033f = 2131100479;
    public static final int color_7f060340 = 2131100480;
    /**
     * Highest color entry listed: 0x341 is 833, giving 2131100481.
     */
    public static final int color_7f060341 = 2131100481;

    /**
     * Private constructor; named and hex-named fields alike are static.
     */
    private ColorIds() { }
  }

  /**
   * Holds dimension resource ids with type byte 0x07, so the base is 0x7f070000 = 2131165184. The
   * named fields cover entries 0x00 through 0x50 with no break, 81 fields, before the hex-named
   * ones start.
   */
  public static final class DimenIds {
    /**
     * Entry 0 of the dimen type: 0x7f070000 = 2131165184. Each following named field adds one.
     */
    public static final int ad_stripe_bottom_bts_layout_margin_bottom = 2131165184;
    public static final int ad_stripe_bts_element_margin = 2131165185;
    public static final int ad_stripe_desc_margin_top = 2131165186;
    public static final int ad_stripe_dialog_corner_margin_top = 2131165187;
    public static final int ad_stripe_dialog_corner_size = 2131165188;
    public static final int ad_stripe_dialog_height = 2131165189;
    public static final int ad_stripe_dialog_width = 2131165190;
    public static final int ad_stripe_height = 2131165191;
    public static final int ad_stripe_label_height = 2131165192;
    public static final int ad_stripe_padding = 2131165193;
    public static final int ad_stripe_padding_horizontal = 2131165194;
    public static final int ad_stripe_text_size = 2131165195;
    /**
     * Twelve fields after entry 0, so this is entry 0x0c: 2131165184 + 12 = 2131165196.
     */
    public static final int ess_kb_button_done_bottom_margin = 2131165196;
    public static final int ess_kb_button_done_height = 2131165197;
    public static final int ess_kb_button_done_width = 2131165198;
    public static final int ess_kb_dialog_content_horizontal_padding = 2131165199;
    public static final int ess_kb_dialog_content_vertical_padding = 2131165200;
    public static final int ess_kb_dialog_epk_height = 2131165201;
    public static final int ess_kb_dialog_epk_width = 2131165202;
    public static final int ess_kb_dialog_group_select_single_tab_min_margin = 2131165203;
    public static final int ess_kb_dialog_group_select_single_tab_padding = 2131165204;
    public static final int ess_kb_dialog_image_gap = 2131165205;
    public static final int ess_kb_dialog_image_margin = 2131165206;
    public static final int ess_kb_dialog_image_size = 2131165207;
    public static final int ess_kb_dialog_item_min_height = 2131165208;
    public static final int ess_kb_dialog_item_padding = 2131165209;
    public static final int ess_kb_dialog_layout_margin = 2131165210;
    public static final int ess_kb_dialog_text_margin_top = 2131165211;
    public static final int ess_kb_folder_grid_dashboard_item_delete_icon_translate = 2131165212;
    public static final int ess_kb_import_export_layer_height = 2131165213;
    public static final int ess_kb_import_export_title_delete_margin_bottom = 2131165214;
    public static final int ess_kb_import_export_title_delete_margin_left = 2131165215;
    public static final int ess_kb_import_export_title_delete_margin_top = 2131165216;
    public static final int ess_kb_import_export_title_delete_size = 2131165217;
    public static final int ess_kb_import_export_title_height = 2131165218;
    public static final int ess_kb_import_export_title_margin_top = 2131165219;
    public static final int ess_kb_import_export_title_select_all_margin_bottom = 2131165220;
    public static final int ess_kb_import_export_title_select_all_margin_left = 2131165221;
    public static final int ess_kb_import_export_title_select_all_margin_right = 2131165222;
    public static final int ess_kb_import_export_title_select_all_size = 2131165223;
    public static final int ess_kb_import_export_title_selected_count_margin = 2131165224;
    public static final int ess_kb_import_export_title_selected_count_margin_right = 2131165225;
    public static final int ess_kb_import_export_title_selected_count_text_size = 2131165226;
    public static final int ess_kb_import_export_title_selected_count_width = 2131165227;
    public static final int ess_kb_layer_height = 2131165228;
    public static final int ess_layer_height = 2131165229;
    public static final int ess_ripple_padding = 2131165230;
    public static final int ess_ripple_size = 2131165231;
    public static final int ess_ripple_size_small = 2131165232;
    public static final int ess_status_bar_height = 2131165233;
    public static final int ess_widget_shortcut_dialog_padding = 2131165234;
    public static final int ess_widget_shortcut_image_size = 2131165235;
    public static final int lock_img_margin = 2131165236;
    public static final int lock_img_size = 2131165237;
    public static final int lock_img_texts_divider_height = 2131165238;
    public static final int login_default_height = 2131165239;
    public static final int login_default_width = 2131165240;
    public static final int login_margin_top = 2131165241;
    public static final int py_browser_white_list_dialog_desc_margin_bottom = 2131165242;
    public static final int py_browser_white_list_dialog_desc_margin_top = 2131165243;
    public static final int py_browser_white_list_dialog_icon_margin_top = 2131165244;
    public static final int py_browser_white_list_dialog_icon_size = 2131165245;
    public static final int py_browser_white_list_dialog_padding = 2131165246;
    public static final int py_browser_white_list_dialog_title_margin_top = 2131165247;
    public static final int py_browser_white_list_item_clear_all_height = 2131165248;
    public static final int py_browser_white_list_item_clear_all_padding_bottom = 2131165249;
    public static final int py_browser_white_list_item_clear_all_padding_left = 2131165250;
    public static final int py_browser_white_list_item_clear_all_padding_right = 2131165251;
    public static final int py_browser_white_list_item_deep_clean_tip_padding = 2131165252;
    public static final int py_browser_white_list_item_height = 2131165253;
    public static final int py_browser_white_list_item_padding = 2131165254;
    public static final int py_browser_white_list_main_list_padding = 2131165255;
    public static final int py_item_cross_promotion_icon = 2131165256;
    public static final int py_item_cross_promotion_root_height = 2131165257;
    public static final int py_item_cross_promotion_root_margin_left = 2131165258;
    public static final int py_item_cross_promotion_root_padding_left = 2131165259;
    public static final int py_item_cross_promotion_root_padding_right = 2131165260;
    public static final int py_shortcut_dialog_btn_cancel_width = 2131165261;
    public static final int py_shortcut_dialog_btn_cancel_width_short = 2131165262;
    public static final int py_shortcut_dialog_content_indent = 2131165263;
    /**
     * Last named dimension, entry 0x50 = 80: 2131165184 + 80 = 2131165264.
     */
    public static final int py_shortcut_dialog_content_title_margin_bottom = 2131165264;
    /**
     * First hex-named dimension: 0x77 is 119, so the value is 2131165184 + 119 = 2131165303.
     */
    public static final int dimen_7f070077 = 2131165303;
    public static final int dimen_7f070078 = 2131165304;
    public static final int dimen_7f070079 = 2131165305;
    public static final int dimen_7f07007a = 2131165306;
    public static final int dimen_7f07007b = 2131165307;
    public static final int dimen_7f07007c = 2131165308;
    public static final int dimen_7f07007d = 2131165309;
    public static final int dimen_7f0700d3 = 2131165395;
    public static final int dimen_7f0700d4 = 2131165396;
    public static final int dimen_7f070114 = 2131165460;
    public static final int dimen_7f070115 = 2131165461;
    public static final int dimen_7f070116 = 2131165462;
    public static final int dimen_7f070117 = 2131165463;
    public static final int dimen_7f070118 = 2131165464;
    public static final int dimen_7f070119 = 2131165465;
    public static final int dimen_7f07011a = 2131165466;
    /**
     * 0x377 is 887, so the value is 2131165184 + 887 = 2131166071. The four fields from here
     * through 0x37a rise by one each.
     */
    public static final int dimen_7f070377 = 2131166071;
    public static final int dimen_7f070378 = 2131166072;
    public static final int dimen_7f070379 = 2131166073;
    public static final int dimen_7f07037a = 2131166074;
    public static final int dimen_7f070383 = 2131166083;
    public static final int dimen_7f070384 = 2131166084;
    public static final int dimen_7f070385 = 2131166085;
    public static final int dimen_7f07038b = 2131166091;
    public static final int dimen_7f070392 = 2131166098;
    public static final int dimen_7f070393 = 2131166099;
    public static final int dimen_7f070395 = 2131166101;
    public static final int dimen_7f070396 = 2131166102;
    public static final int dimen_7f070397 = 2131166103;
    public static final int dimen_7f070398 = 2131166104;
    public static final int dimen_7f070399 = 2131166105;
    public static final int dimen_7f0703cb = 2131166155;
    public static final int dimen_7f0703cc = 2131166156;
    public static final int dimen_7f0703cd = 2131166157;
    public static final int dimen_7f0703ce = 2131166158;
    public static final int dimen_7f0703cf = 2131166159;
    public static final int dimen_7f0703d0 = 2131166160;
    public static final int dimen_7f0703d1 = 2131166161;
    /**
     * Highest dimen entry listed: 0x3d2 is 978, giving 2131166162.
     */
    public static final int dimen_7f0703d2 = 2131166162;

    /**
     * Private constructor; the holder is a namespace only.
     */
    private DimenIds() { }
  }

  /**
   * Holds drawable resource ids with type byte 0x08, so the base is 0x7f080000 = 2131230720. The
   * first run, 0x28 through 0x76, is 79 consecutive entries, so within it each field is one more
   * than the field above.
   */
  public static final class DrawableIds {
    /**
     * 0x28 is 40, so the value is 2131230720 + 40 = 2131230760.
     */
    public static final int drawable_7f080028 = 2131230760;
    public static final int drawable_7f080029 = 2131230761;
    public static final int drawable_7f08002a = 2131230762;
    public static final int drawable_7f08002b = 2131230763;
    public static final int drawable_7f08002c = 2131230764;
    public static final int drawable_7f08002d = 2131230765;
    public static final int drawable_7f08002e = 2131230766;
    public static final int drawable_7f08002f = 2131230767;
    public static final int drawable_7f080030 = 2131230768;
    public static final int drawable_7f080031 = 2131230769;
    public static final int drawable_7f080032 = 2131230770;
    public static final int drawable_7f080033 = 2131230771;
    public static final int drawable_7f080034 = 2131230772;
    public static final int drawable_7f080035 = 2131230773;
    public static final int drawable_7f080036 = 2131230774;
    public static final int drawable_7f080037 = 2131230775;
    public static final int drawable_7f080038 = 2131230776;
    public static final int drawable_7f080039 = 2131230777;
    public static final int drawable_7f08003a = 2131230778;
    public static final int drawable_7f08003b = 2131230779;
    public static final int drawable_7f08003c = 2131230780;
    public static final int drawable_7f08003d = 2131230781;
    public static final int drawable_7f08003e = 2131230782;
    public static final int drawable_7f08003f = 2131230783;
    public static final int drawable_7f080040 = 2131230784;
    public static final int drawable_7f080041 = 2131230785;
    public static final int drawable_7f080042 = 2131230786;
    public static final int drawable_7f080043 = 2131230787;
    public static final int drawable_7f080044 = 2131230788;
    public static final int drawable_7f080045 = 2131230789;
    public static final int drawable_7f080046 = 2131230790;
    public static final int drawable_7f080047 = 2131230791;
    public static final int drawable_7f080048 = 2131230792;
    public static final int drawable_7f080049 = 2131230793;
    public static final int drawable_7f08004a = 2131230794;
    public static final int drawable_7f08004b = 2131230795;
    public static final int drawable_7f08004c = 2131230796;
    public static final int drawable_7f08004d = 2131230797;
    public static final int drawable_7f08004e = 2131230798;
    public static final int drawable_7f08004f = 2131230799;
    public static final int drawable_7f080050 = 2131230800;
    public static final int drawable_7f080051 = 2131230801;
    public static final int drawable_7f080052 = 2131230802;
    public static final int drawable_7f080053 = 2131230803;
    public static final int drawable_7f080054 = 2131230804;
    public static final int drawable_7f080055 = 2131230805;
    public static final int drawable_7f080056 = 2131230806;
    public static final int drawable_7f080057 = 2131230807;
    public static final int drawable_7f080058 = 2131230808;
    public static final int drawable_7f080059 = 2131230809;
    public static final int drawable_7f08005a = 2131230810;
    public static final int drawable_7f08005b = 2131230811;
    public static final int drawable_7f08005c = 2131230812;
    public static final int drawable_7f08005d = 2131230813;
    public static final int drawable_7f08005e = 2131230814;
    public static final int drawable_7f08005f = 2131230815;
    public static final int drawable_7f080060 = 2131230816;
    public static final int drawable_7f080061 = 2131230817;
    public static final int drawable_7f080062 = 2131230818;
    public static final int drawable_7f080063 = 2131230819;
    public static final int drawable_7f080064 = 2131230820;
    public static final int drawable_7f080065 = 2131230821;
    public static final int drawable_7f080066 = 2131230822;
    public static final int drawable_7f080067 = 2131230823;
    public static final int drawable_7f080068 = 2131230824;
    public static final int drawable_7f080069 = 2131230825;
    public static final int drawable_7f08006a = 2131230826;
    public static final int drawable_7f08006b = 2131230827;
    public static final int drawable_7f08006c = 2131230828;
    public static final int drawable_7f08006d = 2131230829;
    public static final int drawable_7f08006e = 2131230830;
    public static final int drawable_7f08006f = 2131230831;
    public static final int drawable_7f080070 = 2131230832;
    public static final int drawable_7f080071 = 2131230833;
    public static final int drawable_7f080072 = 2131230834;
    public static final int drawable_7f080073 = 2131230835;
    public static final int drawable_7f080074 = 2131230836;
    public static final int drawable_7f080075 = 2131230837;
    public static final int drawable_7f080076 = 2131230838;
    /**
     * 0x8e is 142, so the value is 2131230720 + 142 = 2131230862. Ascending order continues from
     * the run above it.
     */
    public static final int drawable_7f08008e = 2131230862;
    public static final int drawable_7f08008f = 2131230863;
    public static final int drawable_7f080090 = 2131230864;
    public static final int drawable_7f080091 = 2131230865;
    public static final int drawable_7f080095 = 2131230869;
    public static final int drawable_7f080096 = 2131230870;
    public static final int drawable_7f080097 = 2131230871;
    public static final int drawable_7f080098 = 2131230872;
    /**
     * 0x1a9 is 425, so the value is 2131230720 + 425 = 2131231145. The twelve fields through 0x1b4
     * are consecutive.
     */
    public static final int drawable_7f0801a9 = 2131231145;
    public static final int drawable_7f0801aa = 2131231146;
    public static final int drawable_7f0801ab = 2131231147;
    public static final int drawable_7f0801ac = 2131231148;
    public static final int drawable_7f0801ad = 2131231149;
    public static final int drawable_7f0801ae = 2131231150;
    public static final int drawable_7f0801af = 2131231151;
    public static final int drawable_7f0801b0 = 2131231152;
    public static final int drawable_7f0801b1 = 2131231153;
    public static final int drawable_7f0801b2 = 2131231154;
    public static final int drawable_7f0801b3 = 2131231155;
    public static final int drawable_7f0801b4 = 2131231156;
    public static final int drawable_7f0801c2 = 2131231170;
    public static final int drawable_7f0801c4 = 2131231172;
    /**
     * Highest drawable entry listed: 0x1c5 is 453, giving 2131231173.
     */
    public static final int drawable_7f0801c5 = 2131231173;

    /**
     * Private constructor, as on every holder here.
     */
    private DrawableIds() { }
  }

  /**
   * Holds view ids with type byte 0x09, so the base is 0x7f090000 = 2131296256. The fields use the
   * id_ prefix plus the hex id and are listed in ascending order.
   */
  public static final class ViewIds {
    /**
     * 0x10 is 16, so the value is 2131296256 + 16 = 2131296272. Because it is a compile-time
     * constant, it may serve as a case label when branching on an id.
     */
    public static final int id_7f090010 = 2131296272;
    public static final int id_7f090011 = 2131296273;
    public static final int id_7f090012 = 2131296274;
    public static final int id_7f090013 = 2131296275;
    public static final int id_7f090014 = 2131296276;
    public static final int id_7f090015 = 2131296277;
    public static final int id_7f090016 = 2131296278;
    public static final int id_7f090017 = 2131296279;
    public static final int id_7f090018 = 2131296280;
    public static final int id_7f090019 = 2131296281;
    public static final int id_7f09001a = 2131296282;
    public static final int id_7f09001b = 2131296283;
    public static final int id_7f09001c = 2131296284;
    public static final int id_7f09001d = 2131296285;
    public static final int id_7f09001e = 2131296286;
    public static final int id_7f09001f = 2131296287;
    public static final int id_7f090020 = 2131296288;
    public static final int id_7f090021 = 2131296289;
    public static final int id_7f090022 = 2131296290;
    public static final int id_7f090023 = 2131296291;
    public static final int id_7f090024 = 2131296292;
    public static final int id_7f090025 = 2131296293;
    public static final int id_7f090026 = 2131296294;
    public static final int id_7f090027 = 2131296295;
    public static final int id_7f090028 = 2131296296;
    public static final int id_7f090029 = 2131296297;
    public static final int id_7f09002a = 2131296298;
    public static final int id_7f09002b = 2131296299;
    public static final int id_7f09002c = 2131296300;
    public static final int id_7f09002d = 2131296301;
    public static final int id_7f09002e = 2131296302;
    public static final int id_7f09002f = 2131296303;
    public static final int id_7f090030 = 2131296304;
    public static final int id_7f090033 = 2131296307;
    public static final int id_7f090034 = 2131296308;
    public static final int id_7f090035 = 2131296309;
    public static final int id_7f090036 = 2131296310;
    public static final int id_7f090037 = 2131296311;
    public static final int id_7f090038 = 2131296312;
    public static final int id_7f090039 = 2131296313;
    public static final int id_7f09003a = 2131296314;
    public static final int id_7f09003b = 2131296315;
    public static final int id_7f09003e = 2131296318;
    public static final int id_7f09003f = 2131296319;
    public static final int id_7f090040 = 2131296320;
    public static final int id_7f090041 = 2131296321;
    public static final int id_7f090042 = 2131296322;
    public static final int id_7f090043 = 2131296323;
    public static final int id_7f090044 = 2131296324;
    public static final int id_7f09004e = 2131296334;
    public static final int id_7f090050 = 2131296336;
    public static final int id_7f090051 = 2131296337;
    public static final int id_7f090055 = 2131296341;
    public static final int id_7f09005c = 2131296348;
    public static final int id_7f09006f = 2131296367;
    public static final int id_7f090078 = 2131296376;
    public static final int id_7f090079 = 2131296377;
    /**
     * 0xb2 is 178, so the value is 2131296256 + 178 = 2131296434.
     */
    public static final int id_7f0900b2 = 2131296434;
    public static final int id_7f0900c0 = 2131296448;
    public static final int id_7f0900c1 = 2131296449;
    public static final int id_7f0900c3 = 2131296451;
    public static final int id_7f0900cf = 2131296463;
    public static final int id_7f0900d0 = 2131296464;
    public static final int id_7f0900e0 = 2131296480;
    public static final int id_7f0900e1 = 2131296481;
    public static final int id_7f0900e9 = 2131296489;
    public static final int id_7f0900eb = 2131296491;
    public static final int id_7f0900f6 = 2131296502;
    public static final int id_7f090125 = 2131296549;
    public static final int id_7f09012d = 2131296557;
    public static final int id_7f090148 = 2131296584;
    public static final int id_7f090149 = 2131296585;
    public static final int id_7f09016e = 2131296622;
    public static final int id_7f090170 = 2131296624;
    public static final int id_7f09017e = 2131296638;
    public static final int id_7f09018e = 2131296654;
    public static final int id_7f090193 = 2131296659;
    public static final int id_7f090194 = 2131296660;
    public static final int id_7f09019f = 2131296671;
    public static final int id_7f0901a3 = 2131296675;
    public static final int id_7f0901a8 = 2131296680;
    public static final int id_7f0901d7 = 2131296727;
    public static final int id_7f0901dc = 2131296732;
    public static final int id_7f0901dd = 2131296733;
    public static final int id_7f0901df = 2131296735;
    public static final int id_7f0901e0 = 2131296736;
    public static final int id_7f090213 = 2131296787;
    public static final int id_7f090236 = 2131296822;
    public static final int id_7f090252 = 2131296850;
    public static final int id_7f090253 = 2131296851;
    public static final int id_7f090254 = 2131296852;
    public static final int id_7f090256 = 2131296854;
    public static final int id_7f090257 = 2131296855;
    public static final int id_7f090259 = 2131296857;
    public static final int id_7f09025a = 2131296858;
    public static final int id_7f090268 = 2131296872;
    public static final int id_7f090284 = 2131296900;
    public static final int id_7f090286 = 2131296902;
    public static final int id_7f090289 = 2131296905;
    public static final int id_7f090294 = 2131296916;
    public static final int id_7f090296 = 2131296918;
    public static final int id_7f090297 = 2131296919;
    public static final int id_7f0902aa = 2131296938;
    public static final int id_7f0902ad = 2131296941;
    public static final int id_7f0902ae = 2131296942;
    public static final int id_7f0902af = 2131296943;
    public static final int id_7f0902b1 = 2131296945;
    public static final int id_7f0902b2 = 2131296946;
    public static final int id_7f0902b4 = 2131296948;
    public static final int id_7f0902b5 = 2131296949;
    public static final int id_7f0902b9 = 2131296953;
    public static final int id_7f0902ba = 2131296954;
    public static final int id_7f0902bb = 2131296955;
    public static final int id_7f0902bd = 2131296957;
    public static final int id_7f0902be = 2131296958;
    public static final int id_7f0902cc = 2131296972;
    public static final int id_7f0902cf = 2131296975;
    public static final int id_7f0902f0 = 2131297008;
    public static final int id_7f0902ff = 2131297023;
    public static final int id_7f090301 = 2131297025;
    public static final int id_7f090307 = 2131297031;
    public static final int id_7f09030c = 2131297036;
    public static final int id_7f09030d = 2131297037;
    public static final int id_7f09030e = 2131297038;
    public static final int id_7f090311 = 2131297041;
    public static final int id_7f09031a = 2131297050;
    public static final int id_7f09031b = 2131297051;
    public static final int id_7f090320 = 2131297056;
    public static final int id_7f090324 = 2131297060;
    public static final int id_7f090325 = 2131297061;
    public static final int id_7f090326 = 2131297062;
    public static final int id_7f090327 = 2131297063;
    public static final int id_7f090328 = 2131297064;
    public static final int id_7f090329 = 2131297065;
    public static final int id_7f09032a = 2131297066;
    public static final int id_7f09032b = 2131297067;
    public static final int id_7f09032c = 2131297068;
    public static final int id_7f09032d = 2131297069;
    public static final int id_7f09032e = 2131297070;
    public static final int id_7f09032f = 2131297071;
    public static final int id_7f090330 = 2131297072;
    public static final int id_7f090331 = 2131297073;
    public static final int id_7f090333 = 2131297075;
    public static final int id_7f090336 = 2131297078;
    public static final int id_7f090337 = 2131297079;
    public static final int id_7f090349 = 2131297097;
    public static final int id_7f09034a = 2131297098;
    public static final int id_7f09034b = 2131297099;
    public static final int id_7f09034c = 2131297100;
    public static final int id_7f09034f = 2131297103;
    public static final int id_7f090350 = 2131297104;
    public static final int id_7f090398 = 2131297176;
    public static final int id_7f090399 = 2131297177;
    public static final int id_7f09039c = 2131297180;
    public static final int id_7f0903a9 = 2131297193;
    public static final int id_7f0903aa = 2131297194;
    public static final int id_7f0903ab = 2131297195;
    public static final int id_7f0903ac = 2131297196;
    public static final int id_7f0903af = 2131297199;
    /**
     * Highest id entry listed: 0x3c2 is 962, giving 2131297218.
     */
    public static final int id_7f0903c2 = 2131297218;

    /**
     * Private constructor; view ids are used only as static values.
     */
    private ViewIds() { }
  }

  /**
   * Holds integer resource ids with type byte 0x0a (decimal 10), so the base is 0x7f0a0000 =
   * 2131361792. The six entries are ascending but not consecutive.
   */
  public static final class IntegerIds {
    public static final int integer_7f0a0000 = 2131361792;
    public static final int integer_7f0a0001 = 2131361793;
    public static final int integer_7f0a0004 = 2131361796;
    public static final int integer_7f0a0013 = 2131361811;
    public static final int integer_7f0a0018 = 2131361816;
    /**
     * 0x54 is 84, so the value is 2131361792 + 84 = 2131361876.
     */
    public static final int integer_7f0a0054 = 2131361876;

    private IntegerIds() { }
  }

  /**
   * Holds interpolator resource ids with type byte 0x0b, so the base is 0x7f0b0000 = 2131427328.
   * Entries 0x00 through 0x05 are consecutive.
   */
  public static final class InterpolatorIds {
    public static final int interpolator_7f0b0000 = 2131427328;
    public static final int interpolator_7f0b0001 = 2131427329;
    public static final int interpolator_7f0b0002 = 2131427330;
    public static final int interpolator_7f0b0003 = 2131427331;
    public static final int interpolator_7f0b0004 = 2131427332;
    public static final int interpolator_7f0b0005 = 2131427333;
    /**
     * Entry 0x09: 2131427328 + 9 = 2131427337.
     */
    public static final int interpolator_7f0b0009 = 2131427337;

    private InterpolatorIds() { }
  }

  /**
   * Holds layout resource ids with type byte 0x0c, so the base is 0x7f0c0000 = 2131492864. Entries
   * 0x00 through 0x1b are 28 consecutive fields.
   */
  public static final class LayoutIds {
    public static final int layout_7f0c0000 = 2131492864;
    public static final int layout_7f0c0001 = 2131492865;
    public static final int layout_7f0c0002 = 2131492866;
    public static final int layout_7f0c0003 = 2131492867;
    public static final int layout_7f0c0004 = 2131492868;
    public static final int layout_7f0c0005 = 2131492869;
    public static final int layout_7f0c0006 = 2131492870;
    public static final int layout_7f0c0007 = 2131492871;
    public static final int layout_7f0c0008 = 2131492872;
    public static final int layout_7f0c0009 = 2131492873;
    public static final int layout_7f0c000a = 2131492874;
    public static final int layout_7f0c000b = 2131492875;
    public static final int layout_7f0c000c = 2131492876;
    public static final int layout_7f0c000d = 2131492877;
    public static final int layout_7f0c000e = 2131492878;
    public static final int layout_7f0c000f = 2131492879;
    public static final int layout_7f0c0010 = 2131492880;
    public static final int layout_7f0c0011 = 2131492881;
    public static final int layout_7f0c0012 = 2131492882;
    public static final int layout_7f0c0013 = 2131492883;
    public static final int layout_7f0c0014 = 2131492884;
    public static final int layout_7f0c0015 = 2131492885;
    public static final int layout_7f0c0016 = 2131492886;
    public static final int layout_7f0c0017 = 2131492887;
    public static final int layout_7f0c0018 = 2131492888;
    public static final int layout_7f0c0019 = 2131492889;
    public static final int layout_7f0c001a = 2131492890;
    public static final int layout_7f0c001b = 2131492891;
    public static final int layout_7f0c0044 = 2131492932;
    /**
     * 0xe9 is 233, so the value is 2131492864 + 233 = 2131493097.
     */
    public static final int layout_7f0c00e9 = 2131493097;
    public static final int layout_7f0c00ea = 2131493098;
    public static final int layout_7f0c00f4 = 2131493108;
    public static final int layout_7f0c00f5 = 2131493109;
    public static final int layout_7f0c00f9 = 2131493113;
    public static final int layout_7f0c00fa = 2131493114;
    public static final int layout_7f0c0102 = 2131493122;
    public static final int layout_7f0c0103 = 2131493123;
    public static final int layout_7f0c0104 = 2131493124;
    /**
     * Highest layout entry listed: 0x108 is 264, giving 2131493128.
     */
    public static final int layout_7f0c0108 = 2131493128;

    private LayoutIds() { }
  }

  /**
   * Holds raw resource ids with type byte 0x11 (decimal 17), so the base is 0x7f110000 =
   * 2131820544.
   */
  public static final class RawIds {
    /**
     * Entry 0x01: 2131820544 + 1 = 2131820545. It is the only field in this holder.
     */
    public static final int raw_7f110001 = 2131820545;

    private RawIds() { }
  }

  /**
   * Holds string resource ids with type byte 0x12 (decimal 18), so the base is 0x7f120000 =
   * 2131886080. Entries 0x07 through 0x21 are 27 consecutive fields.
   */
  public static final class StringIds {
    /**
     * Entry 0x07: 2131886080 + 7 = 2131886087.
     */
    public static final int string_7f120007 = 2131886087;
    public static final int string_7f120008 = 2131886088;
    public static final int string_7f120009 = 2131886089;
    public static final int string_7f12000a = 2131886090;
    public static final int string_7f12000b = 2131886091;
    public static final int string_7f12000c = 2131886092;
    public static final int string_7f12000d = 2131886093;
    public static final int string_7f12000e = 2131886094;
    public static final int string_7f12000f = 2131886095;
    public static final int string_7f120010 = 2131886096;
    public static final int string_7f120011 = 2131886097;
    public static final int string_7f120012 = 2131886098;
    public static final int string_7f120013 = 2131886099;
    public static final int string_7f120014 = 2131886100;
    public static final int string_7f120015 = 2131886101;
    public static final int string_7f120016 = 2131886102;
    public static final int string_7f120017 = 2131886103;
    public static final int string_7f120018 = 2131886104;
    public static final int string_7f120019 = 2131886105;
    public static final int string_7f12001a = 2131886106;
    public static final int string_7f12001b = 2131886107;
    public static final int string_7f12001c = 2131886108;
    public static final int string_7f12001d = 2131886109;
    public static final int string_7f12001e = 2131886110;
    public static final int string_7f12001f = 2131886111;
    public static final int string_7f120020 = 2131886112;
    public static final int string_7f120021 = 2131886113;
    public static final int string_7f1200b3 = 2131886259;
    /**
     * 0x2f7 is 759, so the value is 2131886080 + 759 = 2131886839.
     */
    public static final int string_7f1202f7 = 2131886839;
    /**
     * Highest string entry listed: 0x319 is 793, giving 2131886873.
     */
    public static final int string_7f120319 = 2131886873;

    private StringIds() { }
  }

  /**
   * Holds style resource ids with type byte 0x13 (decimal 19), so the base is 0x7f130000 =
   * 2131951616. It is the largest holder. Its fields come in ascending runs of consecutive
   * entries, and the name-equals-hex rule holds for every one of them.
   */
  public static final class StyleIds {
    /**
     * Entry 0x06: 2131951616 + 6 = 2131951622.
     */
    public static final int style_7f130006 = 2131951622;
    public static final int style_7f130007 = 2131951623;
    public static final int style_7f13000a = 2131951626;
    public static final int style_7f13000b = 2131951627;
    public static final int style_7f13000c = 2131951628;
    public static final int style_7f130016 = 2131951638;
    public static final int style_7f130017 = 2131951639;
    public static final int style_7f130018 = 2131951640;
    public static final int style_7f130019 = 2131951641;
    public static final int style_7f13001a = 2131951642;
    public static final int style_7f13001c = 2131951644;
    public static final int style_7f13001d = 2131951645;
    public static final int style_7f130021 = 2131951649;
    public static final int style_7f130022 = 2131951650;
    public static final int style_7f130023 = 2131951651;
    public static final int style_7f130024 = 2131951652;
    public static final int style_7f130025 = 2131951653;
    public static final int style_7f130026 = 2131951654;
    public static final int style_7f130027 = 2131951655;
    public static final int style_7f130028 = 2131951656;
    public static final int style_7f130029 = 2131951657;
    public static final int style_7f13002a = 2131951658;
    public static final int style_7f13002b = 2131951659;
    public static final int style_7f13002c = 2131951660;
    public static final int style_7f13002d = 2131951661;
    public static final int style_7f13002e = 2131951662;
    public static final int style_7f13002f = 2131951663;
    public static final int style_7f130030 = 2131951664;
    public static final int style_7f130031 = 2131951665;
    public static final int style_7f130032 = 2131951666;
    public static final int style_7f130033 = 2131951667;
    public static final int style_7f130034 = 2131951668;
    public static final int style_7f130035 = 2131951669;
    public static final int style_7f130036 = 2131951670;
    public static final int style_7f130037 = 2131951671;
    public static final int style_7f130038 = 2131951672;
    public static final int style_7f130039 = 2131951673;
    public static final int style_7f13003a = 2131951674;
    public static final int style_7f13003b = 2131951675;
    public static final int style_7f13003c = 2131951676;
    public static final int style_7f13003d = 2131951677;
    public static final int style_7f13003e = 2131951678;
    public static final int style_7f13003f = 2131951679;
    public static final int style_7f130040 = 2131951680;
    public static final int style_7f130041 = 2131951681;
    public static final int style_7f130042 = 2131951682;
    public static final int style_7f130043 = 2131951683;
    public static final int style_7f130044 = 2131951684;
    public static final int style_7f130045 = 2131951685;
    public static final int style_7f130046 = 2131951686;
    public static final int style_7f130047 = 2131951687;
    public static final int style_7f130048 = 2131951688;
    public static final int style_7f130049 = 2131951689;
    public static final int style_7f13004a = 2131951690;
    public static final int style_7f13004b = 2131951691;
    public static final int style_7f13004c = 2131951692;
    public static final int style_7f13004d = 2131951693;
    public static final int style_7f130053 = 2131951699;
    public static final int style_7f130054 = 2131951700;
    public static final int style_7f130055 = 2131951701;
    public static final int style_7f130056 = 2131951702;
    public static final int style_7f130057 = 2131951703;
    public static final int style_7f130058 = 2131951704;
    public static final int style_7f130059 = 2131951705;
    public static final int style_7f13005a = 2131951706;
    public static final int style_7f13005b = 2131951707;
    public static final int style_7f13005c = 2131951708;
    public static final int style_7f13005d = 2131951709;
    public static final int style_7f13005e = 2131951710;
    public static final int style_7f13005f = 2131951711;
    public static final int style_7f130060 = 2131951712;
    public static final int style_7f130061 = 2131951713;
    public static final int style_7f130062 = 2131951714;
    public static final int style_7f130063 = 2131951715;
    public static final int style_7f13007f = 2131951743;
    public static final int style_7f130080 = 2131951744;
    public static final int style_7f130081 = 2131951745;
    public static final int style_7f130082 = 2131951746;
    public static final int style_7f130083 = 2131951747;
    public static final int style_7f130084 = 2131951748;
    public static final int style_7f130085 = 2131951749;
    /**
     * 0xa8 is 168, so the value is 2131951616 + 168 = 2131951784.
     */
    public static final int style_7f1300a8 = 2131951784;
    public static final int style_7f1300a9 = 2131951785;
    public static final int style_7f1300aa = 2131951786;
    public static final int style_7f1300ab = 2131951787;
    public static final int style_7f1300b0 = 2131951792;
    public static final int style_7f1300b4 = 2131951796;
    public static final int style_7f1300b5 = 2131951797;
    public static final int style_7f1300b6 = 2131951798;
    public static final int style_7f1300b7 = 2131951799;
    public static final int style_7f1300bc = 2131951804;
    public static final int style_7f1300bd = 2131951805;
    public static final int style_7f1300be = 2131951806;
    public static final int style_7f1300bf = 2131951807;
    public static final int style_7f1300c0 = 2131951808;
    public static final int style_7f1300c1 = 2131951809;
    public static final int style_7f1300c2 = 2131951810;
    public static final int style_7f1300c3 = 2131951811;
    public static final int style_7f1300c4 = 2131951812;
    public static final int style_7f1300c5 = 2131951813;
    public static final int style_7f1300c6 = 2131951814;
    public static final int style_7f1300c7 = 2131951815;
    public static final int style_7f1300c8 = 2131951816;
    public static final int style_7f1300c9 = 2131951817;
    public static final int style_7f1300ca = 2131951818;
    public static final int style_7f1300cb = 2131951819;
    public static final int style_7f1300cc = 2131951820;
    public static final int style_7f1300cd = 2131951821;
    public static final int style_7f1300ce = 2131951822;
    public static final int style_7f1300cf = 2131951823;
    public static final int style_7f1300d0 = 2131951824;
    public static final int style_7f1300d1 = 2131951825;
    public static final int style_7f1300d2 = 2131951826;
    public static final int style_7f1300d3 = 2131951827;
    public static final int style_7f1300d4 = 2131951828;
    public static final int style_7f1300d5 = 2131951829;
    public static final int style_7f1300d6 = 2131951830;
    public static final int style_7f1300d7 = 2131951831;
    public static final int style_7f1300d8 = 2131951832;
    public static final int style_7f1300d9 = 2131951833;
    public static final int style_7f1300da = 2131951834;
    public static final int style_7f1300db = 2131951835;
    public static final int style_7f1300dc = 2131951836;
    public static final int style_7f1300dd = 2131951837;
    public static final int style_7f1300de = 2131951838;
    public static final int style_7f1300df = 2131951839;
    public static final int style_7f1300e0 = 2131951840;
    public static final int style_7f1300e1 = 2131951841;
    public static final int style_7f1300e2 = 2131951842;
    public static final int style_7f1300e3 = 2131951843;
    public static final int style_7f1300e4 = 2131951844;
    public static final int style_7f1300e5 = 2131951845;
    public static final int style_7f1300e6 = 2131951846;
    public static final int style_7f1300e7 = 2131951847;
    public static final int style_7f1300e8 = 2131951848;
    public static final int style_7f1300e9 = 2131951849;
    public static final int style_7f1300ea = 2131951850;
    public static final int style_7f1300eb = 2131951851;
    public static final int style_7f1300ec = 2131951852;
    public static final int style_7f1300ed = 2131951853;
    public static final int style_7f1300ee = 2131951854;
    public static final int style_7f1300ef = 2131951855;
    public static final int style_7f1300f0 = 2131951856;
    public static final int style_7f1300f1 = 2131951857;
    public static final int style_7f1300f2 = 2131951858;
    public static final int style_7f1300f3 = 2131951859;
    public static final int style_7f1300f4 = 2131951860;
    public static final int style_7f1300f5 = 2131951861;
    public static final int style_7f1300f6 = 2131951862;
    public static final int style_7f1300f7 = 2131951863;
    public static final int style_7f1300f8 = 2131951864;
    public static final int style_7f1300f9 = 2131951865;
    public static final int style_7f1300fa = 2131951866;
    public static final int style_7f1300fb = 2131951867;
    public static final int style_7f1300fc = 2131951868;
    public static final int style_7f1300fd = 2131951869;
    public static final int style_7f1300fe = 2131951870;
    public static final int style_7f1300ff = 2131951871;
    public static final int style_7f130100 = 2131951872;
    public static final int style_7f130101 = 2131951873;
    public static final int style_7f130102 = 2131951874;
    /**
     * 0x172 is 370, so the value is 2131951616 + 370 = 2131951986.
     */
    public static final int style_7f130172 = 2131951986;
    public static final int style_7f130173 = 2131951987;
    public static final int style_7f130178 = 2131951992;
    public static final int style_7f130179 = 2131951993;
    public static final int style_7f13017a = 2131951994;
    public static final int style_7f13017b = 2131951995;
    public static final int style_7f13017c = 2131951996;
    public static final int style_7f13017d = 2131951997;
    public static final int style_7f13017e = 2131951998;
    public static final int style_7f13017f = 2131951999;
    public static final int style_7f130182 = 2131952002;
    public static final int style_7f130183 = 2131952003;
    public static final int style_7f130184 = 2131952004;
    public static final int style_7f130185 = 2131952005;
    public static final int style_7f130186 = 2131952006;
    public static final int style_7f130187 = 2131952007;
    public static final int style_7f130188 = 2131952008;
    public static final int style_7f130189 = 2131952009;
    public static final int style_7f13018a = 2131952010;
    public static final int style_7f13018b = 2131952011;
    public static final int style_7f13018c = 2131952012;
    public static final int style_7f13018d = 2131952013;
    public static final int style_7f13018e = 2131952014;
    public static final int style_7f13018f = 2131952015;
    public static final int style_7f130190 = 2131952016;
    public static final int style_7f130191 = 2131952017;
    public static final int style_7f130192 = 2131952018;
    public static final int style_7f1301da = 2131952090;
    public static final int style_7f1301db = 2131952091;
    public static final int style_7f1301dc = 2131952092;
    public static final int style_7f1301dd = 2131952093;
    public static final int style_7f1301de = 2131952094;
    public static final int style_7f1301df = 2131952095;
    public static final int style_7f1301e0 = 2131952096;
    public static final int style_7f1301e1 = 2131952097;
    public static final int style_7f1301e2 = 2131952098;
    public static final int style_7f1301e3 = 2131952099;
    public static final int style_7f1301e4 = 2131952100;
    public static final int style_7f1301e5 = 2131952101;
    public static final int style_7f1301e6 = 2131952102;
    public static final int style_7f1301e9 = 2131952105;
    public static final int style_7f1301ea = 2131952106;
    public static final int style_7f1301eb = 2131952107;
    public static final int style_7f1301ec = 2131952108;
    public static final int style_7f1301ed = 2131952109;
    public static final int style_7f1301ee = 2131952110;
    public static final int style_7f1301f0 = 2131952112;
    public static final int style_7f1301f1 = 2131952113;
    public static final int style_7f1301f2 = 2131952114;
    public static final int style_7f1301f3 = 2131952115;
    public static final int style_7f1301f4 = 2131952116;
    public static final int style_7f1301f5 = 2131952117;
    public static final int style_7f1301f6 = 2131952118;
    public static final int style_7f1301f7 = 2131952119;
    public static final int style_7f1301f8 = 2131952120;
    public static final int style_7f1301f9 = 2131952121;
    public static final int style_7f1301fa = 2131952122;
    public static final int style_7f1301fb = 2131952123;
    public static final int style_7f1301fc = 2131952124;
    public static final int style_7f1301fd = 2131952125;
    public static final int style_7f1301fe = 2131952126;
    public static final int style_7f1301ff = 2131952127;
    public static final int style_7f130200 = 2131952128;
    public static final int style_7f130201 = 2131952129;
    public static final int style_7f130202 = 2131952130;
    public static final int style_7f130203 = 2131952131;
    public static final int style_7f130204 = 2131952132;
    public static final int style_7f130205 = 2131952133;
    public static final int style_7f130206 = 2131952134;
    public static final int style_7f130207 = 2131952135;
    public static final int style_7f130208 = 2131952136;
    public static final int style_7f130209 = 2131952137;
    public static final int style_7f13020a = 2131952138;
    public static final int style_7f13020b = 2131952139;
    public static final int style_7f13020c = 2131952140;
    public static final int style_7f13020d = 2131952141;
    public static final int style_7f13020e = 2131952142;
    public static final int style_7f130210 = 2131952144;
    public static final int style_7f130213 = 2131952147;
    public static final int style_7f130215 = 2131952149;
    public static final int style_7f130257 = 2131952215;
    public static final int style_7f130258 = 2131952216;
    public static final int style_7f130259 = 2131952217;
    public static final int style_7f13025b = 2131952219;
    public static final int style_7f13025c = 2131952220;
    public static final int style_7f13025d = 2131952221;
    public static final int style_7f13025e = 2131952222;
    public static final int style_7f13025f = 2131952223;
    public static final int style_7f130260 = 2131952224;
    public static final int style_7f130261 = 2131952225;
    public static final int style_7f130262 = 2131952226;
    public static final int style_7f130263 = 2131952227;
    public static final int style_7f130264 = 2131952228;
    public static final int style_7f130265 = 2131952229;
    public static final int style_7f130266 = 2131952230;
    public static final int style_7f130267 = 2131952231;
    public static final int style_7f130268 = 2131952232;
    public static final int style_7f130269 = 2131952233;
    public static final int style_7f13026a = 2131952234;
    public static final int style_7f13026b = 2131952235;
    public static final int style_7f13026c = 2131952236;
    public static final int style_7f13026d = 2131952237;
    public static final int style_7f13026e = 2131952238;
    public static final int style_7f13026f = 2131952239;
    public static final int style_7f130270 = 2131952240;
    /**
     * 0x2c2 is 706, so the value is 2131951616 + 706 = 2131952322. The nine fields through 0x2ca
     * rise by one each.
     */
    public static final int style_7f1302c2 = 2131952322;
    public static final int style_7f1302c3 = 2131952323;
    public static final int style_7f1302c4 = 2131952324;
    public static final int style_7f1302c5 = 2131952325;
    public static final int style_7f1302c6 = 2131952326;
    public static final int style_7f1302c7 = 2131952327;
    public static final int style_7f1302c8 = 2131952328;
    public static final int style_7f1302c9 = 2131952329;
    public static final int style_7f1302ca = 2131952330;
    public static final int style_7f130333 = 2131952435;
    public static final int style_7f130334 = 2131952436;
    public static final int style_7f130335 = 2131952437;
    public static final int style_7f130336 = 2131952438;
    public static final int style_7f130337 = 2131952439;
    public static final int style_7f130338 = 2131952440;
    public static final int style_7f130339 = 2131952441;
    public static final int style_7f13033a = 2131952442;
    public static final int style_7f13033b = 2131952443;
    public static final int style_7f13033c = 2131952444;
    public static final int style_7f13033d = 2131952445;
    public static final int style_7f13033e = 2131952446;
    public static final int style_7f13033f = 2131952447;
    public static final int style_7f130340 = 2131952448;
    public static final int style_7f130341 = 2131952449;
    public static final int style_7f130342 = 2131952450;
    public static final int style_7f130343 = 2131952451;
    public static final int style_7f130344 = 2131952452;
    public static final int style_7f130345 = 2131952453;
    public static final int style_7f130346 = 2131952454;
    public static final int style_7f130347 = 2131952455;
    public static final int style_7f130348 = 2131952456;
    public static final int style_7f130349 = 2131952457;
    public static final int style_7f13034a = 2131952458;
    public static final int style_7f13034b = 2131952459;
    public static final int style_7f13034c = 2131952460;
    public static final int style_7f13034d = 2131952461;
    public static final int style_7f13034e = 2131952462;
    public static final int style_7f13034f = 2131952463;
    public static final int style_7f130350 = 2131952464;
    public static final int style_7f130351 = 2131952465;
    public static final int style_7f130352 = 2131952466;
    public static final int style_7f130353 = 2131952467;
    public static final int style_7f130354 = 2131952468;
    public static final int style_7f130355 = 2131952469;
    public static final int style_7f130356 = 2131952470;
    public static final int style_7f130357 = 2131952471;
    public static final int style_7f130358 = 2131952472;
    public static final int style_7f130359 = 2131952473;
    public static final int style_7f13035a = 2131952474;
    public static final int style_7f13035b = 2131952475;
    public static final int style_7f13035c = 2131952476;
    public static final int style_7f13035d = 2131952477;
    public static final int style_7f13035e = 2131952478;
    public static final int style_7f13035f = 2131952479;
    public static final int style_7f130360 = 2131952480;
    public static final int style_7f130361 = 2131952481;
    public static final int style_7f130362 = 2131952482;
    public static final int style_7f130363 = 2131952483;
    public static final int style_7f130364 = 2131952484;
    public static final int style_7f130365 = 2131952485;
    public static final int style_7f130366 = 2131952486;
    public static final int style_7f130367 = 2131952487;
    public static final int style_7f130368 = 2131952488;
    public static final int style_7f130369 = 2131952489;
    public static final int style_7f13036a = 2131952490;
    public static final int style_7f13036b = 2131952491;
    public static final int style_7f13036c = 2131952492;
    public static final int style_7f13036d = 2131952493;
    public static final int style_7f13036e = 2131952494;
    public static final int style_7f13036f = 2131952495;
    public static final int style_7f130370 = 2131952496;
    public static final int style_7f130371 = 2131952497;
    public static final int style_7f130372 = 2131952498;
    public static final int style_7f130373 = 2131952499;
    public static final int style_7f130374 = 2131952500;
    public static final int style_7f130375 = 2131952501;
    public static final int style_7f130376 = 2131952502;
    public static final int style_7f130377 = 2131952503;
    public static final int style_7f130378 = 2131952504;
    public static final int style_7f130379 = 2131952505;
    public static final int style_7f13037a = 2131952506;
    public static final int style_7f13037b = 2131952507;
    public static final int style_7f13037c = 2131952508;
    public static final int style_7f13037d = 2131952509;
    /**
     * Highest style entry listed: 0x4a8 is 1192, giving 2131951616 + 1192 = 2131952808. The hex
     * part has four entry digits, so the 16-bit entry field is not exceeded.
     */
    public static final int style_7f1304a8 = 2131952808;

    /**
     * Private constructor; styles are referenced only through these constants.
     */
    private StyleIds() { }
  }

  /**
   * Attribute arrays. Each array is followed by its index constants; an index constant is
   * named after its array and the attribute id found at that position.
   */
  public static final class StyleableIds {
    /**
     * Twenty-nine attribute ids in ascending numeric order. The array name carries its first id in
     * hex, 7f040050, and its length, 29; a suffix such as _other marks a name whose pair would
     * otherwise repeat. With the platform's styled-attribute lookup, value i of the result belongs
     * to element i, and the index constants below record those positions. Inserting, removing or
     * reordering an element shifts every later position, and each affected constant would have to
     * move with it.
     */
    public static final int[] attrs_7f040050_29 = {2130968656, 2130968664, 2130968665, 2130968905, 2130968906,
        2130968907, 2130968908, 2130968909, 2130968910, 2130968950, 2130968983, 2130968984, 2130969016,
        2130969162, 2130969170, 2130969178, 2130969179, 2130969183, 2130969201, 2130969225, 2130969354,
        2130969476, 2130969539, 2130969547, 2130969548, 2130969701, 2130969705, 2130969831, 2130969847};
    /**
     * Position 0 holds 2130968656, which is 0x7f040050. Each constant is its array's name, an
     * underscore, then the hex of the id at that position, so a constant and its element can be
     * checked against each other.
     */
    public static final int attrs_7f040050_29_7f040050 = 0;
    public static final int attrs_7f040050_29_7f040058 = 1;
    public static final int attrs_7f040050_29_7f040059 = 2;
    /**
     * Worked check: element 3 is 2130968905, and 2130968576 + 0x149 (329) = 2130968905, which
     * matches the hex in this constant's name.
     */
    public static final int attrs_7f040050_29_7f040149 = 3;
    public static final int attrs_7f040050_29_7f04014a = 4;
    public static final int attrs_7f040050_29_7f04014b = 5;
    public static final int attrs_7f040050_29_7f04014c = 6;
    public static final int attrs_7f040050_29_7f04014d = 7;
    public static final int attrs_7f040050_29_7f04014e = 8;
    public static final int attrs_7f040050_29_7f040176 = 9;
    public static final int attrs_7f040050_29_7f040197 = 10;
    public static final int attrs_7f040050_29_7f040198 = 11;
    public static final int attrs_7f040050_29_7f0401b8 = 12;
    public static final int attrs_7f040050_29_7f04024a = 13;
    public static final int attrs_7f040050_29_7f040252 = 14;
    /**
     * Element 15 is 2130969178, which is 0x7f04025a. The same id is element 71 of
     * attrs_01010057_127, so each array keeps its own constant for it.
     */
    public static final int attrs_7f040050_29_7f04025a = 15;
    public static final int attrs_7f040050_29_7f04025b = 16;
    public static final int attrs_7f040050_29_7f04025f = 17;
    public static final int attrs_7f040050_29_7f040271 = 18;
    public static final int attrs_7f040050_29_7f040289 = 19;
    public static final int attrs_7f040050_29_7f04030a = 20;
    public static final int attrs_7f040050_29_7f040384 = 21;
    public static final int attrs_7f040050_29_7f0403c3 = 22;
    public static final int attrs_7f040050_29_7f0403cb = 23;
    public static final int attrs_7f040050_29_7f0403cc = 24;
    public static final int attrs_7f040050_29_7f040465 = 25;
    public static final int attrs_7f040050_29_7f040469 = 26;
    public static final int attrs_7f040050_29_7f0404e7 = 27;
    /**
     * The last index is the length minus one: 29 - 1 = 28. Element 28 is 2130969847 = 2130968576 +
     * 0x4f7 (1271).
     */
    public static final int attrs_7f040050_29_7f0404f7 = 28;

    /**
     * Holds a single framework attribute with package byte 0x01: 0x010100b3 = 0x01010000
     * (16842752) + 0xb3 (179) = 16842931. The same id also starts attrs_010100b3_7 and
     * attrs_010100b3_4, and the length in each name keeps the three arrays apart.
     */
    public static final int[] attrs_010100b3_1 = {16842931};
    /**
     * A one-element array has only index 0; any other index falls outside the array.
     */
    public static final int attrs_010100b3_1_010100b3 = 0;

    /**
     * One framework attribute: 16842752 + 0x13f (319) = 16843071, and its only index is 0.
     */
    public static final int[] attrs_0101013f_1 = {16843071};
    public static final int attrs_0101013f_1_0101013f = 0;

    /**
     * Zero-length array with no index constants. A lookup made with it asks for no attributes, so
     * there is no position to read. It is a different object from empty_attrs_other although both
     * are empty, so comparing them with == gives false.
     */
    public static final int[] empty_attrs = new int[0];

    /**
     * Shares three ids with attrs_7f040050_29 but places them differently: 0x7f04024a is at 13
     * there and 3 here, 0x7f040469 at 26 there and 4 here, and 0x7f0404f7 at 28 there and 5 here.
     * Index constants from one of these arrays therefore must not be used with values read through
     * the other.
     */
    public static final int[] attrs_7f040050_6 = {2130968656, 2130968664, 2130968813, 2130969162, 2130969705,
        2130969847};
    public static final int attrs_7f040050_6_7f040050 = 0;
    public static final int attrs_7f040050_6_7f040058 = 1;
    /**
     * Element 2 is 2130968813 = 2130968576 + 0xed (237). This id is not in attrs_7f040050_29, so
     * only this array can read it at a known position.
     */
    public static final int attrs_7f040050_6_7f0400ed = 2;
    public static final int attrs_7f040050_6_7f04024a = 3;
    public static final int attrs_7f040050_6_7f040469 = 4;
    public static final int attrs_7f040050_6_7f0404f7 = 5;

    /**
     * Two app attributes: 2130969043 is 0x7f0401d3 (entry 467) and 2130969207 is 0x7f040277 (entry
     * 631), at indexes 0 and 1.
     */
    public static final int[] attrs_7f0401d3_2 = {2130969043, 2130969207};
    public static final int attrs_7f0401d3_2_7f0401d3 = 0;
    public static final int attrs_7f0401d3_2_7f040277 = 1;

    /**
     * Mixes one framework id at position 0 with seven app ids. Package byte 0x01 is smaller than
     * 0x7f, so ascending numeric order puts the framework id first. 16842994 is 16842752 + 0xf2
     * (242).
     */
    public static final int[] attrs_010100f2_8 = {16842994, 2130968730, 2130968733, 2130969341, 2130969342,
        2130969471, 2130969642, 2130969654};
    public static final int attrs_010100f2_8_010100f2 = 0;
    public static final int attrs_010100f2_8_7f04009a = 1;
    public static final int attrs_010100f2_8_7f04009d = 2;
    public static final int attrs_010100f2_8_7f0402fd = 3;
    public static final int attrs_010100f2_8_7f0402fe = 4;
    public static final int attrs_010100f2_8_7f04037f = 5;
    public static final int attrs_010100f2_8_7f04042a = 6;
    public static final int attrs_010100f2_8_7f040436 = 7;

    /**
     * Six framework ids, from 16843036 (0x0101011c) up to 16843533 (0x0101030d).
     * attrs_0101011c_6_other holds the same six in the same order, but the two arrays are separate
     * objects.
     */
    public static final int[] attrs_0101011c_6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int attrs_0101011c_6_0101011c = 0;
    public static final int attrs_0101011c_6_01010194 = 1;
    public static final int attrs_0101011c_6_01010195 = 2;
    public static final int attrs_0101011c_6_01010196 = 3;
    public static final int attrs_0101011c_6_0101030c = 4;
    public static final int attrs_0101011c_6_0101030d = 5;

    /**
     * Two framework ids: 16842960 = 16842752 + 0xd0 (208), and 16843161 = 16842752 + 0x199 (409).
     * The second one also leads attrs_01010199_4 and attrs_01010199_1, at index 0 in each.
     */
    public static final int[] attrs_010100d0_2 = {16842960, 16843161};
    public static final int attrs_010100d0_2_010100d0 = 0;
    public static final int attrs_010100d0_2_01010199 = 1;

    /**
     * Starts with 0x01010199 and continues with three consecutive framework ids, 0x449 to 0x44b.
     * Their indexes 1 to 3 match entry minus 0x448, but only because these ids are consecutive.
     */
    public static final int[] attrs_01010199_4 = {16843161, 16843849, 16843850, 16843851};
    public static final int attrs_01010199_4_01010199 = 0;
    public static final int attrs_01010199_4_01010449 = 1;
    public static final int attrs_01010199_4_0101044a = 2;
    public static final int attrs_01010199_4_0101044b = 3;

    /**
     * Second zero-length array, kept as a distinct object under its own name. It has no index
     * constants, and any index into it is out of range.
     */
    public static final int[] empty_attrs_other = new int[0];

    /**
     * One framework id followed by three app ids. 2130969669 is 0x7f040445, and 2130969828 and
     * 2130969829 are the consecutive entries 0x4e4 and 0x4e5.
     */
    public static final int[] attrs_01010119_4 = {16843033, 2130969669, 2130969828, 2130969829};
    public static final int attrs_01010119_4_01010119 = 0;
    public static final int attrs_01010119_4_7f040445 = 1;
    public static final int attrs_01010119_4_7f0404e4 = 2;
    public static final int attrs_01010119_4_7f0404e5 = 3;

    /**
     * 16843074 is 0x01010142 (entry 322) at index 0 here; the same id is at index 2 in
     * attrs_01010124_14. The three app ids 0x4dd to 0x4df follow at indexes 1 to 3.
     */
    public static final int[] attrs_01010142_4 = {16843074, 2130969821, 2130969822, 2130969823};
    public static final int attrs_01010142_4_01010142 = 0;
    public static final int attrs_01010142_4_7f0404dd = 1;
    public static final int attrs_01010142_4_7f0404de = 2;
    public static final int attrs_01010142_4_7f0404df = 3;

    /**
     * Seven framework ids beginning with 16842804 = 16842752 + 0x34 (52). attrs_01010034_22 and
     * attrs_01010034_27 begin with the same id, and the length suffix is what separates the three
     * names.
     */
    public static final int[] attrs_01010034_7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
        16843667};
    public static final int attrs_01010034_7_01010034 = 0;
    public static final int attrs_01010034_7_0101016d = 1;
    public static final int attrs_01010034_7_0101016e = 2;
    public static final int attrs_01010034_7_0101016f = 3;
    public static final int attrs_01010034_7_01010170 = 4;
    public static final int attrs_01010034_7_01010392 = 5;
    public static final int attrs_01010034_7_01010393 = 6;

    /**
     * One framework id followed by 21 app ids, 22 in all. The last four app ids, 0x22c, 0x235,
     * 0x495 and 0x4c6, also close attrs_01010095_16, but at positions 12 to 15 there instead of
     * 16, 17, 20 and 21 here.
     */
    public static final int[] attrs_01010034_22 = {16842804, 2130968649, 2130968650, 2130968651, 2130968652,
        2130968653, 2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 2130969003, 2130969004,
        2130969005, 2130969020, 2130969094, 2130969132, 2130969141, 2130969256, 2130969332, 2130969749,
        2130969798};
    public static final int attrs_01010034_22_01010034 = 0;
    public static final int attrs_01010034_22_7f040049 = 1;
    public static final int attrs_01010034_22_7f04004a = 2;
    public static final int attrs_01010034_22_7f04004b = 3;
    public static final int attrs_01010034_22_7f04004c = 4;
    public static final int attrs_01010034_22_7f04004d = 5;
    public static final int attrs_01010034_22_7f0401a5 = 6;
    public static final int attrs_01010034_22_7f0401a6 = 7;
    public static final int attrs_01010034_22_7f0401a7 = 8;
    public static final int attrs_01010034_22_7f0401a8 = 9;
    /**
     * Element 9 is 0x7f0401a8 and element 10 is 0x7f0401aa. Index constants count positions one by
     * one even where the ids skip an entry, so an index cannot be computed from the id.
     */
    public static final int attrs_01010034_22_7f0401aa = 10;
    public static final int attrs_01010034_22_7f0401ab = 11;
    public static final int attrs_01010034_22_7f0401ac = 12;
    public static final int attrs_01010034_22_7f0401ad = 13;
    public static final int attrs_01010034_22_7f0401bc = 14;
    public static final int attrs_01010034_22_7f040206 = 15;
    public static final int attrs_01010034_22_7f04022c = 16;
    public static final int attrs_01010034_22_7f040235 = 17;
    public static final int attrs_01010034_22_7f0402a8 = 18;
    public static final int attrs_01010034_22_7f0402f4 = 19;
    public static final int attrs_01010034_22_7f040495 = 20;
    public static final int attrs_01010034_22_7f0404c6 = 21;

    /**
     * The largest array, 127 ids: two framework ids at positions 0 and 1, then 125 app ids in
     * ascending order. Its index constants run from 0 to 126, and each one must stay equal to the
     * position of the id named in it.
     */
    public static final int[] attrs_01010057_127 = {16842839, 16842926, 2130968576, 2130968577, 2130968578,
        2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
        2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595,
        2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
        2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968615, 2130968622, 2130968623,
        2130968624, 2130968625, 2130968647, 2130968702, 2130968722, 2130968723, 2130968724, 2130968725,
        2130968726, 2130968735, 2130968736, 2130968756, 2130968767, 2130968826, 2130968829, 2130968830,
        2130968832, 2130968833, 2130968834, 2130968835, 2130968864, 2130968866, 2130968889, 2130968920,
        2130968972, 2130968973, 2130968974, 2130968986, 2130968991, 2130969009, 2130969010, 2130969013,
        2130969014, 2130969015, 2130969178, 2130969198, 2130969337, 2130969338, 2130969339, 2130969340,
        2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350,
        2130969351, 2130969510, 2130969511, 2130969512, 2130969538, 2130969540, 2130969564, 2130969567,
        2130969568, 2130969569, 2130969600, 2130969601, 2130969602, 2130969603, 2130969666, 2130969667,
        2130969714, 2130969772, 2130969774, 2130969775, 2130969776, 2130969778, 2130969779, 2130969780,
        2130969781, 2130969787, 2130969788, 2130969850, 2130969851, 2130969853, 2130969854, 2130969898,
        2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915,
        2130969916, 2130969917};
    public static final int attrs_01010057_127_01010057 = 0;
    /**
     * Element 1 is 16842926 = 16842752 + 0xae (174). It is also element 0 of attrs_010100ae_9,
     * which is why that array's constant for it is 0 while this one is 1.
     */
    public static final int attrs_01010057_127_010100ae = 1;
    public static final int attrs_01010057_127_7f040000 = 2;
    public static final int attrs_01010057_127_7f040001 = 3;
    public static final int attrs_01010057_127_7f040002 = 4;
    public static final int attrs_01010057_127_7f040003 = 5;
    public static final int attrs_01010057_127_7f040004 = 6;
    public static final int attrs_01010057_127_7f040005 = 7;
    public static final int attrs_01010057_127_7f040006 = 8;
    public static final int attrs_01010057_127_7f040007 = 9;
    public static final int attrs_01010057_127_7f040008 = 10;
    public static final int attrs_01010057_127_7f040009 = 11;
    public static final int attrs_01010057_127_7f04000a = 12;
    public static final int attrs_01010057_127_7f04000b = 13;
    public static final int attrs_01010057_127_7f04000c = 14;
    public static final int attrs_01010057_127_7f04000e = 15;
    public static final int attrs_01010057_127_7f04000f = 16;
    public static final int attrs_01010057_127_7f040010 = 17;
    public static final int attrs_01010057_127_7f040011 = 18;
    public static final int attrs_01010057_127_7f040012 = 19;
    public static final int attrs_01010057_127_7f040013 = 20;
    public static final int attrs_01010057_127_7f040014 = 21;
    public static final int attrs_01010057_127_7f040015 = 22;
    public static final int attrs_01010057_127_7f040016 = 23;
    public static final int attrs_01010057_127_7f040017 = 24;
    public static final int attrs_01010057_127_7f040018 = 25;
    public static final int attrs_01010057_127_7f040019 = 26;
    public static final int attrs_01010057_127_7f04001a = 27;
    public static final int attrs_01010057_127_7f04001b = 28;
    public static final int attrs_01010057_127_7f04001c = 29;
    public static final int attrs_01010057_127_7f04001d = 30;
    public static final int attrs_01010057_127_7f04001e = 31;
    public static final int attrs_01010057_127_7f04001f = 32;
    public static final int attrs_01010057_127_7f040020 = 33;
    public static final int attrs_01010057_127_7f040027 = 34;
    public static final int attrs_01010057_127_7f04002e = 35;
    public static final int attrs_01010057_127_7f04002f = 36;
    public static final int attrs_01010057_127_7f040030 = 37;
    public static final int attrs_01010057_127_7f040031 = 38;
    public static final int attrs_01010057_127_7f040047 = 39;
    public static final int attrs_01010057_127_7f04007e = 40;
    public static final int attrs_01010057_127_7f040092 = 41;
    public static final int attrs_01010057_127_7f040093 = 42;
    public static final int attrs_01010057_127_7f040094 = 43;
    public static final int attrs_01010057_127_7f040095 = 44;
    public static final int attrs_01010057_127_7f040096 = 45;
    public static final int attrs_01010057_127_7f04009f = 46;
    public static final int attrs_01010057_127_7f0400a0 = 47;
    public static final int attrs_01010057_127_7f0400b4 = 48;
    public static final int attrs_01010057_127_7f0400bf = 49;
    public static final int attrs_01010057_127_7f0400fa = 50;
    public static final int attrs_01010057_127_7f0400fd = 51;
    public static final int attrs_01010057_127_7f0400fe = 52;
    public static final int attrs_01010057_127_7f040100 = 53;
    public static final int attrs_01010057_127_7f040101 = 54;
    public static final int attrs_01010057_127_7f040102 = 55;
    public static final int attrs_01010057_127_7f040103 = 56;
    public static final int attrs_01010057_127_7f040120 = 57;
    public static final int attrs_01010057_127_7f040122 = 58;
    public static final int attrs_01010057_127_7f040139 = 59;
    public static final int attrs_01010057_127_7f040158 = 60;
    public static final int attrs_01010057_127_7f04018c = 61;
    public static final int attrs_01010057_127_7f04018d = 62;
    public static final int attrs_01010057_127_7f04018e = 63;
    public static final int attrs_01010057_127_7f04019a = 64;
    public static final int attrs_01010057_127_7f04019f = 65;
    public static final int attrs_01010057_127_7f0401b1 = 66;
    public static final int attrs_01010057_127_7f0401b2 = 67;
    public static final int attrs_01010057_127_7f0401b5 = 68;
    public static final int attrs_01010057_127_7f0401b6 = 69;
    public static final int attrs_01010057_127_7f0401b7 = 70;
    /**
     * Element 71 is 2130969178, the id that attrs_7f040050_29 holds at position 15. Same
     * attribute, different arrays, different index constants.
     */
    public static final int attrs_01010057_127_7f04025a = 71;
    public static final int attrs_01010057_127_7f04026e = 72;
    public static final int attrs_01010057_127_7f0402f9 = 73;
    public static final int attrs_01010057_127_7f0402fa = 74;
    public static final int attrs_01010057_127_7f0402fb = 75;
    public static final int attrs_01010057_127_7f0402fc = 76;
    public static final int attrs_01010057_127_7f0402ff = 77;
    public static final int attrs_01010057_127_7f040300 = 78;
    public static final int attrs_01010057_127_7f040301 = 79;
    public static final int attrs_01010057_127_7f040302 = 80;
    public static final int attrs_01010057_127_7f040303 = 81;
    public static final int attrs_01010057_127_7f040304 = 82;
    public static final int attrs_01010057_127_7f040305 = 83;
    public static final int attrs_01010057_127_7f040306 = 84;
    public static final int attrs_01010057_127_7f040307 = 85;
    public static final int attrs_01010057_127_7f0403a6 = 86;
    public static final int attrs_01010057_127_7f0403a7 = 87;
    public static final int attrs_01010057_127_7f0403a8 = 88;
    public static final int attrs_01010057_127_7f0403c2 = 89;
    public static final int attrs_01010057_127_7f0403c4 = 90;
    public static final int attrs_01010057_127_7f0403dc = 91;
    public static final int attrs_01010057_127_7f0403df = 92;
    public static final int attrs_01010057_127_7f0403e0 = 93;
    public static final int attrs_01010057_127_7f0403e1 = 94;
    public static final int attrs_01010057_127_7f040400 = 95;
    public static final int attrs_01010057_127_7f040401 = 96;
    public static final int attrs_01010057_127_7f040402 = 97;
    public static final int attrs_01010057_127_7f040403 = 98;
    public static final int attrs_01010057_127_7f040442 = 99;
    public static final int attrs_01010057_127_7f040443 = 100;
    public static final int attrs_01010057_127_7f040472 = 101;
    public static final int attrs_01010057_127_7f0404ac = 102;
    public static final int attrs_01010057_127_7f0404ae = 103;
    public static final int attrs_01010057_127_7f0404af = 104;
    public static final int attrs_01010057_127_7f0404b0 = 105;
    public static final int attrs_01010057_127_7f0404b2 = 106;
    public static final int attrs_01010057_127_7f0404b3 = 107;
    public static final int attrs_01010057_127_7f0404b4 = 108;
    public static final int attrs_01010057_127_7f0404b5 = 109;
    public static final int attrs_01010057_127_7f0404bb = 110;
    public static final int attrs_01010057_127_7f0404bc = 111;
    public static final int attrs_01010057_127_7f0404fa = 112;
    public static final int attrs_01010057_127_7f0404fb = 113;
    public static final int attrs_01010057_127_7f0404fd = 114;
    public static final int attrs_01010057_127_7f0404fe = 115;
    public static final int attrs_01010057_127_7f04052a = 116;
    public static final int attrs_01010057_127_7f040534 = 117;
    public static final int attrs_01010057_127_7f040535 = 118;
    public static final int attrs_01010057_127_7f040536 = 119;
    public static final int attrs_01010057_127_7f040537 = 120;
    public static final int attrs_01010057_127_7f040538 = 121;
    public static final int attrs_01010057_127_7f040539 = 122;
    public static final int attrs_01010057_127_7f04053a = 123;
    public static final int attrs_01010057_127_7f04053b = 124;
    public static final int attrs_01010057_127_7f04053c = 125;
    /**
     * The final index, 126, equals 127 - 1. Element 126 is 2130969917 = 2130968576 + 0x53d (1341).
     */
    public static final int attrs_01010057_127_7f04053d = 126;

    /**
     * One app attribute, 2130968629 = 2130968576 + 0x35 (53), at index 0.
     */
    public static final int[] attrs_7f040035_1 = {2130968629};
    public static final int attrs_7f040035_1_7f040035 = 0;

    /**
     * Two app ids: 2130969563 is entry 0x3db (987) and 2130969633 is entry 0x421 (1057), at
     * indexes 0 and 1.
     */
    public static final int[] attrs_7f0403db_2 = {2130969563, 2130969633};
    public static final int attrs_7f0403db_2_7f0403db = 0;
    public static final int attrs_7f0403db_2_7f040421 = 1;

    /**
     * Framework id 16843016 (0x01010108, entry 264) first, then the consecutive app entries 0xb1,
     * 0xb2 and 0xb3 at indexes 1 to 3.
     */
    public static final int[] attrs_01010108_4 = {16843016, 2130968753, 2130968754, 2130968755};
    public static final int attrs_01010108_4_01010108 = 0;
    public static final int attrs_01010108_4_7f0400b1 = 1;
    public static final int attrs_01010108_4_7f0400b2 = 2;
    public static final int attrs_01010108_4_7f0400b3 = 3;

    /**
     * Three framework ids then two app ids. 16844359 is 16842752 + 0x647 (1607). attrs_010101a5_2
     * shares the first id, and its second element differs from this one's.
     */
    public static final int[] attrs_010101a5_5 = {16843173, 16843551, 16844359, 2130968630, 2130969251};
    public static final int attrs_010101a5_5_010101a5 = 0;
    public static final int attrs_010101a5_5_0101031f = 1;
    public static final int attrs_010101a5_5_01010647 = 2;
    public static final int attrs_010101a5_5_7f040036 = 3;
    public static final int attrs_010101a5_5_7f0402a3 = 4;

    /**
     * Framework id 16843015 (0x01010107) then app ids 0x97, 0xa1 and 0xa2. The first framework
     * entry here, 0x107, is one below that of attrs_01010108_4.
     */
    public static final int[] attrs_01010107_4 = {16843015, 2130968727, 2130968737, 2130968738};
    public static final int attrs_01010107_4_01010107 = 0;
    public static final int attrs_01010107_4_7f040097 = 1;
    public static final int attrs_01010107_4_7f0400a1 = 2;
    public static final int attrs_01010107_4_7f0400a2 = 3;

    /**
     * Two app ids: 2130969250 is 0x7f0402a2 and 2130969688 is 0x7f040458, at indexes 0 and 1.
     */
    public static final int[] attrs_7f0402a2_2 = {2130969250, 2130969688};
    public static final int attrs_7f0402a2_2_7f0402a2 = 0;
    public static final int attrs_7f0402a2_2_7f040458 = 1;

    /**
     * Framework id 0x010100b3 followed by six app ids: three consecutive ones, 0x2af to 0x2b1,
     * then 0x2de, 0x2e9 and 0x2ea. Indexes run from 0 to 6.
     */
    public static final int[] attrs_010100b3_7 = {16842931, 2130969263, 2130969264, 2130969265, 2130969310,
        2130969321, 2130969322};
    public static final int attrs_010100b3_7_010100b3 = 0;
    public static final int attrs_010100b3_7_7f0402af = 1;
    public static final int attrs_010100b3_7_7f0402b0 = 2;
    public static final int attrs_010100b3_7_7f0402b1 = 3;
    public static final int attrs_010100b3_7_7f0402de = 4;
    public static final int attrs_010100b3_7_7f0402e9 = 5;
    public static final int attrs_010100b3_7_7f0402ea = 6;

    /**
     * Eight app ids and no framework id, so every element is 2130968576 plus the entry in the
     * matching constant's name; for index 7 that is 0x4cd (1229), giving 2130969805.
     */
    public static final int[] attrs_7f040044_8 = {2130968644, 2130968645, 2130968683, 2130968825, 2130969001,
        2130969156, 2130969665, 2130969805};
    public static final int attrs_7f040044_8_7f040044 = 0;
    public static final int attrs_7f040044_8_7f040045 = 1;
    public static final int attrs_7f040044_8_7f04006b = 2;
    public static final int attrs_7f040044_8_7f0400f9 = 3;
    public static final int attrs_7f040044_8_7f0401a9 = 4;
    public static final int attrs_7f040044_8_7f040244 = 5;
    public static final int attrs_7f040044_8_7f040441 = 6;
    public static final int attrs_7f040044_8_7f0404cd = 7;

    /**
     * Seven consecutive app entries, 0x22d to 0x233, so here index = entry - 0x22d; for example,
     * 0x231 - 0x22d = 4. That shortcut depends on the ids staying consecutive.
     */
    public static final int[] attrs_7f04022d_7 = {2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
        2130969138, 2130969139};
    public static final int attrs_7f04022d_7_7f04022d = 0;
    public static final int attrs_7f04022d_7_7f04022e = 1;
    public static final int attrs_7f04022d_7_7f04022f = 2;
    public static final int attrs_7f04022d_7_7f040230 = 3;
    public static final int attrs_7f04022d_7_7f040231 = 4;
    public static final int attrs_7f04022d_7_7f040232 = 5;
    public static final int attrs_7f04022d_7_7f040233 = 6;

    /**
     * Five framework ids followed by five app ids. Position 7 is 0x7f040235, the attribute that
     * sits at 17 and 13 in two other arrays.
     */
    public static final int[] attrs_01010532_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969131,
        2130969140, 2130969141, 2130969142, 2130969882};
    public static final int attrs_01010532_10_01010532 = 0;
    public static final int attrs_01010532_10_01010533 = 1;
    public static final int attrs_01010532_10_0101053f = 2;
    public static final int attrs_01010532_10_0101056f = 3;
    public static final int attrs_01010532_10_01010570 = 4;
    public static final int attrs_01010532_10_7f04022b = 5;
    public static final int attrs_01010532_10_7f040234 = 6;
    public static final int attrs_01010532_10_7f040235 = 7;
    public static final int attrs_01010532_10_7f040236 = 8;
    public static final int attrs_01010532_10_7f04051a = 9;

    /**
     * Three framework ids: 0x01010003, 0x010100d0 and 0x010100d1. attrs_01010003_2 drops the
     * middle one, so 0x010100d1 is at index 2 here and index 1 there.
     */
    public static final int[] attrs_01010003_3 = {16842755, 16842960, 16842961};
    public static final int attrs_01010003_3_01010003 = 0;
    public static final int attrs_01010003_3_010100d0 = 1;
    public static final int attrs_01010003_3_010100d1 = 2;

    /**
     * Two framework ids. The length in the name keeps this array apart from the three-element one
     * above that starts with the same id.
     */
    public static final int[] attrs_01010003_2 = {16842755, 16842961};
    public static final int attrs_01010003_2_01010003 = 0;
    public static final int attrs_01010003_2_010100d1 = 1;

    /**
     * Twelve framework ids, from 16843165 (0x0101019d) to 16844051 (0x01010513). The last four are
     * consecutive, at indexes 8 to 11.
     */
    public static final int[] attrs_0101019d_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int attrs_0101019d_12_0101019d = 0;
    public static final int attrs_0101019d_12_0101019e = 1;
    public static final int attrs_0101019d_12_010101a1 = 2;
    public static final int attrs_0101019d_12_010101a2 = 3;
    public static final int attrs_0101019d_12_010101a3 = 4;
    public static final int attrs_0101019d_12_010101a4 = 5;
    public static final int attrs_0101019d_12_01010201 = 6;
    public static final int attrs_0101019d_12_0101020b = 7;
    public static final int attrs_0101019d_12_01010510 = 8;
    public static final int attrs_0101019d_12_01010511 = 9;
    public static final int attrs_0101019d_12_01010512 = 10;
    public static final int attrs_0101019d_12_01010513 = 11;

    /**
     * Framework ids 16843173 (0x010101a5) and 16844052 (0x01010514). The first element matches
     * attrs_010101a5_5, and the second differs from that array's.
     */
    public static final int[] attrs_010101a5_2 = {16843173, 16844052};
    public static final int attrs_010101a5_2_010101a5 = 0;
    public static final int attrs_010101a5_2_01010514 = 1;

    /**
     * Five framework ids then four app ids. attrs_010100af_30 starts with the same framework id
     * but follows it with other ids, so the two arrays' constants do not line up.
     */
    public static final int[] attrs_010100af_9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968984,
        2130968989, 2130969416, 2130969638};
    public static final int attrs_010100af_9_010100af = 0;
    public static final int attrs_010100af_9_010100c4 = 1;
    public static final int attrs_010100af_9_01010126 = 2;
    public static final int attrs_010100af_9_01010127 = 3;
    public static final int attrs_010100af_9_01010128 = 4;
    public static final int attrs_010100af_9_7f040198 = 5;
    public static final int attrs_010100af_9_7f04019d = 6;
    public static final int attrs_010100af_9_7f040348 = 7;
    public static final int attrs_010100af_9_7f040426 = 8;

    /**
     * Four framework ids starting with 0x010100b3. This is the third array to begin with that id,
     * after the one-element and seven-element arrays.
     */
    public static final int[] attrs_010100b3_4 = {16842931, 16842996, 16842997, 16843137};
    public static final int attrs_010100b3_4_010100b3 = 0;
    public static final int attrs_010100b3_4_010100f4 = 1;
    public static final int attrs_010100b3_4_010100f5 = 2;
    public static final int attrs_010100b3_4_01010181 = 3;

    /**
     * Two consecutive framework ids, 16843436 and 16843437, at indexes 0 and 1.
     */
    public static final int[] attrs_010102ac_2 = {16843436, 16843437};
    public static final int attrs_010102ac_2_010102ac = 0;
    public static final int attrs_010102ac_2_010102ad = 1;

    /**
     * Six framework ids that also appear in attrs_01010002_23 one or more places later: 0x0101000e
     * is at 0 here and 1 there, 0x010100d0 at 1 here and 2 there, and 0x01010194 at 2 here and 4
     * there.
     */
    public static final int[] attrs_0101000e_6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int attrs_0101000e_6_0101000e = 0;
    public static final int attrs_0101000e_6_010100d0 = 1;
    public static final int attrs_0101000e_6_01010194 = 2;
    public static final int attrs_0101000e_6_010101de = 3;
    public static final int attrs_0101000e_6_010101df = 4;
    public static final int attrs_0101000e_6_010101e0 = 5;

    /**
     * Thirteen framework ids followed by ten app ids. The last framework id, 0x0101026f, is at
     * index 12, and the first app id, 0x7f04000d, is at 13.
     */
    public static final int[] attrs_01010002_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
        16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609,
        2130968611, 2130968631, 2130968904, 2130969193, 2130969194, 2130969490, 2130969636, 2130969856};
    public static final int attrs_01010002_23_01010002 = 0;
    public static final int attrs_01010002_23_0101000e = 1;
    public static final int attrs_01010002_23_010100d0 = 2;
    public static final int attrs_01010002_23_01010106 = 3;
    public static final int attrs_01010002_23_01010194 = 4;
    public static final int attrs_01010002_23_010101de = 5;
    public static final int attrs_01010002_23_010101df = 6;
    public static final int attrs_01010002_23_010101e1 = 7;
    public static final int attrs_01010002_23_010101e2 = 8;
    public static final int attrs_01010002_23_010101e3 = 9;
    public static final int attrs_01010002_23_010101e4 = 10;
    public static final int attrs_01010002_23_010101e5 = 11;
    public static final int attrs_01010002_23_0101026f = 12;
    public static final int attrs_01010002_23_7f04000d = 13;
    public static final int attrs_01010002_23_7f040021 = 14;
    public static final int attrs_01010002_23_7f040023 = 15;
    public static final int attrs_01010002_23_7f040037 = 16;
    public static final int attrs_01010002_23_7f040148 = 17;
    public static final int attrs_01010002_23_7f040269 = 18;
    public static final int attrs_01010002_23_7f04026a = 19;
    public static final int attrs_01010002_23_7f040392 = 20;
    public static final int attrs_01010002_23_7f040424 = 21;
    public static final int attrs_01010002_23_7f040500 = 22;

    /**
     * Seven framework ids, six of them consecutive from 0x0101012c to 0x01010131, followed by app
     * ids 0x3c8 and 0x45f at indexes 7 and 8.
     */
    public static final int[] attrs_010100ae_9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
        16843057, 2130969544, 2130969695};
    public static final int attrs_010100ae_9_010100ae = 0;
    public static final int attrs_010100ae_9_0101012c = 1;
    public static final int attrs_010100ae_9_0101012d = 2;
    public static final int attrs_010100ae_9_0101012e = 3;
    public static final int attrs_010100ae_9_0101012f = 4;
    public static final int attrs_010100ae_9_01010130 = 5;
    public static final int attrs_010100ae_9_01010131 = 6;
    public static final int attrs_010100ae_9_7f0403c8 = 7;
    public static final int attrs_010100ae_9_7f04045f = 8;

    /**
     * Framework ids 0x01010176 and 0x010102c9, then app id 0x39a. The first id is also at index 1
     * of attrs_010100b2_5.
     */
    public static final int[] attrs_01010176_3 = {16843126, 16843465, 2130969498};
    public static final int attrs_01010176_3_01010176 = 0;
    public static final int attrs_01010176_3_010102c9 = 1;
    public static final int attrs_01010176_3_7f04039a = 2;

    /**
     * One app attribute, 2130969679 = 2130968576 + 0x44f (1103), at index 0.
     */
    public static final int[] attrs_7f04044f_1 = {2130969679};
    public static final int attrs_7f04044f_1_7f04044f = 0;

    /**
     * Two app ids, entries 0x39d and 0x3a3, at indexes 0 and 1.
     */
    public static final int[] attrs_7f04039d_2 = {2130969501, 2130969507};
    public static final int attrs_7f04039d_2_7f04039d = 0;
    public static final int attrs_7f04039d_2_7f0403a3 = 1;

    /**
     * Seven framework ids followed by twenty app ids, 27 in all. Each index constant's hex names
     * the id at that position; for example, index 7 is 2130968635 = 2130968576 + 0x3b (59).
     */
    public static final int[] attrs_01010034_27 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296,
        16843364, 2130968635, 2130968636, 2130968648, 2130968806, 2130968894, 2130968961, 2130969158,
        2130969161, 2130969169, 2130969195, 2130969258, 2130969561, 2130969562, 2130969597, 2130969598,
        2130969599, 2130969700, 2130969709, 2130969890, 2130969900};
    public static final int attrs_01010034_27_01010034 = 0;
    public static final int attrs_01010034_27_010100da = 1;
    public static final int attrs_01010034_27_0101011f = 2;
    public static final int attrs_01010034_27_0101014f = 3;
    public static final int attrs_01010034_27_01010150 = 4;
    public static final int attrs_01010034_27_01010220 = 5;
    public static final int attrs_01010034_27_01010264 = 6;
    public static final int attrs_01010034_27_7f04003b = 7;
    public static final int attrs_01010034_27_7f04003c = 8;
    public static final int attrs_01010034_27_7f040048 = 9;
    public static final int attrs_01010034_27_7f0400e6 = 10;
    public static final int attrs_01010034_27_7f04013e = 11;
    public static final int attrs_01010034_27_7f040181 = 12;
    public static final int attrs_01010034_27_7f040246 = 13;
    public static final int attrs_01010034_27_7f040249 = 14;
    public static final int attrs_01010034_27_7f040251 = 15;
    public static final int attrs_01010034_27_7f04026b = 16;
    public static final int attrs_01010034_27_7f0402aa = 17;
    public static final int attrs_01010034_27_7f0403d9 = 18;
    public static final int attrs_01010034_27_7f0403da = 19;
    public static final int attrs_01010034_27_7f0403fd = 20;
    public static final int attrs_01010034_27_7f0403fe = 21;
    public static final int attrs_01010034_27_7f0403ff = 22;
    public static final int attrs_01010034_27_7f040464 = 23;
    public static final int attrs_01010034_27_7f04046d = 24;
    public static final int attrs_01010034_27_7f040522 = 25;
    public static final int attrs_01010034_27_7f04052c = 26;

    /**
     * Four framework ids then app id 0x7f0403c3 at index 4. 16843126 (0x01010176) sits at index 1
     * here and at index 0 in attrs_01010176_3.
     */
    public static final int[] attrs_010100b2_5 = {16842930, 16843126, 16843131, 16843362, 2130969539};
    public static final int attrs_010100b2_5_010100b2 = 0;
    public static final int attrs_010100b2_5_01010176 = 1;
    public static final int attrs_010100b2_5_0101017b = 2;
    public static final int attrs_010100b2_5_01010262 = 3;
    public static final int attrs_010100b2_5_7f0403c3 = 4;

    /**
     * The same six ids in the same order as attrs_0101011c_6, so each index constant equals its
     * counterpart there. The _other suffix is the only difference in the names. The two stay
     * separate array objects, so writing an element of one is not seen through the other.
     */
    public static final int[] attrs_0101011c_6_other = {16843036, 16843156, 16843157, 16843158, 16843532,
        16843533};
    public static final int attrs_0101011c_6_other_0101011c = 0;
    public static final int attrs_0101011c_6_other_01010194 = 1;
    public static final int attrs_0101011c_6_other_01010195 = 2;
    public static final int attrs_0101011c_6_other_01010196 = 3;
    public static final int attrs_0101011c_6_other_0101030c = 4;
    public static final int attrs_0101011c_6_other_0101030d = 5;

    /**
     * One framework id, 16843161 (0x01010199), at index 0. It is the shortest of the three arrays
     * holding that id.
     */
    public static final int[] attrs_01010199_1 = {16843161};
    public static final int attrs_01010199_1_01010199 = 0;

    /**
     * Three framework ids then eleven app ids. Its element 2, 0x01010142, is element 0 of
     * attrs_01010142_4.
     */
    public static final int[] attrs_01010124_14 = {16843044, 16843045, 16843074, 2130969641, 2130969668,
        2130969712, 2130969713, 2130969715, 2130969814, 2130969815, 2130969816, 2130969862, 2130969872,
        2130969873};
    public static final int attrs_01010124_14_01010124 = 0;
    public static final int attrs_01010124_14_01010125 = 1;
    public static final int attrs_01010124_14_01010142 = 2;
    public static final int attrs_01010124_14_7f040429 = 3;
    public static final int attrs_01010124_14_7f040444 = 4;
    public static final int attrs_01010124_14_7f040470 = 5;
    public static final int attrs_01010124_14_7f040471 = 6;
    public static final int attrs_01010124_14_7f040473 = 7;
    public static final int attrs_01010124_14_7f0404d6 = 8;
    public static final int attrs_01010124_14_7f0404d7 = 9;
    public static final int attrs_01010124_14_7f0404d8 = 10;
    public static final int attrs_01010124_14_7f040506 = 11;
    public static final int attrs_01010124_14_7f040510 = 12;
    public static final int attrs_01010124_14_7f040511 = 13;

    /**
     * Twelve framework ids then four app ids, 16 in all. The closing ids 0x22c, 0x235, 0x495 and
     * 0x4c6 take indexes 12 to 15 here.
     */
    public static final int[] attrs_01010095_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
        16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969132, 2130969141, 2130969749,
        2130969798};
    public static final int attrs_01010095_16_01010095 = 0;
    public static final int attrs_01010095_16_01010096 = 1;
    public static final int attrs_01010095_16_01010097 = 2;
    public static final int attrs_01010095_16_01010098 = 3;
    public static final int attrs_01010095_16_0101009a = 4;
    public static final int attrs_01010095_16_0101009b = 5;
    public static final int attrs_01010095_16_01010161 = 6;
    public static final int attrs_01010095_16_01010162 = 7;
    public static final int attrs_01010095_16_01010163 = 8;
    public static final int attrs_01010095_16_01010164 = 9;
    public static final int attrs_01010095_16_010103ac = 10;
    public static final int attrs_01010095_16_01010585 = 11;
    public static final int attrs_01010095_16_7f04022c = 12;
    public static final int attrs_01010095_16_7f040235 = 13;
    public static final int attrs_01010095_16_7f040495 = 14;
    public static final int attrs_01010095_16_7f0404c6 = 15;

    /**
     * Two framework ids followed by 28 app ids, 30 in all. Six consecutive app entries, 0x149 to
     * 0x14e, sit at indexes 5 to 10 here and at 3 to 8 in attrs_7f040050_29.
     */
    public static final int[] attrs_010100af_30 = {16842927, 16843072, 2130968728, 2130968814, 2130968815,
        2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130969354, 2130969356,
        2130969409, 2130969417, 2130969473, 2130969474, 2130969539, 2130969701, 2130969703, 2130969704,
        2130969831, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969844,
        2130969845};
    public static final int attrs_010100af_30_010100af = 0;
    public static final int attrs_010100af_30_01010140 = 1;
    public static final int attrs_010100af_30_7f040098 = 2;
    public static final int attrs_010100af_30_7f0400ee = 3;
    public static final int attrs_010100af_30_7f0400ef = 4;
    public static final int attrs_010100af_30_7f040149 = 5;
    public static final int attrs_010100af_30_7f04014a = 6;
    public static final int attrs_010100af_30_7f04014b = 7;
    public static final int attrs_010100af_30_7f04014c = 8;
    public static final int attrs_010100af_30_7f04014d = 9;
    public static final int attrs_010100af_30_7f04014e = 10;
    public static final int attrs_010100af_30_7f04030a = 11;
    public static final int attrs_010100af_30_7f04030c = 12;
    public static final int attrs_010100af_30_7f040341 = 13;
    public static final int attrs_010100af_30_7f040349 = 14;
    public static final int attrs_010100af_30_7f040381 = 15;
    public static final int attrs_010100af_30_7f040382 = 16;
    public static final int attrs_010100af_30_7f0403c3 = 17;
    public static final int attrs_010100af_30_7f040465 = 18;
    public static final int attrs_010100af_30_7f040467 = 19;
    public static final int attrs_010100af_30_7f040468 = 20;
    public static final int attrs_010100af_30_7f0404e7 = 21;
    public static final int attrs_010100af_30_7f0404ec = 22;
    public static final int attrs_010100af_30_7f0404ed = 23;
    public static final int attrs_010100af_30_7f0404ee = 24;
    public static final int attrs_010100af_30_7f0404ef = 25;
    public static final int attrs_010100af_30_7f0404f0 = 26;
    public static final int attrs_010100af_30_7f0404f1 = 27;
    public static final int attrs_010100af_30_7f0404f4 = 28;
    public static final int attrs_010100af_30_7f0404f5 = 29;

    /**
     * Starts with 16842752, which is 0x01010000, entry 0 of the framework attribute type. A second
     * framework id and three app ids follow at indexes 1 to 4.
     */
    public static final int[] attrs_01010000_5 = {16842752, 16842970, 2130969503, 2130969506, 2130969800};
    public static final int attrs_01010000_5_01010000 = 0;
    public static final int attrs_01010000_5_010100da = 1;
    public static final int attrs_01010000_5_7f04039f = 2;
    public static final int attrs_01010000_5_7f0403a2 = 3;
    public static final int attrs_01010000_5_7f0404c8 = 4;

    /**
     * Framework id 16842964 (0x010100d4) then the consecutive app entries 0x5a and 0x5b at indexes
     * 1 and 2.
     */
    public static final int[] attrs_010100d4_3 = {16842964, 2130968666, 2130968667};
    public static final int attrs_010100d4_3_010100d4 = 0;
    public static final int attrs_010100d4_3_7f04005a = 1;
    public static final int attrs_010100d4_3_7f04005b = 2;

    /**
     * Three framework ids: 0x010100d0, then the consecutive 0x010100f2 and 0x010100f3. 0x010100f2
     * is also index 0 of attrs_010100f2_8.
     */
    public static final int[] attrs_010100d0_3 = {16842960, 16842994, 16842995};
    public static final int attrs_010100d0_3_010100d0 = 0;
    public static final int attrs_010100d0_3_010100f2 = 1;
    public static final int attrs_010100d0_3_010100f3 = 2;

    /**
     * Reading any array field of StyleableIds from outside runs its static initialization, which
     * builds every array once. Reading only its int index constants does not, because those are
     * compile-time constants copied into the caller. Arrays declared final keep the same
     * reference, but their elements can still be written, and such a write is seen by every
     * reader.
     */
    private StyleableIds() { }
  }
}
