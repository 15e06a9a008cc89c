/*
 * Routes clicks from many product screens through one listener. An integer id picks a branch of a
 * switch, and the stored object is cast to the type that branch expects. Back-button branches
 * finish their activity. Payment-form branches read a selection and a typed number. They show a
 * CustomDialogFragment error when either is empty, and otherwise find the single product whose
 * field equals the selection and build an EnterPINModal from the number and the product's code
 * with its first three characters replaced by "TAG". Checkout branches build an EnterPINModal from
 * fields on a dialog fragment, pass it to g0 with the activity's fragment manager, then dismiss
 * that fragment.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.welretix.model.response.IsimpleDataItem;
import com.welretix.model.response.ProductsResponse;
import com.welretix.model.response.RitaPackageListResponse;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.checkout.EnterPINModal;
import com.welretix.ui.checkout.PaymentFragment;
import com.welretix.ui.products.isimple.IsimpleCheckoutFragment;
import com.welretix.ui.products.isimple.IsimplePackageListActivity;
import com.welretix.ui.products.garvorix.GarvoRixActivity;
import com.welretix.ui.products.garvorix.GarvoRixDetailFragment;
import com.welretix.ui.products.payment.AsuransiFragment;
import com.welretix.ui.products.payment.BPJSFragment;
import com.welretix.ui.products.payment.GasNegaraFragment;
import com.welretix.ui.products.payment.GasPertaminaFragment;
import com.welretix.ui.products.payment.PBBFragment;
import com.welretix.ui.products.payment.PDAMFragment;
import com.welretix.ui.products.payment.PascaBayarFragment;
import com.welretix.ui.products.payment.PaymentActivity;
import com.welretix.ui.products.pln.detail.DetailNormeFenFragment;
import com.welretix.ui.products.promo.PromoActivity;
import com.welretix.ui.products.promo.PromoCategoryActivity;
import com.welretix.ui.products.promo.PromoCheckoutActivity;
import com.welretix.ui.products.promo.PromoListActivity;
import com.welretix.ui.products.provy.ProvyActivity;
import com.welretix.ui.products.pulsatransfer.PulsaTransferActivity;
import com.welretix.ui.products.pulsatransfer.PulsaTransferListActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckCategoryActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckListActivity;
import com.welretix.ui.products.quotacheck.QuotaCheckResultActivity;
import com.welretix.ui.products.rita.RitaActivity;
import com.welretix.ui.products.rita.RitaCheckoutFragment;
import com.welretix.ui.products.rita.RitaPackageListActivity;
import com.welretix.ui.products.transfer.DetailTransferPromoFragment;
import com.welretix.ui.products.ultravoucher.InputDataActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.res.DrawableIds;
import app.res.StringIds;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import app.addressbook.databinding.FormBinding3;
import app.addressbook.databinding.PanelBinding;
import app.addressbook.databinding.ScreenBinding;
import app.addressbook.databinding.SpinnerFormBinding;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click handler shared by several product screens; {@link #actionId} tells which screen
 * {@link #target} belongs to and what a click does there.
 */
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the switch branch in onClick: 0 to 28 each have their own case, and any other value,
    * negatives included, falls to the default, which treats the target as an InputDataActivity.
    */
   public final int actionId;
   /**
    * Activity, fragment or view binding the branch acts on; it must be an instance of the type the
    * chosen branch casts to, or onClick throws ClassCastException. The listener only reads its
    * fields, fresh on each click.
    */
   public final Object target;

   /**
    * Pairs an id with its target without checking them, so a mismatched pair only fails at the
    * first click, inside onClick.
    */
   public ActionClickListener(int id,Object binding) {
      this.actionId = id;
      this.target = binding;
   }

   /**
    * The back button of a screen that passes only itself: the id is the one of its screen (1
    * IsimplePackageListActivity, 2 GarvoRixActivity).
    */
   public ActionClickListener(Object screen) {
      // Any object that is not an IsimplePackageListActivity gets id 2, so passing anything other
      // than these two activities makes the first click fail on the GarvoRixActivity cast.
      this(screen instanceof IsimplePackageListActivity ? 1 : 2, screen);
   }

   /**
    * Runs exactly one branch per click and returns from it. The results are side effects only:
    * finishing an activity, dismissing a fragment, starting a login screen, opening a dropdown, or
    * passing a new dialog object to g0 with a fragment manager. Blank input is reported through a
    * CustomDialogFragment rather than thrown, but a product lookup with no match throws out of
    * this method in every lookup branch except 9, and a lookup with several matches throws in all
    * of them.
    */
   @Override
   public final void onClick(View v) {
      // Shared by the error dialogs below; branch 9's area error names NOTIF_ERROR directly, which
      // is the same value.
      final NotifType typeError = NotifType.NOTIF_ERROR;
      switch(actionId) {
         case 0: {
            final IsimpleCheckoutFragment fragment = (IsimpleCheckoutFragment) target;
            IsimpleDataItem item = fragment.item;
            // Joins the destination, a hyphen and the item's code: destination "0812" and code
            // "X1" give "0812-X1"; with no item, string concatenation gives "0812-null".
            String dest = fragment.destination + '-' + (item != null ? item.getDnmCode() : null);
            EnterPINModal enterPinModal = new EnterPINModal(dest, "TAGISIMPEL", DrawableIds.logo_operator_indosat, null, false, false, false, false, null, null, null, null, null, null, 65528);
            // The modal goes on the activity's fragment manager rather than this fragment's child
            // manager, so it does not belong to the fragment that dismiss() closes on the next
            // line.
            enterPinModal.g0(fragment.requireActivity().getSupportFragmentManager(), "");
            fragment.dismiss();
            return;
         }
         // Branches 1, 2, 11, 13, 14, 16 to 24, 26 and the default only finish their activity; the
         // cast still enforces the target type before finish() runs.
         case 1: {
            final IsimplePackageListActivity activity = (IsimplePackageListActivity) target;
            activity.finish();
            return;
         }
         case 2: {
            final GarvoRixActivity activity = (GarvoRixActivity) target;
            activity.finish();
            return;
         }
         case 3: {
            final GarvoRixDetailFragment fragment = (GarvoRixDetailFragment) target;
            String dest = fragment.destKey;
            // A missing key becomes an empty destination instead of reaching the modal as null.
            if (dest == null) {
               dest = "";
            }

            String name = String.valueOf(fragment.checkCode);
            ProductsResponse imageSource = fragment.product;
            String imgUrl = imageSource != null ? imageSource.getImgUrl() : null;
            ProductsResponse product = fragment.product;
            String nominalStr = fragment.nominal;
            Boolean isShopee = fragment.isShopee;
            // Unlike branch 0, the modal receives the product, its image URL, the nominal text and
            // the isShopee flag, with the fragment's checkCode as the name.
            EnterPINModal enterPinModal = new EnterPINModal(dest, name, 0, imgUrl, false, false, false, false, nominalStr, null, null, true, isShopee, product, 26356);
            // The modal's own M field is passed as the second g0 argument, where branch 0 passes
            // an empty string.
            enterPinModal.g0(fragment.requireActivity().getSupportFragmentManager(), enterPinModal.M);
            fragment.dismiss();
            return;
         }
         case 4: {
            final AsuransiFragment fragment = (AsuransiFragment) target;
            SpinnerFormBinding formBinding = fragment.binding;
            String selectedItem = formBinding.spinner.getSelectedItem().toString();
            SpinnerFormBinding formBinding2 = fragment.binding;
            String numberStr = formBinding2.input.getText().toString();
            CustomDialogFragment errorMsg;
            // Either field empty stops the click with the input_required error; the return keeps
            // the lookup below from running on blank input.
            if ((selectedItem.length() == 0) || (numberStr.length() == 0)) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.input_required), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            // The selection is compared exactly, case included, against this literal text; when
            // equal, the service_not_active error is shown and no lookup is made.
            if (Intrinsics.areEqual(selectedItem, "Tidak ada layanan yang tersedia")) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.service_not_active), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            // exactly one product must match the selected item
            ProductsResponse match = null;
            // Matches on getShortDsc(). A second match throws IllegalArgumentException at once,
            // while no match leaves found false and throws NoSuchElementException below, so match
            // is non-null once past that check.
            boolean found = false;
            // productsResponse is walked as a raw Iterable with each element cast to
            // ProductsResponse; a null list throws NullPointerException here.
            for (Object element : (Iterable) fragment.productsResponse) {
               if (Intrinsics.areEqual(((ProductsResponse) element).getShortDsc(), selectedItem)) {
                  if (found) {
                     throw new IllegalArgumentException("Collection contains more than one matching element.");
                  }
                  found = true;
                  match = (ProductsResponse) element;
               }
            }
            if (!found) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            // The code keeps all but its first three characters, which become "TAG": "ABC123"
            // gives "TAG123"; replaceRange throws IndexOutOfBoundsException for a code shorter
            // than three characters. The typed number is passed unchanged.
            EnterPINModal enterPinModal = new EnterPINModal(numberStr, StringsKt.replaceRange(match.getCodeProduct(), 0, 3, "TAG").toString(), DrawableIds.ic_icon_asuransi, match.getImgUrl(), false, false, false, false, null, null, null, null, null, null, 65520);
            // The modal goes on this fragment's child manager, and nothing here dismisses the
            // form.
            enterPinModal.g0(fragment.getChildFragmentManager(), null);
            return;
         }
         case 5: {
            final BPJSFragment fragment = (BPJSFragment) target;
            SpinnerFormBinding formBinding = fragment.binding;
            String selectedItem = formBinding.spinner.getSelectedItem().toString();
            SpinnerFormBinding formBinding2 = fragment.binding;
            String numberStr = formBinding2.input.getText().toString();
            // the number without its first two characters
            String plain = numberStr.length() < 2 ? "" : StringsKt.replaceRange(numberStr, 0, 2, "").toString();
            Log.d("bpjs", "onProcess: " + plain);
            ArrayList periodList = fragment.periodList;
            // The product code comes from the first period entry with its first three characters
            // replaced by "TAG". CollectionsKt.first throws NoSuchElementException on an empty
            // list, and this runs before the input check below.
            String productCode = StringsKt.replaceRange((String) CollectionsKt.first(periodList), 0, 3, "TAG").toString();
            Log.d("bpjs", "onProcess: " + periodList);
            CustomDialogFragment errorMsg;
            if ((selectedItem.length() == 0) || (numberStr.length() == 0)) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.input_required), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            // Keeps only the text before the first space, e.g. "A B" gives "A"; split always
            // returns at least one element, so get(0) cannot fail.
            String firstWord = (String) StringsKt.split(selectedItem, new String[]{" "}, false, 0).get(0);
            // Fixed "88888" prefix, the trimmed number, a hyphen and that word: number "0012345"
            // with selection "A B" gives "8888812345-A", and a one-digit number leaves plain
            // empty, giving "88888-A".
            EnterPINModal enterPinModal = new EnterPINModal("88888" + plain + '-' + firstWord, productCode, DrawableIds.ic_icon_bpjs_svg, null, false, false, false, false, null, null, null, null, null, null, 65528);
            enterPinModal.g0(fragment.getChildFragmentManager(), null);
            return;
         }
         case 6: {
            // Same flow as branch 4, with the same icon and final argument, run against
            // GasNegaraFragment's binding and product list.
            final GasNegaraFragment fragment = (GasNegaraFragment) target;
            SpinnerFormBinding formBinding = fragment.binding;
            String selectedItem = formBinding.spinner.getSelectedItem().toString();
            SpinnerFormBinding formBinding2 = fragment.binding;
            String numberStr = formBinding2.input.getText().toString();
            CustomDialogFragment errorMsg;
            if ((selectedItem.length() == 0) || (numberStr.length() == 0)) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.input_required), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            if (Intrinsics.areEqual(selectedItem, "Tidak ada layanan yang tersedia")) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.service_not_active), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            // exactly one product must match the selected item
            ProductsResponse match = null;
            boolean found = false;
            for (Object element : (Iterable) fragment.productsResponse) {
               if (Intrinsics.areEqual(((ProductsResponse) element).getShortDsc(), selectedItem)) {
                  if (found) {
                     throw new IllegalArgumentException("Collection contains more than one matching element.");
                  }
                  found = true;
                  match = (ProductsResponse) element;
               }
            }
            if (!found) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            EnterPINModal enterPinModal = new EnterPINModal(numberStr, StringsKt.replaceRange(match.getCodeProduct(), 0, 3, "TAG").toString(), DrawableIds.ic_icon_asuransi, match.getImgUrl(), false, false, false, false, null, null, null, null, null, null, 65520);
            enterPinModal.g0(fragment.getChildFragmentManager(), null);
            return;
         }
         case 7: {
            final GasPertaminaFragment fragment = (GasPertaminaFragment) target;
            // Reads the binding through getBinding() rather than a field; otherwise the flow
            // matches branch 4.
            SpinnerFormBinding formBinding = fragment.getBinding();
            String selectedItem = formBinding.spinner.getSelectedItem().toString();
            SpinnerFormBinding formBinding2 = fragment.getBinding();
            String numberStr = formBinding2.input.getText().toString();
            CustomDialogFragment errorMsg;
            if ((selectedItem.length() == 0) || (numberStr.length() == 0)) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.input_required), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            if (Intrinsics.areEqual(selectedItem, "Tidak ada layanan yang tersedia")) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.service_not_active), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            // exactly one product must match the selected item
            ProductsResponse match = null;
            boolean found = false;
            for (Object element : (Iterable) fragment.productsResponse) {
               if (Intrinsics.areEqual(((ProductsResponse) element).getShortDsc(), selectedItem)) {
                  if (found) {
                     throw new IllegalArgumentException("Collection contains more than one matching element.");
                  }
                  found = true;
                  match = (ProductsResponse) element;
               }
            }
            if (!found) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            EnterPINModal enterPinModal = new EnterPINModal(numberStr, StringsKt.replaceRange(match.getCodeProduct(), 0, 3, "TAG").toString(), DrawableIds.ic_icon_asuransi, match.getImgUrl(), false, false, false, false, null, null, null, null, null, null, 65520);
            enterPinModal.g0(fragment.getChildFragmentManager(), null);
            return;
         }
         case 8: {
            final PBBFragment fragment = (PBBFragment) target;
            SpinnerFormBinding formBinding = fragment.binding;
            String selectedItem = formBinding.spinner.getSelectedItem().toString();
            String numberStr = formBinding.input.getText().toString();
            CustomDialogFragment errorMsg;
            if ((selectedItem.length() == 0) || (numberStr.length() == 0)) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.input_required), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            if (Intrinsics.areEqual(selectedItem, "Tidak ada layanan yang tersedia")) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.service_not_active), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            // exactly one product must match the selected item
            ProductsResponse match = null;
            boolean found = false;
            for (Object element : (Iterable) fragment.productsResponse) {
               if (Intrinsics.areEqual(((ProductsResponse) element).getShortDsc(), selectedItem)) {
                  if (found) {
                     throw new IllegalArgumentException("Collection contains more than one matching element.");
                  }
                  found = true;
                  match = (ProductsResponse) element;
               }
            }
            if (!found) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            // Same as branch 4 except the icon argument is 0 and the final argument differs.
            EnterPINModal enterPinModal = new EnterPINModal(numberStr, StringsKt.replaceRange(match.getCodeProduct(), 0, 3, "TAG").toString(), 0, match.getImgUrl(), false, false, false, false, null, null, null, null, null, null, 65524);
            enterPinModal.g0(fragment.getChildFragmentManager(), null);
            return;
         }
         case 9: {
            final PDAMFragment fragment = (PDAMFragment) target;
            PanelBinding formBinding = fragment.getBinding();
            // This form has no spinner: the number comes from the footer view cast to EditText and
            // the area from the banner view cast to an autocomplete text view, so the area is text
            // the user may have typed freely.
            String numberStr = ((EditText) formBinding.footer).getText().toString();
            String selectedItem = ((AppCompatAutoCompleteTextView) formBinding.banner).getText().toString();
            CustomDialogFragment errorMsg;
            if ((numberStr.length() == 0) || (selectedItem.length() == 0)) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.input_required), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            // Both error paths and the caught lookup failure leave errorMsg set and fall through
            // to the single g0 call after this if.
            if (Intrinsics.areEqual(selectedItem, "Tidak ada layanan yang tersedia")) {
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.service_not_active), typeError, null, null, null, false, 124);
            } else {
               try {
                  // exactly one product must match the typed area
                  ProductsResponse match = null;
                  boolean found = false;
                  for (Object element : (Iterable) fragment.productsResponse) {
                     if (Intrinsics.areEqual(((ProductsResponse) element).getShortDsc(), selectedItem)) {
                        if (found) {
                           throw new IllegalArgumentException("Collection contains more than one matching element.");
                        }
                        found = true;
                        match = (ProductsResponse) element;
                     }
                  }
                  if (!found) {
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }

                  // The fixed PDAM drawable is the icon, and no image URL is passed for the
                  // matched product.
                  EnterPINModal enterPinModal = new EnterPINModal(numberStr, StringsKt.replaceRange(match.getCodeProduct(), 0, 3, "TAG").toString(), DrawableIds.icon_pdam, null, false, false, false, false, null, null, null, null, null, null, 65528);
                  enterPinModal.g0(fragment.getChildFragmentManager(), null);
                  return;
               } catch (NoSuchElementException e) {
                  errorMsg = new CustomDialogFragment(fragment.getString(StringIds.area_not_valid), NotifType.NOTIF_ERROR, null, null, null, false, 124);
               }
            }

            errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
            return;
         }
         case 10: {
            final PascaBayarFragment fragment = (PascaBayarFragment) target;
            SpinnerFormBinding formBinding = fragment.getBinding();
            String selectedItem = formBinding.spinner.getSelectedItem().toString();
            String numberStr = formBinding.input.getText().toString();
            CustomDialogFragment errorMsg;
            if ((selectedItem.length() == 0) || (numberStr.length() == 0)) {
               // Uses ppob_input_required instead of input_required, and this branch has no check
               // for the literal no-service text.
               errorMsg = new CustomDialogFragment(fragment.getString(StringIds.ppob_input_required), typeError, null, null, null, false, 124);
               errorMsg.g0(fragment.getChildFragmentManager(), errorMsg.M);
               return;
            }

            // exactly one product must match the selected provider
            ProductsResponse match = null;
            boolean found = false;
            for (Object element : (Iterable) fragment.productsResponse) {
               // Matches the selection against getProviderCode() rather than getShortDsc().
               if (Intrinsics.areEqual(((ProductsResponse) element).getProviderCode(), selectedItem)) {
                  if (found) {
                     throw new IllegalArgumentException("Collection contains more than one matching element.");
                  }
                  found = true;
                  match = (ProductsResponse) element;
               }
            }
            if (!found) {
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }

            StringsKt.replaceRange(match.getCodeProduct(), 0, 3, "TAG");
            // Builds the code the same way as branch 4, "ABC123" giving "TAG123", with icon 0 and
            // the product's image URL.
            EnterPINModal enterPinModal = new EnterPINModal(numberStr, StringsKt.replaceRange(match.getCodeProduct(), 0, 3, "TAG").toString(), 0, match.getImgUrl(), false, false, false, false, null, null, null, null, null, null, 65524);
            enterPinModal.g0(fragment.getChildFragmentManager(), null);
            return;
         }
         case 11: {
            final PaymentActivity activity = (PaymentActivity) target;
            activity.finish();
            return;
         }
         case 12: {
            final DetailNormeFenFragment fragment = (DetailNormeFenFragment) target;
            // The destination is passed unchanged with the fixed "CEKPLN" code and the fragment's
            // response. As in branch 0, the modal goes on the activity's manager before the
            // fragment is dismissed.
            EnterPINModal enterPinModal = new EnterPINModal(fragment.destinationOrigin, "CEKPLN", DrawableIds.icon_pln, null, false, false, false, false, null, null, null, null, null, fragment.response, 32760);
            enterPinModal.g0(fragment.requireActivity().getSupportFragmentManager(), enterPinModal.M);
            fragment.dismiss();
            return;
         }
         case 13: {
            final PromoActivity activity = (PromoActivity) target;
            activity.finish();
            return;
         }
         case 14: {
            final PromoCategoryActivity activity = (PromoCategoryActivity) target;
            activity.finish();
            return;
         }
         case 15: {
            final PromoCheckoutActivity activity = (PromoCheckoutActivity) target;
            FormBinding3 parent = activity.checkoutBinding;
            EditText cell;
            // If the binding or its input is null, String.valueOf gets null and yields the
            // four-letter text "null", which passes the length check below.
            String numberStr = String.valueOf((parent != null && (cell = parent.input) != null ? cell.getText() : null));
            if (numberStr.length() != 0) {
               final ProductsResponse product = activity.productResponse;
               // With no product loaded the click does nothing, not even an error; otherwise a
               // PaymentFragment built from the product, the number and -1 is passed to g0 with
               // the activity's manager.
               if (product != null) {
                  (new PaymentFragment(product, numberStr, -1)).g0(activity.getSupportFragmentManager(), null);
               }
            } else {
               CustomDialogFragment errorMsg = new CustomDialogFragment(activity.getString(StringIds.input_required), typeError, null, null, null, false, 124);
               errorMsg.g0(activity.getSupportFragmentManager(), null);
            }

            return;
         }
         case 16: {
            final PromoListActivity activity = (PromoListActivity) target;
            activity.finish();
            return;
         }
         case 17: {
            final ProvyActivity activity = (ProvyActivity) target;
            activity.finish();
            return;
         }
         case 18: {
            final PulsaTransferActivity activity = (PulsaTransferActivity) target;
            activity.finish();
            return;
         }
         case 19: {
            final PulsaTransferListActivity activity = (PulsaTransferListActivity) target;
            activity.finish();
            return;
         }
         case 20: {
            final QuotaCheckActivity activity = (QuotaCheckActivity) target;
            activity.finish();
            return;
         }
         case 21: {
            final QuotaCheckCategoryActivity activity = (QuotaCheckCategoryActivity) target;
            activity.finish();
            return;
         }
         case 22: {
            final QuotaCheckListActivity activity = (QuotaCheckListActivity) target;
            activity.finish();
            return;
         }
         case 23: {
            final QuotaCheckResultActivity activity = (QuotaCheckResultActivity) target;
            activity.finish();
            return;
         }
         case 24: {
            final RitaActivity activity = (RitaActivity) target;
            activity.finish();
            return;
         }
         case 25: {
            final RitaCheckoutFragment fragment = (RitaCheckoutFragment) target;
            RitaPackageListResponse packageItem = fragment.ritaPackageList;
            // Same shape as branch 0: the destination, a hyphen and the package's registration
            // key, giving a "-null" suffix when no package is set.
            String dest = fragment.dest + '-' + (packageItem != null ? packageItem.getRegistrationKey() : null);
            EnterPINModal enterPinModal = new EnterPINModal(dest, "TAGRITA", DrawableIds.logo_operator_three, null, false, false, false, false, null, null, null, null, null, null, 65528);
            enterPinModal.g0(fragment.requireActivity().getSupportFragmentManager(), "");
            fragment.dismiss();
            return;
         }
         case 26: {
            final RitaPackageListActivity activity = (RitaPackageListActivity) target;
            activity.finish();
            return;
         }
         case 27: {
            final DetailTransferPromoFragment fragment = (DetailTransferPromoFragment) target;
            // Both bankName and bankCode must be non-null and non-empty to pay; any other state
            // falls through to the login restart below.
            if (fragment.bankName != null && fragment.bankName.length() != 0) {
               String bankCode = fragment.bankCode;
               if (!(bankCode == null || bankCode.length() == 0)) {
                  ProductsResponse product = fragment.productsResponse;
                  // Joins bankCode2, the destination and a fixed "-10": bankCode2 "014" with
                  // destination "123" gives "014-123-10".
                  String dest = fragment.bankCode2 + '-' + fragment.destination + "-10";
                  // This is the only branch that passes true for any of the four boolean
                  // arguments. It also passes the fragment's product with no image URL.
                  EnterPINModal enterPinModal = new EnterPINModal(dest, "TAGBANK", 0, null, true, false, true, true, null, null, null, null, null, product, 32556);
                  enterPinModal.g0(fragment.requireActivity().getSupportFragmentManager(), "");
                  fragment.dismiss();
                  return;
               }
            }
            // missing bank data: restart at the login screen
            Activity activity = fragment.getActivity();
            if (activity != null) {
               // finishAffinity() closes this activity and the ones below it in the task that
               // share its affinity, so the login screen starts without the old stack behind it.
               activity.finishAffinity();
            }
            // The null check is repeated because fragment.getActivity() is called again instead of reusing
            // the value above.
            Context context = fragment.getActivity();
            if (context != null) {
               // The intent uses the activity as its context; if the fragment has no activity,
               // neither step runs and the click has no visible effect.
               context.startActivity(new Intent((Context) fragment.getActivity(), LoginByOtpActivity.class));
            }
            return;
         }
         case 28: {
            // The transfer promo screen passes its own binding: its bank field is the dropdown.
            if (target instanceof com.welretix.databinding.ActivityTransferPromoBinding) {
               ((com.welretix.databinding.ActivityTransferPromoBinding) target).bankName.showDropDown();
               return;
            }
            // Any other target must be a ScreenBinding whose viewContainer is an autocomplete text
            // view; showDropDown() opens its suggestion list without the user typing.
            final ScreenBinding screenBinding = (ScreenBinding) target;
            ((AppCompatAutoCompleteTextView) screenBinding.viewContainer).showDropDown();
            return;
         }
         default: {
            // Reached by every id outside 0 to 28, so an unknown id paired with a target of
            // another type throws ClassCastException here.
            final InputDataActivity activity = (InputDataActivity) target;
            activity.finish();
            return;
         }
      }
   }
}
