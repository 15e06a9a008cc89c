/*
 * Handles the results an OTP entry screen observes, with one observer class serving several
 * handlers chosen by caseIndex. Each handler reads a response's status ordinal: 2 shows the
 * activity's panel view, 1 hides it and shows the message in an error dialog, and 0 hides it and
 * acts on the returned data. Handler 0 saves a session and opens MainActivity. Handler 1 shows a
 * success dialog or chains a new observer with caseIndex 3 onto the view model's registerResult.
 * Handler 2 only toggles the panel, and the default handler saves a session and opens
 * RegisterPINActivity.
 */
package com.welretix.ui.auth;

import android.content.Intent;
import android.text.Editable;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.mukesh.OtpView;
import com.welretix.MainActivity;
import com.welretix.model.request.LoginByOtpRequest;
import com.welretix.model.request.RegisterRequest;
import com.welretix.model.response.UserModel;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import androidx.lifecycle.LifecycleOwnerKt;

import app.res.StringIds;

import app.response.MainResponse;
import app.response.SingleUseValue;

import app.session.SessionManager;

import app.addressbook.databinding.MultiLayoutBinding2;

/**
 * Observer is used raw, so onChanged receives Object and each case casts it to the type it
 * expects: SingleUseValue for cases 0 and 2, MainResponse for case 1 and the default.
 */
public final class OtpResultObserver implements Observer {

    /**
     * Fixed at construction. The values 0, 1 and 2 pick their own case; any other value, such as
     * the 3 that case 1 passes, falls to the default handler.
     */
    public final int caseIndex;
    /**
     * Screen whose binding, dialogs, session store and requests every case works on; the field
     * keeps a reference to it for as long as this observer stays registered.
     */
    public final EnterOTPActivity activity;

