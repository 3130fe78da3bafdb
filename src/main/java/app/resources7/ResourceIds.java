/*
 * Holds integer constants for Android resource IDs, grouped by resource kind into nested holder
 * classes, plus attribute arrays with index constants for reading styled attributes. Every ID
 * constant name ends in the hexadecimal form of its value, so attr7f040036 holds 2130968630, which
 * is 0x7F040036. Nothing here runs; the classes only group static final fields. Because these
 * fields are compile-time constants, javac copies their values into the classes that use them, so
 * changing a value also means recompiling those users.
 */
package app.resources7;

public final class ResourceIds {
  // @formatter:off

  private ResourceIds() {}

  /**
   * Attribute IDs all fall in 0x7F04xxxx; attr7f040200 through attr7f040204 are consecutive
   * (2130969088 to 2130969092), and each of them is also an entry of
   * StyleableIds.styleable7f040200.
   */
  public static final class AttrIds {
    public static final int attr7f040036 = 2130968630;
    public static final int attr7f040200 = 2130969088;
    public static final int attr7f040201 = 2130969089;
    public static final int attr7f040202 = 2130969090;
    public static final int attr7f040203 = 2130969091;
    public static final int attr7f040204 = 2130969092;
    public static final int attr7f04022b = 2130969131;
    public static final int attr7f04022d = 2130969133;
    public static final int attr7f04022e = 2130969134;
    public static final int attr7f04022f = 2130969135;
    public static final int attr7f040230 = 2130969136;
    public static final int attr7f040231 = 2130969137;
    public static final int attr7f040232 = 2130969138;
    public static final int attr7f040234 = 2130969140;
    public static final int attr7f040235 = 2130969141;
    public static final int attr7f040236 = 2130969142;
    public static final int attr7f0402ae = 2130969262;
    public static final int attr7f0403e2 = 2130969570;
    public static final int attr7f0403eb = 2130969579;
    public static final int attr7f04043e = 2130969662;
    public static final int attr7f040446 = 2130969670;
    public static final int attr7f04051a = 2130969882;
    /**
     * The private constructor keeps the nested class a namespace only, which holds for each holder
     * class below as well.
     */
    private AttrIds() {}
  }

  /**
   * Color IDs share the 0x7F06 prefix; for example color7f060332 is 2131100466, which is
   * 0x7F060332.
   */
  public static final class ColorIds {
    public static final int color7f060317 = 2131100439;
    public static final int color7f060318 = 2131100440;
    public static final int color7f060332 = 2131100466;
    public static final int color7f060334 = 2131100468;
    private ColorIds() {}
  }

  /**
   * Dimension IDs share 0x7F07. The runs 0x7F070077 to 0x7F07007D and 0x7F070377 to 0x7F07037A are
   * consecutive, while other entries skip numbers, so an ID cannot be found by adding an offset to
   * a neighbour.
   */
  public static final class DimenIds {
    public static final int dimen7f070077 = 2131165303;
    public static final int dimen7f070078 = 2131165304;
    public static final int dimen7f070079 = 2131165305;
    public static final int dimen7f07007a = 2131165306;
    public static final int dimen7f07007b = 2131165307;
    public static final int dimen7f07007c = 2131165308;
    public static final int dimen7f07007d = 2131165309;
    public static final int dimen7f0700f7 = 2131165431;
    public static final int dimen7f0700f9 = 2131165433;
    public static final int dimen7f0700fa = 2131165434;
    public static final int dimen7f07011f = 2131165471;
    public static final int dimen7f070120 = 2131165472;
    public static final int dimen7f070121 = 2131165473;
    public static final int dimen7f070377 = 2131166071;
    public static final int dimen7f070378 = 2131166072;
    public static final int dimen7f070379 = 2131166073;
    public static final int dimen7f07037a = 2131166074;
    public static final int dimen7f070383 = 2131166083;
    public static final int dimen7f070384 = 2131166084;
    public static final int dimen7f070385 = 2131166085;
    public static final int dimen7f07038b = 2131166091;
    public static final int dimen7f070392 = 2131166098;
    public static final int dimen7f070393 = 2131166099;
    public static final int dimen7f070395 = 2131166101;
    public static final int dimen7f070396 = 2131166102;
    public static final int dimen7f070397 = 2131166103;
    public static final int dimen7f070398 = 2131166104;
    public static final int dimen7f070399 = 2131166105;
    private DimenIds() {}
  }

