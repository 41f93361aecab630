package com.example.deliverybutlerapp;

@SuppressWarnings("all")
public final class R {

    private R() {
    }

    public static final class anim {
        public static final int anim_left_in = 2130771980;

        public static final int anim_right_out = 2130771981;

        private anim() {
        }
    }

    public static final class attr {
        public static final int cursor_color = 2130903342;

        public static final int cursor_height = 2130903343;

        public static final int cursor_width = 2130903344;

        public static final int show_cursor = 2130903896;

        public static final int verify_background_normal = 2130904181;

        public static final int verify_background_selected = 2130904182;

        public static final int verify_count = 2130904183;

        public static final int verify_height = 2130904184;

        public static final int verify_inputType = 2130904185;

        public static final int verify_margin = 2130904186;

        public static final int verify_password = 2130904187;

        public static final int verify_password_visible_time = 2130904188;

        public static final int verify_textColor = 2130904189;

        public static final int verify_textSize = 2130904190;

        public static final int verify_width = 2130904191;

        private attr() {
        }
    }

    public static final class color {
        public static final int account_color_selector = 2131034139;

        public static final int black = 2131034146;

        public static final int color_008013 = 2131034160;

        public static final int color_0A84FF = 2131034161;

        public static final int color_1C1C1E = 2131034162;

        public static final int color_1D2129 = 2131034163;

        public static final int color_262626 = 2131034164;

        public static final int color_333333 = 2131034165;

        public static final int color_434343 = 2131034166;

        public static final int color_48484A = 2131034167;

        public static final int color_4E5969 = 2131034168;

        public static final int color_595959 = 2131034169;

        public static final int color_666666 = 2131034170;

        public static final int color_7F7F7F = 2131034171;

        public static final int color_86909C = 2131034172;

        public static final int color_8E8E93 = 2131034173;

        public static final int color_999999 = 2131034174;

        public static final int color_ADEFB7 = 2131034175;

        public static final int color_AEAEB2 = 2131034176;

        public static final int color_BFBFBF = 2131034177;

        public static final int color_C9CDD4 = 2131034178;

        public static final int color_D2263E = 2131034179;

        public static final int color_DF0808 = 2131034180;

        public static final int color_E3E3E3 = 2131034181;

        public static final int color_E5E5EA = 2131034182;

        public static final int color_E5E6EB = 2131034183;

        public static final int color_E9D145 = 2131034184;

        public static final int color_EB9DA8 = 2131034185;

        public static final int color_EDEDED = 2131034186;

        public static final int color_EEEEEE = 2131034187;

        public static final int color_F2F2F7 = 2131034188;

        public static final int color_F2F3F5 = 2131034189;

        public static final int color_F2F4F5 = 2131034190;

        public static final int color_F7F7F7 = 2131034191;

        public static final int color_F7F8FA = 2131034192;

        public static final int color_F88623 = 2131034193;

        public static final int color_FCE947 = 2131034194;

        public static final int color_FF453A = 2131034195;

        public static final int color_FF9F0A = 2131034196;

        public static final int color_FFD0CD = 2131034197;

        public static final int color_FFE60F = 2131034198;

        public static final int color_FFEDEC = 2131034199;

        public static final int color_FFF287 = 2131034200;

        public static final int login_btn_color_selector = 2131034252;

        public static final int purple_200 = 2131034777;

        public static final int purple_500 = 2131034778;

        public static final int purple_700 = 2131034779;

        public static final int tab_color_selector = 2131034793;

        public static final int teal_200 = 2131034794;

        public static final int teal_700 = 2131034795;

        public static final int white = 2131034801;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_border_gray_20 = 2131165272;

        public static final int bg_border_gray_8 = 2131165273;

        public static final int bg_border_white_8 = 2131165274;

        public static final int bg_button_red = 2131165275;

        public static final int bg_button_yellow = 2131165276;

        public static final int bg_gray_4 = 2131165277;

        public static final int bg_gray_4_top = 2131165278;

        public static final int bg_gray_6 = 2131165279;

        public static final int bg_gray_6_f2f2f7 = 2131165280;

        public static final int bg_gray_8 = 2131165281;

        public static final int bg_gray_circle = 2131165282;

        public static final int bg_gray_top = 2131165283;

        public static final int bg_green_4 = 2131165284;

        public static final int bg_green_4_top = 2131165285;

        public static final int bg_half_trans_12 = 2131165286;

        public static final int bg_login_disenabled = 2131165287;

        public static final int bg_login_edit_focus_no = 2131165288;

        public static final int bg_login_edit_focus_yes = 2131165289;

        public static final int bg_login_edit_selector = 2131165290;

        public static final int bg_login_enabled = 2131165291;

        public static final int bg_login_protocol_selector = 2131165292;

        public static final int bg_login_selector = 2131165293;

        public static final int bg_orange_4 = 2131165294;

        public static final int bg_orange_4_top = 2131165295;

        public static final int bg_order_filter_selector = 2131165296;

        public static final int bg_pink_6_ffedec = 2131165297;

        public static final int bg_pink_gradient = 2131165298;

        public static final int bg_privacy_agree = 2131165299;

        public static final int bg_red_circle = 2131165300;

        public static final int bg_shop_select = 2131165301;

        public static final int bg_shop_update = 2131165302;

        public static final int bg_verify_has = 2131165303;

        public static final int bg_verify_no = 2131165304;

        public static final int bg_white_12 = 2131165305;

        public static final int bg_white_4 = 2131165306;

        public static final int bg_white_8 = 2131165307;

        public static final int bg_white_bottom = 2131165308;

        public static final int bg_white_circle = 2131165309;

        public static final int bg_white_top = 2131165310;

