/*
 * Defines fixed int identifiers. They are sorted into nested holder classes by the upper sixteen
 * bits of their values. A styleable holder pairs int arrays with index constants that select
 * single elements from them. No method in the document computes or changes any of these values:
 * each scalar is a compile-time constant, and each array is filled once, when its holder class
 * initializes. Callers read a scalar directly, or they take an array and apply a matching index
 * constant to it. Java copies scalar constants into the code that reads them, so a changed value
 * only reaches callers that are recompiled.
 */
package com.seltatra.bugreport.commons;

/**
 * R2 serves only as a namespace. It is final and its only constructor is private, so it can be
 * neither subclassed nor instantiated. Every member is static and is reached by a qualified name
 * such as R2.attr.res_7f010000.
 */
public final class R2 {
    /**
     * No code in R2 calls this constructor, so no R2 object is ever created.
     */
    private R2() {}

    /**
     * Each value in this holder has 0x7f01 as its upper sixteen bits. They form runs from
     * 0x7f010000 to 0x7f01000b and from 0x7f010012 to 0x7f01001d, plus 0x7f010022 alone.
     */
    public static final class attr {
        /**
         * This private constructor works like the one on R2: the holder carries only static
         * constants and is never instantiated. The same pattern repeats in each nested holder
         * below.
         */
        private attr() {}

        /**
         * Each name is "res_" followed by the eight hex digits of its own value, so the value can
         * be read from the name. Here 0x7f010000 is 2130771968 in decimal. It is positive because
         * the top byte 0x7f is below 0x80, and this holds for every 0x7f-prefixed value in the
         * file.
         */
        public static final int res_7f010000 = 0x7f010000;
        public static final int res_7f010001 = 0x7f010001;
        public static final int res_7f010002 = 0x7f010002;
        public static final int res_7f010003 = 0x7f010003;
        public static final int res_7f010004 = 0x7f010004;
        public static final int res_7f010005 = 0x7f010005;
        public static final int res_7f010006 = 0x7f010006;
        public static final int res_7f010007 = 0x7f010007;
        public static final int res_7f010008 = 0x7f010008;
        public static final int res_7f010009 = 0x7f010009;
        public static final int res_7f01000a = 0x7f01000a;
        public static final int res_7f01000b = 0x7f01000b;
        /**
         * No value here is derived from a neighbouring constant. Adding, removing or reordering a
         * declaration never changes the value of any other one.
         */
        public static final int res_7f010012 = 0x7f010012;
        public static final int res_7f010013 = 0x7f010013;
        public static final int res_7f010014 = 0x7f010014;
        public static final int res_7f010015 = 0x7f010015;
        public static final int res_7f010016 = 0x7f010016;
        public static final int res_7f010017 = 0x7f010017;
        public static final int res_7f010018 = 0x7f010018;
        public static final int res_7f010019 = 0x7f010019;
        public static final int res_7f01001a = 0x7f01001a;
        public static final int res_7f01001b = 0x7f01001b;
        public static final int res_7f01001c = 0x7f01001c;
        public static final int res_7f01001d = 0x7f01001d;
        /**
         * This declaration holds the highest value in this holder. Because it is a constant
         * variable, a switch statement elsewhere may use R2.attr.res_7f010022 directly as a case
         * label.
         */
        public static final int res_7f010022 = 0x7f010022;
    }

    /**
     * This holder has six constants. They form one unbroken run from 0x7f020005 to 0x7f02000a, all
     * sharing the upper half 0x7f02.
     */
    public static final class drawable {
        private drawable() {}

        /**
         * Reading this field from another class copies 0x7f020005 into that class when it is
         * compiled. The read does not initialize the drawable holder.
         */
        public static final int res_7f020005 = 0x7f020005;
        public static final int res_7f020006 = 0x7f020006;
        public static final int res_7f020007 = 0x7f020007;
        public static final int res_7f020008 = 0x7f020008;
        public static final int res_7f020009 = 0x7f020009;
        /**
         * This value is the last in the drawable run: 0x7f020005 plus 5.
         */
        public static final int res_7f02000a = 0x7f02000a;
    }

    /**
     * This is the largest scalar holder. Every value in it has the upper half 0x7f04. The
     * declarations are interleaved rather than sorted, which has no effect because each value is a
     * literal. Many of these values also appear inside the styleable arrays. Those arrays repeat
     * the literal number and do not refer to these fields, so changing a constant here leaves the
     * arrays untouched.
     */
    public static final class color {
        private color() {}

        /**
         * 0x7f04001a is also element 27 of styleable.attrs_01010057_127: indexes 2 to 14 hold
         * 0x7f040000 to 0x7f04000c, index 15 holds 0x7f04000e, and the run continues to 0x7f04001a
         * at 27. styleable.attrs_01010057_127_27 therefore selects the same number that this field
         * holds.
         */
        public static final int res_7f04001a = 0x7f04001a;
        public static final int res_7f0400ee = 0x7f0400ee;
        /**
         * 0x7f04022c sits in two styleable arrays at different positions. It is index 16 in
         * attrs_01010034_22 and index 12 in attrs_01010095_16. An index constant is therefore only
         * meaningful together with the array named in its own prefix.
         */
        public static final int res_7f04022c = 0x7f04022c;
        public static final int res_7f040382 = 0x7f040382;
        public static final int res_7f040472 = 0x7f040472;
        public static final int res_7f04053b = 0x7f04053b;
        public static final int res_7f04001b = 0x7f04001b;
        public static final int res_7f0400ef = 0x7f0400ef;
        public static final int res_7f04022d = 0x7f04022d;
        public static final int res_7f040384 = 0x7f040384;
        public static final int res_7f040473 = 0x7f040473;
        public static final int res_7f04053c = 0x7f04053c;
        public static final int res_7f04001c = 0x7f04001c;
        public static final int res_7f0400f9 = 0x7f0400f9;
        public static final int res_7f04022e = 0x7f04022e;
        public static final int res_7f040388 = 0x7f040388;
        public static final int res_7f040495 = 0x7f040495;
        public static final int res_7f04053d = 0x7f04053d;
        public static final int res_7f04001d = 0x7f04001d;
        public static final int res_7f0400fa = 0x7f0400fa;
        public static final int res_7f04022f = 0x7f04022f;
        public static final int res_7f040392 = 0x7f040392;
        public static final int res_7f0404ac = 0x7f0404ac;
        public static final int res_7f04001e = 0x7f04001e;
        public static final int res_7f0400fd = 0x7f0400fd;
        public static final int res_7f040230 = 0x7f040230;
        public static final int res_7f04039a = 0x7f04039a;
        public static final int res_7f0404ae = 0x7f0404ae;
        public static final int res_7f04001f = 0x7f04001f;
        public static final int res_7f0400fe = 0x7f0400fe;
        public static final int res_7f040231 = 0x7f040231;
        public static final int res_7f04039d = 0x7f04039d;
        public static final int res_7f0404af = 0x7f0404af;
        public static final int res_7f040020 = 0x7f040020;
        public static final int res_7f040100 = 0x7f040100;
        public static final int res_7f040232 = 0x7f040232;
        public static final int res_7f04039f = 0x7f04039f;
        public static final int res_7f0404b0 = 0x7f0404b0;
        public static final int res_7f040021 = 0x7f040021;
        public static final int res_7f040101 = 0x7f040101;
        public static final int res_7f040233 = 0x7f040233;
        public static final int res_7f0403a2 = 0x7f0403a2;
        public static final int res_7f0404b2 = 0x7f0404b2;
        public static final int res_7f040023 = 0x7f040023;
        public static final int res_7f040102 = 0x7f040102;
        public static final int res_7f040234 = 0x7f040234;
        public static final int res_7f0403a3 = 0x7f0403a3;
        public static final int res_7f0404b3 = 0x7f0404b3;
        public static final int res_7f040027 = 0x7f040027;
        public static final int res_7f040103 = 0x7f040103;
        /**
         * 0x7f040235 occurs in three styleable arrays. It is index 17 of attrs_01010034_22, index
         * 13 of attrs_01010095_16 and index 7 of attrs_01010532_10. Each array needs its own index
         * constant to reach it.
         */
        public static final int res_7f040235 = 0x7f040235;
        public static final int res_7f0403a6 = 0x7f0403a6;
        public static final int res_7f0404b4 = 0x7f0404b4;
        public static final int res_7f04002e = 0x7f04002e;
        public static final int res_7f040120 = 0x7f040120;
        public static final int res_7f040236 = 0x7f040236;
        public static final int res_7f0403a7 = 0x7f0403a7;
        public static final int res_7f0404b5 = 0x7f0404b5;
        public static final int res_7f04002f = 0x7f04002f;
        public static final int res_7f040122 = 0x7f040122;
        public static final int res_7f040244 = 0x7f040244;
        public static final int res_7f0403a8 = 0x7f0403a8;
        public static final int res_7f0404bb = 0x7f0404bb;
        public static final int res_7f040030 = 0x7f040030;
        public static final int res_7f040139 = 0x7f040139;
        public static final int res_7f040246 = 0x7f040246;
        public static final int res_7f0403c2 = 0x7f0403c2;
        public static final int res_7f0404bc = 0x7f0404bc;
        public static final int res_7f040031 = 0x7f040031;
        public static final int res_7f04013e = 0x7f04013e;
        public static final int res_7f04024a = 0x7f04024a;
        /**
         * 0x7f0403c3 is element 22 of styleable.attrs_7f040050_29, element 17 of attrs_010100af_30
         * and element 4 of attrs_010100b2_5. In each of these three arrays it is a literal, so it
         * does not follow this field if this field is edited.
         */
        public static final int res_7f0403c3 = 0x7f0403c3;
        public static final int res_7f0404c6 = 0x7f0404c6;
        public static final int res_7f040035 = 0x7f040035;
        public static final int res_7f040148 = 0x7f040148;
        public static final int res_7f040252 = 0x7f040252;
        public static final int res_7f0403c4 = 0x7f0403c4;
        public static final int res_7f0404c8 = 0x7f0404c8;
        public static final int res_7f040036 = 0x7f040036;
        public static final int res_7f040149 = 0x7f040149;
        public static final int res_7f04025a = 0x7f04025a;
        public static final int res_7f0403c8 = 0x7f0403c8;
        public static final int res_7f0404cd = 0x7f0404cd;
        public static final int res_7f040037 = 0x7f040037;
        public static final int res_7f04014a = 0x7f04014a;
        public static final int res_7f04025b = 0x7f04025b;
        public static final int res_7f0403cb = 0x7f0403cb;
        public static final int res_7f0404d6 = 0x7f0404d6;
        public static final int res_7f040044 = 0x7f040044;
        /**
         * 0x7f04014b is index 5 in styleable.attrs_7f040050_29 and index 7 in
         * styleable.attrs_010100af_30. The offset comes from the two leading values, 0x010100af
         * and 0x01010140, that the second array places before 0x7f040098, 0x7f0400ee, 0x7f0400ef,
         * 0x7f040149 and 0x7f04014a.
         */
        public static final int res_7f04014b = 0x7f04014b;
        public static final int res_7f04025f = 0x7f04025f;
        public static final int res_7f0403cc = 0x7f0403cc;
        public static final int res_7f0404d7 = 0x7f0404d7;
        public static final int res_7f040045 = 0x7f040045;
        public static final int res_7f04014c = 0x7f04014c;
        public static final int res_7f040269 = 0x7f040269;
        public static final int res_7f0403d9 = 0x7f0403d9;
        public static final int res_7f0404d8 = 0x7f0404d8;
        public static final int res_7f040047 = 0x7f040047;
        public static final int res_7f04014d = 0x7f04014d;
        public static final int res_7f04026a = 0x7f04026a;
        public static final int res_7f0403da = 0x7f0403da;
        public static final int res_7f0404dd = 0x7f0404dd;
        public static final int res_7f040049 = 0x7f040049;
        public static final int res_7f04014e = 0x7f04014e;
        public static final int res_7f04026b = 0x7f04026b;
        public static final int res_7f0403db = 0x7f0403db;
        public static final int res_7f0404de = 0x7f0404de;
        public static final int res_7f04004a = 0x7f04004a;
        public static final int res_7f040158 = 0x7f040158;
        public static final int res_7f04026e = 0x7f04026e;
        public static final int res_7f0403dc = 0x7f0403dc;
        public static final int res_7f0404df = 0x7f0404df;
        public static final int res_7f04004b = 0x7f04004b;
        public static final int res_7f040176 = 0x7f040176;
        public static final int res_7f040271 = 0x7f040271;
        public static final int res_7f0403df = 0x7f0403df;
        public static final int res_7f0404e4 = 0x7f0404e4;
        public static final int res_7f04004c = 0x7f04004c;
        public static final int res_7f040181 = 0x7f040181;
        public static final int res_7f040277 = 0x7f040277;
        public static final int res_7f0403e0 = 0x7f0403e0;
        public static final int res_7f0404e5 = 0x7f0404e5;
        public static final int res_7f04004d = 0x7f04004d;
        public static final int res_7f04018c = 0x7f04018c;
        public static final int res_7f040279 = 0x7f040279;
        public static final int res_7f0403e1 = 0x7f0403e1;
        public static final int res_7f0404e7 = 0x7f0404e7;
        /**
         * 0x7f040050 is the first element, index 0, of both styleable.attrs_7f040050_29 and
         * styleable.attrs_7f040050_6. That first element is where those two array names get their
         * prefix.
         */
        public static final int res_7f040050 = 0x7f040050;
        public static final int res_7f04018d = 0x7f04018d;
        public static final int res_7f040289 = 0x7f040289;
        public static final int res_7f0403fd = 0x7f0403fd;
        public static final int res_7f0404ec = 0x7f0404ec;
        /**
         * 0x7f040000 is the lowest value in this holder. In styleable.attrs_01010057_127 it sits
         * at index 2, after the two 0x0101 values 0x01010057 and 0x010100ae, which is why
         * attrs_01010057_127_2 equals 2.
         */
        public static final int res_7f040000 = 0x7f040000;
        public static final int res_7f040058 = 0x7f040058;
        public static final int res_7f04018e = 0x7f04018e;
        public static final int res_7f0402a3 = 0x7f0402a3;
        public static final int res_7f0403fe = 0x7f0403fe;
        public static final int res_7f0404ed = 0x7f0404ed;
        public static final int res_7f040001 = 0x7f040001;
        public static final int res_7f040059 = 0x7f040059;
        public static final int res_7f040197 = 0x7f040197;
        public static final int res_7f0402a8 = 0x7f0402a8;
        public static final int res_7f040400 = 0x7f040400;
        public static final int res_7f0404ee = 0x7f0404ee;
        public static final int res_7f040002 = 0x7f040002;
        public static final int res_7f04005a = 0x7f04005a;
        public static final int res_7f040198 = 0x7f040198;
        public static final int res_7f0402aa = 0x7f0402aa;
        public static final int res_7f040401 = 0x7f040401;
        public static final int res_7f0404ef = 0x7f0404ef;
        public static final int res_7f040003 = 0x7f040003;
        public static final int res_7f04005b = 0x7f04005b;
        public static final int res_7f04019a = 0x7f04019a;
        public static final int res_7f0402f4 = 0x7f0402f4;
        public static final int res_7f040402 = 0x7f040402;
        public static final int res_7f0404f0 = 0x7f0404f0;
        public static final int res_7f040004 = 0x7f040004;
        public static final int res_7f04006b = 0x7f04006b;
        public static final int res_7f04019d = 0x7f04019d;
        public static final int res_7f0402f9 = 0x7f0402f9;
        public static final int res_7f040403 = 0x7f040403;
        public static final int res_7f0404f1 = 0x7f0404f1;
        public static final int res_7f040005 = 0x7f040005;
        public static final int res_7f04007e = 0x7f04007e;
        public static final int res_7f04019f = 0x7f04019f;
        public static final int res_7f0402fa = 0x7f0402fa;
        public static final int res_7f040421 = 0x7f040421;
        public static final int res_7f0404f4 = 0x7f0404f4;
        public static final int res_7f040006 = 0x7f040006;
        public static final int res_7f040092 = 0x7f040092;
        public static final int res_7f0401a5 = 0x7f0401a5;
        public static final int res_7f0402fb = 0x7f0402fb;
        public static final int res_7f040424 = 0x7f040424;
        public static final int res_7f0404f5 = 0x7f0404f5;
        public static final int res_7f040007 = 0x7f040007;
        public static final int res_7f040093 = 0x7f040093;
        public static final int res_7f0401a6 = 0x7f0401a6;
        public static final int res_7f0402fc = 0x7f0402fc;
        public static final int res_7f040426 = 0x7f040426;
        public static final int res_7f0404f7 = 0x7f0404f7;
        public static final int res_7f040008 = 0x7f040008;
        public static final int res_7f040094 = 0x7f040094;
        public static final int res_7f0401a7 = 0x7f0401a7;
        public static final int res_7f0402fd = 0x7f0402fd;
        public static final int res_7f040429 = 0x7f040429;
        public static final int res_7f0404fa = 0x7f0404fa;
        public static final int res_7f040009 = 0x7f040009;
        public static final int res_7f040095 = 0x7f040095;
        public static final int res_7f0401a8 = 0x7f0401a8;
        public static final int res_7f0402fe = 0x7f0402fe;
        public static final int res_7f04042a = 0x7f04042a;
        public static final int res_7f0404fb = 0x7f0404fb;
        public static final int res_7f04000a = 0x7f04000a;
        public static final int res_7f040096 = 0x7f040096;
        public static final int res_7f0401a9 = 0x7f0401a9;
        public static final int res_7f0402ff = 0x7f0402ff;
        public static final int res_7f040436 = 0x7f040436;
        public static final int res_7f0404fd = 0x7f0404fd;
        public static final int res_7f04000b = 0x7f04000b;
        public static final int res_7f040097 = 0x7f040097;
        public static final int res_7f0401aa = 0x7f0401aa;
        public static final int res_7f040300 = 0x7f040300;
        public static final int res_7f040441 = 0x7f040441;
        public static final int res_7f0404fe = 0x7f0404fe;
        public static final int res_7f04000c = 0x7f04000c;
        public static final int res_7f040098 = 0x7f040098;
        public static final int res_7f0401ab = 0x7f0401ab;
        public static final int res_7f040301 = 0x7f040301;
        public static final int res_7f040442 = 0x7f040442;
        public static final int res_7f040500 = 0x7f040500;
        public static final int res_7f04000d = 0x7f04000d;
        public static final int res_7f04009a = 0x7f04009a;
        public static final int res_7f0401ac = 0x7f0401ac;
        public static final int res_7f040302 = 0x7f040302;
        public static final int res_7f040443 = 0x7f040443;
        public static final int res_7f040506 = 0x7f040506;
        public static final int res_7f04000e = 0x7f04000e;
        public static final int res_7f04009d = 0x7f04009d;
        public static final int res_7f0401ad = 0x7f0401ad;
        public static final int res_7f040303 = 0x7f040303;
        public static final int res_7f040444 = 0x7f040444;
        public static final int res_7f040510 = 0x7f040510;
        public static final int res_7f04000f = 0x7f04000f;
        public static final int res_7f04009f = 0x7f04009f;
        public static final int res_7f0401ae = 0x7f0401ae;
        public static final int res_7f040304 = 0x7f040304;
        public static final int res_7f040445 = 0x7f040445;
        public static final int res_7f040511 = 0x7f040511;
        public static final int res_7f040010 = 0x7f040010;
        public static final int res_7f0400a0 = 0x7f0400a0;
        public static final int res_7f0401b1 = 0x7f0401b1;
        public static final int res_7f040305 = 0x7f040305;
        public static final int res_7f04044f = 0x7f04044f;
        public static final int res_7f04051a = 0x7f04051a;
        public static final int res_7f040011 = 0x7f040011;
        public static final int res_7f0400a1 = 0x7f0400a1;
        public static final int res_7f0401b2 = 0x7f0401b2;
        public static final int res_7f040306 = 0x7f040306;
        public static final int res_7f04045f = 0x7f04045f;
        public static final int res_7f04052a = 0x7f04052a;
        public static final int res_7f040012 = 0x7f040012;
        public static final int res_7f0400a2 = 0x7f0400a2;
        public static final int res_7f0401b5 = 0x7f0401b5;
        public static final int res_7f040307 = 0x7f040307;
        public static final int res_7f040464 = 0x7f040464;
        public static final int res_7f04052c = 0x7f04052c;
        public static final int res_7f040013 = 0x7f040013;
        public static final int res_7f0400b1 = 0x7f0400b1;
        public static final int res_7f0401b6 = 0x7f0401b6;
        public static final int res_7f04030a = 0x7f04030a;
        public static final int res_7f040465 = 0x7f040465;
        public static final int res_7f040534 = 0x7f040534;
        public static final int res_7f040014 = 0x7f040014;
        public static final int res_7f0400b2 = 0x7f0400b2;
        public static final int res_7f0401b7 = 0x7f0401b7;
        public static final int res_7f04030c = 0x7f04030c;
        public static final int res_7f040467 = 0x7f040467;
        public static final int res_7f040535 = 0x7f040535;
        public static final int res_7f040015 = 0x7f040015;
        public static final int res_7f0400b3 = 0x7f0400b3;
        public static final int res_7f0401b8 = 0x7f0401b8;
        public static final int res_7f040341 = 0x7f040341;
        public static final int res_7f040468 = 0x7f040468;
        public static final int res_7f040536 = 0x7f040536;
        public static final int res_7f040016 = 0x7f040016;
        public static final int res_7f0400b4 = 0x7f0400b4;
        public static final int res_7f0401bc = 0x7f0401bc;
        public static final int res_7f040348 = 0x7f040348;
        public static final int res_7f040469 = 0x7f040469;
        public static final int res_7f040537 = 0x7f040537;
        public static final int res_7f040017 = 0x7f040017;
        public static final int res_7f0400bf = 0x7f0400bf;
        public static final int res_7f0401d3 = 0x7f0401d3;
        public static final int res_7f040349 = 0x7f040349;
        public static final int res_7f04046d = 0x7f04046d;
        public static final int res_7f040538 = 0x7f040538;
        public static final int res_7f040018 = 0x7f040018;
        public static final int res_7f0400e6 = 0x7f0400e6;
        public static final int res_7f040206 = 0x7f040206;
        public static final int res_7f04037f = 0x7f04037f;
        public static final int res_7f040470 = 0x7f040470;
        public static final int res_7f040539 = 0x7f040539;
        public static final int res_7f040019 = 0x7f040019;
        public static final int res_7f0400ed = 0x7f0400ed;
        public static final int res_7f04022b = 0x7f04022b;
        public static final int res_7f040381 = 0x7f040381;
        public static final int res_7f040471 = 0x7f040471;
        /**
         * This holder ends with 0x7f04053a. That value is index 124 of
         * styleable.attrs_01010057_127, two places before that array's last element, 0x7f04053d at
         * index 126.
         */
        public static final int res_7f04053a = 0x7f04053a;
    }

