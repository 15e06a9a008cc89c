package com.welretix.ui.injectvoucher

/**
 * The screen a chosen voucher category opens: the vouchers of that category (provider code and
 * operator of the "product_response_key" item), each opening the inject checkout. That is
 * VoucherInjectListActivity, which reads the same key.
 */
typealias VoucherInjectPanelActivity = VoucherInjectListActivity