        public static final int bg_white_top_4 = 2131165311;

        public static final int bg_yellow_12 = 2131165312;

        public static final int bg_yellow_8 = 2131165313;

        public static final int bg_yellow_circle = 2131165314;

        public static final int ic_launcher_background = 2131165330;

        public static final int ic_launcher_foreground = 2131165331;

        public static final int login_password_eye_selector = 2131165348;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bottom_navigation = 2131230830;

        public static final int cancelGradeBtn = 2131230846;

        public static final int childLayout = 2131230859;

        public static final int child_layout = 2131230860;

        public static final int cl_account_type = 2131230868;

        public static final int cl_bank_name = 2131230869;

        public static final int cl_bank_number = 2131230870;

        public static final int cl_bank_open = 2131230871;

        public static final int cl_bottom = 2131230872;

        public static final int cl_check_code = 2131230873;

        public static final int cl_code = 2131230874;

        public static final int cl_condition_filter = 2131230875;

        public static final int cl_container = 2131230876;

        public static final int cl_customer_info = 2131230877;

        public static final int cl_customer_remark = 2131230878;

        public static final int cl_function_one = 2131230879;

        public static final int cl_function_two = 2131230880;

        public static final int cl_goods_info = 2131230881;

        public static final int cl_holder_name = 2131230882;

        public static final int cl_holder_number = 2131230883;

        public static final int cl_holder_phone = 2131230884;

        public static final int cl_image_code = 2131230885;

        public static final int cl_income_info = 2131230886;

        public static final int cl_input = 2131230887;

        public static final int cl_more_function = 2131230888;

        public static final int cl_order_cancel = 2131230889;

        public static final int cl_order_logistic = 2131230890;

        public static final int cl_order_urge = 2131230891;

        public static final int cl_password = 2131230892;

        public static final int cl_password_new = 2131230893;

        public static final int cl_password_old = 2131230894;

        public static final int cl_phone = 2131230895;

        public static final int cl_province = 2131230896;

        public static final int cl_refund_info = 2131230897;

        public static final int cl_shop_card = 2131230898;

        public static final int cl_time_filter = 2131230899;

        public static final int cl_title = 2131230900;

        public static final int cl_top = 2131230901;

        public static final int commonModeGroup = 2131230908;

        public static final int container = 2131230912;

        public static final int downloadingModeGroup = 2131230949;

        public static final int empty_image = 2131230965;

        public static final int empty_text = 2131230966;

        public static final int et_address_detail = 2131230973;

        public static final int et_bank_name = 2131230974;

        public static final int et_bank_number = 2131230975;

        public static final int et_bank_phone = 2131230976;

        public static final int et_card_name = 2131230977;

        public static final int et_card_number = 2131230978;

        public static final int et_card_phone = 2131230979;

        public static final int et_card_type = 2131230980;

        public static final int et_chat = 2131230981;

        public static final int et_check_code = 2131230982;

        public static final int et_code = 2131230983;

        public static final int et_contact_name = 2131230984;

        public static final int et_contact_tel = 2131230985;

        public static final int et_goods_name = 2131230986;

        public static final int et_holder_name = 2131230987;

        public static final int et_holder_number = 2131230988;

        public static final int et_image_code = 2131230989;

        public static final int et_new_password = 2131230990;

        public static final int et_password = 2131230991;

        public static final int et_phone = 2131230992;

        public static final int et_phone_number = 2131230993;

        public static final int et_price = 2131230994;

        public static final int et_reason = 2131230995;

        public static final int et_search = 2131230996;

        public static final int et_shop_address = 2131230997;

        public static final int et_shop_name = 2131230998;

        public static final int et_verify = 2131230999;

        public static final int frame_shop_video = 2131231018;

        public static final int from_user_head = 2131231019;

        public static final int from_user_id = 2131231020;

        public static final int from_user_msg = 2131231021;

        public static final int from_user_msg_pic = 2131231022;

        public static final int from_user_name = 2131231023;

        public static final int group_corporate = 2131231031;

        public static final int group_personal = 2131231033;

        public static final int image = 2131231048;

        public static final int imageView = 2131231049;

        public static final int iv_all_operate = 2131231075;

        public static final int iv_arrow_step1 = 2131231076;

        public static final int iv_arrow_step2 = 2131231077;

        public static final int iv_arrow_step3 = 2131231078;

        public static final int iv_back = 2131231079;

        public static final int iv_bank_pic = 2131231080;

        public static final int iv_cancel_more = 2131231081;

        public static final int iv_car = 2131231082;

        public static final int iv_car_delete = 2131231083;

        public static final int iv_chat_emo = 2131231084;

        public static final int iv_chat_more = 2131231085;

        public static final int iv_check_pic = 2131231086;

        public static final int iv_clear = 2131231087;

        public static final int iv_code_clear = 2131231088;

        public static final int iv_create_status = 2131231089;

        public static final int iv_delete = 2131231090;

        public static final int iv_edit_time = 2131231091;

        public static final int iv_emoji = 2131231092;

        public static final int iv_eyes_new_switch = 2131231093;

        public static final int iv_eyes_switch = 2131231094;

        public static final int iv_food_license = 2131231095;

        public static final int iv_good_image = 2131231096;

        public static final int iv_goods_copy = 2131231097;

        public static final int iv_goods_image = 2131231098;

        public static final int iv_goods_library = 2131231099;

        public static final int iv_goods_review = 2131231100;

        public static final int iv_head_image = 2131231101;

        public static final int iv_identify = 2131231102;

        public static final int iv_identify_back = 2131231103;

        public static final int iv_left = 2131231104;

        public static final int iv_logistic_tel = 2131231105;

