/*
 * Holds the integer resource ids the application refers to, grouped by kind into nested holder
 * classes that have private constructors so none is instantiated. In every holder except
 * StyleableRes, the values share their upper 16 bits (for example 0x7F06 in ColorRes), and the low
 * 16 bits pick the entry. Gaps between entries mean an id generally cannot be computed from its
 * neighbour. StyleableRes pairs int arrays of attribute ids with int position constants, so one
 * attribute is read as array[position] using two names that share a prefix. The int fields are
 * compile-time constants that javac copies into the classes reading them, while the arrays are
 * built once, when StyleableRes is initialized, and shared by every reader.
 */
package com.seltatra.analytics.commons;

/**
 * Resource ids of the application. Fields without a descriptive name are named after their hexadecimal id.
 */
public final class ResourceIds {
    /**
     * Private and empty, so ResourceIds itself cannot be instantiated from outside. Callers reach
     * ids only through the static members of the nested holders, as in
     * ResourceIds.ColorRes.ID_7F060000.
     */
    private ResourceIds() {
    }

    /**
     * Animator ids run from 2131361792 (0x7F0A0000) to 2131361876 (0x7F0A0054), so they share
     * 0x7F0A in the upper 16 bits. Four of these five names also exist in AttrRes with different
     * values, so callers must qualify them with the holder class.
     */
    public static final class AnimatorRes {
        /**
         * Worked example: 2131361792 minus 2130706432 (0x7F000000) is 655360, which is 0xA0000, so
         * this id is 0x7F0A0000, the lowest in the holder.
         */
        public static final int FLIP_DOWN_IN = 2131361792;

        public static final int FLIP_DOWN_OUT = 2131361793;

        /**
         * This is 0x7F0A0004, while FLIP_DOWN_OUT is 0x7F0A0001, and entries 0002 and 0003 have no
         * field here, so no id in this holder can be found by adding a fixed step to another.
         */
        public static final int FLIP_LEFT_IN = 2131361796;

        /**
         * 2131361811 minus 2131361792 is 19, or 0x13, which gives 0x7F0A0013. AttrRes has no field
         * of this name but has TYPEFACE_NAME, which this holder lacks.
         */
        public static final int FLIP_UP_IN = 2131361811;

        /**
         * 2131361876 minus 2131361792 is 84, or 0x54, so this is 0x7F0A0054, the highest animator
         * id. AttrRes.FLIP_UP_OUT is 2130771971, a different id under the same simple name.
         */
        public static final int FLIP_UP_OUT = 2131361876;

        /**
         * Private, like the other holder constructors: AnimatorRes serves only as a namespace, and
         * its constants are read without any instance.
         */
        private AnimatorRes() {
        }
    }

    /**
     * Attribute ids in the 0x7F01 range, where 2130771968 is 0x7F010000. The five named fields
     * take entries 0000 to 0004 in order, and the hex-named fields start at the very next entry,
     * 0005, so the two naming styles split one contiguous run.
     */
    public static final class AttrRes {
        /**
         * Not the same id as AnimatorRes.FLIP_DOWN_IN (2131361792). Static imports of both holders
         * leave the simple name ambiguous where it is used, so qualify it as AttrRes.FLIP_DOWN_IN.
         */
        public static final int FLIP_DOWN_IN = 2130771968;

        public static final int FLIP_DOWN_OUT = 2130771969;

        /**
         * 2130771970 is 0x7F010002. Here the FLIP fields sit at consecutive entries 0000 to 0003,
         * whereas their namesakes in AnimatorRes are scattered between 0x7F0A0000 and 0x7F0A0054.
         */
        public static final int FLIP_LEFT_IN = 2130771970;

        public static final int FLIP_UP_OUT = 2130771971;

        /**
         * 0x7F010004 (2130771972) is the last descriptively named attribute id; the value one
         * higher already belongs to ID_7F010005.
         */
        public static final int TYPEFACE_NAME = 2130771972;

        /**
         * The name spells the value in hex: 2130771968 plus 5 is 2130771973, which is 0x7F010005.
         * A change to either the value or the name has to be mirrored in the other, or the name no
         * longer tells which id the field holds.
         */
        public static final int ID_7F010005 = 2130771973;

        public static final int ID_7F010006 = 2130771974;

        public static final int ID_7F010007 = 2130771975;

        public static final int ID_7F010008 = 2130771976;

        public static final int ID_7F010009 = 2130771977;

        public static final int ID_7F01000A = 2130771978;

        /**
         * ID_7F01000B (2130771979) ends the first hex-named run. The next field, ID_7F010012, is 7
         * higher, because entries 000C to 0011 have no constant here.
         */
        public static final int ID_7F01000B = 2130771979;

        public static final int ID_7F010012 = 2130771986;

        public static final int ID_7F010013 = 2130771987;

        public static final int ID_7F010014 = 2130771988;

        public static final int ID_7F010015 = 2130771989;

        public static final int ID_7F010016 = 2130771990;

        public static final int ID_7F010017 = 2130771991;

        public static final int ID_7F010018 = 2130771992;

        public static final int ID_7F010019 = 2130771993;

        public static final int ID_7F01001A = 2130771994;

        public static final int ID_7F01001B = 2130771995;

        public static final int ID_7F01001C = 2130771996;

        public static final int ID_7F01001D = 2130771997;

        /**
         * 0x7F010022 stands apart from the run that ends at ID_7F01001D: 2130772002 minus
         * 2130771997 is 5, four skipped entries plus one.
         */
        public static final int ID_7F010022 = 2130772002;

        private AttrRes() {
        }
    }

    /**
     * Boolean ids, all named ID_7F12…: the first is 2130706432 plus 0x120000 (1179648) plus 7,
     * which is 2131886087. Inside the run from 0007 to 0021, each field is exactly one above the
     * one before it, as ID_7F120008 = 2131886088 shows.
     */
    public static final class BoolRes {
        public static final int ID_7F120007 = 2131886087;

        public static final int ID_7F120008 = 2131886088;

        public static final int ID_7F120009 = 2131886089;

        public static final int ID_7F12000A = 2131886090;

        public static final int ID_7F12000B = 2131886091;

        public static final int ID_7F12000C = 2131886092;

        public static final int ID_7F12000D = 2131886093;

        public static final int ID_7F12000E = 2131886094;

        public static final int ID_7F12000F = 2131886095;

        public static final int ID_7F120010 = 2131886096;

        public static final int ID_7F120011 = 2131886097;

        public static final int ID_7F120012 = 2131886098;

        public static final int ID_7F120013 = 2131886099;

        public static final int ID_7F120014 = 2131886100;

        public static final int ID_7F120015 = 2131886101;

        public static final int ID_7F120016 = 2131886102;

        public static final int ID_7F120017 = 2131886103;

        public static final int ID_7F120018 = 2131886104;

        public static final int ID_7F120019 = 2131886105;

        public static final int ID_7F12001A = 2131886106;

        public static final int ID_7F12001B = 2131886107;

        public static final int ID_7F12001C = 2131886108;

        public static final int ID_7F12001D = 2131886109;

        public static final int ID_7F12001E = 2131886110;

        public static final int ID_7F12001F = 2131886111;

        public static final int ID_7F120020 = 2131886112;

        public static final int ID_7F120021 = 2131886113;

        /**
         * 0x7F1202F7 (2131886839) lies 726 above ID_7F120021 (2131886113). Nothing in between has
         * a constant, so counting on from the run gives no id of this holder.
         */
        public static final int ID_7F1202F7 = 2131886839;

        /**
         * 0x319 minus 0x2F7 is 0x22, or 34, so this value sits 34 above ID_7F1202F7: 2131886839
         * plus 34 is 2131886873, the highest boolean id.
         */
        public static final int ID_7F120319 = 2131886873;

        private BoolRes() {
        }
    }

    /**
     * Color ids in the 0x7F06 range. For the first field, 2131099648 minus 2130706432 is 393216,
     * which is 0x60000. Consecutive runs are broken by jumps such as 0x7F06002F to 0x7F060034 and
     * 0x7F06009F to 0x7F060240, so neighbouring fields need not differ by one.
     */
    public static final class ColorRes {
        public static final int ID_7F060000 = 2131099648;

        public static final int ID_7F060001 = 2131099649;

        public static final int ID_7F060002 = 2131099650;

        public static final int ID_7F060003 = 2131099651;

        public static final int ID_7F060004 = 2131099652;

        public static final int ID_7F060005 = 2131099653;

        public static final int ID_7F060006 = 2131099654;

        public static final int ID_7F060007 = 2131099655;

        public static final int ID_7F060008 = 2131099656;

        public static final int ID_7F060009 = 2131099657;

        public static final int ID_7F06000A = 2131099658;

        public static final int ID_7F06000B = 2131099659;

        public static final int ID_7F06000C = 2131099660;

        public static final int ID_7F06000D = 2131099661;

        public static final int ID_7F06000E = 2131099662;

        public static final int ID_7F06000F = 2131099663;

        public static final int ID_7F060010 = 2131099664;

        public static final int ID_7F060011 = 2131099665;

        public static final int ID_7F060012 = 2131099666;

        public static final int ID_7F060013 = 2131099667;

        public static final int ID_7F060014 = 2131099668;

        public static final int ID_7F060015 = 2131099669;

        public static final int ID_7F060016 = 2131099670;

        public static final int ID_7F060017 = 2131099671;

        public static final int ID_7F060018 = 2131099672;

        public static final int ID_7F060019 = 2131099673;

        public static final int ID_7F06001A = 2131099674;

        /**
         * Entries 0x7F06001B to 0x7F06001E have no constant, so ID_7F06001F is 2131099679, five
         * above ID_7F06001A at 2131099674.
         */
        public static final int ID_7F06001F = 2131099679;

        public static final int ID_7F060020 = 2131099680;

        public static final int ID_7F060024 = 2131099684;

        public static final int ID_7F060025 = 2131099685;

        public static final int ID_7F060026 = 2131099686;

        public static final int ID_7F060027 = 2131099687;

        public static final int ID_7F06002A = 2131099690;

        public static final int ID_7F06002B = 2131099691;

        public static final int ID_7F06002C = 2131099692;

        public static final int ID_7F06002D = 2131099693;

        public static final int ID_7F06002E = 2131099694;

        public static final int ID_7F06002F = 2131099695;

        public static final int ID_7F060034 = 2131099700;

        public static final int ID_7F060035 = 2131099701;

        /**
         * 0x7D is 125, and 2131099648 plus 125 is 2131099773, a jump of 72 from ID_7F060035 at
         * 2131099701.
         */
        public static final int ID_7F06007D = 2131099773;

        public static final int ID_7F06007E = 2131099774;

        public static final int ID_7F06007F = 2131099775;

        public static final int ID_7F060080 = 2131099776;

        public static final int ID_7F060082 = 2131099778;

        public static final int ID_7F060083 = 2131099779;

        public static final int ID_7F060089 = 2131099785;

        public static final int ID_7F06008A = 2131099786;

        public static final int ID_7F06009E = 2131099806;

        public static final int ID_7F06009F = 2131099807;

        /**
         * Worked example: 0x240 is 576, and 2131099648 plus 576 is 2131100224, which is 417 above
         * ID_7F06009F (2131099807).
         */
        public static final int ID_7F060240 = 2131100224;

        public static final int ID_7F060241 = 2131100225;

        public static final int ID_7F060242 = 2131100226;

        public static final int ID_7F060244 = 2131100228;

        public static final int ID_7F060245 = 2131100229;

        public static final int ID_7F060288 = 2131100296;

        public static final int ID_7F060289 = 2131100297;

        public static final int ID_7F06028A = 2131100298;

        public static final int ID_7F06028B = 2131100299;

        public static final int ID_7F06028C = 2131100300;

        public static final int ID_7F06028D = 2131100301;

        public static final int ID_7F06028E = 2131100302;

        /**
         * 0x317 is 791, so 2131099648 plus 791 gives 2131100439; the previous field, ID_7F06028E,
         * is 2131100302.
         */
        public static final int ID_7F060317 = 2131100439;

        public static final int ID_7F060318 = 2131100440;

        public static final int ID_7F060322 = 2131100450;

        public static final int ID_7F060323 = 2131100451;

        public static final int ID_7F060324 = 2131100452;

        public static final int ID_7F060325 = 2131100453;

        public static final int ID_7F060326 = 2131100454;

        public static final int ID_7F060327 = 2131100455;

        public static final int ID_7F060328 = 2131100456;

        public static final int ID_7F060329 = 2131100457;

        public static final int ID_7F060331 = 2131100465;

        public static final int ID_7F060332 = 2131100466;

        public static final int ID_7F060333 = 2131100467;

        public static final int ID_7F060334 = 2131100468;

        public static final int ID_7F060335 = 2131100469;

        public static final int ID_7F060336 = 2131100470;

        public static final int ID_7F06033A = 2131100474;

        public static final int ID_7F06033B = 2131100475;

        public static final int ID_7F06033C = 2131100476;

        public static final int ID_7F06033D = 2131100477;

        public static final int ID_7F06033E = 2131100478;

        public static final int ID_7F06033F = 2131100479;

        public static final int ID_7F060340 = 2131100480;

        /**
         * 0x341 is 833, and 2131099648 plus 833 is 2131100481, the highest color id in this
         * holder.
         */
        public static final int ID_7F060341 = 2131100481;

        private ColorRes() {
        }
    }

    /**
     * Dimension ids in the 0x7F07 range, based at 2131165184 (0x7F070000). The 81 fields from
     * ID_7F070000 to ID_7F070050 are consecutive, so within that run the n-th field, counted from
     * zero, holds 2131165184 plus n. For example, ID_7F070050 has n = 80 and holds 2131165264;
     * past the run, gaps break this count.
     */
    public static final class DimenRes {
        public static final int ID_7F070000 = 2131165184;

        public static final int ID_7F070001 = 2131165185;

        public static final int ID_7F070002 = 2131165186;

        public static final int ID_7F070003 = 2131165187;

        public static final int ID_7F070004 = 2131165188;

        public static final int ID_7F070005 = 2131165189;

        public static final int ID_7F070006 = 2131165190;

        public static final int ID_7F070007 = 2131165191;

        public static final int ID_7F070008 = 2131165192;

        public static final int ID_7F070009 = 2131165193;

        public static final int ID_7F07000A = 2131165194;

        public static final int ID_7F07000B = 2131165195;

        public static final int ID_7F07000C = 2131165196;

        public static final int ID_7F07000D = 2131165197;

        public static final int ID_7F07000E = 2131165198;

        public static final int ID_7F07000F = 2131165199;

        public static final int ID_7F070010 = 2131165200;

        public static final int ID_7F070011 = 2131165201;

        public static final int ID_7F070012 = 2131165202;

        public static final int ID_7F070013 = 2131165203;

        public static final int ID_7F070014 = 2131165204;

        public static final int ID_7F070015 = 2131165205;

        public static final int ID_7F070016 = 2131165206;

        public static final int ID_7F070017 = 2131165207;

        public static final int ID_7F070018 = 2131165208;

        public static final int ID_7F070019 = 2131165209;

        public static final int ID_7F07001A = 2131165210;

        public static final int ID_7F07001B = 2131165211;

        public static final int ID_7F07001C = 2131165212;

        public static final int ID_7F07001D = 2131165213;

        public static final int ID_7F07001E = 2131165214;

        public static final int ID_7F07001F = 2131165215;

        public static final int ID_7F070020 = 2131165216;

        public static final int ID_7F070021 = 2131165217;

        public static final int ID_7F070022 = 2131165218;

        public static final int ID_7F070023 = 2131165219;

        public static final int ID_7F070024 = 2131165220;

        public static final int ID_7F070025 = 2131165221;

        public static final int ID_7F070026 = 2131165222;

        public static final int ID_7F070027 = 2131165223;

        public static final int ID_7F070028 = 2131165224;

        public static final int ID_7F070029 = 2131165225;

        public static final int ID_7F07002A = 2131165226;

        public static final int ID_7F07002B = 2131165227;

        public static final int ID_7F07002C = 2131165228;

        public static final int ID_7F07002D = 2131165229;

        public static final int ID_7F07002E = 2131165230;

        public static final int ID_7F07002F = 2131165231;

        public static final int ID_7F070030 = 2131165232;

        public static final int ID_7F070031 = 2131165233;

        public static final int ID_7F070032 = 2131165234;

        public static final int ID_7F070033 = 2131165235;

        public static final int ID_7F070034 = 2131165236;

        public static final int ID_7F070035 = 2131165237;

        public static final int ID_7F070036 = 2131165238;

        public static final int ID_7F070037 = 2131165239;

        public static final int ID_7F070038 = 2131165240;

        public static final int ID_7F070039 = 2131165241;

        public static final int ID_7F07003A = 2131165242;

        public static final int ID_7F07003B = 2131165243;

