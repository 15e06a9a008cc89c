/*
 * Routes clicks from many screens through a single View.OnClickListener. Each instance pairs an
 * integer action id with the object it acts on. onClick switches on that id, casts the stored
 * object to the type that branch expects and runs its handler. Most branches close their screen:
 * activities call finish and dialog fragments call dismiss. The others toggle a note field, pop
 * the navigation back stack, flip the scanner flash, restart MainActivity, or build a transaction
 * key and open a PIN entry modal. Instances share no state, and each click reads only the two
 * final fields set at construction.
 */
package app.checkout.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.welretix.MainActivity;
import com.welretix.model.response.VallevoPackageListResponse;
import com.welretix.model.response.selsarix.SelsarixResultResponseItem;
import com.welretix.ui.checkout.EnterPINModal;
import com.welretix.ui.main.online_store.checkout.CheckoutDirectlyActivity;
import com.welretix.ui.main.online_store.checkout.PaymentResultActivity;
import com.welretix.ui.main.online_store.checkout.PaymentSummaryActivity;
import com.welretix.ui.main.online_store.courier.ChooseCourierFragment;
import com.welretix.ui.main.online_store.detail_image.DetailImageActivity;
import com.welretix.ui.main.profile.ChangeEmailActivity;
import com.welretix.ui.main.profile.ChangePasswordActivity;
import com.welretix.ui.main.profile.ChangeProfileActivity;
import com.welretix.ui.main.profile.keagenan.downline.DownlineDetailActivity;
import com.welretix.ui.main.profile.keagenan.downline.MoreDownlineOptionFragment;
import com.welretix.ui.main.profile.keagenan.downline.RegisterDownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.product.SearchProductFragment;
import com.welretix.ui.main.profile.keagenan.nearbyagent.NearbyAgentActivity;
import com.welretix.ui.main.profile.keagenan.receivebalance.RequestBalanceFragment;
import com.welretix.ui.main.profile.keagenan.transfer.DetailTransferDownlineActivity;
import com.welretix.ui.main.profile.keagenan.transfer.TransferDownlineActivity;
import com.welretix.ui.main.scanQR.ScanQRActivity;
import com.welretix.ui.products.datapackage.DataPackageActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixCategoryActivity;
import com.welretix.ui.products.selsarix.TelkomselSelsarixCheckoutFragment;
import com.welretix.ui.products.selsarix.TelkomselSelsarixPackageListActivity;
import com.welretix.ui.products.vallevo.VallevoActivity;
import com.welretix.ui.products.vallevo.VallevoCheckoutFragment;
import com.welretix.ui.products.vallevo.VallevoPackageListActivity;
import com.welretix.ui.products.eWallet.ProductEWalletActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckCategoryActivity;
import com.welretix.ui.products.injectperdana.PerdanaCheckListActivity;
import com.welretix.ui.products.isimple.IsimpleActivity;

import app.addressbook.databinding.ActivityCheckoutDirectlyBinding;
import kotlin.jvm.internal.Intrinsics;
import app.res.DrawableIds;
import app.res.ViewIds;
import camera.BarScanner;