        public static final int iv_meituan_more = 2131231106;

        public static final int iv_order_copy = 2131231107;

        public static final int iv_order_more = 2131231108;

        public static final int iv_order_tel = 2131231109;

        public static final int iv_order_type = 2131231110;

        public static final int iv_password_clear = 2131231111;

        public static final int iv_password_new_clear = 2131231112;

        public static final int iv_phone_clear = 2131231113;

        public static final int iv_platform = 2131231114;

        public static final int iv_platform_change = 2131231115;

        public static final int iv_platform_image = 2131231116;

        public static final int iv_platform_pic = 2131231117;

        public static final int iv_refund_more = 2131231121;

        public static final int iv_remark_copy = 2131231122;

        public static final int iv_right = 2131231123;

        public static final int iv_search = 2131231124;

        public static final int iv_selected = 2131231125;

        public static final int iv_shop_door = 2131231126;

        public static final int iv_shop_food = 2131231127;

        public static final int iv_shop_identity = 2131231128;

        public static final int iv_shop_identity_back = 2131231129;

        public static final int iv_shop_license = 2131231130;

        public static final int iv_shop_status = 2131231131;

        public static final int iv_shop_status_operate = 2131231132;

        public static final int iv_shop_status_pic = 2131231133;

        public static final int iv_shop_video = 2131231134;

        public static final int iv_status = 2131231135;

        public static final int iv_step_one = 2131231136;

        public static final int iv_step_one_to = 2131231137;

        public static final int iv_step_three = 2131231138;

        public static final int iv_step_two = 2131231139;

        public static final int iv_step_two_to = 2131231140;

        public static final int iv_submit_again = 2131231141;

        public static final int iv_urge_more = 2131231142;

        public static final int ll_bank_other = 2131231155;

        public static final int ll_bottom = 2131231156;

        public static final int ll_condition_filter = 2131231157;

        public static final int ll_content = 2131231158;

        public static final int ll_fail_reason = 2131231159;

        public static final int ll_identify = 2131231160;

        public static final int ll_identify_back = 2131231161;

        public static final int ll_left = 2131231162;

        public static final int ll_order_number = 2131231163;

        public static final int ll_photo = 2131231164;

        public static final int ll_review_status = 2131231166;

        public static final int ll_right = 2131231167;

        public static final int ll_shop_door = 2131231168;

        public static final int ll_shop_video = 2131231169;

        public static final int ll_title = 2131231170;

        public static final int ll_top = 2131231171;

        public static final int mBack = 2131231179;

        public static final int mProgressAlert = 2131231180;

        public static final int mProgressTv = 2131231181;

        public static final int mSearch = 2131231182;

        public static final int mSimpleProgressView = 2131231183;

        public static final int mStatusView = 2131231184;

        public static final int mTitle = 2131231185;

        public static final int main = 2131231187;

        public static final int map = 2131231188;

        public static final int messageTextView = 2131231215;

        public static final int navigation_home = 2131231257;

        public static final int navigation_message = 2131231258;

        public static final int navigation_mine = 2131231259;

        public static final int newVersionDes = 2131231265;

        public static final int newVersionName = 2131231266;

        public static final int newVersionTitle = 2131231267;

        public static final int progressBar = 2131231309;

        public static final int refreshLayout = 2131231333;

        public static final int replaceView = 2131231334;

        public static final int rl_about_us = 2131231341;

        public static final int rl_bind_phone = 2131231342;

        public static final int rl_bottom = 2131231343;

        public static final int rl_calc = 2131231344;

        public static final int rl_close = 2131231345;

        public static final int rl_contact = 2131231346;

        public static final int rl_container = 2131231347;

        public static final int rl_contract_sign = 2131231348;

        public static final int rl_cooper_spilt = 2131231349;

        public static final int rl_emoji = 2131231350;

        public static final int rl_exit = 2131231351;

        public static final int rl_filter_time = 2131231352;

        public static final int rl_goods = 2131231353;

        public static final int rl_history_order = 2131231354;

        public static final int rl_identify = 2131231355;

        public static final int rl_identify_back = 2131231356;

        public static final int rl_income = 2131231357;

        public static final int rl_income_content = 2131231358;

        public static final int rl_logistic_title = 2131231359;

        public static final int rl_meituan = 2131231360;

        public static final int rl_my_shop = 2131231361;

        public static final int rl_order_finish_time = 2131231362;

        public static final int rl_order_get_money = 2131231363;

        public static final int rl_order_number = 2131231364;

        public static final int rl_order_time = 2131231365;

        public static final int rl_order_update_money = 2131231366;

        public static final int rl_price_tips = 2131231367;

        public static final int rl_privacy = 2131231368;

        public static final int rl_protocol = 2131231369;

        public static final int rl_search_list = 2131231370;

        public static final int rl_setting = 2131231371;

        public static final int rl_shop_door = 2131231372;

        public static final int rl_shop_down = 2131231373;

        public static final int rl_shop_status = 2131231374;

        public static final int rl_shop_video = 2131231375;

        public static final int rl_step_one = 2131231376;

        public static final int rl_step_three = 2131231377;

        public static final int rl_step_two = 2131231378;

        public static final int rl_top = 2131231380;

        public static final int rl_update_password = 2131231381;

        public static final int rl_update_x5 = 2131231382;

        public static final int rv_chat = 2131231388;

        public static final int rv_content = 2131231389;

        public static final int rv_emoji = 2131231390;

        public static final int rv_goods = 2131231391;

        public static final int rv_goods_info = 2131231392;

        public static final int rv_list = 2131231393;

        public static final int rv_message = 2131231394;

        public static final int rv_order_list = 2131231395;

