/*
 * Handles the two buttons of the logout dialog by index: 0 asks the main view model to log out and
 * starts observing its receiptEdit result, and any other value dismisses the dialog without
 * logging out.
 */
package app.resetpin;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.welretix.model.request.ProfileRequest;
import com.welretix.ui.main.MainViewModel;
import com.welretix.ui.main.profile.LogOutFragment;

import app.checkout.ui.ObserverDispatcher;

public final class LogOutClickListener implements View.OnClickListener
{
	public final int index;

	public final LogOutFragment fragment;

	/**
	 * Set on the first confirm tap so a repeated tap does not register a second observer on the
	 * same LiveData.
	 */
	private boolean observing;

	public LogOutClickListener(LogOutFragment fragment, int index)
	{
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view)
	{
		int i = index;
		LogOutFragment fragment = this.fragment;

		switch (i)
		{
			case 0:
				{
					String str = fragment.title;

					// A missing title becomes an empty string, since the request is built in every
					// case.
					if (str == null)
					{
						str = "";
					}

					ProfileRequest profileRequest = new ProfileRequest(str);
					ViewModelLazy viewModel = fragment.viewModel;
					String message = fragment.message;

					// Without a message no logout call is made, though the observer is still
					// registered below.
					if (message != null)
					{
						((MainViewModel) viewModel.getValue()).logout(profileRequest, message);
					}

					if (!observing)
					{
						observing = true;
						((MainViewModel) viewModel.getValue()).receiptEdit.observe(fragment.getViewLifecycleOwner(), new ObserverDispatcher(6, fragment));
					}
				}
				break;
			default:
				{
					fragment.dismissInternal(false, false, false);
				}
				break;
		}
	}
}