    public OtpResultObserver(EnterOTPActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    // caseIndex selects which of the activity's results this observer handles
    @Override
    public final void onChanged(Object obj) {
        EnterOTPActivity activity = this.activity;
        switch (this.caseIndex) {

            case 0:
                SingleUseValue singleUseValue = (SingleUseValue) obj;
                int DEFAULT_FLAG = EnterOTPActivity.DEFAULT_FLAG;
                // Throws if activity is null, so a null activity fails here before any view is
                // touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null wrapper or a null taken value skips all handling and leaves the panel as
                // it is.
                if (singleUseValue != null) {
                    MainResponse mainResponse = (MainResponse) singleUseValue.takeValue();
                    if (mainResponse != null) {
                        // The status ordinal picks the branch: 0 handles the data, 1 reports an
                        // error, 2 shows the panel, and any other ordinal does nothing.
                        int i = mainResponse.status.ordinal();
                        if (i != 0) {
                            if (i != 1) {
                                if (i == 2) {
                                    MultiLayoutBinding2 multiLayoutBinding2 = activity.binding;
                                    // Binding is read again in every branch. If it is still null,
                                    // the Kotlin runtime throws
                                    // UninitializedPropertyAccessException naming "binding", and
                                    // the throw null after that call is never reached.
                                    if (multiLayoutBinding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    RelativeLayout relativeLayout = (RelativeLayout) multiLayoutBinding2.panelView;
                                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.layoutLoading");
                                    // 0 is View.VISIBLE.
                                    relativeLayout.setVisibility(0);
                                }
                            } else {
                                MultiLayoutBinding2 multiLayoutBinding23 = activity.binding;
                                if (multiLayoutBinding23 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RelativeLayout relativeLayout2 = (RelativeLayout) multiLayoutBinding23.panelView;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.layoutLoading");
                                // 8 is View.GONE, hiding the panel before the dialog appears.
                                relativeLayout2.setVisibility(8);
                                MultiLayoutBinding2 multiLayoutBinding24 = activity.binding;
                                if (multiLayoutBinding24 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Clears the code typed into the OtpView in the footer, so the
                                // field is empty after an error; getText can return null, hence
                                // the check.
                                Editable text = ((OtpView) multiLayoutBinding24.footerView).getText();
                                if (text != null) {
                                    text.clear();
                                }
                                // The dialog text is the message carried by the response itself.
                                CustomDialogFragment customDialogFragment = new CustomDialogFragment(mainResponse.message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                customDialogFragment.show(supportFragmentManager, customDialogFragment.getTag());
                            }
                        } else {
                            MultiLayoutBinding2 multiLayoutBinding25 = activity.binding;
                            if (multiLayoutBinding25 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RelativeLayout relativeLayout3 = (RelativeLayout) multiLayoutBinding25.panelView;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout3, "binding.layoutLoading");
                            relativeLayout3.setVisibility(8);
                            // A response with null data only hides the panel.
                            Object obj2 = mainResponse.data;
                            if (obj2 != null) {
                                UserModel userModel = (UserModel) obj2;
                                String x_access_token = userModel.getX_access_token();
                                boolean z = true;
                                // z ends true for a null or empty token, so only a non-empty token
                                // leads to saving the session and leaving the screen.
                                if (!(x_access_token == null || x_access_token.length() == 0)) {
                                    z = false;
                                }
                                if (!z) {
                                    SessionManager sessionManager = activity.getSharedPrefDataSource();
                                    String x_access_token2 = userModel.getX_access_token();
                                    LoginByOtpRequest loginByOtpRequest = activity.getLoginRequest();
                                    String uuid;
                                    // Falls back to an empty uuid when the login request or its
                                    // uuid is null; for example, a null getLoginRequest() saves
                                    // the token with "".
                                    if (loginByOtpRequest == null || (uuid = loginByOtpRequest.getUuid()) == null) {
                                        uuid = "";
                                    }
                                    sessionManager.saveSession(x_access_token2, uuid);
                                    // finishAffinity closes this activity and those below it in
                                    // the task before MainActivity starts, so Back does not return
                                    // to this screen.
                                    activity.finishAffinity();
                                    activity.startActivity(new Intent(activity, MainActivity.class));
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                // Unlike case 0, the value is not wrapped in SingleUseValue and is not
                // null-checked, so a null value throws at the status read.
                MainResponse mainResponse2 = (MainResponse) obj;
                int DEFAULT_FLAG2 = EnterOTPActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int i2 = mainResponse2.status.ordinal();
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 == 2) {
                            MultiLayoutBinding2 multiLayoutBinding26 = activity.binding;
                            if (multiLayoutBinding26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RelativeLayout relativeLayout4 = (RelativeLayout) multiLayoutBinding26.panelView;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout4, "binding.layoutLoading");
                            relativeLayout4.setVisibility(0);
                        }
                    } else {
                        MultiLayoutBinding2 multiLayoutBinding27 = activity.binding;
                        if (multiLayoutBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout relativeLayout5 = (RelativeLayout) multiLayoutBinding27.panelView;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout5, "binding.layoutLoading");
                        relativeLayout5.setVisibility(8);
                        MultiLayoutBinding2 multiLayoutBinding28 = activity.binding;
                        if (multiLayoutBinding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Empties the OTP field after an error, as in case 0.
                        Editable text2 = ((OtpView) multiLayoutBinding28.footerView).getText();
                        if (text2 != null) {
                            text2.clear();
                        }
                        CustomDialogFragment customDialogFragment2 = new CustomDialogFragment(mainResponse2.message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                        FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                        customDialogFragment2.show(supportFragmentManager2, customDialogFragment2.getTag());
                    }
                } else {
                    MultiLayoutBinding2 multiLayoutBinding29 = activity.binding;
                    if (multiLayoutBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout6 = (RelativeLayout) multiLayoutBinding29.panelView;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout6, "binding.layoutLoading");
                    relativeLayout6.setVisibility(8);
                    Object obj3 = mainResponse2.data;
                    // Null data hides the panel and does nothing more.
                    if (obj3 != null) {
                        UserModel userModel2 = (UserModel) obj3;
                        // getMsg is searched case-sensitively (ignoreCase false), and "password"
                        // is tested first. A message containing both words gets only the password
                        // dialog, and a message with neither word falls through to registration.
                        if (kotlin.text.StringsKt.contains(userModel2.getMsg(), "password", false)) {
                            CustomDialogFragment customDialogFragment3 = new CustomDialogFragment(activity.getString(StringIds.password_has_been_updated), NotifType.NOTIF_SUCCESS, null, null, null, false, 124);
                            FragmentManager supportFragmentManager3 = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
                            customDialogFragment3.show(supportFragmentManager3, customDialogFragment3.getTag());
                        } else if (kotlin.text.StringsKt.contains(userModel2.getMsg(), "pin", false)) {
                            CustomDialogFragment customDialogFragment4 = new CustomDialogFragment(activity.getString(StringIds.pin_has_been_created), NotifType.NOTIF_SUCCESS, null, null, null, false, 124);
                            FragmentManager supportFragmentManager4 = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager4, "supportFragmentManager");
                            customDialogFragment4.show(supportFragmentManager4, customDialogFragment4.getTag());
                            // Only the pin branch leaves the screen, through openMainAfterDelay
                            // after the dialog is shown; the password branch stays here.
                            EnterOTPActivityFinishKt.openMainAfterDelay(activity);
                        } else {
                            // Observes registerResult with a new observer whose caseIndex 3 routes
                            // to the default handler, tied to this activity's lifecycle; each pass
                            // through this branch adds another observer.
                            activity.getAuthViewModel().registerResult.observe(activity, new OtpResultObserver(activity, 3));
                        }
                    }
                }
                return;
            case 2:
                SingleUseValue singleUseValue2 = (SingleUseValue) obj;
                int DEFAULT_FLAG3 = EnterOTPActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // singleUseValue2 is not null-checked here, so a null wrapper throws; a null taken
                // value skips handling.
                MainResponse mainResponse3 = (MainResponse) singleUseValue2.takeValue();
                if (mainResponse3 != null) {
                    int i4 = mainResponse3.status.ordinal();
                    if (i4 != 0) {
                        if (i4 != 1) {
                            if (i4 == 2) {
                                MultiLayoutBinding2 multiLayoutBinding210 = activity.binding;
                                if (multiLayoutBinding210 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RelativeLayout relativeLayout7 = (RelativeLayout) multiLayoutBinding210.panelView;
                                Intrinsics.checkNotNullExpressionValue(relativeLayout7, "binding.layoutLoading");
                                relativeLayout7.setVisibility(0);
                            }
                        } else {
                            // The error branch in this case leaves the OTP field as it is, unlike
                            // cases 0 and 1 and the default.
                            MultiLayoutBinding2 multiLayoutBinding211 = activity.binding;
                            if (multiLayoutBinding211 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RelativeLayout relativeLayout8 = (RelativeLayout) multiLayoutBinding211.panelView;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout8, "binding.layoutLoading");
                            relativeLayout8.setVisibility(8);
                            CustomDialogFragment customDialogFragment5 = new CustomDialogFragment(mainResponse3.message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                            FragmentManager supportFragmentManager5 = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(supportFragmentManager5, "supportFragmentManager");
                            customDialogFragment5.show(supportFragmentManager5, customDialogFragment5.getTag());
                        }
                    } else {
                        // Ordinal 0 here only hides the panel; the response data is not read.
                        MultiLayoutBinding2 multiLayoutBinding212 = activity.binding;
                        if (multiLayoutBinding212 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout relativeLayout9 = (RelativeLayout) multiLayoutBinding212.panelView;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout9, "binding.layoutLoading");
                        relativeLayout9.setVisibility(8);
                    }
                }
                return;
            default:
                // Runs for caseIndex 3, which case 1 registers, and for any other value outside 0
                // to 2.
                MainResponse mainResponse4 = (MainResponse) obj;
                int DEFAULT_FLAG4 = EnterOTPActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                int i6 = mainResponse4.status.ordinal();
                if (i6 != 0) {
                    if (i6 != 1) {
                        if (i6 == 2) {
                            MultiLayoutBinding2 multiLayoutBinding213 = activity.binding;
                            if (multiLayoutBinding213 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RelativeLayout relativeLayout10 = (RelativeLayout) multiLayoutBinding213.panelView;
                            Intrinsics.checkNotNullExpressionValue(relativeLayout10, "binding.layoutLoading");
                            relativeLayout10.setVisibility(0);
                        }
                    } else {
                        MultiLayoutBinding2 multiLayoutBinding214 = activity.binding;
                        if (multiLayoutBinding214 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RelativeLayout relativeLayout11 = (RelativeLayout) multiLayoutBinding214.panelView;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout11, "binding.layoutLoading");
                        relativeLayout11.setVisibility(8);
                        MultiLayoutBinding2 multiLayoutBinding215 = activity.binding;
                        if (multiLayoutBinding215 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable text3 = ((OtpView) multiLayoutBinding215.footerView).getText();
                        if (text3 != null) {
                            text3.clear();
                        }
                        CustomDialogFragment customDialogFragment6 = new CustomDialogFragment(mainResponse4.message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                        FragmentManager supportFragmentManager6 = activity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager6, "supportFragmentManager");
                        customDialogFragment6.show(supportFragmentManager6, customDialogFragment6.getTag());
                    }
                } else {
                    MultiLayoutBinding2 multiLayoutBinding216 = activity.binding;
                    if (multiLayoutBinding216 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RelativeLayout relativeLayout12 = (RelativeLayout) multiLayoutBinding216.panelView;
                    Intrinsics.checkNotNullExpressionValue(relativeLayout12, "binding.layoutLoading");
                    relativeLayout12.setVisibility(8);
                    Object obj4 = mainResponse4.data;
                    if (obj4 != null) {
                        UserModel userModel3 = (UserModel) obj4;
                        // Saves whatever token arrives, without the empty check that case 0
                        // applies.
                        SessionManager sessionManager2 = activity.getSharedPrefDataSource();
                        String x_access_token3 = userModel3.getX_access_token();
                        RegisterRequest registerRequest = activity.registerRequest;
                        // When registerRequest or its uuid is null, String.valueOf receives a
                        // String-typed null, resolves to valueOf(Object) and saves the text
                        // "null", where case 0 saves "".
                        sessionManager2.saveSession(x_access_token3, String.valueOf(registerRequest == null ? null : registerRequest.getUuid()));
                        // Opens PIN registration and then finishes only this activity, rather than
                        // calling finishAffinity as case 0 does.
                        activity.startActivity(new Intent(activity, RegisterPINActivity.class));
                        activity.finish();
                    }
                }
                return;
        }
    }
}