        public static final int ID_7F07003C = 2131165244;

        public static final int ID_7F07003D = 2131165245;

        public static final int ID_7F07003E = 2131165246;

        public static final int ID_7F07003F = 2131165247;

        public static final int ID_7F070040 = 2131165248;

        public static final int ID_7F070041 = 2131165249;

        public static final int ID_7F070042 = 2131165250;

        public static final int ID_7F070043 = 2131165251;

        public static final int ID_7F070044 = 2131165252;

        public static final int ID_7F070045 = 2131165253;

        public static final int ID_7F070046 = 2131165254;

        public static final int ID_7F070047 = 2131165255;

        public static final int ID_7F070048 = 2131165256;

        public static final int ID_7F070049 = 2131165257;

        public static final int ID_7F07004A = 2131165258;

        public static final int ID_7F07004B = 2131165259;

        public static final int ID_7F07004C = 2131165260;

        public static final int ID_7F07004D = 2131165261;

        public static final int ID_7F07004E = 2131165262;

        public static final int ID_7F07004F = 2131165263;

        public static final int ID_7F070050 = 2131165264;

        /**
         * Entries 0051 to 0076 are absent: 0x77 is 119, and 2131165184 plus 119 is 2131165303,
         * which is 39 above ID_7F070050.
         */
        public static final int ID_7F070077 = 2131165303;

        public static final int ID_7F070078 = 2131165304;

        public static final int ID_7F070079 = 2131165305;

        public static final int ID_7F07007A = 2131165306;

        public static final int ID_7F07007B = 2131165307;

        public static final int ID_7F07007C = 2131165308;

        public static final int ID_7F07007D = 2131165309;

        /**
         * 0xD3 is 211, so this is 2131165184 plus 211, or 2131165395; the short run before it
         * stops at ID_7F07007D.
         */
        public static final int ID_7F0700D3 = 2131165395;

        public static final int ID_7F0700D4 = 2131165396;

        public static final int ID_7F070114 = 2131165460;

        public static final int ID_7F070115 = 2131165461;

        public static final int ID_7F070116 = 2131165462;

        public static final int ID_7F070117 = 2131165463;

        public static final int ID_7F070118 = 2131165464;

        public static final int ID_7F070119 = 2131165465;

        public static final int ID_7F07011A = 2131165466;

        /**
         * 0x377 is 887, giving 2131166071, which is 605 above ID_7F07011A (2131165466).
         */
        public static final int ID_7F070377 = 2131166071;

        public static final int ID_7F070378 = 2131166072;

        public static final int ID_7F070379 = 2131166073;

        public static final int ID_7F07037A = 2131166074;

        public static final int ID_7F070383 = 2131166083;

        public static final int ID_7F070384 = 2131166084;

        public static final int ID_7F070385 = 2131166085;

        public static final int ID_7F07038B = 2131166091;

        public static final int ID_7F070392 = 2131166098;

        public static final int ID_7F070393 = 2131166099;

        public static final int ID_7F070395 = 2131166101;

        public static final int ID_7F070396 = 2131166102;

        public static final int ID_7F070397 = 2131166103;

        public static final int ID_7F070398 = 2131166104;

        public static final int ID_7F070399 = 2131166105;

        /**
         * 0x3CB is 971, giving 2131166155. The run of eight fields from 03CB to 03D2 ends the
         * holder at 2131166162.
         */
        public static final int ID_7F0703CB = 2131166155;

        public static final int ID_7F0703CC = 2131166156;

        public static final int ID_7F0703CD = 2131166157;

        public static final int ID_7F0703CE = 2131166158;

        public static final int ID_7F0703CF = 2131166159;

        public static final int ID_7F0703D0 = 2131166160;

        public static final int ID_7F0703D1 = 2131166161;

        public static final int ID_7F0703D2 = 2131166162;

        private DimenRes() {
        }
    }

    /**
     * Drawable ids: six consecutive entries, 0x7F020005 to 0x7F02000A. 2130837509 minus 2130706432
     * is 131077, or 0x20005, and each later field adds one, up to 2130837514.
     */
    public static final class DrawableRes {
        public static final int ID_7F020005 = 2130837509;

        public static final int ID_7F020006 = 2130837510;

        public static final int ID_7F020007 = 2130837511;

        public static final int ID_7F020008 = 2130837512;

        public static final int ID_7F020009 = 2130837513;

        public static final int ID_7F02000A = 2130837514;

        private DrawableRes() {
        }
    }

    /**
     * Ids in the 0x7F04 range, based at 2130968576. Many of these values also appear inside the
     * StyleableRes arrays, which lets an array position be matched to a named field; for example,
     * ID_7F040050 (2130968656) is element 0 of ATTRS_7F040050_29. The arrays also hold 0x7F04
     * values that have no field here, such as 2130968635 (0x7F04003B) at position 7 of
     * ATTRS_01010034_27.
     */
    public static final class IdRes {
        /**
         * 2130968576 is 0x7F040000. It is element 2 of ATTRS_01010057_127, reached through
         * ATTRS_01010057_127_INDEX_2.
         */
        public static final int ID_7F040000 = 2130968576;

        public static final int ID_7F040001 = 2130968577;

        public static final int ID_7F040002 = 2130968578;

        public static final int ID_7F040003 = 2130968579;

        public static final int ID_7F040004 = 2130968580;

        public static final int ID_7F040005 = 2130968581;

        public static final int ID_7F040006 = 2130968582;

        public static final int ID_7F040007 = 2130968583;

        public static final int ID_7F040008 = 2130968584;

        public static final int ID_7F040009 = 2130968585;

        public static final int ID_7F04000A = 2130968586;

        public static final int ID_7F04000B = 2130968587;

        public static final int ID_7F04000C = 2130968588;

        /**
         * 2130968589 (0x7F04000D) is element 13 of ATTRS_01010002_23 but is absent from
         * ATTRS_01010057_127, which goes from 2130968588 to 2130968590. In that set, a 0x7F04
         * entry sits at its low value plus two up to 0x7F04000C, and only at plus one from
         * 0x7F04000E to 0x7F040020.
         */
        public static final int ID_7F04000D = 2130968589;

        public static final int ID_7F04000E = 2130968590;

        public static final int ID_7F04000F = 2130968591;

        public static final int ID_7F040010 = 2130968592;

        public static final int ID_7F040011 = 2130968593;

        public static final int ID_7F040012 = 2130968594;

        public static final int ID_7F040013 = 2130968595;

        public static final int ID_7F040014 = 2130968596;

        public static final int ID_7F040015 = 2130968597;

        public static final int ID_7F040016 = 2130968598;

        public static final int ID_7F040017 = 2130968599;

        public static final int ID_7F040018 = 2130968600;

        public static final int ID_7F040019 = 2130968601;

        public static final int ID_7F04001A = 2130968602;

        public static final int ID_7F04001B = 2130968603;

        public static final int ID_7F04001C = 2130968604;

        public static final int ID_7F04001D = 2130968605;

        public static final int ID_7F04001E = 2130968606;

        public static final int ID_7F04001F = 2130968607;

        public static final int ID_7F040020 = 2130968608;

        /**
         * ID_7F040021 (2130968609) closes a run of 34 consecutive ids starting at 0x7F040000. The
         * next field is ID_7F040023, two higher.
         */
        public static final int ID_7F040021 = 2130968609;

        public static final int ID_7F040023 = 2130968611;

        public static final int ID_7F040027 = 2130968615;

        public static final int ID_7F04002E = 2130968622;

        public static final int ID_7F04002F = 2130968623;

        public static final int ID_7F040030 = 2130968624;

        public static final int ID_7F040031 = 2130968625;

        public static final int ID_7F040035 = 2130968629;

        public static final int ID_7F040036 = 2130968630;

        public static final int ID_7F040037 = 2130968631;

        public static final int ID_7F040044 = 2130968644;

        public static final int ID_7F040045 = 2130968645;

        public static final int ID_7F040047 = 2130968647;

        public static final int ID_7F040049 = 2130968649;

        public static final int ID_7F04004A = 2130968650;

        public static final int ID_7F04004B = 2130968651;

        public static final int ID_7F04004C = 2130968652;

        public static final int ID_7F04004D = 2130968653;

        /**
         * 0x50 is 80, so 2130968576 plus 80 is 2130968656. It is element 0 of both
         * ATTRS_7F040050_29 and ATTRS_7F040050_6, and the shared prefix of those names comes from
         * this value.
         */
        public static final int ID_7F040050 = 2130968656;

        public static final int ID_7F040058 = 2130968664;

        public static final int ID_7F040059 = 2130968665;

        public static final int ID_7F04005A = 2130968666;

        public static final int ID_7F04005B = 2130968667;

        public static final int ID_7F04006B = 2130968683;

        public static final int ID_7F04007E = 2130968702;

        public static final int ID_7F040092 = 2130968722;

        public static final int ID_7F040093 = 2130968723;

        public static final int ID_7F040094 = 2130968724;

        public static final int ID_7F040095 = 2130968725;

        public static final int ID_7F040096 = 2130968726;

        public static final int ID_7F040097 = 2130968727;

        public static final int ID_7F040098 = 2130968728;

        public static final int ID_7F04009A = 2130968730;

        public static final int ID_7F04009D = 2130968733;

        public static final int ID_7F04009F = 2130968735;

        public static final int ID_7F0400A0 = 2130968736;

        public static final int ID_7F0400A1 = 2130968737;

        public static final int ID_7F0400A2 = 2130968738;

        public static final int ID_7F0400B1 = 2130968753;

        public static final int ID_7F0400B2 = 2130968754;

        public static final int ID_7F0400B3 = 2130968755;

        public static final int ID_7F0400B4 = 2130968756;

        public static final int ID_7F0400BF = 2130968767;

        public static final int ID_7F0400E6 = 2130968806;

        public static final int ID_7F0400ED = 2130968813;

        public static final int ID_7F0400EE = 2130968814;

        public static final int ID_7F0400EF = 2130968815;

        public static final int ID_7F0400F9 = 2130968825;

        public static final int ID_7F0400FA = 2130968826;

        public static final int ID_7F0400FD = 2130968829;

        public static final int ID_7F0400FE = 2130968830;

        public static final int ID_7F040100 = 2130968832;

        public static final int ID_7F040101 = 2130968833;

        public static final int ID_7F040102 = 2130968834;

        public static final int ID_7F040103 = 2130968835;

        public static final int ID_7F040120 = 2130968864;

        public static final int ID_7F040122 = 2130968866;

        public static final int ID_7F040139 = 2130968889;

        public static final int ID_7F04013E = 2130968894;

        public static final int ID_7F040148 = 2130968904;

        /**
         * ID_7F040149 to ID_7F04014E (2130968905 to 2130968910) are consecutive. They appear as
         * positions 3 to 8 of ATTRS_7F040050_29 and as positions 5 to 10 of ATTRS_010100AF_30.
         */
        public static final int ID_7F040149 = 2130968905;

        public static final int ID_7F04014A = 2130968906;

        public static final int ID_7F04014B = 2130968907;

        public static final int ID_7F04014C = 2130968908;

        public static final int ID_7F04014D = 2130968909;

        public static final int ID_7F04014E = 2130968910;

        public static final int ID_7F040158 = 2130968920;

        public static final int ID_7F040176 = 2130968950;

        public static final int ID_7F040181 = 2130968961;

        public static final int ID_7F04018C = 2130968972;

        public static final int ID_7F04018D = 2130968973;

        public static final int ID_7F04018E = 2130968974;

        public static final int ID_7F040197 = 2130968983;

        public static final int ID_7F040198 = 2130968984;

        public static final int ID_7F04019A = 2130968986;

        public static final int ID_7F04019D = 2130968989;

        public static final int ID_7F04019F = 2130968991;

        public static final int ID_7F0401A5 = 2130968997;

        public static final int ID_7F0401A6 = 2130968998;

        public static final int ID_7F0401A7 = 2130968999;

        public static final int ID_7F0401A8 = 2130969000;

        public static final int ID_7F0401A9 = 2130969001;

        public static final int ID_7F0401AA = 2130969002;

        public static final int ID_7F0401AB = 2130969003;

        public static final int ID_7F0401AC = 2130969004;

        public static final int ID_7F0401AD = 2130969005;

        public static final int ID_7F0401AE = 2130969006;

        public static final int ID_7F0401B1 = 2130969009;

        public static final int ID_7F0401B2 = 2130969010;

        public static final int ID_7F0401B5 = 2130969013;

        public static final int ID_7F0401B6 = 2130969014;

        public static final int ID_7F0401B7 = 2130969015;

        public static final int ID_7F0401B8 = 2130969016;

        public static final int ID_7F0401BC = 2130969020;

        /**
         * 2130969043 (0x7F0401D3) is element 0 of ATTRS_7F0401D3_2; element 1 of that set is
         * ID_7F040277 (2130969207).
         */
        public static final int ID_7F0401D3 = 2130969043;

        public static final int ID_7F040206 = 2130969094;

        public static final int ID_7F04022B = 2130969131;

        public static final int ID_7F04022C = 2130969132;

        /**
         * ID_7F04022D to ID_7F040233, which hold 2130969133 to 2130969139, are consecutive and
         * make up ATTRS_7F04022D_7 in the same order, so position n there holds 2130969133 plus n.
         */
        public static final int ID_7F04022D = 2130969133;

        public static final int ID_7F04022E = 2130969134;

        public static final int ID_7F04022F = 2130969135;

        public static final int ID_7F040230 = 2130969136;

        public static final int ID_7F040231 = 2130969137;

        public static final int ID_7F040232 = 2130969138;

        public static final int ID_7F040233 = 2130969139;

        public static final int ID_7F040234 = 2130969140;

        public static final int ID_7F040235 = 2130969141;

        public static final int ID_7F040236 = 2130969142;

        public static final int ID_7F040244 = 2130969156;

        public static final int ID_7F040246 = 2130969158;

        public static final int ID_7F04024A = 2130969162;

        public static final int ID_7F040252 = 2130969170;

        public static final int ID_7F04025A = 2130969178;

        public static final int ID_7F04025B = 2130969179;

        public static final int ID_7F04025F = 2130969183;

        public static final int ID_7F040269 = 2130969193;

        public static final int ID_7F04026A = 2130969194;

        public static final int ID_7F04026B = 2130969195;

        public static final int ID_7F04026E = 2130969198;

        public static final int ID_7F040271 = 2130969201;

        public static final int ID_7F040277 = 2130969207;

        public static final int ID_7F040279 = 2130969209;

        public static final int ID_7F040289 = 2130969225;

        public static final int ID_7F0402A3 = 2130969251;

        public static final int ID_7F0402A8 = 2130969256;

        public static final int ID_7F0402AA = 2130969258;

        public static final int ID_7F0402F4 = 2130969332;

        public static final int ID_7F0402F9 = 2130969337;

        public static final int ID_7F0402FA = 2130969338;

        public static final int ID_7F0402FB = 2130969339;

        public static final int ID_7F0402FC = 2130969340;

        public static final int ID_7F0402FD = 2130969341;

        public static final int ID_7F0402FE = 2130969342;

        public static final int ID_7F0402FF = 2130969343;

        public static final int ID_7F040300 = 2130969344;

        public static final int ID_7F040301 = 2130969345;

        public static final int ID_7F040302 = 2130969346;

        public static final int ID_7F040303 = 2130969347;

        public static final int ID_7F040304 = 2130969348;

        public static final int ID_7F040305 = 2130969349;

        public static final int ID_7F040306 = 2130969350;

        public static final int ID_7F040307 = 2130969351;

        public static final int ID_7F04030A = 2130969354;

        public static final int ID_7F04030C = 2130969356;

        public static final int ID_7F040341 = 2130969409;

        public static final int ID_7F040348 = 2130969416;

        public static final int ID_7F040349 = 2130969417;

        public static final int ID_7F04037F = 2130969471;

        public static final int ID_7F040381 = 2130969473;

        public static final int ID_7F040382 = 2130969474;

        public static final int ID_7F040384 = 2130969476;

        public static final int ID_7F040388 = 2130969480;

        public static final int ID_7F040392 = 2130969490;

        public static final int ID_7F04039A = 2130969498;

        /**
         * 2130969501 (0x7F04039D) is position 0 of ATTRS_7F04039D_2, whose position 1 is
         * ID_7F0403A3 (2130969507).
         */
        public static final int ID_7F04039D = 2130969501;

        public static final int ID_7F04039F = 2130969503;

        public static final int ID_7F0403A2 = 2130969506;

        public static final int ID_7F0403A3 = 2130969507;

        public static final int ID_7F0403A6 = 2130969510;

        public static final int ID_7F0403A7 = 2130969511;

        public static final int ID_7F0403A8 = 2130969512;

        public static final int ID_7F0403C2 = 2130969538;

        public static final int ID_7F0403C3 = 2130969539;

