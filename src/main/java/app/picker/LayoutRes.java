/*
 * Maps layout names to fixed int values through public static, non-final fields, with no methods
 * or logic. Values rise with the names in character-code order from 2131558400 to 2131558839,
 * apart from every other table in the package.
 */
package app.picker;

/**
 * The class is abstract only so `new` cannot create it. The fields are mutable statics, not
 * compile-time constants.
 */
public abstract class LayoutRes {

    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    /**
     * abc_alert_dialog_title_material holds 2131558410 and this field holds 2131558412, so one
     * value in between belongs to no field of this class.
     */
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * Values jump from 2131558427 at abc_tooltip to 2131558555 here. date_picker_header also
     * exists in IdRes with the different value 2131362147, so the class qualifier decides which
     * value is read.
     */
    public static int date_picker_header = 2131558555;
    public static int date_picker_layout = 2131558556;
    public static int date_picker_month_item = 2131558557;
    public static int date_picker_view_animator = 2131558558;
    public static int day_picker_content_redp = 2131558559;
    public static int day_picker_content_sdp = 2131558560;
    public static int decision_button_layout = 2131558561;
    public static int notification_action = 2131558796;
    public static int notification_action_tombstone = 2131558797;
    public static int notification_media_action = 2131558798;
    public static int notification_media_cancel_action = 2131558799;
    public static int notification_template_big_media = 2131558800;
    public static int notification_template_big_media_custom = 2131558801;
    /**
     * notification_template_big_media_narrow (2131558802) precedes its _custom variant
     * (2131558803) because a name that is a prefix of another sorts first.
     */
    public static int notification_template_big_media_narrow = 2131558802;
    public static int notification_template_big_media_narrow_custom = 2131558803;
    public static int notification_template_custom_big = 2131558804;
    public static int notification_template_icon_group = 2131558805;
    public static int notification_template_lines_media = 2131558806;
    public static int notification_template_media = 2131558807;
    public static int notification_template_media_custom = 2131558808;
    public static int notification_template_part_chronometer = 2131558809;
    public static int notification_template_part_time = 2131558810;
    public static int recurrence_end_date_picker = 2131558811;
    public static int recurrence_options_menu = 2131558812;
    /**
     * recurrence_picker here is 2131558813, while IdRes.recurrence_picker is 2131362750. Identical
     * names in different classes hold unrelated values.
     */
    public static int recurrence_picker = 2131558813;
    public static int roc_end_spinner_item = 2131558814;
    public static int roc_freq_spinner_item = 2131558815;
    public static int roc_spinner_dropdown_item = 2131558816;
    public static int select_dialog_item_material = 2131558818;
    public static int select_dialog_multichoice_material = 2131558819;
    public static int select_dialog_singlechoice_material = 2131558820;
    public static int sublime_button_panel_layout = 2131558821;
    public static int sublime_date_picker = 2131558822;
    /**
     * sublime_picker is 2131558823 here but 2131362948 in IdRes, so a read of the wrong class
     * yields a value from the other table's range.
     */
    public static int sublime_picker = 2131558823;
    public static int sublime_picker_view_layout = 2131558824;
    public static int sublime_recurrence_picker = 2131558825;
    public static int sublime_time_picker = 2131558826;
    public static int support_simple_spinner_dropdown_item = 2131558827;
    public static int time_picker_header = 2131558828;
    public static int time_picker_layout = 2131558829;
    public static int week_buttons = 2131558837;
    public static int week_day_button = 2131558838;
    /**
     * year_label_text_view holds 2131558839, the largest value across the four classes. That is
     * 15,924,808 below Integer.MAX_VALUE (2147483647), so adding more than that to it overflows an
     * int to a negative number.
     */
    public static int year_label_text_view = 2131558839;
}
