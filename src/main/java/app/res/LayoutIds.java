/*
 * Maps layout names to integer Android resource ids, so code can name a layout through a field
 * instead of a raw number. Each value uses the standard packed resource id form: the package byte
 * 0x7f, then the type byte 0x0d that every field here shares, then a 16-bit entry index. The
 * fields fall into activity, fragment and item prefix groups plus a few single layouts, and their
 * ids rise strictly in declaration order across three consecutive runs. Nothing is computed;
 * callers read the fields directly.
 */
package app.res;

/**
 * Declared abstract and holding only static fields, so no instance is needed. The fields are
 * public and static but not final, so they are not compile-time constants. They are read at run
 * time instead of being inlined into callers, and they cannot serve as switch case labels. Any
 * code may assign one, after which every later reader sees the new value.
 */
public abstract class LayoutIds {
    /**
     * Lowest id in the class, entry index 0x001c, which is 28. This field opens the first
     * consecutive run: 126 fields from 0x001c through 0x0099, each exactly one above the field
     * before it. A field's position in this run therefore gives its id as 28 plus its offset, so
     * activity_add_product_price_plan at offset 1 is 29, or 0x001d.
     */
    public static int activity_add_edit_address_book = 0x7f0d001c;
    public static int activity_add_product_price_plan = 0x7f0d001d;
    public static int activity_address_book = 0x7f0d001e;
    public static int activity_banner_all = 0x7f0d001f;
    public static int activity_banner_detail = 0x7f0d0020;
    public static int activity_bill_payment_result = 0x7f0d0021;
    public static int activity_calculate_point = 0x7f0d0022;
    public static int activity_cart = 0x7f0d0023;
    public static int activity_change_email = 0x7f0d0024;
    public static int activity_change_password = 0x7f0d0025;
    public static int activity_change_pin = 0x7f0d0026;
    public static int activity_change_profile = 0x7f0d0027;
    public static int activity_check_mutation_downline = 0x7f0d0028;
    public static int activity_check_sub_downline = 0x7f0d0029;
    public static int activity_checkout_directly = 0x7f0d002a;
    public static int activity_checkout_online_store = 0x7f0d002b;
    public static int activity_comimission = 0x7f0d002c;
    public static int activity_credit = 0x7f0d002d;
    public static int activity_crediter = 0x7f0d002e;
    public static int activity_customer_credit_list = 0x7f0d002f;
    public static int activity_customer_list = 0x7f0d0030;
    public static int activity_data_package = 0x7f0d0031;
    public static int activity_detail_banner = 0x7f0d0032;
    public static int activity_detail_history_os = 0x7f0d0033;
    public static int activity_detail_history_trx = 0x7f0d0034;
    public static int activity_detail_image = 0x7f0d0035;
    public static int activity_detail_product_online_store = 0x7f0d0036;
    public static int activity_detail_transfer = 0x7f0d0037;
    public static int activity_detail_transfer_bank_unit = 0x7f0d0038;
    public static int activity_detail_transfer_downline = 0x7f0d0039;
    /**
     * Ids follow declaration order rather than alphabetical order. activity_selsarix and the two
     * vallevo fields sit between the detail_transfer entries and activity_downline, so a list
     * sorted by name is not sorted by id.
     */
    public static int activity_selsarix = 0x7f0d003a;
    public static int activity_vallevo = 0x7f0d003b;
    public static int activity_vallevo_package_list = 0x7f0d003c;
    public static int activity_downline = 0x7f0d003d;
    public static int activity_downline_detail = 0x7f0d003e;
    public static int activity_downline_detail_transfer = 0x7f0d003f;
    public static int activity_downline_qrresult = 0x7f0d0040;
    public static int activity_enter_otp = 0x7f0d0041;
    public static int activity_enter_pin = 0x7f0d0042;
    public static int activity_enter_pin_online_store = 0x7f0d0043;
    public static int activity_ewallet = 0x7f0d0044;
    public static int activity_input_data = 0x7f0d0045;
    public static int activity_input_id = 0x7f0d0046;
    public static int activity_input_phone_number = 0x7f0d0047;
    public static int activity_isimple = 0x7f0d0048;
    public static int activity_isimple_package_list = 0x7f0d0049;
    public static int activity_list_package = 0x7f0d004a;
    public static int activity_login = 0x7f0d004b;
    public static int activity_login_by_otp = 0x7f0d004c;
    /**
     * Worked split of one id: 0x7f0d004d shifted right by 24 gives the package byte 0x7f, and (id
     * >> 16) & 0xFF gives the type byte 0x0d. id & 0xFFFF gives the entry 0x004d, which is 77.
     * Every value in this class is below 0x80000000, so each stays positive as a signed int, and
     * none of them is zero.
     */
    public static int activity_main = 0x7f0d004d;
    public static int activity_nearby_agent = 0x7f0d004e;
    public static int activity_nominal_free = 0x7f0d004f;
    public static int activity_payment = 0x7f0d0050;
    public static int activity_payment_result = 0x7f0d0051;
    public static int activity_payment_summary = 0x7f0d0052;
    public static int activity_perdana_inject = 0x7f0d0053;
    public static int activity_perdana_inject_category = 0x7f0d0054;
    public static int activity_perdana_inject_input_id = 0x7f0d0055;
    public static int activity_perdana_inject_list = 0x7f0d0056;
    public static int activity_price_plan = 0x7f0d0057;
    public static int activity_product_ewallet = 0x7f0d0058;
    public static int activity_product_game = 0x7f0d0059;
    public static int activity_product_pln = 0x7f0d005a;
    public static int activity_product_price_plan = 0x7f0d005b;
    public static int activity_profit = 0x7f0d005c;
    public static int activity_promo = 0x7f0d005d;
    public static int activity_promo_category = 0x7f0d005e;
    public static int activity_promo_checkout = 0x7f0d005f;
    public static int activity_promo_list = 0x7f0d0060;
    public static int activity_provider = 0x7f0d0061;
    public static int activity_provy = 0x7f0d0062;
    public static int activity_pulsa_transfer = 0x7f0d0063;
    public static int activity_pulsa_transfer_checkout = 0x7f0d0064;
    public static int activity_pulsa_transfer_list = 0x7f0d0065;
    public static int activity_pyshical_voucher = 0x7f0d0066;
    public static int activity_pyshical_voucher_category = 0x7f0d0067;
    public static int activity_pyshical_voucher_checkout = 0x7f0d0068;
    public static int activity_pyshical_voucher_list = 0x7f0d0069;
    public static int activity_quota_check = 0x7f0d006a;
    public static int activity_quota_check_category = 0x7f0d006b;
    public static int activity_quota_check_input_id = 0x7f0d006c;
    public static int activity_quota_check_list = 0x7f0d006d;
    public static int activity_quota_check_result = 0x7f0d006e;
    public static int activity_receipt_preview = 0x7f0d006f;
    public static int activity_redeem_point = 0x7f0d0070;
    public static int activity_register = 0x7f0d0071;
    public static int activity_register_downline = 0x7f0d0072;
    public static int activity_register_pin = 0x7f0d0073;
    public static int activity_reset_password = 0x7f0d0074;
    public static int activity_reset_pin = 0x7f0d0075;
    public static int activity_result_qractivity = 0x7f0d0076;
    public static int activity_rita = 0x7f0d0077;
    public static int activity_rita_package_list = 0x7f0d0078;
    public static int activity_rooted = 0x7f0d0079;
    public static int activity_scan_barcode = 0x7f0d007a;
    public static int activity_scan_confirmation_qr = 0x7f0d007b;
    public static int activity_scan_qr = 0x7f0d007c;
    public static int activity_scan_qr_downline = 0x7f0d007d;
    public static int activity_search = 0x7f0d007e;
    /**
     * Offset 99 from the start of the first run, so 28 + 99 = 127, which is 0x007f and matches the
     * stored value.
     */
    public static int activity_splash = 0x7f0d007f;
    public static int activity_summary_transfer = 0x7f0d0080;
    public static int activity_telkomsel_selsarix = 0x7f0d0081;
    public static int activity_telkomsel_selsarix_category = 0x7f0d0082;
    public static int activity_telkomsel_selsarix_package_list = 0x7f0d0083;
    public static int activity_test_pdfactivity = 0x7f0d0084;
    public static int activity_top_up = 0x7f0d0085;
    public static int activity_tracking_order = 0x7f0d0086;
    public static int activity_transfer = 0x7f0d0087;
    public static int activity_transfer_bank_unit = 0x7f0d0088;
    public static int activity_transfer_downline = 0x7f0d0089;
    public static int activity_transfer_promo = 0x7f0d008a;
    public static int activity_ultra_voucher = 0x7f0d008b;
    public static int activity_universal = 0x7f0d008c;
    public static int activity_validate_pin = 0x7f0d008d;
    public static int activity_verify = 0x7f0d008e;
    public static int activity_voucher = 0x7f0d008f;
    public static int activity_voucher_check = 0x7f0d0090;
    public static int activity_voucher_check_category = 0x7f0d0091;
    public static int activity_voucher_check_input_id = 0x7f0d0092;
    public static int activity_voucher_check_list = 0x7f0d0093;
    public static int activity_voucher_game = 0x7f0d0094;
    public static int activity_voucher_inject = 0x7f0d0095;
    public static int activity_voucher_inject_category = 0x7f0d0096;
    public static int activity_voucher_inject_checkout = 0x7f0d0097;
    public static int activity_voucher_inject_list = 0x7f0d0098;
    /**
     * Closes the first run at 0x0099. The next field starts at 0x00b2, so the 25 indices 0x009a
     * through 0x00b1 have no field in this class. A value in that range matches no name here.
     */
    public static int backup_dashboard_design = 0x7f0d0099;
    /**
     * Opens the second run: 94 fields, the fragment group followed by image_slider, consecutive
     * from 0x00b2 through 0x010f, which is 178 through 271 in decimal.
     */
    public static int fragment_about = 0x7f0d00b2;
    public static int fragment_asuransi = 0x7f0d00b3;
    public static int fragment_b_p_j_s = 0x7f0d00b4;
    public static int fragment_bill_payment = 0x7f0d00b5;
    public static int fragment_bottom_sheet_input_i_d = 0x7f0d00b6;
    public static int fragment_change_referral = 0x7f0d00b7;
    public static int fragment_check_i_d_bank = 0x7f0d00b8;
    public static int fragment_check_out_selsarix = 0x7f0d00b9;
    public static int fragment_checkout_p_i_n_online_store = 0x7f0d00ba;
    public static int fragment_checkout_p_l_n = 0x7f0d00bb;
    public static int fragment_choose_courier = 0x7f0d00bc;
    public static int fragment_create_price_plan = 0x7f0d00bd;
    public static int fragment_credit_note_branch = 0x7f0d00be;
    public static int fragment_credit_payment_method = 0x7f0d00bf;
    public static int fragment_credit_status = 0x7f0d00c0;
    public static int fragment_custom_dialog = 0x7f0d00c1;
    public static int fragment_customer_add = 0x7f0d00c2;
    public static int fragment_customer_delete = 0x7f0d00c3;
    public static int fragment_customer_option_list = 0x7f0d00c4;
    public static int fragment_customer_pay = 0x7f0d00c5;
    public static int fragment_dashboard = 0x7f0d00c6;
    public static int fragment_data_package_all = 0x7f0d00c7;
    public static int fragment_data_package_daily = 0x7f0d00c8;
    public static int fragment_data_package_monthly = 0x7f0d00c9;
    public static int fragment_data_package_provider = 0x7f0d00ca;
    public static int fragment_data_package_weekly = 0x7f0d00cb;
    public static int fragment_detail_product_p_l_n = 0x7f0d00cc;
    public static int fragment_detail_transfer_promo = 0x7f0d00cd;
    public static int fragment_digital_receipt = 0x7f0d00ce;
    /**
     * As in the activity group, declaration order wins over the alphabet.
     * fragment_vallevo_checkout takes 0x00cf, between fragment_digital_receipt at 0x00ce and
     * fragment_edit_receipt at 0x00d0.
     */
    public static int fragment_vallevo_checkout = 0x7f0d00cf;
    public static int fragment_edit_receipt = 0x7f0d00d0;
    public static int fragment_enter_p_i_n_modal = 0x7f0d00d1;
    public static int fragment_enter_pin_dialog = 0x7f0d00d2;
    public static int fragment_expired_ovo = 0x7f0d00d3;
    public static int fragment_favorite_menu = 0x7f0d00d4;
    public static int fragment_gas_negara = 0x7f0d00d5;
    public static int fragment_gas_pertamina = 0x7f0d00d6;
    public static int fragment_history = 0x7f0d00d7;
    public static int fragment_history_top_up = 0x7f0d00d8;
    public static int fragment_history_trx = 0x7f0d00d9;
    public static int fragment_input_data_e_wallet = 0x7f0d00da;
    public static int fragment_isimple_checkout = 0x7f0d00db;
    public static int fragment_kartu_kredit = 0x7f0d00dc;
    public static int fragment_keagenan_bottom_sheet = 0x7f0d00dd;
    public static int fragment_list_courier_by_type = 0x7f0d00de;
    public static int fragment_log_out = 0x7f0d00df;
    public static int fragment_more_downline_option = 0x7f0d00e0;
    public static int fragment_multi_finance = 0x7f0d00e1;
    public static int fragment_nominal_free_branch = 0x7f0d00e2;
    public static int fragment_nominal_free_checkout = 0x7f0d00e3;
    public static int fragment_nominal_free_detail = 0x7f0d00e4;
    public static int fragment_online_store = 0x7f0d00e5;
    public static int fragment_others_menu = 0x7f0d00e6;
    public static int fragment_others_modal = 0x7f0d00e7;
    public static int fragment_p_b_b = 0x7f0d00e8;
    public static int fragment_p_d_a_m = 0x7f0d00e9;
    public static int fragment_p_p_o_b = 0x7f0d00ea;
    public static int fragment_pasca_bayar = 0x7f0d00eb;
    public static int fragment_payment = 0x7f0d00ec;
    /**
     * fragment_print_prev and fragment_print_preview are separate fields with adjacent ids 0x00ed
     * and 0x00ee, so one cannot be used where the other is expected.
     */
    public static int fragment_print_prev = 0x7f0d00ed;
    public static int fragment_print_preview = 0x7f0d00ee;
    public static int fragment_print_receipt_edit = 0x7f0d00ef;
    public static int fragment_profile = 0x7f0d00f0;
    public static int fragment_profit_filter_date = 0x7f0d00f1;
    public static int fragment_pulsa_provy = 0x7f0d00f2;
    public static int fragment_receipt_view = 0x7f0d00f3;
    public static int fragment_redeem_point = 0x7f0d00f4;
    public static int fragment_request_balance = 0x7f0d00f5;
    public static int fragment_reset_markup = 0x7f0d00f6;
    public static int fragment_result_calculate_point = 0x7f0d00f7;
    public static int fragment_result_point_redeem = 0x7f0d00f8;
    public static int fragment_rita_checkout = 0x7f0d00f9;
    public static int fragment_samsat = 0x7f0d00fa;
    public static int fragment_search_product = 0x7f0d00fb;
    public static int fragment_set_all_markup = 0x7f0d00fc;
    public static int fragment_set_mark_up_product = 0x7f0d00fd;
    public static int fragment_sms_provider = 0x7f0d00fe;
    public static int fragment_summary_add_product = 0x7f0d00ff;
    public static int fragment_telefon_provider = 0x7f0d0100;
    public static int fragment_telkom = 0x7f0d0101;
    public static int fragment_telkomsel_selsarix_checkout = 0x7f0d0102;
    /**
     * Offset 81 into the second run, so 178 + 81 = 259, which is 0x0103 and matches the stored
     * value.
     */
    public static int fragment_top_up = 0x7f0d0103;
    public static int fragment_top_up_bank_confirm = 0x7f0d0104;
    public static int fragment_top_up_merchant_confirm = 0x7f0d0105;
    public static int fragment_top_up_merchant_result = 0x7f0d0106;
    public static int fragment_top_up_qris_confirm = 0x7f0d0107;
    public static int fragment_top_up_v_a_confirm = 0x7f0d0108;
    public static int fragment_transaction_check = 0x7f0d0109;
    public static int fragment_tv = 0x7f0d010a;
    public static int fragment_type_courier = 0x7f0d010b;
    public static int fragment_ultra_voucher_detail = 0x7f0d010c;
    public static int fragment_voucher_check_result = 0x7f0d010d;
    public static int fragment_voucher_inject_detail = 0x7f0d010e;
    /**
     * Ends the second run at 0x010f. The next field is 0x0112, so 0x0110 and 0x0111 have no field
     * in this class.
     */
    public static int image_slider = 0x7f0d010f;
    /**
     * Opens the third run: 71 consecutive fields from 0x0112 through 0x0158, the item group
     * followed by layout_date_picker. Here item_address_book is entry 274, and each later field
     * adds one.
     */
    public static int item_address_book = 0x7f0d0112;
    public static int item_agent = 0x7f0d0113;
    public static int item_all_banners = 0x7f0d0114;
    public static int item_all_ppob = 0x7f0d0115;
    public static int item_balance = 0x7f0d0116;
    public static int item_bank_acc = 0x7f0d0117;
    public static int item_banner_home = 0x7f0d0118;
    public static int item_bill_payment = 0x7f0d0119;
    public static int item_category_data = 0x7f0d011a;
    public static int item_category_selsarix = 0x7f0d011b;
    public static int item_category_selsarix_shimmer = 0x7f0d011c;
    public static int item_category_list = 0x7f0d011d;
    public static int item_credit = 0x7f0d011e;
    public static int item_crediter = 0x7f0d011f;
    public static int item_customer = 0x7f0d0120;
    public static int item_customer_credit = 0x7f0d0121;
    public static int item_customer_two = 0x7f0d0122;
    public static int item_data_shimmer = 0x7f0d0123;
    public static int item_detail_checkout = 0x7f0d0124;
    public static int item_digital_receipt = 0x7f0d0125;
    public static int item_downline = 0x7f0d0126;
    public static int item_downline_detail_transfer = 0x7f0d0127;
    public static int item_downline_layout_shimmer = 0x7f0d0128;
    public static int item_e_wallet = 0x7f0d0129;
    public static int item_game = 0x7f0d012a;
    public static int item_image_photo_view = 0x7f0d012b;
    public static int item_list_courier = 0x7f0d012c;
    public static int item_list_downline_number = 0x7f0d012d;
    public static int item_list_package_selsarix = 0x7f0d012e;
    public static int item_list_price_courier = 0x7f0d012f;
    public static int item_menu_dashboard = 0x7f0d0130;
    public static int item_menu_home = 0x7f0d0131;
    public static int item_mutation_downline = 0x7f0d0132;
    public static int item_nominal_top_up = 0x7f0d0133;
    public static int item_nominal_transfer = 0x7f0d0134;
    public static int item_omni = 0x7f0d0135;
    public static int item_omni_menu = 0x7f0d0136;
    public static int item_online_store = 0x7f0d0137;
    public static int item_online_store_order = 0x7f0d0138;
    public static int item_online_store_shimmer = 0x7f0d0139;
    /**
     * Offset 40 into the third run, so 274 + 40 = 314, which is 0x013a and matches the stored
     * value.
     */
    public static int item_paging_state_loading = 0x7f0d013a;
    public static int item_payment_method = 0x7f0d013b;
    public static int item_payment_top_up = 0x7f0d013c;
    public static int item_preview = 0x7f0d013d;
    public static int item_price_plan = 0x7f0d013e;
    public static int item_product = 0x7f0d013f;
    public static int item_product_cart = 0x7f0d0140;
    public static int item_product_markup = 0x7f0d0141;
    public static int item_product_transaction = 0x7f0d0142;
    public static int item_provider = 0x7f0d0143;
    public static int item_provider_shimmer = 0x7f0d0144;
    public static int item_provy_pulsa = 0x7f0d0145;
    public static int item_pulsa = 0x7f0d0146;
    public static int item_pulsa_shimmer = 0x7f0d0147;
    public static int item_search_product = 0x7f0d0148;
    public static int item_spinner_small = 0x7f0d0149;
    /**
     * Comparing two fields with < or > only reflects their declaration order in this class,
     * because the ids rise with it. Here item_spinner_small is 0x0149 and this field is 0x014a.
     */
    public static int item_spinner_small_selected = 0x7f0d014a;
    public static int item_summary_add_product = 0x7f0d014b;
    public static int item_summary_transfer = 0x7f0d014c;
    public static int item_test = 0x7f0d014d;
    public static int item_top_up_history = 0x7f0d014e;
    public static int item_tracking_manifest = 0x7f0d014f;
    public static int item_transaction_history = 0x7f0d0150;
    public static int item_ultra_voucher = 0x7f0d0151;
    public static int item_universal_product = 0x7f0d0152;
    /**
     * The _2 is only part of the name. Its id 0x0153 is simply the next entry after
     * item_universal_product at 0x0152 and is not derived from it.
     */
    public static int item_universal_product_2 = 0x7f0d0153;
    public static int item_voucher_category = 0x7f0d0154;
    public static int item_voucher_game = 0x7f0d0155;
    public static int item_voucher_game_shimmer = 0x7f0d0156;
    public static int item_voucher_product = 0x7f0d0157;
    /**
     * Highest id in the class, entry 0x0158, which is 344. The three runs hold 126 + 94 + 71 = 291
     * fields, and because the ids strictly rise no two fields share a value, so an id maps back to
     * at most one name here.
     */
    public static int layout_date_picker = 0x7f0d0158;
}
