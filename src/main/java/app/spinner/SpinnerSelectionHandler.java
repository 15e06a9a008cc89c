/*
 * Routes spinner selection callbacks to one of eleven behaviours chosen by an integer kind fixed
 * at construction: kinds 0 to 9 each name a screen type, and every other value falls through to
 * the voucher-provider screen. The target screen and the payload are cast on each callback, so the
 * caller must pair them with the kind, or the cast throws ClassCastException. The eight
 * product-list kinds (1 to 4 and 6 to 9) bump a counter stored on their fragment on every
 * callback. Once that counter passes 1, they build a ProductRequest from the selected category and
 * the fragment's stored phone and token fields and hand it to the fragment's ProvyViewModel. The
 * checkout and voucher kinds instead toggle visibility and button state through the bound layout,
 * and the e-wallet kind only records a provider code.
 */
package app.spinner;

import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.welretix.model.request.ProductRequest;
import com.welretix.model.response.ProductsResponse;
import com.welretix.ui.injectvoucher.VoucherInjectCheckoutActivity;
import com.welretix.ui.products.datapackage.DataPackageAllFragment;
import com.welretix.ui.products.datapackage.DataPackageDailyFragment;
import com.welretix.ui.products.datapackage.DataPackageMonthlyFragment;
import com.welretix.ui.products.datapackage.DataPackageWeeklyFragment;
import com.welretix.ui.products.eWallet.EWalletActivity;
import com.welretix.ui.products.provy.DataPackageProviderFragment;
import com.welretix.ui.products.provy.ProvyViewModel;
import com.welretix.ui.products.provy.PulsaProviderFragment;
import com.welretix.ui.products.provy.SmsProviderFragment;
import com.welretix.ui.products.provy.TelefonProviderFragment;
import com.welretix.ui.products.voucher.UltraVoucherActivity;

import app.res.StringIds;

import java.util.List;

import app.addressbook.databinding.AddEditAddressBookBinding;
import app.addressbook.databinding.ShimmerListBinding;
import app.addressbook.databinding.ProductMarkupItemBinding;
import databinding.ActivityUltraVoucherBinding;

/**
 * Spinner listener shared by several screens; {@code kind} selects which screen
 * {@code target} is and what {@code payload} holds.
 */
public final class SpinnerSelectionHandler implements AdapterView.OnItemSelectedListener {
    /**
     * Kind-specific data read on each callback: a view binding for most kinds and a List of
     * ProductsResponse for kind 5. Its real type must match what the chosen branch casts it to.
     */
    public final Object payload;
    /**
     * Branch selector. Values 0 through 9 have dedicated cases, and any other value, including
     * negative ones, runs the default voucher-provider branch.
     */
    public final int kind;
    /**
     * Screen object whose fields the chosen branch reads and writes. The handler keeps a reference
     * to it for as long as the listener lives.
     */
    public final Object target;

