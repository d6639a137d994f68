package com.rallafen.mall.common;

public final class R {
  private R() { }

  public static final class anim {
    private anim() { }

    public static final int activity_alpha_in = 2130903052;

    public static final int activity_alpha_out = 2130903053;

    public static final int loading_animation = 2130903088;

    public static final int pop_enter_anim = 2130903100;

    public static final int pop_exit_anim = 2130903101;

    public static final int popup_enter = 2130903102;

    public static final int popup_exit = 2130903103;

    public static final int slide_left_in = 2130903122;

    public static final int slide_left_out = 2130903123;

    public static final int slide_right_in = 2130903125;

    public static final int slide_right_out = 2130903126;
  }

  public static final class attr {
    private attr() { }

    public static final int bg_image = 2130772116;

    public static final int bottom_space = 2130772478;

    public static final int classic_contentText = 2130772574;

    public static final int classic_contentTextColor = 2130772575;

    public static final int classic_contentTextSize = 2130772576;

    public static final int classic_contentViewHeight = 2130772577;

    public static final int classic_hintText = 2130772578;

    public static final int classic_hintTextColor = 2130772579;

    public static final int classic_ignoreCnOrEn = 2130772580;

    public static final int classic_maxCount = 2130772581;

    public static final int classic_showPositive = 2130772582;

    public static final int price_symbol = 2130773427;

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

    public static final int text_style = 2130773870;

    public static final int text_yuan = 2130773878;
  }

  public static final class color {
    private color() { }

    public static final int black = 2131034168;

    public static final int black35 = 2131034169;

    public static final int black50 = 2131034170;

    public static final int black70 = 2131034171;

    public static final int blue = 2131034174;

    public static final int color333333 = 2131034195;

    public static final int color666666 = 2131034196;

    public static final int color999999 = 2131034197;

    public static final int color_0065EF = 2131034203;

    public static final int color_07B658 = 2131034204;

    public static final int color_0DBC70 = 2131034205;

    public static final int color_0FD06A = 2131034206;

    public static final int color_13D066 = 2131034207;

    public static final int color_141414 = 2131034208;

    public static final int color_1449CE = 2131034209;

    public static final int color_1879FF = 2131034210;

    public static final int color_1C283B = 2131034211;

    public static final int color_1D6CFF = 2131034212;

    public static final int color_232428 = 2131034213;

    public static final int color_272A2C = 2131034215;

    public static final int color_2C96FF = 2131034216;

    public static final int color_2D2F31 = 2131034217;

    public static final int color_30D158 = 2131034219;

    public static final int color_333333 = 2131034220;

    public static final int color_3596FB = 2131034221;

    public static final int color_3B87F9 = 2131034224;

    public static final int color_477CE5 = 2131034226;

    public static final int color_4B5057 = 2131034227;

    public static final int color_4D4D4D = 2131034228;

    public static final int color_67686A = 2131034231;

    public static final int color_68ADFF = 2131034232;

    public static final int color_6C9B7E = 2131034233;

    public static final int color_868788 = 2131034235;

    public static final int color_94FFE8 = 2131034237;

    public static final int color_96989A = 2131034238;

    public static final int color_97989A = 2131034239;

    public static final int color_9B9C9C = 2131034240;

    public static final int color_9CDDBB = 2131034241;

    public static final int color_9D9FA1 = 2131034242;

    public static final int color_A6A7AA = 2131034243;

    public static final int color_ADAFB4 = 2131034244;

    public static final int color_ADBED4 = 2131034245;

    public static final int color_B1B4B3 = 2131034246;

    public static final int color_C6C9CB = 2131034247;

    public static final int color_C87907 = 2131034248;

    public static final int color_C8C8C8 = 2131034249;

    public static final int color_C8CBC9 = 2131034250;

    public static final int color_CACCCE = 2131034251;

    public static final int color_CFD0D2 = 2131034252;

    public static final int color_D18C2A = 2131034253;

    public static final int color_D1D4D5 = 2131034254;

    public static final int color_DEB856 = 2131034256;

    public static final int color_E3FBEE = 2131034257;

    public static final int color_E3FEF2 = 2131034258;

    public static final int color_E4FBEE = 2131034259;

    public static final int color_E5E7E7 = 2131034260;

    public static final int color_EEF2FF = 2131034261;

    public static final int color_EEFCF6 = 2131034262;

    public static final int color_EFFFF6 = 2131034263;

    public static final int color_F0BC57 = 2131034264;

    public static final int color_F0F1F2 = 2131034265;

    public static final int color_F1F3F4 = 2131034266;

    public static final int color_F4F5F7 = 2131034267;

