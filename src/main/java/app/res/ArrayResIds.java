/*
 * Integer identifiers for array resources, held as public static fields that callers read by name,
 * such as the bank, payment page and top-up nominal lists.
 */
package app.res;

public abstract class ArrayResIds {
	public static int bank_list = 2130903040;
	public static int com_google_android_gms_fonts_certs = 2130903041;
	public static int com_google_android_gms_fonts_certs_dev = 2130903042;
	public static int com_google_android_gms_fonts_certs_prod = 2130903043;
	public static int credit_method = 2130903044;
	public static int inject_voucher_print_type = 2130903045;
	public static int payment_page_list = 2130903046;
	public static int top_up_nominal_list = 2130903055;
}