        public static final int ID_7F0403C4 = 2130969540;

        public static final int ID_7F0403C8 = 2130969544;

        public static final int ID_7F0403CB = 2130969547;

        public static final int ID_7F0403CC = 2130969548;

        public static final int ID_7F0403D9 = 2130969561;

        public static final int ID_7F0403DA = 2130969562;

        /**
         * 0x7F0403DB (2130969563) starts ATTRS_7F0403DB_2; the second element of that set,
         * 2130969633, is ID_7F040421.
         */
        public static final int ID_7F0403DB = 2130969563;

        public static final int ID_7F0403DC = 2130969564;

        public static final int ID_7F0403DF = 2130969567;

        public static final int ID_7F0403E0 = 2130969568;

        public static final int ID_7F0403E1 = 2130969569;

        public static final int ID_7F0403FD = 2130969597;

        public static final int ID_7F0403FE = 2130969598;

        public static final int ID_7F040400 = 2130969600;

        public static final int ID_7F040401 = 2130969601;

        public static final int ID_7F040402 = 2130969602;

        public static final int ID_7F040403 = 2130969603;

        public static final int ID_7F040421 = 2130969633;

        public static final int ID_7F040424 = 2130969636;

        public static final int ID_7F040426 = 2130969638;

        public static final int ID_7F040429 = 2130969641;

        public static final int ID_7F04042A = 2130969642;

        public static final int ID_7F040436 = 2130969654;

        public static final int ID_7F040441 = 2130969665;

        public static final int ID_7F040442 = 2130969666;

        public static final int ID_7F040443 = 2130969667;

        public static final int ID_7F040444 = 2130969668;

        public static final int ID_7F040445 = 2130969669;

        /**
         * 0x44F is 1103, so this is 2130968576 plus 1103, or 2130969679, the only element of
         * ATTRS_7F04044F_1.
         */
        public static final int ID_7F04044F = 2130969679;

        public static final int ID_7F04045F = 2130969695;

        public static final int ID_7F040464 = 2130969700;

        public static final int ID_7F040465 = 2130969701;

        public static final int ID_7F040467 = 2130969703;

        public static final int ID_7F040468 = 2130969704;

        public static final int ID_7F040469 = 2130969705;

        public static final int ID_7F04046D = 2130969709;

        public static final int ID_7F040470 = 2130969712;

        public static final int ID_7F040471 = 2130969713;

        public static final int ID_7F040472 = 2130969714;

        public static final int ID_7F040473 = 2130969715;

        public static final int ID_7F040495 = 2130969749;

        public static final int ID_7F0404AC = 2130969772;

        public static final int ID_7F0404AE = 2130969774;

        public static final int ID_7F0404AF = 2130969775;

        public static final int ID_7F0404B0 = 2130969776;

        public static final int ID_7F0404B2 = 2130969778;

        public static final int ID_7F0404B3 = 2130969779;

        public static final int ID_7F0404B4 = 2130969780;

        public static final int ID_7F0404B5 = 2130969781;

        public static final int ID_7F0404BB = 2130969787;

        public static final int ID_7F0404BC = 2130969788;

        public static final int ID_7F0404C6 = 2130969798;

        public static final int ID_7F0404C8 = 2130969800;

        public static final int ID_7F0404CD = 2130969805;

        public static final int ID_7F0404D6 = 2130969814;

        public static final int ID_7F0404D7 = 2130969815;

        public static final int ID_7F0404D8 = 2130969816;

        public static final int ID_7F0404DD = 2130969821;

        public static final int ID_7F0404DE = 2130969822;

        public static final int ID_7F0404DF = 2130969823;

        public static final int ID_7F0404E4 = 2130969828;

        public static final int ID_7F0404E5 = 2130969829;

        public static final int ID_7F0404E7 = 2130969831;

        public static final int ID_7F0404EC = 2130969836;

        public static final int ID_7F0404ED = 2130969837;

        public static final int ID_7F0404EE = 2130969838;

        public static final int ID_7F0404EF = 2130969839;

        public static final int ID_7F0404F0 = 2130969840;

        public static final int ID_7F0404F1 = 2130969841;

        public static final int ID_7F0404F4 = 2130969844;

        public static final int ID_7F0404F5 = 2130969845;

        public static final int ID_7F0404F7 = 2130969847;

        public static final int ID_7F0404FA = 2130969850;

        public static final int ID_7F0404FB = 2130969851;

        public static final int ID_7F0404FD = 2130969853;

        public static final int ID_7F0404FE = 2130969854;

        public static final int ID_7F040500 = 2130969856;

        public static final int ID_7F040506 = 2130969862;

        public static final int ID_7F040510 = 2130969872;

        public static final int ID_7F040511 = 2130969873;

        public static final int ID_7F04051A = 2130969882;

        public static final int ID_7F04052A = 2130969898;

        public static final int ID_7F04052C = 2130969900;

        public static final int ID_7F040534 = 2130969908;

        public static final int ID_7F040535 = 2130969909;

        public static final int ID_7F040536 = 2130969910;

        public static final int ID_7F040537 = 2130969911;

        public static final int ID_7F040538 = 2130969912;

        public static final int ID_7F040539 = 2130969913;

        public static final int ID_7F04053A = 2130969914;

        public static final int ID_7F04053B = 2130969915;

        public static final int ID_7F04053C = 2130969916;

        /**
         * 0x53D is 1341, and 2130968576 plus 1341 is 2130969917. This is the last element of
         * ATTRS_01010057_127, at ATTRS_01010057_127_INDEX_126, and the highest id in this holder.
         */
        public static final int ID_7F04053D = 2130969917;

        private IdRes() {
        }
    }

    /**
     * Ids in the 0x7F0C range, based at 2131492864. The 28 fields from ID_7F0C0000 to ID_7F0C001B
     * are consecutive, so there the n-th field holds 2131492864 plus n, ending at 2131492891.
     */
    public static final class LayoutIdRes {
        public static final int ID_7F0C0000 = 2131492864;

        public static final int ID_7F0C0001 = 2131492865;

        public static final int ID_7F0C0002 = 2131492866;

        public static final int ID_7F0C0003 = 2131492867;

        public static final int ID_7F0C0004 = 2131492868;

        public static final int ID_7F0C0005 = 2131492869;

        public static final int ID_7F0C0006 = 2131492870;

        public static final int ID_7F0C0007 = 2131492871;

        public static final int ID_7F0C0008 = 2131492872;

        public static final int ID_7F0C0009 = 2131492873;

        public static final int ID_7F0C000A = 2131492874;

        public static final int ID_7F0C000B = 2131492875;

        public static final int ID_7F0C000C = 2131492876;

        public static final int ID_7F0C000D = 2131492877;

        public static final int ID_7F0C000E = 2131492878;

        public static final int ID_7F0C000F = 2131492879;

        public static final int ID_7F0C0010 = 2131492880;

        public static final int ID_7F0C0011 = 2131492881;

        public static final int ID_7F0C0012 = 2131492882;

        public static final int ID_7F0C0013 = 2131492883;

        public static final int ID_7F0C0014 = 2131492884;

        public static final int ID_7F0C0015 = 2131492885;

        public static final int ID_7F0C0016 = 2131492886;

        public static final int ID_7F0C0017 = 2131492887;

        public static final int ID_7F0C0018 = 2131492888;

        public static final int ID_7F0C0019 = 2131492889;

        public static final int ID_7F0C001A = 2131492890;

        public static final int ID_7F0C001B = 2131492891;

        /**
         * 0x44 is 68, giving 2131492932. From here on the fields are scattered, up to ID_7F0C0108
         * at 2131493128.
         */
        public static final int ID_7F0C0044 = 2131492932;

        public static final int ID_7F0C00E9 = 2131493097;

        public static final int ID_7F0C00EA = 2131493098;

        public static final int ID_7F0C00F4 = 2131493108;

        public static final int ID_7F0C00F5 = 2131493109;

        public static final int ID_7F0C00F9 = 2131493113;

        public static final int ID_7F0C00FA = 2131493114;

        public static final int ID_7F0C0102 = 2131493122;

        public static final int ID_7F0C0103 = 2131493123;

        public static final int ID_7F0C0104 = 2131493124;

        public static final int ID_7F0C0108 = 2131493128;

        private LayoutIdRes() {
        }
    }

    /**
     * Only two ids, in the 0x7F05 range: 2131034114 minus 2130706432 is 327682, or 0x50002, and
     * the second field is one above it. They are distinct from LayoutIdRes, whose values start at
     * 0x7F0C0000.
     */
    public static final class LayoutRes {
        public static final int ID_7F050002 = 2131034114;

        public static final int ID_7F050003 = 2131034115;

        private LayoutRes() {
        }
    }

    /**
     * Ids in the 0x7F0B range, where 2131427328 is 0x7F0B0000. Entries 0000 to 0005 are
     * consecutive; ID_7F0B0009 then skips three entries, so 2131427337 is 4 above ID_7F0B0005.
     */
    public static final class MenuRes {
        public static final int ID_7F0B0000 = 2131427328;

        public static final int ID_7F0B0001 = 2131427329;

        public static final int ID_7F0B0002 = 2131427330;

        public static final int ID_7F0B0003 = 2131427331;

        public static final int ID_7F0B0004 = 2131427332;

        public static final int ID_7F0B0005 = 2131427333;

        public static final int ID_7F0B0009 = 2131427337;

        private MenuRes() {
        }
    }

    /**
     * String ids in the 0x7F08 range. The lowest entry here is 0x28, so the first field is
     * 2130706432 plus 0x80000 (524288) plus 40, which is 2131230760. The 79 fields up to
     * ID_7F080076 are consecutive.
     */
    public static final class StringRes {
        public static final int ID_7F080028 = 2131230760;

        public static final int ID_7F080029 = 2131230761;

        public static final int ID_7F08002A = 2131230762;

        public static final int ID_7F08002B = 2131230763;

        public static final int ID_7F08002C = 2131230764;

        public static final int ID_7F08002D = 2131230765;

        public static final int ID_7F08002E = 2131230766;

        public static final int ID_7F08002F = 2131230767;

        public static final int ID_7F080030 = 2131230768;

        public static final int ID_7F080031 = 2131230769;

        public static final int ID_7F080032 = 2131230770;

        public static final int ID_7F080033 = 2131230771;

        public static final int ID_7F080034 = 2131230772;

        public static final int ID_7F080035 = 2131230773;

        public static final int ID_7F080036 = 2131230774;

        public static final int ID_7F080037 = 2131230775;

        public static final int ID_7F080038 = 2131230776;

        public static final int ID_7F080039 = 2131230777;

        public static final int ID_7F08003A = 2131230778;

        public static final int ID_7F08003B = 2131230779;

        public static final int ID_7F08003C = 2131230780;

        public static final int ID_7F08003D = 2131230781;

        public static final int ID_7F08003E = 2131230782;

        public static final int ID_7F08003F = 2131230783;

        public static final int ID_7F080040 = 2131230784;

        public static final int ID_7F080041 = 2131230785;

        public static final int ID_7F080042 = 2131230786;

        public static final int ID_7F080043 = 2131230787;

        public static final int ID_7F080044 = 2131230788;

        public static final int ID_7F080045 = 2131230789;

        public static final int ID_7F080046 = 2131230790;

        public static final int ID_7F080047 = 2131230791;

        public static final int ID_7F080048 = 2131230792;

        public static final int ID_7F080049 = 2131230793;

        public static final int ID_7F08004A = 2131230794;

        public static final int ID_7F08004B = 2131230795;

        public static final int ID_7F08004C = 2131230796;

        public static final int ID_7F08004D = 2131230797;

        public static final int ID_7F08004E = 2131230798;

        public static final int ID_7F08004F = 2131230799;

        public static final int ID_7F080050 = 2131230800;

        public static final int ID_7F080051 = 2131230801;

        public static final int ID_7F080052 = 2131230802;

        public static final int ID_7F080053 = 2131230803;

        public static final int ID_7F080054 = 2131230804;

        public static final int ID_7F080055 = 2131230805;

        public static final int ID_7F080056 = 2131230806;

        public static final int ID_7F080057 = 2131230807;

        public static final int ID_7F080058 = 2131230808;

        public static final int ID_7F080059 = 2131230809;

        public static final int ID_7F08005A = 2131230810;

        public static final int ID_7F08005B = 2131230811;

        public static final int ID_7F08005C = 2131230812;

        public static final int ID_7F08005D = 2131230813;

        public static final int ID_7F08005E = 2131230814;

        public static final int ID_7F08005F = 2131230815;

        public static final int ID_7F080060 = 2131230816;

        public static final int ID_7F080061 = 2131230817;

        public static final int ID_7F080062 = 2131230818;

        public static final int ID_7F080063 = 2131230819;

        public static final int ID_7F080064 = 2131230820;

        public static final int ID_7F080065 = 2131230821;

        public static final int ID_7F080066 = 2131230822;

        public static final int ID_7F080067 = 2131230823;

        public static final int ID_7F080068 = 2131230824;

        public static final int ID_7F080069 = 2131230825;

        public static final int ID_7F08006A = 2131230826;

        public static final int ID_7F08006B = 2131230827;

        public static final int ID_7F08006C = 2131230828;

        public static final int ID_7F08006D = 2131230829;

        public static final int ID_7F08006E = 2131230830;

        public static final int ID_7F08006F = 2131230831;

        public static final int ID_7F080070 = 2131230832;

        public static final int ID_7F080071 = 2131230833;

        public static final int ID_7F080072 = 2131230834;

        public static final int ID_7F080073 = 2131230835;

        public static final int ID_7F080074 = 2131230836;

        public static final int ID_7F080075 = 2131230837;

        public static final int ID_7F080076 = 2131230838;

        /**
         * Entries 0077 to 008D have no constant, so ID_7F08008E is 2131230862, which is 24 above
         * ID_7F080076 (2131230838).
         */
        public static final int ID_7F08008E = 2131230862;

        public static final int ID_7F08008F = 2131230863;

        public static final int ID_7F080090 = 2131230864;

        public static final int ID_7F080091 = 2131230865;

        /**
         * Entries 0092 to 0094 are skipped, so ID_7F080095 is 2131230869, four above ID_7F080091.
         */
        public static final int ID_7F080095 = 2131230869;

        public static final int ID_7F080096 = 2131230870;

        public static final int ID_7F080097 = 2131230871;

        public static final int ID_7F080098 = 2131230872;

        /**
         * 0x1A9 is 425, and the 0x7F080000 base of 2131230720 plus 425 is 2131231145.
         */
        public static final int ID_7F0801A9 = 2131231145;

        public static final int ID_7F0801AA = 2131231146;

        public static final int ID_7F0801AB = 2131231147;

        public static final int ID_7F0801AC = 2131231148;

        public static final int ID_7F0801AD = 2131231149;

        public static final int ID_7F0801AE = 2131231150;

        public static final int ID_7F0801AF = 2131231151;

        public static final int ID_7F0801B0 = 2131231152;

        public static final int ID_7F0801B1 = 2131231153;

        public static final int ID_7F0801B2 = 2131231154;

        public static final int ID_7F0801B3 = 2131231155;

        public static final int ID_7F0801B4 = 2131231156;

        /**
         * After ID_7F0801B4 (2131231156), the holder ends with 0x7F0801C2, 0x7F0801C4 and
         * 0x7F0801C5; 0x7F0801C3 has no field.
         */
        public static final int ID_7F0801C2 = 2131231170;

        public static final int ID_7F0801C4 = 2131231172;

        public static final int ID_7F0801C5 = 2131231173;

        private StringRes() {
        }
    }

    /**
     * String-value ids in the 0x7F13 range, based at 2131951616, so 0x7F130006 is 2131951622.
     * Fields are not always declared in numeric order. That makes no difference to constants, but
     * it means neighbouring declarations need not hold neighbouring values.
     */
    public static final class StringValueRes {
        public static final int ID_7F130006 = 2131951622;

        public static final int ID_7F130007 = 2131951623;

        public static final int ID_7F13000A = 2131951626;

        public static final int ID_7F13000B = 2131951627;

        public static final int ID_7F13000C = 2131951628;

        public static final int ID_7F130016 = 2131951638;

        public static final int ID_7F130017 = 2131951639;

        public static final int ID_7F130018 = 2131951640;

        public static final int ID_7F130019 = 2131951641;

        public static final int ID_7F13001A = 2131951642;

        /**
         * This field is declared before ID_7F13001C, yet 2131951645 and 2131951644 still match
         * their names, so values must be checked by name rather than by position in the list.
         */
        public static final int ID_7F13001D = 2131951645;

        public static final int ID_7F13001C = 2131951644;

        public static final int ID_7F130021 = 2131951649;

        public static final int ID_7F130022 = 2131951650;

        public static final int ID_7F130023 = 2131951651;

        public static final int ID_7F130024 = 2131951652;

