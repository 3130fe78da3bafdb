/*
 * Holds the same fixed int identifiers as app.resourceids.ResourceIds, in the same nested classes
 * with the same field names and values. Because the values are literals in both places, changing
 * one class leaves the other as it was. The int fields are compile-time constants inlined into
 * readers, so readers need rebuilding after any edit. The Styleable arrays repeat some Attr
 * values, and their index constants address fixed positions in those arrays.
 */
package telvetix;

/**
 * Final with a private constructor; each nested class follows the same pattern, so nothing here
 * can be instantiated or subclassed.
 */
public final class TelveTix {
    private TelveTix() {
    }

    /**
     * Rising values. attrA reappears in styleableAttrs, attrC to attrH open styleableGroup, and
     * attrB and attrI to attrL close styleableItems.
     */
    public static final class Attr {
        private Attr() {
        }

        public static final int attrA = 2130968630;

        public static final int attrB = 2130969131;

        public static final int attrC = 2130969133;

        public static final int attrD = 2130969134;

        public static final int attrE = 2130969135;

        public static final int attrF = 2130969136;

        public static final int attrG = 2130969137;

        public static final int attrH = 2130969138;

        /**
         * attrI (2130969140) comes right after attrH (2130969138); the skipped 2130969139 exists
         * only as the last entry of styleableGroup.
         */
        public static final int attrI = 2130969140;

        public static final int attrJ = 2130969141;

        public static final int attrK = 2130969142;

        public static final int attrL = 2130969882;
    }

    /**
     * These four values are not used by any Styleable array.
     */
    public static final class Bool {
        private Bool() {
        }

        public static final int boolA = 2131100439;

        public static final int boolB = 2131100440;

        public static final int boolC = 2131100466;

        public static final int boolD = 2131100468;
    }

    /**
     * colorA to colorG form one consecutive run (2131165303 to 2131165309). colorH onward begins
     * at 2131166071, with gaps such as colorO 2131166091 followed by colorP 2131166098.
     */
    public static final class Color2 {
        private Color2() {
        }

        public static final int colorA = 2131165303;

        public static final int colorB = 2131165304;

        public static final int colorC = 2131165305;

        public static final int colorD = 2131165306;

        public static final int colorE = 2131165307;

        public static final int colorF = 2131165308;

        public static final int colorG = 2131165309;

        public static final int colorH = 2131166071;

        public static final int colorI = 2131166072;

        public static final int colorJ = 2131166073;

        public static final int colorK = 2131166074;

        public static final int colorL = 2131166083;

        public static final int colorM = 2131166084;

        public static final int colorN = 2131166085;

        public static final int colorO = 2131166091;

        public static final int colorP = 2131166098;

        public static final int colorQ = 2131166099;

        public static final int colorR = 2131166101;

        public static final int colorS = 2131166102;

        public static final int colorT = 2131166103;

        public static final int colorU = 2131166104;

        public static final int colorV = 2131166105;
    }

    /**
     * dimenA (2131231145) plus eleven steps of one reaches dimenL (2131231156), with no gaps.
     */
    public static final class Dimen {
        private Dimen() {
        }

        public static final int dimenA = 2131231145;

        public static final int dimenB = 2131231146;

        public static final int dimenC = 2131231147;

        public static final int dimenD = 2131231148;

        public static final int dimenE = 2131231149;

        public static final int dimenF = 2131231150;

        public static final int dimenG = 2131231151;

        public static final int dimenH = 2131231152;

        public static final int dimenI = 2131231153;

        public static final int dimenJ = 2131231154;

        public static final int dimenK = 2131231155;

        public static final int dimenL = 2131231156;
    }

    /**
     * idA (2131296272) to idZ (2131296297) form one consecutive run that continues into idCapA
     * (2131296298). The idCap values then spread with gaps up to idCapZ (2131296854), and the _A
     * values begin one past that, at 2131296855.
     */
    public static final class Id {
        private Id() {
        }

        public static final int idCapA = 2131296298;

        public static final int idCapB = 2131296299;

        public static final int idCapC = 2131296300;

        public static final int idCapD = 2131296301;

        public static final int idCapE = 2131296302;

        public static final int idCapF = 2131296303;

        public static final int idCapG = 2131296304;

        public static final int idCapH = 2131296314;

        public static final int idCapI = 2131296318;

        public static final int idCapJ = 2131296319;

        public static final int idCapK = 2131296334;

        public static final int idCapL = 2131296336;

        public static final int idCapM = 2131296367;

        public static final int idCapN = 2131296376;

        public static final int idCapO = 2131296451;

        public static final int idCapP = 2131296502;

        public static final int idCapQ = 2131296622;

        public static final int idCapR = 2131296659;

        public static final int idCapS = 2131296660;

        public static final int idCapT = 2131296675;

        public static final int idCapU = 2131296680;

        public static final int idCapV = 2131296732;

        public static final int idCapW = 2131296733;

        public static final int idCapX = 2131296851;

        public static final int idCapY = 2131296852;

        public static final int idCapZ = 2131296854;

        public static final int idA = 2131296272;

        /**
         * The _A fields exist only for idA to idO, and their values climb from 2131296855 to
         * 2131297098.
         */
        public static final int idA_A = 2131296855;

        public static final int idB = 2131296273;

        public static final int idB_A = 2131296918;

        public static final int idC = 2131296274;

        public static final int idC_A = 2131296919;

        public static final int idD = 2131296275;

        public static final int idD_A = 2131297060;

        public static final int idE = 2131296276;

        public static final int idE_A = 2131297061;

        public static final int idF = 2131296277;

        public static final int idF_A = 2131297062;

