package com.drarilin.jule.logutillibrary;

public final class R {
    public static final class attr {
        public static final int layoutManager=0x7f010135;
        public static final int reverseLayout=0x7f010137;
        public static final int spanCount=0x7f010136;
        public static final int stackFromEnd=0x7f010138;
    }
    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f09008d;
        public static final int item_touch_helper_swipe_escape_max_velocity=0x7f09008e;
        public static final int item_touch_helper_swipe_escape_velocity=0x7f09008f;
    }
    public static final class id {
        public static final int item_touch_helper_previous_elevation=0x7f0d0008;
    }
    public static final class string {
        public static final int app_name=0x7f070031;
    }
    public static final class styleable {
        public static final int[] RecyclerView={
                0x010100c4, 0x010100f1, 0x7f010135, 0x7f010136,
                0x7f010137, 0x7f010138
        };
        public static final int RecyclerView_android_orientation=0;
        public static final int RecyclerView_layoutManager=2;
        public static final int RecyclerView_reverseLayout=4;
        public static final int RecyclerView_spanCount=3;
        public static final int RecyclerView_stackFromEnd=5;
    }
}
