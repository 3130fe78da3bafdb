/*
 * Groups int constants by kind into ten nested holder classes: colors, dimensions, integers,
 * strings, attributes, styleables, layouts, drawables, styles and view ids. Most fields have
 * constant initializers, so the compiler copies their values into every class that reads them, and
 * changing one means recompiling those readers. A few fields are blank finals assigned in static
 * blocks instead; these are read from the holder class at run time and cannot be used as switch
 * case labels or annotation values. StyleableIds pairs int arrays with index constants, where each
 * index names a slot in the array whose name it starts with.
 */
package resources;

/**
 * 资源 id 常量，部分条目以其十六进制 id 命名
 */
public final class ResourceIds {
    /**
     * Every nested holder also has only a private constructor, so none of these classes is
     * instantiated and all access goes through static fields.
     */
    private ResourceIds() {
    }

    /**
     * Four color constants with literal initializers; since they are inlined at compile time, a
     * changed value reaches callers only after those callers are recompiled.
     */
    public static final class ColorIds {
        public static final int abc_btn_colored_borderless_text_material = 2131100439;
        public static final int abc_btn_colored_text_material = 2131100440;
        public static final int biz_staggered_game_tag_background = 2131100466;
        public static final int biz_staggered_game_tag_text = 2131100468;

        private ColorIds() {
        }
    }

    /**
     * Dimension constants. The first group are constant expressions; the last six are blank finals
     * set in the static block below, which makes them ordinary static field reads.
     */
    public static final class DimenIds {
        public static final int abc_action_bar_default_height_material = 2131165303;
        public static final int abc_dropdownitem_icon_width = 2131165304;
        public static final int dimen_7f070079 = 2131165305;
        public static final int abc_progress_bar_height_material = 2131165306;
        public static final int abc_seekbar_track_background_height_material = 2131165307;
        public static final int dimen_7f07007c = 2131165308;
        public static final int abc_selectable_itemheight_text_material = 2131165309;
        public static final int action_top_banner_corner_radius = 2131166071;
        public static final int apk_item_layout_padding = 2131166072;
        public static final int apk_item_layout_padding_apk = 2131166073;
        public static final int apk_item_mobile_tip_icon_margin_top = 2131166074;
        public static final int apk_item_title_margin = 2131166083;
        public static final int apk_item_title_margin_left = 2131166084;
        public static final int apk_item_title_margin_right = 2131166085;
        public static final int arrow_width = 2131166091;
        public static final int common_width_120dp = 2131166098;
        public static final int common_width_48dp = 2131166099;
        public static final int content_drawable_padding_12dp = 2131166101;
        public static final int content_margin = 2131166102;
        public static final int download_height = 2131166103;
        public static final int download_manager_item_margin_operate = 2131166104;
        public static final int download_manager_item_margin_running_operate = 2131166105;
        /**
         * dropdownitem_icon_width (2131165431) is a different value from
         * abc_dropdownitem_icon_width (2131165304); the two names cannot stand in for each other.
         */
        public static final int dropdownitem_icon_width;
        public static final int dropdownitem_text_padding_left;
        public static final int dropdownitem_text_padding_right;
        public static final int en_line_spacing;
        public static final int game_detail_header_margin_top;
        public static final int gamebox_app_bar_padding;

        static {
            // Runs once when DimenIds is initialized, which first reading one of these six fields
            // causes; reading the inlined constants above does not, since their values were
            // substituted at compile time. Each blank final must be assigned exactly once here, or
            // compilation fails.
            dropdownitem_icon_width = 2131165431;
            dropdownitem_text_padding_left = 2131165433;
            dropdownitem_text_padding_right = 2131165434;
            en_line_spacing = 2131165471;
            game_detail_header_margin_top = 2131165472;
            gamebox_app_bar_padding = 2131165473;
        }

        private DimenIds() {
        }
    }

    public static final class IntegerIds {
        public static final int app_bar_elevation_anim_duration = 2131361876;

        private IntegerIds() {
        }
    }

    public static final class StringIds {
        public static final int appbar_scrolling_view_behavior = 2131886873;

        private StringIds() {
        }
    }