    /**
     * This holder has two constants with the upper half 0x7f05: 0x7f050002 and 0x7f050003.
     */
    public static final class bool {
        private bool() {}

        public static final int res_7f050002 = 0x7f050002;
        public static final int res_7f050003 = 0x7f050003;
    }

    /**
     * Every value here has the upper half 0x7f06. The declarations alternate between a low run
     * from 0x7f060000 to 0x7f06002f and higher values from 0x7f060240 upward. Order does not
     * matter, since each field stands on its own.
     */
    public static final class dimen {
        private dimen() {}

        /**
         * 0x7f06001a is 0x7f060000 plus 26. The low-numbered constants below it form an unbroken
         * run from 0x7f060000 to 0x7f06001a.
         */
        public static final int res_7f06001a = 0x7f06001a;
        public static final int res_7f060336 = 0x7f060336;
        public static final int res_7f06001f = 0x7f06001f;
        public static final int res_7f06033a = 0x7f06033a;
        public static final int res_7f060020 = 0x7f060020;
        public static final int res_7f06033b = 0x7f06033b;
        public static final int res_7f060024 = 0x7f060024;
        public static final int res_7f06033c = 0x7f06033c;
        public static final int res_7f060025 = 0x7f060025;
        public static final int res_7f06033d = 0x7f06033d;
        public static final int res_7f060026 = 0x7f060026;
        public static final int res_7f06033e = 0x7f06033e;
        public static final int res_7f060027 = 0x7f060027;
        public static final int res_7f06033f = 0x7f06033f;
        public static final int res_7f06002a = 0x7f06002a;
        public static final int res_7f060340 = 0x7f060340;
        public static final int res_7f06002b = 0x7f06002b;
        public static final int res_7f060341 = 0x7f060341;
        public static final int res_7f06002c = 0x7f06002c;
        public static final int res_7f06002d = 0x7f06002d;
        public static final int res_7f06002e = 0x7f06002e;
        public static final int res_7f06002f = 0x7f06002f;
        public static final int res_7f060034 = 0x7f060034;
        public static final int res_7f060035 = 0x7f060035;
        public static final int res_7f06007d = 0x7f06007d;
        public static final int res_7f06007e = 0x7f06007e;
        public static final int res_7f06007f = 0x7f06007f;
        public static final int res_7f060080 = 0x7f060080;
        public static final int res_7f060082 = 0x7f060082;
        public static final int res_7f060083 = 0x7f060083;
        public static final int res_7f060089 = 0x7f060089;
        public static final int res_7f06008a = 0x7f06008a;
        public static final int res_7f06009e = 0x7f06009e;
        public static final int res_7f06009f = 0x7f06009f;
        public static final int res_7f060240 = 0x7f060240;
        /**
         * 0x7f060000 is the smallest value in this holder. In decimal it is 2131099648, which is
         * 0x7f000000 (2130706432) plus 6 × 65536.
         */
        public static final int res_7f060000 = 0x7f060000;
        public static final int res_7f060241 = 0x7f060241;
        public static final int res_7f060001 = 0x7f060001;
        public static final int res_7f060242 = 0x7f060242;
        public static final int res_7f060002 = 0x7f060002;
        public static final int res_7f060244 = 0x7f060244;
        public static final int res_7f060003 = 0x7f060003;
        public static final int res_7f060245 = 0x7f060245;
        public static final int res_7f060004 = 0x7f060004;
        public static final int res_7f060288 = 0x7f060288;
        public static final int res_7f060005 = 0x7f060005;
        public static final int res_7f060289 = 0x7f060289;
        public static final int res_7f060006 = 0x7f060006;
        public static final int res_7f06028a = 0x7f06028a;
        public static final int res_7f060007 = 0x7f060007;
        public static final int res_7f06028b = 0x7f06028b;
        public static final int res_7f060008 = 0x7f060008;
        public static final int res_7f06028c = 0x7f06028c;
        public static final int res_7f060009 = 0x7f060009;
        public static final int res_7f06028d = 0x7f06028d;
        public static final int res_7f06000a = 0x7f06000a;
        public static final int res_7f06028e = 0x7f06028e;
        public static final int res_7f06000b = 0x7f06000b;
        public static final int res_7f060317 = 0x7f060317;
        public static final int res_7f06000c = 0x7f06000c;
        public static final int res_7f060318 = 0x7f060318;
        public static final int res_7f06000d = 0x7f06000d;
        public static final int res_7f060322 = 0x7f060322;
        public static final int res_7f06000e = 0x7f06000e;
        public static final int res_7f060323 = 0x7f060323;
        public static final int res_7f06000f = 0x7f06000f;
        public static final int res_7f060324 = 0x7f060324;
        public static final int res_7f060010 = 0x7f060010;
        public static final int res_7f060325 = 0x7f060325;
        public static final int res_7f060011 = 0x7f060011;
        public static final int res_7f060326 = 0x7f060326;
        public static final int res_7f060012 = 0x7f060012;
        public static final int res_7f060327 = 0x7f060327;
        public static final int res_7f060013 = 0x7f060013;
        public static final int res_7f060328 = 0x7f060328;
        public static final int res_7f060014 = 0x7f060014;
        public static final int res_7f060329 = 0x7f060329;
        public static final int res_7f060015 = 0x7f060015;
        public static final int res_7f060331 = 0x7f060331;
        public static final int res_7f060016 = 0x7f060016;
        public static final int res_7f060332 = 0x7f060332;
        public static final int res_7f060017 = 0x7f060017;
        public static final int res_7f060333 = 0x7f060333;
        public static final int res_7f060018 = 0x7f060018;
        public static final int res_7f060334 = 0x7f060334;
        public static final int res_7f060019 = 0x7f060019;
        public static final int res_7f060335 = 0x7f060335;
    }

    /**
     * Every value in this holder has the upper half 0x7f07. It includes one unbroken run from
     * 0x7f070000 to 0x7f070050 and scattered higher values up to 0x7f0703d2.
     */
    public static final class fraction {
        private fraction() {}