        public static final int idG = 2131296278;

        public static final int idG_A = 2131297063;

        public static final int idH = 2131296279;

        public static final int idH_A = 2131297067;

        public static final int idI = 2131296280;

        public static final int idI_A = 2131297069;

        public static final int idJ = 2131296281;

        public static final int idJ_A = 2131297070;

        public static final int idK = 2131296282;

        public static final int idK_A = 2131297071;

        public static final int idL = 2131296283;

        public static final int idL_A = 2131297073;

        public static final int idM = 2131296284;

        public static final int idM_A = 2131297075;

        public static final int idN = 2131296285;

        public static final int idN_A = 2131297097;

        public static final int idO = 2131296286;

        public static final int idO_A = 2131297098;

        public static final int idP = 2131296287;

        public static final int idQ = 2131296288;

        public static final int idR = 2131296289;

        public static final int idS = 2131296290;

        public static final int idT = 2131296291;

        public static final int idU = 2131296292;

        public static final int idV = 2131296293;

        public static final int idW = 2131296294;

        public static final int idX = 2131296295;

        public static final int idY = 2131296296;

        public static final int idZ = 2131296297;
    }

    /**
     * IntegerRes and StringRes hold one constant each.
     */
    public static final class IntegerRes {
        private IntegerRes() {
        }

        public static final int integerA = 2131361876;
    }

    /**
     * Apart from layoutA at 2131492932, the values lie between 2131493097 and 2131493114.
     */
    public static final class Layout {
        private Layout() {
        }

        public static final int layoutA = 2131492932;

        public static final int layoutB = 2131493097;

        public static final int layoutC = 2131493098;

        public static final int layoutD = 2131493108;

        public static final int layoutE = 2131493109;

        public static final int layoutF = 2131493113;

        public static final int layoutG = 2131493114;
    }

    public static final class StringRes {
        private StringRes() {
        }

        public static final int stringA = 2131886873;
    }

    /**
     * styleA to styleE lie between 2131952141 and 2131952149; styleF and styleG follow much later,
     * at 2131952508 and 2131952509.
     */
    public static final class Style {
        private Style() {
        }

        public static final int styleA = 2131952141;

        public static final int styleB = 2131952142;

        public static final int styleC = 2131952144;

        public static final int styleD = 2131952147;

        public static final int styleE = 2131952149;

        public static final int styleF = 2131952508;

        public static final int styleG = 2131952509;
    }

    /**
     * Array entries are kept in ascending order, and each index constant is a hard-coded position.
     * Adding or dropping an entry moves every later entry, and each index after it must change
     * with it.
     */
    public static final class Styleable {
        private Styleable() {
        }

        /**
         * Indexes 0 to 4. attrsIndexD (3) lands on 2130968630, which is Attr.attrA; the first
         * entry, 16843173, is shared with styleableExtra.
         */
        public static final int[] styleableAttrs = {
                16843173, 16843551, 16844359, 2130968630, 2130969251
        };

        public static final int attrsIndexA = 0;

        public static final int attrsIndexB = 1;

        public static final int attrsIndexC = 2;

        public static final int attrsIndexD = 3;

        public static final int attrsIndexE = 4;

        /**
         * Entries 0 to 5 repeat Attr.attrC to attrH; entry 6, 2130969139, has no Attr field.
         */
        public static final int[] styleableGroup = {
                2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139
        };

        /**
         * The letters here run H to N, unrelated to the Attr letters: groupIndexH (0) reaches
         * 2130969133, which is Attr.attrC.
         */
        public static final int groupIndexH = 0;

        public static final int groupIndexI = 1;

        public static final int groupIndexJ = 2;

        public static final int groupIndexK = 3;

        public static final int groupIndexL = 4;

        public static final int groupIndexM = 5;

        public static final int groupIndexN = 6;

        /**
         * Five smaller values come first, then the values of Attr.attrB, attrI, attrJ, attrK and
         * attrL, for ten entries in all.
         */
        public static final int[] styleableItems = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969131, 2130969140, 2130969141, 2130969142, 2130969882
        };

        public static final int itemsIndexP = 0;

        public static final int itemsIndexQ = 1;

        public static final int itemsIndexR = 2;

        public static final int itemsIndexS = 3;

        public static final int itemsIndexT = 4;

        /**
         * Position 5 is where the Attr values begin, holding attrB (2130969131).
         */
        public static final int itemsIndexU = 5;

        public static final int itemsIndexV = 6;

        public static final int itemsIndexW = 7;

        public static final int itemsIndexX = 8;

        public static final int itemsIndexY = 9;

        /**
         * Indexes 0 to 11; no entry matches an Attr value.
         */
        public static final int[] styleableFlags = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051
        };

        public static final int flagsIndexA = 0;

        public static final int flagsIndexB = 1;

        public static final int flagsIndexC = 2;

        public static final int flagsIndexD = 3;

        public static final int flagsIndexE = 4;

        public static final int flagsIndexF = 5;

        public static final int flagsIndexG = 6;

        public static final int flagsIndexH = 7;

        public static final int flagsIndexI = 8;

        public static final int flagsIndexJ = 9;

        public static final int flagsIndexK = 10;

        /**
         * flagsIndexL (11) is the highest valid index for this 12-entry array.
         */
        public static final int flagsIndexL = 11;

        /**
         * Its first entry equals styleableAttrs[attrsIndexA] (16843173), and its second, 16844052,
         * appears in no other array.
         */
        public static final int[] styleableExtra = {
                16843173, 16844052
        };

        public static final int extraIndexN = 0;

        /**
         * The highest valid index for this two-entry array.
         */
        public static final int extraIndexO = 1;
    }
}
