/*
 * Maps color names to fixed int values, one public static field per name, with no methods, logic
 * or instance state. No field is computed from another, so each value stands on its own and the
 * order of declarations changes nothing at run time. The fields are static but not final. Their
 * values are set when the class is first initialized, and any code can reassign them later. Every
 * later reader that shares this loaded class sees the new value.
 */
package app.picker;

/**
 * The class is abstract, so `new` cannot create it. It declares no constructor, so the implicit
 * public one still allows a subclass, but an instance would carry no state. Without final, the
 * fields are not compile-time constants: they cannot be switch case labels, and callers read the
 * current value at run time rather than a copy fixed when they were compiled.
 */
public abstract class ColorRes {

    /**
     * Values rise strictly as the names go in character-code order. They lie between 2131099648
     * and 2131100476, so no two color fields share a value.
     */
    public static int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static int abc_background_cache_hint_selector_material_light = 2131099649;
    public static int abc_btn_colored_borderless_text_material = 2131099650;
    public static int abc_btn_colored_text_material = 2131099651;
    public static int abc_color_highlight_material = 2131099652;
    /**
     * Values are not contiguous: abc_color_highlight_material holds 2131099652 and this field
     * holds 2131099655. A field's value therefore cannot be worked out from its position in the
     * list.
     */
    public static int abc_hint_foreground_material_dark = 2131099655;
    public static int abc_hint_foreground_material_light = 2131099656;
    public static int abc_primary_text_disable_only_material_dark = 2131099657;
    public static int abc_primary_text_disable_only_material_light = 2131099658;
    public static int abc_primary_text_material_dark = 2131099659;
    public static int abc_primary_text_material_light = 2131099660;
    public static int abc_search_url_text = 2131099661;
    public static int abc_search_url_text_normal = 2131099662;
    public static int abc_search_url_text_pressed = 2131099663;
    public static int abc_search_url_text_selected = 2131099664;
    public static int abc_secondary_text_material_dark = 2131099665;
    public static int abc_secondary_text_material_light = 2131099666;
    public static int abc_tint_btn_checkable = 2131099667;
    public static int abc_tint_default = 2131099668;
    public static int abc_tint_edittext = 2131099669;
    public static int abc_tint_seek_thumb = 2131099670;
    public static int abc_tint_spinner = 2131099671;
    public static int abc_tint_switch_track = 2131099672;
    /**
     * Most _dark/_light pairs hold adjacent values with dark first, as here with 2131099673 and
     * 2131099674. That plus-one link does not hold for the sp_primary_text pair further down.
     */
    public static int accent_material_dark = 2131099673;
    public static int accent_material_light = 2131099674;
    public static int background_floating_material_dark = 2131099677;
    public static int background_floating_material_light = 2131099678;
    public static int background_material_dark = 2131099681;
    public static int background_material_light = 2131099682;
    public static int bright_foreground_disabled_material_dark = 2131099693;
    public static int bright_foreground_disabled_material_light = 2131099694;
    public static int bright_foreground_inverse_material_dark = 2131099695;
    public static int bright_foreground_inverse_material_light = 2131099696;
    public static int bright_foreground_material_dark = 2131099697;
    public static int bright_foreground_material_light = 2131099698;
    public static int button_material_dark = 2131099700;
    public static int button_material_light = 2131099701;
    public static int calendar_disabled_text_color_dark = 2131099702;
    public static int calendar_disabled_text_color_light = 2131099703;
    public static int dim_foreground_disabled_material_dark = 2131099754;
    public static int dim_foreground_disabled_material_light = 2131099755;
    public static int dim_foreground_material_dark = 2131099756;
    public static int dim_foreground_material_light = 2131099757;
    public static int fake_shadow_end_color = 2131099760;
    public static int fake_shadow_start_color = 2131099761;
    public static int foreground_material_dark = 2131099762;
    public static int foreground_material_light = 2131099763;
    public static int highlighted_text_material_dark = 2131099766;
    public static int highlighted_text_material_light = 2131099767;
    /**
     * The material_ palette fields sort as text, not by number. So material_grey_50 (2131100292)
     * comes after material_grey_300 (2131100291) and before material_grey_600 (2131100293).
     */
    public static int material_blue_grey_800 = 2131100210;
    public static int material_blue_grey_900 = 2131100211;
    public static int material_blue_grey_950 = 2131100212;
    public static int material_deep_teal_200 = 2131100214;
    public static int material_deep_teal_500 = 2131100215;
    public static int material_grey_100 = 2131100290;
    public static int material_grey_300 = 2131100291;
    public static int material_grey_50 = 2131100292;
    public static int material_grey_600 = 2131100293;
    public static int material_grey_800 = 2131100294;
    public static int material_grey_850 = 2131100295;
    public static int material_grey_900 = 2131100296;
    public static int notification_action_color_filter = 2131100431;
    public static int notification_icon_bg_color = 2131100432;
    public static int notification_material_background_media_default_color = 2131100433;
    public static int overflow_icon_pressed_state_bg_color_dark = 2131100434;
    public static int overflow_icon_pressed_state_bg_color_light = 2131100435;
    public static int primary_dark_material_dark = 2131100437;
    public static int primary_dark_material_light = 2131100438;
    public static int primary_material_dark = 2131100440;
    public static int primary_material_light = 2131100441;
    public static int primary_text_default_material_dark = 2131100442;
    public static int primary_text_default_material_light = 2131100443;
    public static int primary_text_disabled_material_dark = 2131100444;
    public static int primary_text_disabled_material_light = 2131100445;
    public static int recurrence_menu_divider_color = 2131100446;
    public static int ripple_material_dark = 2131100448;
    public static int ripple_material_light = 2131100449;
    public static int secondary_text_default_material_dark = 2131100450;
    public static int secondary_text_default_material_light = 2131100451;
    public static int secondary_text_disabled_material_dark = 2131100452;
    public static int secondary_text_disabled_material_light = 2131100453;
    public static int sp_multi_use_text_dark = 2131100455;
    public static int sp_multi_use_text_light = 2131100456;
    /**
     * sp_primary_text_dark (2131100457) and sp_primary_text_light (2131100459) are not adjacent.
     * sp_primary_text_default_material_dark sorts between them and takes 2131100458.
     */
    public static int sp_primary_text_dark = 2131100457;
    public static int sp_primary_text_default_material_dark = 2131100458;
    public static int sp_primary_text_light = 2131100459;
    /**
     * sp_ripple_material_dark and sp_secondary_text_default_material_dark, on the next line, have
     * no matching _light field in this class, unlike most dark entries here.
     */
    public static int sp_ripple_material_dark = 2131100460;
    public static int sp_secondary_text_default_material_dark = 2131100461;
    public static int sp_text_color_primary_activated_dark = 2131100462;
    public static int sp_text_color_primary_activated_light = 2131100463;
    public static int sp_text_color_secondary_activated_dark = 2131100464;
    public static int sp_text_color_secondary_activated_light = 2131100465;
    public static int switch_thumb_disabled_material_dark = 2131100466;
    public static int switch_thumb_disabled_material_light = 2131100467;
    public static int switch_thumb_material_dark = 2131100468;
    public static int switch_thumb_material_light = 2131100469;
    public static int switch_thumb_normal_material_dark = 2131100470;
    public static int switch_thumb_normal_material_light = 2131100471;
    public static int timepicker_default_numbers_background_color_material = 2131100474;
    public static int tooltip_background_dark = 2131100475;
    /**
     * tooltip_background_light holds 2131100476, the highest value in this class and still inside
     * the positive int range.
     */
    public static int tooltip_background_light = 2131100476;
}