        public static final int res_7f07001a = 0x7f07001a;
        public static final int res_7f07004e = 0x7f07004e;
        public static final int res_7f07001b = 0x7f07001b;
        public static final int res_7f07004f = 0x7f07004f;
        public static final int res_7f07001c = 0x7f07001c;
        public static final int res_7f070050 = 0x7f070050;
        public static final int res_7f07001d = 0x7f07001d;
        public static final int res_7f070077 = 0x7f070077;
        public static final int res_7f07001e = 0x7f07001e;
        public static final int res_7f070078 = 0x7f070078;
        public static final int res_7f07001f = 0x7f07001f;
        public static final int res_7f070079 = 0x7f070079;
        public static final int res_7f070020 = 0x7f070020;
        public static final int res_7f07007a = 0x7f07007a;
        public static final int res_7f070021 = 0x7f070021;
        public static final int res_7f07007b = 0x7f07007b;
        public static final int res_7f070022 = 0x7f070022;
        public static final int res_7f07007c = 0x7f07007c;
        public static final int res_7f070023 = 0x7f070023;
        public static final int res_7f07007d = 0x7f07007d;
        public static final int res_7f070024 = 0x7f070024;
        public static final int res_7f0700d3 = 0x7f0700d3;
        public static final int res_7f070025 = 0x7f070025;
        public static final int res_7f0700d4 = 0x7f0700d4;
        public static final int res_7f070026 = 0x7f070026;
        public static final int res_7f070114 = 0x7f070114;
        public static final int res_7f070027 = 0x7f070027;
        public static final int res_7f070115 = 0x7f070115;
        public static final int res_7f070028 = 0x7f070028;
        public static final int res_7f070116 = 0x7f070116;
        public static final int res_7f070029 = 0x7f070029;
        public static final int res_7f070117 = 0x7f070117;
        public static final int res_7f07002a = 0x7f07002a;
        public static final int res_7f070118 = 0x7f070118;
        public static final int res_7f07002b = 0x7f07002b;
        public static final int res_7f070119 = 0x7f070119;
        public static final int res_7f07002c = 0x7f07002c;
        public static final int res_7f07011a = 0x7f07011a;
        public static final int res_7f07002d = 0x7f07002d;
        public static final int res_7f070377 = 0x7f070377;
        public static final int res_7f07002e = 0x7f07002e;
        public static final int res_7f070378 = 0x7f070378;
        public static final int res_7f07002f = 0x7f07002f;
        public static final int res_7f070379 = 0x7f070379;
        public static final int res_7f070030 = 0x7f070030;
        public static final int res_7f07037a = 0x7f07037a;
        public static final int res_7f070031 = 0x7f070031;
        public static final int res_7f070383 = 0x7f070383;
        public static final int res_7f070032 = 0x7f070032;
        public static final int res_7f070384 = 0x7f070384;
        public static final int res_7f070033 = 0x7f070033;
        public static final int res_7f070385 = 0x7f070385;
        /**
         * The unbroken run of this holder starts at 0x7f070000. Each following step adds one, up
         * to 0x7f070050.
         */
        public static final int res_7f070000 = 0x7f070000;
        public static final int res_7f070034 = 0x7f070034;
        public static final int res_7f07038b = 0x7f07038b;
        public static final int res_7f070001 = 0x7f070001;
        public static final int res_7f070035 = 0x7f070035;
        public static final int res_7f070392 = 0x7f070392;
        public static final int res_7f070002 = 0x7f070002;
        public static final int res_7f070036 = 0x7f070036;
        public static final int res_7f070393 = 0x7f070393;
        public static final int res_7f070003 = 0x7f070003;
        public static final int res_7f070037 = 0x7f070037;
        public static final int res_7f070395 = 0x7f070395;
        public static final int res_7f070004 = 0x7f070004;
        public static final int res_7f070038 = 0x7f070038;
        public static final int res_7f070396 = 0x7f070396;
        public static final int res_7f070005 = 0x7f070005;
        public static final int res_7f070039 = 0x7f070039;
        public static final int res_7f070397 = 0x7f070397;
        public static final int res_7f070006 = 0x7f070006;
        public static final int res_7f07003a = 0x7f07003a;
        public static final int res_7f070398 = 0x7f070398;
        public static final int res_7f070007 = 0x7f070007;
        public static final int res_7f07003b = 0x7f07003b;
        public static final int res_7f070399 = 0x7f070399;
        public static final int res_7f070008 = 0x7f070008;
        public static final int res_7f07003c = 0x7f07003c;
        public static final int res_7f0703cb = 0x7f0703cb;
        public static final int res_7f070009 = 0x7f070009;
        public static final int res_7f07003d = 0x7f07003d;
        public static final int res_7f0703cc = 0x7f0703cc;
        public static final int res_7f07000a = 0x7f07000a;
        public static final int res_7f07003e = 0x7f07003e;
        public static final int res_7f0703cd = 0x7f0703cd;
        public static final int res_7f07000b = 0x7f07000b;
        public static final int res_7f07003f = 0x7f07003f;
        public static final int res_7f0703ce = 0x7f0703ce;
        public static final int res_7f07000c = 0x7f07000c;
        public static final int res_7f070040 = 0x7f070040;
        public static final int res_7f0703cf = 0x7f0703cf;
        public static final int res_7f07000d = 0x7f07000d;
        public static final int res_7f070041 = 0x7f070041;
        public static final int res_7f0703d0 = 0x7f0703d0;
        public static final int res_7f07000e = 0x7f07000e;
        public static final int res_7f070042 = 0x7f070042;
        public static final int res_7f0703d1 = 0x7f0703d1;
        public static final int res_7f07000f = 0x7f07000f;
        public static final int res_7f070043 = 0x7f070043;
        public static final int res_7f0703d2 = 0x7f0703d2;
        public static final int res_7f070010 = 0x7f070010;
        public static final int res_7f070044 = 0x7f070044;
        public static final int res_7f070011 = 0x7f070011;
        public static final int res_7f070045 = 0x7f070045;
        public static final int res_7f070012 = 0x7f070012;
        public static final int res_7f070046 = 0x7f070046;
        public static final int res_7f070013 = 0x7f070013;
        public static final int res_7f070047 = 0x7f070047;
        public static final int res_7f070014 = 0x7f070014;
        public static final int res_7f070048 = 0x7f070048;
        public static final int res_7f070015 = 0x7f070015;
        public static final int res_7f070049 = 0x7f070049;
        public static final int res_7f070016 = 0x7f070016;
        public static final int res_7f07004a = 0x7f07004a;
        public static final int res_7f070017 = 0x7f070017;
        public static final int res_7f07004b = 0x7f07004b;
        public static final int res_7f070018 = 0x7f070018;
        public static final int res_7f07004c = 0x7f07004c;
        public static final int res_7f070019 = 0x7f070019;
        public static final int res_7f07004d = 0x7f07004d;
    }

    /**
     * Every value in this holder has the upper half 0x7f08. The declarations pair a lower value
     * with a higher one, such as 0x7f080042 with 0x7f080076. As everywhere in the file, that
     * ordering carries no meaning for the values.
     */
    public static final class drawableState {
        private drawableState() {}

        public static final int res_7f080042 = 0x7f080042;
        public static final int res_7f080076 = 0x7f080076;
        public static final int res_7f080043 = 0x7f080043;
        public static final int res_7f08008e = 0x7f08008e;
        public static final int res_7f080044 = 0x7f080044;
        public static final int res_7f08008f = 0x7f08008f;
        public static final int res_7f080045 = 0x7f080045;
        public static final int res_7f080090 = 0x7f080090;
        public static final int res_7f080046 = 0x7f080046;
        public static final int res_7f080091 = 0x7f080091;
        public static final int res_7f080047 = 0x7f080047;
        public static final int res_7f080095 = 0x7f080095;
        public static final int res_7f080048 = 0x7f080048;
        public static final int res_7f080096 = 0x7f080096;
        public static final int res_7f080049 = 0x7f080049;
        public static final int res_7f080097 = 0x7f080097;
        public static final int res_7f08004a = 0x7f08004a;
        public static final int res_7f080098 = 0x7f080098;
        public static final int res_7f08004b = 0x7f08004b;
        public static final int res_7f0801a9 = 0x7f0801a9;
        public static final int res_7f08004c = 0x7f08004c;
        public static final int res_7f0801aa = 0x7f0801aa;
        public static final int res_7f08004d = 0x7f08004d;
        public static final int res_7f0801ab = 0x7f0801ab;
        public static final int res_7f08004e = 0x7f08004e;
        public static final int res_7f0801ac = 0x7f0801ac;
        public static final int res_7f08004f = 0x7f08004f;
        public static final int res_7f0801ad = 0x7f0801ad;
        public static final int res_7f080050 = 0x7f080050;
        public static final int res_7f0801ae = 0x7f0801ae;
        public static final int res_7f080051 = 0x7f080051;
        public static final int res_7f0801af = 0x7f0801af;
        public static final int res_7f080052 = 0x7f080052;
        public static final int res_7f0801b0 = 0x7f0801b0;
        public static final int res_7f080053 = 0x7f080053;
        public static final int res_7f0801b1 = 0x7f0801b1;
        public static final int res_7f080054 = 0x7f080054;
        public static final int res_7f0801b2 = 0x7f0801b2;
        public static final int res_7f080055 = 0x7f080055;
        public static final int res_7f0801b3 = 0x7f0801b3;
        public static final int res_7f080056 = 0x7f080056;
        public static final int res_7f0801b4 = 0x7f0801b4;
        public static final int res_7f080057 = 0x7f080057;
        public static final int res_7f0801c2 = 0x7f0801c2;
        public static final int res_7f080058 = 0x7f080058;
        public static final int res_7f0801c4 = 0x7f0801c4;
        public static final int res_7f080059 = 0x7f080059;
        public static final int res_7f0801c5 = 0x7f0801c5;
        public static final int res_7f08005a = 0x7f08005a;
        public static final int res_7f08005b = 0x7f08005b;
        /**
         * 0x7f080028 is the lowest value here. From it the low-numbered constants run unbroken to
         * 0x7f08005b.
         */
        public static final int res_7f080028 = 0x7f080028;
        public static final int res_7f08005c = 0x7f08005c;
        public static final int res_7f080029 = 0x7f080029;
        public static final int res_7f08005d = 0x7f08005d;
        public static final int res_7f08002a = 0x7f08002a;
        public static final int res_7f08005e = 0x7f08005e;
        public static final int res_7f08002b = 0x7f08002b;
        public static final int res_7f08005f = 0x7f08005f;
        public static final int res_7f08002c = 0x7f08002c;
        public static final int res_7f080060 = 0x7f080060;
        public static final int res_7f08002d = 0x7f08002d;
        public static final int res_7f080061 = 0x7f080061;
        public static final int res_7f08002e = 0x7f08002e;
        public static final int res_7f080062 = 0x7f080062;
        public static final int res_7f08002f = 0x7f08002f;
        public static final int res_7f080063 = 0x7f080063;
        public static final int res_7f080030 = 0x7f080030;
        public static final int res_7f080064 = 0x7f080064;
        public static final int res_7f080031 = 0x7f080031;
        public static final int res_7f080065 = 0x7f080065;
        public static final int res_7f080032 = 0x7f080032;
        public static final int res_7f080066 = 0x7f080066;
        public static final int res_7f080033 = 0x7f080033;
        public static final int res_7f080067 = 0x7f080067;
        public static final int res_7f080034 = 0x7f080034;
        public static final int res_7f080068 = 0x7f080068;
        public static final int res_7f080035 = 0x7f080035;
        public static final int res_7f080069 = 0x7f080069;
        public static final int res_7f080036 = 0x7f080036;
        public static final int res_7f08006a = 0x7f08006a;
        public static final int res_7f080037 = 0x7f080037;
        public static final int res_7f08006b = 0x7f08006b;
        public static final int res_7f080038 = 0x7f080038;
        public static final int res_7f08006c = 0x7f08006c;
        public static final int res_7f080039 = 0x7f080039;
        public static final int res_7f08006d = 0x7f08006d;
        public static final int res_7f08003a = 0x7f08003a;
        public static final int res_7f08006e = 0x7f08006e;
        public static final int res_7f08003b = 0x7f08003b;
        public static final int res_7f08006f = 0x7f08006f;
        public static final int res_7f08003c = 0x7f08003c;
        public static final int res_7f080070 = 0x7f080070;
        public static final int res_7f08003d = 0x7f08003d;
        public static final int res_7f080071 = 0x7f080071;
        public static final int res_7f08003e = 0x7f08003e;
        public static final int res_7f080072 = 0x7f080072;
        public static final int res_7f08003f = 0x7f08003f;
        public static final int res_7f080073 = 0x7f080073;
        public static final int res_7f080040 = 0x7f080040;
        public static final int res_7f080074 = 0x7f080074;
        public static final int res_7f080041 = 0x7f080041;
        public static final int res_7f080075 = 0x7f080075;
    }

    /**
     * Every value in this holder has the upper half 0x7f09. All are constant variables, so callers
     * can use them as case labels in a switch without triggering initialization of this holder.
     */
    public static final class id {
        private id() {}

        public static final int res_7f09002a = 0x7f09002a;
        public static final int res_7f0901a8 = 0x7f0901a8;
        public static final int res_7f09032b = 0x7f09032b;
        public static final int res_7f09002b = 0x7f09002b;
        public static final int res_7f0901dc = 0x7f0901dc;
        public static final int res_7f09032c = 0x7f09032c;
        public static final int res_7f09002c = 0x7f09002c;
        public static final int res_7f0901dd = 0x7f0901dd;
        public static final int res_7f09032d = 0x7f09032d;
        public static final int res_7f09002d = 0x7f09002d;
        public static final int res_7f0901df = 0x7f0901df;
        public static final int res_7f09032e = 0x7f09032e;
        public static final int res_7f09002e = 0x7f09002e;
        public static final int res_7f0901e0 = 0x7f0901e0;
        public static final int res_7f09032f = 0x7f09032f;
        public static final int res_7f09002f = 0x7f09002f;
        public static final int res_7f090213 = 0x7f090213;
        public static final int res_7f090330 = 0x7f090330;
        public static final int res_7f090030 = 0x7f090030;
        public static final int res_7f090236 = 0x7f090236;
        public static final int res_7f090331 = 0x7f090331;
        public static final int res_7f090033 = 0x7f090033;
        public static final int res_7f090252 = 0x7f090252;
        public static final int res_7f090333 = 0x7f090333;
        public static final int res_7f090034 = 0x7f090034;
        public static final int res_7f090253 = 0x7f090253;
        public static final int res_7f090336 = 0x7f090336;
        public static final int res_7f090035 = 0x7f090035;
        public static final int res_7f090254 = 0x7f090254;
        public static final int res_7f090337 = 0x7f090337;
        public static final int res_7f090036 = 0x7f090036;
        public static final int res_7f090256 = 0x7f090256;
        public static final int res_7f090349 = 0x7f090349;
        public static final int res_7f090037 = 0x7f090037;
        public static final int res_7f090257 = 0x7f090257;
        public static final int res_7f09034a = 0x7f09034a;
        public static final int res_7f090038 = 0x7f090038;
        public static final int res_7f090259 = 0x7f090259;
        public static final int res_7f09034b = 0x7f09034b;
        public static final int res_7f090039 = 0x7f090039;
        public static final int res_7f09025a = 0x7f09025a;
        public static final int res_7f09034c = 0x7f09034c;
        public static final int res_7f09003a = 0x7f09003a;
        public static final int res_7f090268 = 0x7f090268;
        public static final int res_7f090350 = 0x7f090350;
        public static final int res_7f09003b = 0x7f09003b;
        public static final int res_7f090284 = 0x7f090284;
        public static final int res_7f090398 = 0x7f090398;
        public static final int res_7f09003e = 0x7f09003e;
        public static final int res_7f090286 = 0x7f090286;
        public static final int res_7f090399 = 0x7f090399;
        public static final int res_7f09003f = 0x7f09003f;
        public static final int res_7f090289 = 0x7f090289;
        public static final int res_7f09039c = 0x7f09039c;
        public static final int res_7f090040 = 0x7f090040;
        public static final int res_7f090296 = 0x7f090296;
        public static final int res_7f0903a9 = 0x7f0903a9;
        public static final int res_7f090041 = 0x7f090041;
        public static final int res_7f090297 = 0x7f090297;
        public static final int res_7f0903aa = 0x7f0903aa;
        public static final int res_7f090042 = 0x7f090042;
        public static final int res_7f0902aa = 0x7f0902aa;
        public static final int res_7f0903ab = 0x7f0903ab;
        public static final int res_7f090043 = 0x7f090043;
        public static final int res_7f0902ad = 0x7f0902ad;
        public static final int res_7f0903ac = 0x7f0903ac;
        public static final int res_7f090044 = 0x7f090044;
        public static final int res_7f0902ae = 0x7f0902ae;
        public static final int res_7f0903af = 0x7f0903af;
        public static final int res_7f09004e = 0x7f09004e;
        public static final int res_7f0902af = 0x7f0902af;
        public static final int res_7f0903c2 = 0x7f0903c2;
        public static final int res_7f090050 = 0x7f090050;
        public static final int res_7f0902b1 = 0x7f0902b1;
        public static final int res_7f090051 = 0x7f090051;
        public static final int res_7f0902b2 = 0x7f0902b2;
        /**
         * 0x7f090010 is the smallest value here. The low-numbered constants run unbroken from it
         * to 0x7f09002f.
         */
        public static final int res_7f090010 = 0x7f090010;
        public static final int res_7f090055 = 0x7f090055;
        public static final int res_7f0902b4 = 0x7f0902b4;
        public static final int res_7f090011 = 0x7f090011;
        public static final int res_7f09005c = 0x7f09005c;
        public static final int res_7f0902b5 = 0x7f0902b5;
        public static final int res_7f090012 = 0x7f090012;
        public static final int res_7f09006f = 0x7f09006f;
        public static final int res_7f0902b9 = 0x7f0902b9;
        public static final int res_7f090013 = 0x7f090013;
        public static final int res_7f090078 = 0x7f090078;
        public static final int res_7f0902ba = 0x7f0902ba;
        public static final int res_7f090014 = 0x7f090014;
        public static final int res_7f0900b2 = 0x7f0900b2;
        public static final int res_7f0902bb = 0x7f0902bb;
        public static final int res_7f090015 = 0x7f090015;
        public static final int res_7f0900c0 = 0x7f0900c0;
        public static final int res_7f0902bd = 0x7f0902bd;
        public static final int res_7f090016 = 0x7f090016;
        public static final int res_7f0900c1 = 0x7f0900c1;
        public static final int res_7f0902be = 0x7f0902be;
        public static final int res_7f090017 = 0x7f090017;
        public static final int res_7f0900c3 = 0x7f0900c3;
        public static final int res_7f0902cc = 0x7f0902cc;
        public static final int res_7f090018 = 0x7f090018;
        public static final int res_7f0900cf = 0x7f0900cf;
        public static final int res_7f0902cf = 0x7f0902cf;
        public static final int res_7f090019 = 0x7f090019;
        public static final int res_7f0900d0 = 0x7f0900d0;
        public static final int res_7f0902f0 = 0x7f0902f0;
        public static final int res_7f09001a = 0x7f09001a;
        public static final int res_7f0900e0 = 0x7f0900e0;
        public static final int res_7f0902ff = 0x7f0902ff;
        public static final int res_7f09001b = 0x7f09001b;
        public static final int res_7f0900e1 = 0x7f0900e1;
        public static final int res_7f090301 = 0x7f090301;
        public static final int res_7f09001c = 0x7f09001c;
        public static final int res_7f0900e9 = 0x7f0900e9;
        public static final int res_7f090307 = 0x7f090307;
        public static final int res_7f09001d = 0x7f09001d;
        public static final int res_7f0900eb = 0x7f0900eb;
        public static final int res_7f09030c = 0x7f09030c;
        public static final int res_7f09001e = 0x7f09001e;
        public static final int res_7f0900f6 = 0x7f0900f6;
        public static final int res_7f09030d = 0x7f09030d;
        public static final int res_7f09001f = 0x7f09001f;
        public static final int res_7f090125 = 0x7f090125;
        public static final int res_7f09030e = 0x7f09030e;
        public static final int res_7f090020 = 0x7f090020;
        public static final int res_7f090148 = 0x7f090148;
        public static final int res_7f09031a = 0x7f09031a;
        public static final int res_7f090021 = 0x7f090021;
        public static final int res_7f090149 = 0x7f090149;
        public static final int res_7f09031b = 0x7f09031b;
        public static final int res_7f090022 = 0x7f090022;
        public static final int res_7f09016e = 0x7f09016e;
        public static final int res_7f090320 = 0x7f090320;
        public static final int res_7f090023 = 0x7f090023;
        public static final int res_7f090170 = 0x7f090170;
        public static final int res_7f090324 = 0x7f090324;
        public static final int res_7f090024 = 0x7f090024;
        public static final int res_7f09017e = 0x7f09017e;
        public static final int res_7f090325 = 0x7f090325;
        public static final int res_7f090025 = 0x7f090025;
        public static final int res_7f09018e = 0x7f09018e;
        public static final int res_7f090326 = 0x7f090326;
        public static final int res_7f090026 = 0x7f090026;
        public static final int res_7f090193 = 0x7f090193;
        public static final int res_7f090327 = 0x7f090327;
        public static final int res_7f090027 = 0x7f090027;
        public static final int res_7f090194 = 0x7f090194;
        public static final int res_7f090328 = 0x7f090328;
        public static final int res_7f090028 = 0x7f090028;
        public static final int res_7f09019f = 0x7f09019f;
        public static final int res_7f090329 = 0x7f090329;
        public static final int res_7f090029 = 0x7f090029;
        public static final int res_7f0901a3 = 0x7f0901a3;
        public static final int res_7f09032a = 0x7f09032a;
    }

