/*
 * Integer identifiers for colour resources, held as public static fields that callers read by name
 * when a colour value is needed.
 */
package app.res;

public abstract class ColorResIds {
    /**
     * The background shades sit together here, and the identifiers increase down the whole list as
     * the names run alphabetically.
     */
    public static int background_green_success = 2131099679;
    public static int background_grey = 2131099680;
    public static int background_menu = 2131099683;
    public static int background_opacity = 2131099684;
    public static int background_red_error = 2131099685;
    public static int background_shimmer = 2131099686;
    public static int background_yellow_warning = 2131099687;
    public static int black = 2131099688;
    public static int blue_200 = 2131099689;
    public static int blue_500 = 2131099690;
    public static int blue_700 = 2131099691;
    public static int border_grey = 2131099692;
    public static int btm_navigation_color = 2131099699;
    public static int color_text_dark = 2131099713;
    public static int green_success = 2131099764;
    public static int grey = 2131099765;
    /**
     * Launcher background colours come in several named variants, each with its own identifier;
     * choosing among them is left to the caller.
     */
    public static int ic_launcher_background = 2131099768;
    public static int ic_launcher_oriedata_background = 2131099769;
    public static int ic_launcher_r21_background = 2131099770;
    public static int ic_launcher_sumberpulsa_background = 2131099771;
    public static int ic_launcher_sumberpulsaa_background = 2131099772;
    public static int ic_launcher_sumberpulsaaa_background = 2131099773;
    public static int light_grey = 2131099774;
    /**
     * The identifiers jump between light_grey and neutral_grey, so they are not contiguous and no
     * colour's id can be found from another's by adding an offset.
     */
    public static int neutral_grey = 2131100429;
    public static int neutral_white = 2131100430;
    public static int primary = 2131100436;
    public static int primary_light = 2131100439;
    public static int red_error = 2131100447;
    public static int silver_grey = 2131100454;
    public static int teal_300 = 2131100472;
    public static int teal_600 = 2131100473;
    public static int white = 2131100505;
    public static int yellow_warning = 2131100506;
}
