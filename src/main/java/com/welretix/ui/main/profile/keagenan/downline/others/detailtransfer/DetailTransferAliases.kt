package com.welretix.ui.main.profile.keagenan.downline.others.detailtransfer

import android.app.Activity
import com.welretix.ui.main.profile.keagenan.downline.others.checkmutation.Navigator
import datepicker.DatePickerCallback

/** Opens a date picker whose choice comes back to this screen's onDateSet under tag. */
fun <T> T.showDatePicker(tag: Int) where T : Activity, T : DatePickerCallback {
    Navigator.toDatePickerDialog(this, this, tag)
}
