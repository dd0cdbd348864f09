package com.norranex.zeuswayslots;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
    }
    public static final class id {
        public static final int ADLayout=0x7f070000;
        public static final int adView=0x7f070002;
        public static final int game_gl_surfaceview=0x7f070001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int bg=0x7f040000;
        public static final int eff=0x7f040001;
        public static final int eff1=0x7f040002;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int google_leaderboardid1=0x7f050001;
        public static final int google_leaderboardid2=0x7f050002;
        public static final int goolge_iap_base64=0x7f050003;
        public static final int hello_world=0x7f050004;
        public static final int menu_settings=0x7f050005;
        public static final int no_button=0x7f050006;
        public static final int purchase_text=0x7f050007;
        public static final int restoring_transactions=0x7f050008;
        public static final int sku_cosumable_buy1=0x7f050009;
        public static final int sku_cosumable_buy2=0x7f05000a;
        public static final int sku_cosumable_buy3=0x7f05000b;
        public static final int sku_entitled_buy1=0x7f05000c;
        public static final int sku_entitled_buy2=0x7f05000d;
        public static final int sku_entitled_buy3=0x7f05000e;
        public static final int sku_entitled_buy4=0x7f05000f;
        public static final int sku_entitled_buy5=0x7f050010;
        public static final int sku_entitled_buy6=0x7f050011;
        public static final int yes_button=0x7f050012;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f060000;
        public static final int AppTheme=0x7f060001;
    }
}