        public static final int ID_7F130025 = 2131951653;

        public static final int ID_7F130026 = 2131951654;

        public static final int ID_7F130027 = 2131951655;

        public static final int ID_7F130028 = 2131951656;

        public static final int ID_7F130029 = 2131951657;

        public static final int ID_7F13002A = 2131951658;

        public static final int ID_7F13002B = 2131951659;

        public static final int ID_7F13002C = 2131951660;

        public static final int ID_7F13002D = 2131951661;

        public static final int ID_7F13002E = 2131951662;

        public static final int ID_7F13002F = 2131951663;

        public static final int ID_7F130030 = 2131951664;

        public static final int ID_7F130031 = 2131951665;

        public static final int ID_7F130032 = 2131951666;

        public static final int ID_7F130033 = 2131951667;

        public static final int ID_7F130034 = 2131951668;

        public static final int ID_7F130035 = 2131951669;

        public static final int ID_7F130036 = 2131951670;

        public static final int ID_7F130037 = 2131951671;

        public static final int ID_7F130038 = 2131951672;

        public static final int ID_7F130039 = 2131951673;

        public static final int ID_7F13003A = 2131951674;

        public static final int ID_7F13003B = 2131951675;

        public static final int ID_7F13003C = 2131951676;

        public static final int ID_7F13003D = 2131951677;

        public static final int ID_7F13003E = 2131951678;

        public static final int ID_7F13003F = 2131951679;

        public static final int ID_7F130040 = 2131951680;

        public static final int ID_7F130041 = 2131951681;

        public static final int ID_7F130042 = 2131951682;

        public static final int ID_7F130043 = 2131951683;

        public static final int ID_7F130044 = 2131951684;

        public static final int ID_7F130045 = 2131951685;

        public static final int ID_7F130046 = 2131951686;

        public static final int ID_7F130047 = 2131951687;

        public static final int ID_7F130048 = 2131951688;

        public static final int ID_7F130049 = 2131951689;

        public static final int ID_7F13004A = 2131951690;

        public static final int ID_7F13004B = 2131951691;

        public static final int ID_7F13004C = 2131951692;

        public static final int ID_7F13004D = 2131951693;

        /**
         * ID_7F13004D (2131951693) is followed by this field, 2131951699, which is six higher;
         * entries 004E to 0052 have no field.
         */
        public static final int ID_7F130053 = 2131951699;

        public static final int ID_7F130054 = 2131951700;

        public static final int ID_7F130055 = 2131951701;

        public static final int ID_7F130056 = 2131951702;

        public static final int ID_7F130057 = 2131951703;

        public static final int ID_7F130058 = 2131951704;

        public static final int ID_7F130059 = 2131951705;

        public static final int ID_7F13005A = 2131951706;

        public static final int ID_7F13005B = 2131951707;

        public static final int ID_7F13005C = 2131951708;

        public static final int ID_7F13005D = 2131951709;

        public static final int ID_7F13005E = 2131951710;

        public static final int ID_7F13005F = 2131951711;

        public static final int ID_7F130060 = 2131951712;

        public static final int ID_7F130061 = 2131951713;

        public static final int ID_7F130062 = 2131951714;

        public static final int ID_7F130063 = 2131951715;

        /**
         * 0x7F is 127, so 2131951616 plus 127 is 2131951743, which is 28 above ID_7F130063
         * (2131951715).
         */
        public static final int ID_7F13007F = 2131951743;

        public static final int ID_7F130080 = 2131951744;

        public static final int ID_7F130081 = 2131951745;

        public static final int ID_7F130082 = 2131951746;

        public static final int ID_7F130083 = 2131951747;

        public static final int ID_7F130084 = 2131951748;

        public static final int ID_7F130085 = 2131951749;

        public static final int ID_7F1300A8 = 2131951784;

        public static final int ID_7F1300A9 = 2131951785;

        public static final int ID_7F1300AA = 2131951786;

        public static final int ID_7F1300AB = 2131951787;

        public static final int ID_7F1300B0 = 2131951792;

        public static final int ID_7F1300B4 = 2131951796;

        public static final int ID_7F1300B5 = 2131951797;

        public static final int ID_7F1300B6 = 2131951798;

        public static final int ID_7F1300B7 = 2131951799;

        public static final int ID_7F1300BC = 2131951804;

        public static final int ID_7F1300BD = 2131951805;

        public static final int ID_7F1300BE = 2131951806;

        public static final int ID_7F1300BF = 2131951807;

        public static final int ID_7F1300C0 = 2131951808;

        /**
         * 0x7F1300C5 (2131951813) is declared between ID_7F1300C0 and ID_7F1300C1, ahead of
         * entries 00C1 to 00C4, whose values are lower.
         */
        public static final int ID_7F1300C5 = 2131951813;

        public static final int ID_7F1300C1 = 2131951809;

        public static final int ID_7F1300C2 = 2131951810;

        public static final int ID_7F1300C3 = 2131951811;

        public static final int ID_7F1300C4 = 2131951812;

        public static final int ID_7F1300C6 = 2131951814;

        public static final int ID_7F1300C7 = 2131951815;

        public static final int ID_7F1300C8 = 2131951816;

        public static final int ID_7F1300C9 = 2131951817;

        public static final int ID_7F1300CA = 2131951818;

        public static final int ID_7F1300CB = 2131951819;

        public static final int ID_7F1300CC = 2131951820;

        public static final int ID_7F1300CD = 2131951821;

        public static final int ID_7F1300CE = 2131951822;

        public static final int ID_7F1300CF = 2131951823;

        public static final int ID_7F1300D0 = 2131951824;

        public static final int ID_7F1300D1 = 2131951825;

        public static final int ID_7F1300D2 = 2131951826;

        public static final int ID_7F1300D3 = 2131951827;

        public static final int ID_7F1300D4 = 2131951828;

        /**
         * ID_7F1300DA and ID_7F1300DB (2131951834 and 2131951835) come before ID_7F1300D5 to
         * ID_7F1300D9 in the list but are higher in value.
         */
        public static final int ID_7F1300DA = 2131951834;

        public static final int ID_7F1300DB = 2131951835;

        public static final int ID_7F1300D5 = 2131951829;

        public static final int ID_7F1300D6 = 2131951830;

        public static final int ID_7F1300D7 = 2131951831;

        public static final int ID_7F1300D8 = 2131951832;

        public static final int ID_7F1300D9 = 2131951833;

        public static final int ID_7F1300DC = 2131951836;

        public static final int ID_7F1300DD = 2131951837;

        public static final int ID_7F1300DE = 2131951838;

        public static final int ID_7F1300DF = 2131951839;

        public static final int ID_7F1300E0 = 2131951840;

        public static final int ID_7F1300E1 = 2131951841;

        public static final int ID_7F1300E2 = 2131951842;

        public static final int ID_7F1300E3 = 2131951843;

        public static final int ID_7F1300E4 = 2131951844;

        public static final int ID_7F1300E5 = 2131951845;

        public static final int ID_7F1300E6 = 2131951846;

        public static final int ID_7F1300E7 = 2131951847;

        public static final int ID_7F1300E8 = 2131951848;

        public static final int ID_7F1300E9 = 2131951849;

        public static final int ID_7F1300EA = 2131951850;

        public static final int ID_7F1300EB = 2131951851;

        public static final int ID_7F1300EC = 2131951852;

        public static final int ID_7F1300ED = 2131951853;

        public static final int ID_7F1300EE = 2131951854;

        public static final int ID_7F1300EF = 2131951855;

        public static final int ID_7F1300F0 = 2131951856;

        public static final int ID_7F1300F1 = 2131951857;

        public static final int ID_7F1300F2 = 2131951858;

        public static final int ID_7F1300F3 = 2131951859;

        public static final int ID_7F1300F4 = 2131951860;

        public static final int ID_7F1300F5 = 2131951861;

        public static final int ID_7F1300F6 = 2131951862;

        public static final int ID_7F1300F7 = 2131951863;

        public static final int ID_7F1300F8 = 2131951864;

        public static final int ID_7F1300F9 = 2131951865;

        public static final int ID_7F1300FA = 2131951866;

        public static final int ID_7F1300FB = 2131951867;

        public static final int ID_7F1300FC = 2131951868;

        public static final int ID_7F1300FD = 2131951869;

        public static final int ID_7F1300FE = 2131951870;

        public static final int ID_7F1300FF = 2131951871;

        public static final int ID_7F130100 = 2131951872;

        public static final int ID_7F130101 = 2131951873;

        public static final int ID_7F130102 = 2131951874;

        /**
         * 0x172 is 370, so this is 2131951616 plus 370, or 2131951986; entries 0103 to 0171 have
         * no field.
         */
        public static final int ID_7F130172 = 2131951986;

        public static final int ID_7F130173 = 2131951987;

        public static final int ID_7F130178 = 2131951992;

        public static final int ID_7F130179 = 2131951993;

        public static final int ID_7F13017A = 2131951994;

        public static final int ID_7F13017B = 2131951995;

        public static final int ID_7F13017C = 2131951996;

        public static final int ID_7F13017D = 2131951997;

        public static final int ID_7F13017E = 2131951998;

        public static final int ID_7F13017F = 2131951999;

        public static final int ID_7F130182 = 2131952002;

        public static final int ID_7F130183 = 2131952003;

        public static final int ID_7F130184 = 2131952004;

        public static final int ID_7F130185 = 2131952005;

        public static final int ID_7F130186 = 2131952006;

        public static final int ID_7F130187 = 2131952007;

        public static final int ID_7F130188 = 2131952008;

        public static final int ID_7F130189 = 2131952009;

        public static final int ID_7F13018A = 2131952010;

        /**
         * 0x7F130190 (2131952016) is declared between ID_7F13018A and ID_7F13018B; numerically it
         * follows ID_7F13018F (2131952015).
         */
        public static final int ID_7F130190 = 2131952016;

        public static final int ID_7F13018B = 2131952011;

        public static final int ID_7F13018C = 2131952012;

        public static final int ID_7F13018D = 2131952013;

        public static final int ID_7F13018E = 2131952014;

        public static final int ID_7F13018F = 2131952015;

        public static final int ID_7F130191 = 2131952017;

        public static final int ID_7F130192 = 2131952018;

        /**
         * 0x1DA is 474, giving 2131952090, a jump of 72 from ID_7F130192 (2131952018).
         */
        public static final int ID_7F1301DA = 2131952090;

        public static final int ID_7F1301DB = 2131952091;

        public static final int ID_7F1301DC = 2131952092;

        public static final int ID_7F1301DD = 2131952093;

        public static final int ID_7F1301DE = 2131952094;

        public static final int ID_7F1301DF = 2131952095;

        public static final int ID_7F1301E0 = 2131952096;

        public static final int ID_7F1301E1 = 2131952097;

        public static final int ID_7F1301E2 = 2131952098;

        public static final int ID_7F1301E3 = 2131952099;

        public static final int ID_7F1301E4 = 2131952100;

        public static final int ID_7F1301E5 = 2131952101;

        public static final int ID_7F1301E6 = 2131952102;

        public static final int ID_7F1301E9 = 2131952105;

        public static final int ID_7F1301EA = 2131952106;

        public static final int ID_7F1301EB = 2131952107;

        public static final int ID_7F1301EC = 2131952108;

        public static final int ID_7F1301ED = 2131952109;

        public static final int ID_7F1301EE = 2131952110;

        public static final int ID_7F1301F0 = 2131952112;

        public static final int ID_7F1301F1 = 2131952113;

        public static final int ID_7F1301F2 = 2131952114;

        public static final int ID_7F1301F3 = 2131952115;

        public static final int ID_7F1301F4 = 2131952116;

        public static final int ID_7F1301F5 = 2131952117;

        public static final int ID_7F1301F6 = 2131952118;

        public static final int ID_7F1301F7 = 2131952119;

        public static final int ID_7F1301F8 = 2131952120;

        public static final int ID_7F1301F9 = 2131952121;

        public static final int ID_7F1301FA = 2131952122;

        public static final int ID_7F1301FB = 2131952123;

        public static final int ID_7F1301FC = 2131952124;

        public static final int ID_7F1301FD = 2131952125;

        public static final int ID_7F1301FE = 2131952126;

        public static final int ID_7F1301FF = 2131952127;

        public static final int ID_7F130200 = 2131952128;

        public static final int ID_7F130201 = 2131952129;

        public static final int ID_7F130202 = 2131952130;

        public static final int ID_7F130203 = 2131952131;

        public static final int ID_7F130204 = 2131952132;

        public static final int ID_7F130205 = 2131952133;

        public static final int ID_7F130206 = 2131952134;

        public static final int ID_7F130207 = 2131952135;

        public static final int ID_7F130208 = 2131952136;

        public static final int ID_7F130209 = 2131952137;

        public static final int ID_7F13020A = 2131952138;

        public static final int ID_7F13020B = 2131952139;

        public static final int ID_7F13020C = 2131952140;

        public static final int ID_7F13020D = 2131952141;

        public static final int ID_7F13020E = 2131952142;

        /**
         * From here the entries thin out: 0210, 0213 and 0215 each stand alone before the jump to
         * 0x7F130257.
         */
        public static final int ID_7F130210 = 2131952144;

        public static final int ID_7F130213 = 2131952147;

        public static final int ID_7F130215 = 2131952149;

        public static final int ID_7F130257 = 2131952215;

        public static final int ID_7F130258 = 2131952216;

        public static final int ID_7F130259 = 2131952217;

        /**
         * The nine fields ID_7F1302C2 to ID_7F1302CA (2131952322 to 2131952330) are declared
         * before ID_7F13025B (2131952219). The declarations that follow drop back by 111, so the
         * list cannot be scanned on the assumption that values only grow.
         */
        public static final int ID_7F1302C2 = 2131952322;

        public static final int ID_7F1302C3 = 2131952323;

        public static final int ID_7F1302C4 = 2131952324;

        public static final int ID_7F1302C5 = 2131952325;

        public static final int ID_7F1302C6 = 2131952326;

        public static final int ID_7F1302C7 = 2131952327;

        public static final int ID_7F1302C8 = 2131952328;

        public static final int ID_7F1302C9 = 2131952329;

        public static final int ID_7F1302CA = 2131952330;

        public static final int ID_7F13025B = 2131952219;

        public static final int ID_7F13025C = 2131952220;

        public static final int ID_7F13025D = 2131952221;

        public static final int ID_7F13025E = 2131952222;

        public static final int ID_7F13025F = 2131952223;

        /**
         * ID_7F130262 is listed before ID_7F130260 and ID_7F130261, and the same pattern repeats
         * with ID_7F130267 and ID_7F13026E; each value still equals its name.
         */
        public static final int ID_7F130262 = 2131952226;

        public static final int ID_7F130260 = 2131952224;

        public static final int ID_7F130261 = 2131952225;

        public static final int ID_7F130263 = 2131952227;

        public static final int ID_7F130264 = 2131952228;

        public static final int ID_7F130267 = 2131952231;

        public static final int ID_7F130265 = 2131952229;

        public static final int ID_7F130266 = 2131952230;

        public static final int ID_7F130268 = 2131952232;

        public static final int ID_7F130269 = 2131952233;

        public static final int ID_7F13026A = 2131952234;

        public static final int ID_7F13026B = 2131952235;

        public static final int ID_7F13026E = 2131952238;

        public static final int ID_7F13026C = 2131952236;

        public static final int ID_7F13026D = 2131952237;

        public static final int ID_7F13026F = 2131952239;

        public static final int ID_7F130270 = 2131952240;

        public static final int ID_7F130333 = 2131952435;

        public static final int ID_7F130334 = 2131952436;

        public static final int ID_7F130335 = 2131952437;

        public static final int ID_7F130336 = 2131952438;

        public static final int ID_7F130337 = 2131952439;

        public static final int ID_7F130338 = 2131952440;

        public static final int ID_7F130339 = 2131952441;

        public static final int ID_7F13033A = 2131952442;

        public static final int ID_7F13033B = 2131952443;

        public static final int ID_7F13033C = 2131952444;

        public static final int ID_7F13033D = 2131952445;

        public static final int ID_7F13033E = 2131952446;

        /**
         * ID_7F130344 and ID_7F130345 (2131952452 and 2131952453) come before ID_7F13033F to
         * ID_7F130343 in the list; only the declaration order differs.
         */
        public static final int ID_7F130344 = 2131952452;

        public static final int ID_7F130345 = 2131952453;

        public static final int ID_7F13033F = 2131952447;

        public static final int ID_7F130340 = 2131952448;

        public static final int ID_7F130341 = 2131952449;

        public static final int ID_7F130342 = 2131952450;

        public static final int ID_7F130343 = 2131952451;

        public static final int ID_7F130346 = 2131952454;

        public static final int ID_7F130347 = 2131952455;

