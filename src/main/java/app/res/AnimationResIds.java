/*
 * Integer identifiers for animation resources, one public static field per animation, so other
 * code can refer to a fade, slide, shake or zoom animation by field name.
 */
package app.res;

public abstract class AnimationResIds {
	public static int fade_in = 2130771997;
	public static int fade_out = 2130771998;
	public static int shake_anim = 2130772019;
	public static int slide_down = 2130772020;
	public static int slide_in_left = 2130772021;
	public static int slide_in_right = 2130772022;
	public static int slide_out_left = 2130772023;
	public static int slide_out_right = 2130772024;
	public static int slide_up = 2130772025;
	public static int translate_and_fade_anim = 2130772028;
	public static int translate_fade_in_anim = 2130772029;
	public static int zoom_in_anim = 2130772033;
}