/* One click listener shared by many screens; the action id selects the handler. */
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick. The values 0 to 28 each have their own case, and any other
     * value, such as the -1 set by the IsimpleActivity constructor, falls to the default branch.
     */
    public final int actionId;

    /**
     * Held as Object so one class can serve every screen. onClick casts it to the type its branch
     * expects, so it must match actionId or the click throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing here checks that actionId and target belong together, so a mismatched pair shows up
     * only when the view is clicked, at the cast or the null check of that branch.
     */
    public ClickDispatcher(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * IsimpleActivity's back button: its id lies outside 0 to 28, so onClick takes the default
     * branch, which serves that screen.
     */
    public ClickDispatcher(IsimpleActivity target) {
        this(-1, target);
    }

    /**
     * Android calls this on the main thread for each click. Every branch returns on its own, so no
     * case falls through into the next.
     */
    @Override
    public final void onClick(View view) {
        // Both fields are final, so a listener does the same thing for as long as it stays
        // attached to its view.
        int actionId = this.actionId;
        Object target = this.target;
        // Shared by the PIN branches, cases 20 and 23. It stays null when the package data is
        // missing, and StringBuilder then appends the text "null" where the id would go.
        String itemId = null;
        // Holds 0, the View.VISIBLE value that the note toggle in case 0 falls back to.
        int visible = 0;
        // A new handler needs its own case number and a matching target type at construction.
        // Without a case, its id lands in the default branch and fails the IsimpleActivity cast
        // there.
        switch (actionId) {
            case 0:
                // Case 0 acts on a view binding rather than on a screen object, so the target must
                // be the binding that owns edtAddNote.
                ActivityCheckoutDirectlyBinding activityCheckoutDirectlyBinding = (ActivityCheckoutDirectlyBinding) target;
                int initialZero = CheckoutDirectlyActivity.INITIAL_ZERO;
                // Throws at once if the target is null, before any screen method runs. Each branch
                // that reads its target here does this right after the cast.
                Intrinsics.checkNotNullParameter(activityCheckoutDirectlyBinding, "$this_with");
                View editText = activityCheckoutDirectlyBinding.edtAddNote;
                Intrinsics.checkNotNullExpressionValue(editText, "edtAddNote");
                // toggles the note field: visible becomes gone, anything else becomes visible
                editText.setVisibility(editText.getVisibility() == 0 ? 8 : visible);
                return;
            case 1:
                PaymentResultActivity paymentResultActivity = (PaymentResultActivity) target;
                int initialValue = PaymentResultActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(paymentResultActivity, "this$0");
                // finishAffinity runs first, closing this activity and those beneath it in the
                // task that share its affinity, so they are not left under the new MainActivity.
                paymentResultActivity.finishAffinity();
                Intent intent = new Intent(paymentResultActivity, MainActivity.class);
                // The boolean extra is passed as true, and its key must match the one the
                // receiving screen looks up.
                intent.putExtra("FORWARDING_TO_HISTORY", true);
                paymentResultActivity.startActivity(intent);
                return;
            case 2:
                PaymentSummaryActivity paymentSummaryActivity = (PaymentSummaryActivity) target;
                int summaryDefault = PaymentSummaryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(paymentSummaryActivity, "this$0");
                // finish closes only this activity, so the screen below it in the back stack comes
                // back into view. The other activity cases work the same way.
                paymentSummaryActivity.finish();
                return;
            case 3:
                ChooseCourierFragment chooseCourierFragment = (ChooseCourierFragment) target;
                int defaultIndex = ChooseCourierFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(chooseCourierFragment, "this$0");
                NavController navController = chooseCourierFragment.navController;
                // A null navController means the late-initialised property was never set.
                // throwUninitializedPropertyAccessException then throws, and the throw null after
                // it is never reached but keeps the branch from running into case 4.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // Pops every destination above typeCourierFragment and keeps that destination,
                // since inclusive is false; the popped entries save no state. If
                // typeCourierFragment is not on the back stack, popBackStack returns false and
                // nothing changes; either way the branch returns.
                if (navController.popBackStack(ViewIds.typeCourierFragment, false, false)) {
                    return;
                }
                return;
            case 4:
                DetailImageActivity detailImageActivity = (DetailImageActivity) target;
                int imageDefault = DetailImageActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(detailImageActivity, "this$0");
                detailImageActivity.finish();
                return;
            case 5:
                ChangeEmailActivity changeEmailActivity = (ChangeEmailActivity) target;
                int emailDefault = ChangeEmailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changeEmailActivity, "this$0");
                changeEmailActivity.finish();
                return;
            case 6:
                ChangePasswordActivity changePasswordActivity = (ChangePasswordActivity) target;
                int passwordDefault = ChangePasswordActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(changePasswordActivity, "this$0");
                changePasswordActivity.finish();
                return;
            case 7:
                ChangeProfileActivity changeProfileActivity = (ChangeProfileActivity) target;
                int profileCode = ChangeProfileActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(changeProfileActivity, "this$0");
                changeProfileActivity.finish();
                return;
            case 8:
                DownlineDetailActivity downlineDetailActivity = (DownlineDetailActivity) target;
                int downlineDetailDefault = DownlineDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(downlineDetailActivity, "this$0");
                downlineDetailActivity.finish();
                return;
            case 9:
                MoreDownlineOptionFragment moreDownlineOptionFragment = (MoreDownlineOptionFragment) target;
                int optionDefault = MoreDownlineOptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(moreDownlineOptionFragment, "this$0");
                // Fragments that close themselves, in cases 9, 11, 13, 20 and 23, use dismiss.
                // Activity targets use finish instead.
                moreDownlineOptionFragment.dismiss();
                return;
            case 10:
                RegisterDownlineActivity registerDownlineActivity = (RegisterDownlineActivity) target;
                int registerCode = RegisterDownlineActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(registerDownlineActivity, "this$0");
                registerDownlineActivity.finish();
                return;
            case 11:
                SearchProductFragment searchProductFragment = (SearchProductFragment) target;
                int searchDefault = SearchProductFragment.defaultValue;
                Intrinsics.checkNotNullParameter(searchProductFragment, "this$0");
                searchProductFragment.dismiss();
                return;
            case 12:
                NearbyAgentActivity nearbyAgentActivity = (NearbyAgentActivity) target;
                int nearbyZero = NearbyAgentActivity.ZERO;
                Intrinsics.checkNotNullParameter(nearbyAgentActivity, "this$0");
                nearbyAgentActivity.finish();
                return;
            case 13:
                RequestBalanceFragment requestBalanceFragment = (RequestBalanceFragment) target;
                int requestZero = RequestBalanceFragment.ZERO;
                Intrinsics.checkNotNullParameter(requestBalanceFragment, "this$0");
                requestBalanceFragment.dismiss();
                return;
            case 14:
                // Unlike the branches around it, case 14 does no null check here and passes the
                // cast target straight to the static handleClick.
                DetailTransferDownlineActivity.handleClick((DetailTransferDownlineActivity) target);
                return;
            case 15:
                TransferDownlineActivity transferDownlineActivity = (TransferDownlineActivity) target;
                int defaultPosition = TransferDownlineActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(transferDownlineActivity, "this$0");
                transferDownlineActivity.finish();
                return;
            case 16:
                ScanQRActivity scanQRActivity = (ScanQRActivity) target;
                int resultNone = ScanQRActivity.RESULT_NONE;
                Intrinsics.checkNotNullParameter(scanQRActivity, "this$0");
                // The flag is flipped before the scanner is read, so setFlash receives the new
                // value. A false flag becomes true and turns the flash on, and the next click
                // turns it off again.
                scanQRActivity.cameraReady = !scanQRActivity.cameraReady;
                BarScanner barScanner = scanQRActivity.scannerView;
                if (barScanner != null) {
                    barScanner.setFlash(scanQRActivity.cameraReady);
                    return;
                } else {
                    // Reached only when scannerView was never set. The call throws, so the throw
                    // null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("mScannerView");
                    throw null;
                }
            case 17:
                DataPackageActivity dataPackageActivity = (DataPackageActivity) target;
                int defaultPageIndex = DataPackageActivity.DEFAULT_PAGE_INDEX;
                Intrinsics.checkNotNullParameter(dataPackageActivity, "this$0");
                dataPackageActivity.finish();
                return;
            case 18:
                TelkomselSelsarixActivity telkomselSelsarixActivity = (TelkomselSelsarixActivity) target;
                int selsarixDefault = TelkomselSelsarixActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(telkomselSelsarixActivity, "this$0");
                telkomselSelsarixActivity.finish();
                return;
            case 19:
                TelkomselSelsarixCategoryActivity telkomselSelsarixCategoryActivity = (TelkomselSelsarixCategoryActivity) target;
                int selsarixCategoryDefault = TelkomselSelsarixCategoryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(telkomselSelsarixCategoryActivity, "this$0");
                telkomselSelsarixCategoryActivity.finish();
                return;
            case 20:
                TelkomselSelsarixCheckoutFragment telkomselSelsarixCheckoutFragment = (TelkomselSelsarixCheckoutFragment) target;
                int selsarixStyle = TelkomselSelsarixCheckoutFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(telkomselSelsarixCheckoutFragment, "this$0");
                // Builds the modal's first argument as "phoneNumber-productId-category". Phone
                // 0812, product P7 and category DATA give "0812-P7-DATA", and a null packageItem
                // gives "0812-null-DATA".
                StringBuilder selsarixBuilder = new StringBuilder();
                selsarixBuilder.append(telkomselSelsarixCheckoutFragment.phoneNumber);
                selsarixBuilder.append('-');
                // packageItem may be null, so its product id is read only when it is present.
                // Otherwise itemId keeps the null set at the top of onClick.
                SelsarixResultResponseItem selsarixResultResponseItem = telkomselSelsarixCheckoutFragment.packageItem;
                if (selsarixResultResponseItem != null) {
                    itemId = selsarixResultResponseItem.getProductId();
                }
                selsarixBuilder.append(itemId);
                selsarixBuilder.append('-');
                selsarixBuilder.append(telkomselSelsarixCheckoutFragment.category);
                String selsarixTransaction = selsarixBuilder.toString();
                // mask 65528: only the first three arguments are given, the rest take their defaults
                EnterPINModal selsarixModal = new EnterPINModal(selsarixTransaction, "TAGDIGIPOS", DrawableIds.ic_logo_telkomsel, null, false,
                        false, false, false, null, null, null, null, null, null, 65528);
                // The manager comes from the host activity rather than from this fragment, so the
                // modal belongs to the activity and can stay up after the fragment is dismissed
                // below. requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                FragmentManager selsarixManager = telkomselSelsarixCheckoutFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(selsarixManager, "requireActivity().supportFragmentManager");
                selsarixModal.show(selsarixManager, "");
                // Dismissing comes after show, so the activity's manager is read while this
                // fragment is still attached.
                telkomselSelsarixCheckoutFragment.dismiss();
                return;
            case 21:
                TelkomselSelsarixPackageListActivity telkomselSelsarixPackageListActivity = (TelkomselSelsarixPackageListActivity) target;
                int selsarixPackageDefault = TelkomselSelsarixPackageListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(telkomselSelsarixPackageListActivity, "this$0");
                telkomselSelsarixPackageListActivity.finish();
                return;
            case 22:
                VallevoActivity vallevoActivity = (VallevoActivity) target;
                int vallevoState = VallevoActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(vallevoActivity, "this$0");
                vallevoActivity.finish();
                return;
            case 23:
                VallevoCheckoutFragment vallevoCheckoutFragment = (VallevoCheckoutFragment) target;
                int vallevoStyle = VallevoCheckoutFragment.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(vallevoCheckoutFragment, "this$0");
                // Vallevo keys have only two parts, "destination-offerId", with no category.
                // Destination 0817 and offer O5 give "0817-O5", and a missing response gives
                // "0817-null".
                StringBuilder vallevoBuilder = new StringBuilder();
                vallevoBuilder.append(vallevoCheckoutFragment.destination);
                vallevoBuilder.append('-');
                // packageListResponse may be null, and its offer id is read only when it is
                // present, as in case 20.
                VallevoPackageListResponse vallevoPackageListResponse = vallevoCheckoutFragment.packageListResponse;
                if (vallevoPackageListResponse != null) {
                    itemId = vallevoPackageListResponse.getOffer_id();
                }
                vallevoBuilder.append(itemId);
                String vallevoTransaction = vallevoBuilder.toString();
                // mask 65528: only the first three arguments are given, the rest take their defaults
                EnterPINModal vallevoModal = new EnterPINModal(vallevoTransaction, "TAGDOMPUL", DrawableIds.logo_operator_xl, null, false,
                        false, false, false, null, null, null, null, null, null, 65528);
                // The same attachment rule as the Selsarix case applies: requireActivity throws
                // IllegalStateException once the fragment is detached.
                FragmentManager vallevoManager = vallevoCheckoutFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(vallevoManager, "requireActivity().supportFragmentManager");
                // The modal is shown on the activity's manager before this fragment is dismissed,
                // in the same order as case 20 and for the same reason.
                vallevoModal.show(vallevoManager, "");
                vallevoCheckoutFragment.dismiss();
                return;
            case 24:
                VallevoPackageListActivity vallevoPackageListActivity = (VallevoPackageListActivity) target;
                int vallevoPackageState = VallevoPackageListActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(vallevoPackageListActivity, "this$0");
                // Closes the package list screen alone; earlier screens in the back stack stay
                // open.
                vallevoPackageListActivity.finish();
                return;
            case 25:
                ProductEWalletActivity productEWalletActivity = (ProductEWalletActivity) target;
                int eWalletDefault = ProductEWalletActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(productEWalletActivity, "this$0");
                productEWalletActivity.finish();
                return;
            case 26:
                PerdanaCheckActivity perdanaCheckActivity = (PerdanaCheckActivity) target;
                int perdanaDefault = PerdanaCheckActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(perdanaCheckActivity, "this$0");
                perdanaCheckActivity.finish();
                return;
            case 27:
                PerdanaCheckCategoryActivity perdanaCheckCategoryActivity = (PerdanaCheckCategoryActivity) target;
                int perdanaCategoryDefault = PerdanaCheckCategoryActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(perdanaCheckCategoryActivity, "this$0");
                perdanaCheckCategoryActivity.finish();
                return;
            case 28:
                PerdanaCheckListActivity perdanaCheckListActivity = (PerdanaCheckListActivity) target;
                int perdanaListDefault = PerdanaCheckListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(perdanaCheckListActivity, "this$0");
                perdanaCheckListActivity.finish();
                return;
            default:
                // Any id outside 0 to 28 lands here. The target must then be an IsimpleActivity,
                // or the cast throws ClassCastException for a listener built with the two-argument
                // constructor and an unlisted id.
                IsimpleActivity isimpleActivity = (IsimpleActivity) target;
                int isimpleDefault = IsimpleActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(isimpleActivity, "this$0");
                // The back button closes only this activity, as finish does in the numbered cases.
                isimpleActivity.finish();
                return;
        }
    }
}