        public static final int ID_7F130348 = 2131952456;

        public static final int ID_7F130349 = 2131952457;

        public static final int ID_7F13034A = 2131952458;

        public static final int ID_7F13034B = 2131952459;

        public static final int ID_7F13034C = 2131952460;

        public static final int ID_7F13034D = 2131952461;

        public static final int ID_7F13034E = 2131952462;

        public static final int ID_7F13034F = 2131952463;

        public static final int ID_7F130350 = 2131952464;

        public static final int ID_7F130351 = 2131952465;

        public static final int ID_7F130352 = 2131952466;

        public static final int ID_7F130353 = 2131952467;

        public static final int ID_7F130354 = 2131952468;

        public static final int ID_7F130355 = 2131952469;

        public static final int ID_7F130356 = 2131952470;

        public static final int ID_7F130357 = 2131952471;

        public static final int ID_7F130358 = 2131952472;

        public static final int ID_7F130359 = 2131952473;

        public static final int ID_7F13035A = 2131952474;

        public static final int ID_7F13035B = 2131952475;

        public static final int ID_7F13035C = 2131952476;

        public static final int ID_7F13035D = 2131952477;

        public static final int ID_7F13035E = 2131952478;

        public static final int ID_7F13035F = 2131952479;

        public static final int ID_7F130360 = 2131952480;

        public static final int ID_7F130361 = 2131952481;

        public static final int ID_7F130362 = 2131952482;

        public static final int ID_7F130363 = 2131952483;

        public static final int ID_7F130364 = 2131952484;

        public static final int ID_7F130365 = 2131952485;

        public static final int ID_7F130366 = 2131952486;

        public static final int ID_7F130367 = 2131952487;

        public static final int ID_7F130368 = 2131952488;

        public static final int ID_7F130369 = 2131952489;

        public static final int ID_7F13036A = 2131952490;

        public static final int ID_7F13036B = 2131952491;

        public static final int ID_7F13036C = 2131952492;

        public static final int ID_7F13036D = 2131952493;

        public static final int ID_7F13036E = 2131952494;

        public static final int ID_7F13036F = 2131952495;

        public static final int ID_7F130370 = 2131952496;

        public static final int ID_7F130371 = 2131952497;

        public static final int ID_7F130372 = 2131952498;

        public static final int ID_7F130373 = 2131952499;

        public static final int ID_7F130374 = 2131952500;

        public static final int ID_7F130375 = 2131952501;

        public static final int ID_7F130376 = 2131952502;

        public static final int ID_7F130377 = 2131952503;

        public static final int ID_7F130378 = 2131952504;

        public static final int ID_7F130379 = 2131952505;

        public static final int ID_7F13037A = 2131952506;

        public static final int ID_7F13037B = 2131952507;

        public static final int ID_7F13037C = 2131952508;

        /**
         * 0x37D is 893, and 2131951616 plus 893 is 2131952509. Like any 0x7F… value, it stays
         * below Integer.MAX_VALUE (2147483647, 0x7FFFFFFF), since a top byte of 0x7F keeps a Java
         * int positive.
         */
        public static final int ID_7F13037D = 2131952509;

        private StringValueRes() {
        }
    }

    /**
     * Style ids in the 0x7F09 range, based at 2131296256. 0x10 is 16, so the first field is
     * 2131296272. The 33 fields from 0010 to 0030 are consecutive, and after that the entries grow
     * sparse.
     */
    public static final class StyleRes {
        public static final int ID_7F090010 = 2131296272;

        public static final int ID_7F090011 = 2131296273;

        public static final int ID_7F090012 = 2131296274;

        public static final int ID_7F090013 = 2131296275;

        public static final int ID_7F090014 = 2131296276;

        public static final int ID_7F090015 = 2131296277;

        public static final int ID_7F090016 = 2131296278;

        public static final int ID_7F090017 = 2131296279;

        public static final int ID_7F090018 = 2131296280;

        public static final int ID_7F090019 = 2131296281;

        public static final int ID_7F09001A = 2131296282;

        public static final int ID_7F09001B = 2131296283;

        public static final int ID_7F09001C = 2131296284;

        public static final int ID_7F09001D = 2131296285;

        public static final int ID_7F09001E = 2131296286;

        public static final int ID_7F09001F = 2131296287;

        public static final int ID_7F090020 = 2131296288;

        public static final int ID_7F090021 = 2131296289;

        public static final int ID_7F090022 = 2131296290;

        public static final int ID_7F090023 = 2131296291;

        public static final int ID_7F090024 = 2131296292;

        public static final int ID_7F090025 = 2131296293;

        public static final int ID_7F090026 = 2131296294;

        public static final int ID_7F090027 = 2131296295;

        public static final int ID_7F090028 = 2131296296;

        public static final int ID_7F090029 = 2131296297;

        public static final int ID_7F09002A = 2131296298;

        public static final int ID_7F09002B = 2131296299;

        public static final int ID_7F09002C = 2131296300;

        public static final int ID_7F09002D = 2131296301;

        public static final int ID_7F09002E = 2131296302;

        public static final int ID_7F09002F = 2131296303;

        public static final int ID_7F090030 = 2131296304;

        /**
         * Entries 0031 and 0032 are skipped, so ID_7F090033 is 2131296307, three above ID_7F090030
         * (2131296304).
         */
        public static final int ID_7F090033 = 2131296307;

        public static final int ID_7F090034 = 2131296308;

        public static final int ID_7F090035 = 2131296309;

        public static final int ID_7F090036 = 2131296310;

        public static final int ID_7F090037 = 2131296311;

        public static final int ID_7F090038 = 2131296312;

        public static final int ID_7F090039 = 2131296313;

        public static final int ID_7F09003A = 2131296314;

        public static final int ID_7F09003B = 2131296315;

        public static final int ID_7F09003E = 2131296318;

        public static final int ID_7F09003F = 2131296319;

        public static final int ID_7F090040 = 2131296320;

        public static final int ID_7F090041 = 2131296321;

        public static final int ID_7F090042 = 2131296322;

        public static final int ID_7F090043 = 2131296323;

        public static final int ID_7F090044 = 2131296324;

        /**
         * After ID_7F090044 (2131296324), the next field is ten higher: 0x7F09004E at 2131296334.
         */
        public static final int ID_7F09004E = 2131296334;

        public static final int ID_7F090050 = 2131296336;

        public static final int ID_7F090051 = 2131296337;

        public static final int ID_7F090055 = 2131296341;

        public static final int ID_7F09005C = 2131296348;

        public static final int ID_7F09006F = 2131296367;

        public static final int ID_7F090078 = 2131296376;

        public static final int ID_7F0900B2 = 2131296434;

        public static final int ID_7F0900C0 = 2131296448;

        public static final int ID_7F0900C1 = 2131296449;

        public static final int ID_7F0900C3 = 2131296451;

        public static final int ID_7F0900CF = 2131296463;

        public static final int ID_7F0900D0 = 2131296464;

        public static final int ID_7F0900E0 = 2131296480;

        public static final int ID_7F0900E1 = 2131296481;

        public static final int ID_7F0900E9 = 2131296489;

        public static final int ID_7F0900EB = 2131296491;

        public static final int ID_7F0900F6 = 2131296502;

        public static final int ID_7F090125 = 2131296549;

        public static final int ID_7F090148 = 2131296584;

        public static final int ID_7F090149 = 2131296585;

        public static final int ID_7F09016E = 2131296622;

        public static final int ID_7F090170 = 2131296624;

        public static final int ID_7F09017E = 2131296638;

        public static final int ID_7F09018E = 2131296654;

        public static final int ID_7F090193 = 2131296659;

        public static final int ID_7F090194 = 2131296660;

        public static final int ID_7F09019F = 2131296671;

        public static final int ID_7F0901A3 = 2131296675;

        public static final int ID_7F0901A8 = 2131296680;

        public static final int ID_7F0901DC = 2131296732;

        public static final int ID_7F0901DD = 2131296733;

        public static final int ID_7F0901DF = 2131296735;

        public static final int ID_7F0901E0 = 2131296736;

        public static final int ID_7F090213 = 2131296787;

        /**
         * 0x236 is 566, so 2131296256 plus 566 is 2131296822.
         */
        public static final int ID_7F090236 = 2131296822;

        public static final int ID_7F090252 = 2131296850;

        public static final int ID_7F090253 = 2131296851;

        public static final int ID_7F090254 = 2131296852;

        public static final int ID_7F090256 = 2131296854;

        public static final int ID_7F090257 = 2131296855;

        public static final int ID_7F090259 = 2131296857;

        public static final int ID_7F09025A = 2131296858;

        public static final int ID_7F090268 = 2131296872;

        public static final int ID_7F090284 = 2131296900;

        public static final int ID_7F090286 = 2131296902;

        public static final int ID_7F090289 = 2131296905;

        public static final int ID_7F090296 = 2131296918;

        public static final int ID_7F090297 = 2131296919;

        public static final int ID_7F0902AA = 2131296938;

        public static final int ID_7F0902AD = 2131296941;

        public static final int ID_7F0902AE = 2131296942;

        public static final int ID_7F0902AF = 2131296943;

        public static final int ID_7F0902B1 = 2131296945;

        public static final int ID_7F0902B2 = 2131296946;

        public static final int ID_7F0902B4 = 2131296948;

        public static final int ID_7F0902B5 = 2131296949;

        public static final int ID_7F0902B9 = 2131296953;

        public static final int ID_7F0902BA = 2131296954;

        public static final int ID_7F0902BB = 2131296955;

        public static final int ID_7F0902BD = 2131296957;

        public static final int ID_7F0902BE = 2131296958;

        public static final int ID_7F0902CC = 2131296972;

        public static final int ID_7F0902CF = 2131296975;

        public static final int ID_7F0902F0 = 2131297008;

        public static final int ID_7F0902FF = 2131297023;

        public static final int ID_7F090301 = 2131297025;

        public static final int ID_7F090307 = 2131297031;

        public static final int ID_7F09030C = 2131297036;

        public static final int ID_7F09030D = 2131297037;

        public static final int ID_7F09030E = 2131297038;

        public static final int ID_7F09031A = 2131297050;

        public static final int ID_7F09031B = 2131297051;

        public static final int ID_7F090320 = 2131297056;

        /**
         * ID_7F090324 to ID_7F090331 form a run of 14 consecutive ids, 2131297060 to 2131297073.
         */
        public static final int ID_7F090324 = 2131297060;

        public static final int ID_7F090325 = 2131297061;

        public static final int ID_7F090326 = 2131297062;

        public static final int ID_7F090327 = 2131297063;

        public static final int ID_7F090328 = 2131297064;

        public static final int ID_7F090329 = 2131297065;

        public static final int ID_7F09032A = 2131297066;

        public static final int ID_7F09032B = 2131297067;

        public static final int ID_7F09032C = 2131297068;

        public static final int ID_7F09032D = 2131297069;

        public static final int ID_7F09032E = 2131297070;

        public static final int ID_7F09032F = 2131297071;

        public static final int ID_7F090330 = 2131297072;

        public static final int ID_7F090331 = 2131297073;

        public static final int ID_7F090333 = 2131297075;

        public static final int ID_7F090336 = 2131297078;

        public static final int ID_7F090337 = 2131297079;

        public static final int ID_7F090349 = 2131297097;

        public static final int ID_7F09034A = 2131297098;

        public static final int ID_7F09034B = 2131297099;

        public static final int ID_7F09034C = 2131297100;

        public static final int ID_7F090350 = 2131297104;

        public static final int ID_7F090398 = 2131297176;

        public static final int ID_7F090399 = 2131297177;

        public static final int ID_7F09039C = 2131297180;

        public static final int ID_7F0903A9 = 2131297193;

        public static final int ID_7F0903AA = 2131297194;

        public static final int ID_7F0903AB = 2131297195;

        public static final int ID_7F0903AC = 2131297196;

        public static final int ID_7F0903AF = 2131297199;

        /**
         * 0x3C2 is 962, and 2131296256 plus 962 is 2131297218, the highest style id.
         */
        public static final int ID_7F0903C2 = 2131297218;

        private StyleRes() {
        }
    }

    /**
     * Attribute sets, named after their first attribute id and their size, and the positions of the attributes
     * within them.
     */
    public static final class StyleableRes {
        /**
         * Twenty-nine ids in ascending order, the first being IdRes.ID_7F040050. An element is
         * read through the matching position constant:
         * ATTRS_7F040050_29[ATTRS_7F040050_29_INDEX_25] is 2130969701, which is IdRes.ID_7F040465.
         * The final modifier fixes only the reference, so every reader gets this one array object.
         */
        public static final int[] ATTRS_7F040050_29 = {2130968656, 2130968664, 2130968665, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130968950, 2130968983, 2130968984, 2130969016, 2130969162, 2130969170, 2130969178, 2130969179, 2130969183, 2130969201, 2130969225, 2130969354, 2130969476, 2130969539, 2130969547, 2130969548, 2130969701, 2130969705, 2130969831, 2130969847};

        /**
         * A position must stay below the size in the name; here 25 is below 29. As a constant, its
         * value is copied into each class that uses it when that class is compiled. A changed
         * position therefore reaches callers only once they are recompiled, unlike the array
         * contents, which are read at run time.
         */
        public static final int ATTRS_7F040050_29_INDEX_25 = 25;

        /**
         * Position 2 of ATTRS_01010142_4 holds 2130969822, which is IdRes.ID_7F0404DE. The array
         * is declared further down; that order is harmless, since this constant does not depend on
         * it.
         */
        public static final int ATTRS_01010142_4_INDEX_2 = 2;

        /**
         * Position 18 of ATTRS_01010057_127 holds 2130968593, which is IdRes.ID_7F040011. The set
         * omits 0x7F04000D, so from 0x7F04000E to 0x7F040020 a 0x7F04 entry sits at its low value
         * plus one: 0x11 is 17, plus one is 18.
         */
        public static final int ATTRS_01010057_127_INDEX_18 = 18;

        /**
         * Position 70 of ATTRS_01010057_127 holds 2130969015, which is IdRes.ID_7F0401B7. By this
         * point the positions have drifted far from the low 16 bits, since 0x1B7 is 439.
         */
        public static final int ATTRS_01010057_127_INDEX_70 = 70;

        /**
         * Position 122 of the 127-element set holds 2130969913, which is IdRes.ID_7F040539.
         * Positions 123 to 126 after it rise to 2130969917.
         */
        public static final int ATTRS_01010057_127_INDEX_122 = 122;

        /**
         * Position 8 of ATTRS_01010532_10 holds 2130969142, which is IdRes.ID_7F040236. Positions
         * 0 to 4 of that set are 0x0101 values and positions 5 to 9 are 0x7F04 values.
         */
        public static final int ATTRS_01010532_10_INDEX_8 = 8;

        /**
         * Position 1 of ATTRS_01010002_23 holds 16842766, the same value that is at position 0 of
         * ATTRS_0101000E_6. A position constant therefore only has meaning with the array its
         * prefix names.
         */
        public static final int ATTRS_01010002_23_INDEX_1 = 1;

        /**
         * Position 10 of ATTRS_01010034_27 holds 2130968806, which is IdRes.ID_7F0400E6. Positions
         * 7 to 9 of that set hold 0x7F04 values that have no IdRes field.
         */
        public static final int ATTRS_01010034_27_INDEX_10 = 10;

        /**
         * Position 4 of ATTRS_01010095_16 holds 16842906. The set goes straight to it from
         * 16842904 at position 3, so positions there do not follow the ids one for one.
         */
        public static final int ATTRS_01010095_16_INDEX_4 = 4;

        /**
         * Position 2, the last in ATTRS_010100D4_3, holds 2130968667, which is IdRes.ID_7F04005B;
         * position 1 holds 2130968666, which is IdRes.ID_7F04005A.
         */
        public static final int ATTRS_010100D4_3_INDEX_2 = 2;

        /**
         * Position 26 of ATTRS_7F040050_29 holds 2130969705, which is IdRes.ID_7F040469. In
         * ATTRS_7F040050_6 the same id is at position 4, so positions of one set cannot be reused
         * for the other.
         */
        public static final int ATTRS_7F040050_29_INDEX_26 = 26;

        public static final int ATTRS_01010142_4_INDEX_3 = 3;

        public static final int ATTRS_01010057_127_INDEX_19 = 19;

        public static final int ATTRS_01010057_127_INDEX_71 = 71;

        public static final int ATTRS_01010057_127_INDEX_123 = 123;

        public static final int ATTRS_01010532_10_INDEX_9 = 9;

        /**
         * Position 2 of ATTRS_01010002_23 holds 16842960. That id is at position 0 of
         * ATTRS_010100D0_3 and ATTRS_010100D0_2, and at position 1 of ATTRS_01010003_3 and
         * ATTRS_0101000E_6.
         */
        public static final int ATTRS_01010002_23_INDEX_2 = 2;

