/*
 * Holds a flat table of named int values, one public static field per drawable name, with no
 * methods and no logic beyond field initialisation. Other code reads each value through the class
 * name, so no instance is needed. Field names run in ASCII order, and their values rise strictly
 * in that same order, so no two fields share a value. None of the fields is final, so the values
 * are not compile-time constants: every read fetches the field's current contents, and an
 * assignment made anywhere is seen by all later reads.
 */
package app.res;

/**
 * Declared abstract and given no constructor of its own, so it can only be instantiated through a
 * subclass; every member is static, so callers use DrawableIds.name directly. Java runs these
 * initialisers in declaration order when the class is first initialised, but each one is a plain
 * literal, so that order cannot change any value.
 */
public abstract class DrawableIds {
    /**
     * The table opens at 2131230843, and the next field jumps to 2131230846, a step of 3. Values
     * are therefore not dense, and code must never derive one field's value by adding 1 to a
     * neighbour's, even when their names sit side by side.
     */
    public static int anteraja = 2131230843;
    /**
     * From here down to border_rounded_secondary, each value is exactly one more than the one
     * above: background_about is 2131230846, background_border_top_bottom is 2131230847, and
     * eighty lines later border_rounded_secondary is 2131230926.
     */
    public static int background_about = 2131230846;
    public static int background_border_top_bottom = 2131230847;
    public static int background_button_state = 2131230848;
    public static int background_circle_indicator = 2131230849;
    public static int background_circle_pressed = 2131230850;
    public static int background_circle_white = 2131230851;
    public static int background_detail = 2131230852;
    public static int background_discount = 2131230853;
    public static int background_full_rounded_red = 2131230854;
    public static int background_header_bottom_lr = 2131230855;
    public static int background_light_grey_rounded = 2131230856;
    public static int background_primary_right_rounded = 2131230857;
    public static int background_receipt = 2131230858;
    public static int background_rounded_grey = 2131230859;
    public static int background_rounded_menu = 2131230860;
    public static int background_rounded_primary = 2131230861;
    public static int background_rounded_primary_20 = 2131230862;
    public static int background_rounded_primary_disable = 2131230863;
    public static int background_rounded_primary_less_opacity = 2131230864;
    public static int background_rounded_primary_light = 2131230865;
    public static int background_rounded_red = 2131230866;
    public static int background_rounded_secondary = 2131230867;
    public static int background_rounded_teal = 2131230868;
    public static int background_rounded_top = 2131230869;
    public static int background_rounded_white = 2131230870;
    public static int background_rounded_white_20 = 2131230871;
    public static int background_rounded_white_20_top_lr = 2131230872;
    public static int background_rounded_white_50 = 2131230873;
    /**
     * Names are used exactly as spelled here. background_rounded_white_storke_blue and
     * background_rounded_white_stroke on the next line are separate fields holding 2131230874 and
     * 2131230875, so changing either name breaks every caller that uses the old one.
     */
    public static int background_rounded_white_storke_blue = 2131230874;
    public static int background_rounded_white_stroke = 2131230875;
    public static int background_selector = 2131230876;
    public static int background_spinner = 2131230877;
    public static int background_state = 2131230878;
    public static int background_transparant_rounded = 2131230879;
    public static int background_voucher_game = 2131230880;
    public static int background_white_border_grey = 2131230881;
    public static int background_white_left_rounded = 2131230882;
    public static int background_white_neutral_border_silver_grey = 2131230883;
    public static int background_white_right_rounded = 2131230884;
    public static int badge_green = 2131230885;
    public static int badge_primary = 2131230886;
    public static int badge_red = 2131230887;
    public static int badge_status_green = 2131230888;
    public static int badge_status_red = 2131230889;
    public static int badge_status_yellow = 2131230890;
    public static int badge_yellow = 2131230891;
    public static int baseline_camera = 2131230892;
    public static int baseline_date_range_24 = 2131230893;
    public static int baseline_edit_24 = 2131230894;
    public static int baseline_email = 2131230895;
    public static int baseline_keyboard_arrow_down = 2131230896;
    public static int bg_blue50_rounded_12 = 2131230897;
    public static int bg_green50_rounded_12 = 2131230898;
    public static int bg_green_light_rounded = 2131230899;
    public static int bg_grey_slate100_rounded_10 = 2131230900;
    public static int bg_grey_slate100_rounded_20 = 2131230901;
    public static int bg_input_border_rounded = 2131230902;
    public static int bg_login = 2131230903;
    public static int bg_primary_rounded_20 = 2131230904;
    public static int bg_profile = 2131230905;
    public static int bg_rb_circle = 2131230906;
    public static int bg_rb_circle_clicked = 2131230907;
    public static int bg_red50_border_red200_rounded_20 = 2131230908;
    public static int bg_red50_rounded_12 = 2131230909;
    public static int bg_red600_rounded_8 = 2131230910;
    public static int bg_rounded_neutral_white = 2131230911;
    public static int bg_selector_clicked = 2131230912;
    public static int bg_spinner_drawable_start = 2131230913;
    public static int bg_transparent_border_grey_rounded_10 = 2131230914;
    public static int bg_transparent_border_grey_rounded_12 = 2131230915;
    public static int bg_transparent_spinner_border_grey_rounded_10 = 2131230916;
    public static int bg_white_border_grey_rounded_12 = 2131230917;
    public static int bg_white_border_grey_rounded_20 = 2131230918;
    public static int bg_white_border_slate100_rounded_12 = 2131230919;
    public static int bg_white_border_slate100_rounded_8 = 2131230920;
    public static int bg_white_spinner_border_grey_rounded_10 = 2131230921;
    public static int bg_yellow50_rounded_12 = 2131230922;
    public static int border_primary_rectangle = 2131230923;
    public static int border_rounded_primary = 2131230924;
    public static int border_rounded_red = 2131230925;
    public static int border_rounded_secondary = 2131230926;
    /**
     * The run breaks here: border_rounded_secondary above holds 2131230926 and this field holds
     * 2131230935, a step of 9. Smaller skips follow at checkgreen (+2), cpulsa (+3) and
     * heading_menus_top (+6).
     */
    public static int button_qty_selector = 2131230935;
    public static int checkgreen = 2131230937;
    public static int cpulsa = 2131230940;
    public static int heading_menus_top = 2131230946;
    public static int ic_about_redesign = 2131230947;
    public static int ic_account = 2131230948;
    public static int ic_account_profile = 2131230949;
    public static int ic_agent = 2131230950;
    public static int ic_agent_empty = 2131230951;
    public static int ic_agent_nearby = 2131230952;
    public static int ic_alfa = 2131230953;
    /**
     * Since these fields are not final, none of them can appear as a case label in a switch
     * statement. Code that branches on one of these values has to compare with if/else or through
     * a map filled at run time.
     */
    public static int ic_arrow_back = 2131230954;
    public static int ic_arrow_forward_ios = 2131230956;
    public static int ic_arrow_right = 2131230957;
    public static int ic_bank_bca = 2131230958;
    public static int ic_bank_bni = 2131230959;
    public static int ic_bank_bri = 2131230960;
    public static int ic_bank_cimbniaga = 2131230961;
    public static int ic_bank_danamon = 2131230962;
    public static int ic_bank_hana = 2131230963;
    public static int ic_bank_mandiri = 2131230964;
    public static int ic_bank_maybank = 2131230965;
    public static int ic_bank_permata = 2131230966;
    public static int ic_baseline_add = 2131230967;
    public static int ic_baseline_add_white = 2131230968;
    public static int ic_baseline_arrow_back = 2131230969;
    public static int ic_baseline_arrow_forward = 2131230970;
    public static int ic_baseline_close = 2131230971;
    public static int ic_baseline_delete = 2131230972;
    public static int ic_baseline_expand = 2131230973;
    public static int ic_baseline_local_shipping = 2131230974;
    public static int ic_baseline_payment = 2131230975;
    public static int ic_baseline_progress_tracking = 2131230976;
    public static int ic_baseline_remove = 2131230977;
    public static int ic_bg_header_redesign = 2131230978;
    public static int ic_bg_splash_redesign = 2131230979;
    public static int ic_book_contact = 2131230980;
    public static int ic_bri = 2131230981;
    public static int ic_bro_ask = 2131230982;
    public static int ic_btn_close = 2131230983;
    /**
     * Another skip: ic_btn_close above is 2131230983 and ic_cart is 2131230990, a step of 7. A
     * later skip from ic_circle_arrow_up (2131230996) to ic_commission (2131230999) is a step of
     * 3.
     */
    public static int ic_cart = 2131230990;
    public static int ic_cart_empty = 2131230991;
    public static int ic_cash = 2131230992;
    public static int ic_cash_nominal = 2131230993;
    public static int ic_check_downline_mutation = 2131230994;
    public static int ic_check_sub_downline = 2131230995;
    public static int ic_circle_arrow_up = 2131230996;
    public static int ic_commission = 2131230999;
    public static int ic_copy_redesign = 2131231000;
    public static int ic_copy_rek = 2131231001;
    public static int ic_cs_redesign = 2131231002;
    public static int ic_cust = 2131231003;
    public static int ic_danamon = 2131231004;
    public static int ic_dashboard = 2131231005;
    public static int ic_dashboard_appbar = 2131231006;
    public static int ic_dashboard_new = 2131231007;
    public static int ic_dashboard_rounded = 2131231008;
    public static int ic_dashboard_rounded_appbar = 2131231009;
    public static int ic_debt = 2131231010;
    public static int ic_delete_markup_plan = 2131231011;
    public static int ic_delete_round = 2131231012;
    public static int ic_detail_transfer = 2131231013;
    public static int ic_document_history = 2131231014;
    public static int ic_downline = 2131231015;
    public static int ic_downline_redesign = 2131231016;
    public static int ic_duplicate = 2131231017;
    public static int ic_edit_account_redesign = 2131231018;
    public static int ic_edit_email = 2131231019;
    public static int ic_edit_email_redesign = 2131231020;
    public static int ic_edit_markup_plan = 2131231021;
    public static int ic_edit_referral = 2131231022;
    public static int ic_email_icon = 2131231023;
    public static int ic_empty = 2131231024;
    public static int ic_empty_downline = 2131231025;
    public static int ic_error = 2131231026;
    public static int ic_failed = 2131231027;
    public static int ic_filter = 2131231028;
    public static int ic_filter_solid = 2131231029;
    public static int ic_home = 2131231030;
    public static int ic_icon_asuransi = 2131231031;
    public static int ic_icon_bpjs_svg = 2131231032;
    public static int ic_icon_kartukredit = 2131231033;
    public static int ic_icon_multifinance = 2131231034;
    public static int ic_icon_pascabayar_svg = 2131231035;
    public static int ic_icon_plus = 2131231036;
    public static int ic_icon_search = 2131231037;
    public static int ic_icon_tv = 2131231038;
    public static int ic_indicator_rectangle = 2131231039;
    public static int ic_info_about = 2131231040;
    public static int ic_key = 2131231041;
    public static int ic_key_outline = 2131231042;
    public static int ic_key_password = 2131231043;
    /**
     * ic_key_password holds 2131231043 and this field holds 2131231045, so one value in between
     * belongs to no field. The same happens between ic_logo_white (2131231054) and ic_mail
     * (2131231058), a step of 4.
     */
    public static int ic_lamp_flash = 2131231045;
    public static int ic_launcher_foreground = 2131231046;
    public static int ic_launcher_oriedata_background = 2131231047;
    public static int ic_license_redesign = 2131231048;
    public static int ic_lock_outline = 2131231049;
    public static int ic_locked = 2131231050;
    public static int ic_logo = 2131231051;
    public static int ic_logo_selsarix = 2131231052;
    public static int ic_logo_telkomsel = 2131231053;
    public static int ic_logo_white = 2131231054;
    public static int ic_mail = 2131231058;
    public static int ic_main_dashboard = 2131231059;
    public static int ic_mandiri = 2131231060;
    public static int ic_markup = 2131231061;
    public static int ic_merchan_alfamart = 2131231062;
    public static int ic_message = 2131231063;
    public static int ic_mmbc_bg = 2131231064;
    public static int ic_more = 2131231065;
    public static int ic_online_store = 2131231070;
    public static int ic_otp = 2131231071;
    public static int ic_ovo = 2131231072;
    public static int ic_password_redesign = 2131231073;
    public static int ic_pay = 2131231074;
    public static int ic_payment_method = 2131231075;
    public static int ic_pending = 2131231076;
    public static int ic_pin_redesign = 2131231079;
    public static int ic_point = 2131231080;
    public static int ic_ppob_redesign = 2131231081;
    public static int ic_profit = 2131231082;
    public static int ic_qr = 2131231083;
    public static int ic_qr_code = 2131231084;
    public static int ic_qr_scan = 2131231085;
    public static int ic_qris = 2131231086;
    public static int ic_question_illustration = 2131231087;
    public static int ic_request_balance = 2131231088;
    public static int ic_reset = 2131231089;
    public static int ic_reset_downline = 2131231090;
    public static int ic_right_row_redesign = 2131231091;
    public static int ic_scan = 2131231092;
    /**
     * This field and ic_scn_barcode on the next line have near-identical names but distinct
     * values, 2131231093 and 2131231094. Choosing the wrong one compiles cleanly yet hands the
     * caller a different value.
     */
    public static int ic_scan_barcode = 2131231093;
    public static int ic_scn_barcode = 2131231094;
    public static int ic_search_product = 2131231096;
    public static int ic_set = 2131231097;
    public static int ic_set_product_markup_plan = 2131231098;
    public static int ic_share = 2131231099;
    public static int ic_share_redesign = 2131231100;
    public static int ic_simcard = 2131231101;
    public static int ic_sk = 2131231102;
    public static int ic_soon = 2131231103;
    public static int ic_ss = 2131231104;
    public static int ic_stat_notification = 2131231105;
    public static int ic_success = 2131231106;
    public static int ic_summary_transfer = 2131231107;
    public static int ic_top_up_saldo = 2131231108;
    public static int ic_topup = 2131231109;
    public static int ic_topup_redesign = 2131231110;
    public static int ic_transfer = 2131231111;
    public static int ic_transfer_balance = 2131231112;
    public static int ic_transfer_redesign = 2131231113;
    public static int ic_transfer_saldo = 2131231114;
    public static int ic_user_circle = 2131231115;
    public static int ic_wallet = 2131231116;
    public static int ic_wallet_ovo = 2131231117;
    public static int ic_whatsapp = 2131231118;
    /**
     * ic_whatsapp above (2131231118) and this field (2131231119) are separate entries. Here and in
     * pairs such as line_dotted and linedotted, each name keeps its own value, and nothing links
     * one to the other.
     */
    public static int ic_whatsapp_icon = 2131231119;
    /**
     * The icon_ names follow every ic_ name because, in ASCII, the underscore sorts before the
     * letter o. Alphabetical position and value order still agree: ic_whatsapp_icon is 2131231119
     * and icon_arrow_up_primary is 2131231120.
     */
    public static int icon_arrow_up_primary = 2131231120;
    public static int icon_contact_input = 2131231121;
    public static int icon_cr = 2131231122;
    public static int icon_db = 2131231123;
    public static int icon_desc = 2131231124;
    public static int icon_expand_black = 2131231125;
    public static int icon_expand_sm = 2131231126;
    public static int icon_file = 2131231127;
    public static int icon_gasnegara = 2131231128;
    public static int icon_gaspertamina = 2131231129;
    public static int icon_information = 2131231130;
    public static int icon_padlock = 2131231131;
    public static int icon_pbb = 2131231132;
    public static int icon_pdam = 2131231133;
    public static int icon_pln = 2131231134;
    public static int icon_samsat = 2131231135;
    public static int icon_show_password_off = 2131231136;
    public static int icon_show_password_on = 2131231137;
    public static int icon_telkom = 2131231138;
    public static int img_dashboard_bottom_rounded = 2131231139;
    public static int img_dashboard_rounded = 2131231140;
    public static int input_border_rounded = 2131231142;
    public static int jne = 2131231143;
    public static int jnt = 2131231144;
    public static int line_dotted = 2131231145;
    /**
     * line_dotted holds 2131231145 and this field holds 2131231146. They differ only by the
     * underscore, so when searching or refactoring, match the full name rather than a prefix.
     */
    public static int linedotted = 2131231146;
    public static int linegray = 2131231147;
    public static int logo_operator_as = 2131231148;
    public static int logo_operator_axis = 2131231149;
    public static int logo_operator_byu = 2131231150;
    public static int logo_operator_indosat = 2131231151;
    public static int logo_operator_simpati = 2131231152;
    public static int logo_operator_smartfren = 2131231153;
    public static int logo_operator_three = 2131231154;
    public static int logo_operator_xl = 2131231155;
    public static int logout_warning = 2131231156;
    /**
     * This is the widest step in the table: logout_warning above is 2131231156 and my_location is
     * 2131231215, a difference of 59. Any code that walks a value range must check each value
     * against the fields actually present.
     */
    public static int my_location = 2131231215;
    public static int ninja_express = 2131231217;
    public static int notif_error = 2131231218;
    public static int notif_error_not_found = 2131231219;
    public static int notif_no_internet = 2131231220;
    public static int notif_success = 2131231221;
    /**
     * notif_success holds 2131231221 and this field holds 2131231235, a step of 14. Smaller skips
     * follow at rederror (+2 from qris), selector_radio_group_background (+2) and sumber (+3 from
     * si_cepat).
     */
    public static int orangeexclamation = 2131231235;
    public static int orie_data = 2131231236;
    public static int phone = 2131231237;
    public static int points = 2131231238;
    public static int pos_indo = 2131231239;
    public static int qris = 2131231240;
    public static int rederror = 2131231242;
    public static int selector_radio_group_background = 2131231244;
    public static int selector_text_color = 2131231245;
    public static int si_cepat = 2131231246;
    public static int sumber = 2131231249;
    public static int sumberpulsa = 2131231250;
    /**
     * The sumberpulsa group spans eight fields with closely related names, from sumberpulsa at
     * 2131231250 to sumberpulsaroundedlogin at 2131231256. Their order follows ASCII:
     * sumberpulsa_wt sorts before sumberpulsarounded because the underscore comes before r.
     */
    public static int sumberpulsa_rounded_login = 2131231251;
    public static int sumberpulsa_rounded_login2 = 2131231252;
    public static int sumberpulsa_wt = 2131231253;
    public static int sumberpulsarounded = 2131231254;
    public static int sumberpulsarounded2 = 2131231255;
    public static int sumberpulsaroundedlogin = 2131231256;
    public static int sumberw = 2131231257;
    public static int thumb = 2131231259;
    public static int tiki = 2131231260;
    public static int track = 2131231263;
    /**
     * The last and highest value, 2131231283, is 20 above track. The full span runs from
     * 2131230843 to 2131231283, covering 441 possible values; the 304 fields use only some of
     * them, leaving 137 values that no field holds.
     */
    public static int voucher = 2131231283;
}
