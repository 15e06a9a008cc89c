package picker

/** The date picker's callback, as datepicker.DatePickerCallback. */
typealias DatePickerCallback = datepicker.DatePickerCallback