    public static final int color_F4F6F8 = 2131034268;

    public static final int color_F55555 = 2131034269;

    public static final int color_F6F7F8 = 2131034270;

    public static final int color_F7F9FA = 2131034272;

    public static final int color_F8C86B = 2131034273;

    public static final int color_F92a2a = 2131034274;

    public static final int color_F96E2A = 2131034275;

    public static final int color_FA4D4D = 2131034276;

    public static final int color_FA651F = 2131034277;

    public static final int color_FBD46E = 2131034278;

    public static final int color_FD3333 = 2131034279;

    public static final int color_FDF3D7 = 2131034280;

    public static final int color_FE395F = 2131034281;

    public static final int color_FF1E48 = 2131034282;

    public static final int color_FF3141 = 2131034283;

    public static final int color_FF3C3C = 2131034284;

    public static final int color_FF3E75 = 2131034285;

    public static final int color_FF6368 = 2131034286;

    public static final int color_FF7D58 = 2131034288;

    public static final int color_FF7E7E = 2131034289;

    public static final int color_FFE28E = 2131034290;

    public static final int color_FFE2E2 = 2131034291;

    public static final int color_FFE98B = 2131034292;

    public static final int color_FFF0F6 = 2131034293;

    public static final int color_FFF5F5 = 2131034294;

    public static final int color_f93f3f = 2131034301;

    public static final int color_popup = 2131034303;

    public static final int gray = 2131034364;

    public static final int grayE3 = 2131034366;

    public static final int hint_color = 2131034383;

    public static final int main_color = 2131034833;

    public static final int red = 2131035144;

    public static final int red6 = 2131035149;

    public static final int selector_main_home_tab_color = 2131035172;

    public static final int theme_color = 2131035186;

    public static final int transparent = 2131035193;

    public static final int tv_blue_3CBFFF = 2131035194;

    public static final int tv_blue_4D74DB = 2131035195;

    public static final int tv_gray_020202 = 2131035196;

    public static final int tv_gray_303133 = 2131035197;

    public static final int tv_gray_606266 = 2131035198;

    public static final int tv_gray_909399 = 2131035199;

    public static final int tv_gray_979797 = 2131035200;

    public static final int tv_gray_C0C4CC = 2131035201;

    public static final int tv_gray_F9FAFB = 2131035202;

    public static final int tv_red_F87B0A = 2131035203;

    public static final int tv_yellow_E48A16 = 2131035204;

    public static final int white = 2131035238;

    public static final int white15 = 2131035239;

    public static final int white50 = 2131035240;

    public static final int white65 = 2131035241;

    public static final int white70 = 2131035242;

    public static final int white80 = 2131035243;

    public static final int white90 = 2131035244;
  }

  public static final class dimen {
    private dimen() { }

    public static final int WheelItemSpace = 2131099648;

    public static final int compute_dimen_1 = 2131099747;

    public static final int compute_dimen_10 = 2131099748;

    public static final int compute_dimen_16 = 2131099749;

    public static final int compute_dimen_165 = 2131099750;

    public static final int compute_dimen_18 = 2131099751;

    public static final int compute_dimen_20 = 2131099752;

    public static final int compute_dimen_22 = 2131099753;

    public static final int compute_dimen_24 = 2131099754;

    public static final int compute_dimen_26 = 2131099755;

    public static final int compute_dimen_28 = 2131099756;

    public static final int compute_dimen_3 = 2131099757;

    public static final int compute_dimen_30 = 2131099758;

    public static final int compute_dimen_32 = 2131099759;

    public static final int compute_dimen_35 = 2131099760;

    public static final int compute_dimen_40 = 2131099761;

    public static final int compute_dimen_44 = 2131099762;

    public static final int compute_dimen_47 = 2131099763;

    public static final int compute_dimen_50 = 2131099764;

    public static final int compute_dimen_54 = 2131099765;

    public static final int compute_dimen_7 = 2131099766;

    public static final int compute_dimen_70 = 2131099767;

    public static final int compute_dimen_80 = 2131099768;

    public static final int compute_dimen_88 = 2131099769;

    public static final int compute_dimen_9 = 2131099770;

    public static final int dialog_radius = 2131099828;

    public static final int dimen_10sp = 2131099829;

    public static final int dimen_12sp = 2131099830;

    public static final int dimen_13sp = 2131099831;

    public static final int dimen_14sp = 2131099832;

    public static final int dimen_15sp = 2131099833;

    public static final int dimen_16sp = 2131099834;

    public static final int dimen_18sp = 2131099835;

    public static final int dimen_20sp = 2131099836;

