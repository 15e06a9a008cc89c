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
val SpinnerFormBinding.wrapperField: ConstraintLayout get() = root.findViewById(app.res.ViewIds.wrapper_field) ?: root

/** The PDAM screen's area field: the panel binding's banner view as that screen fills it. */
val app.addressbook.databinding.PanelBinding.provinceList: androidx.appcompat.widget.AppCompatAutoCompleteTextView
    get() = banner as androidx.appcompat.widget.AppCompatAutoCompleteTextView

/** The Telkom and TV forms as the spinner form their check handlers (ClickActionListener 1, 2) read. */
/** The Samsat form (customer id, biller spinner, button) as the spinner form ClickActionListener 0 reads. */
fun databinding.SamsatPaymentFormBinding.asSpinnerForm(): SpinnerFormBinding =
    SpinnerFormBinding(root, root.findViewById<Spinner>(app.res.ViewIds.list_spinner), button, input, null, null, root)

fun databinding.ProductFormBinding.asSpinnerForm(): SpinnerFormBinding =
    SpinnerFormBinding(root, checkButton, numberInput, loadingIndicator, spinner, wrapperEmptyState, wrapperField, layoutType)
