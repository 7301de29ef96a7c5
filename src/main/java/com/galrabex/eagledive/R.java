package com.galrabex.eagledive;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int alert_box_bg=0x7f020000;
        public static final int alert_box_button=0x7f020001;
        public static final int alert_box_hover=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int icon=0x7f020004;
        public static final int use_button_click=0x7f020005;
    }
    public static final class id {
        public static final int btnNo=0x7f050008;
        public static final int btnYes=0x7f050007;
        public static final int content=0x7f050005;
        public static final int icon=0x7f050002;
        public static final int llAlertDialogMain=0x7f050000;
        public static final int llTitle=0x7f050001;
        public static final int tvMessage=0x7f050006;
        public static final int tvTitle=0x7f050003;
        public static final int viewLine=0x7f050004;
    }
    public static final class layout {
        public static final int main=0x7f030000;
        public static final int notification_dailog=0x7f030001;
    }
    public static final class string {
        public static final int app_name=0x7f040001;
        public static final int hello=0x7f040000;
    }
}