        public static final int rv_order_title = 2131231396;

        public static final int rv_platform = 2131231397;

        public static final int rv_platform_content = 2131231398;

        public static final int rv_refund_picture = 2131231399;

        public static final int rv_review = 2131231400;

        public static final int rv_search_list = 2131231401;

        public static final int rv_shipping_list = 2131231402;

        public static final int rv_title = 2131231403;

        public static final int scrollview = 2131231414;

        public static final int snippet = 2131231443;

        public static final int tag_text_watcher_key = 2131231486;

        public static final int title = 2131231536;

        public static final int titlebar = 2131231541;

        public static final int to_user_head = 2131231542;

        public static final int to_user_id = 2131231543;

        public static final int to_user_msg = 2131231544;

        public static final int to_user_msg_pic = 2131231545;

        public static final int to_user_name = 2131231546;

        public static final int tv_account_type = 2131231565;

        public static final int tv_add = 2131231566;

        public static final int tv_address_detail = 2131231567;

        public static final int tv_address_detail_tip = 2131231568;

        public static final int tv_agree = 2131231569;

        public static final int tv_all = 2131231570;

        public static final int tv_app_name = 2131231571;

        public static final int tv_bank_name = 2131231573;

        public static final int tv_bank_number = 2131231574;

        public static final int tv_bank_open = 2131231575;

        public static final int tv_bank_open_select = 2131231576;

        public static final int tv_cancel = 2131231577;

        public static final int tv_cancel_order = 2131231578;

        public static final int tv_cancel_reason = 2131231579;

        public static final int tv_cancel_title = 2131231580;

        public static final int tv_car_count = 2131231581;

        public static final int tv_card_type_label = 2131231582;

        public static final int tv_center = 2131231583;

        public static final int tv_change = 2131231584;

        public static final int tv_check_code = 2131231585;

        public static final int tv_check_tips = 2131231586;

        public static final int tv_check_title = 2131231587;

        public static final int tv_close = 2131231588;

        public static final int tv_code = 2131231589;

        public static final int tv_code_info = 2131231590;

        public static final int tv_company = 2131231591;

        public static final int tv_complete = 2131231592;

        public static final int tv_confirm = 2131231593;

        public static final int tv_confirm_order = 2131231594;

        public static final int tv_contact_name = 2131231595;

        public static final int tv_contact_tel = 2131231596;

        public static final int tv_content = 2131231597;

        public static final int tv_corporate_account = 2131231598;

        public static final int tv_count = 2131231599;

        public static final int tv_create = 2131231600;

        public static final int tv_create_tips = 2131231601;

        public static final int tv_customer_address = 2131231604;

        public static final int tv_customer_name = 2131231605;

        public static final int tv_customer_real = 2131231606;

        public static final int tv_customer_tel = 2131231607;

        public static final int tv_date = 2131231609;

        public static final int tv_delete = 2131231610;

        public static final int tv_enter_main = 2131231612;

        public static final int tv_exit = 2131231613;

        public static final int tv_fail_reason = 2131231614;

        public static final int tv_filter_all = 2131231615;

        public static final int tv_filter_goods = 2131231616;

        public static final int tv_filter_month = 2131231617;

        public static final int tv_filter_order = 2131231618;

        public static final int tv_filter_phone = 2131231619;

        public static final int tv_filter_price = 2131231620;

        public static final int tv_filter_selected = 2131231621;

        public static final int tv_filter_time = 2131231622;

        public static final int tv_filter_unselected = 2131231623;

        public static final int tv_filter_week = 2131231624;

        public static final int tv_finish = 2131231625;

        public static final int tv_forget = 2131231627;

        public static final int tv_forget_pass = 2131231628;

        public static final int tv_goods_content = 2131231629;

        public static final int tv_goods_count = 2131231630;

        public static final int tv_goods_image = 2131231631;

        public static final int tv_goods_name = 2131231632;

        public static final int tv_goods_price = 2131231633;

        public static final int tv_goods_price_label = 2131231634;

        public static final int tv_holder_name = 2131231635;

        public static final int tv_holder_number = 2131231636;

        public static final int tv_holder_phone = 2131231637;

        public static final int tv_income_card = 2131231638;

        public static final int tv_income_label = 2131231639;

        public static final int tv_income_price = 2131231640;

        public static final int tv_jump = 2131231641;

        public static final int tv_login = 2131231642;

        public static final int tv_logistic_pre = 2131231643;

        public static final int tv_logistic_tel = 2131231644;

        public static final int tv_logistic_time = 2131231645;

        public static final int tv_logistic_title = 2131231646;

        public static final int tv_make_method = 2131231647;

        public static final int tv_meituan = 2131231649;

        public static final int tv_meituan_price = 2131231650;

        public static final int tv_middle = 2131231651;

        public static final int tv_money = 2131231652;

        public static final int tv_money_come = 2131231653;

        public static final int tv_month = 2131231654;

        public static final int tv_more_function = 2131231655;

        public static final int tv_need_know = 2131231656;

        public static final int tv_now = 2131231657;

        public static final int tv_open = 2131231658;

        public static final int tv_order_exception = 2131231659;

        public static final int tv_order_finish_time = 2131231660;

        public static final int tv_order_get_money = 2131231661;

        public static final int tv_order_id = 2131231662;

        public static final int tv_order_no = 2131231663;

        public static final int tv_order_number = 2131231664;

        public static final int tv_order_number_label = 2131231665;

        public static final int tv_order_status = 2131231666;

        public static final int tv_order_time = 2131231667;

        public static final int tv_order_type = 2131231668;

        public static final int tv_order_update_money = 2131231669;

        public static final int tv_password_label = 2131231670;

