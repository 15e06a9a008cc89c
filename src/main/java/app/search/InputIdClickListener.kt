/*
 * Handles two buttons of the ID input sheet. One launches the scanner activity from the hosting
 * SearchActivity and observes the payment status with a ResultObserver. The other opens the
 * payment screen for the typed ID and closes the sheet, or shows an error dialog when the field is
 * empty.
 */
package app.search

import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.v_2

import observer.ResultObserver
import app.res.StringIds

import com.welretix.ui.checkout.PaymentFragment
import com.welretix.ui.main.dashboard.search.BottomSheetInputID
import com.welretix.ui.main.dashboard.search.SearchActivity
import com.welretix.ui.main.scanQR.ZBarScannerActivity
import com.welretix.ui.products.payment.PaymentViewModel
import com.welretix.utils.helper.CustomDialogFragment
import com.welretix.utils.helper.NotifType

class InputIdClickListener: View.OnClickListener{
	val type: Int
	val sheet: BottomSheetInputID
	val withView: v_2
	
	/**
	 * Argument order alone picks the action: passing the sheet first gives type 0, the scan
	 * action.
	 */
	constructor(sheet: BottomSheetInputID, withView: v_2){
		this.type = 0
		this.sheet = sheet
		this.withView = withView
	}
	
	/**
	 * Passing withView first gives type 1; onClick sends every type other than 0 to the submit
	 * action.
	 */
	constructor(withView: v_2, sheet: BottomSheetInputID){
		this.type = 1
		this.withView = withView
		this.sheet = sheet
	}
	
	override fun onClick(view: View?) {
		when(this.type){
			0 -> {
				this.onScanClick()
			}
			else -> {
				this.onSubmitClick()
			}
		}
	}
	
	// Opens the scanner and observes the payment data for the scanned result.
	private fun onScanClick() {
		this.sheet.f()!!.let { activity ->
			(activity as SearchActivity).let {
				it.scanLauncher.launch(
					Intent(activity, ZBarScannerActivity::class.java)
				)
				(sheet.paymentViewModel as PaymentViewModel)
					.paymentStatusData
					.observe(sheet.r(), ResultObserver(25, withView))
			}
		}
	}
	
	// Shows the payment screen for the entered id, or an error when it is empty.
	private fun onSubmitClick() {
		(this.withView.e as EditText).text.toString().let {
			// Only a zero-length string shows the error; input made only of spaces counts as an
			// ID.
			if(it.length != 0){
				PaymentFragment(this.sheet.product, it, -1).g0(
					this.sheet.f()!!.r(),
					null
				)
				this.sheet.Z()
			} else {
				CustomDialogFragment(
                    this.sheet.p(
						StringIds.id_customer_isEmpty
					),
                    NotifType.NOTIF_ERROR
                ).let { dialog ->
					dialog.g0(
						this.sheet.f()!!.r(),
						dialog.M,
					)
				}
			}
		}
	}
}
