/*
 * Holds named int identifiers as non-final public static fields, with values rising strictly in
 * the order listed.
 */
package app.picker;

public abstract class PickerStyleIds {
    public static int daily = 2131886080;
    public static int endByCount = 2131886081;
    public static int recurrence_end_count = 2131886083;
    public static int recurrence_interval_daily = 2131886084;
    public static int recurrence_interval_monthly = 2131886085;
    public static int recurrence_interval_weekly = 2131886086;
    public static int recurrence_interval_yearly = 2131886087;
    public static int weekly = 2131886088;
}
