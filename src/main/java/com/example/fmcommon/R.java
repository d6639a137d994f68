package com.example.fmcommon;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int dialog_bottom_enter = 2130903077;
        public static final int dialog_bottom_exit = 2130903078;
        public static final int loading_animation;
        public static final int pop_enter_anim = 2130903100;
        public static final int pop_exit_anim = 2130903101;

        static {
            loading_animation = 2130903088;
        }

        private anim() {
        }
    }

    public static final class attr {
        public static final int auto_select_effect = 2130772045;
        public static final int bgColor = 2130772113;
        public static final int bgDrawable = 2130772114;
        public static final int bg_Color = 2130772115;
        public static final int bg_image = 2130772116;
        public static final int bottom_space = 2130772478;
        public static final int etHintContent = 2130772857;
        public static final int gravity = 2130772957;
        public static final int inputType = 2130773006;
        public static final int isClick = 2130773009;
        public static final int ivLeft = 2130773048;
        public static final int ivRight = 2130773049;
        public static final int keepOriginColor = 2130773051;
        public static final int leftTitle = 2130773168;
        public static final int leftTitleColor = 2130773169;
        public static final int margin01 = 2130773220;
        public static final int margin02 = 2130773221;
        public static final int maxLength = 2130773280;
        public static final int max_select = 2130773287;
        public static final int needClearDrawable = 2130773363;
        public static final int numberProgressBarStyle = 2130773369;
        public static final int paint_size = 2130773393;
        public static final int percent = 2130773405;
        public static final int price_symbol = 2130773427;
        public static final int progressBgColor = 2130773431;
        public static final int progressEndColor = 2130773432;
        public static final int progressStartColor = 2130773433;
        public static final int progress_current = 2130773434;
        public static final int progress_max = 2130773435;
        public static final int progress_reached_bar_height = 2130773436;
        public static final int progress_reached_color = 2130773437;
        public static final int progress_text_color = 2130773438;
        public static final int progress_text_offset = 2130773439;
        public static final int progress_text_size = 2130773440;
        public static final int progress_text_visibility = 2130773441;
        public static final int progress_unreached_bar_height = 2130773442;
        public static final int progress_unreached_color = 2130773443;
        public static final int rb_color = 2130773459;
        public static final int rb_duration = 2130773460;
        public static final int rb_radius = 2130773461;
        public static final int rb_rippleAmount = 2130773462;
        public static final int rb_scale = 2130773463;
        public static final int rb_strokeWidth = 2130773464;
        public static final int rb_type = 2130773465;
        public static final int right2Left = 2130773477;
        public static final int scaleFactor = 2130773509;
        public static final int showTopSpace = 2130773592;
        public static final int smallColor = 2130773612;
        public static final int small_radius = 2130773613;
        public static final int space = 2130773617;
        public static final int starColor = 2130773707;
        public static final int starDrawable = 2130773708;
        public static final int starSpacing = 2130773709;
        public static final int subStarColor = 2130773734;
        public static final int text_1_bold = 2130773850;
        public static final int text_1_color = 2130773851;
        public static final int text_1_size = 2130773852;
        public static final int text_1_str = 2130773853;
        public static final int text_bottom_color = 2130773854;
        public static final int text_bottom_size = 2130773855;
        public static final int text_bottom_str = 2130773856;
        public static final int text_cent = 2130773857;
        public static final int text_color = 2130773858;
        public static final int text_desc = 2130773859;
        public static final int text_desc_color = 2130773860;
        public static final int text_desc_size = 2130773861;
        public static final int text_front = 2130773862;
        public static final int text_front_color = 2130773863;
        public static final int text_front_size = 2130773864;
        public static final int text_line = 2130773865;
        public static final int text_line_color = 2130773866;
        public static final int text_prompt = 2130773868;
        public static final int text_spe_str = 2130773869;
        public static final int text_style = 2130773870;
        public static final int text_title_color = 2130773871;
        public static final int text_title_size = 2130773872;
        public static final int text_title_str = 2130773873;
        public static final int text_top_bold = 2130773874;
        public static final int text_top_color = 2130773875;
        public static final int text_top_size = 2130773876;
        public static final int text_top_str = 2130773877;
        public static final int text_yuan = 2130773878;
        public static final int titleBgColor = 2130773914;
        public static final int titleLeftImage = 2130773918;
        public static final int titleLeftShow = 2130773919;
        public static final int titleLine = 2130773920;
        public static final int titleName = 2130773927;
        public static final int titleRightText = 2130773929;
        public static final int titleRightTextBtn = 2130773930;
        public static final int titleTextColor = 2130773932;
        public static final int tvLeft = 2130773984;
        public static final int tvLeftBold = 2130773985;
        public static final int tvLeftColor = 2130773986;
        public static final int tvLeftSize = 2130773987;
        public static final int tvLeftwidth = 2130773988;
        public static final int tvLeftwidth02 = 2130773989;
        public static final int tvMiddle = 2130773990;
        public static final int tvMiddleColor = 2130773991;
        public static final int tvMiddleSize = 2130773992;
        public static final int tvRight = 2130773993;
        public static final int tvRightColor = 2130773994;
        public static final int tvRightSize = 2130773995;
        public static final int tvStarColor = 2130773996;
        public static final int viewHeight = 2130774036;
        public static final int viewLine = 2130774038;
        public static final int viewLine02 = 2130774039;

        private attr() {
        }
    }

    public static final class color {
        public static final int bg2 = 2131034154;
        public static final int bg3 = 2131034155;
        public static final int bgColor = 2131034156;
        public static final int bg_f2f2f2 = 2131034157;
        public static final int bg_f5f5f5 = 2131034158;
        public static final int bg_line = 2131034160;
        public static final int bg_orange = 2131034161;
        public static final int bg_orange2 = 2131034162;
        public static final int bg_orange3 = 2131034163;
        public static final int bg_orange5 = 2131034164;
        public static final int bg_orange6 = 2131034165;
        public static final int bg_viewline = 2131034167;
        public static final int black = 2131034168;
        public static final int chat_bg = 2131034193;
        public static final int color333333;
        public static final int color666666 = 2131034196;
        public static final int color999999 = 2131034197;
        public static final int colorAccent = 2131034198;
        public static final int colorE3E3E3 = 2131034199;
        public static final int colorPrimary = 2131034200;
        public static final int colorPrimaryDark = 2131034201;
        public static final int colorTransparent = 2131034202;
        public static final int descriptive_text = 2131034312;
        public static final int gray = 2131034364;
        public static final int gray3 = 2131034365;
        public static final int grayE3 = 2131034366;
        public static final int grayF3 = 2131034367;
        public static final int green2 = 2131034378;
        public static final int green3 = 2131034379;
        public static final int linee5e5e5 = 2131034395;
        public static final int linef2f2f2 = 2131034396;
        public static final int purple_200 = 2131035141;
        public static final int purple_500 = 2131035142;
        public static final int purple_700 = 2131035143;
        public static final int red = 2131035144;
        public static final int red1 = 2131035145;
        public static final int red2 = 2131035146;
        public static final int red3 = 2131035147;
        public static final int red5 = 2131035148;
        public static final int red6 = 2131035149;
        public static final int red7 = 2131035150;
        public static final int red8 = 2131035151;
        public static final int teal_200 = 2131035179;
        public static final int teal_700 = 2131035180;
        public static final int text3 = 2131035181;
        public static final int text_bg01 = 2131035183;
        public static final int text_gradle_1 = 2131035184;
        public static final int theme_color = 2131035186;
        public static final int title_bg = 2131035187;
        public static final int title_bg2 = 2131035188;
        public static final int transparent = 2131035193;
        public static final int white;
        public static final int yellow = 2131035247;
        public static final int yellow01 = 2131035248;

        static {
            color333333 = 2131034195;
            white = 2131035238;
        }

        private color() {
        }
    }

    public static final class drawable {
        public static final int edit_solid_gray_r35_bg = 2131165387;
        public static final int icon_loading = 2131165417;
        public static final int icon_white_add = 2131165418;
        public static final int shape_loading = 2131165659;
        public static final int solid_green_r35_bg = 2131165667;
        public static final int solid_white_r8_bg = 2131165670;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bold = 2131230984;
        public static final int center = 2131231072;
        public static final int dialog_view = 2131231180;
        public static final int fillRipple = 2131231261;
        public static final int invisible = 2131231364;
        public static final int iv;
        public static final int ivLeft;
        public static final int iv_right_btn;
        public static final int left = 2131231519;
        public static final int nomal = 2131231825;
        public static final int right = 2131232008;
        public static final int rightLayout;
        public static final int rlBody;
        public static final int rlStatusBar;
        public static final int strokeRipple = 2131232191;
        public static final int title;
        public static final int title_back;
        public static final int title_line;
        public static final int title_name;
        public static final int tv;
        public static final int tvCancel;
        public static final int tvMessage;
        public static final int tvOK;
        public static final int tv_name;
        public static final int tv_right;
        public static final int view_space;
        public static final int visible = 2131232639;

        static {
            iv = 2131231381;
            ivLeft = 2131231387;
            iv_right_btn = 2131231469;
            rightLayout = 2131232009;
            rlBody = 2131232016;
            rlStatusBar = 2131232018;
            title = 2131232249;
            title_back = 2131232252;
            title_line = 2131232256;
            title_name = 2131232257;
            tv = 2131232285;
            tvCancel = 2131232288;
            tvMessage = 2131232290;
            tvOK = 2131232293;
            tv_name = 2131232447;
            tv_right = 2131232514;
            view_space = 2131232632;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_loading;
        public static final int dialog_title_tip;
        public static final int view_data_empty;
        public static final int view_title;

        static {
            dialog_loading = 2131427498;
            dialog_title_tip = 2131427511;
            view_data_empty = 2131427835;
            view_title = 2131427841;
        }

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_back = 2131623985;
        public static final int icon_data_null = 2131624251;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820692;

        private string() {
        }
    }

    public static final class style {
        public static final int AppThemeWhite = 2131886096;
        public static final int AppThemef5f5f5 = 2131886097;
        public static final int Button = 2131886380;
        public static final int CircleStyle = 2131886384;
        public static final int FullScreenTheme = 2131886393;
        public static final int MyCustomTabTextAppearance = 2131886422;
        public static final int RoundedStyle = 2131886455;
        public static final int bottomDialog = 2131887273;
        public static final int bottom_anim = 2131887274;
        public static final int defaultDialog;
        public static final int editStyle = 2131887277;
        public static final int linef2f2f2 = 2131887284;
        public static final int loadDataDialog;
        public static final int progressDialog = 2131887288;
        public static final int tipDialog = 2131887290;
        public static final int translucent = 2131887291;

        static {
            defaultDialog = 2131887276;
            loadDataDialog = 2131887285;
        }

        private style() {
        }
    }

    public static final class styleable {
        public static final int AndRatingBar_bgColor = 0;
        public static final int AndRatingBar_bgDrawable = 1;
        public static final int AndRatingBar_keepOriginColor = 2;
        public static final int AndRatingBar_right2Left = 3;
        public static final int AndRatingBar_scaleFactor = 4;
        public static final int AndRatingBar_starColor = 5;
        public static final int AndRatingBar_starDrawable = 6;
        public static final int AndRatingBar_starSpacing = 7;
        public static final int AndRatingBar_subStarColor = 8;
        public static final int ItemView_bg_Color = 0;
        public static final int ItemView_isClick = 1;
        public static final int ItemView_ivLeft = 2;
        public static final int ItemView_ivRight = 3;
        public static final int ItemView_margin01 = 4;
        public static final int ItemView_tvLeft = 5;
        public static final int ItemView_tvLeftBold = 6;
        public static final int ItemView_tvLeftColor = 7;
        public static final int ItemView_tvLeftSize = 8;
        public static final int ItemView_tvLeftwidth = 9;
        public static final int ItemView_tvMiddle = 10;
        public static final int ItemView_tvMiddleColor = 11;
        public static final int ItemView_tvMiddleSize = 12;
        public static final int ItemView_tvRight = 13;
        public static final int ItemView_tvRightColor = 14;
        public static final int ItemView_tvRightSize = 15;
        public static final int ItemView_tvStarColor = 16;
        public static final int ItemView_viewHeight = 17;
        public static final int ItemView_viewLine = 18;
        public static final int NumberProgressBar_progress_current = 0;
        public static final int NumberProgressBar_progress_max = 1;
        public static final int NumberProgressBar_progress_reached_bar_height = 2;
        public static final int NumberProgressBar_progress_reached_color = 3;
        public static final int NumberProgressBar_progress_text_color = 4;
        public static final int NumberProgressBar_progress_text_offset = 5;
        public static final int NumberProgressBar_progress_text_size = 6;
        public static final int NumberProgressBar_progress_text_visibility = 7;
        public static final int NumberProgressBar_progress_unreached_bar_height = 8;
        public static final int NumberProgressBar_progress_unreached_color = 9;
        public static final int RippleBackground_rb_color = 0;
        public static final int RippleBackground_rb_duration = 1;
        public static final int RippleBackground_rb_radius = 2;
        public static final int RippleBackground_rb_rippleAmount = 3;
        public static final int RippleBackground_rb_scale = 4;
        public static final int RippleBackground_rb_strokeWidth = 5;
        public static final int RippleBackground_rb_type = 6;
        public static final int TagFlowLayout_auto_select_effect = 0;
        public static final int TagFlowLayout_gravity = 1;
        public static final int TagFlowLayout_is_limit = 2;
        public static final int TagFlowLayout_limit_line_count = 3;
        public static final int TagFlowLayout_max_select = 4;
        public static final int TagFlowLayout_tag_gravity = 5;
        public static final int Themes_numberProgressBarStyle = 0;
        public static final int clearDrawable_needClearDrawable = 0;
        public static final int emptyView_bg_image = 0;
        public static final int emptyView_bottom_space = 1;
        public static final int emptyView_text_prompt = 2;
        public static final int priceTextView_space = 0;
        public static final int priceTextView_text_bottom_color = 1;
        public static final int priceTextView_text_bottom_size = 2;
        public static final int priceTextView_text_bottom_str = 3;
        public static final int priceTextView_text_top_bold = 4;
        public static final int priceTextView_text_top_color = 5;
        public static final int priceTextView_text_top_size = 6;
        public static final int priceTextView_text_top_str = 7;
        public static final int priceView_price_symbol = 0;
        public static final int priceView_text_cent = 1;
        public static final int priceView_text_color = 2;
        public static final int priceView_text_desc = 3;
        public static final int priceView_text_desc_color = 4;
        public static final int priceView_text_desc_size = 5;
        public static final int priceView_text_front = 6;
        public static final int priceView_text_front_color = 7;
        public static final int priceView_text_front_size = 8;
        public static final int priceView_text_line = 9;
        public static final int priceView_text_line_color = 10;
        public static final int priceView_text_style = 11;
        public static final int priceView_text_yuan = 12;
        public static final int progressBarView_paint_size = 0;
        public static final int progressBarView_percent = 1;
        public static final int progressBarView_progressBgColor = 2;
        public static final int progressBarView_progressEndColor = 3;
        public static final int progressBarView_progressStartColor = 4;
        public static final int progressBarView_smallColor = 5;
        public static final int progressBarView_small_radius = 6;
        public static final int textEditView_etHintContent = 0;
        public static final int textEditView_inputType = 1;
        public static final int textEditView_leftTitle = 2;
        public static final int textEditView_leftTitleColor = 3;
        public static final int textEditView_margin02 = 4;
        public static final int textEditView_maxLength = 5;
        public static final int textEditView_tvLeftwidth02 = 6;
        public static final int textEditView_viewLine02 = 7;
        public static final int textview1_text_1_bold = 0;
        public static final int textview1_text_1_color = 1;
        public static final int textview1_text_1_size = 2;
        public static final int textview1_text_1_str = 3;
        public static final int textview1_text_spe_str = 4;
        public static final int textview1_text_title_color = 5;
        public static final int textview1_text_title_size = 6;
        public static final int textview1_text_title_str = 7;
        public static final int titleView_showTopSpace;
        public static final int titleView_titleBgColor;
        public static final int titleView_titleLeftImage;
        public static final int titleView_titleLeftShow;
        public static final int titleView_titleLine;
        public static final int titleView_titleName;
        public static final int titleView_titleRightText;
        public static final int titleView_titleRightTextBtn = 7;
        public static final int titleView_titleTextColor;
        public static final int[] AndRatingBar;
        public static final int[] ItemView;
        public static final int[] NumberProgressBar = {R.attr.progress_current, R.attr.progress_max, R.attr.progress_reached_bar_height, R.attr.progress_reached_color, R.attr.progress_text_color, R.attr.progress_text_offset, R.attr.progress_text_size, R.attr.progress_text_visibility, R.attr.progress_unreached_bar_height, R.attr.progress_unreached_color};
        public static final int[] RippleBackground;
        public static final int[] TagFlowLayout;
        public static final int[] Themes;
        public static final int[] clearDrawable;
        public static final int[] emptyView;
        public static final int[] priceTextView;
        public static final int[] priceView;
        public static final int[] progressBarView;
        public static final int[] textEditView;
        public static final int[] textview1;
        public static final int[] titleView;

        static {
            titleView_showTopSpace = 0;
            titleView_titleBgColor = 1;
            titleView_titleLeftImage = 2;
            titleView_titleLeftShow = 3;
            titleView_titleLine = 4;
            titleView_titleName = 5;
            titleView_titleRightText = 6;
            titleView_titleTextColor = 8;
            AndRatingBar = new int[]{R.attr.bgColor, R.attr.bgDrawable, R.attr.keepOriginColor, R.attr.right2Left, R.attr.scaleFactor, R.attr.starColor, R.attr.starDrawable, R.attr.starSpacing, R.attr.subStarColor};
            ItemView = new int[]{R.attr.bg_Color, R.attr.isClick, R.attr.ivLeft, R.attr.ivRight, R.attr.margin01, R.attr.tvLeft, R.attr.tvLeftBold, R.attr.tvLeftColor, R.attr.tvLeftSize, R.attr.tvLeftwidth, R.attr.tvMiddle, R.attr.tvMiddleColor, R.attr.tvMiddleSize, R.attr.tvRight, R.attr.tvRightColor, R.attr.tvRightSize, R.attr.tvStarColor, R.attr.viewHeight, R.attr.viewLine};
            RippleBackground = new int[]{R.attr.rb_color, R.attr.rb_duration, R.attr.rb_radius, R.attr.rb_rippleAmount, R.attr.rb_scale, R.attr.rb_strokeWidth, R.attr.rb_type};
            TagFlowLayout = new int[]{R.attr.auto_select_effect, R.attr.gravity, 2130773017, 2130773174, R.attr.max_select, 2130773784};
            Themes = new int[]{R.attr.numberProgressBarStyle};
            clearDrawable = new int[]{R.attr.needClearDrawable};
            emptyView = new int[]{R.attr.bg_image, R.attr.bottom_space, R.attr.text_prompt};
            priceTextView = new int[]{R.attr.space, R.attr.text_bottom_color, R.attr.text_bottom_size, R.attr.text_bottom_str, R.attr.text_top_bold, R.attr.text_top_color, R.attr.text_top_size, R.attr.text_top_str};
            priceView = new int[]{R.attr.price_symbol, R.attr.text_cent, R.attr.text_color, R.attr.text_desc, R.attr.text_desc_color, R.attr.text_desc_size, R.attr.text_front, R.attr.text_front_color, R.attr.text_front_size, R.attr.text_line, R.attr.text_line_color, R.attr.text_style, R.attr.text_yuan};
            progressBarView = new int[]{R.attr.paint_size, R.attr.percent, R.attr.progressBgColor, R.attr.progressEndColor, R.attr.progressStartColor, R.attr.smallColor, R.attr.small_radius};
            textEditView = new int[]{R.attr.etHintContent, R.attr.inputType, R.attr.leftTitle, R.attr.leftTitleColor, R.attr.margin02, R.attr.maxLength, R.attr.tvLeftwidth02, R.attr.viewLine02};
            textview1 = new int[]{R.attr.text_1_bold, R.attr.text_1_color, R.attr.text_1_size, R.attr.text_1_str, R.attr.text_spe_str, R.attr.text_title_color, R.attr.text_title_size, R.attr.text_title_str};
            titleView = new int[]{R.attr.showTopSpace, R.attr.titleBgColor, R.attr.titleLeftImage, R.attr.titleLeftShow, R.attr.titleLine, R.attr.titleName, R.attr.titleRightText, R.attr.titleRightTextBtn, R.attr.titleTextColor};
        }

        private styleable() {
        }
    }
}
