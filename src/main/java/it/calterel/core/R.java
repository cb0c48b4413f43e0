package it.calterel.core;

public final class R {
    
    private R() {}
    
    public static final class attr {
        private attr() {}
        
        public static final int checked_indicator_size = 2130968747;
        public static final int checked_indicator_stroke_width = 2130968748;
        public static final int indicator_color = 2130969164;
        public static final int indicator_drawable = 2130969165;
        public static final int indicator_size = 2130969166;
        public static final int indicator_style = 2130969167;
        public static final int indicator_y_position = 2130969168;
        public static final int line_color = 2130969307;
        public static final int line_dash_gap = 2130969308;
        public static final int line_dash_length = 2130969309;
        public static final int line_padding = 2130969310;
        public static final int line_style = 2130969311;
        public static final int line_width = 2130969312;
        public static final int timeline_item_type = 2130969735;
    }
    
    public static final class color {
        private color() {}
        
        public static final int alphaGray = 2131099675;
        public static final int alphaGrayMid = 2131099676;
        public static final int alphaWhite = 2131099677;
        public static final int alpha_white = 2131099678;
        public static final int alpha_white_10 = 2131099679;
        public static final int alpha_white_80 = 2131099680;
        public static final int black = 2131099688;
        public static final int blueCategory = 2131099689;
        public static final int blueTag = 2131099690;
        public static final int buttonDarkBlue = 2131099701;
        public static final int buttonLightBlue = 2131099702;
        public static final int darkBlue = 2131099721;
        public static final int dropShadow = 2131099764;
        public static final int grayBlue = 2131099769;
        public static final int grayDark = 2131099770;
        public static final int grayLight = 2131099771;
        public static final int grayMid = 2131099772;
        public static final int grayStroke = 2131099773;
        public static final int green = 2131099774;
        public static final int illustrationColor = 2131099777;
        public static final int kipyColor = 2131099778;
        public static final int lightBlue = 2131099779;
        public static final int lightGray = 2131099780;
        public static final int lightGray1 = 2131099781;
        public static final int modalDarkBottomColor = 2131100197;
        public static final int modalDarkTopColor = 2131100198;
        public static final int modalLightBottomColor = 2131100199;
        public static final int modalLightTopColor = 2131100200;
        public static final int primaryColor = 2131100255;
        public static final int primaryLightBlue = 2131100256;
        public static final int purpleCategory = 2131100265;
        public static final int red = 2131100267;
        public static final int secondaryColor = 2131100270;
        public static final int veryLightGray = 2131100286;
        public static final int violetCategory = 2131100287;
        public static final int white = 2131100288;
    }
    
    public static final class dimen {
        private dimen() {}
        
        public static final int l = 2131165346;
        public static final int lx = 2131165347;
        public static final int m = 2131165348;
        public static final int ml = 2131165542;
        public static final int mm = 2131165543;
        public static final int mml = 2131165544;
        public static final int s = 2131165760;
        public static final int sm = 2131165762;
        public static final int text_size_large = 2131165780;
        public static final int text_size_lm = 2131165781;
        public static final int text_size_ml = 2131165782;
        public static final int text_size_normal = 2131165783;
        public static final int text_size_sm = 2131165784;
        public static final int text_size_small = 2131165785;
        public static final int text_size_xl = 2131165786;
        public static final int text_size_xs = 2131165787;
        public static final int text_size_xxl = 2131165788;
        public static final int text_size_xxs = 2131165789;
        public static final int ultra_giant = 2131165798;
        public static final int ultra_l = 2131165799;
        public static final int ultra_xl = 2131165800;
        public static final int ultra_xxl = 2131165801;
        public static final int xl = 2131165802;
        public static final int xml = 2131165803;
        public static final int xs = 2131165804;
        public static final int xsm = 2131165805;
        public static final int xxl = 2131165806;
        public static final int xxs = 2131165807;
    }
    
    public static final class drawable {
        private drawable() {}
        
        public static final int indicator_dot = 2131231018;
        public static final int indicator_dot_selected = 2131231019;
        public static final int indicator_dot_unselected = 2131231020;
    }
    
    public static final class font {
        private font() {}
        
        public static final int nanum_regular = 2131296256;
        public static final int nunito_bold = 2131296257;
        public static final int nunito_extrabold = 2131296258;
        public static final int nunito_light = 2131296259;
        public static final int nunito_regular = 2131296260;
        public static final int nunito_semibold = 2131296261;
    }
    
    public static final class id {
        private id() {}
        
        public static final int checked = 2131361992;
        public static final int dashed = 2131362048;
        public static final int divider = 2131362080;
        public static final int dot_container = 2131362113;
        public static final int empty = 2131362137;
        public static final int filled = 2131362163;
        public static final int first = 2131362172;
        public static final int header = 2131362219;
        public static final int last = 2131362273;
        public static final int middle = 2131362315;
        public static final int normal = 2131362380;
        public static final int option_text = 2131362403;
        public static final int options_list = 2131362405;
        public static final int spacer = 2131362593;
        public static final int subtitle = 2131362628;
        public static final int title = 2131362695;
        public static final int webview = 2131362758;
    }
    
    public static final class layout {
        private layout() {}
        
        public static final int dots_indicator_widget = 2131558469;
        public static final int fragment_progress_dialog = 2131558499;
        public static final int item_option = 2131558530;
        public static final int options_picker_view_bottom_sheet = 2131558611;
        public static final int web_view_bottom_sheet = 2131558632;
    }
    
    public static final class style {
        private style() {}
        
        public static final int OptionText = 2132017472;
        public static final int OptionsPickerSubtitle = 2132017473;
        public static final int OptionsPickerTitle = 2132017474;
    }
    
    public static final class styleable {
        private styleable() {}
        
        public static final int[] TimelineView = {
            2130968747, 2130968748, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969735
        };
        public static final int TimelineView_checked_indicator_size = 0;
        public static final int TimelineView_checked_indicator_stroke_width = 1;
        public static final int TimelineView_indicator_color = 2;
        public static final int TimelineView_indicator_drawable = 3;
        public static final int TimelineView_indicator_size = 4;
        public static final int TimelineView_indicator_style = 5;
        public static final int TimelineView_indicator_y_position = 6;
        public static final int TimelineView_line_color = 7;
        public static final int TimelineView_line_dash_gap = 8;
        public static final int TimelineView_line_dash_length = 9;
        public static final int TimelineView_line_padding = 10;
        public static final int TimelineView_line_style = 11;
        public static final int TimelineView_line_width = 12;
        public static final int TimelineView_timeline_item_type = 13;
    }
}
