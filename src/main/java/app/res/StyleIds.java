/*
 * Maps style and theme names to integer Android resource ids, each packed with package byte 0x7f,
 * type byte 0x15 and a 16-bit entry index, rising in declaration order with gaps between them.
 */
package app.res;

/**
 * The fields are static but not final, so their values are read at run time and any code may
 * reassign them.
 */
public abstract class StyleIds {
    public static int AppTheme = 0x7f15000b;
    public static int BSDModalStyle = 0x7f15000c;
    public static int BottomNavigationView = 0x7f150123;
    public static int DatePickerCustom = 0x7f150128;
    public static int FullScreenDialog = 0x7f15012d;
    public static int FullScreenDialogNoClose = 0x7f15012e;
    public static int InputStyle = 0x7f15012f;
    public static int ListSpinner = 0x7f150130;
    public static int ListSpinner_margin_small = 0x7f150131;
    public static int MaterialTheme = 0x7f150146;
    public static int MaterialTheme_BottomNavigationView = 0x7f150147;
    public static int TabTextAppearance = 0x7f1501d4;
    public static int TabTheme = 0x7f1501d5;
    public static int customBottomSheet = 0x7f1504b1;
    public static int dialog_animation_slide = 0x7f1504b2;
}