        public static final int ATTRS_01010034_27_INDEX_11 = 11;

        public static final int ATTRS_01010095_16_INDEX_5 = 5;

        /**
         * Position 27 of ATTRS_7F040050_29 holds 2130969831, which is IdRes.ID_7F0404E7;
         * ATTRS_010100AF_30 also lists this id, at position 21.
         */
        public static final int ATTRS_7F040050_29_INDEX_27 = 27;

        public static final int ATTRS_01010057_127_INDEX_20 = 20;

        public static final int ATTRS_01010057_127_INDEX_72 = 72;

        public static final int ATTRS_01010057_127_INDEX_124 = 124;

        /**
         * Position 3 of ATTRS_01010002_23 holds 16843014. The 0x0101 values of that set end at
         * position 12 (16843375), and 0x7F04 values fill positions 13 to 22.
         */
        public static final int ATTRS_01010002_23_INDEX_3 = 3;

        public static final int ATTRS_01010034_27_INDEX_12 = 12;

        public static final int ATTRS_01010095_16_INDEX_6 = 6;

        /**
         * Position 0 of ATTRS_010100D0_3 holds 16842960. ATTRS_010100D0_2 starts with the same id,
         * but the two sets differ at position 1 (16842994 against 16843161), which is why the size
         * is part of each name.
         */
        public static final int ATTRS_010100D0_3_INDEX_0 = 0;

        /**
         * Position 28 is the last valid one for ATTRS_7F040050_29 and holds 2130969847, which is
         * IdRes.ID_7F0404F7; this is also the last element of ATTRS_7F040050_6, at position 5.
         */
        public static final int ATTRS_7F040050_29_INDEX_28 = 28;

        /**
         * Position 0 of ATTRS_01010034_7 holds 16842804, the id that also starts the 22- and
         * 27-element sets. All seven values of this set lie in the 0x0101 range.
         */
        public static final int ATTRS_01010034_7_INDEX_0 = 0;

        public static final int ATTRS_01010057_127_INDEX_21 = 21;

        public static final int ATTRS_01010057_127_INDEX_73 = 73;

        public static final int ATTRS_01010057_127_INDEX_125 = 125;

        /**
         * Position 0 of ATTRS_01010003_3 holds 16842755. Position 1 differs between the two sets
         * with this first id: 16842960 in ATTRS_01010003_3 but 16842961 in ATTRS_01010003_2.
         * ATTRS_01010003_3_INDEX_1 applied to the shorter array therefore returns a different id.
         */
        public static final int ATTRS_01010003_3_INDEX_0 = 0;

        public static final int ATTRS_01010002_23_INDEX_4 = 4;

        public static final int ATTRS_01010034_27_INDEX_13 = 13;

        public static final int ATTRS_01010095_16_INDEX_7 = 7;

        public static final int ATTRS_010100D0_3_INDEX_1 = 1;

        public static final int ATTRS_01010034_7_INDEX_1 = 1;

        public static final int ATTRS_01010057_127_INDEX_22 = 22;

        public static final int ATTRS_01010057_127_INDEX_74 = 74;

        public static final int ATTRS_01010057_127_INDEX_126 = 126;

        public static final int ATTRS_01010003_3_INDEX_1 = 1;

        public static final int ATTRS_01010002_23_INDEX_5 = 5;

        public static final int ATTRS_01010034_27_INDEX_14 = 14;

        public static final int ATTRS_01010095_16_INDEX_8 = 8;

        /**
         * Position 2 of ATTRS_010100D0_3 holds 16842995, directly after 16842994 at position 1.
         */
        public static final int ATTRS_010100D0_3_INDEX_2 = 2;

        /**
         * A one-element set allows only position 0, which holds 16842931 here; the same id also
         * starts ATTRS_010100B3_4.
         */
        public static final int ATTRS_010100B3_1_INDEX_0 = 0;

        public static final int ATTRS_01010034_7_INDEX_2 = 2;

        public static final int ATTRS_01010057_127_INDEX_23 = 23;

        public static final int ATTRS_01010057_127_INDEX_75 = 75;

        public static final int ATTRS_01010003_3_INDEX_2 = 2;

        public static final int ATTRS_01010002_23_INDEX_6 = 6;

        public static final int ATTRS_01010034_27_INDEX_15 = 15;

        public static final int ATTRS_01010095_16_INDEX_9 = 9;

        public static final int ATTRS_01010034_7_INDEX_3 = 3;

        public static final int ATTRS_01010057_127_INDEX_24 = 24;

        public static final int ATTRS_01010057_127_INDEX_76 = 76;

        /**
         * The only position of ATTRS_7F040035_1, whose single element is IdRes.ID_7F040035
         * (2130968629).
         */
        public static final int ATTRS_7F040035_1_INDEX_0 = 0;

        public static final int ATTRS_01010002_23_INDEX_7 = 7;

        public static final int ATTRS_01010034_27_INDEX_16 = 16;

        public static final int ATTRS_01010095_16_INDEX_10 = 10;

        /**
         * The only position of ATTRS_0101013F_1, which holds 16843071.
         */
        public static final int ATTRS_0101013F_1_INDEX_0 = 0;

        public static final int ATTRS_01010034_7_INDEX_4 = 4;

        public static final int ATTRS_01010057_127_INDEX_25 = 25;

        public static final int ATTRS_01010057_127_INDEX_77 = 77;

        /**
         * Position 0 of ATTRS_01010003_2 holds 16842755; ATTRS_01010003_2_INDEX_1 is the last
         * valid position of that set.
         */
        public static final int ATTRS_01010003_2_INDEX_0 = 0;

        public static final int ATTRS_01010002_23_INDEX_8 = 8;

        public static final int ATTRS_01010034_27_INDEX_17 = 17;

        public static final int ATTRS_01010095_16_INDEX_11 = 11;

        public static final int ATTRS_01010034_7_INDEX_5 = 5;

        public static final int ATTRS_01010057_127_INDEX_26 = 26;

        public static final int ATTRS_01010057_127_INDEX_78 = 78;

        /**
         * Position 0 of ATTRS_7F0403DB_2 holds IdRes.ID_7F0403DB (2130969563), and position 1
         * holds IdRes.ID_7F040421 (2130969633).
         */
        public static final int ATTRS_7F0403DB_2_INDEX_0 = 0;

        public static final int ATTRS_01010003_2_INDEX_1 = 1;

        public static final int ATTRS_01010002_23_INDEX_9 = 9;

        public static final int ATTRS_01010034_27_INDEX_18 = 18;

        public static final int ATTRS_01010095_16_INDEX_12 = 12;

        public static final int ATTRS_01010034_7_INDEX_6 = 6;

        public static final int ATTRS_01010057_127_INDEX_27 = 27;

        public static final int ATTRS_01010057_127_INDEX_79 = 79;

        public static final int ATTRS_7F0403DB_2_INDEX_1 = 1;

        public static final int ATTRS_01010002_23_INDEX_10 = 10;

        public static final int ATTRS_01010034_27_INDEX_19 = 19;

        public static final int ATTRS_01010095_16_INDEX_13 = 13;

        /**
         * Position 0 of ATTRS_7F040050_6 holds 2130968656, matching position 0 of the 29-element
         * set, and position 1 matches too. At position 2 the sets part: 2130968813
         * (IdRes.ID_7F0400ED) against 2130968665 (IdRes.ID_7F040059).
         */
        public static final int ATTRS_7F040050_6_INDEX_0 = 0;

        public static final int ATTRS_01010057_127_INDEX_28 = 28;

        public static final int ATTRS_01010057_127_INDEX_80 = 80;

        /**
         * Position 0 of ATTRS_0101019D_12 holds 16843165; all twelve values of that set lie in the
         * 0x0101 range.
         */
        public static final int ATTRS_0101019D_12_INDEX_0 = 0;

        public static final int ATTRS_01010002_23_INDEX_11 = 11;

        public static final int ATTRS_01010034_27_INDEX_20 = 20;

        public static final int ATTRS_01010095_16_INDEX_14 = 14;

        public static final int ATTRS_7F040050_6_INDEX_1 = 1;

        /**
         * Position 0 of ATTRS_01010034_22 holds 16842804. Positions 1 to 5 hold IdRes.ID_7F040049
         * to IdRes.ID_7F04004D, which are 2130968649 to 2130968653.
         */
        public static final int ATTRS_01010034_22_INDEX_0 = 0;

        public static final int ATTRS_01010057_127_INDEX_29 = 29;

        public static final int ATTRS_01010057_127_INDEX_81 = 81;

        /**
         * Position 0 of ATTRS_01010108_4 holds 16843016; positions 1 to 3 hold IdRes.ID_7F0400B1
         * to IdRes.ID_7F0400B3.
         */
        public static final int ATTRS_01010108_4_INDEX_0 = 0;

        public static final int ATTRS_0101019D_12_INDEX_1 = 1;

        public static final int ATTRS_01010002_23_INDEX_12 = 12;

        public static final int ATTRS_01010034_27_INDEX_21 = 21;

        public static final int ATTRS_01010095_16_INDEX_15 = 15;

        public static final int ATTRS_7F040050_6_INDEX_2 = 2;

        public static final int ATTRS_01010034_22_INDEX_1 = 1;

        public static final int ATTRS_01010057_127_INDEX_30 = 30;

        public static final int ATTRS_01010057_127_INDEX_82 = 82;

        public static final int ATTRS_01010108_4_INDEX_1 = 1;

        public static final int ATTRS_0101019D_12_INDEX_2 = 2;

        public static final int ATTRS_01010002_23_INDEX_13 = 13;

        public static final int ATTRS_01010034_27_INDEX_22 = 22;

        public static final int ATTRS_7F040050_6_INDEX_3 = 3;

        public static final int ATTRS_01010034_22_INDEX_2 = 2;

        public static final int ATTRS_01010057_127_INDEX_31 = 31;

        public static final int ATTRS_01010057_127_INDEX_83 = 83;

        public static final int ATTRS_01010108_4_INDEX_2 = 2;

        public static final int ATTRS_0101019D_12_INDEX_3 = 3;

        public static final int ATTRS_01010002_23_INDEX_14 = 14;

        public static final int ATTRS_01010034_27_INDEX_23 = 23;

        /**
         * Position 0 of ATTRS_010100AF_30 holds 16842927, as does position 0 of ATTRS_010100AF_9.
         * From position 1 the two sets differ: 16843072 against 16842948.
         */
        public static final int ATTRS_010100AF_30_INDEX_0 = 0;

        public static final int ATTRS_7F040050_6_INDEX_4 = 4;

        public static final int ATTRS_01010034_22_INDEX_3 = 3;

        public static final int ATTRS_01010057_127_INDEX_32 = 32;

        public static final int ATTRS_01010057_127_INDEX_84 = 84;

        public static final int ATTRS_01010108_4_INDEX_3 = 3;

        public static final int ATTRS_0101019D_12_INDEX_4 = 4;

        public static final int ATTRS_01010002_23_INDEX_15 = 15;

        public static final int ATTRS_01010034_27_INDEX_24 = 24;

        public static final int ATTRS_010100AF_30_INDEX_1 = 1;

        public static final int ATTRS_7F040050_6_INDEX_5 = 5;

        public static final int ATTRS_01010034_22_INDEX_4 = 4;

        public static final int ATTRS_01010057_127_INDEX_33 = 33;

        public static final int ATTRS_01010057_127_INDEX_85 = 85;

        public static final int ATTRS_0101019D_12_INDEX_5 = 5;

        public static final int ATTRS_01010002_23_INDEX_16 = 16;

        public static final int ATTRS_01010034_27_INDEX_25 = 25;

        /**
         * Position 2 of ATTRS_010100AF_30 holds 2130968728, which is IdRes.ID_7F040098; only
         * positions 0 and 1 of that set are 0x0101 values.
         */
        public static final int ATTRS_010100AF_30_INDEX_2 = 2;

        public static final int ATTRS_01010034_22_INDEX_5 = 5;

        public static final int ATTRS_01010057_127_INDEX_34 = 34;

        public static final int ATTRS_01010057_127_INDEX_86 = 86;

        /**
         * Position 0 of ATTRS_010101A5_5 holds 16843173, which also starts ATTRS_010101A5_2.
         * Positions 3 and 4 of the longer set hold IdRes.ID_7F040036 and IdRes.ID_7F0402A3.
         */
        public static final int ATTRS_010101A5_5_INDEX_0 = 0;

        public static final int ATTRS_0101019D_12_INDEX_6 = 6;

        public static final int ATTRS_01010002_23_INDEX_17 = 17;

        public static final int ATTRS_01010034_27_INDEX_26 = 26;

        public static final int ATTRS_010100AF_30_INDEX_3 = 3;

        /**
         * Position 0 of ATTRS_7F0401D3_2, which holds IdRes.ID_7F0401D3 (2130969043).
         */
        public static final int ATTRS_7F0401D3_2_INDEX_0 = 0;

        public static final int ATTRS_01010034_22_INDEX_6 = 6;

        public static final int ATTRS_01010057_127_INDEX_35 = 35;

        public static final int ATTRS_01010057_127_INDEX_87 = 87;

        public static final int ATTRS_010101A5_5_INDEX_1 = 1;

        public static final int ATTRS_0101019D_12_INDEX_7 = 7;

        public static final int ATTRS_01010002_23_INDEX_18 = 18;

        public static final int ATTRS_010100AF_30_INDEX_4 = 4;

        public static final int ATTRS_7F0401D3_2_INDEX_1 = 1;

        public static final int ATTRS_01010034_22_INDEX_7 = 7;

        public static final int ATTRS_01010057_127_INDEX_36 = 36;

        public static final int ATTRS_01010057_127_INDEX_88 = 88;

        public static final int ATTRS_010101A5_5_INDEX_2 = 2;

        public static final int ATTRS_0101019D_12_INDEX_8 = 8;

        public static final int ATTRS_01010002_23_INDEX_19 = 19;

        /**
         * Position 0 of ATTRS_010100B2_5 holds 16842930. Its last position, 4, holds 2130969539
         * (IdRes.ID_7F0403C3), an id that also appears at position 22 of ATTRS_7F040050_29 and at
         * position 17 of ATTRS_010100AF_30.
         */
        public static final int ATTRS_010100B2_5_INDEX_0 = 0;

        public static final int ATTRS_010100AF_30_INDEX_5 = 5;

        public static final int ATTRS_01010034_22_INDEX_8 = 8;

        public static final int ATTRS_01010057_127_INDEX_37 = 37;

        public static final int ATTRS_01010057_127_INDEX_89 = 89;

        public static final int ATTRS_010101A5_5_INDEX_3 = 3;

        public static final int ATTRS_0101019D_12_INDEX_9 = 9;

        public static final int ATTRS_01010002_23_INDEX_20 = 20;

        public static final int ATTRS_010100B2_5_INDEX_1 = 1;

        public static final int ATTRS_010100AF_30_INDEX_6 = 6;

        /**
         * Position 0 of ATTRS_010100F2_8 holds 16842994, which is position 1 of ATTRS_010100D0_3;
         * position 5 of this set holds 2130969471, which is IdRes.ID_7F04037F.
         */
        public static final int ATTRS_010100F2_8_INDEX_0 = 0;

        public static final int ATTRS_01010034_22_INDEX_9 = 9;

        public static final int ATTRS_01010057_127_INDEX_38 = 38;

        public static final int ATTRS_01010057_127_INDEX_90 = 90;

        public static final int ATTRS_010101A5_5_INDEX_4 = 4;

        public static final int ATTRS_0101019D_12_INDEX_10 = 10;

        public static final int ATTRS_01010002_23_INDEX_21 = 21;

        public static final int ATTRS_010100B2_5_INDEX_2 = 2;

        public static final int ATTRS_010100AF_30_INDEX_7 = 7;

        public static final int ATTRS_010100F2_8_INDEX_1 = 1;

        public static final int ATTRS_01010034_22_INDEX_10 = 10;

        public static final int ATTRS_01010057_127_INDEX_39 = 39;

        public static final int ATTRS_01010057_127_INDEX_91 = 91;

        public static final int ATTRS_0101019D_12_INDEX_11 = 11;

        public static final int ATTRS_01010002_23_INDEX_22 = 22;

        public static final int ATTRS_010100B2_5_INDEX_3 = 3;

        public static final int ATTRS_010100AF_30_INDEX_8 = 8;

        public static final int ATTRS_010100F2_8_INDEX_2 = 2;

        public static final int ATTRS_01010034_22_INDEX_11 = 11;

        public static final int ATTRS_01010057_127_INDEX_40 = 40;

        public static final int ATTRS_01010057_127_INDEX_92 = 92;

        /**
         * Position 0 of ATTRS_01010107_4 holds 16843015, one below the first id of
         * ATTRS_01010108_4; the two sets share no value.
         */
        public static final int ATTRS_01010107_4_INDEX_0 = 0;