    public static final int dimen_22sp = 2131099837;

    public static final int dp_10 = 2131099840;

    public static final int dp_4 = 2131099841;

    public static final int dp_40 = 2131099842;

    public static final int dp_72 = 2131099843;

    public static final int sp_12 = 2131100556;

    public static final int sp_14 = 2131100557;

    public static final int sp_16 = 2131100558;
  }

  public static final class drawable {
    private drawable() { }

    public static final int alert_btn = 2131165305;

    public static final int alert_btn_left = 2131165306;

    public static final int alert_btn_left_sel = 2131165307;

    public static final int alert_btn_right = 2131165308;

    public static final int alert_btn_right_sel = 2131165309;

    public static final int alert_btn_sel = 2131165310;

    public static final int alert_dialog_left_selector = 2131165311;

    public static final int alert_dialog_right_selector = 2131165312;

    public static final int alert_dialog_selector = 2131165313;

    public static final int alert_top = 2131165314;

    public static final int anim_loading = 2131165315;

    public static final int bg_white_10dp = 2131165346;

    public static final int blackground = 2131165352;

    public static final int btn_bg = 2131165358;

    public static final int btn_top_left_right = 2131165368;

    public static final int dialog_bg = 2131165382;

    public static final int divider_1_shape = 2131165386;

    public static final int flow_popup = 2131165392;

    public static final int icon_loading = 2131165417;

    public static final int selector_lines_edit_view_bg = 2131165646;

    public static final int shape_loading = 2131165659;

    public static final int shape_round_f77b0b = 2131165662;

    public static final int solid_white_r12_bg = 2131165668;

    public static final int solid_white_r35_bg = 2131165669;

    public static final int solid_white_top_r16_bg = 2131165671;

    public static final int svg_icon_loading = 2131165677;

    public static final int toast_bg = 2131165688;
  }

  public static final class id {
    private id() { }

    public static final int back = 2131230875;

    public static final int back_tiny = 2131230877;

    public static final int battery_level = 2131230894;

    public static final int battery_time_layout = 2131230895;

    public static final int bold = 2131230984;

    public static final int bottom_progress = 2131230989;

    public static final int bottom_seek_progress = 2131230990;

    public static final int btn_neg = 2131231023;

    public static final int btn_pos = 2131231026;

    public static final int clarity = 2131231089;

    public static final int current = 2131231135;

    public static final int day_pv = 2131231143;

    public static final int dialog_view = 2131231180;

    public static final int ed_money = 2131231208;

    public static final int fullscreen = 2131231296;

    public static final int hour_pv = 2131231322;

    public static final int hour_text = 2131231323;

    public static final int id_et_input = 2131231327;

    public static final int id_tv_input = 2131231329;

    public static final int img_line = 2131231348;

    public static final int iv = 2131231381;

    public static final int iv_left = 2131231440;

    public static final int iv_right = 2131231468;

    public static final int iv_start = 2131231484;

    public static final int iv_title = 2131231494;

    public static final int iv_toast = 2131231496;

    public static final int layout_bottom = 2131231515;

    public static final int layout_top = 2131231518;

    public static final int lLayout_bg = 2131231507;

    public static final int lil_left = 2131231530;

    public static final int ll_start = 2131231655;

    public static final int load_more_load_end_view = 2131231695;

    public static final int load_more_load_fail_view = 2131231696;

    public static final int load_more_loading_view = 2131231697;

    public static final int loading = 2131231698;

    public static final int mTabImg = 2131231707;

    public static final int mTabLabel = 2131231708;

    public static final int minute_pv = 2131231755;

    public static final int minute_text = 2131231756;

    public static final int month_pv = 2131231769;

    public static final int nomal = 2131231825;

    public static final int replay_text = 2131231997;

    public static final int retry_btn = 2131232000;

    public static final int retry_layout = 2131232001;

    public static final int rl_title = 2131232026;

    public static final int rl_touch_help = 2131232028;

    public static final int selectorView = 2131232126;

    public static final int start = 2131232172;

    public static final int start_layout = 2131232176;

    public static final int surface_container = 2131232197;

    public static final int thumb = 2131232247;

    public static final int title = 2131232249;

    public static final int toast_msg = 2131232260;

    public static final int total = 2131232271;

    public static final int tv = 2131232285;

    public static final int tv_baidu = 2131232312;

    public static final int tv_cancel = 2131232322;

    public static final int tv_cancle = 2131232325;

    public static final int tv_cent = 2131232328;

    public static final int tv_confirm = 2131232345;

    public static final int tv_des = 2131232370;

    public static final int tv_gaode = 2131232391;