    /**
     * This holder has five constants with the upper half 0x7f0a: 0x7f0a0000, 0x7f0a0001,
     * 0x7f0a0004, 0x7f0a0013 and 0x7f0a0054.
     */
    public static final class integer {
        private integer() {}

        public static final int res_7f0a0000 = 0x7f0a0000;
        public static final int res_7f0a0001 = 0x7f0a0001;
        public static final int res_7f0a0004 = 0x7f0a0004;
        public static final int res_7f0a0013 = 0x7f0a0013;
        public static final int res_7f0a0054 = 0x7f0a0054;
    }

    /**
     * This holder has seven constants with the upper half 0x7f0b. Six form the run 0x7f0b0000 to
     * 0x7f0b0005, and 0x7f0b0009 stands apart.
     */
    public static final class interpolator {
        private interpolator() {}

        public static final int res_7f0b0000 = 0x7f0b0000;
        public static final int res_7f0b0001 = 0x7f0b0001;
        public static final int res_7f0b0002 = 0x7f0b0002;
        public static final int res_7f0b0003 = 0x7f0b0003;
        public static final int res_7f0b0004 = 0x7f0b0004;
        public static final int res_7f0b0005 = 0x7f0b0005;
        public static final int res_7f0b0009 = 0x7f0b0009;
    }

    /**
     * Every value in this holder has the upper half 0x7f0c. The first two declarations, 0x7f0c001a
     * and 0x7f0c001b, together with the run starting at 0x7f0c0000 below, cover 0x7f0c0000 to
     * 0x7f0c001b without a break. The remaining values are scattered between 0x7f0c0044 and
     * 0x7f0c0108.
     */
    public static final class layout {
        private layout() {}

        public static final int res_7f0c001a = 0x7f0c001a;
        public static final int res_7f0c001b = 0x7f0c001b;
        public static final int res_7f0c0044 = 0x7f0c0044;
        public static final int res_7f0c00e9 = 0x7f0c00e9;
        public static final int res_7f0c00ea = 0x7f0c00ea;
        public static final int res_7f0c00f4 = 0x7f0c00f4;
        public static final int res_7f0c00f5 = 0x7f0c00f5;
        public static final int res_7f0c00f9 = 0x7f0c00f9;
        public static final int res_7f0c00fa = 0x7f0c00fa;
        public static final int res_7f0c0102 = 0x7f0c0102;
        public static final int res_7f0c0103 = 0x7f0c0103;
        public static final int res_7f0c0104 = 0x7f0c0104;
        public static final int res_7f0c0108 = 0x7f0c0108;
        /**
         * 0x7f0c0000 begins the unbroken run that continues through 0x7f0c0019 here and on to
         * 0x7f0c001b above.
         */
        public static final int res_7f0c0000 = 0x7f0c0000;
        public static final int res_7f0c0001 = 0x7f0c0001;
        public static final int res_7f0c0002 = 0x7f0c0002;
        public static final int res_7f0c0003 = 0x7f0c0003;
        public static final int res_7f0c0004 = 0x7f0c0004;
        public static final int res_7f0c0005 = 0x7f0c0005;
        public static final int res_7f0c0006 = 0x7f0c0006;
        public static final int res_7f0c0007 = 0x7f0c0007;
        public static final int res_7f0c0008 = 0x7f0c0008;
        public static final int res_7f0c0009 = 0x7f0c0009;
        public static final int res_7f0c000a = 0x7f0c000a;
        public static final int res_7f0c000b = 0x7f0c000b;
        public static final int res_7f0c000c = 0x7f0c000c;
        public static final int res_7f0c000d = 0x7f0c000d;
        public static final int res_7f0c000e = 0x7f0c000e;
        public static final int res_7f0c000f = 0x7f0c000f;
        public static final int res_7f0c0010 = 0x7f0c0010;
        public static final int res_7f0c0011 = 0x7f0c0011;
        public static final int res_7f0c0012 = 0x7f0c0012;
        public static final int res_7f0c0013 = 0x7f0c0013;
        public static final int res_7f0c0014 = 0x7f0c0014;
        public static final int res_7f0c0015 = 0x7f0c0015;
        public static final int res_7f0c0016 = 0x7f0c0016;
        public static final int res_7f0c0017 = 0x7f0c0017;
        public static final int res_7f0c0018 = 0x7f0c0018;
        public static final int res_7f0c0019 = 0x7f0c0019;
    }

    /**
     * Every value in this holder has the upper half 0x7f12. Apart from 0x7f1202f7 and 0x7f120319,
     * the values run unbroken from 0x7f120007 to 0x7f120021.
     */
    public static final class style {
        private style() {}

        public static final int res_7f120021 = 0x7f120021;
        public static final int res_7f1202f7 = 0x7f1202f7;
        public static final int res_7f120319 = 0x7f120319;
        public static final int res_7f120007 = 0x7f120007;
        public static final int res_7f120008 = 0x7f120008;
        public static final int res_7f120009 = 0x7f120009;
        public static final int res_7f12000a = 0x7f12000a;
        public static final int res_7f12000b = 0x7f12000b;
        public static final int res_7f12000c = 0x7f12000c;
        public static final int res_7f12000d = 0x7f12000d;
        public static final int res_7f12000e = 0x7f12000e;
        public static final int res_7f12000f = 0x7f12000f;
        public static final int res_7f120010 = 0x7f120010;
        public static final int res_7f120011 = 0x7f120011;
        public static final int res_7f120012 = 0x7f120012;
        public static final int res_7f120013 = 0x7f120013;
        public static final int res_7f120014 = 0x7f120014;
        public static final int res_7f120015 = 0x7f120015;
        public static final int res_7f120016 = 0x7f120016;
        public static final int res_7f120017 = 0x7f120017;
        public static final int res_7f120018 = 0x7f120018;
        public static final int res_7f120019 = 0x7f120019;
        public static final int res_7f12001a = 0x7f12001a;
        public static final int res_7f12001b = 0x7f12001b;
        public static final int res_7f12001c = 0x7f12001c;
        public static final int res_7f12001d = 0x7f12001d;
        public static final int res_7f12001e = 0x7f12001e;
        public static final int res_7f12001f = 0x7f12001f;
        public static final int res_7f120020 = 0x7f120020;
    }

    /**
     * Every value in this holder has the upper half 0x7f13. The declarations move through several
     * numeric bands in rotation. A lookup never depends on this order, because each constant is
     * read by its own name.
     */
    public static final class string {
        private string() {}