        public static final int ATTRS_010100B2_5_INDEX_4 = 4;

        public static final int ATTRS_010100AF_30_INDEX_9 = 9;

        public static final int ATTRS_010100F2_8_INDEX_3 = 3;

        public static final int ATTRS_01010034_22_INDEX_12 = 12;

        public static final int ATTRS_01010057_127_INDEX_41 = 41;

        public static final int ATTRS_01010057_127_INDEX_93 = 93;

        public static final int ATTRS_01010107_4_INDEX_1 = 1;

        /**
         * Position 0 of ATTRS_010101A5_2 holds 16843173. Position 1 holds 16844052, which the
         * five-element set with the same prefix does not contain.
         */
        public static final int ATTRS_010101A5_2_INDEX_0 = 0;

        /**
         * Position 0 of ATTRS_010100AE_9 holds 16842926, which is also position 1 of
         * ATTRS_01010057_127. Its last position, 8, holds IdRes.ID_7F04045F (2130969695).
         */
        public static final int ATTRS_010100AE_9_INDEX_0 = 0;

        public static final int ATTRS_010100AF_30_INDEX_10 = 10;

        public static final int ATTRS_010100F2_8_INDEX_4 = 4;

        public static final int ATTRS_01010034_22_INDEX_13 = 13;

        public static final int ATTRS_01010057_127_INDEX_42 = 42;

        public static final int ATTRS_01010057_127_INDEX_94 = 94;

        public static final int ATTRS_01010107_4_INDEX_2 = 2;

        public static final int ATTRS_010101A5_2_INDEX_1 = 1;

        public static final int ATTRS_010100AE_9_INDEX_1 = 1;

        /**
         * SAME_ATTRS_0101011C_6 has the same six values in the same order as ATTRS_0101011C_6, and
         * its positions match that set's one for one, so either constant selects the same element.
         */
        public static final int SAME_ATTRS_0101011C_6_INDEX_0 = 0;

        public static final int ATTRS_010100AF_30_INDEX_11 = 11;

        public static final int ATTRS_010100F2_8_INDEX_5 = 5;

        public static final int ATTRS_01010034_22_INDEX_14 = 14;

        public static final int ATTRS_01010057_127_INDEX_43 = 43;

        public static final int ATTRS_01010057_127_INDEX_95 = 95;

        public static final int ATTRS_01010107_4_INDEX_3 = 3;

        public static final int ATTRS_010100AE_9_INDEX_2 = 2;

        public static final int SAME_ATTRS_0101011C_6_INDEX_1 = 1;

        public static final int ATTRS_010100AF_30_INDEX_12 = 12;

        public static final int ATTRS_010100F2_8_INDEX_6 = 6;

        public static final int ATTRS_01010034_22_INDEX_15 = 15;

        public static final int ATTRS_01010057_127_INDEX_44 = 44;

        public static final int ATTRS_01010057_127_INDEX_96 = 96;

        /**
         * Position 0 of ATTRS_010100AF_9 holds 16842927. Its positions 5 to 8 hold
         * IdRes.ID_7F040198, ID_7F04019D, ID_7F040348 and ID_7F040426.
         */
        public static final int ATTRS_010100AF_9_INDEX_0 = 0;

        public static final int ATTRS_010100AE_9_INDEX_3 = 3;

        public static final int SAME_ATTRS_0101011C_6_INDEX_2 = 2;

        public static final int ATTRS_010100AF_30_INDEX_13 = 13;

        /**
         * Position 0 of ATTRS_7F040050_29, which holds that set's own first id, 2130968656.
         */
        public static final int ATTRS_7F040050_29_INDEX_0 = 0;

        public static final int ATTRS_010100F2_8_INDEX_7 = 7;

        public static final int ATTRS_01010034_22_INDEX_16 = 16;

        public static final int ATTRS_01010057_127_INDEX_45 = 45;

        public static final int ATTRS_01010057_127_INDEX_97 = 97;

        /**
         * Position 0 of ATTRS_7F040044_8 holds IdRes.ID_7F040044 (2130968644). Each of the eight
         * elements of that set has an IdRes field, ending with ID_7F0404CD at position 7.
         */
        public static final int ATTRS_7F040044_8_INDEX_0 = 0;

        public static final int ATTRS_010100AF_9_INDEX_1 = 1;

        public static final int ATTRS_010100AE_9_INDEX_4 = 4;

        public static final int SAME_ATTRS_0101011C_6_INDEX_3 = 3;

        public static final int ATTRS_010100AF_30_INDEX_14 = 14;

        public static final int ATTRS_7F040050_29_INDEX_1 = 1;

        public static final int ATTRS_01010034_22_INDEX_17 = 17;

        public static final int ATTRS_01010057_127_INDEX_46 = 46;

        public static final int ATTRS_01010057_127_INDEX_98 = 98;

        public static final int ATTRS_7F040044_8_INDEX_1 = 1;

        public static final int ATTRS_010100AF_9_INDEX_2 = 2;

        public static final int ATTRS_010100AE_9_INDEX_5 = 5;

        public static final int SAME_ATTRS_0101011C_6_INDEX_4 = 4;

        public static final int ATTRS_010100AF_30_INDEX_15 = 15;

        public static final int ATTRS_7F040050_29_INDEX_2 = 2;

        /**
         * Position 0 of ATTRS_0101011C_6 holds 16843036; all six values of that set lie in the
         * 0x0101 range.
         */
        public static final int ATTRS_0101011C_6_INDEX_0 = 0;

        public static final int ATTRS_01010034_22_INDEX_18 = 18;

        public static final int ATTRS_01010057_127_INDEX_47 = 47;

        public static final int ATTRS_01010057_127_INDEX_99 = 99;

        public static final int ATTRS_7F040044_8_INDEX_2 = 2;

        public static final int ATTRS_010100AF_9_INDEX_3 = 3;

        public static final int ATTRS_010100AE_9_INDEX_6 = 6;

        public static final int SAME_ATTRS_0101011C_6_INDEX_5 = 5;

        public static final int ATTRS_010100AF_30_INDEX_16 = 16;

        public static final int ATTRS_7F040050_29_INDEX_3 = 3;

        public static final int ATTRS_0101011C_6_INDEX_1 = 1;

        public static final int ATTRS_01010034_22_INDEX_19 = 19;

        public static final int ATTRS_01010057_127_INDEX_48 = 48;

        public static final int ATTRS_01010057_127_INDEX_100 = 100;

        public static final int ATTRS_7F040044_8_INDEX_3 = 3;

        public static final int ATTRS_010100AF_9_INDEX_4 = 4;

        public static final int ATTRS_010100AE_9_INDEX_7 = 7;

        public static final int ATTRS_010100AF_30_INDEX_17 = 17;

        public static final int ATTRS_7F040050_29_INDEX_4 = 4;

        public static final int ATTRS_0101011C_6_INDEX_2 = 2;

        public static final int ATTRS_01010034_22_INDEX_20 = 20;

        public static final int ATTRS_01010057_127_INDEX_49 = 49;

        public static final int ATTRS_01010057_127_INDEX_101 = 101;

        public static final int ATTRS_7F040044_8_INDEX_4 = 4;

        public static final int ATTRS_010100AF_9_INDEX_5 = 5;

        public static final int ATTRS_010100AE_9_INDEX_8 = 8;

        /**
         * The only position of ATTRS_01010199_1, holding 16843161. That id is also position 0 of
         * ATTRS_01010199_4 and position 1 of ATTRS_010100D0_2.
         */
        public static final int ATTRS_01010199_1_INDEX_0 = 0;

        public static final int ATTRS_010100AF_30_INDEX_18 = 18;

        public static final int ATTRS_7F040050_29_INDEX_5 = 5;

        public static final int ATTRS_0101011C_6_INDEX_3 = 3;

        public static final int ATTRS_01010034_22_INDEX_21 = 21;

        public static final int ATTRS_01010057_127_INDEX_50 = 50;

        public static final int ATTRS_01010057_127_INDEX_102 = 102;

        public static final int ATTRS_7F040044_8_INDEX_5 = 5;

        public static final int ATTRS_010100AF_9_INDEX_6 = 6;

        public static final int ATTRS_010100AF_30_INDEX_19 = 19;

        public static final int ATTRS_7F040050_29_INDEX_6 = 6;

        public static final int ATTRS_0101011C_6_INDEX_4 = 4;

        public static final int ATTRS_01010057_127_INDEX_51 = 51;

        public static final int ATTRS_01010057_127_INDEX_103 = 103;

        public static final int ATTRS_7F040044_8_INDEX_6 = 6;

        public static final int ATTRS_010100AF_9_INDEX_7 = 7;

        /**
         * Position 0 of ATTRS_01010176_3 holds 16843126, the same value as position 1 of
         * ATTRS_010100B2_5; position 2 holds IdRes.ID_7F04039A.
         */
        public static final int ATTRS_01010176_3_INDEX_0 = 0;

        /**
         * Position 0 of ATTRS_01010124_14 holds 16843044; position 2 of that set holds 16843074,
         * the first id of ATTRS_01010142_4.
         */
        public static final int ATTRS_01010124_14_INDEX_0 = 0;

        public static final int ATTRS_010100AF_30_INDEX_20 = 20;

        public static final int ATTRS_7F040050_29_INDEX_7 = 7;

        public static final int ATTRS_0101011C_6_INDEX_5 = 5;

        /**
         * Position 0 of ATTRS_01010057_127 holds 16842839, the set's first id. Position 1 holds
         * 16842926, and position 2 is where the 0x7F04 values begin.
         */
        public static final int ATTRS_01010057_127_INDEX_0 = 0;

        public static final int ATTRS_01010057_127_INDEX_52 = 52;

        public static final int ATTRS_01010057_127_INDEX_104 = 104;

        public static final int ATTRS_7F040044_8_INDEX_7 = 7;

        public static final int ATTRS_010100AF_9_INDEX_8 = 8;

        public static final int ATTRS_01010176_3_INDEX_1 = 1;

        public static final int ATTRS_01010124_14_INDEX_1 = 1;

        public static final int ATTRS_010100AF_30_INDEX_21 = 21;

        public static final int ATTRS_7F040050_29_INDEX_8 = 8;

        public static final int ATTRS_01010057_127_INDEX_1 = 1;

        public static final int ATTRS_01010057_127_INDEX_53 = 53;

        public static final int ATTRS_01010057_127_INDEX_105 = 105;

        public static final int ATTRS_01010176_3_INDEX_2 = 2;

        public static final int ATTRS_01010124_14_INDEX_2 = 2;

        public static final int ATTRS_010100AF_30_INDEX_22 = 22;

        public static final int ATTRS_7F040050_29_INDEX_9 = 9;

        /**
         * Position 0 of ATTRS_010100D0_2 holds 16842960; the set's only other position holds
         * 16843161.
         */
        public static final int ATTRS_010100D0_2_INDEX_0 = 0;

        public static final int ATTRS_01010057_127_INDEX_2 = 2;

        public static final int ATTRS_01010057_127_INDEX_54 = 54;

        public static final int ATTRS_01010057_127_INDEX_106 = 106;

        /**
         * Position 0 of ATTRS_7F04022D_7. The set holds seven consecutive ids, so position n holds
         * 2130969133 plus n; for example, position 6 holds 2130969139, which is IdRes.ID_7F040233.
         */
        public static final int ATTRS_7F04022D_7_INDEX_0 = 0;

        /**
         * Position 0 of ATTRS_010100B3_4 holds 16842931, the single element of ATTRS_010100B3_1;
         * positions 1 to 3 hold 16842996, 16842997 and 16843137.
         */
        public static final int ATTRS_010100B3_4_INDEX_0 = 0;

        public static final int ATTRS_01010124_14_INDEX_3 = 3;

        public static final int ATTRS_010100AF_30_INDEX_23 = 23;

        public static final int ATTRS_7F040050_29_INDEX_10 = 10;

        public static final int ATTRS_010100D0_2_INDEX_1 = 1;

        public static final int ATTRS_01010057_127_INDEX_3 = 3;

        public static final int ATTRS_01010057_127_INDEX_55 = 55;

        public static final int ATTRS_01010057_127_INDEX_107 = 107;

        public static final int ATTRS_7F04022D_7_INDEX_1 = 1;

        public static final int ATTRS_010100B3_4_INDEX_1 = 1;

        /**
         * The only position of ATTRS_7F04044F_1, holding IdRes.ID_7F04044F (2130969679).
         */
        public static final int ATTRS_7F04044F_1_INDEX_0 = 0;

        public static final int ATTRS_01010124_14_INDEX_4 = 4;

        public static final int ATTRS_010100AF_30_INDEX_24 = 24;

        public static final int ATTRS_7F040050_29_INDEX_11 = 11;

        public static final int ATTRS_01010057_127_INDEX_4 = 4;

        public static final int ATTRS_01010057_127_INDEX_56 = 56;

        public static final int ATTRS_01010057_127_INDEX_108 = 108;

        public static final int ATTRS_7F04022D_7_INDEX_2 = 2;

        public static final int ATTRS_010100B3_4_INDEX_2 = 2;

        public static final int ATTRS_01010124_14_INDEX_5 = 5;

        public static final int ATTRS_010100AF_30_INDEX_25 = 25;

        public static final int ATTRS_7F040050_29_INDEX_12 = 12;

        /**
         * Position 0 of ATTRS_01010199_4 holds 16843161; positions 1 to 3 hold the consecutive ids
         * 16843849 to 16843851.
         */
        public static final int ATTRS_01010199_4_INDEX_0 = 0;

        public static final int ATTRS_01010057_127_INDEX_5 = 5;

        public static final int ATTRS_01010057_127_INDEX_57 = 57;

        public static final int ATTRS_01010057_127_INDEX_109 = 109;

        public static final int ATTRS_7F04022D_7_INDEX_3 = 3;

        public static final int ATTRS_010100B3_4_INDEX_3 = 3;

        /**
         * Position 0 of ATTRS_7F04039D_2, which holds IdRes.ID_7F04039D (2130969501).
         */
        public static final int ATTRS_7F04039D_2_INDEX_0 = 0;

        public static final int ATTRS_01010124_14_INDEX_6 = 6;

        public static final int ATTRS_010100AF_30_INDEX_26 = 26;

        public static final int ATTRS_7F040050_29_INDEX_13 = 13;

        public static final int ATTRS_01010199_4_INDEX_1 = 1;

        public static final int ATTRS_01010057_127_INDEX_6 = 6;

        public static final int ATTRS_01010057_127_INDEX_58 = 58;

        public static final int ATTRS_01010057_127_INDEX_110 = 110;

        public static final int ATTRS_7F04022D_7_INDEX_4 = 4;

        public static final int ATTRS_7F04039D_2_INDEX_1 = 1;

        public static final int ATTRS_01010124_14_INDEX_7 = 7;

        public static final int ATTRS_010100AF_30_INDEX_27 = 27;

        public static final int ATTRS_7F040050_29_INDEX_14 = 14;

        public static final int ATTRS_01010199_4_INDEX_2 = 2;

        public static final int ATTRS_01010057_127_INDEX_7 = 7;

        public static final int ATTRS_01010057_127_INDEX_59 = 59;

        public static final int ATTRS_01010057_127_INDEX_111 = 111;

        public static final int ATTRS_7F04022D_7_INDEX_5 = 5;

        /**
         * Position 0 of ATTRS_010102AC_2, a set that holds the two consecutive ids 16843436 and
         * 16843437.
         */
        public static final int ATTRS_010102AC_2_INDEX_0 = 0;

        public static final int ATTRS_01010124_14_INDEX_8 = 8;

        public static final int ATTRS_010100AF_30_INDEX_28 = 28;

        public static final int ATTRS_7F040050_29_INDEX_15 = 15;

        public static final int ATTRS_01010199_4_INDEX_3 = 3;

        public static final int ATTRS_01010057_127_INDEX_8 = 8;

        public static final int ATTRS_01010057_127_INDEX_60 = 60;

        public static final int ATTRS_01010057_127_INDEX_112 = 112;

        public static final int ATTRS_7F04022D_7_INDEX_6 = 6;

        public static final int ATTRS_010102AC_2_INDEX_1 = 1;

        /**
         * Position 0 of ATTRS_01010034_27 holds 16842804. Positions 0 to 6 of that set are 0x0101
         * values, and positions 7 to 26 are 0x7F04 values.
         */
        public static final int ATTRS_01010034_27_INDEX_0 = 0;

        public static final int ATTRS_01010124_14_INDEX_9 = 9;

        public static final int ATTRS_010100AF_30_INDEX_29 = 29;

        public static final int ATTRS_7F040050_29_INDEX_16 = 16;

        public static final int ATTRS_01010057_127_INDEX_9 = 9;

        public static final int ATTRS_01010057_127_INDEX_61 = 61;