    public static final int tv_left = 2131232414;

    public static final int tv_loadmore = 2131232423;

    public static final int tv_message = 2131232437;

    public static final int tv_prompt = 2131232489;

    public static final int tv_right = 2131232514;

    public static final int tv_select = 2131232525;

    public static final int tv_symbol = 2131232563;

    public static final int tv_title = 2131232571;

    public static final int tv_yuan = 2131232595;

    public static final int txt_msg = 2131232600;

    public static final int txt_title = 2131232601;

    public static final int video_current_time = 2131232614;

    public static final int year_pv = 2131232667;
  }

  public static final class layout {
    private layout() { }

    public static final int custom_date_picker = 2131427468;

    public static final int custom_dict_picker = 2131427470;

    public static final int dialog_loading = 2131427498;

    public static final int jz_layout_std = 2131427684;

    public static final int layout_dialogs = 2131427687;

    public static final int layout_lines_edit_view = 2131427690;

    public static final int layout_title = 2131427694;

    public static final int layout_title_transparent = 2131427696;

    public static final int pop_layout_base_center = 2131427770;

    public static final int pop_navigation_select = 2131427771;

    public static final int pop_reward_money = 2131427772;

    public static final int view_alert_dialog = 2131427834;

    public static final int view_footer = 2131427836;

    public static final int view_load_more = 2131427838;

    public static final int view_price = 2131427839;

    public static final int view_toast = 2131427842;

    public static final int widget_tab_view = 2131427854;
  }

  public static final class mipmap {
    private mipmap() { }

    public static final int bg_reward_money = 2131623956;

    public static final int home_yuan = 2131623977;

    public static final int home_yuan_sel = 2131623978;

    public static final int ic_1back = 2131623979;

    public static final int ic_close = 2131624005;

    public static final int ic_loading = 2131624079;

    public static final int ic_seat = 2131624164;

    public static final int ic_wntj2 = 2131624217;

    public static final int img = 2131624295;

    public static final int iv_fail = 2131624324;

    public static final int iv_success = 2131624368;

    public static final int ll_banner_mine = 2131624396;

    public static final int stop = 2131624466;

    public static final int video_play_parse = 2131624500;
  }

  public static final class string {
    private string() { }

    public static final int all_day = 2131820690;

    public static final int app_name = 2131820692;

    public static final int brvah_load_end = 2131820718;

    public static final int brvah_load_failed = 2131820719;

    public static final int chosen_one_day = 2131820739;

    public static final int chosen_time = 2131820740;

    public static final int chosen_time_continuous = 2131820741;

    public static final int click_obtain = 2131820743;

    public static final int crash = 2131820813;

    public static final int error_phone = 2131820849;

    public static final int exit_app = 2131820851;

    public static final int loading = 2131820919;

    public static final int reclick_obtain = 2131821458;

    public static final int tv_not_network = 2131821580;
  }

  public static final class style {
    private style() { }

    public static final int AlertDialogStyle = 2131886083;

    public static final int LoadProgressDialog = 2131886400;

    public static final int Theme_B2BShopAPPAndroid = 2131886687;

    public static final int defaultDialog = 2131887276;

    public static final int loadDataDialog = 2131887285;

    public static final int popup_style = 2131887287;

    public static final int time_dialog = 2131887289;
  }

  public static final class styleable {
    private styleable() { }

    public static final int[] emptyView = {
      2130772116, 2130772478, 2130773868
    };

    public static final int emptyView_bg_image = 0;

    public static final int emptyView_bottom_space = 1;

    public static final int emptyView_text_prompt = 2;

    public static final int[] LinesEditView = {
      2130772574, 2130772575, 2130772576, 2130772577, 2130772578, 2130772579, 2130772580, 2130772581, 2130772582
    };

    public static final int LinesEditView_classic_contentText = 0;

    public static final int LinesEditView_classic_contentTextColor = 1;

    public static final int LinesEditView_classic_contentTextSize = 2;

    public static final int LinesEditView_classic_contentViewHeight = 3;

    public static final int LinesEditView_classic_hintText = 4;

    public static final int LinesEditView_classic_hintTextColor = 5;

    public static final int LinesEditView_classic_ignoreCnOrEn = 6;

    public static final int LinesEditView_classic_maxCount = 7;

    public static final int LinesEditView_classic_showPositive = 8;

    public static final int[] priceView = {
      2130773427, 2130773857, 2130773858, 2130773859, 2130773860, 2130773861, 2130773862, 2130773863, 2130773864, 2130773865, 2130773866, 2130773870, 2130773878
    };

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
  }
}