    /**
     * Stores the three values as given and does not check that target and payload fit kind. A
     * mismatch only shows up as a ClassCastException on the first selection.
     */
    public SpinnerSelectionHandler(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Dispatches on kind. position is the adapter index of the new selection; no branch reads view
     * or id.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (kind) {
            case 0: {
                VoucherInjectCheckoutActivity voucherInjectCheckoutActivity = (VoucherInjectCheckoutActivity) target;
                // Position 0 leaves the voucher type, the visibility and the button untouched, so
                // selecting it never clears an earlier choice.
                if (position > 0) {
                    // Stores the raw spinner position, so type 1 means barcode entry and any
                    // higher value means range entry.
                    voucherInjectCheckoutActivity.selectedVoucherType = position;
                    ConstraintLayout wrapperBarcodeVoucherPcs = ((AddEditAddressBookBinding) payload).wrapperBarcodeVoucherPcs;
                    boolean z = false;
                    // Position 1 shows the barcode wrapper (visibility 0 is View.VISIBLE) and
                    // hides the range inputs (8 is View.GONE). Every other positive position does
                    // the reverse.
                    if (position == 1) {
                        wrapperBarcodeVoucherPcs.setVisibility(0);
                        ConstraintLayout wrapperRangeInputVoucher = ((AddEditAddressBookBinding) payload).wrapperRangeInputVoucher;
                        wrapperRangeInputVoucher.setVisibility(8);
                        View btnPurchase = ((AddEditAddressBookBinding) payload).btnPurchase;
                        // The purchase button follows the validity flag of the input mode just
                        // shown, unless buttonAlwaysEnabled forces it on. The flags are read only
                        // at the moment of selection.
                        if (voucherInjectCheckoutActivity.buttonAlwaysEnabled) {
                            z = true;
                        } else {
                            z = voucherInjectCheckoutActivity.barcodeValid;
                        }
                        btnPurchase.setEnabled(z);
                    } else {
                        wrapperBarcodeVoucherPcs.setVisibility(8);
                        ConstraintLayout wrapperRangeInputVoucher = ((AddEditAddressBookBinding) payload).wrapperRangeInputVoucher;
                        wrapperRangeInputVoucher.setVisibility(0);
                        View btnPurchase = ((AddEditAddressBookBinding) payload).btnPurchase;
                        if (voucherInjectCheckoutActivity.buttonAlwaysEnabled) {
                            z = true;
                        } else {
                            // Range mode needs both ends valid. For example, rangeStartValid true
                            // with rangeEndValid false leaves the button disabled.
                            z = voucherInjectCheckoutActivity.rangeStartValid &&
                                    voucherInjectCheckoutActivity.rangeEndValid;
                        }
                        btnPurchase.setEnabled(z);
                    }
                }
                break;
            }
            case 1: {
                DataPackageAllFragment dataPackageAllFragment = (DataPackageAllFragment) target;
                // The first callback comes from the initial layout; only later selections load products.
                int spinner = dataPackageAllFragment.selectedPosition + 1;
                dataPackageAllFragment.selectedPosition = spinner;
                // Below 2, the spinner is put back to index 0, so the ignored early callback
                // cannot leave a non-default item selected.
                if (spinner > 1) {
                    // The category is read back from the bound spinner rather than from position,
                    // and toString gives the label compared below.
                    String selectedItem = ((ShimmerListBinding) payload).spinner.getSelectedItem().toString();
                    String phoneNumber = dataPackageAllFragment.phoneNumber;
                    // When the label matches the localized all-categories string, an empty
                    // category string is sent instead of that label. Any other label is sent as it
                    // is.
                    String category = (selectedItem.equals(
                            dataPackageAllFragment.getString(StringIds.all_categories))) ?
                            "" : selectedItem;
                    // A null userPhone becomes an empty string. The remaining arguments are the
                    // same literals and nulls in every data-package branch; only category and the
                    // destination number vary.
                    ProductRequest productRequest = new ProductRequest(dataPackageAllFragment.userPhone != null ?
                            dataPackageAllFragment.userPhone : "", "#PAKETDATA", "",
                            category, "", "1", null, null, null,
                            null, null, phoneNumber, 1984, null);
                    ProvyViewModel value = dataPackageAllFragment.getViewModel();
                    String userToken = dataPackageAllFragment.userToken;
                    // A missing token is passed on as an empty string rather than null.
                    if (userToken == null) {
                        userToken = "";
                    }
                    // Kinds 1, 2, 3, 4 and 6 all call fetchProductData with the same product tag.
                    // Kinds 7, 8 and 9 use their own fetch methods and tags.
                    value.fetchProductData(productRequest, userToken);
                } else {
                    ((ShimmerListBinding) payload).spinner.setSelection(0);
                }
                break;
            }
            case 2: {
                DataPackageDailyFragment dataPackageDailyFragment = (DataPackageDailyFragment) target;
                // Same flow as kind 1, except that phone, user phone and token come through
                // getters and the view model comes from viewModel.getValue().
                int spinner = dataPackageDailyFragment.selectedPosition + 1;
                dataPackageDailyFragment.selectedPosition = spinner;
                if (spinner > 1) {
                    String selectedItem = ((ShimmerListBinding) payload).spinner.getSelectedItem().toString();
                    String phoneNumber = dataPackageDailyFragment.getPhoneNumber();
                    String category = (selectedItem.equals(
                            dataPackageDailyFragment.getString(StringIds.all_categories))) ?
                            "" : selectedItem;
                    ProductRequest productRequest = new ProductRequest(dataPackageDailyFragment.getUserPhone() != null ?
                            dataPackageDailyFragment.getUserPhone() : "", "#PAKETDATA", "",
                            category, "", "1", null, null, null,
                            null, null, phoneNumber, 1984, null);
                    ProvyViewModel value = dataPackageDailyFragment.viewModel.getValue();
                    String userToken = dataPackageDailyFragment.getUserToken();
                    if (userToken == null) {
                        userToken = "";
                    }
                    value.fetchProductData(productRequest, userToken);
                } else {
                    ((ShimmerListBinding) payload).spinner.setSelection(0);
                }
                break;
            }
            case 3: {
                DataPackageMonthlyFragment dataPackageMonthlyFragment = (DataPackageMonthlyFragment) target;
                // The monthly screen keeps its counter in spinnerPosition and sends targetNumber
                // as the destination number; everything else matches kind 1.
                int spinner = dataPackageMonthlyFragment.spinnerPosition + 1;
                dataPackageMonthlyFragment.spinnerPosition = spinner;
                if (spinner > 1) {
                    String selectedItem = ((ShimmerListBinding) payload).spinner.getSelectedItem().toString();
                    String phoneNumber = dataPackageMonthlyFragment.targetNumber;
                    String category = (selectedItem.equals(
                            dataPackageMonthlyFragment.getString(StringIds.all_categories))) ?
                            "" : selectedItem;
                    ProductRequest productRequest = new ProductRequest(dataPackageMonthlyFragment.userPhone != null ?
                            dataPackageMonthlyFragment.userPhone : "", "#PAKETDATA", "",
                            category, "", "1", null, null, null,
                            null, null, phoneNumber, 1984, null);
                    ProvyViewModel value = dataPackageMonthlyFragment.provyViewModelLazy.getValue();
                    String userToken = dataPackageMonthlyFragment.userToken;
                    if (userToken == null) {
                        userToken = "";
                    }
                    value.fetchProductData(productRequest, userToken);
                } else {
                    ((ShimmerListBinding) payload).spinner.setSelection(0);
                }
                break;
            }
            case 4: {
                DataPackageWeeklyFragment dataPackageWeeklyFragment = (DataPackageWeeklyFragment) target;
                int spinner = dataPackageWeeklyFragment.selectedPosition + 1;
                dataPackageWeeklyFragment.selectedPosition = spinner;
                if (spinner > 1) {
                    String selectedItem = ((ShimmerListBinding) payload).spinner.getSelectedItem().toString();
                    // The weekly screen sends customerNumber in the slot that the other
                    // data-package kinds fill with phoneNumber.
                    String customerNumber = dataPackageWeeklyFragment.customerNumber;
                    String category = (selectedItem.equals(
                            dataPackageWeeklyFragment.getString(StringIds.all_categories))) ?
                            "" : selectedItem;
                    ProductRequest productRequest = new ProductRequest(dataPackageWeeklyFragment.userPhone != null ?
                            dataPackageWeeklyFragment.userPhone : "", "#PAKETDATA", "",
                            category, "", "1", null, null, null,
                            null, null, customerNumber, 1984, null);
                    ProvyViewModel value = dataPackageWeeklyFragment.getViewModel();
                    String userToken = dataPackageWeeklyFragment.userToken;
                    if (userToken == null) {
                        userToken = "";
                    }
                    value.fetchProductData(productRequest, userToken);
                } else {
                    ((ShimmerListBinding) payload).spinner.setSelection(0);
                }
                break;
            }
            case 5:
                ((EWalletActivity) target).pendingValue = ((List<ProductsResponse>) payload).get(position).getProviderCode();
                break;
            case 6: {
                DataPackageProviderFragment dataPackageProviderFragment = (DataPackageProviderFragment) target;
                // The provider screen repeats the kind 1 flow, with its view model taken from
                // viewModel.getValue().
                int spinner = dataPackageProviderFragment.selectedPosition + 1;
                dataPackageProviderFragment.selectedPosition = spinner;
                if (spinner > 1) {
                    String selectedItem = ((ShimmerListBinding) payload).spinner.getSelectedItem().toString();
                    String phoneNumber = dataPackageProviderFragment.phoneNumber;
                    String category = (selectedItem.equals(
                            dataPackageProviderFragment.getString(StringIds.all_categories))) ?
                            "" : selectedItem;
                    ProductRequest productRequest = new ProductRequest(dataPackageProviderFragment.userPhone != null ?
                            dataPackageProviderFragment.userPhone : "", "#PAKETDATA", "",
                            category, "", "1", null, null, null,
                            null, null, phoneNumber, 1984, null);
                    ProvyViewModel value = dataPackageProviderFragment.viewModel.getValue();
                    String userToken = dataPackageProviderFragment.userToken;
                    if (userToken == null) {
                        userToken = "";
                    }
                    value.fetchProductData(productRequest, userToken);
                } else {
                    ((ShimmerListBinding) payload).spinner.setSelection(0);
                }
                break;
            }
            case 7: {
                PulsaProviderFragment pulsaProviderFragment = (PulsaProviderFragment) target;
                // The pulsa screen counts in selectedOprIndex, tags the request #PULSA, sends
                // customerNumber and calls fetchProductPulsa instead of fetchProductData.
                int spinner = pulsaProviderFragment.selectedOprIndex + 1;
                pulsaProviderFragment.selectedOprIndex = spinner;
                if (spinner > 1) {
                    String selectedItem = ((ShimmerListBinding) payload).spinner.getSelectedItem().toString();
                    String customerNumber = pulsaProviderFragment.customerNumber;
                    String category = (selectedItem.equals(
                            pulsaProviderFragment.getString(StringIds.all_categories))) ?
                            "" : selectedItem;
                    ProductRequest productRequest = new ProductRequest(pulsaProviderFragment.userPhone != null ?
                            pulsaProviderFragment.userPhone : "", "#PULSA", "",
                            category, "", "1", null, null, null,
                            null, null, customerNumber, 1984, null);
                    ProvyViewModel value = pulsaProviderFragment.viewModelLazy.getValue();
                    String userToken = pulsaProviderFragment.userToken;
                    if (userToken == null) {
                        userToken = "";
                    }
                    value.fetchProductPulsa(productRequest, userToken);
                } else {
                    ((ShimmerListBinding) payload).spinner.setSelection(0);
                }
                break;
            }
            case 8: {
                SmsProviderFragment smsProviderFragment = (SmsProviderFragment) target;
                int spinner = smsProviderFragment.selectedPosition + 1;
                smsProviderFragment.selectedPosition = spinner;
                if (spinner > 1) {
                    // The SMS screen tags the request #PAKETSMS and calls fetchProductSms; the
                    // counting and category handling match kind 1.
                    String selectedItem = ((ShimmerListBinding) payload).spinner.getSelectedItem().toString();
                    String phoneNumber = smsProviderFragment.phoneNumber;
                    String category = (selectedItem.equals(
                            smsProviderFragment.getString(StringIds.all_categories))) ? "" : selectedItem;
                    ProductRequest productRequest = new ProductRequest(smsProviderFragment.userPhone != null ?
                            smsProviderFragment.userPhone : "", "#PAKETSMS", "",
                            category, "", "1", null, null, null,
                            null, null, phoneNumber, 1984, null);
                    ProvyViewModel value = smsProviderFragment.viewModel.getValue();
                    String userToken = smsProviderFragment.userToken;
                    if (userToken == null) {
                        userToken = "";
                    }
                    value.fetchProductSms(productRequest, userToken);
                } else {
                    ((ShimmerListBinding) payload).spinner.setSelection(0);
                }
                break;
            }
            case 9: {
                TelefonProviderFragment telefonProviderFragment = (TelefonProviderFragment) target;
                int spinner = telefonProviderFragment.selectedPosition + 1;
                telefonProviderFragment.selectedPosition = spinner;
                if (spinner > 1) {
                    // TelefonProviderFragment tags the request #PAKETTELPON and calls
                    // fetchProductPhone; the rest follows the same counter-gated flow.
                    String selectedItem = ((ShimmerListBinding) payload).spinner.getSelectedItem().toString();
                    String phoneNumber = telefonProviderFragment.phoneNumber;
                    String category = (selectedItem.equals(
                            telefonProviderFragment.getString(StringIds.all_categories))) ? "" : selectedItem;
                    ProductRequest productRequest = new ProductRequest(telefonProviderFragment.userPhone != null ?
                            telefonProviderFragment.userPhone : "", "#PAKETTELPON", "",
                            category, "", "1", null, null, null,
                            null, null, phoneNumber, 1984, null);
                    ProvyViewModel value = telefonProviderFragment.viewModel.getValue();
                    String userToken = telefonProviderFragment.userToken;
                    if (userToken == null) {
                        userToken = "";
                    }
                    value.fetchProductPhone(productRequest, userToken);
                } else {
                    ((ShimmerListBinding) payload).spinner.setSelection(0);
                }
                break;
            }
            default: {
                // Any kind not matched above lands here, so target must be an UltraVoucherActivity
                // and payload its ActivityUltraVoucherBinding.
                UltraVoucherActivity ultraVoucherActivity = (UltraVoucherActivity) target;
                int zeroIndex = UltraVoucherActivity.ZERO_INDEX;
                // Positive positions show the product label and list, then reload vouchers for
                // index position - 1, which skips spinner entry 0. For example, position 3 loads
                // list index 2.
                if (position > 0) {
                    View txtProduct = ((ActivityUltraVoucherBinding) payload).txtProduct;
                    txtProduct.setVisibility(0);
                    RecyclerView recyclerView = ((ActivityUltraVoucherBinding) payload).rvProductVoucher;
                    recyclerView.setVisibility(0);
                    // This reload runs on every positive selection, even when the provider chosen
                    // is the one already selected.
                    UltraVoucherActivity.updateVoucherList(ultraVoucherActivity, position - 1);
                    // Only a change of provider resets the input. It records the new index, stores
                    // it as a decimal string in providerFilter (position 3 gives "3"), shows the
                    // phone-number wrapper, clears the entered text and hides the next-to-payment
                    // button. Reselecting the same provider keeps what the user typed.
                    if (position != ultraVoucherActivity.selectedProviderIndex) {
                        ultraVoucherActivity.selectedProviderIndex = position;
                        ultraVoucherActivity.providerFilter = String.valueOf(position);
                        ConstraintLayout constraintLayout = ((ActivityUltraVoucherBinding) payload).wrapperPhoneNumber;
                        constraintLayout.setVisibility(0);
                        EditText editText = ((ActivityUltraVoucherBinding) payload).txtAlreadyAdded;
                        Editable text = editText.getText();
                        // The null check skips the clear when no Editable is returned. Clearing in
                        // place keeps the same Editable attached to the field.
                        if (text != null) {
                            text.clear();
                        }
                        Button button = ((ActivityUltraVoucherBinding) payload).btnNextToPayment;
                        button.setVisibility(8);
                    }
                }
                // Position 0 hides the not-available message and leaves the product list, the
                // stored provider index and the inputs as they were.
                if (position == 0) {
                    View tvNotAvailable = ((ActivityUltraVoucherBinding) payload).tvNotAvailable;
                    tvNotAvailable.setVisibility(8);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Losing the selection has no effect on any screen, so all state set by the last selection
     * stays in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
