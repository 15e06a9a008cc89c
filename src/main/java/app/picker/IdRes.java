/*
 * Maps view and option names to fixed int values, one public static, non-final field each, with no
 * methods or logic. It is the longest of the package's four tables. Values rise with the names in
 * character-code order from 2131361846 to 2131363546 without repeating, and that range overlaps no
 * other class here. Because no field depends on another, adding or reordering fields leaves the
 * rest of this class unchanged. Removing one breaks compilation of any code that names it.
 */
package app.picker;

/**
 * The class is abstract so it cannot be created with `new`. The non-final fields cannot be switch
 * case labels, and a reassignment is seen by every later reader.
 */
public abstract class IdRes {

    /**
     * action0 (2131361846) sorts before action_bar (2131361850) because the digit 0 has a lower
     * character code than the underscore.
     */
    public static int action0 = 2131361846;
    public static int action_bar = 2131361850;
    public static int action_bar_activity_content = 2131361851;
    public static int action_bar_container = 2131361852;
    public static int action_bar_root = 2131361853;
    public static int action_bar_spinner = 2131361854;
    public static int action_bar_subtitle = 2131361855;
    public static int action_bar_title = 2131361856;
    public static int action_container = 2131361857;
    public static int action_context_bar = 2131361858;
    public static int action_divider = 2131361859;
    public static int action_image = 2131361860;
    public static int action_menu_divider = 2131361861;
    public static int action_menu_presenter = 2131361862;
    public static int action_mode_bar = 2131361863;
    public static int action_mode_bar_stub = 2131361864;
    public static int action_mode_close_button = 2131361865;
    public static int action_text = 2131361866;
    public static int actions = 2131361868;
    public static int activity_chooser_view_content = 2131361869;
    public static int add = 2131361870;
    public static int alertTitle = 2131361871;
    public static int alignBounds = 2131361872;
    public static int alignMargins = 2131361873;
    public static int am_label = 2131361878;
    public static int ampm_layout = 2131361879;
    public static int animator = 2131361883;
    public static int async = 2131361889;
    public static int blocking = 2131361902;
    /**
     * Values jump from 2131361903 here to 2131362052 at buttonNegative, so adjacent names need not
     * hold nearby values.
     */
    public static int bottom = 2131361903;
    /**
     * The Negative, Positive and Switcher button fields come in trios with DP and TP variants on
     * consecutive values. For example, buttonNegative is 2131362052, buttonNegativeDP 2131362053
     * and buttonNegativeTP 2131362054. The imageView trios below use the same layout.
     */
    public static int buttonNegative = 2131362052;
    public static int buttonNegativeDP = 2131362053;
    public static int buttonNegativeTP = 2131362054;
    public static int buttonPanel = 2131362055;
    public static int buttonPositive = 2131362056;
    public static int buttonPositiveDP = 2131362057;
    public static int buttonPositiveTP = 2131362058;
    public static int buttonSwitcher = 2131362059;
    public static int buttonSwitcherDP = 2131362060;
    public static int buttonSwitcherTP = 2131362061;
    /**
     * button_layout (2131362066) follows buttonSwitcherTP (2131362061) because uppercase letters
     * have lower character codes than the underscore. The same rule puts endSpinner (2131362281)
     * before end_padder (2131362283).
     */
    public static int button_layout = 2131362066;
    public static int cancel_action = 2131362071;
    public static int checkbox = 2131362086;
    public static int chronometer = 2131362092;
    public static int contentPanel = 2131362118;
    public static int custom = 2131362130;
    public static int customPanel = 2131362131;
    public static int datePicker = 2131362138;
    public static int date_only_picker = 2131362144;
    public static int date_picker_day_picker = 2131362146;
    public static int date_picker_header = 2131362147;
    public static int date_picker_header_date = 2131362148;
    public static int date_picker_header_year = 2131362149;
    public static int date_picker_year_picker = 2131362150;
    public static int decor_content_parent = 2131362154;
    public static int default_activity_button = 2131362155;
    public static int edit_query = 2131362188;
    public static int end = 2131362277;
    public static int endCount = 2131362278;
    public static int endDate = 2131362279;
    public static int endGroup = 2131362280;
    public static int endSpinner = 2131362281;
    public static int end_padder = 2131362283;
    public static int expand_activities_button = 2131362288;
    public static int expanded_menu = 2131362289;
    public static int forever = 2131362305;
    public static int freqSpinner = 2131362309;
    public static int freqSpinnerHolder = 2131362310;
    public static int home = 2131362339;
    public static int horizontal = 2131362342;
    public static int hours = 2131362344;
    public static int icon = 2131362347;
    public static int icon_group = 2131362352;
    public static int image = 2131362358;
    public static int imageViewNegative = 2131362363;
    public static int imageViewNegativeDP = 2131362364;
    public static int imageViewNegativeTP = 2131362365;
    public static int imageViewPositive = 2131362366;
    public static int imageViewPositiveDP = 2131362367;
    public static int imageViewPositiveTP = 2131362368;
    public static int info = 2131362396;
    public static int interval = 2131362405;
    public static int intervalGroup = 2131362406;
    public static int intervalPostText = 2131362407;
    public static int intervalPreText = 2131362408;
    public static int italic = 2131362411;
    /**
     * Only DP and TP variants exist for ivRecurrenceOptions, on 2131362420 and 2131362421, unlike
     * the trios above.
     */
    public static int ivRecurrenceOptionsDP = 2131362420;
    public static int ivRecurrenceOptionsTP = 2131362421;
    public static int iv_header_date_reset = 2131362434;
    public static int left = 2131362513;
    /**
     * line1 and line3 hold the consecutive values 2131362519 and 2131362520, so the digit in a
     * name does not step the value.
     */
    public static int line1 = 2131362519;
    public static int line3 = 2131362520;
    public static int listMode = 2131362532;
    public static int list_item = 2131362533;
    public static int llMainContentHolder = 2131362536;
    public static int llRecurrenceOptionsMenu = 2131362537;
    public static int ll_header_date_range_cont = 2131362544;
    public static int ll_header_date_single_cont = 2131362545;
    public static int media_actions = 2131362599;
    public static int message = 2131362605;
    public static int minutes = 2131362609;
    public static int monthGroup = 2131362611;
    public static int month_text_view = 2131362617;
    public static int month_view = 2131362619;
    public static int multiply = 2131362644;
    public static int next = 2131362668;
    public static int none = 2131362671;
    public static int normal = 2131362672;
    public static int notification_background = 2131362674;
    public static int notification_main_column = 2131362675;
    public static int notification_main_column_container = 2131362676;
    public static int options = 2131362697;
    public static int parentPanel = 2131362706;
    public static int pm_label = 2131362718;
    public static int postEndCount = 2131362720;
    public static int prev = 2131362723;
    public static int progress_circular = 2131362727;
    public static int progress_horizontal = 2131362728;
    public static int radial_picker = 2131362734;
    public static int radio = 2131362735;
    public static int recurrenceOptionCreator = 2131362749;
    public static int recurrence_picker = 2131362750;
    /**
     * redp_day_picker, redp_decision_button_layout and redp_view_pager run consecutively from
     * 2131362751 to 2131362753.
     */
    public static int redp_day_picker = 2131362751;
    public static int redp_decision_button_layout = 2131362752;
    public static int redp_view_pager = 2131362753;
    public static int repeatMonthlyByNthDayOfMonth = 2131362755;
    public static int repeatMonthlyByNthDayOfTheWeek = 2131362756;
    public static int repeat_option_picker = 2131362757;
    public static int right = 2131362765;
    public static int right_icon = 2131362767;
    public static int right_side = 2131362768;
    /**
     * roc_decision_button_layout (2131362776) and redp_decision_button_layout (2131362752) are
     * separate fields with distinct values, so the prefix matters when one is read.
     */
    public static int roc_decision_button_layout = 2131362776;
    public static int screen = 2131362862;
    public static int scrollIndicatorDown = 2131362864;
    public static int scrollIndicatorUp = 2131362865;
    public static int scrollView = 2131362866;
    /**
     * sdp_view_pager holds 2131362868, distinct from redp_view_pager at 2131362753.
     */
    public static int sdp_view_pager = 2131362868;
    public static int search_badge = 2131362869;
    public static int search_bar = 2131362870;
    public static int search_button = 2131362871;
    public static int search_close_btn = 2131362872;
    public static int search_edit_frame = 2131362873;
    public static int search_go_btn = 2131362874;
    public static int search_mag_icon = 2131362875;
    public static int search_plate = 2131362876;
    public static int search_src_text = 2131362877;
    public static int search_voice_btn = 2131362878;
    public static int select_dialog_listview = 2131362879;
    public static int separator = 2131362882;
    public static int shortcut = 2131362899;
    /**
     * spButton, spIcon, spMediumFormat and spShortFormat (2131362915 to 2131362918) sort before
     * spacer (2131362919) because uppercase letters come before lowercase ones.
     */
    public static int spButton = 2131362915;
    public static int spIcon = 2131362916;
    public static int spMediumFormat = 2131362917;
    public static int spShortFormat = 2131362918;
    public static int spacer = 2131362919;
    public static int spinner_item = 2131362922;
    public static int split_action_bar = 2131362926;
    public static int src_atop = 2131362931;
    public static int src_in = 2131362932;
    public static int src_over = 2131362933;
    public static int start = 2131362935;
    public static int status_bar_latest_event_content = 2131362945;
    public static int sublime_picker = 2131362948;
    public static int submenuarrow = 2131362949;
    public static int submit_area = 2131362950;
    public static int svRecurrenceOptionsMenu = 2131362952;
    public static int tabMode = 2131362960;
    public static int tag_transition_group = 2131362972;
    public static int text = 2131362977;
    public static int text2 = 2131362978;
    public static int textSpacerNoButtons = 2131362980;
    public static int textSpacerNoTitle = 2131362981;
    public static int time = 2131363015;
    public static int timePicker = 2131363016;
    public static int time_header = 2131363017;
    public static int time_layout = 2131363018;
    public static int title = 2131363019;
    public static int titleDividerNoCustom = 2131363020;
    public static int title_template = 2131363022;
    public static int top = 2131363026;
    public static int topPanel = 2131363028;
    public static int tvChosenCustomOption = 2131363051;
    public static int tvCustom = 2131363055;
    public static int tvDaily = 2131363056;
    public static int tvDoesNotRepeat = 2131363059;
    public static int tvHeading = 2131363061;
    public static int tvMonthly = 2131363065;
    public static int tvWeekly = 2131363096;
    public static int tvYearly = 2131363097;
    public static int tv_header_date_end = 2131363178;
    public static int tv_header_date_start = 2131363179;
    public static int uniform = 2131363507;
    public static int up = 2131363509;
    public static int vertical = 2131363511;
    public static int weekGroup = 2131363531;
    public static int weekGroup2 = 2131363532;
    /**
     * The eight week_day fields hold consecutive values, so week_day_N equals 2131363532 + N for N
     * from 1 to 8. For example, week_day_5 is 2131363537.
     */
    public static int week_day_1 = 2131363533;
    public static int week_day_2 = 2131363534;
    public static int week_day_3 = 2131363535;
    public static int week_day_4 = 2131363536;
    public static int week_day_5 = 2131363537;
    public static int week_day_6 = 2131363538;
    public static int week_day_7 = 2131363539;
    public static int week_day_8 = 2131363540;
    /**
     * wrap_content holds 2131363546, the highest value in this class.
     */
    public static int wrap_content = 2131363546;
}
