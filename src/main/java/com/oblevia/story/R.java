package com.oblevia.story;

public final class R {
    public static final class array {
        public static final int array_1_content=0x7f040007;
        public static final int array_1_title=0x7f040000;
        public static final int array_2_content=0x7f040004;
        public static final int array_2_title=0x7f040001;
        public static final int array_3_content=0x7f040005;
        public static final int array_3_title=0x7f040002;
        public static final int array_4_content=0x7f040006;
        public static final int array_4_title=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050000;
        public static final int list_text_color_1=0x7f050005;
        public static final int list_text_color_2=0x7f050006;
        public static final int list_text_color_3=0x7f050007;
        public static final int list_text_color_4=0x7f050008;
        public static final int listview_bg=0x7f050003;
        public static final int radio_text_unselected=0x7f050004;
        public static final int stu_main_yellow=0x7f050002;
        public static final int white=0x7f050001;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
        public static final int app_img_size=0x7f060002;
        public static final int app_radio_padding=0x7f060006;
        public static final int app_radio_ridus=0x7f060005;
        public static final int app_radio_stroke_size=0x7f060007;
        public static final int app_radio_width=0x7f060004;
        public static final int app_text_margin_top=0x7f060003;
        public static final int app_top_size=0x7f060008;
        public static final int item_2_line_height=0x7f060009;
    }
    public static final class drawable {
        public static final int app_bg=0x7f020000;
        public static final int app_gushi_1=0x7f020001;
        public static final int app_gushi_2=0x7f020002;
        public static final int app_gushi_3=0x7f020003;
        public static final int app_gushi_4=0x7f020004;
        public static final int app_radio_btn_center_selector=0x7f020005;
        public static final int app_radio_btn_left_selector=0x7f020006;
        public static final int app_radio_btn_right_selector=0x7f020007;
        public static final int content_bg=0x7f020008;
        public static final int content_img_bg=0x7f020009;
        public static final int ic_launcher=0x7f02000a;
        public static final int list_item_right_arrow=0x7f02000b;
        public static final int radio_group_text_selector=0x7f02000c;
        public static final int stu_listview_selector=0x7f02000d;
        public static final int stu_top_view_back=0x7f02000e;
        public static final int stu_top_view_bg=0x7f02000f;
        public static final int stu_top_view_btn_selector=0x7f020010;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0010;
        public static final int adLayout=0x7f0a0009;
        public static final int back=0x7f0a000a;
        public static final int btn1=0x7f0a0002;
        public static final int btn2=0x7f0a0003;
        public static final int btn3=0x7f0a0004;
        public static final int btn4=0x7f0a0005;
        public static final int btn5=0x7f0a0006;
        public static final int comm_listview=0x7f0a0007;
        public static final int content=0x7f0a000d;
        public static final int group=0x7f0a0001;
        public static final int icon=0x7f0a000f;
        public static final int offersAdLayout=0x7f0a000e;
        public static final int online=0x7f0a0008;
        public static final int search=0x7f0a000c;
        public static final int title=0x7f0a0000;
        public static final int title_text=0x7f0a000b;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int com_listview_top_view=0x7f030001;
        public static final int content_activity=0x7f030002;
        public static final int main_list_item=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f090000;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
    }
    public static final class style {

        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
        public static final int Transparent=0x7f080005;
        public static final int app_radio_group_style_center=0x7f080002;
        public static final int app_radio_group_style_left=0x7f080003;
        public static final int app_radio_group_style_right=0x7f080004;
    }
}
