package dashboard;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.k0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickDispatcher;
import app.addressbook.databinding.CheckoutOnlineStoreBinding;
import app.receipt.ReceiptUtils;
import app.res.StringIds;
import app.response.MainResponse;
import app.session.SessionManager;

import com.bumptech.glide.l_2;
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

import collections.support.m_2;

import q3.n_2;

/**
 * One observer class handles three response streams, chosen by type: 0 updates the
 * latest-transaction list, 1 applies the user profile, and any other value stores the
 * customer-service WhatsApp number.
 */
public final class DashboardObserver implements k0_2 {
    public final int type;
    public final DashboardFragment fragment;

    public DashboardObserver(DashboardFragment dashboardFragment, int i) {
        this.type = i;
        this.fragment = dashboardFragment;
    }

    @Override
    public final void a(Object obj) {
        switch (this.type) {
            case 0: {
                MainResponse mainResponse = (MainResponse) obj;
                DashboardFragment dashboardFragment = this.fragment;
                int i = DashboardFragment.$stable;
                c9.b_2.k("this$0", dashboardFragment);
                // status ordinals: 0 = success, 1 = error, 2 = loading
                int ordinal = mainResponse.status.ordinal();
                // While loading, the empty text and the list are hidden and the shimmer is shown.
                // On error, all three are hidden and only the message is logged.
                if (ordinal != 0) {
                    if (ordinal == 2) {
                        CheckoutOnlineStoreBinding checkoutOnlineStoreBinding = dashboardFragment.binding;
                        // View changes are made only while the binding is non-null, so a response
                        // that arrives without a binding changes no views.
                        if (checkoutOnlineStoreBinding != null) {
                            checkoutOnlineStoreBinding.emptyHistoryTrx.setVisibility(8);
                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) checkoutOnlineStoreBinding.shimmerLatestTrx;
                            c9.b_2.i("shimmerLatestTrx", shimmerFrameLayout);
                            shimmerFrameLayout.setVisibility(0);
                            shimmerFrameLayout.b();
                            RecyclerView recyclerView = (RecyclerView) checkoutOnlineStoreBinding.rvLatestTransaction;
                            c9.b_2.i("rvLatestTransaction", recyclerView);
                            recyclerView.setVisibility(8);
                        }
                    } else if (ordinal == 1) {
                        CheckoutOnlineStoreBinding checkoutOnlineStoreBinding = dashboardFragment.binding;
                        if (checkoutOnlineStoreBinding != null) {
                            checkoutOnlineStoreBinding.emptyHistoryTrx.setVisibility(8);
                            android.support.v4.media.a_2.y("shimmerLatestTrx", (ShimmerFrameLayout) checkoutOnlineStoreBinding.shimmerLatestTrx, 8);
                            RecyclerView recyclerView = (RecyclerView) checkoutOnlineStoreBinding.rvLatestTransaction;
                            c9.b_2.i("rvLatestTransaction", recyclerView);
                            recyclerView.setVisibility(8);
                        }
                        Log.d("jdoe", "observeLatestTrx: " + mainResponse.message);
                    }
                } else {
                    CheckoutOnlineStoreBinding checkoutOnlineStoreBinding = dashboardFragment.binding;
                    if (checkoutOnlineStoreBinding != null) {
                        android.support.v4.media.a_2.y("shimmerLatestTrx", (ShimmerFrameLayout) checkoutOnlineStoreBinding.shimmerLatestTrx, 8);
                        RecyclerView recyclerView = (RecyclerView) checkoutOnlineStoreBinding.rvLatestTransaction;
                        c9.b_2.i("rvLatestTransaction", recyclerView);
                        recyclerView.setVisibility(0);
                        TrxHistoryResponse trxHistoryResponse = (TrxHistoryResponse) mainResponse.data;
                        List<TransactionItem> list;
                        // Only a non-null list of size zero counts as empty. A null response or a
                        // null list leaves the list visible with its previous items, because items
                        // are not cleared.
                        boolean isEmpty = trxHistoryResponse != null && (list = trxHistoryResponse.getData()) != null && list.size() == 0;
                        if (!isEmpty) {
                            if (trxHistoryResponse != null) {
                                List<TransactionItem> data = trxHistoryResponse.getData();
                                if (data != null) {
                                    HomeAdapter homeAdapter = dashboardFragment.latestTrxAdapter;
                                    if (homeAdapter == null) {
                                        c9.b_2.r0("latestTrxAdapter");
                                        throw null;
                                    }
                                    // The adapter's own list is refilled in place rather than
                                    // replaced, so the adapter keeps the same list instance.
                                    ArrayList items = homeAdapter.items;
                                    items.clear();
                                    items.addAll(data);
                                }
                            }
                        } else {
                            // An empty result hides the list again, even though it was made
                            // visible above, and shows the no-transaction text instead.
                            recyclerView.setVisibility(8);
                            TextView textView = checkoutOnlineStoreBinding.emptyHistoryTrx;
                            c9.b_2.i("emptyHistoryTrx", textView);
                            textView.setVisibility(0);
                            textView.setText(dashboardFragment.p(StringIds.no_transaction_today));
                        }
                    }
                    // This runs on every success, even with no binding. If latestTrxAdapter was
                    // never set, this path ends in an exception.
                    HomeAdapter homeAdapter = dashboardFragment.latestTrxAdapter;
                    if (homeAdapter != null) {
                        homeAdapter.f();
                    } else {
                        c9.b_2.r0("latestTrxAdapter");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                MainResponse mainResponse = (MainResponse) obj;
                DashboardFragment dashboardFragment = this.fragment;
                int i = DashboardFragment.$stable;
                c9.b_2.k("this$0", dashboardFragment);
                int ordinal = mainResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        NotifType notifType = NotifType.NOTIF_ERROR;
                        String message = mainResponse.message;
                        // The error dialog goes to the fragment's child fragment manager. The
                        // app-version branch uses the activity's manager instead.
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);
                        androidx.fragment.app.f_2 childFragmentManager = dashboardFragment.i();
                        c9.b_2.i("childFragmentManager", childFragmentManager);
                        customDialogFragment.g0(childFragmentManager, customDialogFragment.M);
                    }
                } else if (mainResponse.data != null) {
                    SessionManager sharedPrefDataSource = dashboardFragment.getSharedPrefDataSource();
                    ProfileResponse profileResponse = (ProfileResponse) mainResponse.data;
                    String full_name = profileResponse.getFull_name();
                    c9.b_2.k("value", full_name);
                    // The name is written with commit(), which is synchronous. The phone number
                    // and email below are written with apply(), which is asynchronous.
                    sharedPrefDataSource.preferences.edit().putString("key_name_user", full_name).commit();
                    SessionManager phoneDataSource = dashboardFragment.getSharedPrefDataSource();
                    // Only the first phone in the profile's list is stored.
                    String phone = ((PhoneModel) m_2.C0(profileResponse.getPhones())).getPhone();
                    c9.b_2.k("value", phone);
                    phoneDataSource.preferences.edit().putString("key_phone_number", phone).apply();
                    SessionManager emailDataSource = dashboardFragment.getSharedPrefDataSource();
                    String email = profileResponse.getEmail();
                    c9.b_2.k("value", email);
                    emailDataSource.preferences.edit().putString("KEY_EMAIL_USER", email).apply();
                    CheckoutOnlineStoreBinding checkoutOnlineStoreBinding = dashboardFragment.binding;
                    if (checkoutOnlineStoreBinding != null) {
                        checkoutOnlineStoreBinding.nameText.setText(ReceiptUtils.formatName(profileResponse.getFull_name()));
                        // The balance is narrowed to int before it is formatted. Grouping follows
                        // the default locale, so 15000 becomes "15,000" in an English locale and
                        // "15.000" in an Indonesian one.
                        Integer balance = (int) profileResponse.getBalance();
                        String format = balance == null ? "Rp. 0" : NumberFormat.getIntegerInstance().format(balance);
                        c9.b_2.i("getIntegerInstance().format(number)", format);
                        checkoutOnlineStoreBinding.balanceText.setText(format);
                        String img_url = profileResponse.getImg_url();
                        // A null or empty image URL is replaced by a generated avatar URL built
                        // from the full name, with size 300 and fixed colours.
                        boolean noImage = img_url == null || img_url.length() == 0;
                        String avatarUrl = "https://ui-avatars.com/api/?name=" + profileResponse.getFull_name() + "&size=300&rounded=true&background=1D9BF9&color=FFFFFF";
                        if (noImage) {
                            img_url = avatarUrl;
                        }
                        String fallbackUrl = avatarUrl;
                        CircleImageView circleImageView = (CircleImageView) checkoutOnlineStoreBinding.profileImage;
                        w3.a_2 request = com.bumptech.glide.b_2.e(circleImageView.getContext()).m(img_url);
                        ((l_2) request.s(n_2.c, new q3.h_2())).B(fallbackUrl).C(circleImageView);
                        checkoutOnlineStoreBinding.pointText.setText(dashboardFragment.q(StringIds.current_point, String.valueOf(profileResponse.getPoints())));
                        ((LinearLayout) checkoutOnlineStoreBinding.profileLayout).setOnClickListener(new ClickDispatcher(mainResponse, 19, dashboardFragment));
                    }
                }
                return;
            }
            default: {
                MainResponse mainResponse = (MainResponse) obj;
                DashboardFragment dashboardFragment = this.fragment;
                int i = DashboardFragment.$stable;
                c9.b_2.k("this$0", dashboardFragment);
                int ordinal = mainResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        NotifType notifType = NotifType.NOTIF_ERROR;
                        String message = mainResponse.message;
                        CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);
                        // This dialog is shown through the activity's supportFragmentManager
                        // rather than the fragment's child manager.
                        androidx.fragment.app.f_2 supportFragmentManager = dashboardFragment.S().r();
                        c9.b_2.i("requireActivity().supportFragmentManager", supportFragmentManager);
                        customDialogFragment.g0(supportFragmentManager, customDialogFragment.M);
                    }
                } else {
                    // If the response data is null, null is stored under key_cs_whatsapp.
                    SessionManager sharedPrefDataSource = dashboardFragment.getSharedPrefDataSource();
                    AppVersionResponse appVersionResponse = (AppVersionResponse) mainResponse.data;
                    String csWhatsapp = appVersionResponse != null ? appVersionResponse.getCs_whatsapp() : null;
                    sharedPrefDataSource.preferences.edit().putString("key_cs_whatsapp", csWhatsapp).apply();
                }
                return;
            }
        }
    }
}
