package com.welretix.ui.products.payment

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.addressbook.databinding.SpinnerFormBinding

// The bill screens' names for the views of the shared spinner-form binding, as each screen's
// onCreateView fills it: the check button, the number field, the biller or period spinner, the
// loading indicator, the empty state and the field wrapper.

val SpinnerFormBinding.btnCheck: AppCompatButton get() = button
val SpinnerFormBinding.btnCheckAsuransi: AppCompatButton get() = button
val SpinnerFormBinding.edt: EditText get() = input
val SpinnerFormBinding.asuransiListSpinner: Spinner get() = spinner
val SpinnerFormBinding.periodebpjsListSpinner: Spinner get() = spinner
val SpinnerFormBinding.loadingIndicator: RelativeLayout get() = panel
val SpinnerFormBinding.wrapperEmptyState: LinearLayout get() = buttonBar
val SpinnerFormBinding.wrapperField: ConstraintLayout get() = root

/** The PDAM screen's area field: the panel binding's banner view as that screen fills it. */
val app.addressbook.databinding.PanelBinding.provinceList: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = banner as androidx.appcompat.widget.AppCompatAutoCompleteTextView
