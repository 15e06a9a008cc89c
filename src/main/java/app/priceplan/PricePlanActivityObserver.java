/*
 * Reacts to MainResponse values observed by the price plan screen, choosing one of three handlers
 * by the kind set at construction. Each handler switches on the ordinal of the response status:
 * ordinal 0 carries the result, ordinal 1 an error message, and ordinal 2 shows the progress bar;
 * any other ordinal does nothing. Kind 0 fills the PricePlanAdapter or shows the empty footer.
 * Kind 1 returns to DownlineActivity on ordinal 0. Other kinds reload the list through the
 * activity's PricePlanViewModel and report the message in a CustomDialogFragment. Views come from
 * the activity's binding, read again on each change.
 */
package app.priceplan;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.addressbook.databinding.ScreenBinding;
import kotlin.jvm.internal.Intrinsics;
import app.response.MainResponse;
import com.welretix.model.request.ProfileRequest;
import com.welretix.model.response.downline.MessageResponse;
import com.welretix.ui.main.profile.keagenan.downline.DownlineActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PricePlanActivityObserver implements Observer {
    // 0 shows the price plan list, 1 handles the result that leads back to the downline screen,
    // other values handle a result that reloads the list
    public final int kind;
    public final PricePlanActivity activity;

    public PricePlanActivityObserver(PricePlanActivity pricePlanActivity, int i) {
        this.kind = i;
        this.activity = pricePlanActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // NOTIF_ERROR is the type for both error dialogs; only the reload path's result dialog
        // uses NOTIF_SUCCESS.
        NotifType notifType = NotifType.NOTIF_ERROR;
        int i = this.kind;
        // progressBar stays null when the binding is null, which the kind 1 branches check before
        // touching it.
        ProgressBar progressBar = null;
        // Starts at 1, meaning the list is empty or null; it is cleared to 0 only when the data
        // holds at least one item.
        int i2 = 1;
        PricePlanActivity pricePlanActivity = this.activity;
        switch (i) {
            case 0:
                MainResponse mainResponse2 = (MainResponse) obj;
                ScreenBinding screenBinding = pricePlanActivity.binding;
                // With no binding the change is ignored entirely, including the error dialog.
                if (screenBinding != null) {
                    int ordinal = mainResponse2.status.ordinal();
                    View view2 = screenBinding.progressView;
                    View view = screenBinding.headerView;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // While loading, the header is hidden and the progress bar shown;
                                // the values 8 and 0 are View.GONE and View.VISIBLE.
                                view.setVisibility(8);
                                ((ProgressBar) view2).setVisibility(0);
                            }
                        } else {
                            ((ProgressBar) view2).setVisibility(8);
                            // An error hides both the progress bar and the header and puts the
                            // response message in a CustomDialogFragment.
                            view.setVisibility(8);
                            CustomDialogFragment customDialogFragment = new CustomDialogFragment(mainResponse2.message, notifType, null, null, null, false, 124);
                            FragmentManager supportFragmentManager = pricePlanActivity.getSupportFragmentManager();
                            customDialogFragment.g0(supportFragmentManager, customDialogFragment.dialogTag);
                        }
                    } else {
                        ((ProgressBar) view2).setVisibility(8);
                        view.setVisibility(0);
                        // The data is cast to Collection here and later to List, without a type
                        // check.
                        Object data = mainResponse2.data;
                        Collection collection = (Collection) data;
                        if (collection != null && !collection.isEmpty()) {
                            i2 = 0;
                        }
                        // An empty or null result shows the footer and hides the header again
                        // right after it was made visible; a non-empty one hides the footer and
                        // hands the list to the adapter.
                        View constraintLayout = (ConstraintLayout) screenBinding.footerView;
                        if (i2 != 0) {
                            constraintLayout.setVisibility(0);
                            view.setVisibility(8);
                        } else {
                            constraintLayout.setVisibility(8);
                            PricePlanAdapter pricePlanAdapter = pricePlanActivity.pricePlanAdapter;
                            if (pricePlanAdapter == null) {
                                // The adapter field must be set before the first response with
                                // items arrives, otherwise an uninitialized property exception is
                                // thrown.
                                Intrinsics.throwUninitializedPropertyAccessException("pricePlanAdapter");
                                throw null;
                            }
                            List list = (List) data;
                            // String.valueOf never returns null, so the adapter's markupPlan is
                            // always set here, which its bind code requires; if markupPlanCode is
                            // a null reference it becomes the text "null".
                            String markupPlan = String.valueOf(pricePlanActivity.markupPlanCode);
                            if (list != null) {
                                ArrayList items = pricePlanAdapter.items;
                                // The full list is replaced and filteredList is rebuilt as a copy
                                // of it, so any earlier filtering is dropped and every item shows;
                                // notifyDataSetChanged then redraws all rows.
                                items.clear();
                                items.addAll(list);
                                pricePlanAdapter.markupPlan = markupPlan;
                                pricePlanAdapter.filteredList = new ArrayList<>(items);
                                pricePlanAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                return;
            case 1:
                MainResponse mainResponse3 = (MainResponse) obj;
                // Kind 1 does not require a binding: each branch touches the progress bar only if
                // the binding exists and skips it otherwise.
                int ordinal3 = mainResponse3.status.ordinal();
                Toast toast;
                if (ordinal3 != 0) {
                    if (ordinal3 != 1) {
                        if (ordinal3 != 2) {
                            return;
                        }
                        // Loading shows the progress bar and returns before the shared toast at
                        // the end.
                        ScreenBinding screenBinding3 = pricePlanActivity.binding;
                        if (screenBinding3 != null) {
                            progressBar = (ProgressBar) screenBinding3.progressView;
                        }
                        if (progressBar == null) {
                            return;
                        }
                        progressBar.setVisibility(0);
                        return;
                    }
                    ScreenBinding screenBinding2 = pricePlanActivity.binding;
                    if (screenBinding2 != null) {
                        progressBar = (ProgressBar) screenBinding2.progressView;
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    // The error toast shows the response's own message; a duration of 0 is
                    // Toast.LENGTH_SHORT.
                    toast = Toast.makeText(pricePlanActivity, mainResponse3.message, 0);
                } else {
                    ScreenBinding screenBinding4 = pricePlanActivity.binding;
                    if (screenBinding4 != null) {
                        progressBar = (ProgressBar) screenBinding4.progressView;
                    }
                    if (progressBar != null) {
                        progressBar.setVisibility(8);
                    }
                    // On ordinal 0 the activity starts DownlineActivity and finishes itself before
                    // the toast is built; the toast passes the MessageResponse text, or null when
                    // data is missing.
                    pricePlanActivity.startActivity(new Intent(pricePlanActivity, DownlineActivity.class));
                    pricePlanActivity.finish();
                    MessageResponse messageResponse = (MessageResponse) mainResponse3.data;
                    toast = Toast.makeText(pricePlanActivity, messageResponse != null ? messageResponse.getMessage() : null, 0);
                }
                // Reached only from ordinals 0 and 1, since ordinal 2 and unknown ordinals
                // returned earlier.
                toast.show();
                return;
            default:
                MainResponse mainResponse4 = (MainResponse) obj;
                ScreenBinding screenBinding5 = pricePlanActivity.binding;
                if (screenBinding5 != null) {
                    // Like kind 0, this handler does nothing without a binding.
                    int ordinal4 = mainResponse4.status.ordinal();
                    View view3 = screenBinding5.progressView;
                    CustomDialogFragment customDialogFragment2;
                    if (ordinal4 != 0) {
                        if (ordinal4 != 1) {
                            if (ordinal4 != 2) {
                                return;
                            }
                            ((ProgressBar) view3).setVisibility(0);
                            return;
                        }
                        ((ProgressBar) view3).setVisibility(8);
                        customDialogFragment2 = new CustomDialogFragment(mainResponse4.message, notifType, null, null, null, false, 124);
                    } else {
                        ((ProgressBar) view3).setVisibility(8);
                        // Ordinal 0 triggers a fresh price plan list request; a null token or
                        // userId is sent as an empty string.
                        PricePlanViewModel viewModel = pricePlanActivity.getPricePlanViewModel();
                        String str2 = pricePlanActivity.token;
                        String str3 = "";
                        if (str2 == null) {
                            str2 = str3;
                        }
                        ProfileRequest profileRequest = new ProfileRequest(str2);
                        String str4 = pricePlanActivity.userId;
                        if (str4 == null) {
                            str4 = str3;
                        }
                        viewModel.getPricePlanList(profileRequest, str4);
                        MessageResponse messageResponse2 = (MessageResponse) mainResponse4.data;
                        // The result dialog shows the MessageResponse text, or null when the
                        // response has no data.
                        customDialogFragment2 = new CustomDialogFragment(messageResponse2 != null ? messageResponse2.getMessage() : null, NotifType.NOTIF_SUCCESS, null, null, null, false, 124);
                    }
                    // The error dialog and the result dialog both reach g0 with the activity's
                    // support fragment manager and the dialog's own dialogTag.
                    FragmentManager supportFragmentManager2 = pricePlanActivity.getSupportFragmentManager();
                    customDialogFragment2.g0(supportFragmentManager2, customDialogFragment2.dialogTag);
                }
                return;
        }
    }
}