        public static final int tv_password_new_label = 2131231671;

        public static final int tv_personal_account = 2131231672;

        public static final int tv_phone = 2131231673;

        public static final int tv_phone_error = 2131231674;

        public static final int tv_platform = 2131231675;

        public static final int tv_pre = 2131231676;

        public static final int tv_price = 2131231677;

        public static final int tv_price_go = 2131231678;

        public static final int tv_price_label = 2131231679;

        public static final int tv_price_unit = 2131231680;

        public static final int tv_province_label = 2131231682;

        public static final int tv_province_select = 2131231683;

        public static final int tv_refresh = 2131231684;

        public static final int tv_refund_goods = 2131231685;

        public static final int tv_refund_money = 2131231686;

        public static final int tv_refund_picture = 2131231687;

        public static final int tv_refund_reason = 2131231688;

        public static final int tv_refund_time = 2131231689;

        public static final int tv_refund_title = 2131231690;

        public static final int tv_refund_type = 2131231691;

        public static final int tv_refuse = 2131231692;

        public static final int tv_register_id = 2131231693;

        public static final int tv_remark_content = 2131231694;

        public static final int tv_remark_label = 2131231695;

        public static final int tv_review_ing = 2131231696;

        public static final int tv_review_reject = 2131231697;

        public static final int tv_review_success = 2131231698;

        public static final int tv_right = 2131231699;

        public static final int tv_select = 2131231700;

        public static final int tv_select_address = 2131231701;

        public static final int tv_send = 2131231703;

        public static final int tv_send_code = 2131231704;

        public static final int tv_ship_content = 2131231705;

        public static final int tv_ship_title = 2131231706;

        public static final int tv_shipping_time = 2131231707;

        public static final int tv_shipping_time_update = 2131231708;

        public static final int tv_shop_address = 2131231709;

        public static final int tv_shop_address_detail = 2131231710;

        public static final int tv_shop_address_tip = 2131231711;

        public static final int tv_shop_down = 2131231712;

        public static final int tv_shop_name = 2131231713;

        public static final int tv_shop_status_detail = 2131231714;

        public static final int tv_shop_status_label = 2131231715;

        public static final int tv_sold_price = 2131231716;

        public static final int tv_state = 2131231717;

        public static final int tv_statement_desc = 2131231718;

        public static final int tv_statement_label = 2131231719;

        public static final int tv_status = 2131231720;

        public static final int tv_submit = 2131231721;

        public static final int tv_take = 2131231722;

        public static final int tv_test = 2131231723;

        public static final int tv_time = 2131231724;

        public static final int tv_time_left = 2131231725;

        public static final int tv_time_right = 2131231726;

        public static final int tv_time_update = 2131231727;

        public static final int tv_tips = 2131231728;

        public static final int tv_tips1 = 2131231729;

        public static final int tv_tips2 = 2131231730;

        public static final int tv_tips3 = 2131231731;

        public static final int tv_tips4 = 2131231732;

        public static final int tv_tips5 = 2131231733;

        public static final int tv_tips6 = 2131231734;

        public static final int tv_tips7 = 2131231735;

        public static final int tv_tips8 = 2131231736;

        public static final int tv_title = 2131231737;

        public static final int tv_title_name = 2131231738;

        public static final int tv_title_tip = 2131231739;

        public static final int tv_unread_count = 2131231741;

        public static final int tv_update = 2131231742;

        public static final int tv_update_price = 2131231743;

        public static final int tv_update_time = 2131231744;

        public static final int tv_upload_door = 2131231745;

        public static final int tv_upload_door_again = 2131231746;

        public static final int tv_upload_food = 2131231747;

        public static final int tv_upload_food_again = 2131231748;

        public static final int tv_upload_identify = 2131231749;

        public static final int tv_upload_identify_again = 2131231750;

        public static final int tv_upload_identify_back = 2131231751;

        public static final int tv_upload_identify_back_again = 2131231752;

        public static final int tv_upload_license = 2131231753;

        public static final int tv_upload_license_again = 2131231754;

        public static final int tv_upload_shop_again = 2131231755;

        public static final int tv_upload_shop_video = 2131231756;

        public static final int tv_upload_video = 2131231757;

        public static final int tv_upload_video_again = 2131231758;

        public static final int tv_urge_reason = 2131231759;

        public static final int tv_urge_title = 2131231760;

        public static final int tv_username = 2131231761;

        public static final int tv_version = 2131231762;

        public static final int tv_welcome = 2131231763;

        public static final int upGradeBtn = 2131231768;

        public static final int view = 2131231776;

        public static final int view1 = 2131231777;

        public static final int view2 = 2131231778;

        public static final int view3 = 2131231779;

        public static final int view_hor = 2131231781;

        public static final int view_left = 2131231782;

        public static final int view_right = 2131231784;

        public static final int view_upload_new = 2131231789;

        public static final int view_ver = 2131231790;

        public static final int wheel_day = 2131231794;

        public static final int wheel_end = 2131231795;

        public static final int wheel_end_hour = 2131231796;

        public static final int wheel_end_minute = 2131231797;

        public static final int wheel_month = 2131231798;

        public static final int wheel_start = 2131231799;

        public static final int wheel_start_hour = 2131231800;

        public static final int wheel_start_minute = 2131231801;

        public static final int wheel_year = 2131231802;

        public static final int wv_content = 2131231810;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about_us = 2131427356;

        public static final int activity_chat = 2131427357;

        public static final int activity_contract_signing = 2131427358;

        public static final int activity_goods_library = 2131427360;

        public static final int activity_goods_manager = 2131427361;

        public static final int activity_goods_review = 2131427362;

        public static final int activity_history_order = 2131427363;

