/*
 * Reacts to updates as an androidx lifecycle Observer for the dashboard screen, and the type given
 * to the constructor picks one of three handlers inside onChanged. Type 0 drives the
 * latest-transactions section: it toggles the shimmer placeholder, the list and the empty-state
 * text, and refills the fragment's adapter. Type 1 saves profile fields to session preferences and
 * fills the header views. Any other type stores the support WhatsApp value from an app-version
 * response. Every handler casts the update to MainResponse and branches on its status ordinal, and
 * view work runs only while the fragment's binding is non-null.
 */
package dashboard;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickDispatcher;
import com.welretix.databinding.FragmentDashboardBinding;
import app.receipt.ReceiptUtils;
import app.res.StringIds;
import app.response.MainResponse;
import app.session.SessionManager;

import com.bumptech.glide.RequestBuilder;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.model.response.AppVersionResponse;
import com.welretix.model.response.PhoneModel;
import com.welretix.model.response.ProfileResponse;
import com.welretix.model.response.TransactionItem;
import com.welretix.model.response.TrxHistoryResponse;
import com.welretix.ui.main.dashboard.DashboardFragment;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardObserver implements Observer {
    /**
     * Selects the handler in onChanged and is fixed at construction: 0 for latest transactions, 1
     * for the profile, and any other value for app-version data.
     */
    public final int type;
    /**
     * Fragment whose binding, adapter, resources and session preferences the handlers read and
     * update.
     */
    public final DashboardFragment fragment;

    public DashboardObserver(DashboardFragment dashboardFragment, int i) {
        this.type = i;
        this.fragment = dashboardFragment;
    }

    /**
     * Every branch casts the update to MainResponse, so an observer attached to the wrong data
     * type fails with ClassCastException. A null update fails when its status is read.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                MainResponse mainResponse = (MainResponse) obj;
                DashboardFragment dashboardFragment = this.fragment;
                int i = DashboardFragment.$stable;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // status ordinals: 0 = success, 1 = error, 2 = loading
                int ordinal = mainResponse.status.ordinal();
                // Success drops to the else branch. For this list, loading shows the shimmer and
                // error hides every part of the section.
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        FragmentDashboardBinding checkoutOnlineStoreBinding = dashboardFragment.binding;
                        if (checkoutOnlineStoreBinding != null) {
                            // The values 8 and 0 passed to setVisibility are View.GONE and
                            // View.VISIBLE. Loading therefore hides the empty text and the list
                            // and shows a running shimmer in their place.
                            checkoutOnlineStoreBinding.emptyHistoryTrx.setVisibility(8);
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) checkoutOnlineStoreBinding.shimmerLatestTrx;
                            Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "shimmerLatestTrx");
                            shimmerFrameLayout.setVisibility(0);
                            shimmerFrameLayout.startShimmer();
                            RecyclerView recyclerView = (RecyclerView) checkoutOnlineStoreBinding.rvLatestTransaction;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLatestTransaction");
                            recyclerView.setVisibility(8);
                        }
                    } else if (ordinal == 1) {
                        FragmentDashboardBinding checkoutOnlineStoreBinding = dashboardFragment.binding;
                        if (checkoutOnlineStoreBinding != null) {
                            // On error nothing in the section stays visible, and the message
                            // reaches only the debug log.
                            checkoutOnlineStoreBinding.emptyHistoryTrx.setVisibility(8);
                            Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) checkoutOnlineStoreBinding.shimmerLatestTrx, "shimmerLatestTrx"); ((ShimmerFrameLayout) checkoutOnlineStoreBinding.shimmerLatestTrx).setVisibility(8);
                            RecyclerView recyclerView = (RecyclerView) checkoutOnlineStoreBinding.rvLatestTransaction;
                            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLatestTransaction");
                            recyclerView.setVisibility(8);
                        }
                        Log.d("jdoe", "observeLatestTrx: " + mainResponse.message);
                    }
                } else {
                    FragmentDashboardBinding checkoutOnlineStoreBinding = dashboardFragment.binding;
                    if (checkoutOnlineStoreBinding != null) {
                        // When the binding exists, success hides the shimmer and shows the list
                        // first; the data then decides whether the empty state replaces the list.
                        Intrinsics.checkNotNullExpressionValue((ShimmerFrameLayout) checkoutOnlineStoreBinding.shimmerLatestTrx, "shimmerLatestTrx"); ((ShimmerFrameLayout) checkoutOnlineStoreBinding.shimmerLatestTrx).setVisibility(8);
                        RecyclerView recyclerView = (RecyclerView) checkoutOnlineStoreBinding.rvLatestTransaction;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvLatestTransaction");
                        recyclerView.setVisibility(0);
                        TrxHistoryResponse trxHistoryResponse = (TrxHistoryResponse) mainResponse.data;
                        List<TransactionItem> list;
                        // Only an existing response whose list exists and has zero items counts as
                        // empty. A null response or a null list leaves the adapter's items as they
                        // were, and the list stays visible.
                        boolean isEmpty = trxHistoryResponse != null && (list = trxHistoryResponse.getData()) != null && list.size() == 0;
                        if (!isEmpty) {
                            if (trxHistoryResponse != null) {
                                List<TransactionItem> data = trxHistoryResponse.getData();
                                if (data != null) {
                                    HomeAdapter homeAdapter = dashboardFragment.latestTrxAdapter;
                                    if (homeAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("latestTrxAdapter");
                                        throw null;
                                    }
                                    // Replaces the adapter's backing list in place. For example, a
                                    // response with three items leaves exactly those three,
                                    // whatever was shown before.
                                    ArrayList items = homeAdapter.items;
                                    items.clear();
                                    items.addAll(data);
                                }
                            }
                        } else {
                            // An empty list hides the RecyclerView and shows the no-transaction
                            // text. The adapter's earlier items are not cleared, only hidden.
                            recyclerView.setVisibility(8);
                            TextView textView = checkoutOnlineStoreBinding.emptyHistoryTrx;
                            Intrinsics.checkNotNullExpressionValue(textView, "emptyHistoryTrx");
                            textView.setVisibility(0);
                            textView.setText(dashboardFragment.getString(StringIds.no_transaction_today));
                        }
                    }
                    // Runs even when the binding is null, so the adapter must be initialized
                    // before this observer fires, or the uninitialized-property exception is
                    // thrown.
                    HomeAdapter homeAdapter = dashboardFragment.latestTrxAdapter;
                    if (homeAdapter != null) {
                        homeAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("latestTrxAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                MainResponse mainResponse = (MainResponse) obj;
                DashboardFragment dashboardFragment = this.fragment;
                int i = DashboardFragment.$stable;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                int ordinal = mainResponse.status.ordinal();
                // Error shows a dialog and success needs non-null data. The loading status and a
                // null payload change nothing.
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        NotifType notifType = NotifType.NOTIF_ERROR;
                        String message = mainResponse.message;
                        // The dialog carries the response message with the error notification
                        // type. It is handed the fragment's child fragment manager, whereas the
                        // app-version handler uses the activity's.
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);
                        androidx.fragment.app.FragmentManager childFragmentManager = dashboardFragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                        customDialogFragment.g0(childFragmentManager, customDialogFragment.M);
                    }
                } else if (mainResponse.data != null) {
                    SessionManager sharedPrefDataSource = dashboardFragment.getSharedPrefDataSource();
                    ProfileResponse profileResponse = (ProfileResponse) mainResponse.data;
                    String full_name = profileResponse.getFull_name();
                    // The Kotlin null checks throw when the name, phone or email is null, after
                    // any earlier fields have already been written. commit writes the name
                    // synchronously, while the phone and email use asynchronous apply.
                    Intrinsics.checkNotNullParameter(full_name, "value");
                    sharedPrefDataSource.preferences.edit().putString("key_name_user", full_name).commit();
                    SessionManager phoneDataSource = dashboardFragment.getSharedPrefDataSource();
                    // Only the first phone in the list is stored, and nothing is written for the
                    // phone when the list is empty.
                    PhoneModel firstPhone = (PhoneModel) CollectionsKt.firstOrNull(profileResponse.getPhones());
                    if (firstPhone != null) {
                        String phone = firstPhone.getPhone();
                        Intrinsics.checkNotNullParameter(phone, "value");
                        phoneDataSource.preferences.edit().putString("key_phone_number", phone).apply();
                    }
                    SessionManager emailDataSource = dashboardFragment.getSharedPrefDataSource();
                    String email = profileResponse.getEmail();
                    Intrinsics.checkNotNullParameter(email, "value");
                    emailDataSource.preferences.edit().putString("KEY_EMAIL_USER", email).apply();
                    FragmentDashboardBinding checkoutOnlineStoreBinding = dashboardFragment.binding;
                    if (checkoutOnlineStoreBinding != null) {
                        checkoutOnlineStoreBinding.nameText.setText(ReceiptUtils.formatName(profileResponse.getFull_name()));
                        // The balance is truncated to int before formatting and then grouped for
                        // the default locale. For example, 15000.75 becomes 15000 and shows as
                        // 15,000 in an English locale. Values beyond the int range clamp to its
                        // limits.
                        Integer balance = (int) profileResponse.getBalance();
                        String format = balance == null ? "Rp. 0" : NumberFormat.getIntegerInstance().format(balance);
                        Intrinsics.checkNotNullExpressionValue(format, "getIntegerInstance().format(number)");
                        checkoutOnlineStoreBinding.balanceText.setText(format);
                        String img_url = profileResponse.getImg_url();
                        // An absent or empty image URL is replaced by an avatar URL generated from
                        // the URL-encoded full name.
                        boolean noImage = img_url == null || img_url.length() == 0;
                        String avatarUrl = "https://ui-avatars.com/api/?name=" + android.net.Uri.encode(profileResponse.getFull_name()) + "&size=300&rounded=true&background=1D9BF9&color=FFFFFF";
                        if (noImage) {
                            img_url = avatarUrl;
                        }
                        String fallbackUrl = avatarUrl;
                        CircleImageView circleImageView = (CircleImageView) checkoutOnlineStoreBinding.profileImage;
                        // Glide loads the chosen URL centre-cropped and falls back to the same
                        // generated avatar if that load fails, so a broken profile image URL still
                        // shows the avatar.
                        com.bumptech.glide.request.BaseRequestOptions request = com.bumptech.glide.Glide.with(circleImageView.getContext()).load(img_url);
                        ((RequestBuilder) request.centerCrop()).error(fallbackUrl).into(circleImageView);
                        // The point count is inserted as a decimal string into the current_point
                        // format string. After that, the profile layout gets a click handler built
                        // from this same response.
                        checkoutOnlineStoreBinding.pointText.setText(dashboardFragment.getString(StringIds.current_point, String.valueOf(profileResponse.getPoints())));
                        ((LinearLayout) checkoutOnlineStoreBinding.profileLayout).setOnClickListener(new ClickDispatcher(mainResponse, 19, dashboardFragment));
                    }
                }
                return;
            }
            // Every type other than 0 and 1 lands here, and the payload is treated as app-version
            // data.
            default: {
                MainResponse mainResponse = (MainResponse) obj;
                DashboardFragment dashboardFragment = this.fragment;
                int i = DashboardFragment.$stable;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                int ordinal = mainResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        NotifType notifType = NotifType.NOTIF_ERROR;
                        String message = mainResponse.message;
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);
                        // The error dialog goes to the activity's support fragment manager rather
                        // than this fragment's child manager.
                        androidx.fragment.app.FragmentManager supportFragmentManager = dashboardFragment.requireActivity().getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
                        customDialogFragment.g0(supportFragmentManager, customDialogFragment.M);
                    }
                } else {
                    SessionManager sharedPrefDataSource = dashboardFragment.getSharedPrefDataSource();
                    AppVersionResponse appVersionResponse = (AppVersionResponse) mainResponse.data;
                    // A null payload stores null, which SharedPreferences treats as removing the
                    // key.
                    String csWhatsapp = appVersionResponse != null ? appVersionResponse.getCs_whatsapp() : null;
                    sharedPrefDataSource.preferences.edit().putString("key_cs_whatsapp", csWhatsapp).apply();
                }
                return;
            }
        }
    }
}
