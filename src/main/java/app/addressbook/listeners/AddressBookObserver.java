/*
 * Observes the address book screen's LiveData and updates the screen according to the mode fixed
 * at construction. Mode 0 takes a MainResponse with the address list and switches between the
 * shimmer placeholder and the RecyclerView; it also fills the adapter and marks the main address
 * as selected. Mode 1 takes the result of choosing an address, and any other mode takes the result
 * of a delete. Both of these unwrap a SingleUseValue and ignore it when no content comes back.
 * Every ERROR branch shows a CustomDialogFragment with the response message.
 */
package app.addressbook.listeners;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.model.request.ProfileRequest;
import com.welretix.model.response.AllAddressBookResponse;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.ui.addressBook.AddressBookActivity;
import com.welretix.ui.addressBook.AddressBookViewModel;
import com.welretix.utils.ProgressButtonHelper;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import com.github.razir.progressbutton.DrawableButtonExtensionsKt;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;

import java.util.List;
import java.util.Objects;

/**
 * Observer for the address book screen: 0 = address list, 1 = choose address result, other = delete result.
 */
public final class AddressBookObserver implements Observer {
    /**
     * Fixed at construction; it decides both how onChanged casts its value and which screen
     * elements it touches.
     */
    public final int mode;
    public final AddressBookActivity activity;

    public AddressBookObserver(AddressBookActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onChanged(Object value) {
        NotifType errorType = NotifType.NOTIF_ERROR;
        switch (mode) {
            case 0: {
                MainResponse resource = (MainResponse) value;
                switch (resource.status) {
                    case SUCCESS: {
                        com.bumptech.glide.j_2 binding = activity.binding;
                        ((RelativeLayout) binding.j).setEnabled(true);
                        // checkNotNullExpressionValue throws if the shimmer view is null, before
                        // the cast and the visibility change.
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding.i, "rvAddressShimmer"); ((ShimmerFrameLayout) binding.i).setVisibility(View.GONE);
                        View list = (RecyclerView) binding.h;
                        list.setVisibility(View.VISIBLE);
                        AllAddressBookResponse address = (AllAddressBookResponse) resource.data;
                        List<ItemAddressBook> addresses;
                        // When the response or its data is null, the adapter list is left as it
                        // was, but notifyDataSetChanged below still runs and redraws those old
                        // rows.
                        if (address != null && (addresses = address.getData()) != null) {
                            if (!addresses.isEmpty()) {
                                ((AppCompatButton) activity.binding.e).setEnabled(true);
                                View addressList = (RecyclerView) activity.binding.h;
                                addressList.setVisibility(View.VISIBLE);
                                // Only the first item whose is_main_address is "1" is marked,
                                // because of the break. Example: flags "0", "1", "1" mark just the
                                // second item, and getSelectedAddress then returns it.
                                for (ItemAddressBook a : addresses) {
                                    if (Objects.equals(a.is_main_address(), "1")) {
                                        a.setSelected(true);
                                        break;
                                    }
                                }
                                AddressAdapter adapter = activity.addressAdapter;
                                // The adapter's list is final, so its contents are replaced in
                                // place: clear, then addAll of the new items.
                                adapter.addresses.clear();
                                adapter.addresses.addAll(addresses);
                            } else {
                                ((AppCompatButton) activity.binding.e).setEnabled(false);
                                View addressList = (RecyclerView) activity.binding.h;
                                addressList.setVisibility(View.GONE);
                            }
                        }
                        activity.addressAdapter.notifyDataSetChanged();
                        break;
                    }
                    case ERROR: {
                        com.bumptech.glide.j_2 binding = activity.binding;
                        ((RelativeLayout) binding.j).setEnabled(true);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding.i, "rvAddressShimmer"); ((ShimmerFrameLayout) binding.i).setVisibility(View.GONE);
                        View list = (RecyclerView) binding.h;
                        list.setVisibility(View.VISIBLE);
                        CustomDialogFragment customDialog = new CustomDialogFragment(resource.message, errorType, null, null, null, false, 124);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        customDialog.show(supportFragmentManager, customDialog.TAG);
                        break;
                    }
                    case LOADING: {
                        com.bumptech.glide.j_2 binding = activity.binding;
                        ((RelativeLayout) binding.j).setEnabled(false);
                        View list = (RecyclerView) binding.h;
                        list.setVisibility(View.GONE);
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) binding.i;
                        shimmer.setVisibility(View.VISIBLE);
                        shimmer.startShimmer();
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            case 1: {
                SingleUseValue event = (SingleUseValue) value;
                // getContentIfNotHandled may yield null; that case is skipped entirely, so no
                // button or dialog changes happen.
                MainResponse resource = (MainResponse) event.getContentIfNotHandled();
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS: {
                            AppCompatButton button = (AppCompatButton) activity.binding.e;
                            // This restores the choose_address label on the button that the
                            // LOADING branch put into a progress state.
                            DrawableButtonExtensionsKt.hideProgress(button, activity.getString(StringIds.choose_address));
                            NotifType successType = NotifType.NOTIF_SUCCESS;
                            CustomDialogFragment customDialog = new CustomDialogFragment(resource.message, successType, null, null, null, false, 124);
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            customDialog.show(supportFragmentManager, customDialog.TAG);
                            // The success dialog is shown on the activity's fragment manager just
                            // before the activity is finished.
                            activity.finish();
                            break;
                        }
                        case ERROR: {
                            AppCompatButton button = (AppCompatButton) activity.binding.e;
                            DrawableButtonExtensionsKt.hideProgress(button, activity.getString(StringIds.choose_address));
                            CustomDialogFragment customDialog = new CustomDialogFragment(resource.message, errorType, null, null, null, false, 124);
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            customDialog.show(supportFragmentManager, customDialog.TAG);
                            break;
                        }
                        case LOADING: {
                            AppCompatButton button = (AppCompatButton) activity.binding.e;
                            ProgressButtonHelper.showProgress(button);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                SingleUseValue event = (SingleUseValue) value;
                MainResponse resource = (MainResponse) event.getContentIfNotHandled();
                if (resource != null) {
                    switch (resource.status) {
                        case SUCCESS: {
                            // The RelativeLayout made visible in the LOADING branch is hidden
                            // again on both success and error.
                            View loading = (RelativeLayout) activity.binding.f;
                            loading.setVisibility(View.GONE);
                            // Reload the address list after a successful change
                            AddressBookViewModel viewModel = activity.getViewModel();
                            String memberId = activity.userId;
                            // Both ids must be non-null; requireNonNull throws before any request
                            // is built or sent.
                            Objects.requireNonNull(memberId);
                            ProfileRequest request = new ProfileRequest(memberId);
                            String authToken = activity.accessToken;
                            Objects.requireNonNull(authToken);
                            // After a successful delete, the whole address list is fetched again
                            // rather than removing the item locally.
                            viewModel.fetchAllAddress(request, authToken);
                            break;
                        }
                        case ERROR: {
                            View loading = (RelativeLayout) activity.binding.f;
                            loading.setVisibility(View.GONE);
                            CustomDialogFragment customDialog = new CustomDialogFragment(resource.message, errorType, null, null, null, false, 124);
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            customDialog.show(supportFragmentManager, customDialog.TAG);
                            break;
                        }
                        case LOADING: {
                            View loading = (RelativeLayout) activity.binding.f;
                            loading.setVisibility(View.VISIBLE);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