        public static final int ATTRS_01010057_127_INDEX_113 = 113;

        public static final int ATTRS_01010034_27_INDEX_1 = 1;

        public static final int ATTRS_01010124_14_INDEX_10 = 10;

        public static final int ATTRS_7F040050_29_INDEX_17 = 17;

        public static final int ATTRS_01010057_127_INDEX_10 = 10;

        public static final int ATTRS_01010057_127_INDEX_62 = 62;

        public static final int ATTRS_01010057_127_INDEX_114 = 114;

        /**
         * Position 0 of ATTRS_01010532_10 holds 16844082, which is 16842752 plus 1330 (0x532), the
         * 01010532 of the name; the next four positions are also 0x0101 values.
         */
        public static final int ATTRS_01010532_10_INDEX_0 = 0;

        /**
         * Position 0 of ATTRS_0101000E_6 holds 16842766, which is 16842752 (0x01010000) plus 14
         * (0xE) and matches the prefix 0101000E.
         */
        public static final int ATTRS_0101000E_6_INDEX_0 = 0;

        public static final int ATTRS_01010034_27_INDEX_2 = 2;

        public static final int ATTRS_01010124_14_INDEX_11 = 11;

        /**
         * Position 0 of ATTRS_01010000_5 holds 16842752, which is 0x01010000 itself. Positions 2
         * to 4 hold IdRes.ID_7F04039F, ID_7F0403A2 and ID_7F0404C8.
         */
        public static final int ATTRS_01010000_5_INDEX_0 = 0;

        public static final int ATTRS_7F040050_29_INDEX_18 = 18;

        /**
         * Position 0 of ATTRS_01010119_4 holds 16843033. Position 1 holds IdRes.ID_7F040445, and
         * positions 2 and 3 hold IdRes.ID_7F0404E4 and ID_7F0404E5.
         */
        public static final int ATTRS_01010119_4_INDEX_0 = 0;

        public static final int ATTRS_01010057_127_INDEX_11 = 11;

        public static final int ATTRS_01010057_127_INDEX_63 = 63;

        public static final int ATTRS_01010057_127_INDEX_115 = 115;

        public static final int ATTRS_01010532_10_INDEX_1 = 1;

        public static final int ATTRS_0101000E_6_INDEX_1 = 1;

        public static final int ATTRS_01010034_27_INDEX_3 = 3;

        public static final int ATTRS_01010124_14_INDEX_12 = 12;

        public static final int ATTRS_01010000_5_INDEX_1 = 1;

        public static final int ATTRS_7F040050_29_INDEX_19 = 19;

        public static final int ATTRS_01010119_4_INDEX_1 = 1;

        public static final int ATTRS_01010057_127_INDEX_12 = 12;

        public static final int ATTRS_01010057_127_INDEX_64 = 64;

        public static final int ATTRS_01010057_127_INDEX_116 = 116;

        public static final int ATTRS_01010532_10_INDEX_2 = 2;

        public static final int ATTRS_0101000E_6_INDEX_2 = 2;

        public static final int ATTRS_01010034_27_INDEX_4 = 4;

        public static final int ATTRS_01010124_14_INDEX_13 = 13;

        public static final int ATTRS_01010000_5_INDEX_2 = 2;

        public static final int ATTRS_7F040050_29_INDEX_20 = 20;

        public static final int ATTRS_01010119_4_INDEX_2 = 2;

        public static final int ATTRS_01010057_127_INDEX_13 = 13;

        public static final int ATTRS_01010057_127_INDEX_65 = 65;

        public static final int ATTRS_01010057_127_INDEX_117 = 117;

        public static final int ATTRS_01010532_10_INDEX_3 = 3;

        public static final int ATTRS_0101000E_6_INDEX_3 = 3;

        public static final int ATTRS_01010034_27_INDEX_5 = 5;

        public static final int ATTRS_01010000_5_INDEX_3 = 3;

        public static final int ATTRS_7F040050_29_INDEX_21 = 21;

        public static final int ATTRS_01010119_4_INDEX_3 = 3;

        public static final int ATTRS_01010057_127_INDEX_14 = 14;

        public static final int ATTRS_01010057_127_INDEX_66 = 66;

        public static final int ATTRS_01010057_127_INDEX_118 = 118;

        public static final int ATTRS_01010532_10_INDEX_4 = 4;

        public static final int ATTRS_0101000E_6_INDEX_4 = 4;

        public static final int ATTRS_01010034_27_INDEX_6 = 6;

        /**
         * Position 0 of ATTRS_01010095_16 holds 16842901. Its positions 12 to 15 hold the same
         * four ids as positions 16, 17, 20 and 21 of ATTRS_01010034_22.
         */
        public static final int ATTRS_01010095_16_INDEX_0 = 0;

        public static final int ATTRS_01010000_5_INDEX_4 = 4;

        public static final int ATTRS_7F040050_29_INDEX_22 = 22;

        public static final int ATTRS_01010057_127_INDEX_15 = 15;

        public static final int ATTRS_01010057_127_INDEX_67 = 67;

        public static final int ATTRS_01010057_127_INDEX_119 = 119;

        public static final int ATTRS_01010532_10_INDEX_5 = 5;

        public static final int ATTRS_0101000E_6_INDEX_5 = 5;

        public static final int ATTRS_01010034_27_INDEX_7 = 7;

        public static final int ATTRS_01010095_16_INDEX_1 = 1;

        public static final int ATTRS_7F040050_29_INDEX_23 = 23;

        /**
         * Position 0 of ATTRS_01010142_4 holds 16843074; positions 1 to 3 hold IdRes.ID_7F0404DD
         * to ID_7F0404DF.
         */
        public static final int ATTRS_01010142_4_INDEX_0 = 0;

        public static final int ATTRS_01010057_127_INDEX_16 = 16;

        public static final int ATTRS_01010057_127_INDEX_68 = 68;

        public static final int ATTRS_01010057_127_INDEX_120 = 120;

        public static final int ATTRS_01010532_10_INDEX_6 = 6;

        public static final int ATTRS_01010034_27_INDEX_8 = 8;

        public static final int ATTRS_01010095_16_INDEX_2 = 2;

        /**
         * Position 0 of ATTRS_010100D4_3 holds 16842964, the only 0x0101 value in that set.
         */
        public static final int ATTRS_010100D4_3_INDEX_0 = 0;

        public static final int ATTRS_7F040050_29_INDEX_24 = 24;

        public static final int ATTRS_01010142_4_INDEX_1 = 1;

        public static final int ATTRS_01010057_127_INDEX_17 = 17;

        public static final int ATTRS_01010057_127_INDEX_69 = 69;

        public static final int ATTRS_01010057_127_INDEX_121 = 121;

        public static final int ATTRS_01010532_10_INDEX_7 = 7;

        /**
         * Position 0 of ATTRS_01010002_23 holds 16842754, which is 16842752 plus 2, the 01010002
         * of the name in hex.
         */
        public static final int ATTRS_01010002_23_INDEX_0 = 0;

        public static final int ATTRS_01010034_27_INDEX_9 = 9;

        public static final int ATTRS_01010095_16_INDEX_3 = 3;

        public static final int ATTRS_010100D4_3_INDEX_1 = 1;

        /**
         * A one-element set: 16842931 is 0x010100B3 (16842752 plus 179), hence the name.
         */
        public static final int[] ATTRS_010100B3_1 = {16842931};

        public static final int[] ATTRS_0101013F_1 = {16843071};

        /**
         * A zero-length set, so no position is valid and any index into it throws
         * ArrayIndexOutOfBoundsException. EMPTY_ATTRS is a separate zero-length array object.
         */
        public static final int[] NO_ATTRS = {};

        /**
         * Six ascending ids. Five of them also occur in ATTRS_7F040050_29, at positions 0, 1, 13,
         * 26 and 28 there; 2130968813 at position 2 does not.
         */
        public static final int[] ATTRS_7F040050_6 = {2130968656, 2130968664, 2130968813, 2130969162, 2130969705, 2130969847};

        public static final int[] ATTRS_7F0401D3_2 = {2130969043, 2130969207};

        /**
         * Eight ids: one 0x0101 value followed by seven 0x7F04 values that each have an IdRes
         * field, namely ID_7F04009A, ID_7F04009D, ID_7F0402FD, ID_7F0402FE, ID_7F04037F,
         * ID_7F04042A and ID_7F040436.
         */
        public static final int[] ATTRS_010100F2_8 = {16842994, 2130968730, 2130968733, 2130969341, 2130969342, 2130969471, 2130969642, 2130969654};

        /**
         * Six 0x0101 ids. SAME_ATTRS_0101011C_6 is created by its own initializer with the same
         * values, so the two arrays are equal under Arrays.equals but are different objects under
         * ==.
         */
        public static final int[] ATTRS_0101011C_6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

        public static final int[] ATTRS_010100D0_2 = {16842960, 16843161};

        public static final int[] ATTRS_01010199_4 = {16843161, 16843849, 16843850, 16843851};

        /**
         * Zero length, like NO_ATTRS. Because each is its own object, code that compares the two
         * empty sets by reference sees them as different.
         */
        public static final int[] EMPTY_ATTRS = {};

        public static final int[] ATTRS_01010119_4 = {16843033, 2130969669, 2130969828, 2130969829};

        public static final int[] ATTRS_01010142_4 = {16843074, 2130969821, 2130969822, 2130969823};

        public static final int[] ATTRS_01010034_7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

        /**
         * Twenty-two ids: 16842804 first, then 0x7F04 values. 0x7F0401A9 does not appear between
         * position 9 (2130969000) and position 10 (2130969002); ATTRS_7F040044_8 holds that id at
         * position 4.
         */
        public static final int[] ATTRS_01010034_22 = {16842804, 2130968649, 2130968650, 2130968651, 2130968652, 2130968653, 2130968997, 2130968998, 2130968999, 2130969000, 2130969002, 2130969003, 2130969004, 2130969005, 2130969020, 2130969094, 2130969132, 2130969141, 2130969256, 2130969332, 2130969749, 2130969798};

        /**
         * 127 ids: 16842839 and 16842926, then 0x7F04 values starting at IdRes.ID_7F040000.
         * Positions must be found by counting elements, not by subtracting ids: the set skips
         * 2130968589, so position 15 already holds 2130968590.
         */
        public static final int[] ATTRS_01010057_127 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968615, 2130968622, 2130968623, 2130968624, 2130968625, 2130968647, 2130968702, 2130968722, 2130968723, 2130968724, 2130968725, 2130968726, 2130968735, 2130968736, 2130968756, 2130968767, 2130968826, 2130968829, 2130968830, 2130968832, 2130968833, 2130968834, 2130968835, 2130968864, 2130968866, 2130968889, 2130968920, 2130968972, 2130968973, 2130968974, 2130968986, 2130968991, 2130969009, 2130969010, 2130969013, 2130969014, 2130969015, 2130969178, 2130969198, 2130969337, 2130969338, 2130969339, 2130969340, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969510, 2130969511, 2130969512, 2130969538, 2130969540, 2130969564, 2130969567, 2130969568, 2130969569, 2130969600, 2130969601, 2130969602, 2130969603, 2130969666, 2130969667, 2130969714, 2130969772, 2130969774, 2130969775, 2130969776, 2130969778, 2130969779, 2130969780, 2130969781, 2130969787, 2130969788, 2130969850, 2130969851, 2130969853, 2130969854, 2130969898, 2130969908, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917};

        public static final int[] ATTRS_7F040035_1 = {2130968629};

        public static final int[] ATTRS_7F0403DB_2 = {2130969563, 2130969633};

        public static final int[] ATTRS_01010108_4 = {16843016, 2130968753, 2130968754, 2130968755};

        public static final int[] ATTRS_010101A5_5 = {16843173, 16843551, 16844359, 2130968630, 2130969251};

        public static final int[] ATTRS_01010107_4 = {16843015, 2130968727, 2130968737, 2130968738};

        public static final int[] ATTRS_7F040044_8 = {2130968644, 2130968645, 2130968683, 2130968825, 2130969001, 2130969156, 2130969665, 2130969805};

        public static final int[] ATTRS_7F04022D_7 = {2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139};

        /**
         * Ten ids: five 0x0101 values, then five 0x7F04 values. Positions 6 and 7 hold 2130969140
         * and 2130969141 (IdRes.ID_7F040234 and ID_7F040235), and 2130969141 also sits at position
         * 17 of ATTRS_01010034_22 and at position 13 of ATTRS_01010095_16.
         */
        public static final int[] ATTRS_01010532_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969131, 2130969140, 2130969141, 2130969142, 2130969882};

        public static final int[] ATTRS_01010003_3 = {16842755, 16842960, 16842961};

        public static final int[] ATTRS_01010003_2 = {16842755, 16842961};

        public static final int[] ATTRS_0101019D_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        public static final int[] ATTRS_010101A5_2 = {16843173, 16844052};

        public static final int[] ATTRS_010100AF_9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968984, 2130968989, 2130969416, 2130969638};

        public static final int[] ATTRS_010100B3_4 = {16842931, 16842996, 16842997, 16843137};

        public static final int[] ATTRS_010102AC_2 = {16843436, 16843437};

        public static final int[] ATTRS_0101000E_6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

        /**
         * Twenty-three ids in ascending order: 13 in the 0x0101 range, then 10 in the 0x7F04
         * range, from IdRes.ID_7F04000D to ID_7F040500.
         */
        public static final int[] ATTRS_01010002_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968631, 2130968904, 2130969193, 2130969194, 2130969490, 2130969636, 2130969856};

        public static final int[] ATTRS_010100AE_9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969544, 2130969695};

        public static final int[] ATTRS_01010176_3 = {16843126, 16843465, 2130969498};

        public static final int[] ATTRS_7F04044F_1 = {2130969679};

        public static final int[] ATTRS_7F04039D_2 = {2130969501, 2130969507};

        /**
         * Twenty-seven ids. Positions 7, 8, 9, 14, 15, 22 and 25 hold 0x7F04 values (0x7F04003B,
         * 0x7F04003C, 0x7F040048, 0x7F040249, 0x7F040251, 0x7F0403FF and 0x7F040522) that have no
         * IdRes field, so those positions cannot be matched to a named id there.
         */
        public static final int[] ATTRS_01010034_27 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968635, 2130968636, 2130968648, 2130968806, 2130968894, 2130968961, 2130969158, 2130969161, 2130969169, 2130969195, 2130969258, 2130969561, 2130969562, 2130969597, 2130969598, 2130969599, 2130969700, 2130969709, 2130969890, 2130969900};

        public static final int[] ATTRS_010100B2_5 = {16842930, 16843126, 16843131, 16843362, 2130969539};

        /**
         * A second array holding the six values of ATTRS_0101011C_6. A change to one array is not
         * reflected in the other, so both need the same edit to stay equal.
         */
        public static final int[] SAME_ATTRS_0101011C_6 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

        public static final int[] ATTRS_01010199_1 = {16843161};

        /**
         * Fourteen ids: three 0x0101 values, then eleven 0x7F04 values, from IdRes.ID_7F040429 to
         * ID_7F040511.
         */
        public static final int[] ATTRS_01010124_14 = {16843044, 16843045, 16843074, 2130969641, 2130969668, 2130969712, 2130969713, 2130969715, 2130969814, 2130969815, 2130969816, 2130969862, 2130969872, 2130969873};

        /**
         * Sixteen ids. Positions 4 and 5 hold 16842906 and 16842907, so after 16842904 at position
         * 3 the positions and the ids drift apart.
         */
        public static final int[] ATTRS_01010095_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969132, 2130969141, 2130969749, 2130969798};

        /**
         * Thirty ids in ascending order: two 0x0101 values, then 28 0x7F04 values ending with
         * IdRes.ID_7F0404F5 at position 29, so the valid positions are 0 to 29.
         */
        public static final int[] ATTRS_010100AF_30 = {16842927, 16843072, 2130968728, 2130968814, 2130968815, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130969354, 2130969356, 2130969409, 2130969417, 2130969473, 2130969474, 2130969539, 2130969701, 2130969703, 2130969704, 2130969831, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841, 2130969844, 2130969845};

        public static final int[] ATTRS_01010000_5 = {16842752, 16842970, 2130969503, 2130969506, 2130969800};

        public static final int[] ATTRS_010100D4_3 = {16842964, 2130968666, 2130968667};

        /**
         * Three 0x0101 ids. Position 0 (16842960) is shared with ATTRS_010100D0_2, and positions 1
         * and 2 hold the consecutive ids 16842994 and 16842995.
         */
        public static final int[] ATTRS_010100D0_3 = {16842960, 16842994, 16842995};

        /**
         * Private, like the other holder constructors. The arrays above are static, so they exist
         * once for the loaded StyleableRes class, with no instance needed.
         */
        private StyleableRes() {
        }
    }
}