  /**
   * Drawable IDs form one unbroken run from 0x7F0801A9 (2131231145) to 0x7F0801B4 (2131231156),
   * twelve values, each one above the last.
   */
  public static final class DrawableIds {
    public static final int drawable7f0801a9 = 2131231145;
    public static final int drawable7f0801aa = 2131231146;
    public static final int drawable7f0801ab = 2131231147;
    public static final int drawable7f0801ac = 2131231148;
    public static final int drawable7f0801ad = 2131231149;
    public static final int drawable7f0801ae = 2131231150;
    public static final int drawable7f0801af = 2131231151;
    public static final int drawable7f0801b0 = 2131231152;
    public static final int drawable7f0801b1 = 2131231153;
    public static final int drawable7f0801b2 = 2131231154;
    public static final int drawable7f0801b3 = 2131231155;
    public static final int drawable7f0801b4 = 2131231156;
    private DrawableIds() {}
  }

  /**
   * View IDs share 0x7F09. The entries from id7f090010 (2131296272) to id7f090030 (2131296304) are
   * thirty-three consecutive values; after that the numbers jump, for example from 0x7F090030 to
   * 0x7F09003A.
   */
  public static final class ViewIds {
    public static final int id7f090010 = 2131296272;
    public static final int id7f090011 = 2131296273;
    public static final int id7f090012 = 2131296274;
    public static final int id7f090013 = 2131296275;
    public static final int id7f090014 = 2131296276;
    public static final int id7f090015 = 2131296277;
    public static final int id7f090016 = 2131296278;
    public static final int id7f090017 = 2131296279;
    public static final int id7f090018 = 2131296280;
    public static final int id7f090019 = 2131296281;
    public static final int id7f09001a = 2131296282;
    public static final int id7f09001b = 2131296283;
    public static final int id7f09001c = 2131296284;
    public static final int id7f09001d = 2131296285;
    public static final int id7f09001e = 2131296286;
    public static final int id7f09001f = 2131296287;
    public static final int id7f090020 = 2131296288;
    public static final int id7f090021 = 2131296289;
    public static final int id7f090022 = 2131296290;
    public static final int id7f090023 = 2131296291;
    public static final int id7f090024 = 2131296292;
    public static final int id7f090025 = 2131296293;
    public static final int id7f090026 = 2131296294;
    public static final int id7f090027 = 2131296295;
    public static final int id7f090028 = 2131296296;
    public static final int id7f090029 = 2131296297;
    public static final int id7f09002a = 2131296298;
    public static final int id7f09002b = 2131296299;
    public static final int id7f09002c = 2131296300;
    public static final int id7f09002d = 2131296301;
    public static final int id7f09002e = 2131296302;
    public static final int id7f09002f = 2131296303;
    public static final int id7f090030 = 2131296304;
    public static final int id7f09003a = 2131296314;
    public static final int id7f09003e = 2131296318;
    public static final int id7f09003f = 2131296319;
    public static final int id7f09004e = 2131296334;
    public static final int id7f090050 = 2131296336;
    public static final int id7f09006f = 2131296367;
    public static final int id7f090078 = 2131296376;
    public static final int id7f0900c3 = 2131296451;
    public static final int id7f0900f6 = 2131296502;
    public static final int id7f09016e = 2131296622;
    public static final int id7f090193 = 2131296659;
    public static final int id7f090194 = 2131296660;
    public static final int id7f0901a3 = 2131296675;
    public static final int id7f0901a8 = 2131296680;
    public static final int id7f0901a9 = 2131296681;
    public static final int id7f0901dc = 2131296732;
    public static final int id7f0901dd = 2131296733;
    public static final int id7f090253 = 2131296851;
    public static final int id7f090254 = 2131296852;
    public static final int id7f090256 = 2131296854;
    public static final int id7f090257 = 2131296855;
    public static final int id7f090296 = 2131296918;
    public static final int id7f090297 = 2131296919;
    public static final int id7f090324 = 2131297060;
    public static final int id7f090325 = 2131297061;
    public static final int id7f090326 = 2131297062;
    public static final int id7f090327 = 2131297063;
    public static final int id7f09032b = 2131297067;
    public static final int id7f09032d = 2131297069;
    public static final int id7f09032e = 2131297070;
    public static final int id7f09032f = 2131297071;
    public static final int id7f090331 = 2131297073;
    public static final int id7f090333 = 2131297075;
    public static final int id7f090349 = 2131297097;
    public static final int id7f09034a = 2131297098;
    private ViewIds() {}
  }

