/*
 * One class serves as both the bottom-navigation listener and an activity-result callback for the
 * main screen, with kind choosing how a result is read. Kind 1 treats the result as a map of
 * permission grants, and any other kind treats it as an ActivityResult. Both paths ask the view
 * model for a selling price when the session token, device token and transaction id are set. The
 * ActivityResult path also subscribes, at most once per instance, to the upload-image stream with
 * a MainStateObserver. Navigation ignores kind and hands the item to NavigationUI.
 */
package app.res;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.welretix.MainActivity;
import com.welretix.model.request.print.GetSellingPriceRequest;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.main.MainViewModel;

import app.ui.ResultCallback;
import app.ui.listeners.NavigationItemSelectedListener;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class MainActivityCallback<T> implements NavigationItemSelectedListener, ResultCallback<T> {
	public final int kind;

	public final MainActivity activity;

	/**
	 * Set on the first OK result, so repeated results never add a second observer to the same
	 * stream.
	 */
	private boolean uploadObserved;

	public MainActivityCallback(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final boolean onNavigationItemSelected(MenuItem it) {
		final int DEFAULT_FLAG = MainActivity.DEFAULT_FLAG;
		MainActivity mainActivity = activity;
		NavController navController = mainActivity.navController;
		// Returns true only when the nav controller can move to the destination tied to the item.
		return NavigationUI.onNavDestinationSelected(it, navController);
	}

	@Override
	public final void onActivityResult(T value) {
		int i;
		int kind = this.kind;
		String fallback = "";
		MainActivity mainActivity = activity;
		switch (kind) {
			default: {
				// Any kind other than 1 must be given an ActivityResult, or this cast throws
				// ClassCastException.
				ActivityResult result = (ActivityResult) value;
				kind = MainActivity.DEFAULT_FLAG;
				if (
						result.getResultCode() == Activity.RESULT_OK
								&& mainActivity.sessionToken != null
								&& mainActivity.deviceToken != null
				) {
					if (mainActivity.trxId != null) {
						MainViewModel vm = mainActivity.getViewModel();
						GetSellingPriceRequest request = new GetSellingPriceRequest(
								mainActivity.sessionToken,
								mainActivity.productCode
						);
						String token = mainActivity.deviceToken != null ? mainActivity.deviceToken : fallback;
						vm.getSellingPrice(request, token);
					}

					if (!uploadObserved) {
						uploadObserved = true;
						// The kind 0 observer turns each update into a receipt-edit request, as
						// MainStateObserver shows.
						mainActivity.getViewModel().getUploadImage().observe(mainActivity, new MainStateObserver(mainActivity, 0));
					}
				}
				return;
			}
			case 1: {
				Set<Map.Entry<String, Boolean>> entries;
				Map<String, Boolean> result = (Map<String, Boolean>) value;
				kind = MainActivity.DEFAULT_FLAG;
				entries = result.entrySet();
				// every requested permission has to be granted
				if ((entries instanceof Collection) && entries.isEmpty()) {
					i = 1;
				} else {
					i = 1;
					Iterator<Map.Entry<String, Boolean>> iter = entries.iterator();
					while (iter.hasNext()) {
						if (!(Boolean) iter.next().getValue()) {
							i = 0;
							break;
						}
					}
				}

				if (i != 0) {
					if (mainActivity.sessionToken != null && mainActivity.deviceToken != null) {
						if (mainActivity.trxId != null) {
							MainViewModel vm = mainActivity.getViewModel();
							GetSellingPriceRequest request = new GetSellingPriceRequest(
									mainActivity.sessionToken,
									mainActivity.productCode
							);
							String token = mainActivity.deviceToken != null ? mainActivity.deviceToken : fallback;
							vm.getSellingPrice(request, token);
						}
					} else {
						// Without both tokens the task stack is cleared and OTP login starts.
						mainActivity.finishAffinity();
						Intent intent = new Intent(mainActivity, LoginByOtpActivity.class);
						mainActivity.startActivity(intent);
					}
				} else {
					// The message asks the user to grant Bluetooth permission in order to print; a
					// duration of 0 is Toast.LENGTH_SHORT.
					Toast.makeText(mainActivity, "Berikan izin bluetooth untuk menggunakan print", 0).show();
				}
				return;
			}
		}
	}
}