        public static final int activity_history_order_search = 2131427364;

        public static final int activity_income_detail = 2131427365;

        public static final int activity_income_statement = 2131427366;

        public static final int activity_login = 2131427367;

        public static final int activity_login_code = 2131427368;

        public static final int activity_main = 2131427369;

        public static final int activity_my_shop_info = 2131427370;

        public static final int activity_password_set = 2131427371;

        public static final int activity_password_update = 2131427372;

        public static final int activity_phone_bind = 2131427373;

        public static final int activity_phone_check = 2131427374;

        public static final int activity_photo_preview = 2131427375;

        public static final int activity_select_address = 2131427376;

        public static final int activity_shipping_time_set = 2131427377;

        public static final int activity_shop_business = 2131427378;

        public static final int activity_shop_create = 2131427379;

        public static final int activity_shop_create_new = 2131427380;

        public static final int activity_shop_create_success = 2131427381;

        public static final int activity_shop_review = 2131427382;

        public static final int activity_update_bank_card = 2131427383;

        public static final int activity_web = 2131427384;

        public static final int activity_web_common = 2131427385;

        public static final int activity_welcome = 2131427386;

        public static final int adapter_chat = 2131427387;

        public static final int adapter_emoji = 2131427388;

        public static final int adapter_goods_content = 2131427389;

        public static final int adapter_goods_library = 2131427390;

        public static final int adapter_goods_review = 2131427391;

        public static final int adapter_goods_title = 2131427392;

        public static final int adapter_history_order = 2131427393;

        public static final int adapter_image = 2131427394;

        public static final int adapter_income_detail = 2131427395;

        public static final int adapter_income_goods = 2131427396;

        public static final int adapter_income_statement = 2131427397;

        public static final int adapter_message = 2131427398;

        public static final int adapter_order = 2131427399;

        public static final int adapter_order_title = 2131427400;

        public static final int adapter_refuse_reason = 2131427401;

        public static final int adapter_select_address = 2131427402;

        public static final int adapter_shipping_time = 2131427403;

        public static final int adapter_shop_business = 2131427404;

        public static final int adapter_shop_review = 2131427405;

        public static final int adapter_show_goods = 2131427406;

        public static final int adapter_show_goods_car = 2131427407;

        public static final int adapter_show_make_method = 2131427408;

        public static final int adapter_show_refund = 2131427409;

        public static final int dialog_add_goods = 2131427427;

        public static final int dialog_common_use = 2131427428;

        public static final int dialog_loading = 2131427429;

        public static final int dialog_privacy_policy = 2131427430;

        public static final int dialog_select_date = 2131427431;

        public static final int dialog_select_order_status = 2131427432;

        public static final int dialog_select_order_type = 2131427433;

        public static final int dialog_select_refuse_reason = 2131427434;

        public static final int dialog_select_shipping_time = 2131427435;

        public static final int dialog_select_shop_status = 2131427436;

        public static final int dialog_select_shop_time = 2131427437;

        public static final int dialog_show_car = 2131427438;

        public static final int dialog_show_goods = 2131427439;

        public static final int dialog_show_make_method = 2131427440;

        public static final int dialog_show_refunds = 2131427441;

        public static final int dialog_show_tips = 2131427442;

        public static final int dialog_update_bank = 2131427443;

        public static final int dialog_update_price = 2131427444;

        public static final int dialog_upgrade_info = 2131427445;

        public static final int empty_view = 2131427446;

        public static final int fragment_home = 2131427447;

        public static final int fragment_home_new = 2131427448;

        public static final int fragment_message = 2131427449;

        public static final int fragment_mine = 2131427450;

        public static final int fragment_mine_new = 2131427451;

        public static final int layout_custom_info_window = 2131427458;

        public static final int layout_title_common = 2131427459;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131492864;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int bg_shop = 2131558400;

        public static final int bg_shop_liucheng = 2131558401;

        public static final int emiji_hungry = 2131558402;

        public static final int emoji_about_to_cry = 2131558403;

        public static final int emoji_angry = 2131558404;

        public static final int emoji_applause = 2131558405;

        public static final int emoji_arrogant = 2131558406;

        public static final int emoji_awkward = 2131558407;

        public static final int emoji_beer = 2131558408;

        public static final int emoji_bomb = 2131558409;

        public static final int emoji_cake = 2131558410;

        public static final int emoji_cheerful = 2131558411;

        public static final int emoji_coffee = 2131558412;

        public static final int emoji_cold_sweat = 2131558413;

        public static final int emoji_cool = 2131558414;

        public static final int emoji_cry = 2131558415;

        public static final int emoji_curse = 2131558416;

        public static final int emoji_daze = 2131558417;

        public static final int emoji_dizzy = 2131558418;

        public static final int emoji_embarrassed = 2131558419;

        public static final int emoji_evil_smile = 2131558420;

        public static final int emoji_eyes_rolled = 2131558421;

        public static final int emoji_fist = 2131558422;

        public static final int emoji_flirty = 2131558423;

        public static final int emoji_grin = 2131558424;

        public static final int emoji_grumpy = 2131558425;

        public static final int emoji_handshake = 2131558426;

        public static final int emoji_heart = 2131558427;

        public static final int emoji_heart_broken = 2131558428;

        public static final int emoji_hehe = 2131558429;

        public static final int emoji_hush = 2131558430;

        public static final int emoji_kiss = 2131558431;

        public static final int emoji_knife = 2131558432;

        public static final int emoji_lightning = 2131558433;

        public static final int emoji_lips = 2131558434;

        public static final int emoji_love_you = 2131558435;

        public static final int emoji_mischievous = 2131558436;

        public static final int emoji_ok = 2131558437;

