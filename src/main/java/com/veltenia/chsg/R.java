package com.veltenia.chsg;

/**
 * Application resource ids.
 */
public final class R {

    public static class string {
        /**
         * APP 名称
         * App name
         */
        public final static int app_name = 2131034112;

        /**
         * 游戏视觉内容描述
         * Game view content description
         */
        public final static int game_view_content_description = 2131034113;
    }

    public static class style {
        public final static int UnityThemeSelector = 2131099649;

        public final static int UnityThemeSelector_Translucent = 2131099650;

        public final static int qk_game_style_loading = 2131099651;

        public final static int BaseUnityTheme = 2131099648;
    }

    public static class mipmap {
        public final static int app_icon = 2130968576;
        public final static int app_icon_round = 2130968577;
    }

    public static class xml {
        /**
         * FileProvider使用
         * FileProvider used
         */
        public final static int filepaths = 2131165184;
    }


    public static class layout {
        /**
         * Loading screen layout.
         */
        public final static int qk_game_view_loading = 2130903040;
    }

    public static class id {
        /**
         * 加载图标
         * Loading image
         */
        public final static int qk_img_loading = 2130837504;
    }

    public static class drawable {
        /**
         * 加载图标01
         * Loading icon 01
         */
        public final static int qk_game_load01 = 2130771968;

        /**
         * 加载图标02
         * Loading icon 02
         */
        public final static int qk_game_load02 = 2130771969;

        /**
         * 加载图标03
         * Loading icon 03
         */
        public final static int qk_game_load03 = 2130771970;

        /**
         * 加载图标04
         * Loading icon 04
         */
        public final static int qk_game_load04 = 2130771971;

        /**
         * 加载图标05
         * Loading icon 05
         */
        public final static int qk_game_load05 = 2130771972;

        /**
         * 加载图标06
         * Loading icon 06
         */
        public final static int qk_game_load06 = 2130771973;

        /**
         * 加载图标07
         * Loading icon 07
         */
        public final static int qk_game_load07 = 2130771974;

        /**
         * 加载图标08
         * Loading icon 08
         */
        public final static int qk_game_load08 = 2130771975;

        /**
         * 加载图标背景
         * Loading icon background
         */
        public final static int qk_game_loadbg = 2130771976;

        /**
         * 加载图标组
         * Loading icon group
         */
        public final static int qk_game_loading = 2130771977;
    }
}