  /**
   * A single menu ID, 2131361876, which is 0x7F0A0054.
   */
  public static final class MenuIds {
    public static final int menu7f0a0054 = 2131361876;
    private MenuIds() {}
  }

  /**
   * Layout IDs share 0x7F0C; layout7f0c00e9 and layout7f0c00ea are adjacent (2131493097 and
   * 2131493098), as are the f4/f5 and f9/fa pairs.
   */
  public static final class LayoutIds {
    public static final int layout7f0c0044 = 2131492932;
    public static final int layout7f0c00e9 = 2131493097;
    public static final int layout7f0c00ea = 2131493098;
    public static final int layout7f0c00f4 = 2131493108;
    public static final int layout7f0c00f5 = 2131493109;
    public static final int layout7f0c00f9 = 2131493113;
    public static final int layout7f0c00fa = 2131493114;
    private LayoutIds() {}
  }

  /**
   * One plurals ID, 0x7F120319, the only entry in the 0x7F12 range here.
   */
  public static final class PluralIds {
    public static final int plurals7f120319 = 2131886873;
    private PluralIds() {}
  }

  /**
   * Style IDs share 0x7F13; style7f13020d is 2131952141 and style7f13020e is one more, while
   * 0x7F13020F and 0x7F130211 have no constant.
   */
  public static final class StyleIds {
    public static final int style7f13020d = 2131952141;
    public static final int style7f13020e = 2131952142;
    public static final int style7f130210 = 2131952144;
    public static final int style7f130213 = 2131952147;
    public static final int style7f130215 = 2131952149;
    public static final int style7f13037c = 2131952508;
    public static final int style7f13037d = 2131952509;
    private StyleIds() {}
  }