        public static final int res_7f13002f = 0x7f13002f;
        public static final int res_7f130060 = 0x7f130060;
        public static final int res_7f1300e4 = 0x7f1300e4;
        public static final int res_7f13018c = 0x7f13018c;
        public static final int res_7f13020b = 0x7f13020b;
        public static final int res_7f13033e = 0x7f13033e;
        public static final int res_7f130372 = 0x7f130372;
        public static final int res_7f130030 = 0x7f130030;
        public static final int res_7f130061 = 0x7f130061;
        public static final int res_7f1300e5 = 0x7f1300e5;
        public static final int res_7f13018d = 0x7f13018d;
        public static final int res_7f13020c = 0x7f13020c;
        public static final int res_7f130344 = 0x7f130344;
        public static final int res_7f130373 = 0x7f130373;
        public static final int res_7f130031 = 0x7f130031;
        public static final int res_7f130062 = 0x7f130062;
        public static final int res_7f1300e6 = 0x7f1300e6;
        public static final int res_7f13018e = 0x7f13018e;
        public static final int res_7f13020d = 0x7f13020d;
        public static final int res_7f130345 = 0x7f130345;
        public static final int res_7f130374 = 0x7f130374;
        public static final int res_7f130032 = 0x7f130032;
        public static final int res_7f1300b0 = 0x7f1300b0;
        public static final int res_7f1300e7 = 0x7f1300e7;
        public static final int res_7f13018f = 0x7f13018f;
        public static final int res_7f13020e = 0x7f13020e;
        public static final int res_7f13033f = 0x7f13033f;
        public static final int res_7f130375 = 0x7f130375;
        public static final int res_7f130033 = 0x7f130033;
        public static final int res_7f1300a8 = 0x7f1300a8;
        public static final int res_7f1300e8 = 0x7f1300e8;
        public static final int res_7f130191 = 0x7f130191;
        public static final int res_7f130210 = 0x7f130210;
        public static final int res_7f130340 = 0x7f130340;
        public static final int res_7f130376 = 0x7f130376;
        public static final int res_7f130034 = 0x7f130034;
        public static final int res_7f1300a9 = 0x7f1300a9;
        public static final int res_7f1300e9 = 0x7f1300e9;
        public static final int res_7f130192 = 0x7f130192;
        public static final int res_7f130213 = 0x7f130213;
        public static final int res_7f130341 = 0x7f130341;
        public static final int res_7f130377 = 0x7f130377;
        public static final int res_7f130035 = 0x7f130035;
        public static final int res_7f1300aa = 0x7f1300aa;
        public static final int res_7f1300ea = 0x7f1300ea;
        public static final int res_7f1301da = 0x7f1301da;
        public static final int res_7f130215 = 0x7f130215;
        public static final int res_7f130342 = 0x7f130342;
        public static final int res_7f130378 = 0x7f130378;
        public static final int res_7f130036 = 0x7f130036;
        public static final int res_7f1300ab = 0x7f1300ab;
        public static final int res_7f1300eb = 0x7f1300eb;
        public static final int res_7f1301db = 0x7f1301db;
        public static final int res_7f130257 = 0x7f130257;
        public static final int res_7f130343 = 0x7f130343;
        public static final int res_7f130379 = 0x7f130379;
        public static final int res_7f130037 = 0x7f130037;
        public static final int res_7f1300b4 = 0x7f1300b4;
        public static final int res_7f1300ec = 0x7f1300ec;
        public static final int res_7f1301dc = 0x7f1301dc;
        public static final int res_7f130258 = 0x7f130258;
        public static final int res_7f130346 = 0x7f130346;
        public static final int res_7f13037a = 0x7f13037a;
        public static final int res_7f130038 = 0x7f130038;
        public static final int res_7f1300b5 = 0x7f1300b5;
        public static final int res_7f1300ed = 0x7f1300ed;
        public static final int res_7f1301dd = 0x7f1301dd;
        public static final int res_7f130259 = 0x7f130259;
        public static final int res_7f130347 = 0x7f130347;
        public static final int res_7f13037b = 0x7f13037b;
        public static final int res_7f130039 = 0x7f130039;
        public static final int res_7f1300b6 = 0x7f1300b6;
        public static final int res_7f1300ee = 0x7f1300ee;
        public static final int res_7f1301de = 0x7f1301de;
        public static final int res_7f1302c2 = 0x7f1302c2;
        public static final int res_7f130348 = 0x7f130348;
        public static final int res_7f13037c = 0x7f13037c;
        public static final int res_7f13003a = 0x7f13003a;
        public static final int res_7f1300b7 = 0x7f1300b7;
        public static final int res_7f1300ef = 0x7f1300ef;
        public static final int res_7f1301df = 0x7f1301df;
        public static final int res_7f1302c3 = 0x7f1302c3;
        public static final int res_7f130349 = 0x7f130349;
        public static final int res_7f13037d = 0x7f13037d;
        public static final int res_7f13003b = 0x7f13003b;
        public static final int res_7f1300bc = 0x7f1300bc;
        public static final int res_7f1300f0 = 0x7f1300f0;
        public static final int res_7f1301e0 = 0x7f1301e0;
        public static final int res_7f1302c4 = 0x7f1302c4;
        public static final int res_7f13034a = 0x7f13034a;
        public static final int res_7f13003c = 0x7f13003c;
        public static final int res_7f1300bd = 0x7f1300bd;
        public static final int res_7f1300f1 = 0x7f1300f1;
        public static final int res_7f1301e1 = 0x7f1301e1;
        public static final int res_7f1302c5 = 0x7f1302c5;
        public static final int res_7f13034b = 0x7f13034b;
        public static final int res_7f13003d = 0x7f13003d;
        public static final int res_7f1300be = 0x7f1300be;
        public static final int res_7f1300f2 = 0x7f1300f2;
        public static final int res_7f1301e2 = 0x7f1301e2;
        public static final int res_7f1302c6 = 0x7f1302c6;
        public static final int res_7f13034c = 0x7f13034c;
        public static final int res_7f13003e = 0x7f13003e;
        public static final int res_7f1300bf = 0x7f1300bf;
        public static final int res_7f1300f3 = 0x7f1300f3;
        public static final int res_7f1301e3 = 0x7f1301e3;
        public static final int res_7f1302c7 = 0x7f1302c7;
        public static final int res_7f13034d = 0x7f13034d;
        public static final int res_7f13003f = 0x7f13003f;
        public static final int res_7f1300c0 = 0x7f1300c0;
        public static final int res_7f1300f4 = 0x7f1300f4;
        public static final int res_7f1301e4 = 0x7f1301e4;
        public static final int res_7f1302c8 = 0x7f1302c8;
        public static final int res_7f13034e = 0x7f13034e;
        public static final int res_7f130040 = 0x7f130040;
        public static final int res_7f1300c5 = 0x7f1300c5;
        public static final int res_7f1300f5 = 0x7f1300f5;
        public static final int res_7f1301e5 = 0x7f1301e5;
        public static final int res_7f1302c9 = 0x7f1302c9;
        public static final int res_7f13034f = 0x7f13034f;
        public static final int res_7f130041 = 0x7f130041;
        public static final int res_7f1300c1 = 0x7f1300c1;
        public static final int res_7f1300f6 = 0x7f1300f6;
        public static final int res_7f1301e6 = 0x7f1301e6;
        public static final int res_7f1302ca = 0x7f1302ca;
        public static final int res_7f130350 = 0x7f130350;
        public static final int res_7f130042 = 0x7f130042;
        public static final int res_7f1300c2 = 0x7f1300c2;
        public static final int res_7f1300f7 = 0x7f1300f7;
        public static final int res_7f1301e9 = 0x7f1301e9;
        public static final int res_7f13025b = 0x7f13025b;
        public static final int res_7f130351 = 0x7f130351;
        public static final int res_7f130043 = 0x7f130043;
        public static final int res_7f1300c3 = 0x7f1300c3;
        public static final int res_7f1300f8 = 0x7f1300f8;
        public static final int res_7f1301ea = 0x7f1301ea;
        public static final int res_7f13025c = 0x7f13025c;
        public static final int res_7f130352 = 0x7f130352;
        public static final int res_7f130044 = 0x7f130044;
        public static final int res_7f1300c4 = 0x7f1300c4;
        public static final int res_7f1300f9 = 0x7f1300f9;
        public static final int res_7f1301eb = 0x7f1301eb;
        public static final int res_7f13025d = 0x7f13025d;
        public static final int res_7f130353 = 0x7f130353;
        public static final int res_7f130045 = 0x7f130045;
        public static final int res_7f1300c6 = 0x7f1300c6;
        public static final int res_7f1300fa = 0x7f1300fa;
        public static final int res_7f1301ec = 0x7f1301ec;
        public static final int res_7f13025e = 0x7f13025e;
        public static final int res_7f130354 = 0x7f130354;
        public static final int res_7f130046 = 0x7f130046;
        public static final int res_7f1300c7 = 0x7f1300c7;
        public static final int res_7f1300fb = 0x7f1300fb;
        public static final int res_7f1301ed = 0x7f1301ed;
        public static final int res_7f13025f = 0x7f13025f;
        public static final int res_7f130355 = 0x7f130355;
        public static final int res_7f130047 = 0x7f130047;
        public static final int res_7f1300c8 = 0x7f1300c8;
        public static final int res_7f1300fc = 0x7f1300fc;
        public static final int res_7f1301ee = 0x7f1301ee;
        public static final int res_7f130262 = 0x7f130262;
        public static final int res_7f130356 = 0x7f130356;
        public static final int res_7f130048 = 0x7f130048;
        public static final int res_7f1300c9 = 0x7f1300c9;
        public static final int res_7f1300fd = 0x7f1300fd;
        public static final int res_7f1301f0 = 0x7f1301f0;
        public static final int res_7f130260 = 0x7f130260;
        public static final int res_7f130357 = 0x7f130357;
        /**
         * 0x7f130006 is the lowest value in this holder.
         */
        public static final int res_7f130006 = 0x7f130006;
        public static final int res_7f130049 = 0x7f130049;
        public static final int res_7f1300ca = 0x7f1300ca;
        public static final int res_7f1300fe = 0x7f1300fe;
        public static final int res_7f1301f1 = 0x7f1301f1;
        public static final int res_7f130261 = 0x7f130261;
        public static final int res_7f130358 = 0x7f130358;
        public static final int res_7f130007 = 0x7f130007;
        public static final int res_7f13004a = 0x7f13004a;
        public static final int res_7f1300cb = 0x7f1300cb;
        public static final int res_7f1300ff = 0x7f1300ff;
        public static final int res_7f1301f2 = 0x7f1301f2;
        public static final int res_7f130263 = 0x7f130263;
        public static final int res_7f130359 = 0x7f130359;
        public static final int res_7f13000a = 0x7f13000a;
        public static final int res_7f13004b = 0x7f13004b;
        public static final int res_7f1300cc = 0x7f1300cc;
        public static final int res_7f130100 = 0x7f130100;
        public static final int res_7f1301f3 = 0x7f1301f3;
        public static final int res_7f130264 = 0x7f130264;
        public static final int res_7f13035a = 0x7f13035a;
        public static final int res_7f13000b = 0x7f13000b;
        public static final int res_7f13004c = 0x7f13004c;
        public static final int res_7f1300cd = 0x7f1300cd;
        public static final int res_7f130101 = 0x7f130101;
        public static final int res_7f1301f4 = 0x7f1301f4;
        public static final int res_7f130267 = 0x7f130267;
        public static final int res_7f13035b = 0x7f13035b;
        public static final int res_7f13000c = 0x7f13000c;
        public static final int res_7f13004d = 0x7f13004d;
        public static final int res_7f1300ce = 0x7f1300ce;
        public static final int res_7f130102 = 0x7f130102;
        public static final int res_7f1301f5 = 0x7f1301f5;
        public static final int res_7f130265 = 0x7f130265;
        public static final int res_7f13035c = 0x7f13035c;
        public static final int res_7f130016 = 0x7f130016;
        public static final int res_7f130053 = 0x7f130053;
        public static final int res_7f1300cf = 0x7f1300cf;
        public static final int res_7f130172 = 0x7f130172;
        public static final int res_7f1301f6 = 0x7f1301f6;
        public static final int res_7f130266 = 0x7f130266;
        public static final int res_7f13035d = 0x7f13035d;
        public static final int res_7f130017 = 0x7f130017;
        public static final int res_7f130054 = 0x7f130054;
        public static final int res_7f1300d0 = 0x7f1300d0;
        public static final int res_7f130173 = 0x7f130173;
        public static final int res_7f1301f7 = 0x7f1301f7;
        public static final int res_7f130268 = 0x7f130268;
        public static final int res_7f13035e = 0x7f13035e;
        public static final int res_7f130018 = 0x7f130018;
        public static final int res_7f130055 = 0x7f130055;
        public static final int res_7f1300d1 = 0x7f1300d1;
        public static final int res_7f130178 = 0x7f130178;
        public static final int res_7f1301f8 = 0x7f1301f8;
        public static final int res_7f130269 = 0x7f130269;
        public static final int res_7f13035f = 0x7f13035f;
        public static final int res_7f130019 = 0x7f130019;
        public static final int res_7f13007f = 0x7f13007f;
        public static final int res_7f1300d2 = 0x7f1300d2;
        public static final int res_7f130179 = 0x7f130179;
        public static final int res_7f1301f9 = 0x7f1301f9;
        public static final int res_7f13026a = 0x7f13026a;
        public static final int res_7f130360 = 0x7f130360;
        public static final int res_7f13001a = 0x7f13001a;
        public static final int res_7f130080 = 0x7f130080;
        public static final int res_7f1300d3 = 0x7f1300d3;
        public static final int res_7f13017a = 0x7f13017a;
        public static final int res_7f1301fa = 0x7f1301fa;
        public static final int res_7f13026b = 0x7f13026b;
        public static final int res_7f130361 = 0x7f130361;
        public static final int res_7f13001d = 0x7f13001d;
        public static final int res_7f130081 = 0x7f130081;
        public static final int res_7f1300d4 = 0x7f1300d4;
        public static final int res_7f13017b = 0x7f13017b;
        public static final int res_7f1301fb = 0x7f1301fb;
        public static final int res_7f13026e = 0x7f13026e;
        public static final int res_7f130362 = 0x7f130362;
        public static final int res_7f13001c = 0x7f13001c;
        public static final int res_7f130082 = 0x7f130082;
        public static final int res_7f1300da = 0x7f1300da;
        public static final int res_7f13017c = 0x7f13017c;
        public static final int res_7f1301fc = 0x7f1301fc;
        public static final int res_7f13026c = 0x7f13026c;
        public static final int res_7f130363 = 0x7f130363;
        public static final int res_7f130021 = 0x7f130021;
        public static final int res_7f130083 = 0x7f130083;
        public static final int res_7f1300db = 0x7f1300db;
        public static final int res_7f13017d = 0x7f13017d;
        public static final int res_7f1301fd = 0x7f1301fd;
        public static final int res_7f13026d = 0x7f13026d;
        public static final int res_7f130364 = 0x7f130364;
        public static final int res_7f130022 = 0x7f130022;
        public static final int res_7f130084 = 0x7f130084;
        public static final int res_7f1300d5 = 0x7f1300d5;
        public static final int res_7f13017e = 0x7f13017e;
        public static final int res_7f1301fe = 0x7f1301fe;
        public static final int res_7f13026f = 0x7f13026f;
        public static final int res_7f130365 = 0x7f130365;
        public static final int res_7f130023 = 0x7f130023;
        public static final int res_7f130085 = 0x7f130085;
        public static final int res_7f1300d6 = 0x7f1300d6;
        public static final int res_7f13017f = 0x7f13017f;
        public static final int res_7f1301ff = 0x7f1301ff;
        public static final int res_7f130270 = 0x7f130270;
        public static final int res_7f130366 = 0x7f130366;
        public static final int res_7f130024 = 0x7f130024;
        public static final int res_7f130056 = 0x7f130056;
        public static final int res_7f1300d7 = 0x7f1300d7;
        public static final int res_7f130182 = 0x7f130182;
        public static final int res_7f130200 = 0x7f130200;
        public static final int res_7f130333 = 0x7f130333;
        public static final int res_7f130367 = 0x7f130367;
        public static final int res_7f130025 = 0x7f130025;
        public static final int res_7f130057 = 0x7f130057;
        public static final int res_7f1300d8 = 0x7f1300d8;
        public static final int res_7f130183 = 0x7f130183;
        public static final int res_7f130201 = 0x7f130201;
        public static final int res_7f130334 = 0x7f130334;
        public static final int res_7f130368 = 0x7f130368;
        public static final int res_7f130026 = 0x7f130026;
        public static final int res_7f130058 = 0x7f130058;
        public static final int res_7f1300d9 = 0x7f1300d9;
        public static final int res_7f130184 = 0x7f130184;
        public static final int res_7f130202 = 0x7f130202;
        public static final int res_7f130335 = 0x7f130335;
        public static final int res_7f130369 = 0x7f130369;
        public static final int res_7f130027 = 0x7f130027;
        public static final int res_7f13005c = 0x7f13005c;
        public static final int res_7f1300dc = 0x7f1300dc;
        public static final int res_7f130185 = 0x7f130185;
        public static final int res_7f130203 = 0x7f130203;
        public static final int res_7f130336 = 0x7f130336;
        public static final int res_7f13036a = 0x7f13036a;
        public static final int res_7f130028 = 0x7f130028;
        public static final int res_7f130059 = 0x7f130059;
        public static final int res_7f1300dd = 0x7f1300dd;
        public static final int res_7f130186 = 0x7f130186;
        public static final int res_7f130204 = 0x7f130204;
        public static final int res_7f130337 = 0x7f130337;
        public static final int res_7f13036b = 0x7f13036b;
        public static final int res_7f130029 = 0x7f130029;
        public static final int res_7f13005a = 0x7f13005a;
        public static final int res_7f1300de = 0x7f1300de;
        public static final int res_7f130187 = 0x7f130187;
        public static final int res_7f130205 = 0x7f130205;
        public static final int res_7f130338 = 0x7f130338;
        public static final int res_7f13036c = 0x7f13036c;
        public static final int res_7f13002a = 0x7f13002a;
        public static final int res_7f13005b = 0x7f13005b;
        public static final int res_7f1300df = 0x7f1300df;
        public static final int res_7f130188 = 0x7f130188;
        public static final int res_7f130206 = 0x7f130206;
        public static final int res_7f130339 = 0x7f130339;
        public static final int res_7f13036d = 0x7f13036d;
        public static final int res_7f13002b = 0x7f13002b;
        public static final int res_7f13005d = 0x7f13005d;
        public static final int res_7f1300e0 = 0x7f1300e0;
        public static final int res_7f130189 = 0x7f130189;
        public static final int res_7f130207 = 0x7f130207;
        public static final int res_7f13033a = 0x7f13033a;
        public static final int res_7f13036e = 0x7f13036e;
        public static final int res_7f13002c = 0x7f13002c;
        public static final int res_7f13005e = 0x7f13005e;
        public static final int res_7f1300e1 = 0x7f1300e1;
        public static final int res_7f13018a = 0x7f13018a;
        public static final int res_7f130208 = 0x7f130208;
        public static final int res_7f13033b = 0x7f13033b;
        public static final int res_7f13036f = 0x7f13036f;
        public static final int res_7f13002d = 0x7f13002d;
        public static final int res_7f13005f = 0x7f13005f;
        public static final int res_7f1300e2 = 0x7f1300e2;
        public static final int res_7f130190 = 0x7f130190;
        public static final int res_7f130209 = 0x7f130209;
        public static final int res_7f13033c = 0x7f13033c;
        public static final int res_7f130370 = 0x7f130370;
        public static final int res_7f13002e = 0x7f13002e;
        public static final int res_7f130063 = 0x7f130063;
        public static final int res_7f1300e3 = 0x7f1300e3;
        public static final int res_7f13018b = 0x7f13018b;
        public static final int res_7f13020a = 0x7f13020a;
        public static final int res_7f13033d = 0x7f13033d;
        public static final int res_7f130371 = 0x7f130371;
    }

    // Each index constant is the position of an attribute inside the array named by its prefix.
    public static final class styleable {
        /**
         * This holder is never instantiated. Its array fields are set up once, in its static
         * initializer, when the holder first initializes, for example when any of its arrays is
         * first read. Reading only an index constant does not trigger that initialization, because
         * the value is copied into the caller at compile time.
         */
        private styleable() {}

