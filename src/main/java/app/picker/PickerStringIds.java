/*
 * Groups named int identifiers as public static fields of an abstract holder class that nothing
 * instantiates. Callers read a field by name to get its number. The values rise strictly in the
 * order the fields are listed, so no two fields share a value.
 */
package app.picker;

/**
 * The fields are not final, so they are not compile-time constants and cannot serve as switch case
 * labels. Any assignment to one changes the value every reader sees afterwards.
 */
public abstract class PickerStringIds {
    public static int abc_action_bar_home_description = 2132017152;
    public static int abc_action_bar_up_description = 2132017153;
    public static int abc_action_menu_overflow_description = 2132017154;
    public static int abc_action_mode_done = 2132017155;
    public static int abc_activity_chooser_view_see_all = 2132017156;
    public static int abc_activitychooserview_choose_application = 2132017157;
    public static int abc_capital_off = 2132017158;
    public static int abc_capital_on = 2132017159;
    public static int abc_search_hint = 2132017170;
    public static int abc_searchview_description_clear = 2132017171;
    public static int abc_searchview_description_query = 2132017172;
    public static int abc_searchview_description_search = 2132017173;
    public static int abc_searchview_description_submit = 2132017174;
    public static int abc_searchview_description_voice = 2132017175;
    public static int abc_shareactionprovider_share_with = 2132017176;
    public static int abc_shareactionprovider_share_with_application = 2132017177;
    public static int abc_toolbar_collapse_description = 2132017178;
    public static int acessibility_recurrence_choose_end_date_description = 2132017189;
    /**
     * Unprefixed names sit in the same strictly increasing sequence as the prefixed ones above, so
     * the list stays ordered by name as well as by value.
     */
    public static int cancel = 2132017260;
    public static int cd_negative_component = 2132017264;
    public static int cd_positive_component = 2132017265;
    public static int day_of_week_label_typeface = 2132017369;
    public static int day_picker_description = 2132017370;
    public static int deleted_key = 2132017373;
    public static int endByDate = 2132017422;
    public static int every_weekday = 2132017436;
    public static int font_family_body_1 = 2132017459;
    public static int font_family_button_material = 2132017460;
    public static int item_is_selected = 2132017532;
    public static int monthly = 2132017601;
    public static int ok = 2132017706;
    public static int recurrence_custom = 2132017812;
    public static int recurrence_daily = 2132017813;
    public static int recurrence_does_not_repeat = 2132017814;
    public static int recurrence_end_continously = 2132017815;
    public static int recurrence_end_count_label = 2132017816;
    public static int recurrence_end_date = 2132017817;
    public static int recurrence_end_date_label = 2132017818;
    public static int recurrence_end_date_picker_tag = 2132017819;
    public static int recurrence_heading = 2132017820;
    public static int recurrence_month_pattern_by_day = 2132017821;
    public static int recurrence_monthly = 2132017822;
    public static int recurrence_weekly = 2132017823;
    public static int recurrence_yearly = 2132017824;
    public static int sans_serif = 2132017859;
    public static int search_menu_title = 2132017877;
    public static int select_day = 2132017886;
    public static int select_hours = 2132017887;
    public static int select_minutes = 2132017888;
    public static int select_year = 2132017889;
    public static int sp_date_picker_day_of_week_typeface = 2132017910;
    public static int sp_date_picker_day_typeface = 2132017911;
    public static int sp_date_picker_month_typeface = 2132017912;
    public static int sp_date_picker_next_month_button = 2132017913;
    public static int sp_date_picker_prev_month_button = 2132017914;
    public static int status_bar_notification_info_overflow = 2132017918;
    public static int sublime_date_picker_tag = 2132017921;
    public static int time_placeholder = 2132017938;
    public static int timepicker_circle_radius_multiplier = 2132017939;
    public static int timepicker_circle_radius_multiplier_24HourMode = 2132017940;
    public static int timepicker_numbers_radius_multiplier_inner = 2132017941;
    public static int timepicker_numbers_radius_multiplier_normal = 2132017942;
    public static int timepicker_numbers_radius_multiplier_outer = 2132017943;
    public static int timepicker_selection_radius_multiplier = 2132017944;
    public static int timepicker_text_size_multiplier_inner = 2132017945;
    public static int timepicker_text_size_multiplier_normal = 2132017946;
    public static int timepicker_text_size_multiplier_outer = 2132017947;
    public static int timepicker_transition_end_radius_multiplier = 2132017948;
    public static int timepicker_transition_mid_radius_multiplier = 2132017949;
    public static int year_picker_description = 2132018046;
    public static int yearly_plain = 2132018047;
}