        public static final int emoji_pig_head = 2131558438;

        public static final int emoji_pitiful = 2131558439;

        public static final int emoji_poo = 2131558440;

        public static final int emoji_quiet = 2131558441;

        public static final int emoji_relaxed = 2131558442;

        public static final int emoji_sad = 2131558443;

        public static final int emoji_shy = 2131558444;

        public static final int emoji_silly_grin = 2131558445;

        public static final int emoji_sleep = 2131558446;

        public static final int emoji_smile = 2131558447;

        public static final int emoji_smug = 2131558448;

        public static final int emoji_strong = 2131558449;

        public static final int emoji_struggle = 2131558450;

        public static final int emoji_surprised = 2131558451;

        public static final int emoji_tears = 2131558452;

        public static final int emoji_terrified = 2131558453;

        public static final int emoji_tried = 2131558454;

        public static final int emoji_victory = 2131558455;

        public static final int emoji_vomit = 2131558456;

        public static final int emoji_watermelon = 2131558457;

        public static final int emoji_weak = 2131558458;

        public static final int emoji_wronged = 2131558459;

        public static final int emoji_yawn = 2131558460;

        public static final int ic_launcher = 2131558461;

        public static final int ic_launcher_round = 2131558462;

        public static final int icon_account_info = 2131558463;

        public static final int icon_all_open = 2131558464;

        public static final int icon_all_stop = 2131558465;

        public static final int icon_arrow_back = 2131558466;

        public static final int icon_arrow_bottom = 2131558467;

        public static final int icon_arrow_down = 2131558468;

        public static final int icon_arrow_right_black = 2131558469;

        public static final int icon_arrow_right_white = 2131558470;

        public static final int icon_arrow_white = 2131558471;

        public static final int icon_back = 2131558472;

        public static final int icon_back_line_bottom = 2131558473;

        public static final int icon_back_line_middle = 2131558474;

        public static final int icon_back_shop_creat = 2131558475;

        public static final int icon_bank_card = 2131558476;

        public static final int icon_car_delete = 2131558477;

        public static final int icon_chat_emo = 2131558478;

        public static final int icon_chat_keyboard = 2131558479;

        public static final int icon_chat_more = 2131558480;

        public static final int icon_closeing = 2131558481;

        public static final int icon_create_shop_status_one = 2131558482;

        public static final int icon_create_shop_status_second = 2131558483;

        public static final int icon_create_shop_status_third = 2131558484;

        public static final int icon_edit_clear = 2131558485;

        public static final int icon_empty_account = 2131558486;

        public static final int icon_empty_message = 2131558487;

        public static final int icon_empty_order = 2131558488;

        public static final int icon_exit = 2131558489;

        public static final int icon_eyes_close = 2131558490;

        public static final int icon_eyes_open = 2131558491;

        public static final int icon_good_car = 2131558492;

        public static final int icon_goods_library = 2131558493;

        public static final int icon_goods_review = 2131558494;

        public static final int icon_goods_title_selected = 2131558495;

        public static final int icon_has_price = 2131558496;

        public static final int icon_head_default = 2131558497;

        public static final int icon_head_female = 2131558498;

        public static final int icon_head_image = 2131558499;

        public static final int icon_head_male = 2131558500;

        public static final int icon_home = 2131558501;

        public static final int icon_home_selected = 2131558502;

        public static final int icon_immediately = 2131558503;

        public static final int icon_income = 2131558504;

        public static final int icon_income_back = 2131558505;

        public static final int icon_info_account_close = 2131558506;

        public static final int icon_info_bind = 2131558507;

        public static final int icon_info_update = 2131558508;

        public static final int icon_kefu = 2131558509;

        public static final int icon_library_info = 2131558510;

        public static final int icon_location = 2131558511;

        public static final int icon_location_marker = 2131558512;

        public static final int icon_login_back = 2131558513;

        public static final int icon_login_change = 2131558514;

        public static final int icon_logistic = 2131558515;

        public static final int icon_logo = 2131558516;

        public static final int icon_logo_round = 2131558517;

        public static final int icon_message = 2131558518;

        public static final int icon_message_back = 2131558519;

        public static final int icon_message_selected = 2131558520;

        public static final int icon_mine = 2131558521;

        public static final int icon_mine_cooper = 2131558522;

        public static final int icon_mine_history = 2131558523;

        public static final int icon_mine_income = 2131558524;

        public static final int icon_mine_more = 2131558525;

        public static final int icon_mine_selected = 2131558526;

        public static final int icon_mine_setting = 2131558527;

        public static final int icon_mine_shop = 2131558528;

        public static final int icon_mine_sign = 2131558529;

        public static final int icon_more = 2131558530;

        public static final int icon_must = 2131558531;

        public static final int icon_opening = 2131558532;

        public static final int icon_order_arrow = 2131558533;

        public static final int icon_order_copy = 2131558534;

        public static final int icon_order_meituan = 2131558535;

        public static final int icon_order_more = 2131558536;

        public static final int icon_order_tel = 2131558537;

        public static final int icon_phone_error = 2131558538;

        public static final int icon_photo_select = 2131558539;

        public static final int icon_photo_take = 2131558540;

        public static final int icon_pic_take_gray = 2131558541;

        public static final int icon_pic_take_white = 2131558542;

        public static final int icon_platform_change = 2131558543;

        public static final int icon_position_arrow = 2131558544;

        public static final int icon_pre = 2131558545;

        public static final int icon_price_go = 2131558546;

        public static final int icon_refund_has_next = 2131558547;

        public static final int icon_refund_no_next = 2131558548;

        public static final int icon_review_fail = 2131558549;

        public static final int icon_review_ing = 2131558550;