        /**
         * Each index name has the form attrs_<first element>_<array length>_<position>, and its
         * value equals that trailing position. Here attrs_7f040050_29_25 is 25, so
         * attrs_7f040050_29[25] yields 0x7f040465. That array has indexes 0 to 28, and 0x7f040469
         * and 0x7f0404e7 follow at 26 and 27.
         */
        public static final int attrs_7f040050_29_25 = 25;
        /**
         * attrs_01010142_4[2] yields 0x7f0404de, the third of that array's four values.
         */
        public static final int attrs_01010142_4_2 = 2;
        /**
         * attrs_01010057_127_18 selects 0x7f040011. Indexes 2 to 14 hold 0x7f040000 to 0x7f04000c
         * and index 15 holds 0x7f04000e, so 18 lands three steps further on.
         */
        public static final int attrs_01010057_127_18 = 18;
        public static final int attrs_01010057_127_70 = 70;
        public static final int attrs_01010057_127_122 = 122;
        /**
         * attrs_01010532_10[8] is 0x7f040236, the second-to-last of its ten values.
         */
        public static final int attrs_01010532_10_8 = 8;
        /**
         * attrs_01010002_23[1] is 0x0101000e, the second of that array's 0x0101-prefixed values.
         */
        public static final int attrs_01010002_23_1 = 1;
        /**
         * attrs_01010034_27[10] is 0x7f0400e6. Indexes 0 to 6 hold the seven 0x0101 values, and 7
         * to 9 hold 0x7f04003b, 0x7f04003c and 0x7f040048.
         */
        public static final int attrs_01010034_27_10 = 10;
        /**
         * attrs_01010095_16[4] is 0x0101009a. The value 0x01010099 does not occur, so index 4
         * skips from 0x01010098 straight to 0x0101009a.
         */
        public static final int attrs_01010095_16_4 = 4;
        /**
         * attrs_010100d4_3[2] is 0x7f04005b, the last of its three elements.
         */
        public static final int attrs_010100d4_3_2 = 2;
        public static final int attrs_7f040050_29_26 = 26;
        public static final int attrs_01010142_4_3 = 3;
        public static final int attrs_01010057_127_19 = 19;
        public static final int attrs_01010057_127_71 = 71;
        public static final int attrs_01010057_127_123 = 123;
        public static final int attrs_01010532_10_9 = 9;
        public static final int attrs_01010002_23_2 = 2;
        public static final int attrs_01010034_27_11 = 11;
        public static final int attrs_01010095_16_5 = 5;
        public static final int attrs_7f040050_29_27 = 27;
        public static final int attrs_01010057_127_20 = 20;
        public static final int attrs_01010057_127_72 = 72;
        public static final int attrs_01010057_127_124 = 124;
        public static final int attrs_01010002_23_3 = 3;
        public static final int attrs_01010034_27_12 = 12;
        public static final int attrs_01010095_16_6 = 6;
        /**
         * Two arrays begin with 0x010100d0, so only the length part of the name tells their index
         * constants apart. attrs_010100d0_3_1 picks 0x010100f2, while attrs_010100d0_2_1 picks
         * 0x01010199.
         */
        public static final int attrs_010100d0_3_0 = 0;
        public static final int attrs_7f040050_29_28 = 28;
        /**
         * Three arrays begin with 0x01010034, with lengths 7, 22 and 27. Index 0 gives that same
         * value in each. Index 1 gives 0x0101016d, 0x7f040049 and 0x010100da respectively.
         */
        public static final int attrs_01010034_7_0 = 0;
        public static final int attrs_01010057_127_21 = 21;
        public static final int attrs_01010057_127_73 = 73;
        public static final int attrs_01010057_127_125 = 125;
        /**
         * attrs_01010003_3 and attrs_01010003_2 differ only in that the first also holds
         * 0x010100d0. As a result 0x010100d1 is index 2 in the first array and index 1 in the
         * second.
         */
        public static final int attrs_01010003_3_0 = 0;
        public static final int attrs_01010002_23_4 = 4;
        public static final int attrs_01010034_27_13 = 13;
        public static final int attrs_01010095_16_7 = 7;
        public static final int attrs_010100d0_3_1 = 1;
        public static final int attrs_01010034_7_1 = 1;
        public static final int attrs_01010057_127_22 = 22;
        public static final int attrs_01010057_127_74 = 74;
        public static final int attrs_01010057_127_126 = 126;
        public static final int attrs_01010003_3_1 = 1;
        public static final int attrs_01010002_23_5 = 5;
        public static final int attrs_01010034_27_14 = 14;
        public static final int attrs_01010095_16_8 = 8;
        public static final int attrs_010100d0_3_2 = 2;
        /**
         * attrs_010100b3_1 holds a single element, so 0 is its only valid index. Any larger index
         * would throw ArrayIndexOutOfBoundsException.
         */
        public static final int attrs_010100b3_1_0 = 0;
        public static final int attrs_01010034_7_2 = 2;
        public static final int attrs_01010057_127_23 = 23;
        public static final int attrs_01010057_127_75 = 75;
        public static final int attrs_01010003_3_2 = 2;
        public static final int attrs_01010002_23_6 = 6;
        public static final int attrs_01010034_27_15 = 15;
        public static final int attrs_01010095_16_9 = 9;
        public static final int attrs_01010034_7_3 = 3;
        public static final int attrs_01010057_127_24 = 24;
        public static final int attrs_01010057_127_76 = 76;
        /**
         * attrs_7f040035_1 has one element, 0x7f040035, and this is its only valid index.
         */
        public static final int attrs_7f040035_1_0 = 0;
        public static final int attrs_01010002_23_7 = 7;
        public static final int attrs_01010034_27_16 = 16;
        public static final int attrs_01010095_16_10 = 10;
        /**
         * attrs_0101013f_1 has one element, 0x0101013f, which this index selects.
         */
        public static final int attrs_0101013f_1_0 = 0;
        public static final int attrs_01010034_7_4 = 4;
        public static final int attrs_01010057_127_25 = 25;
        public static final int attrs_01010057_127_77 = 77;
        public static final int attrs_01010003_2_0 = 0;
        public static final int attrs_01010002_23_8 = 8;
        public static final int attrs_01010034_27_17 = 17;
        public static final int attrs_01010095_16_11 = 11;
        public static final int attrs_01010034_7_5 = 5;
        public static final int attrs_01010057_127_26 = 26;
        public static final int attrs_01010057_127_78 = 78;
        /**
         * attrs_7f0403db_2 holds 0x7f0403db at index 0 and 0x7f040421 at index 1.
         */
        public static final int attrs_7f0403db_2_0 = 0;
        public static final int attrs_01010003_2_1 = 1;
        public static final int attrs_01010002_23_9 = 9;
        public static final int attrs_01010034_27_18 = 18;
        public static final int attrs_01010095_16_12 = 12;
        public static final int attrs_01010034_7_6 = 6;
        public static final int attrs_01010057_127_27 = 27;
        public static final int attrs_01010057_127_79 = 79;
        public static final int attrs_7f0403db_2_1 = 1;
        public static final int attrs_01010002_23_10 = 10;
        public static final int attrs_01010034_27_19 = 19;
        public static final int attrs_01010095_16_13 = 13;
        /**
         * Two arrays begin with 0x7f040050, with lengths 29 and 6. attrs_7f040050_6[2] is
         * 0x7f0400ed, while attrs_7f040050_29[2] is 0x7f040059. Applying attrs_7f040050_29_28 to
         * the shorter array would throw ArrayIndexOutOfBoundsException.
         */
        public static final int attrs_7f040050_6_0 = 0;
        public static final int attrs_01010057_127_28 = 28;
        public static final int attrs_01010057_127_80 = 80;
        /**
         * attrs_0101019d_12 holds only 0x0101-prefixed values. Its indexes run from 0 to 11.
         */
        public static final int attrs_0101019d_12_0 = 0;
        public static final int attrs_01010002_23_11 = 11;
        public static final int attrs_01010034_27_20 = 20;
        public static final int attrs_01010095_16_14 = 14;
        public static final int attrs_7f040050_6_1 = 1;
        /**
         * attrs_01010034_22 starts with 0x01010034 at index 0. Indexes 1 to 21 all hold
         * 0x7f04-prefixed values.
         */
        public static final int attrs_01010034_22_0 = 0;
        public static final int attrs_01010057_127_29 = 29;
        public static final int attrs_01010057_127_81 = 81;
        /**
         * attrs_01010108_4[0] is 0x01010108. Its indexes 1 to 3 hold 0x7f0400b1, 0x7f0400b2 and
         * 0x7f0400b3.
         */
        public static final int attrs_01010108_4_0 = 0;
        public static final int attrs_0101019d_12_1 = 1;
        public static final int attrs_01010002_23_12 = 12;
        public static final int attrs_01010034_27_21 = 21;
        public static final int attrs_01010095_16_15 = 15;
        public static final int attrs_7f040050_6_2 = 2;
        public static final int attrs_01010034_22_1 = 1;
        public static final int attrs_01010057_127_30 = 30;
        public static final int attrs_01010057_127_82 = 82;
        public static final int attrs_01010108_4_1 = 1;
        public static final int attrs_0101019d_12_2 = 2;
        public static final int attrs_01010002_23_13 = 13;
        public static final int attrs_01010034_27_22 = 22;
        public static final int attrs_7f040050_6_3 = 3;
        public static final int attrs_01010034_22_2 = 2;
        public static final int attrs_01010057_127_31 = 31;
        public static final int attrs_01010057_127_83 = 83;
        public static final int attrs_01010108_4_2 = 2;
        public static final int attrs_0101019d_12_3 = 3;
        public static final int attrs_01010002_23_14 = 14;
        public static final int attrs_01010034_27_23 = 23;
        /**
         * Two arrays begin with 0x010100af, with lengths 30 and 9. Index 1 gives 0x01010140 in the
         * longer one and 0x010100c4 in the shorter.
         */
        public static final int attrs_010100af_30_0 = 0;
        public static final int attrs_7f040050_6_4 = 4;
        public static final int attrs_01010034_22_3 = 3;
        public static final int attrs_01010057_127_32 = 32;
        public static final int attrs_01010057_127_84 = 84;
        public static final int attrs_01010108_4_3 = 3;
        public static final int attrs_0101019d_12_4 = 4;
        public static final int attrs_01010002_23_15 = 15;
        public static final int attrs_01010034_27_24 = 24;
        public static final int attrs_010100af_30_1 = 1;
        public static final int attrs_7f040050_6_5 = 5;
        public static final int attrs_01010034_22_4 = 4;
        public static final int attrs_01010057_127_33 = 33;
        public static final int attrs_01010057_127_85 = 85;
        public static final int attrs_0101019d_12_5 = 5;
        public static final int attrs_01010002_23_16 = 16;
        public static final int attrs_01010034_27_25 = 25;
        public static final int attrs_010100af_30_2 = 2;
        public static final int attrs_01010034_22_5 = 5;
        public static final int attrs_01010057_127_34 = 34;
        public static final int attrs_01010057_127_86 = 86;
        /**
         * attrs_010101a5_5 and attrs_010101a5_2 share their first element. At index 1 they hold
         * 0x0101031f and 0x01010514.
         */
        public static final int attrs_010101a5_5_0 = 0;
        public static final int attrs_0101019d_12_6 = 6;
        public static final int attrs_01010002_23_17 = 17;
        public static final int attrs_01010034_27_26 = 26;
        public static final int attrs_010100af_30_3 = 3;
        /**
         * attrs_7f0401d3_2[0] is 0x7f0401d3, and index 1, attrs_7f0401d3_2_1, gives 0x7f040277.
         */
        public static final int attrs_7f0401d3_2_0 = 0;
        public static final int attrs_01010034_22_6 = 6;
        public static final int attrs_01010057_127_35 = 35;
        public static final int attrs_01010057_127_87 = 87;
        public static final int attrs_010101a5_5_1 = 1;
        public static final int attrs_0101019d_12_7 = 7;
        public static final int attrs_01010002_23_18 = 18;
        public static final int attrs_010100af_30_4 = 4;
        public static final int attrs_7f0401d3_2_1 = 1;
        public static final int attrs_01010034_22_7 = 7;
        public static final int attrs_01010057_127_36 = 36;
        public static final int attrs_01010057_127_88 = 88;
        public static final int attrs_010101a5_5_2 = 2;
        public static final int attrs_0101019d_12_8 = 8;
        public static final int attrs_01010002_23_19 = 19;
        /**
         * attrs_010100b2_5[0] is 0x010100b2. The array ends with 0x7f0403c3 at index 4.
         */
        public static final int attrs_010100b2_5_0 = 0;
        public static final int attrs_010100af_30_5 = 5;
        public static final int attrs_01010034_22_8 = 8;
        public static final int attrs_01010057_127_37 = 37;
        public static final int attrs_01010057_127_89 = 89;
        public static final int attrs_010101a5_5_3 = 3;
        public static final int attrs_0101019d_12_9 = 9;
        public static final int attrs_01010002_23_20 = 20;
        public static final int attrs_010100b2_5_1 = 1;
        public static final int attrs_010100af_30_6 = 6;
        /**
         * attrs_010100f2_8 places its only 0x0101 value, 0x010100f2, at index 0. Indexes 1 to 7
         * hold 0x7f04 values.
         */
        public static final int attrs_010100f2_8_0 = 0;
        public static final int attrs_01010034_22_9 = 9;
        public static final int attrs_01010057_127_38 = 38;
        public static final int attrs_01010057_127_90 = 90;
        public static final int attrs_010101a5_5_4 = 4;
        public static final int attrs_0101019d_12_10 = 10;
        public static final int attrs_01010002_23_21 = 21;
        public static final int attrs_010100b2_5_2 = 2;
        public static final int attrs_010100af_30_7 = 7;
        public static final int attrs_010100f2_8_1 = 1;
        public static final int attrs_01010034_22_10 = 10;
        public static final int attrs_01010057_127_39 = 39;
        public static final int attrs_01010057_127_91 = 91;
        public static final int attrs_0101019d_12_11 = 11;
        public static final int attrs_01010002_23_22 = 22;
        public static final int attrs_010100b2_5_3 = 3;
        public static final int attrs_010100af_30_8 = 8;
        public static final int attrs_010100f2_8_2 = 2;
        public static final int attrs_01010034_22_11 = 11;
        public static final int attrs_01010057_127_40 = 40;
        public static final int attrs_01010057_127_92 = 92;
        /**
         * attrs_01010107_4[0] is 0x01010107, and 0x7f040097 follows at index 1.
         */
        public static final int attrs_01010107_4_0 = 0;
        public static final int attrs_010100b2_5_4 = 4;
        public static final int attrs_010100af_30_9 = 9;
        public static final int attrs_010100f2_8_3 = 3;
        public static final int attrs_01010034_22_12 = 12;
        public static final int attrs_01010057_127_41 = 41;
        public static final int attrs_01010057_127_93 = 93;
        public static final int attrs_01010107_4_1 = 1;
        public static final int attrs_010101a5_2_0 = 0;
        /**
         * attrs_010100ae_9[0] is 0x010100ae. Indexes 1 to 6 hold the unbroken run 0x0101012c to
         * 0x01010131, so index i there is 0x0101012b + i.
         */
        public static final int attrs_010100ae_9_0 = 0;
        public static final int attrs_010100af_30_10 = 10;
        public static final int attrs_010100f2_8_4 = 4;
        public static final int attrs_01010034_22_13 = 13;
        public static final int attrs_01010057_127_42 = 42;
        public static final int attrs_01010057_127_94 = 94;
        public static final int attrs_01010107_4_2 = 2;
        public static final int attrs_010101a5_2_1 = 1;
        public static final int attrs_010100ae_9_1 = 1;
        /**
         * The _copy part marks indexes into attrs_0101011c_6_copy, a separate array with the same
         * first element and length as attrs_0101011c_6. Both hold the same six values, so
         * attrs_0101011c_6_copy_3 and attrs_0101011c_6_3 both select 0x01010196.
         */
        public static final int attrs_0101011c_6_copy_0 = 0;
        public static final int attrs_010100af_30_11 = 11;
        public static final int attrs_010100f2_8_5 = 5;
        public static final int attrs_01010034_22_14 = 14;
        public static final int attrs_01010057_127_43 = 43;
        public static final int attrs_01010057_127_95 = 95;
        public static final int attrs_01010107_4_3 = 3;
        public static final int attrs_010100ae_9_2 = 2;
        public static final int attrs_0101011c_6_copy_1 = 1;
        public static final int attrs_010100af_30_12 = 12;
        public static final int attrs_010100f2_8_6 = 6;
        public static final int attrs_01010034_22_15 = 15;
        public static final int attrs_01010057_127_44 = 44;
        public static final int attrs_01010057_127_96 = 96;
        /**
         * attrs_010100af_9[0] is 0x010100af. Its last index, 8, gives 0x7f040426.
         */
        public static final int attrs_010100af_9_0 = 0;
        public static final int attrs_010100ae_9_3 = 3;
        public static final int attrs_0101011c_6_copy_2 = 2;
        public static final int attrs_010100af_30_13 = 13;
        public static final int attrs_7f040050_29_0 = 0;
        public static final int attrs_010100f2_8_7 = 7;
        public static final int attrs_01010034_22_16 = 16;
        public static final int attrs_01010057_127_45 = 45;
        public static final int attrs_01010057_127_97 = 97;
        /**
         * attrs_7f040044_8 holds only 0x7f04 values. Index 0 is 0x7f040044, and index 7 is
         * 0x7f0404cd.
         */
        public static final int attrs_7f040044_8_0 = 0;
        public static final int attrs_010100af_9_1 = 1;
        public static final int attrs_010100ae_9_4 = 4;
        public static final int attrs_0101011c_6_copy_3 = 3;
        public static final int attrs_010100af_30_14 = 14;
        public static final int attrs_7f040050_29_1 = 1;
        public static final int attrs_01010034_22_17 = 17;
        public static final int attrs_01010057_127_46 = 46;
        public static final int attrs_01010057_127_98 = 98;
        public static final int attrs_7f040044_8_1 = 1;
        public static final int attrs_010100af_9_2 = 2;
        public static final int attrs_010100ae_9_5 = 5;
        public static final int attrs_0101011c_6_copy_4 = 4;
        public static final int attrs_010100af_30_15 = 15;
        public static final int attrs_7f040050_29_2 = 2;
        /**
         * attrs_0101011c_6[0] is 0x0101011c, the same value that index 0 gives in the _copy array.
         */
        public static final int attrs_0101011c_6_0 = 0;
        public static final int attrs_01010034_22_18 = 18;
        public static final int attrs_01010057_127_47 = 47;
        public static final int attrs_01010057_127_99 = 99;
        public static final int attrs_7f040044_8_2 = 2;
        public static final int attrs_010100af_9_3 = 3;
        public static final int attrs_010100ae_9_6 = 6;
        public static final int attrs_0101011c_6_copy_5 = 5;
        public static final int attrs_010100af_30_16 = 16;
        public static final int attrs_7f040050_29_3 = 3;
        public static final int attrs_0101011c_6_1 = 1;
        public static final int attrs_01010034_22_19 = 19;
        public static final int attrs_01010057_127_48 = 48;
        public static final int attrs_01010057_127_100 = 100;
        public static final int attrs_7f040044_8_3 = 3;
        public static final int attrs_010100af_9_4 = 4;
        public static final int attrs_010100ae_9_7 = 7;
        public static final int attrs_010100af_30_17 = 17;
        public static final int attrs_7f040050_29_4 = 4;
        public static final int attrs_0101011c_6_2 = 2;
        public static final int attrs_01010034_22_20 = 20;
        public static final int attrs_01010057_127_49 = 49;
        public static final int attrs_01010057_127_101 = 101;
        public static final int attrs_7f040044_8_4 = 4;
        public static final int attrs_010100af_9_5 = 5;
        public static final int attrs_010100ae_9_8 = 8;
        /**
         * attrs_01010199_1 and attrs_01010199_4 both start with 0x01010199. Only the four-element
         * array accepts indexes 1 to 3.
         */
        public static final int attrs_01010199_1_0 = 0;
        public static final int attrs_010100af_30_18 = 18;
        public static final int attrs_7f040050_29_5 = 5;
        public static final int attrs_0101011c_6_3 = 3;
        public static final int attrs_01010034_22_21 = 21;
        public static final int attrs_01010057_127_50 = 50;
        public static final int attrs_01010057_127_102 = 102;
        public static final int attrs_7f040044_8_5 = 5;
        public static final int attrs_010100af_9_6 = 6;
        public static final int attrs_010100af_30_19 = 19;
        public static final int attrs_7f040050_29_6 = 6;
        public static final int attrs_0101011c_6_4 = 4;
        public static final int attrs_01010057_127_51 = 51;
        public static final int attrs_01010057_127_103 = 103;
        public static final int attrs_7f040044_8_6 = 6;
        public static final int attrs_010100af_9_7 = 7;
        /**
         * attrs_01010176_3[0] is 0x01010176, followed by 0x010102c9 and 0x7f04039a.
         */
        public static final int attrs_01010176_3_0 = 0;
        /**
         * attrs_01010124_14[2] is 0x01010142. The same value is the first element of
         * attrs_01010142_4, so a value can appear in several arrays.
         */
        public static final int attrs_01010124_14_0 = 0;
        public static final int attrs_010100af_30_20 = 20;
        public static final int attrs_7f040050_29_7 = 7;
        public static final int attrs_0101011c_6_5 = 5;
        /**
         * Index 0 of the largest array, attrs_01010057_127, gives 0x01010057. Its valid indexes
         * run from 0 to 126, and attrs_01010057_127_126 selects the last element, 0x7f04053d.
         */
        public static final int attrs_01010057_127_0 = 0;
        public static final int attrs_01010057_127_52 = 52;
        public static final int attrs_01010057_127_104 = 104;
        public static final int attrs_7f040044_8_7 = 7;
        public static final int attrs_010100af_9_8 = 8;
        public static final int attrs_01010176_3_1 = 1;
        public static final int attrs_01010124_14_1 = 1;
        public static final int attrs_010100af_30_21 = 21;
        public static final int attrs_7f040050_29_8 = 8;
        public static final int attrs_01010057_127_1 = 1;
        public static final int attrs_01010057_127_53 = 53;
        public static final int attrs_01010057_127_105 = 105;
        public static final int attrs_01010176_3_2 = 2;
        public static final int attrs_01010124_14_2 = 2;
        public static final int attrs_010100af_30_22 = 22;
        public static final int attrs_7f040050_29_9 = 9;
        /**
         * attrs_010100d0_2[0] is 0x010100d0, and index 1 is 0x01010199.
         */
        public static final int attrs_010100d0_2_0 = 0;
        public static final int attrs_01010057_127_2 = 2;
        public static final int attrs_01010057_127_54 = 54;
        public static final int attrs_01010057_127_106 = 106;
        /**
         * attrs_7f04022d_7 holds the unbroken run 0x7f04022d to 0x7f040233, so index i gives
         * 0x7f04022d + i. For example, attrs_7f04022d_7_6 gives 0x7f040233.
         */
        public static final int attrs_7f04022d_7_0 = 0;
        /**
         * attrs_010100b3_4 starts with the same value as the one-element attrs_010100b3_1 but has
         * four entries, indexes 0 to 3.
         */
        public static final int attrs_010100b3_4_0 = 0;
        public static final int attrs_01010124_14_3 = 3;
        public static final int attrs_010100af_30_23 = 23;
        public static final int attrs_7f040050_29_10 = 10;
        public static final int attrs_010100d0_2_1 = 1;
        public static final int attrs_01010057_127_3 = 3;
        public static final int attrs_01010057_127_55 = 55;
        public static final int attrs_01010057_127_107 = 107;
        public static final int attrs_7f04022d_7_1 = 1;
        public static final int attrs_010100b3_4_1 = 1;
        /**
         * attrs_7f04044f_1 holds only 0x7f04044f, so this index is its sole valid one.
         */
        public static final int attrs_7f04044f_1_0 = 0;
        public static final int attrs_01010124_14_4 = 4;
        public static final int attrs_010100af_30_24 = 24;
        public static final int attrs_7f040050_29_11 = 11;
        public static final int attrs_01010057_127_4 = 4;
        public static final int attrs_01010057_127_56 = 56;
        public static final int attrs_01010057_127_108 = 108;
        public static final int attrs_7f04022d_7_2 = 2;
        public static final int attrs_010100b3_4_2 = 2;
        public static final int attrs_01010124_14_5 = 5;
        public static final int attrs_010100af_30_25 = 25;
        public static final int attrs_7f040050_29_12 = 12;
        /**
         * attrs_01010199_4[1..3] are 0x01010449, 0x0101044a and 0x0101044b, an unbroken run after
         * the first element.
         */
        public static final int attrs_01010199_4_0 = 0;
        public static final int attrs_01010057_127_5 = 5;
        public static final int attrs_01010057_127_57 = 57;
        public static final int attrs_01010057_127_109 = 109;
        public static final int attrs_7f04022d_7_3 = 3;
        public static final int attrs_010100b3_4_3 = 3;
        /**
         * attrs_7f04039d_2 holds 0x7f04039d at index 0 and 0x7f0403a3 at index 1.
         */
        public static final int attrs_7f04039d_2_0 = 0;
        public static final int attrs_01010124_14_6 = 6;
        public static final int attrs_010100af_30_26 = 26;
        public static final int attrs_7f040050_29_13 = 13;
        public static final int attrs_01010199_4_1 = 1;
        public static final int attrs_01010057_127_6 = 6;
        public static final int attrs_01010057_127_58 = 58;
        public static final int attrs_01010057_127_110 = 110;
        public static final int attrs_7f04022d_7_4 = 4;
        public static final int attrs_7f04039d_2_1 = 1;
        public static final int attrs_01010124_14_7 = 7;
        public static final int attrs_010100af_30_27 = 27;
        public static final int attrs_7f040050_29_14 = 14;
        public static final int attrs_01010199_4_2 = 2;
        public static final int attrs_01010057_127_7 = 7;
        public static final int attrs_01010057_127_59 = 59;
        public static final int attrs_01010057_127_111 = 111;
        public static final int attrs_7f04022d_7_5 = 5;
        /**
         * attrs_010102ac_2 holds two consecutive values, 0x010102ac and 0x010102ad.
         */
        public static final int attrs_010102ac_2_0 = 0;
        public static final int attrs_01010124_14_8 = 8;
        public static final int attrs_010100af_30_28 = 28;
        public static final int attrs_7f040050_29_15 = 15;
        public static final int attrs_01010199_4_3 = 3;
        public static final int attrs_01010057_127_8 = 8;
        public static final int attrs_01010057_127_60 = 60;
        public static final int attrs_01010057_127_112 = 112;
        public static final int attrs_7f04022d_7_6 = 6;
        public static final int attrs_010102ac_2_1 = 1;
        /**
         * attrs_01010034_27[0] is 0x01010034. Its indexes 0 to 6 hold 0x0101 values and 7 to 26
         * hold 0x7f04 values.
         */
        public static final int attrs_01010034_27_0 = 0;
        public static final int attrs_01010124_14_9 = 9;
        public static final int attrs_010100af_30_29 = 29;
        public static final int attrs_7f040050_29_16 = 16;
        public static final int attrs_01010057_127_9 = 9;
        public static final int attrs_01010057_127_61 = 61;
        public static final int attrs_01010057_127_113 = 113;
        public static final int attrs_01010034_27_1 = 1;
        public static final int attrs_01010124_14_10 = 10;
        public static final int attrs_7f040050_29_17 = 17;
        public static final int attrs_01010057_127_10 = 10;
        public static final int attrs_01010057_127_62 = 62;
        public static final int attrs_01010057_127_114 = 114;
        /**
         * attrs_01010532_10[0..4] are 0x0101 values and [5..9] are 0x7f04 values. Here index 0 is
         * 0x01010532.
         */
        public static final int attrs_01010532_10_0 = 0;
        /**
         * attrs_0101000e_6[0] is 0x0101000e. Index 1 holds 0x010100d0, which is also the first
         * element of two other arrays.
         */
        public static final int attrs_0101000e_6_0 = 0;
        public static final int attrs_01010034_27_2 = 2;
        public static final int attrs_01010124_14_11 = 11;
        /**
         * attrs_01010000_5[0] is 0x01010000, the lowest value in any array here.
         */
        public static final int attrs_01010000_5_0 = 0;
        public static final int attrs_7f040050_29_18 = 18;
        /**
         * attrs_01010119_4[0] is 0x01010119, followed by 0x7f040445, 0x7f0404e4 and 0x7f0404e5.
         */
        public static final int attrs_01010119_4_0 = 0;
        public static final int attrs_01010057_127_11 = 11;
        public static final int attrs_01010057_127_63 = 63;
        public static final int attrs_01010057_127_115 = 115;
        public static final int attrs_01010532_10_1 = 1;
        public static final int attrs_0101000e_6_1 = 1;
        public static final int attrs_01010034_27_3 = 3;
        public static final int attrs_01010124_14_12 = 12;
        public static final int attrs_01010000_5_1 = 1;
        public static final int attrs_7f040050_29_19 = 19;
        public static final int attrs_01010119_4_1 = 1;
        public static final int attrs_01010057_127_12 = 12;
        public static final int attrs_01010057_127_64 = 64;
        public static final int attrs_01010057_127_116 = 116;
        public static final int attrs_01010532_10_2 = 2;
        public static final int attrs_0101000e_6_2 = 2;
        public static final int attrs_01010034_27_4 = 4;
        public static final int attrs_01010124_14_13 = 13;
        public static final int attrs_01010000_5_2 = 2;
        public static final int attrs_7f040050_29_20 = 20;
        public static final int attrs_01010119_4_2 = 2;
        public static final int attrs_01010057_127_13 = 13;
        public static final int attrs_01010057_127_65 = 65;
        public static final int attrs_01010057_127_117 = 117;
        public static final int attrs_01010532_10_3 = 3;
        public static final int attrs_0101000e_6_3 = 3;
        public static final int attrs_01010034_27_5 = 5;
        public static final int attrs_01010000_5_3 = 3;
        public static final int attrs_7f040050_29_21 = 21;
        public static final int attrs_01010119_4_3 = 3;
        public static final int attrs_01010057_127_14 = 14;
        public static final int attrs_01010057_127_66 = 66;
        public static final int attrs_01010057_127_118 = 118;
        public static final int attrs_01010532_10_4 = 4;
        public static final int attrs_0101000e_6_4 = 4;
        public static final int attrs_01010034_27_6 = 6;
        /**
         * attrs_01010095_16[0] is 0x01010095. Indexes 0 to 11 are 0x0101 values and 12 to 15 are
         * 0x7f04 values.
         */
        public static final int attrs_01010095_16_0 = 0;
        public static final int attrs_01010000_5_4 = 4;
        public static final int attrs_7f040050_29_22 = 22;
        public static final int attrs_01010057_127_15 = 15;
        public static final int attrs_01010057_127_67 = 67;
        public static final int attrs_01010057_127_119 = 119;
        public static final int attrs_01010532_10_5 = 5;
        public static final int attrs_0101000e_6_5 = 5;
        public static final int attrs_01010034_27_7 = 7;
        public static final int attrs_01010095_16_1 = 1;
        public static final int attrs_7f040050_29_23 = 23;
        /**
         * attrs_01010142_4[0] is 0x01010142. Index 3 gives 0x7f0404df.
         */
        public static final int attrs_01010142_4_0 = 0;
        public static final int attrs_01010057_127_16 = 16;
        public static final int attrs_01010057_127_68 = 68;
        public static final int attrs_01010057_127_120 = 120;
        public static final int attrs_01010532_10_6 = 6;
        public static final int attrs_01010034_27_8 = 8;
        public static final int attrs_01010095_16_2 = 2;
        /**
         * attrs_010100d4_3[0] is 0x010100d4, and index 1 gives 0x7f04005a.
         */
        public static final int attrs_010100d4_3_0 = 0;
        public static final int attrs_7f040050_29_24 = 24;
        public static final int attrs_01010142_4_1 = 1;
        public static final int attrs_01010057_127_17 = 17;
        public static final int attrs_01010057_127_69 = 69;
        public static final int attrs_01010057_127_121 = 121;
        public static final int attrs_01010532_10_7 = 7;
        /**
         * attrs_01010002_23[0] is 0x01010002. The array's indexes run from 0 to 22, and index 22
         * gives 0x7f040500.
         */
        public static final int attrs_01010002_23_0 = 0;
        public static final int attrs_01010034_27_9 = 9;
        public static final int attrs_01010095_16_3 = 3;
        public static final int attrs_010100d4_3_1 = 1;
        /**
         * Each non-empty array lists its values in strictly ascending order, and its name carries
         * its first element and its length. Inserting or removing a value shifts every later
         * position, so each index constant after that point must be renumbered to match. Each
         * 0x0101 value comes before each 0x7f04 value simply because it is numerically smaller.
         */
        public static final int[] attrs_7f040050_29 = {0x7f040050, 0x7f040058, 0x7f040059, 0x7f040149, 0x7f04014a,
                0x7f04014b, 0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f040176, 0x7f040197, 0x7f040198, 0x7f0401b8,
                0x7f04024a, 0x7f040252, 0x7f04025a, 0x7f04025b, 0x7f04025f, 0x7f040271, 0x7f040289, 0x7f04030a,
                0x7f040384, 0x7f0403c3, 0x7f0403cb, 0x7f0403cc, 0x7f040465, 0x7f040469, 0x7f0404e7, 0x7f0404f7};
        /**
         * This one-element array is distinct from attrs_010100b3_4, even though both begin with
         * 0x010100b3.
         */
        public static final int[] attrs_010100b3_1 = {0x010100b3};
        public static final int[] attrs_0101013f_1 = {0x0101013f};
        /**
         * This array has zero length. Looping over it does nothing, and any index throws
         * ArrayIndexOutOfBoundsException. Its name carries no first element or length, and no
         * index constant in the styleable holder names it in its prefix.
         */
        public static final int[] attrs_empty = new int[0];
        /**
         * Five of these six values, 0x7f040050, 0x7f040058, 0x7f04024a, 0x7f040469 and 0x7f0404f7,
         * also sit in attrs_7f040050_29, at indexes 0, 1, 13, 26 and 28. The remaining one,
         * 0x7f0400ed, does not appear in that longer array.
         */
        public static final int[] attrs_7f040050_6 = {0x7f040050, 0x7f040058, 0x7f0400ed, 0x7f04024a, 0x7f040469,
                0x7f0404f7};
        /**
         * This two-element array pairs 0x7f0401d3 with 0x7f040277. Both are declared in R2.color.
         */
        public static final int[] attrs_7f0401d3_2 = {0x7f0401d3, 0x7f040277};
        /**
         * Only index 0 of this array holds a 0x0101 value. Indexes 1 to 7 rise from 0x7f04009a to
         * 0x7f040436.
         */
        public static final int[] attrs_010100f2_8 = {0x010100f2, 0x7f04009a, 0x7f04009d, 0x7f0402fd, 0x7f0402fe,
                0x7f04037f, 0x7f04042a, 0x7f040436};
        /**
         * This array holds the same six values, in the same order, as attrs_0101011c_6_copy below.
         * The two are separate objects, so == between them is false, while Arrays.equals returns
         * true.
         */
        public static final int[] attrs_0101011c_6 = {0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c,
                0x0101030d};
        /**
         * This array has two elements: 0x010100d0 and 0x01010199, the latter also heading
         * attrs_01010199_1 and attrs_01010199_4.
         */
        public static final int[] attrs_010100d0_2 = {0x010100d0, 0x01010199};
        /**
         * After 0x01010199 come three consecutive values, 0x01010449 to 0x0101044b, at indexes 1
         * to 3.
         */
        public static final int[] attrs_01010199_4 = {0x01010199, 0x01010449, 0x0101044a, 0x0101044b};
        /**
         * This second zero-length array is a distinct object from attrs_empty. The two compare
         * unequal with ==, although both have length 0.
         */
        public static final int[] attrs_empty_copy = new int[0];
        /**
         * This array holds one 0x0101 value followed by three 0x7f04 values. Index 1 is
         * 0x7f040445.
         */
        public static final int[] attrs_01010119_4 = {0x01010119, 0x7f040445, 0x7f0404e4, 0x7f0404e5};
        /**
         * This array has the same shape: one 0x0101 value, then 0x7f0404dd, 0x7f0404de and
         * 0x7f0404df at indexes 1 to 3.
         */
        public static final int[] attrs_01010142_4 = {0x01010142, 0x7f0404dd, 0x7f0404de, 0x7f0404df};
        /**
         * All seven values in this array carry the 0x0101 prefix. Indexes 1 to 4 are the run
         * 0x0101016d to 0x01010170.
         */
        public static final int[] attrs_01010034_7 = {0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170,
                0x01010392, 0x01010393};
        /**
         * This array has 22 elements, which is 1 + 21, with 0x01010034 alone at index 0. The
         * 0x7f0401a5 to 0x7f0401ad stretch at indexes 6 to 13 omits 0x7f0401a9, so index 10 holds
         * 0x7f0401aa.
         */
        public static final int[] attrs_01010034_22 = {0x01010034, 0x7f040049, 0x7f04004a, 0x7f04004b, 0x7f04004c,
                0x7f04004d, 0x7f0401a5, 0x7f0401a6, 0x7f0401a7, 0x7f0401a8, 0x7f0401aa, 0x7f0401ab, 0x7f0401ac,
                0x7f0401ad, 0x7f0401bc, 0x7f040206, 0x7f04022c, 0x7f040235, 0x7f0402a8, 0x7f0402f4, 0x7f040495,
                0x7f0404c6};
        /**
         * This is the longest array, with 127 elements. Index 0 is 0x01010057, index 1 is
         * 0x010100ae, and every later index holds a 0x7f04 value. Its index constants
         * attrs_01010057_127_0 to attrs_01010057_127_126 each equal their trailing number.
         */
        public static final int[] attrs_01010057_127 = {0x01010057, 0x010100ae, 0x7f040000, 0x7f040001, 0x7f040002,
                0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a,
                0x7f04000b, 0x7f04000c, 0x7f04000e, 0x7f04000f, 0x7f040010, 0x7f040011, 0x7f040012, 0x7f040013,
                0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b,
                0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040027, 0x7f04002e, 0x7f04002f,
                0x7f040030, 0x7f040031, 0x7f040047, 0x7f04007e, 0x7f040092, 0x7f040093, 0x7f040094, 0x7f040095,
                0x7f040096, 0x7f04009f, 0x7f0400a0, 0x7f0400b4, 0x7f0400bf, 0x7f0400fa, 0x7f0400fd, 0x7f0400fe,
                0x7f040100, 0x7f040101, 0x7f040102, 0x7f040103, 0x7f040120, 0x7f040122, 0x7f040139, 0x7f040158,
                0x7f04018c, 0x7f04018d, 0x7f04018e, 0x7f04019a, 0x7f04019f, 0x7f0401b1, 0x7f0401b2, 0x7f0401b5,
                0x7f0401b6, 0x7f0401b7, 0x7f04025a, 0x7f04026e, 0x7f0402f9, 0x7f0402fa, 0x7f0402fb, 0x7f0402fc,
                0x7f0402ff, 0x7f040300, 0x7f040301, 0x7f040302, 0x7f040303, 0x7f040304, 0x7f040305, 0x7f040306,
                0x7f040307, 0x7f0403a6, 0x7f0403a7, 0x7f0403a8, 0x7f0403c2, 0x7f0403c4, 0x7f0403dc, 0x7f0403df,
                0x7f0403e0, 0x7f0403e1, 0x7f040400, 0x7f040401, 0x7f040402, 0x7f040403, 0x7f040442, 0x7f040443,
                0x7f040472, 0x7f0404ac, 0x7f0404ae, 0x7f0404af, 0x7f0404b0, 0x7f0404b2, 0x7f0404b3, 0x7f0404b4,
                0x7f0404b5, 0x7f0404bb, 0x7f0404bc, 0x7f0404fa, 0x7f0404fb, 0x7f0404fd, 0x7f0404fe, 0x7f04052a,
                0x7f040534, 0x7f040535, 0x7f040536, 0x7f040537, 0x7f040538, 0x7f040539, 0x7f04053a, 0x7f04053b,
                0x7f04053c, 0x7f04053d};
        /**
         * This array holds the single element 0x7f040035, reached only through attrs_7f040035_1_0.
         */
        public static final int[] attrs_7f040035_1 = {0x7f040035};
        /**
         * This array has two elements. 0x7f0403db is at index 0 and 0x7f040421 at index 1.
         */
        public static final int[] attrs_7f0403db_2 = {0x7f0403db, 0x7f040421};
        /**
         * The first element is 0x01010108, followed by the consecutive 0x7f0400b1, 0x7f0400b2 and
         * 0x7f0400b3.
         */
        public static final int[] attrs_01010108_4 = {0x01010108, 0x7f0400b1, 0x7f0400b2, 0x7f0400b3};
        /**
         * This array holds three 0x0101 values, then 0x7f040036 at index 3 and 0x7f0402a3 at index
         * 4.
         */
        public static final int[] attrs_010101a5_5 = {0x010101a5, 0x0101031f, 0x01010647, 0x7f040036, 0x7f0402a3};
        /**
         * Index 1 is 0x7f040097, and indexes 2 and 3 are the consecutive 0x7f0400a1 and
         * 0x7f0400a2.
         */
        public static final int[] attrs_01010107_4 = {0x01010107, 0x7f040097, 0x7f0400a1, 0x7f0400a2};
        /**
         * All eight values are 0x7f04-prefixed. 0x7f040044 and 0x7f040045 at indexes 0 and 1 are
         * adjacent, and the rest are spread out.
         */
        public static final int[] attrs_7f040044_8 = {0x7f040044, 0x7f040045, 0x7f04006b, 0x7f0400f9, 0x7f0401a9,
                0x7f040244, 0x7f040441, 0x7f0404cd};
        /**
         * Seven consecutive values make up this array. The element at index i is 0x7f04022d + i,
         * for i from 0 to 6.
         */
        public static final int[] attrs_7f04022d_7 = {0x7f04022d, 0x7f04022e, 0x7f04022f, 0x7f040230, 0x7f040231,
                0x7f040232, 0x7f040233};
        /**
         * This array holds five 0x0101 values and then five 0x7f04 values, among them the
         * consecutive 0x7f040234, 0x7f040235 and 0x7f040236 at indexes 6 to 8.
         */
        public static final int[] attrs_01010532_10 = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
                0x7f04022b, 0x7f040234, 0x7f040235, 0x7f040236, 0x7f04051a};
        /**
         * This array has three elements: 0x01010003, 0x010100d0 and 0x010100d1.
         */
        public static final int[] attrs_01010003_3 = {0x01010003, 0x010100d0, 0x010100d1};
        /**
         * This is the two-element sibling of the array above, without 0x010100d0, so 0x010100d1
         * moves up to index 1.
         */
        public static final int[] attrs_01010003_2 = {0x01010003, 0x010100d1};
        /**
         * This array holds twelve 0x0101 values. Indexes 8 to 11 are the run 0x01010510 to
         * 0x01010513.
         */
        public static final int[] attrs_0101019d_12 = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
                0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        /**
         * This array has two elements: 0x010101a5 and 0x01010514.
         */
        public static final int[] attrs_010101a5_2 = {0x010101a5, 0x01010514};
        /**
         * This array holds five 0x0101 values, three of them consecutive (0x01010126 to
         * 0x01010128), followed by four 0x7f04 values.
         */
        public static final int[] attrs_010100af_9 = {0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128,
                0x7f040198, 0x7f04019d, 0x7f040348, 0x7f040426};
        /**
         * This array holds four 0x0101 values. 0x010100f4 and 0x010100f5 sit at indexes 1 and 2.
         */
        public static final int[] attrs_010100b3_4 = {0x010100b3, 0x010100f4, 0x010100f5, 0x01010181};
        /**
         * This array has two consecutive elements, 0x010102ac and 0x010102ad.
         */
        public static final int[] attrs_010102ac_2 = {0x010102ac, 0x010102ad};
        /**
         * This array has six elements. Indexes 3 to 5 are the consecutive 0x010101de, 0x010101df
         * and 0x010101e0.
         */
        public static final int[] attrs_0101000e_6 = {0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df,
                0x010101e0};
        /**
         * This array has 23 elements: thirteen 0x0101 values at indexes 0 to 12 and ten 0x7f04
         * values at indexes 13 to 22. Index 13 is 0x7f04000d.
         */
        public static final int[] attrs_01010002_23 = {0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194,
                0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f,
                0x7f04000d, 0x7f040021, 0x7f040023, 0x7f040037, 0x7f040148, 0x7f040269, 0x7f04026a, 0x7f040392,
                0x7f040424, 0x7f040500};
        /**
         * This array has nine elements. Index 0 is 0x010100ae, indexes 1 to 6 are 0x0101012c to
         * 0x01010131, and indexes 7 and 8 are 0x7f0403c8 and 0x7f04045f.
         */
        public static final int[] attrs_010100ae_9 = {0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f,
                0x01010130, 0x01010131, 0x7f0403c8, 0x7f04045f};
        /**
         * This array has three elements. 0x01010176 at index 0 also appears at index 1 of
         * attrs_010100b2_5.
         */
        public static final int[] attrs_01010176_3 = {0x01010176, 0x010102c9, 0x7f04039a};
        /**
         * This array holds the single element 0x7f04044f.
         */
        public static final int[] attrs_7f04044f_1 = {0x7f04044f};
        /**
         * This array has two elements: 0x7f04039d and 0x7f0403a3.
         */
        public static final int[] attrs_7f04039d_2 = {0x7f04039d, 0x7f0403a3};
        /**
         * This array has 27 elements: seven 0x0101 values followed by twenty 0x7f04 values. Index
         * 7 is 0x7f04003b and index 26 is 0x7f04052c.
         */
        public static final int[] attrs_01010034_27 = {0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 0x01010150,
                0x01010220, 0x01010264, 0x7f04003b, 0x7f04003c, 0x7f040048, 0x7f0400e6, 0x7f04013e, 0x7f040181,
                0x7f040246, 0x7f040249, 0x7f040251, 0x7f04026b, 0x7f0402aa, 0x7f0403d9, 0x7f0403da, 0x7f0403fd,
                0x7f0403fe, 0x7f0403ff, 0x7f040464, 0x7f04046d, 0x7f040522, 0x7f04052c};
        /**
         * This array has five elements. Three 0x0101 values after the first lead up to 0x7f0403c3
         * at index 4.
         */
        public static final int[] attrs_010100b2_5 = {0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f0403c3};
        /**
         * This array's contents match attrs_0101011c_6 element by element, but it is a separate
         * array reached through its own _copy index constants.
         */
        public static final int[] attrs_0101011c_6_copy = {0x0101011c, 0x01010194, 0x01010195, 0x01010196,
                0x0101030c, 0x0101030d};
        /**
         * This array holds the single element 0x01010199.
         */
        public static final int[] attrs_01010199_1 = {0x01010199};
        /**
         * This array has fourteen elements: 0x01010124, 0x01010125 and 0x01010142 at indexes 0 to
         * 2, then eleven 0x7f04 values.
         */
        public static final int[] attrs_01010124_14 = {0x01010124, 0x01010125, 0x01010142, 0x7f040429, 0x7f040444,
                0x7f040470, 0x7f040471, 0x7f040473, 0x7f0404d6, 0x7f0404d7, 0x7f0404d8, 0x7f040506, 0x7f040510,
                0x7f040511};
        /**
         * This array has sixteen elements. It ends with 0x7f04022c, 0x7f040235, 0x7f040495 and
         * 0x7f0404c6, the same four values that close attrs_01010034_22.
         */
        public static final int[] attrs_01010095_16 = {0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a,
                0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f04022c,
                0x7f040235, 0x7f040495, 0x7f0404c6};
        /**
         * This array has thirty elements. Two 0x0101 values are followed by 0x7f04 values, and
         * indexes 5 to 10 form the unbroken run 0x7f040149 to 0x7f04014e.
         */
        public static final int[] attrs_010100af_30 = {0x010100af, 0x01010140, 0x7f040098, 0x7f0400ee, 0x7f0400ef,
                0x7f040149, 0x7f04014a, 0x7f04014b, 0x7f04014c, 0x7f04014d, 0x7f04014e, 0x7f04030a, 0x7f04030c,
                0x7f040341, 0x7f040349, 0x7f040381, 0x7f040382, 0x7f0403c3, 0x7f040465, 0x7f040467, 0x7f040468,
                0x7f0404e7, 0x7f0404ec, 0x7f0404ed, 0x7f0404ee, 0x7f0404ef, 0x7f0404f0, 0x7f0404f1, 0x7f0404f4,
                0x7f0404f5};
        /**
         * This array has five elements. It opens with 0x01010000 and 0x010100da, then three 0x7f04
         * values.
         */
        public static final int[] attrs_01010000_5 = {0x01010000, 0x010100da, 0x7f04039f, 0x7f0403a2, 0x7f0404c8};
        /**
         * This array has three elements. The two 0x7f04 values, 0x7f04005a and 0x7f04005b, are
         * consecutive.
         */
        public static final int[] attrs_010100d4_3 = {0x010100d4, 0x7f04005a, 0x7f04005b};
        /**
         * This array has three elements. 0x010100f2 at index 1 is also the first element of
         * attrs_010100f2_8.
         */
        public static final int[] attrs_010100d0_3 = {0x010100d0, 0x010100f2, 0x010100f3};
    }
}
