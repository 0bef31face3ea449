package info.weldanix.alarmclock;

public final class R {
    private R() {}

    public static final class dimen {
        public static int activity_horizontal_margin=2131099729;
        public static int activity_vertical_margin=2131099730;
        public static int alarm_main_text_size=2131099731;
        public static int alarm_settings_padding=2131099732;
        public static int alarm_settings_subtitle=2131099733;
        public static int alarm_settings_title=2131099734;
        public static int big_padding=2131099735;
        public static int big_spacing_12=2131099736;
        public static int default_padding=2131099744;
        public static int dialog_button_padding_image=2131099745;
        public static int micro_spacing_1=2131099764;
        public static int mini_spacing_2=2131099765;
        public static int normal_spacing_8=2131099766;
        public static int switch_size=2131099782;
        public static int textDialogSize=2131099783;
        public static int text_dialog_info_size=2131099784;
        public static int text_value_size_settings_alarm=2131099785;
        public static int tiny_spacing_4=2131099786;
        public static int widget_margin=2131099795;

        private dimen() {}
    }

    public static final class drawable {
        public static int alarm_add=2131165265;
        public static int alarm_widget=2131165266;
        public static int big_widget=2131165267;
        public static int buy_10=2131165276;
        public static int buy_100=2131165277;
        public static int buy_15=2131165278;
        public static int buy_1_5=2131165279;
        public static int buy_3=2131165280;
        public static int buy_30=2131165281;
        public static int buy_5=2131165282;
        public static int buy_50=2131165283;
        public static int cancel=2131165284;
        public static int ic_alarm_on_black_24dp=2131165335;
        public static int ic_launcher=2131165342;
        public static int ic_launcher_background=2131165343;
        public static int kick=2131165344;
        public static int next=2131165345;
        public static int prev=2131165359;
        public static int single_widget=2131165360;
        public static int smile=2131165361;
        public static int switch_off=2131165362;
        public static int switch_on=2131165363;
        public static int widget_background=2131165367;
        public static int widget_bgr=2131165368;
        public static int widget_mini_bgr=2131165369;

        private drawable() {}
    }

    public static final class id {
        public static int add_alarm_iv_widget=2131230779;
        public static int alarm_am_pm_widget=2131230782;
        public static int alarm_text_add=2131230783;
        public static int alarm_text_tv=2131230784;
        public static int alarm_text_widget=2131230785;
        public static int container_alarm_info_ll=2131230896;
        public static int container_empty_alarm_ll=2131230897;
        public static int next_iv_widget=2131230943;
        public static int prev_iv_widget=2131230953;
        public static int switch_alarm_iv_widget=2131230998;

        private id() {}
    }

    public static final class layout {
        public static int alarm_clock_widget=2131427356;
        public static int legacy_container_initial_single_alarm_widget=2131427951;
        public static int legacy_container_preview_single_alarm_widget=2131427952;
        public static int one_alarm_widget=2131427959;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher=2131492864;
        public static int ic_launcher_background=2131492865;
        public static int ic_launcher_foreground=2131492866;
        public static int ic_launcher_monochrome=2131492867;

        private mipmap() {}
    }

    public static final class raw {
        public static int pre_ring_1=2131558401;
        public static int pre_ring_2=2131558402;
        public static int pre_ring_3=2131558403;
        public static int ring_1=2131558404;
        public static int ring_10=2131558405;
        public static int ring_11=2131558406;
        public static int ring_12=2131558407;
        public static int ring_13=2131558408;
        public static int ring_14=2131558409;
        public static int ring_15=2131558410;
        public static int ring_16=2131558411;
        public static int ring_17=2131558412;
        public static int ring_2=2131558413;
        public static int ring_3=2131558414;
        public static int ring_4=2131558415;
        public static int ring_5=2131558416;
        public static int ring_6=2131558417;
        public static int ring_7=2131558418;
        public static int ring_8=2131558419;
        public static int ring_9=2131558420;

        private raw() {}
    }

    public static final class string {
        public static int add_new_alarm=2131623963;
        public static int alarm_went=2131623964;
        public static int alarm_will_call_to=2131623965;
        public static int app_name=2131623967;
        public static int cancel=2131623976;
        public static int canceling_extended_alarm=2131623977;
        public static int extend=2131624001;
        public static int extended_alarm=2131624002;
        public static int friday_short=2131624003;
        public static int monday_short=2131624067;
        public static int saturday_string=2131624072;
        public static int single_alarm=2131624075;
        public static int sunday_short=2131624081;
        public static int thursday_short=2131624085;
        public static int tuesday_short=2131624088;
        public static int wednesday_short=2131624089;

        private string() {}
    }

    public static final class style {
        public static int MyAppTheme=2131689670;

        private style() {}
    }

    public static final class xml {
        public static int alarm_clock_widget_info=2131820544;
        public static int network_security_config=2131820545;
        public static int one_widget_info=2131820546;
        public static int single_alarm_widget_info=2131820547;

        private xml() {}
    }
}