    /**
     * Attribute constants. Many of these values reappear inside the StyleableIds arrays, e.g.
     * checkboxButtonDrawable's 2130968630 is slot 3 of ActionBar, so a value changed here must
     * also change in each array slot that holds it.
     */
    public static final class AttrIds {
        public static final int checkboxButtonDrawable = 2130968630;
        public static final int colorAlertIcon = 2130969088;
        public static final int colorAlertText = 2130969089;
        public static final int colorContentText = 2130969090;
        public static final int colorNormalText = 2130969091;
        public static final int colorOperate = 2130969092;
        public static final int drawableLeftSrc = 2130969131;
        public static final int drawableTopSrc = 2130969133;
        public static final int elevation = 2130969134;
        public static final int expanded = 2130969135;
        public static final int liftOnScroll = 2130969136;
        public static final int liftOnScrollTargetViewId = 2130969137;
        public static final int lineSpacingExtra = 2130969138;
        public static final int radioButtonDrawable = 2130969140;
        public static final int requiresFadingEdge = 2130969141;
        public static final int scrollPosition = 2130969142;
        public static final int srcCompat = 2130969262;
        /**
         * stateListAnimator alone in AttrIds is assigned in the static block below, so unlike its
         * neighbours it is not a compile-time constant and is read at run time.
         */
        public static final int stateListAnimator;
        public static final int state_collapsed = 2130969579;
        public static final int state_liftable = 2130969662;
        public static final int state_lifted = 2130969670;
        public static final int tintMode = 2130969882;

        static {
            stateListAnimator = 2130969570;
        }

        private AttrIds() {
        }
    }

    /**
     * Each int[] here lists values in ascending numeric order, and each Prefix_name constant is
     * the index of an entry in the array named Prefix. Example: ColorAndState_colorAlertIcon is 3,
     * and ColorAndState[3] is 2130969088, the value of AttrIds.colorAlertIcon.
     */
    public static final class StyleableIds {
        /**
         * ActionBar indices 0 to 4 cover all five slots of the ActionBar array; index 3 reads
         * 2130968630, matching AttrIds.checkboxButtonDrawable. Inserting a value into the array
         * shifts every later slot, so each index after it must grow by one.
         */
        public static final int ActionBar_elevation = 0;
        public static final int ActionBar_title = 1;
        public static final int ActionBar_android_01010647 = 2;
        public static final int ActionBar_checkboxButtonDrawable = 3;
        public static final int ActionBar_attr_7f0402a3 = 4;
        /**
         * ContentViewBehavior_Layout indices run 0 to 6 over its seven values; expanded,
         * liftOnScroll, liftOnScrollTargetViewId and lineSpacingExtra land on slots 2 to 5, which
         * hold the AttrIds values of the same names.
         */
        public static final int ContentViewBehavior_Layout_content_behavior = 0;
        public static final int ContentViewBehavior_Layout_content_dependency = 1;
        public static final int ContentViewBehavior_Layout_expanded = 2;
        public static final int ContentViewBehavior_Layout_liftOnScroll = 3;
        public static final int ContentViewBehavior_Layout_liftOnScrollTargetViewId = 4;
        public static final int ContentViewBehavior_Layout_lineSpacingExtra = 5;
        public static final int ContentViewBehavior_Layout_attr_7f040233 = 6;
        /**
         * CoordinatorLayout indices run 0 to 9; slots 5 to 9 hold the AttrIds values for
         * drawableLeftSrc, radioButtonDrawable, requiresFadingEdge, scrollPosition and tintMode in
         * that order, after five smaller values in slots 0 to 4.
         */
        public static final int CoordinatorLayout_android_01010532 = 0;
        public static final int CoordinatorLayout_keylines = 1;
        public static final int CoordinatorLayout_android_0101053f = 2;
        public static final int CoordinatorLayout_android_0101056f = 3;
        public static final int CoordinatorLayout_android_01010570 = 4;
        public static final int CoordinatorLayout_drawableLeftSrc = 5;
        public static final int CoordinatorLayout_radioButtonDrawable = 6;
        public static final int CoordinatorLayout_requiresFadingEdge = 7;
        public static final int CoordinatorLayout_scrollPosition = 8;
        public static final int CoordinatorLayout_tintMode = 9;
        /**
         * DeadEntry indices 0 to 11 match the twelve values of the DeadEntry array one for one.
         */
        public static final int DeadEntry_android_0101019d = 0;
        public static final int DeadEntry_android_0101019e = 1;
        public static final int DeadEntry_android_010101a1 = 2;
        public static final int DeadEntry_android_010101a2 = 3;
        public static final int DeadEntry_android_010101a3 = 4;
        public static final int DeadEntry_android_010101a4 = 5;
        public static final int DeadEntry_android_01010201 = 6;
        public static final int DeadEntry_android_0101020b = 7;
        public static final int DeadEntry_android_01010510 = 8;
        public static final int DeadEntry_android_01010511 = 9;
        public static final int DeadEntry_android_01010512 = 10;
        public static final int DeadEntry_android_01010513 = 11;
        /**
         * FrameworkAttrPair has two slots; slot 0 holds 16843173, the same value as ActionBar slot
         * 0, so one value can appear in several arrays.
         */
        public static final int FrameworkAttrPair_android_010101a5 = 0;
        public static final int FrameworkAttrPair_android_01010514 = 1;
        /**
         * These ColorAndState indices and all six arrays are blank finals assigned in the static
         * block below; the arrays are created once, when StyleableIds is initialized.
         */
        public static final int ColorAndState_android_010100c4;
        public static final int ColorAndState_android_010100eb;
        public static final int ColorAndState_android_010100f1;
        public static final int ColorAndState_colorAlertIcon;
        public static final int ColorAndState_colorAlertText;
        public static final int ColorAndState_colorContentText;
        public static final int ColorAndState_colorNormalText;
        public static final int ColorAndState_colorOperate;
        public static final int ColorAndState_srcCompat;
        public static final int ColorAndState_state_collapsed;
        public static final int ColorAndState_state_liftable;
        public static final int ColorAndState_state_lifted;
        public static final int[] ActionBar;
        public static final int[] ContentViewBehavior_Layout;
        public static final int[] CoordinatorLayout;
        public static final int[] DeadEntry;
        public static final int[] FrameworkAttrPair;
        public static final int[] ColorAndState;
        private StyleableIds() {
        }

