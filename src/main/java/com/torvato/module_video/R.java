package com.torvato.module_video;

public final class R {
    private R() {}

    public static final class id {
        public static int player = 2131363368;
        public static int video_item = 2131363963;
        public static int video_list = 2131363965;
        public static int video_pic = 2131363966;
        public static int video_time = 2131363967;
        public static int video_title = 2131363968;

        private id() {}
    }

    public static final class layout {
        public static int activity_bilibili_video_play1 = 2131558450;
        public static int adapter_bilibili_video_play1_list_item = 2131558514;

        private layout() {}
    }
}
