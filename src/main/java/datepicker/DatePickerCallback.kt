package datepicker

/**
 * Told the date a date picker dialog chose. tag is the id the screen gave when it opened the
 * picker (e.g. 0 for the start date, 1 for the end date; null when it gave none), month is 0-based
 * as DatePicker reports it. Screens implement one of the two names; each forwards to the other.
 */
interface DatePickerCallback {
    fun onDateSet(tag: Int?, year: Int, month: Int, day: Int) {
        onDateSelected(tag, year, month, day)
    }

    fun onDateSelected(tag: Int?, year: Int, month: Int, day: Int) {
        onDateSet(tag, year, month, day)
    }
}
