package com.welretix.ui.injectvoucher

import androidx.activity.viewModels
import app.addressbook.databinding.AddEditAddressBookBinding
import app.res.InjectableActivityBase
import app.session.SessionManager
import javax.inject.Inject

/**
 * Checkout of an injected-voucher purchase. Holds the state its helpers read and write: the
 * text watchers (app.spinner.InputTextWatcher kind 0) set the code flags, the voucher-type
 * spinner (SpinnerSelectionHandler kind 0) sets selectedVoucherType, the balance observer
 * (ResultObserver2 case 13) stores balance, the scan result handler (CallbackDispatcher case 7)
 * fills the inputs of binding, and the detail sheet's result observer (ResultObserver2 case 14)
 * closes checkoutHelper. Id 17 of InjectableActivityBase fills sharedPrefDataSource.
 */
class VoucherInjectCheckoutActivity : InjectableActivityBase(17) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var sharedPrefDataSource: SessionManager

    val viewModel: InjectVoucherViewModel by viewModels()

    @JvmField
    var binding: AddEditAddressBookBinding? = null

    /** The PIN sheet of the purchase being paid; it registers itself here when attached. */
    lateinit var checkoutHelper: VoucherInjectFormPinFragment

    /** Balance of the user, from the balance check; null until it answers. */
    @JvmField
    var balance: Double? = null

    /** Voucher type the screen was opened with; 1 is a single barcode voucher. */
    @JvmField
    var voucherType: Int = DEFAULT_FLAG

    /** Position picked in the voucher-type spinner (1 barcode, otherwise a start/end range). */
    @JvmField
    var selectedVoucherType: Int = DEFAULT_FLAG

    /** Set when purchase is allowed whatever the inputs' validity. */
    @JvmField
    var buttonAlwaysEnabled: Boolean = false

    @JvmField
    var firstCodeValid: Boolean = false
    @JvmField
    var secondCodeValid: Boolean = false
    @JvmField
    var thirdCodeValid: Boolean = false
    @JvmField
    var barcodeValid: Boolean = false
    @JvmField
    var rangeStartValid: Boolean = false
    @JvmField
    var rangeEndValid: Boolean = false

    /** Set once a scan has filled the first, second or third code input. */
    @JvmField
    var firstScanned: Boolean = false
    @JvmField
    var secondScanned: Boolean = false
    @JvmField
    var thirdScanned: Boolean = false
}
