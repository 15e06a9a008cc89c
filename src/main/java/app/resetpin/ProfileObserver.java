/*
 * Reacts to two LiveData streams of the profile screen, chosen by index. Index 0 handles the
 * profile load: loading shows only the spinner, error hides every section and shows a dialog, and
 * success reveals the header, menus and referral views, fills them from the ProfileResponse and
 * loads the avatar. Any other index handles a photo upload: it toggles the spinner, reports the
 * outcome in a dialog and, on success, shows the fragment's photoUri in the profile image. View
 * updates are skipped while fragment.binding is null, except in the final image step.
 */
package app.resetpin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.addressbook.databinding.ProfileBinding2;
import app.receipt.ReceiptUtils;
import app.res.StringIds;
import app.response.MainResponse;
import app.response.SingleUseValue;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.welretix.model.response.ProfileResponse;
import com.welretix.ui.main.profile.ProfileFragment;
import com.welretix.utils.Status;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileObserver implements Observer
{
	public final int index;

	public final ProfileFragment fragment;

	public ProfileObserver(ProfileFragment fragment, int index)
	{
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(Object t)
	{
		int i = index;
		ProfileFragment fragment = this.fragment;
		// Shared by both error dialogs below.
		NotifType notifType = NotifType.NOTIF_ERROR;

		switch (i)
		{
			case 0:
				{
					MainResponse response = (MainResponse) t;

					Status status = response.status;

					// Statuses other than SUCCESS, ERROR and LOADING leave the views unchanged.
					if (status == Status.SUCCESS)
					{
						ProfileBinding2 binding = fragment.binding;

						// With no binding the whole success result is dropped, including the
						// update of fragment.profileResponse.
						if (binding != null)
						{
							View layoutLoading = binding.layoutLoading;

							layoutLoading.setVisibility(View.GONE);

							View containerHeader = binding.containerHeader;

							containerHeader.setVisibility(View.VISIBLE);

							View llMenus = binding.llMenus;

							llMenus.setVisibility(View.VISIBLE);

							View wrapperReferral = binding.wrapperReferral;

							wrapperReferral.setVisibility(View.VISIBLE);

							View tvReferral = binding.tvReferral;

							tvReferral.setVisibility(View.VISIBLE);

							Object responseData = response.data;
							ProfileResponse profileResponse = (ProfileResponse) responseData;

							// Null data still reveals the sections but leaves their texts and the
							// stored profile as they were.
							if (responseData != null)
							{
								fragment.profileResponse = profileResponse;
								String fullName = ReceiptUtils.toTitleCase(profileResponse.getFull_name());
								TextView textView = binding.tvName;
								textView.setText(fullName);

								// Only the first phone is shown; with none the field stays empty.
								String phoneNumber = profileResponse.getPhones().isEmpty() ? null : profileResponse.getPhones().get(0).getPhone();
								TextView tvPhone = binding.tvPhone;
								tvPhone.setText(phoneNumber);

								String referralCode = profileResponse.getReferral_code();
								TextView tvReferralCode = binding.tvReferralCode;
								tvReferralCode.setText(referralCode);

								String referralName;

								String referral_full_name = profileResponse.getReferral_full_name();

								// A null or empty referral name falls back to the master string
								// resource instead of title-casing nothing.
								if ((referral_full_name == null ? true : referral_full_name.length() == 0))
								{
									referralName = fragment.getString(StringIds.master);
								}
								else
								{
									referralName = ReceiptUtils.toTitleCase(profileResponse.getReferral_full_name());
								}

								TextView tvReferralName = binding.tvReferralName;
								tvReferralName.setText(referralName);

								// The owner string is a format resource filled with one argument:
								// the title-cased owner, or the unknown string when the owner is
								// null or empty.
								int ownerString = StringIds.owner;
								Object[] objectArr = new Object[1];

								String ownerName;

								String owner = profileResponse.getOwner();

								if ((owner == null ? true : owner.length() == 0))
								{
									ownerName = fragment.getString(StringIds.unknown);
								}
								else
								{
									ownerName = ReceiptUtils.toTitleCase(profileResponse.getOwner());
								}

								objectArr[0] = ownerName;

								String ownerStr = fragment.getString(ownerString, objectArr);
								TextView tvOwner = binding.tvOwner;
								tvOwner.setText(ownerStr);

								String img_url = profileResponse.getImg_url();

								// With no stored image, an avatar-generator URL is built from the
								// URL-encoded full name, so a name such as "a b" is sent as
								// "a%20b".
								if ((img_url == null ? true : img_url.length() == 0))
								{
									img_url = "https://ui-avatars.com/api/?name=" + Uri.encode(profileResponse.getFull_name()) + "&size=300&rounded=true&background=1D9BF9&color=FFFFFF";
								}
								else
								{
									img_url = profileResponse.getImg_url();
								}

								// The same generated URL, built whatever img_url holds, serves as
								// the error fallback for the second load.
								String avatarUrl = "https://ui-avatars.com/api/?name=" + Uri.encode(profileResponse.getFull_name()) + "&size=300&rounded=true&background=1D9BF9&color=FFFFFF";

								Context requireContext = fragment.requireContext();
								com.bumptech.glide.manager.RequestManagerRetriever retriever = Glide.get(requireContext).getRequestManagerRetriever();
								RequestManager requestManager = retriever.get(requireContext);
								// First load: the stored or generated URL goes straight into the
								// profile image through the request manager for the fragment's
								// context.
								RequestBuilder requestBuilder = requestManager.load(img_url);

								CircleImageView imageView = binding.imgProfile;

								requestBuilder.into(imageView);

								// Runs for any stored value other than the empty string, including
								// null, so usually a second request targets the same view; Glide
								// replaces the earlier request on that view with this one, and if
								// loading img_url fails the generated avatar is shown instead.
								if (!Intrinsics.areEqual(profileResponse.getImg_url(), ""))
								{
									Context fallbackContext = fragment.requireContext();

									RequestBuilder fallbackRequest = Glide.with(fallbackContext).load(img_url).error(avatarUrl);

									fallbackRequest.into(imageView);
								}
							}
						}
					}
					else
					{
						if (status == Status.ERROR)
						{
							// The dialog below is shown even when the binding is gone, since only
							// the view changes are guarded.
							ProfileBinding2 binding = fragment.binding;

							if (binding != null)
							{
								View layoutLoading = binding.layoutLoading;

								layoutLoading.setVisibility(View.GONE);

								View containerHeader = binding.containerHeader;

								containerHeader.setVisibility(View.GONE);

								View llMenus = binding.llMenus;

								llMenus.setVisibility(View.GONE);

								View wrapperReferral = binding.wrapperReferral;

								wrapperReferral.setVisibility(View.GONE);

								View tvReferral = binding.tvReferral;

								tvReferral.setVisibility(View.GONE);
							}

							String message = response.message;

							CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);

							FragmentManager childFragmentManager = fragment.getChildFragmentManager();

							customDialogFragment.show(childFragmentManager, customDialogFragment.getTag());
						}
						else if (status == Status.LOADING)
						{
							// Loading shows only the spinner and hides every content section.
							ProfileBinding2 binding = fragment.binding;

							if (binding != null)
							{
								View layoutLoading = binding.layoutLoading;

								layoutLoading.setVisibility(View.VISIBLE);

								View containerHeader = binding.containerHeader;

								containerHeader.setVisibility(View.GONE);

								View llMenus = binding.llMenus;

								llMenus.setVisibility(View.GONE);

								View wrapperReferral = binding.wrapperReferral;

								wrapperReferral.setVisibility(View.GONE);

								View tvReferral = binding.tvReferral;

								tvReferral.setVisibility(View.GONE);
							}
						}
					}
				}
				break;
			default:
				{
					Object event = (Object) t;

					MainResponse response = (MainResponse) event;

					// A null value is ignored, so nothing changes when the stream holds no result.
					if (response != null)
					{
						Status status = response.status;

						if (status == Status.SUCCESS)
						{
							ProfileBinding2 binding = fragment.binding;

							// Only the loading layout is touched here; the other sections keep
							// their state.
							View linearLayout;

							boolean hasBinding = binding != null;

							if (hasBinding)
							{
								linearLayout = binding.layoutLoading;
							}
							else
							{
								linearLayout = null;
							}

							if (linearLayout != null)
							{
								linearLayout.setVisibility(View.GONE);
							}

							// The success dialog is shown before the new image is loaded.
							String photoUpdatedStr = fragment.getString(StringIds.photo_has_been_updated);
							NotifType notifSuccess = NotifType.NOTIF_SUCCESS;

							CustomDialogFragment customDialogFragment = new CustomDialogFragment(photoUpdatedStr, notifSuccess, null, null, null, false, 124);
							FragmentManager childFragmentManager = fragment.getChildFragmentManager();

							customDialogFragment.show(childFragmentManager, customDialogFragment.getTag());

							// Picks the request manager for this fragment the way Glide does for a fragment
							com.bumptech.glide.manager.RequestManagerRetriever retriever = Glide.get(fragment.getContext()).getRequestManagerRetriever();

							if (fragment.getContext() == null)
							{
								throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
							}

							RequestManager requestManager;

							// Off the main thread the application context's manager is used, so
							// the load is not tied to the fragment's lifecycle; on the main thread
							// the manager follows the fragment.
							boolean backgroundThread = Looper.myLooper() != Looper.getMainLooper();

							if (backgroundThread)
							{
								Context applicationContext = fragment.getContext().getApplicationContext();

								requestManager = retriever.get(applicationContext);
							}
							else
							{
								if (fragment.getActivity() != null)
								{
									fragment.getActivity();
								}

								FragmentManager fragmentManager = fragment.getChildFragmentManager();

								requestManager = retriever.get(fragment);
							}

							// The image shown is the fragment's own photoUri, not anything from
							// response.data.
							Uri photoUri = fragment.photoUri;


							RequestBuilder requestBuilder = requestManager.load(photoUri);

							ProfileBinding2 currentBinding = fragment.binding;
							// Unlike the loading-layout step above, this requires the binding: a
							// null binding throws here.
							Intrinsics.checkNotNull(currentBinding);

							CircleImageView imageView = currentBinding.imgProfile;
							requestBuilder.into(imageView);
						}
						else if (status == Status.ERROR)
						{
							ProfileBinding2 binding = fragment.binding;

							View linearLayout;

							boolean hasBinding = binding != null;

							if (hasBinding)
							{
								linearLayout = binding.layoutLoading;
							}
							else
							{
								linearLayout = null;
							}

							if (linearLayout != null)
							{
								linearLayout.setVisibility(View.GONE);
							}

							// Shows response.message in an error dialog; with no binding only the
							// spinner update is skipped.
							String message = response.message;

							CustomDialogFragment customDialogFragment = new CustomDialogFragment(message, notifType, null, null, null, false, 124);
							FragmentManager childFragmentManager = fragment.getChildFragmentManager();

							customDialogFragment.show(childFragmentManager, customDialogFragment.getTag());
						}
						else if (status == Status.LOADING)
						{
							ProfileBinding2 binding = fragment.binding;

							View linearLayout;

							boolean hasBinding = binding != null;

							if (hasBinding)
							{
								linearLayout = binding.layoutLoading;
							}
							else
							{
								linearLayout = null;
							}

							// Only the spinner is shown; the profile sections keep their current
							// visibility.
							if (linearLayout != null)
							{
								linearLayout.setVisibility(View.VISIBLE);
							}
						}
					}
				}
				break;
		}
	}
}
