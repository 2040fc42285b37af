package com.drabeza.justtabala;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int info=0x7f020001;
        public static final int stage=0x7f020002;
        public static final int stage_map=0x7f020003;
    }
    public static final class id {
        public static final int action_settings=0x7f090004;
        public static final int image=0x7f090002;
        public static final int info=0x7f090003;
        public static final int map=0x7f090001;
        public static final int stage=0x7f090000;
    }
    public static final class layout {
        public static final int activity_tabala=0x7f030000;
    }
    public static final class menu {
        public static final int tabala=0x7f080000;
    }
    public static final class raw {
        public static final int da=0x7f040000;
        public static final int ga=0x7f040001;
        public static final int ghe_core=0x7f040002;
        public static final int ka=0x7f040003;
        public static final int ta=0x7f040004;
        public static final int te=0x7f040005;
        public static final int ti=0x7f040006;
        public static final int tin=0x7f040007;
        public static final int tun=0x7f040008;
    }
    public static final class string {
        public static final int about_msg=0x7f060003;
        public static final int action_settings=0x7f060002;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060001;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
        public static final int Presage_Theme_Transparent=0x7f070001;
    }
}
