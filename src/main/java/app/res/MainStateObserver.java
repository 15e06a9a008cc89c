/*
 * Observes MainResponse updates for the main screen, with kind picking one of two behaviours. Kind
 * 0 saves the outlet price from a selling-price response as the pending receipt, then sends a
 * print-receipt-edit request for the current session and transaction. Any other kind drives the
 * loading overlay and whether the bottom navigation, fragment container and bottom bar are
 * enabled. In that case, status ordinal 0 also prints the returned receipt, ordinal 1 shows an
 * error dialog and ordinal 2 shows the overlay.
 */
package app.res;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.l3_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welretix.MainActivity;
import com.welretix.databinding.ActivityMainBinding;
import com.welretix.model.request.print.PrintReceiptEditRequest;
import com.welretix.model.response.PrintOutResponse;
import com.welretix.model.response.print.GetSellingPriceResponse;
import com.welretix.ui.main.MainViewModel;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import app.response.MainResponse;
import app.response.SingleUseValue;

public final class MainStateObserver implements Observer {
	public final int kind;

	public final MainActivity activity;

	public MainStateObserver(MainActivity activity, int kind) {
		super();
		this.kind = kind;
		this.activity = activity;
	}
	@Override
	public final void onChanged(Object o) {
		String t;
		int i = kind;
		MainActivity mainActivity = this.activity;
		switch (i) {
			case 0: {
				MainResponse response = (MainResponse) o;
				final int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
				int ordinal = response.status.ordinal();
				// Only status ordinals 0 and 1 lead to a request; any other update is ignored.
				if (ordinal != 0 && ordinal != 1) {
					return;
				}
				if (ordinal == 0) {
					GetSellingPriceResponse data = (GetSellingPriceResponse) response.data;
					if ((data != null ? data.getOutletPrice() : null) == null) {
						// A missing response or missing outlet price stores an empty string, so
						// the request never carries null here.
						mainActivity.pendingReceipt = "";
					} else {
						mainActivity.pendingReceipt = data.getOutletPrice();
					}
				}

				MainViewModel vm = mainActivity.getViewModel();

				// On ordinal 1 the price is not updated, and the request sends whatever
				// pendingReceipt already held.
				PrintReceiptEditRequest prr = new PrintReceiptEditRequest(mainActivity.sessionToken, mainActivity.trxId, mainActivity.pendingReceipt);

				if (mainActivity.deviceToken != null) {
				    t = mainActivity.deviceToken;
				} else {
				    // An absent device token is sent as an empty string.
				    t = "";
				}
				vm.printReceiptEdit(prr, t);
				return;
			}
			default: {
				MainResponse response = (MainResponse) o;
				final int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
				i = response.status.ordinal();
				// Hides the overlay and re-enables the controls before printing, so the screen
				// becomes usable again even when there is nothing to print.
				if (i == 0) {
					final ActivityMainBinding binding = mainActivity.binding;
					((RelativeLayout) binding.layoutLoading()).setVisibility(View.GONE);
					((BottomNavigationView) binding.btnNavView).setEnabled(true);
					((FragmentContainerView) binding.containerMain).setEnabled(true);
					((BottomAppBar) binding.bottomAppBar()).setEnabled(true);
					final SingleUseValue data = (SingleUseValue) response.data;
					if (data != null) {
						// A null from takeValue prints nothing.
						PrintOutResponse printOut = (PrintOutResponse) data.takeValue();
						if (printOut != null) {
							mainActivity.printReceipt(printOut.getReceipt());
						}
					}
				} else if (i == 1) {
					final ActivityMainBinding binding = mainActivity.binding;
					((RelativeLayout) binding.layoutLoading()).setVisibility(View.GONE);
					((BottomNavigationView) binding.btnNavView).setEnabled(true);
					((FragmentContainerView) binding.containerMain).setEnabled(true);
					((BottomAppBar) binding.bottomAppBar()).setEnabled(true);
					// The error dialog shows the response message.
					final CustomDialogFragment customDialogFragment = new CustomDialogFragment(
							response.message,
							NotifType.NOTIF_ERROR,
							null,
							null,
							null,
							false,
							124
					);
					final FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
					// The dialog is shown with its own TAG on the activity's fragment manager.
					customDialogFragment.show(supportFragmentManager, customDialogFragment.TAG);
				} else if (i == 2) {
					// Shows the overlay and disables the controls while a request is pending;
					// ordinals above 2 change nothing.
					final ActivityMainBinding binding = mainActivity.binding;
					((RelativeLayout) binding.layoutLoading()).setVisibility(View.VISIBLE);
					((BottomNavigationView) binding.btnNavView).setEnabled(false);
					((FragmentContainerView) binding.containerMain).setEnabled(false);
					((BottomAppBar) binding.bottomAppBar()).setEnabled(false);
				}
				return;
			}
		}
	}
}