  // Attribute arrays; each index constant is named after its array and the attribute at that position.
  public static final class StyleableIds {
    /**
     * Values below 0x7F000000, such as 16843173 (0x010101A5), are Android platform attribute IDs,
     * and those from 2130968630 up are the app's own attributes. Each array lists its IDs in
     * ascending order. Each is named after its first app attribute, or after its first entry when
     * it has none, so this one takes its name from index 3.
     */
    public static final int[] styleable7f040036 = {
      16843173,
      16843551,
      16844359,
      2130968630,
      2130969251
    };
    /**
     * styleable7f040036_010101a5 is 0 because 0x010101A5 is the smallest ID and sits first.
     * Inserting an ID into an array shifts every later position, so every index constant after it
     * must change along with it.
     */
    public static final int styleable7f040036_010101a5 = 0;
    public static final int styleable7f040036_0101031f = 1;
    public static final int styleable7f040036_01010647 = 2;
    public static final int styleable7f040036_7f040036 = 3;
    /**
     * 2130969251 is 0x7F0402A3, which has no AttrIds constant of its own, so code can reach it
     * only through this index 4.
     */
    public static final int styleable7f040036_7f0402a3 = 4;
    /**
     * All seven entries are app attributes from 0x7F04022D to 0x7F040233 without gaps, so each
     * index equals the ID minus 2130969133.
     */
    public static final int[] styleable7f04022d = {
      2130969133,
      2130969134,
      2130969135,
      2130969136,
      2130969137,
      2130969138,
      2130969139
    };
    public static final int styleable7f04022d_7f04022d = 0;
    public static final int styleable7f04022d_7f04022e = 1;
    public static final int styleable7f04022d_7f04022f = 2;
    public static final int styleable7f04022d_7f040230 = 3;
    public static final int styleable7f04022d_7f040231 = 4;
    public static final int styleable7f04022d_7f040232 = 5;
    /**
     * Index 6 holds 2130969139 (0x7F040233), the one entry of this array that has no AttrIds
     * constant.
     */
    public static final int styleable7f04022d_7f040233 = 6;
    /**
     * Five platform IDs come before five app IDs; the array takes its name from index 5,
     * 0x7F04022B, the first app attribute.
     */
    public static final int[] styleable7f04022b = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130969131,
      2130969140,
      2130969141,
      2130969142,
      2130969882
    };
    public static final int styleable7f04022b_01010532 = 0;
    public static final int styleable7f04022b_01010533 = 1;
    public static final int styleable7f04022b_0101053f = 2;
    public static final int styleable7f04022b_0101056f = 3;
    public static final int styleable7f04022b_01010570 = 4;
    public static final int styleable7f04022b_7f04022b = 5;
    public static final int styleable7f04022b_7f040234 = 6;
    public static final int styleable7f04022b_7f040235 = 7;
    public static final int styleable7f04022b_7f040236 = 8;
    public static final int styleable7f04022b_7f04051a = 9;
    /**
     * Twelve platform IDs and no app IDs, so the name follows the first entry, 16843165
     * (0x0101019D).
     */
    public static final int[] styleable0101019d = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051
    };
    public static final int styleable0101019d_0101019d = 0;
    public static final int styleable0101019d_0101019e = 1;
    public static final int styleable0101019d_010101a1 = 2;
    public static final int styleable0101019d_010101a2 = 3;
    public static final int styleable0101019d_010101a3 = 4;
    public static final int styleable0101019d_010101a4 = 5;
    public static final int styleable0101019d_01010201 = 6;
    public static final int styleable0101019d_0101020b = 7;
    public static final int styleable0101019d_01010510 = 8;
    public static final int styleable0101019d_01010511 = 9;
    public static final int styleable0101019d_01010512 = 10;
    public static final int styleable0101019d_01010513 = 11;
    /**
     * Two platform IDs. Index 0 is 16843173 (0x010101A5), the same ID that sits at index 0 of
     * styleable7f040036, so one attribute can have a different index constant in each array.
     */
    public static final int[] styleable010101a5 = {
      16843173,
      16844052
    };
    public static final int styleable010101a5_010101a5 = 0;
    public static final int styleable010101a5_01010514 = 1;
    /**
     * Three platform IDs (0x010100C4, 0x010100EB, 0x010100F1) come before nine app IDs, and the
     * name follows index 3, 0x7F040200; all nine app IDs have AttrIds constants.
     */
    public static final int[] styleable7f040200 = {
      16842948,
      16842987,
      16842993,
      2130969088,
      2130969089,
      2130969090,
      2130969091,
      2130969092,
      2130969262,
      2130969579,
      2130969662,
      2130969670
    };
    /**
     * Positions 0 to 2 hold platform attributes and 3 to 11 hold app attributes, following the
     * ascending order of the array.
     */
    public static final int styleable7f040200_010100c4 = 0;
    public static final int styleable7f040200_010100eb = 1;
    public static final int styleable7f040200_010100f1 = 2;
    public static final int styleable7f040200_7f040200 = 3;
    public static final int styleable7f040200_7f040201 = 4;
    public static final int styleable7f040200_7f040202 = 5;
    public static final int styleable7f040200_7f040203 = 6;
    public static final int styleable7f040200_7f040204 = 7;
    public static final int styleable7f040200_7f0402ae = 8;
    public static final int styleable7f040200_7f0403eb = 9;
    public static final int styleable7f040200_7f04043e = 10;
    public static final int styleable7f040200_7f040446 = 11;
    /**
     * A one-entry array holding 16842948 (0x010100C4), which also sits at index 0 of
     * styleable7f040200; its only index constant is 0.
     */
    public static final int[] styleable010100c4 = {
      16842948
    };
    public static final int styleable010100c4_010100c4 = 0;
    private StyleableIds() {}
  }
  // @formatter:on
}