        static {
            // ColorAndState indices 0 to 11 line up with the twelve values of the ColorAndState
            // array; e.g. index 9, state_collapsed, reads 2130969579, which is
            // AttrIds.state_collapsed.
            ColorAndState_android_010100c4 = 0;
            ColorAndState_android_010100eb = 1;
            ColorAndState_android_010100f1 = 2;
            ColorAndState_colorAlertIcon = 3;
            ColorAndState_colorAlertText = 4;
            ColorAndState_colorContentText = 5;
            ColorAndState_colorNormalText = 6;
            ColorAndState_colorOperate = 7;
            ColorAndState_srcCompat = 8;
            ColorAndState_state_collapsed = 9;
            ColorAndState_state_liftable = 10;
            ColorAndState_state_lifted = 11;
            // Each array is in ascending order (here 16843173 up to 2130969251), and each index
            // constant is right only while its array keeps this exact order and length.
            ActionBar = new int[]{16843173, 16843551, 16844359, 2130968630, 2130969251};
            // Seven values, matching the seven ContentViewBehavior_Layout index constants 0 to 6.
            ContentViewBehavior_Layout = new int[]{2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139};
            // Ten values for indices 0 to 9; the last, 2130969882, jumps well above its neighbours
            // but is still the largest, so the ascending order holds.
            CoordinatorLayout = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969131, 2130969140, 2130969141, 2130969142, 2130969882};
            // Twelve values, one for each DeadEntry index constant.
            DeadEntry = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            FrameworkAttrPair = new int[]{16843173, 16844052};
            // Twelve values: slots 0 to 2 belong to the ColorAndState_android_ constants, and
            // slots 3 to 11 repeat the AttrIds values in the order of their index constants.
            ColorAndState = new int[]{16842948, 16842987, 16842993, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969262, 2130969579, 2130969662, 2130969670};
        }
    }

    /**
     * Layout constants, all with literal initializers, so compiled readers hold the literal values
     * rather than a field reference.
     */
    public static final class LayoutIds {
        public static final int notification_action = 2131492932;
        public static final int select_dialog_item_material = 2131493097;
        public static final int select_dialog_multichoice_material = 2131493098;
        public static final int support_simple_spinner_dropdown_item = 2131493108;
        public static final int tooltip = 2131493109;
        public static final int layout_7f0c00f9 = 2131493113;
        public static final int layout_7f0c00fa = 2131493114;

        private LayoutIds() {
        }
    }

    /**
     * Drawable constants whose values run without gaps from 2131231145 to 2131231156 in
     * declaration order.
     */
    public static final class DrawableIds {
        public static final int abc_cab_background_internal_bg = 2131231145;
        public static final int abc_ic_cab_done_material = 2131231146;
        public static final int abc_ic_menu_copy_material = 2131231147;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131231148;
        public static final int abc_ic_menu_paste_material = 2131231149;
        public static final int abc_ic_menu_share_material = 2131231150;
        public static final int drawable_7f0801af = 2131231151;
        public static final int drawable_7f0801b0 = 2131231152;
        public static final int abc_tab_indicator_material = 2131231153;
        public static final int drawable_7f0801b2 = 2131231154;
        public static final int drawable_7f0801b3 = 2131231155;
        public static final int notification_action_background = 2131231156;

        private DrawableIds() {
        }
    }

    /**
     * Style constants; all are compile-time constants, so they can serve as switch case labels.
     */
    public static final class StyleIds {
        public static final int style_7f13020d = 2131952141;
        public static final int style_7f13020e = 2131952142;
        public static final int style_7f130210 = 2131952144;
        public static final int style_7f130213 = 2131952147;
        public static final int style_7f130215 = 2131952149;
        public static final int style_7f13037c = 2131952508;
        public static final int style_7f13037d = 2131952509;

        private StyleIds() {
        }
    }

    /**
     * View id constants, mostly literal and in ascending value order; id_7f0901a9 is the
     * exception, assigned in the static block below, so it is read at run time and cannot be a
     * switch case label.
     */
    public static final class ViewIds {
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
        public static final int id_7f09003a = 2131296314;
        public static final int id_7f09003e = 2131296318;
        public static final int id_7f09003f = 2131296319;
        public static final int id_7f09004e = 2131296334;
        public static final int id_7f090050 = 2131296336;
        public static final int id_7f09006f = 2131296367;
        public static final int id_7f090078 = 2131296376;
        public static final int id_7f0900c3 = 2131296451;
        public static final int id_7f0900f6 = 2131296502;
        public static final int id_7f09016e = 2131296622;
        public static final int id_7f090193 = 2131296659;
        public static final int id_7f090194 = 2131296660;
        public static final int id_7f0901a3 = 2131296675;
        public static final int id_7f0901a8 = 2131296680;
        public static final int id_7f0901a9;
        public static final int id_7f0901dc = 2131296732;
        public static final int id_7f0901dd = 2131296733;
        public static final int id_7f090253 = 2131296851;
        public static final int id_7f090254 = 2131296852;
        public static final int id_7f090256 = 2131296854;
        public static final int id_7f090257 = 2131296855;
        public static final int id_7f090296 = 2131296918;
        public static final int id_7f090297 = 2131296919;
        public static final int id_7f090324 = 2131297060;
        public static final int id_7f090325 = 2131297061;
        public static final int id_7f090326 = 2131297062;
        public static final int id_7f090327 = 2131297063;
        public static final int id_7f09032b = 2131297067;
        public static final int id_7f09032d = 2131297069;
        public static final int id_7f09032e = 2131297070;
        /**
         * radio (2131297071) sits in the same ascending sequence as the id_ entries, between
         * id_7f09032e and id_7f090331.
         */
        public static final int radio = 2131297071;
        public static final int id_7f090331 = 2131297073;
        public static final int id_7f090333 = 2131297075;
        public static final int id_7f090349 = 2131297097;
        public static final int id_7f09034a = 2131297098;

        static {
            // Sets the only blank final in ViewIds; its value, 2131296681, is one above
            // id_7f0901a8.
            id_7f0901a9 = 2131296681;
        }

        private ViewIds() {
        }
    }
}