        public static final int icon_review_pass = 2131558551;

        public static final int icon_review_reject = 2131558552;

        public static final int icon_review_reset = 2131558553;

        public static final int icon_review_success = 2131558554;

        public static final int icon_reviewing = 2131558555;

        public static final int icon_selected_no = 2131558556;

        public static final int icon_selected_yes = 2131558557;

        public static final int icon_setting = 2131558558;

        public static final int icon_shipping_close_check = 2131558559;

        public static final int icon_shipping_open_check = 2131558560;

        public static final int icon_shop_down = 2131558561;

        public static final int icon_shop_failed = 2131558562;

        public static final int icon_shop_pass = 2131558563;

        public static final int icon_shop_upload_again = 2131558564;

        public static final int icon_shop_upload_pic = 2131558565;

        public static final int icon_shop_waiting = 2131558566;

        public static final int icon_state_start = 2131558567;

        public static final int icon_state_stop = 2131558568;

        public static final int icon_step_one_finish = 2131558569;

        public static final int icon_step_one_ing = 2131558570;

        public static final int icon_step_three_ago = 2131558571;

        public static final int icon_step_three_ing = 2131558572;

        public static final int icon_step_two_ago = 2131558573;

        public static final int icon_step_two_finish = 2131558574;

        public static final int icon_step_two_ing = 2131558575;

        public static final int icon_time_edit = 2131558576;

        public static final int icon_tips = 2131558577;

        public static final int icon_title_search = 2131558578;

        public static final int icon_upload_back = 2131558579;

        public static final int icon_wait_submit = 2131558580;

        public static final int icon_welcome = 2131558581;

        public static final int icon_welcome_text = 2131558582;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int order_cancel = 2131689472;

        public static final int order_new = 2131689473;

        private raw() {
        }
    }

    public static final class string {
        public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755035;

        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755036;

        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755037;

        public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755038;

        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755039;

        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755040;

        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131755041;

        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755042;

        public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131755043;

        public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755044;

        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755045;

        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755046;

        public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131755047;

        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755048;

        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755049;

        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755050;

        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755051;

        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755052;

        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755053;

        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755054;

        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755055;

        public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755056;

        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755057;

        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755058;

        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755059;

        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755060;

        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755061;

        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755062;

        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755063;

        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755064;

        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755065;

        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755066;

        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755067;

        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755068;

        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755069;

        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755070;

        public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755071;

        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755072;

        public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755073;

        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755074;

        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755075;

        public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755076;

        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755077;

        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755078;

        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131755079;

        public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755080;

        public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755081;

        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755082;

        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755083;

        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755084;

        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755085;

        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755086;

        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131755087;

        public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755088;

        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755089;

        public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755090;

        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131755091;

        public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755092;

        public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755093;

        public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755094;

        public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755095;

        public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755096;

        public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755097;

        public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755098;

        public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755099;

        public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131755100;

        public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755101;

        public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131755102;

        public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755103;

        public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755104;

        public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755105;

        public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131755106;

        public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755107;

        public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755108;

        public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755109;

        public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755110;

        public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755111;

        public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755112;

        public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755113;

        public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755114;

        public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755115;

        public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755116;

        public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755117;

        public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755118;

        public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755119;

        public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755120;

        public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755121;

        public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755122;

        public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755123;

        public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755124;

        public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755125;

        public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755126;

        public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755127;

        public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755128;

        public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755129;

        public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755130;

        public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755131;

        public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755132;

        public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755133;

        public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755134;

        public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755135;

        public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755136;

        public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755137;

        public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755138;

        public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755139;

        public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755140;

        public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755141;

        public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755142;

        public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755143;

        public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755144;

        public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131755145;

        public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755146;

        public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755147;

        public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755148;

        public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755149;

        public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755150;

        public static final int app_name = 2131755152;

        public static final int app_welcome_text = 2131755153;

        public static final int camera_tips = 2131755161;

        public static final int company_name = 2131755167;

        public static final int location_tips = 2131755186;

        public static final int main_private_policy = 2131755212;

        public static final int notification_tips = 2131755269;

        public static final int storage_tips = 2131755377;

        private string() {
        }
    }

    public static final class style {
        public static final int MyDialogStyle = 2131820845;

        public static final int Theme_DeliveryButlerApp = 2131821058;

        public static final int commonDialogTheme = 2131821583;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] verify_EditText = { 0x7f03012e, 0x7f03012f, 0x7f030130, 0x7f030358, 0x7f030475, 0x7f030476, 0x7f030477, 0x7f030478, 0x7f030479, 0x7f03047a, 0x7f03047b, 0x7f03047c, 0x7f03047d, 0x7f03047e, 0x7f03047f };

        public static final int verify_EditText_cursor_color = 0;

        public static final int verify_EditText_cursor_height = 1;

        public static final int verify_EditText_cursor_width = 2;

        public static final int verify_EditText_show_cursor = 3;

        public static final int verify_EditText_verify_background_normal = 4;

        public static final int verify_EditText_verify_background_selected = 5;

        public static final int verify_EditText_verify_count = 6;

        public static final int verify_EditText_verify_height = 7;

        public static final int verify_EditText_verify_inputType = 8;

        public static final int verify_EditText_verify_margin = 9;

        public static final int verify_EditText_verify_password = 10;

        public static final int verify_EditText_verify_password_visible_time = 11;

        public static final int verify_EditText_verify_textColor = 12;

        public static final int verify_EditText_verify_textSize = 13;

        public static final int verify_EditText_verify_width = 14;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131951616;

        public static final int data_extraction_rules = 2131951617;

        public static final int provider_paths = 2131951619;

        private xml() {
        }
    }
}
