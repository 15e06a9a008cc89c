/*
 * Holds a flat table of named int values: each public static field pairs one name with one number,
 * and other code reads it as StringIds.name. There are no methods and no instance state. Every
 * field gets its starting value from the class initializer, so readers need no call order. The
 * fields are not final, so none of them is a compile-time constant: each read fetches the current
 * stored value, and an assignment made at runtime is seen by later reads.
 */
package app.res;

/**
 * The class is abstract but declares no abstract members, so it cannot be created with new and
 * asks nothing of a subclass. All access goes through static fields, so an instance would carry no
 * data of its own. A subclass would see these same fields through inheritance. Static fields have
 * one storage slot for the class, so a subclass shares the values here and gets no copy of its
 * own.
 */
public abstract class StringIds {
    /**
     * The values sit just below Integer.MAX_VALUE (2147483647). The largest here, at the end of
     * the table, is 2132018054. That leaves 2147483647 - 2132018054 = 15465593 of headroom. Adding
     * more than that to any field silently wraps to a negative int instead of throwing.
     */
    public static int about = 2132017179;
    public static int about_1 = 2132017180;
    /**
     * about_1_st24 holds 2132017181, which sits between about_1 (2132017180) and about_2
     * (2132017182). Within this run the values follow the textual sort of the names, because
     * "about_1_st24" sorts after "about_1" and before "about_2".
     */
    public static int about_1_st24 = 2132017181;
    /**
     * The first read of any field, for example about_2, makes the JVM initialize the whole class.
     * That assigns every field in source order, from about down to your_voucher_used. No
     * initializer here reads another field, so that order cannot change any value.
     */
    public static int about_2 = 2132017182;
    public static int about_3 = 2132017183;
    public static int about_4 = 2132017184;
    public static int about_5 = 2132017185;
    public static int about_6 = 2132017186;
    public static int account = 2132017187;
    public static int account_name = 2132017188;
    /**
     * achievement_pln is 2132017190 while account_name is 2132017188, so 2132017189 belongs to no
     * field in this class. A value must be taken by name, never derived from a neighbour. For
     * example, account_name + 1 gives 2132017189, which matches nothing here.
     */
    public static int achievement_pln = 2132017190;
    public static int achievement_struck = 2132017191;
    /**
     * activate (2132017193) follows achievement_struck (2132017191) and skips 2132017192 in the
     * same way. Steps of one hold only inside a run, such as account at 2132017187 right after
     * about_6 at 2132017186.
     */
    public static int activate = 2132017193;
    public static int active = 2132017194;
    public static int add_address = 2132017195;
    public static int add_customer = 2132017196;
    public static int add_note = 2132017197;
    public static int add_now = 2132017198;
    public static int add_price = 2132017199;
    public static int adding_cart = 2132017200;
    public static int address = 2132017201;
    public static int address_apartment = 2132017202;
    public static int address_detail = 2132017203;
    public static int address_has_been_changed = 2132017204;
    public static int address_home = 2132017205;
    public static int address_kos = 2132017206;
    public static int address_list = 2132017207;
    public static int address_office = 2132017208;
    public static int address_selector_not_valid = 2132017209;
    public static int address_shipment = 2132017210;
    public static int admin_cost = 2132017211;
    public static int agent = 2132017212;
    public static int agent_info = 2132017213;
    public static int agree = 2132017214;
    public static int all_categories = 2132017215;
    public static int all_info_and_special_promo = 2132017216;
    public static int already_login = 2132017217;
    public static int amount = 2132017218;
    /**
     * area is declared before app_name and apply, yet its value of 2132017223 is larger than
     * app_name (2132017220) and apply (2132017222). Source order therefore differs from numeric
     * order at this point. Anything that sorts, bins or compares these values must not assume that
     * a field declared later holds a larger number.
     */
    public static int area = 2132017223;
    /**
     * app_name takes 2132017220, right after amount at 2132017218. No field here holds 2132017219
     * or 2132017221. The ascending run picks up again with area_not_valid at 2132017224, the next
     * number after area.
     */
    public static int app_name = 2132017220;
    public static int apply = 2132017222;
    public static int area_not_valid = 2132017224;
    public static int available = 2132017225;
    public static int balance = 2132017226;
    public static int balance_downline = 2132017227;
    public static int bank = 2132017228;
    public static int bank_error_unavailable = 2132017229;
    public static int bank_tf = 2132017230;
    public static int bank_va_unavailable = 2132017231;
    public static int based_date = 2132017232;
    public static int bill = 2132017233;
    public static int bill_total = 2132017234;
    public static int bluetooth_not_supported = 2132017235;
    public static int bluetooth_permission = 2132017236;
    /**
     * button_back (2132017243) comes after bluetooth_permission (2132017236). That skips seven
     * numbers, 2132017237 through 2132017242, and none of them is assigned here.
     */
    public static int button_back = 2132017243;
    public static int buy = 2132017244;
    public static int buy_count = 2132017245;
    public static int buy_direct = 2132017246;
    public static int buy_now = 2132017247;
    public static int buy_voucher = 2132017248;
    public static int calculate_convert_point = 2132017249;
    public static int calculate_point_hint = 2132017250;
    public static int call_cs = 2132017251;
    public static int call_cs_telegram = 2132017252;
    /**
     * cancel (2132017260) follows call_cs_telegram (2132017252), so 2132017253 to 2132017259
     * belong to no field. A range test such as value >= call_cs && value <= cancel therefore also
     * admits numbers that no name in this class holds.
     */
    public static int cancel = 2132017260;
    public static int cant_access_app = 2132017261;
    public static int capture_receipt = 2132017262;
    public static int cart = 2132017263;
    public static int change = 2132017266;
    public static int change_account = 2132017267;
    public static int change_password = 2132017268;
    public static int change_photo = 2132017269;
    public static int change_pin = 2132017270;
    public static int change_price_plan = 2132017271;
    public static int change_product = 2132017272;
    public static int change_profile = 2132017273;
    public static int change_referral = 2132017274;
    /**
     * check is 2132017278 and the field before it, change_referral, is 2132017274. That leaves
     * 2132017275, 2132017276 and 2132017277 unused in this table.
     */
    public static int check = 2132017278;
    public static int check_category = 2132017279;
    public static int check_commission = 2132017280;
    public static int check_credit_list = 2132017281;
    public static int check_crediter_list = 2132017282;
    public static int check_customer_id = 2132017283;
    public static int check_detail_transfer = 2132017284;
    public static int check_downline_mutation = 2132017285;
    public static int check_history = 2132017286;
    public static int check_mutation = 2132017287;
    public static int check_order_instruction = 2132017288;
    public static int check_package = 2132017289;
    public static int check_rekening = 2132017290;
    public static int check_sub_downline = 2132017291;
    public static int check_summary_transfer = 2132017292;
    public static int check_your_internet_connection = 2132017293;
    public static int checkout = 2132017294;
    public static int choose = 2132017295;
    public static int choose_address = 2132017296;
    public static int choose_address_courier = 2132017297;
    public static int choose_address_first = 2132017298;
    public static int choose_all = 2132017299;
    public static int choose_area_server_first = 2132017300;
    public static int choose_bank = 2132017301;
    public static int choose_bill = 2132017302;
    public static int choose_category = 2132017303;
    public static int choose_credit_note_menu = 2132017304;
    public static int choose_customer = 2132017305;
    public static int choose_date = 2132017306;
    public static int choose_date_range = 2132017307;
    public static int choose_eWallet = 2132017308;
    public static int choose_e_wallet_please = 2132017309;
    public static int choose_name_area_server = 2132017310;
    public static int choose_nominal_free_menu = 2132017311;
    public static int choose_nominal_free_nominal = 2132017312;
    public static int choose_of_package = 2132017313;
    public static int choose_other_address = 2132017314;
    public static int choose_payment = 2132017315;
    public static int choose_payment_method = 2132017316;
    public static int choose_product = 2132017317;
    public static int choose_provider = 2132017318;
    public static int choose_service = 2132017319;
    public static int choose_shipment = 2132017320;
    public static int choose_verification_method = 2132017321;
    public static int choose_voucher_category = 2132017322;
    public static int choose_voucher_category_please = 2132017323;
    public static int cities_not_valid = 2132017324;
    public static int city = 2132017325;
    public static int clock = 2132017327;
    public static int close = 2132017328;
    public static int code_markup_error_input = 2132017329;
    public static int code_otp_sent = 2132017330;
    public static int code_verification_sent = 2132017331;
    public static int commission = 2132017332;
    /**
     * These fields are not final, so Java does not accept them as case labels in a switch on an
     * int. Code that branches on one of these values has to use == comparisons or if chains. It
     * also reads the field at runtime instead of a number fixed when the caller is compiled.
     */
    public static int confirm = 2132017333;
    public static int confirm_password = 2132017334;
    public static int confirmation_scan_qr = 2132017335;
    public static int contact_permission = 2132017336;
    public static int content_image = 2132017337;
    public static int content_image_bottomSheet = 2132017338;
    public static int content_image_cart = 2132017339;
    public static int content_image_decrease = 2132017340;
    public static int content_image_delete = 2132017341;
    public static int content_image_duplicate = 2132017342;
    public static int content_image_fab = 2132017343;
    public static int content_image_increase = 2132017344;
    public static int content_image_product = 2132017345;
    public static int content_image_qri = 2132017346;
    public static int content_image_search = 2132017347;
    public static int content_image_share = 2132017348;
    public static int content_iv_profile = 2132017349;
    public static int copyright = 2132017350;
    public static int count_and_weight_product_ordered = 2132017351;
    public static int create_new_pin = 2132017352;
    public static int create_pin = 2132017353;
    public static int create_price_plan = 2132017354;
    public static int credit = 2132017355;
    public static int credit_list = 2132017356;
    public static int credit_paid = 2132017357;
    public static int crediter_list = 2132017358;
    public static int current_email = 2132017359;
    public static int current_point = 2132017360;
    public static int cust = 2132017361;
    public static int cust_rek_info = 2132017362;
    public static int customer_debt = 2132017363;
    public static int customer_name = 2132017364;
    public static int data_date = 2132017365;
    public static int data_not_found = 2132017366;
    public static int date = 2132017367;
    public static int date_start = 2132017368;
    /**
     * debt_mode is 2132017371 and date_start is 2132017368, so 2132017369 and 2132017370 have no
     * name here.
     */
    public static int debt_mode = 2132017371;
    public static int delete = 2132017372;
    public static int desc_choose_verification_method = 2132017374;
    public static int desc_create_pin = 2132017375;
    public static int desc_package_courier_service = 2132017376;
    public static int desc_warning = 2132017377;
    public static int description = 2132017378;
    public static int description_package_selsarix = 2132017379;
    public static int description_tracking_order = 2132017380;
    /**
     * dest_no holds 2132017381 and destination_number holds 2132017383. These are separate fields
     * with separate values, and 2132017382 between them belongs to neither. Using one name where
     * the other was meant gives a different number, and the compiler does not object.
     */
    public static int dest_no = 2132017381;
    public static int destination_number = 2132017383;
    public static int detail = 2132017384;
    public static int detail_banner = 2132017385;
    public static int detail_brand = 2132017386;
    public static int detail_category = 2132017387;
    public static int detail_condition = 2132017388;
    public static int detail_downline = 2132017389;
    public static int detail_history_online_store_address = 2132017390;
    public static int detail_name_order_online_store = 2132017391;
    public static int detail_order = 2132017392;
    public static int detail_payment = 2132017393;
    public static int detail_purchase = 2132017394;
    public static int detail_qty_price_online_store = 2132017395;
    public static int detail_request_top_up = 2132017396;
    public static int detail_shipment = 2132017397;
    public static int detail_transfer = 2132017398;
    public static int detail_trx = 2132017399;
    public static int detail_user_transaction = 2132017400;
    public static int detail_weight = 2132017401;
    /**
     * selsarix_menu holds 2132017402, which fits the run around it: detail_weight is 2132017401
     * and district is 2132017403. It does not fit where the name would fall in alphabetical order.
     * vallevo (2132017405) fits its neighbours in the same way. The spelling of a name gives no
     * guide to its value.
     */
    public static int selsarix_menu = 2132017402;
    public static int district = 2132017403;
    public static int district_not_valid = 2132017404;
    public static int vallevo = 2132017405;
    public static int dont_have_account = 2132017406;
    public static int downline = 2132017407;
    public static int downline_name = 2132017408;
    public static int duration = 2132017409;
    /**
     * eWallet (2132017410) and e_wallet (2132017411) differ only in case and an underscore. Java
     * names are case-sensitive, so these are two fields. Choosing the wrong one yields the
     * adjacent number instead of a compile error. The same holds for choose_eWallet (2132017308)
     * and choose_e_wallet_please (2132017309).
     */
    public static int eWallet = 2132017410;
    public static int e_wallet = 2132017411;
    public static int edit = 2132017412;
    public static int edit_address = 2132017413;
    public static int edit_receipt = 2132017414;
    public static int email = 2132017415;
    public static int email_not_valid = 2132017416;
    public static int email_optional = 2132017417;
    /**
     * References must spell this name exactly as declared, with the doubled l. Any other spelling
     * fails to compile instead of reaching a nearby value.
     */
    public static int emaill_still_same = 2132017418;
    public static int empty_cart = 2132017419;
    public static int empty_data = 2132017420;
    public static int empty_desc = 2132017421;
    public static int ending_balance = 2132017423;
    public static int enter_the_nominal = 2132017424;
    /**
     * error_omni (2132017432) follows enter_the_nominal (2132017424). The seven numbers 2132017425
     * through 2132017431 belong to no field here.
     */
    public static int error_omni = 2132017432;
    public static int error_point_info = 2132017433;
    public static int estimation_shipping = 2132017435;
    public static int example_add_note = 2132017437;
    public static int exception_gson = 2132017438;
    public static int expired = 2132017439;
    public static int expired_dot = 2132017440;
    public static int explain_ppob = 2132017441;
    public static int explain_preview_print = 2132017442;
    public static int explain_refill = 2132017443;
    /**
     * failed is 2132017447 and explain_refill is 2132017443, so 2132017444 to 2132017446 are
     * unassigned in this class.
     */
    public static int failed = 2132017447;
    public static int failed_transaction = 2132017448;
    public static int fee_cost = 2132017449;
    public static int fee_shipping = 2132017450;
    public static int field_login_required = 2132017451;
    public static int filter = 2132017452;
    public static int filter_desc = 2132017453;
    public static int filter_special = 2132017454;
    public static int filter_transaction = 2132017455;
    public static int final_voucher_sn = 2132017456;
    public static int find_name_or_downline_number = 2132017457;
    public static int find_voucher = 2132017458;
    public static int forgot_password = 2132017461;
    public static int forgot_pin_currently = 2132017462;
    public static int format_result_search = 2132017463;
    public static int free = 2132017464;
    public static int free_nominal_topup = 2132017465;
    public static int full_address_shop_directly = 2132017466;
    public static int game = 2132017467;
    public static int generate_code_qr = 2132017468;
    public static int generate_failed = 2132017469;
    public static int go_to_mart = 2132017470;
    public static int hello_blank_fragment = 2132017471;
    public static int help_scanning = 2132017472;
    public static int hi = 2132017473;
    /**
     * id (2132017476) follows hi (2132017473), skipping 2132017474 and 2132017475. Note also that
     * id is an ordinary field name here and has no special meaning to the language.
     */
    public static int id = 2132017476;
    public static int id_check = 2132017477;
    public static int id_customer = 2132017478;
    public static int id_customer_isEmpty = 2132017479;
    public static int id_transaction = 2132017480;
    public static int image_logo = 2132017481;
    public static int image_mail_sent = 2132017482;
    public static int image_provider = 2132017484;
    public static int info_pln_customer = 2132017485;
    public static int info_quota = 2132017486;
    public static int initial_voucher_sn = 2132017487;
    public static int inject_dot = 2132017488;
    public static int input_address = 2132017489;
    public static int input_description = 2132017490;
    public static int input_email = 2132017491;
    public static int input_email_register = 2132017492;
    public static int input_id_customer = 2132017493;
    public static int input_markup_value = 2132017494;
    public static int input_name = 2132017495;
    public static int input_name_receiver = 2132017496;
    public static int input_name_register = 2132017497;
    public static int input_new_email = 2132017498;
    public static int input_new_pin = 2132017499;
    public static int input_no_customer_first = 2132017500;
    public static int input_no_rek = 2132017501;
    public static int input_no_rekening = 2132017502;
    public static int input_no_server = 2132017503;
    public static int input_nominal_top_up = 2132017504;
    public static int input_number_number_only = 2132017505;
    public static int input_number_topup_pulsa = 2132017506;
    public static int input_owner_name_register = 2132017507;
    public static int input_password = 2132017508;
    public static int input_password_confirmation = 2132017509;
    public static int input_phone_number = 2132017510;
    public static int input_phone_number_vallevo = 2132017511;
    /**
     * Across input_phone_number_vallevo, input_phone_number_isimple, input_phone_number_register
     * and input_phone_number_rita, the values step 2132017511, 2132017512, 2132017513, 2132017514
     * in declaration order. This short run has no gaps.
     */
    public static int input_phone_number_isimple = 2132017512;
    public static int input_phone_number_register = 2132017513;
    public static int input_phone_number_rita = 2132017514;
    public static int input_pin = 2132017515;
    public static int input_pin_currently = 2132017516;
    public static int input_ppob_price_hint = 2132017517;
    public static int input_price = 2132017518;
    public static int input_product_name = 2132017519;
    public static int input_referral_code = 2132017520;
    public static int input_required = 2132017521;
    public static int input_search_game = 2132017522;
    public static int input_search_product = 2132017523;
    public static int input_username_customer = 2132017524;
    public static int input_value = 2132017525;
    public static int input_verify_code = 2132017526;
    public static int input_voucher_number = 2132017527;
    public static int invalid_token = 2132017528;
    public static int invalid_user = 2132017529;
    /**
     * Like every field here, isMain is public and non-final, so any class can reassign it. After a
     * write such as StringIds.isMain = 0, every later read in the same class loader sees 0,
     * because callers read the field each time and do not hold a compiled-in copy.
     */
    public static int isMain = 2132017530;
    public static int isimple = 2132017531;
    public static int jakarta = 2132017534;
    public static int label_address = 2132017535;
    public static int label_banner = 2132017536;
    public static int label_note_cart = 2132017537;
    public static int last_14_days = 2132017538;
    public static int last_7_days = 2132017539;
    public static int last_month = 2132017540;
    public static int last_week = 2132017541;
    public static int latest_transaction = 2132017542;
    public static int license = 2132017543;
    public static int line_dotted = 2132017544;
    public static int list_customer = 2132017545;
    public static int list_debt = 2132017546;
    public static int list_downline = 2132017547;
    public static int login_by_otp = 2132017548;
    public static int login_to_your_account = 2132017549;
    public static int login_with_password = 2132017550;
    /**
     * making_main_address is 2132017567 while login_with_password is 2132017550. The sixteen
     * numbers 2132017551 through 2132017566 have no field in this class.
     */
    public static int making_main_address = 2132017567;
    public static int markup = 2132017568;
    public static int markup_all = 2132017569;
    public static int markup_all_product = 2132017570;
    public static int markup_desc_input_error = 2132017571;
    public static int markup_per_sheet = 2132017572;
    public static int markup_total = 2132017573;
    public static int master = 2132017574;
    /**
     * maximum_nominal (2132017597) follows master (2132017574). That leaves 22 unassigned values,
     * 2132017575 through 2132017596.
     */
    public static int maximum_nominal = 2132017597;
    public static int minimum_nominal = 2132017598;
    public static int modal = 2132017599;
    public static int money = 2132017600;
    public static int msidn = 2132017602;
    /**
     * name is 2132017665 and the field before it, msidn, is 2132017602. That leaves 62 numbers,
     * 2132017603 through 2132017664, with no name here. So subtracting two fields' values does not
     * count how many fields lie between them.
     */
    public static int name = 2132017665;
    public static int name_area_server = 2132017666;
    public static int name_company = 2132017667;
    public static int name_customer = 2132017668;
    public static int name_customer_or_package = 2132017669;
    public static int name_or_downline_number = 2132017670;
    public static int name_product_buy_directly = 2132017671;
    public static int name_with_address = 2132017672;
    public static int nearby_agent = 2132017675;
    public static int new_email = 2132017676;
    public static int new_password = 2132017677;
    public static int new_password_confirm = 2132017678;
    public static int new_pin_confirm = 2132017679;
    public static int news = 2132017680;
    public static int next = 2132017681;
    public static int no = 2132017682;
    public static int no_customer = 2132017683;
    /**
     * noRek (2132017684) and no_rek (2132017688) are two different fields four apart. no_bpjs,
     * no_history_top_up and no_history_transaction sit between them at 2132017685 to 2132017687. A
     * caller must use the exact name it needs.
     */
    public static int noRek = 2132017684;
    public static int no_bpjs = 2132017685;
    public static int no_history_top_up = 2132017686;
    public static int no_history_transaction = 2132017687;
    public static int no_rek = 2132017688;
    public static int no_resi_not_found = 2132017689;
    public static int no_server = 2132017690;
    public static int no_server_required = 2132017691;
    public static int no_transaction_today = 2132017692;
    public static int nominal = 2132017693;
    public static int nominal_exceed_the_maximum_limit = 2132017694;
    public static int nominal_minimum_must_ten_thousand = 2132017695;
    public static int nominal_must_be_multiple_of_ten_thousand = 2132017696;
    public static int nominal_qty = 2132017697;
    public static int non_active = 2132017698;
    public static int note = 2132017699;
    public static int notif_call_cs = 2132017700;
    public static int notif_refresh_network = 2132017701;
    public static int notif_reset_password = 2132017702;
    public static int notification_expired = 2132017703;
    public static int number_customer = 2132017704;
    public static int number_dot = 2132017705;
    public static int old_password = 2132017707;
    public static int old_password_is_wrong = 2132017708;
    public static int omni_channel = 2132017709;
    public static int on_behalf_of = 2132017710;
    public static int open_ovo = 2132017711;
    public static int optional_required = 2132017712;
    public static int or = 2132017713;
    public static int os_not_available = 2132017714;
    public static int other_explain = 2132017715;
    public static int others = 2132017716;
    public static int others_explain = 2132017717;
    public static int others_option = 2132017718;
    public static int owner = 2132017719;
    public static int owner_name = 2132017720;
    public static int package_courier_service = 2132017721;
    public static int package_not_available = 2132017722;
    public static int password = 2132017723;
    public static int password_char_required = 2132017724;
    public static int password_confirmation_not_same = 2132017725;
    public static int password_has_been_updated = 2132017726;
    public static int password_not_valid = 2132017727;
    public static int pay = 2132017733;
    public static int payment = 2132017734;
    public static int payment_number = 2132017735;
    public static int payment_status = 2132017736;
    public static int payment_summary = 2132017737;
    public static int pdf_permission = 2132017738;
    public static int pending = 2132017739;
    public static int pending_transaction = 2132017740;
    public static int percentage = 2132017741;
    public static int perdana_check_status = 2132017742;
    public static int phone = 2132017744;
    public static int phone_number = 2132017745;
    public static int phone_number_hint = 2132017746;
    public static int phone_number_not_found = 2132017747;
    public static int phone_number_not_valid = 2132017748;
    public static int photo_has_been_updated = 2132017749;
    public static int pin_char_required = 2132017750;
    public static int pin_confirm = 2132017751;
    public static int pin_confirm_not_same = 2132017752;
    public static int pin_currently = 2132017753;
    public static int pin_has_been_created = 2132017754;
    public static int pin_not_same = 2132017755;
    public static int pln = 2132017756;
    public static int pln_bill = 2132017757;
    public static int pln_electricity = 2132017758;
    public static int pln_token = 2132017759;
    public static int point_total = 2132017760;
    public static int postal_code = 2132017761;
    public static int ppob = 2132017762;
    public static int ppob_input_required = 2132017763;
    public static int preview = 2132017764;
    public static int preview_receipt_pict = 2132017765;
    public static int price = 2132017766;
    public static int price_plan = 2132017767;
    public static int price_plan_empty = 2132017768;
    public static int price_plan_empty_desc = 2132017769;
    public static int price_plan_name = 2132017770;
    public static int price_plan_name_cannot_changed = 2132017771;
    public static int print = 2132017772;
    public static int print_now = 2132017773;
    public static int print_type = 2132017774;
    public static int print_voucher = 2132017775;
    public static int product = 2132017776;
    public static int product_code = 2132017777;
    public static int product_description = 2132017778;
    public static int product_detail = 2132017779;
    public static int product_havent_added_desc = 2132017780;
    public static int product_not_available = 2132017781;
    public static int product_not_found = 2132017782;
    public static int product_option = 2132017783;
    public static int product_price_plan = 2132017784;
    public static int product_stock = 2132017785;
    public static int product_weight = 2132017786;
    public static int profile_has_been_updated = 2132017787;
    public static int profit = 2132017788;
    public static int profit_summary = 2132017789;
    public static int promo = 2132017790;
    public static int promo_detail = 2132017791;
    public static int promo_money_transfer = 2132017792;
    public static int provider_code = 2132017793;
    public static int province = 2132017794;
    public static int province_not_valid = 2132017795;
    public static int pulsa_transfer = 2132017796;
    public static int pulsanData = 2132017797;
    public static int qr_code_expired = 2132017798;
    public static int qr_code_expired_in = 2132017799;
    public static int qr_code_failed = 2132017800;
    public static int qr_code_successfully_saved = 2132017801;
    public static int qr_receive_balance_instruction = 2132017802;
    public static int qris_instruction = 2132017803;
    public static int qty = 2132017804;
    public static int quota_check_status = 2132017805;
    public static int read_more = 2132017806;
    public static int receive_balance = 2132017807;
    public static int receive_balance_via_qris = 2132017808;
    public static int receiver_name = 2132017809;
    public static int receiver_online_store = 2132017810;
    public static int recent = 2132017811;
    /**
     * redeem_point (2132017825) comes after recent (2132017811). The thirteen numbers 2132017812
     * to 2132017824 belong to no field here.
     */
    public static int redeem_point = 2132017825;
    public static int redeem_point_information = 2132017826;
    public static int redeem_point_result = 2132017827;
    public static int referral = 2132017828;
    public static int referral_code = 2132017829;
    public static int referral_has_been_updated = 2132017830;
    public static int refill = 2132017831;
    public static int register = 2132017832;
    public static int register_downline = 2132017833;
    public static int remaining_balance = 2132017834;
    public static int remaining_commission = 2132017835;
    public static int reprint = 2132017836;
    public static int request_new_qr = 2132017837;
    public static int request_permission_camera = 2132017838;
    public static int resend_otp = 2132017839;
    public static int resend_pdf = 2132017840;
    public static int reset = 2132017841;
    public static int reset_here = 2132017842;
    public static int reset_mark_up = 2132017843;
    public static int reset_password = 2132017844;
    public static int reset_password_OTP = 2132017845;
    public static int reset_pin = 2132017846;
    public static int reset_pin_OTP = 2132017847;
    public static int reset_your_markup = 2132017848;
    public static int result_cal = 2132017849;
    public static int result_calculate_point_info = 2132017850;
    public static int result_not_found = 2132017851;
    public static int result_redeem_point_info = 2132017852;
    public static int retake = 2132017853;
    public static int rita = 2132017854;
    public static int rp = 2132017855;
    public static int rupiah = 2132017856;
    public static int s_n_k = 2132017857;
    public static int saldo_not_enough = 2132017858;
    /**
     * The fields are neither volatile nor guarded by a lock. If one thread assigns a new value
     * while another thread reads, the Java memory model does not promise the reader sees the write
     * without some other synchronization between them. Only the initial values are ordered by
     * class initialization.
     */
    public static int save = 2132017860;
    public static int save_changes = 2132017861;
    public static int save_image = 2132017862;
    public static int save_price_for_next_trx = 2132017863;
    public static int save_qr_image = 2132017864;
    public static int save_the_receipt = 2132017865;
    public static int saved_customer = 2132017866;
    public static int scan = 2132017867;
    public static int scan_barcode_voucher = 2132017868;
    public static int scan_qr = 2132017869;
    public static int scan_qr_guide = 2132017870;
    public static int scan_result_not_found = 2132017871;
    public static int search = 2132017872;
    public static int search_crediter_name = 2132017873;
    public static int search_customer_name = 2132017874;
    public static int search_downline = 2132017875;
    public static int search_downline_name = 2132017876;
    public static int search_no_customer = 2132017878;
    public static int search_price_plan = 2132017879;
    public static int search_transaction = 2132017880;
    /**
     * second (2132017884) follows search_transaction (2132017880), so 2132017881 to 2132017883 are
     * unassigned.
     */
    public static int second = 2132017884;
    public static int see_all = 2132017885;
    /**
     * send is 2132017890 and see_all is 2132017885. The four numbers 2132017886 through 2132017889
     * have no field here.
     */
    public static int send = 2132017890;
    public static int send_pdf = 2132017891;
    public static int serial_number = 2132017892;
    public static int service_not_active = 2132017893;
    public static int set_all_markup_notif = 2132017894;
    public static int set_markup_product_desc = 2132017895;
    public static int set_paid = 2132017896;
    public static int setting_all_markup_successfully = 2132017897;
    public static int share_transaction_detail = 2132017898;
    public static int sheet = 2132017899;
    public static int shipment_and_payment = 2132017900;
    public static int shipping_expedition = 2132017901;
    public static int shop_now = 2132017902;
    /**
     * sign_in (2132017905) follows shop_now (2132017902), skipping 2132017903 and 2132017904.
     */
    public static int sign_in = 2132017905;
    public static int sign_out = 2132017906;
    public static int simulate_cal_point = 2132017907;
    public static int sms = 2132017908;
    public static int something_wrong = 2132017909;
    /**
     * state_is_main_address holds 2132017915, five past the gap after something_wrong
     * (2132017909). The numbers 2132017910 through 2132017914 are unassigned in this class.
     */
    public static int state_is_main_address = 2132017915;
    public static int statement = 2132017916;
    public static int status = 2132017917;
    public static int storage_permission = 2132017919;
    public static int subdownline_from = 2132017920;
    public static int submit = 2132017922;
    public static int success = 2132017923;
    public static int success_transaction = 2132017924;
    public static int summary = 2132017925;
    public static int summary_transfer = 2132017926;
    public static int telephon_number = 2132017927;
    public static int term_condition = 2132017928;
    public static int term_condition_required = 2132017929;
    public static int text_item_received = 2132017930;
    public static int text_summary = 2132017931;
    public static int text_to = 2132017932;
    public static int text_topup = 2132017933;
    public static int text_total_discount = 2132017934;
    public static int text_track = 2132017935;
    public static int tf_balance = 2132017936;
    public static int tf_via_qr = 2132017937;
    /**
     * title_about is 2132017950 and tf_via_qr is 2132017937, leaving twelve numbers, 2132017938
     * through 2132017949. title_about_2 through title_about_6 then continue in steps of one up to
     * 2132017955.
     */
    public static int title_about = 2132017950;
    public static int title_about_2 = 2132017951;
    public static int title_about_3 = 2132017952;
    public static int title_about_4 = 2132017953;
    public static int title_about_5 = 2132017954;
    public static int title_about_6 = 2132017955;
    /**
     * title_dashboard (2132017958) skips 2132017956 and 2132017957 after title_about_6.
     * title_history then skips 2132017959 to land on 2132017960.
     */
    public static int title_dashboard = 2132017958;
    public static int title_history = 2132017960;
    public static int title_history_detail = 2132017961;
    public static int title_profile = 2132017962;
    public static int title_scan = 2132017963;
    public static int title_shop = 2132017964;
    public static int title_term_condition = 2132017965;
    public static int to_sms = 2132017966;
    public static int todays_commission = 2132017967;
    public static int token = 2132017968;
    public static int topUpPulsandata = 2132017969;
    public static int top_up = 2132017970;
    public static int top_up_data_package = 2132017971;
    public static int top_up_method = 2132017972;
    public static int top_up_nominal = 2132017973;
    public static int top_up_now = 2132017974;
    public static int top_up_qris = 2132017975;
    public static int top_up_saldo = 2132017976;
    public static int top_up_via_ovo_success = 2132017977;
    public static int total = 2132017978;
    public static int total_buy = 2132017979;
    public static int total_commission = 2132017980;
    public static int total_downline = 2132017981;
    public static int total_fee = 2132017982;
    public static int total_pay = 2132017983;
    public static int total_payment = 2132017984;
    public static int total_price_product_online_store = 2132017985;
    public static int total_profit = 2132017986;
    public static int total_sel = 2132017987;
    public static int total_transfer = 2132017988;
    public static int tracking_order = 2132017989;
    /**
     * transaction_already_success (2132017990), transaction_already_successfully (2132017991) and
     * transaction_already_successfully_try_tommorrow (2132017992) are consecutive. Their names
     * differ only in their endings, so an autocompleted wrong choice yields a neighbouring number
     * that nothing flags. transaction_success (2132018001) and transaction_successfully
     * (2132018002) form a similar pair.
     */
    public static int transaction_already_success = 2132017990;
    public static int transaction_already_successfully = 2132017991;
    public static int transaction_already_successfully_try_tommorrow = 2132017992;
    public static int transaction_count = 2132017993;
    public static int transaction_date = 2132017994;
    public static int transaction_selsarix_successfully = 2132017995;
    public static int transaction_downline = 2132017996;
    public static int transaction_on_process = 2132017997;
    public static int transaction_online_store_success = 2132017998;
    public static int transaction_pending_information = 2132017999;
    public static int transaction_status = 2132018000;
    public static int transaction_success = 2132018001;
    public static int transaction_successfully = 2132018002;
    public static int transfer = 2132018003;
    public static int transfer_detail = 2132018004;
    public static int transfer_money = 2132018005;
    public static int transfer_nominal = 2132018006;
    public static int transfer_to_rekening = 2132018007;
    public static int txt_price = 2132018008;
    /**
     * unapply is 2132018017 and txt_price is 2132018008. The eight numbers 2132018009 through
     * 2132018016 belong to no field here.
     */
    public static int unapply = 2132018017;
    public static int undefined_request = 2132018018;
    public static int unix_code_top_up = 2132018019;
    public static int unknown = 2132018020;
    public static int update_email = 2132018021;
    public static int update_price = 2132018022;
    public static int use_scan_barcode = 2132018023;
    public static int used = 2132018024;
    public static int username = 2132018025;
    public static int username_required = 2132018026;
    public static int verify_OTP = 2132018027;
    public static int via_email = 2132018028;
    public static int via_whatsapp = 2132018029;
    public static int village = 2132018030;
    public static int village_not_valid = 2132018031;
    public static int voucher = 2132018032;
    public static int voucher_check_status = 2132018033;
    public static int voucher_dot = 2132018034;
    public static int voucher_game = 2132018035;
    public static int voucher_game_list = 2132018036;
    public static int voucher_number = 2132018037;
    public static int voucher_number_empty = 2132018038;
    public static int waiting = 2132018039;
    public static int warning = 2132018040;
    public static int welcome = 2132018041;
    public static int welcome2 = 2132018042;
    public static int whatsapp_not_installed = 2132018043;
    public static int write_your_desc = 2132018044;
    public static int year_of_payment = 2132018045;
    /**
     * yes (2132018048) follows year_of_payment (2132018045), skipping 2132018046 and 2132018047.
     * Its counterpart no is 2132017682. A test for one of them must compare against that exact
     * field, since the two values are not adjacent.
     */
    public static int yes = 2132018048;
    public static int your_balance = 2132018049;
    public static int your_current_point = 2132018050;
    public static int your_number_id = 2132018051;
    public static int your_point_now = 2132018052;
    public static int your_points = 2132018053;
    /**
     * The table ends here. From about (2132017179) to this value of 2132018054 the range covers
     * 2132018054 - 2132017179 + 1 = 876 ints. Only 663 fields are declared, so 213 numbers in that
     * range have no name in this class.
     */
    public static int your_voucher_used = 2132018054;
}
