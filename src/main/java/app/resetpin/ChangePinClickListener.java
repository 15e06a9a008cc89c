/*
 * One click listener serves several controls of the PIN-change screen, its action fixed by the
 * index given at construction: 0 opens the reset-PIN screen, 1 finishes the activity, and any
 * other value checks the three PIN fields, then either sends a change request through the
 * activity's view model or shows an error dialog. The checking path reads the activity's binding,
 * token and userId, and throws if any of them is still unset.
 */
package app.resetpin;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.receipt.ActivityInputIdBinding;
import app.res.StringIds;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.request.ChangePINRequest;
import com.welretix.ui.auth.AuthViewModel;
import com.welretix.ui.main.profile.ChangePINActivity;
import com.welretix.ui.main.profile.ResetPINActivity;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

public final class ChangePinClickListener implements View.OnClickListener
{
	/**
	 * Selects the action in onClick; every value other than 0 and 1, including negatives, means
	 * submit.
	 */
	public final int index;

	public final ChangePINActivity activity;

	public ChangePinClickListener(ChangePINActivity activity, int index)
	{
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		int i = index;
		ChangePINActivity activity = this.activity;

		switch (i)
		{
			case 0:
				{
					activity.startActivity((new Intent(activity, ResetPINActivity.class)));
				}
				break;
			case 1:
				{
					activity.finish();
				}
				break;
			default:
				{
					ActivityInputIdBinding binding = activity.binding;
					CustomDialogFragment fragment;

					// Throws if the activity has not assigned its binding yet, so nothing is
					// checked or sent in that case.
					if (binding == null)
					{
						Intrinsics.throwUninitializedPropertyAccessException("binding");
					}
					else
					{
						String oldPin = binding.oldPinInput.getText().toString();
						String newPin = binding.newPinInput.getText().toString();
						String confirmPin = binding.confirmPinInput.getText().toString();

						// The emptiness check runs first, so a blank new PIN reports the
						// required-input error, not the length error.
						if (oldPin.length() == 0 || newPin.length() == 0 || confirmPin.length() == 0)
						{
							String message = activity.getString(StringIds.input_required);

							fragment = new CustomDialogFragment(message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
						}
						else
						{
							// Only the new PIN must have exactly six characters; for example a
							// five-character new PIN fails here even when the confirmation
							// matches, while the old PIN only has to be non-empty.
							if (newPin.length() != 6)
							{
								String message = activity.getString(StringIds.pin_char_required);

								fragment = new CustomDialogFragment(message, NotifType.NOTIF_ERROR, null, null, null,
								        false, 124);
							}
							else
							{
								if (Intrinsics.areEqual(newPin, confirmPin))
								{
									AuthViewModel viewModel = activity.viewModel.getValue();

									String token = activity.token;
									// checkNotNull throws here if the activity has no token yet;
									// the same holds for userId below.
									Intrinsics.checkNotNull(token);

									ChangePINRequest request = new ChangePINRequest(token, oldPin, newPin);

									String userId = activity.userId;
									Intrinsics.checkNotNull(userId);

									viewModel.changePin(request, userId);
									// Returning skips the dialog step below, which serves only the
									// three error branches, each of which assigns fragment.
									return;
								}
								else
								{
									String message = activity.getString(StringIds.pin_confirm_not_same);

									fragment = new CustomDialogFragment(message, NotifType.NOTIF_ERROR, null, null,
									        null, false, 124);
								}
							}
						}

						FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
						fragment.show(supportFragmentManager, fragment.getTag());
					}
				}
				break;
		}
	}
}
