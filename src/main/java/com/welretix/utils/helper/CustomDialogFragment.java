/*
 * Shows a full-screen notification dialog that slides in, with its picture, title, body text and
 * buttons chosen from a NotifType and from phrases found in the message. The constructor fixes the
 * message, type, callbacks and flags. onCreateView inflates the layout and gathers its views into
 * binding; onViewCreated fills in error defaults and then lets the branch for type, and the first
 * matching phrase in it, overwrite them; onDismiss clears the state again. A static dialogShowing
 * flag, set in show and cleared in onDismiss, is shared by every instance, so while one of these
 * dialogs is up, show on any instance does nothing. Button presses go to DialogClickListener or
 * DialogActionListener objects built with this fragment and a number.
 */
package com.welretix.utils.helper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.l3_2;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welretix.ui.checkout.EnterPINActivity;

import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.StyleIds;
import app.res.ViewIds;

import app.session.SessionManager;

import kotlin.NoWhenBranchMatchedException;

import format.StringFormatter;

import dialog.DialogActionListener;
import app.ui.common.DialogCallback;
import dialog.DialogClickListener;
import app.ui.common.DialogDismissCallback;
import app.ui.common.PinCallback;

/**
 * Hilt_CustomDialogFragment fills in sharedPrefDataSource when the fragment attaches; everything
 * else the dialog shows comes from the final fields set in the constructor.
 */
public final class CustomDialogFragment extends Hilt_CustomDialogFragment {
    /**
     * Holds the views gathered in onCreateView until onDestroyView or onDismiss sets it to null,
     * so it is only non-null between those points; onViewCreated reads it.
     */
    public l3_2 binding;
    public final PinCallback activity;
    public final DialogCallback primaryCallback;
    public final DialogDismissCallback secondaryCallback;
    /**
     * Set once by Hilt_CustomDialogFragment.onAttach from the singleton component's session
     * manager, so it is null before the fragment attaches.
     */
    public SessionManager sharedPrefDataSource;
    /** Picks the main screen over OTP login after a password success; nothing sets it, so false. */
    public boolean rememberMe;
    /**
     * Static, so one flag covers every instance: show sets it and onDismiss clears it, and while
     * it is true a call to show on any instance returns without showing anything.
     */
    public static boolean dialogShowing;
    /**
     * The tag the Java callers pass to show (the Kotlin ones pass the fragment's own tag, which is
     * null before the first show): no tag.
     */
    public final String TAG = null;
    /** The same tag under the names other Java callers read (the fragment's tag field). */
    public final String M = null;
    public final String mTag = null;
    public final String dialogTag = null;
    /**
     * Null when null is passed and bit 1 of defaults is clear; onViewCreated then shows empty text
     * and runs none of its phrase checks.
     */
    public final String message;
    public final boolean dismissible;
    /**
     * Picks the branch in onViewCreated; no bit of defaults replaces it, and it must not be null,
     * since a switch on a null enum throws NullPointerException.
     */
    public final NotifType type;

    // each set bit in defaults replaces the matching argument with its default value
    public CustomDialogFragment(String message, NotifType type, DialogCallback primaryCallback,
                                EnterPINActivity activity, DialogDismissCallback secondaryCallback,
                                boolean dismissible, int defaults) {
        // The parameters are reassigned before being copied to the fields: bit 1 swaps in the
        // default message, bits 4, 8 and 0x10 clear the primary callback, the activity and the
        // secondary callback, and 0x40 forces dismissible to false. For example, defaults 0x41
        // keeps both callbacks and the activity but stores the default message and dismissible
        // false.
        message = (defaults & 1) != 0 ? "Terjadi kesalahan, Coba lagi nanti" : message;
        primaryCallback = (defaults & 4) != 0 ? null : primaryCallback;
        activity = (defaults & 8) != 0 ? null : activity;
        secondaryCallback = (defaults & 0x10) != 0 ? null : secondaryCallback;
        dismissible = (defaults & 0x40) != 0 ? false : dismissible;
        // The parameter names shadow the fields, so the this. prefix is what makes these lines
        // store the possibly replaced values into the fields.
        this.message = message;
        this.type = type;
        this.primaryCallback = primaryCallback;
        this.activity = activity;
        this.secondaryCallback = secondaryCallback;
        this.dismissible = dismissible;
    }

    /**
     * Applies the full-screen style in onCreate, before onCreateDialog builds the dialog, which is
     * when setStyle has to be called to take effect.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.FullScreenDialog);
    }

    /**
     * Inflates the layout without attaching it and looks up six required children, each lookup
     * nested inside the success of the one before.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(LayoutIds.fragment_custom_dialog, viewGroup, false);

        // id always holds the ID of the latest lookup, so when a view is missing, control falls
        // through to the throw below with id naming the first missing view; if btnClose is absent,
        // for example, id is ViewIds.btnClose there.
        int id = ViewIds.btnCancel;
        AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(
                inflate,
                id
        );
        if (appCompatButton != null) {
            id = ViewIds.btnClose;
            AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(
                    inflate,
                    id
            );
            if (appCompatButton2 != null) {
                id = ViewIds.btnCloseFix;
                AppCompatButton appCompatButton3 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(
                        inflate, id);
                if (appCompatButton3 != null) {
                    id = ViewIds.iv_dialog;
                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(
                            inflate, id);
                    if (imageView != null) {
                        id = ViewIds.tvMessage;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                inflate, id);
                        if (textView != null) {
                            id = ViewIds.tvTitle;
                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(
                                    inflate, id);
                            if (textView2 != null) {
                                // The root of the layout must be a CardView, or this cast throws
                                // ClassCastException; the found views are handed over in a fixed
                                // order that the rest of the class reads back through binding.
                                this.binding = new l3_2((ViewGroup) (CardView) inflate,
                                        (View) appCompatButton, textView, (View) appCompatButton2,
                                        (View) appCompatButton3, (View) imageView, (View) textView2, 7);
                                CardView root = binding.a();
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the binding once the view hierarchy is destroyed, so the fragment no longer holds the
     * old views.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * The defaults set first, the error picture, the message in title case and the generic title,
     * stand unless the chosen branch overwrites them. Inside each type the phrase checks run in
     * order and the first match wins; the third argument to contains is ignoreCase.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreateView has already run and stored binding, since this method receives the view it
        // returned, so binding is non-null here.
        l3_2 fragmentCustomDialogBinding = binding;

        ((ImageView) fragmentCustomDialogBinding.g).setImageResource(DrawableIds.ic_error);
        ((TextView) fragmentCustomDialogBinding.d).setText(
                StringFormatter.toTitleCase(message == null ? "" : message));
        ((TextView) fragmentCustomDialogBinding.h).setText(getString(StringIds.something_wrong));
        // Every DialogClickListener built below gets its own number from 0 to 28, each used
        // exactly once, so the number tells which branch attached the listener.
        switch (type) {
            case NOTIF_ERROR:
                // With a null message no branch runs, so no listener is set on the button and the
                // defaults stay.
                if (message != null) {

                    // This check and the next two keep case, so a message with UUID already login
                    // in capitals does not match here and moves on to the later checks.
                    if (kotlin.text.StringsKt.contains(message, "uuid already login", false)) {
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.notif_reset_password)
                        );
                        ((TextView) fragmentCustomDialogBinding.d).setText(getString(StringIds.already_login));
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 11));
                    } else if (kotlin.text.StringsKt.contains(message, "cek koneksi internet", false)) {
                        // Turns off closing by back press or outside touch, so this dialog closes
                        // only through its button or through code.
                        setCancelable(false);
                        ((ImageView) fragmentCustomDialogBinding.g).setImageResource(
                                DrawableIds.notif_no_internet
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.notif_refresh_network)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 22));
                    } else if (kotlin.text.StringsKt.contains(message, "invalid user", false)) {
                        ((TextView) fragmentCustomDialogBinding.d).setText(
                                getString(StringIds.invalid_user)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.close)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 24));
                    } else if (kotlin.text.StringsKt.contains(message, "input", true) ||
                                kotlin.text.StringsKt.contains(message, "Masukkan", true) ||
                                kotlin.text.StringsKt.contains(message, "bluetooth", true) ||
                                kotlin.text.StringsKt.contains(message, "Pin", true) ||
                                kotlin.text.StringsKt.contains(message, "Konfirmasi", false) ||
                                kotlin.text.StringsKt.contains(message, "server", true) ||
                                kotlin.text.StringsKt.contains(message, "tidak boleh kosong", true)) {
                        // Order matters: a message such as Pin token not valid matches this group
                        // through Pin before the token check below is reached; Konfirmasi is the
                        // only phrase in the group whose case must match.
                        setCancelable(false);
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.close)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 25));
                    } else if (kotlin.text.StringsKt.contains(message, "token not valid", false) ||
                                kotlin.text.StringsKt.contains(message,
                                        "uuid not login", false
                                )) {
                        // Both phrases must match in case; the body is replaced with the
                        // invalid_token text, so the raw message is not shown.
                        setCancelable(false);
                        ((TextView) fragmentCustomDialogBinding.d).setText(
                                getString(StringIds.invalid_token)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.sign_in)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 26));
                    } else if (kotlin.text.StringsKt.contains(message, "Transaksi anda",
                            false)) {
                        // Within the error type, only this branch changes the title, to the
                        // warning text; the raw message stays as the body.
                        setCancelable(false);
                        ((TextView) fragmentCustomDialogBinding.h).setText(getString(StringIds.warning));
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.close)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 27));
                    } else if (kotlin.text.StringsKt.contains(message, "change password",
                            true)) {
                        // The phrase is matched ignoring case, so Change Password failed also
                        // lands here, and the body is replaced by the old_password_is_wrong text.
                        setCancelable(false);
                        ((TextView) fragmentCustomDialogBinding.d).setText(
                                getString(StringIds.old_password_is_wrong)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.close)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 28));
                    } else if (kotlin.text.StringsKt.contains(message, "No Resi", false) ||
                            kotlin.text.StringsKt.contains(message, "produk tidak ditemukan", true)) {
                        // This branch and the Db Error branch give the click to
                        // DialogActionListener, with 1 and 0, instead of to DialogClickListener.
                        setCancelable(false);
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.close)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogActionListener(this, 1));
                    } else if (kotlin.text.StringsKt.contains(message, "Db Error",
                            true)) {
                        ((TextView) fragmentCustomDialogBinding.d).setText(
                                getString(StringIds.undefined_request)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.close)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogActionListener(this, 0));
                    } else {
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.notif_call_cs)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 1));
                    }
                }
                break;

            // The success picture and the hidden title apply to every message, null included; the
            // phrase then picks the listener, and with no match the button text is left as it was.
            case NOTIF_SUCCESS:
                ((ImageView) fragmentCustomDialogBinding.g).setImageResource(DrawableIds.ic_success);
                ((TextView) fragmentCustomDialogBinding.h).setVisibility(View.GONE);
                setCancelable(false);
                if (message != null) {
                    // The checks run in order, foto and Alamat ignoring case and Password with its
                    // case kept, so a message mentioning both foto and Password takes this first
                    // branch.
                    if (kotlin.text.StringsKt.contains(message, "foto", true)) {
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(getString(StringIds.close));
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 2));
                    } else if (kotlin.text.StringsKt.contains(message, "Alamat", true)) {
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(getString(StringIds.close));
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 3));
                    } else if (kotlin.text.StringsKt.contains(message, "Password", false)) {
                        setCancelable(false);
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(getString(StringIds.close));
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 4));
                    } else {
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 5));
                    }
                }
                break;

            // The failed picture and title are set before the message checks, so they also show
            // when message is null.
            case NOTIF_TRX_FAILED:
                ((ImageView) fragmentCustomDialogBinding.g).setImageResource(DrawableIds.ic_failed);
                ((TextView) fragmentCustomDialogBinding.h).setText(
                        getString(StringIds.failed_transaction)
                );
                if (message != null) {

                    // An empty message, which would otherwise leave a blank body, also takes this
                    // branch and gets the bank_error_unavailable text; A/N must match in case.
                    if (kotlin.text.StringsKt.contains(message, "A/N", false) || message.isEmpty()) {
                        ((TextView) fragmentCustomDialogBinding.d).setText(
                                getString(StringIds.bank_error_unavailable)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.close)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 6));
                    } else if (kotlin.text.StringsKt.contains(message, "saldo anda tidak cukup", true)) {
                        // Makes an extra button from binding visible and gives it the bordered
                        // background, a fixed text colour and the close label, while the button
                        // set in every branch is relabelled top_up_saldo; each gets its own
                        // listener.
                        AppCompatButton appCompatButton =
                                (AppCompatButton) fragmentCustomDialogBinding.c;
                        appCompatButton.setVisibility(View.VISIBLE);
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.top_up_saldo)
                        );
                        appCompatButton.setText(getString(StringIds.close));
                        appCompatButton.setBackgroundResource(DrawableIds.border_rounded_primary);
                        appCompatButton.setTextColor(Color.parseColor("#064CA7"));
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 7));
                        appCompatButton.setOnClickListener(new DialogClickListener(this, 8));
                    } else if (kotlin.text.StringsKt.contains(message, "VA", false)) {
                        ((TextView) fragmentCustomDialogBinding.d).setText(
                                getString(StringIds.bank_va_unavailable)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setText(
                                getString(StringIds.close)
                        );
                        ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                                new DialogClickListener(this, 9));
                    } else {
                        // Any other non-empty message keeps its own text as the body; since VA
                        // keeps case, a message with va in lower case ends up here.
                        AppCompatButton appCompatButton2 = (AppCompatButton) fragmentCustomDialogBinding.e;
                        appCompatButton2.setText(getString(StringIds.notif_call_cs));
                        appCompatButton2.setOnClickListener(new DialogClickListener(this, 10));
                    }
                }
                break;

            // Cancelling is off for every message here, and the picture and title are set before
            // the checks, so they show even when message is null.
            case NOTIF_TRX_SUCCESS:
                setCancelable(false);
                ((ImageView) fragmentCustomDialogBinding.g).setImageResource(DrawableIds.ic_success);
                ((TextView) fragmentCustomDialogBinding.h).setText(
                        getString(StringIds.success_transaction)
                );
                if (message != null) {
                    // A message containing Pembayaran in any case gets the print label and a third
                    // button from binding made visible; any other message gets check_history.
                    if (kotlin.text.StringsKt.contains(message, "Pembayaran", true)) {
                        AppCompatButton appCompatButton =
                                (AppCompatButton) fragmentCustomDialogBinding.e;
                        appCompatButton.setText(getString(StringIds.print));
                        appCompatButton.setOnClickListener(new DialogClickListener(this, 12));
                        AppCompatButton appCompatButton3 = (AppCompatButton) fragmentCustomDialogBinding.c;
                        appCompatButton3.setVisibility(View.GONE);
                        appCompatButton3.setText(getString(StringIds.send_pdf));
                        appCompatButton3.setBackgroundResource(DrawableIds.border_rounded_primary);
                        appCompatButton3.setTextColor(Color.parseColor("#064CA7"));
                        appCompatButton3.setOnClickListener(new DialogClickListener(this, 13));
                        AppCompatButton appCompatButton4 =
                                (AppCompatButton) fragmentCustomDialogBinding.f_3;
                        appCompatButton4.setVisibility(View.VISIBLE);
                        appCompatButton4.setOnClickListener(new DialogClickListener(this, 14));
                    } else {
                        AppCompatButton appCompatButton5 = (AppCompatButton) fragmentCustomDialogBinding.e;
                        appCompatButton5.setText(getString(StringIds.check_history));
                        appCompatButton5.setOnClickListener(new DialogClickListener(this, 15));
                    }
                }
                break;

            // The button is set up before the null check, so unlike six of the eight types this
            // one always gets a listener, number 16, even for a null message.
            case NOTIF_PENDING_OR_PROCESS:
                ((ImageView) fragmentCustomDialogBinding.g).setImageResource(DrawableIds.ic_pending);
                ((TextView) fragmentCustomDialogBinding.h).setText(getString(StringIds.warning));
                AppCompatButton appCompatButton3 = (AppCompatButton) fragmentCustomDialogBinding.e;
                appCompatButton3.setText(getString(StringIds.check_history));
                appCompatButton3.setOnClickListener(new DialogClickListener(this, 16));
                if (message != null) {
                    // Only a timeout mention, in any case, replaces the body; any other message
                    // stays shown as given.
                    if (kotlin.text.StringsKt.contains(message, "timeout", true)) {
                        ((TextView) fragmentCustomDialogBinding.d).setText(
                                getString(StringIds.transaction_on_process)
                        );
                    }
                }
                break;

            // The listener is set for every message, null included, and the button label is left
            // unchanged; the message shows as the body in title case.
            case NOTIF_COMING_SOON:
                ((ImageView) fragmentCustomDialogBinding.g).setImageResource(DrawableIds.ic_soon);
                ((TextView) fragmentCustomDialogBinding.h).setText(getString(StringIds.warning));
                ((AppCompatButton) fragmentCustomDialogBinding.e).setOnClickListener(
                        new DialogClickListener(this, 0));
                break;

            // Both message paths set the transaction_already_success title; the quoted phrase also
            // replaces the body and offers one close button, while any other message keeps its
            // body and shows a second button beside the yes button.
            case NOTIF_TRX_HAS_BEEN_COMPLETED:
                setCancelable(false);
                ((ImageView) fragmentCustomDialogBinding.g).setImageResource(
                        DrawableIds.notif_error_not_found
                );
                if (message != null) {
                    if (kotlin.text.StringsKt.contains(message, "Pesan Transaksi Sebelum Sudah Berhasil",
                            true)) {
                        ((TextView) fragmentCustomDialogBinding.h).setText(
                                getString(StringIds.transaction_already_success)
                        );
                        ((TextView) fragmentCustomDialogBinding.d).setText(
                                getString(StringIds.transaction_already_successfully)
                        );
                        AppCompatButton appCompatButton4 =
                                (AppCompatButton) fragmentCustomDialogBinding.e;
                        appCompatButton4.setText(getString(StringIds.close));
                        appCompatButton4.setOnClickListener(new DialogClickListener(this, 17));
                    } else {
                        ((TextView) fragmentCustomDialogBinding.h).setText(
                                getString(StringIds.transaction_already_success)
                        );
                        AppCompatButton appCompatButton5 =
                                (AppCompatButton) fragmentCustomDialogBinding.e;
                        appCompatButton5.setText(getString(StringIds.yes));
                        AppCompatButton appCompatButton6 = (AppCompatButton) fragmentCustomDialogBinding.c;
                        appCompatButton6.setVisibility(View.VISIBLE);
                        appCompatButton5.setOnClickListener(new DialogClickListener(this, 18));
                        appCompatButton6.setOnClickListener(new DialogClickListener(this, 19));
                    }
                }
                break;

            case NOTIF_TRX_HAS_BEEN_COMPLETED_POST_PAID:
                setCancelable(false);
                ((ImageView) fragmentCustomDialogBinding.g).setImageResource(
                        DrawableIds.notif_error_not_found
                );
                if (message != null) {
                    // Either phrase, ignoring case, gives the try-tomorrow body text and a single
                    // close button; otherwise the yes and second-button layout from the case above
                    // is used, with numbers 21 and 23.
                    if (kotlin.text.StringsKt.contains(message,
                            "Transaksi dengan Tujuan dan Nominal yang sama", true) ||
                            kotlin.text.StringsKt.contains(message, "Duplicate message",
                                    true)) {
                        ((TextView) fragmentCustomDialogBinding.h).setText(
                                getString(StringIds.transaction_already_success)
                        );
                        ((TextView) fragmentCustomDialogBinding.d).setText(
                                getString(
                                        StringIds.transaction_already_successfully_try_tommorrow
                                )
                        );
                        AppCompatButton appCompatButton7 =
                                (AppCompatButton) fragmentCustomDialogBinding.e;
                        appCompatButton7.setText(getString(StringIds.close));
                        appCompatButton7.setOnClickListener(new DialogClickListener(this, 20));
                    } else {
                        ((TextView) fragmentCustomDialogBinding.h).setText(
                                getString(StringIds.transaction_already_success)
                        );
                        AppCompatButton appCompatButton8 =
                                (AppCompatButton) fragmentCustomDialogBinding.e;
                        appCompatButton8.setText(getString(StringIds.yes));
                        AppCompatButton appCompatButton9 = (AppCompatButton) fragmentCustomDialogBinding.c;
                        appCompatButton9.setVisibility(View.VISIBLE);
                        appCompatButton8.setOnClickListener(new DialogClickListener(this, 21));
                        appCompatButton9.setOnClickListener(new DialogClickListener(this, 23));
                    }
                }
                break;

            // Each of NotifType's eight constants has a case above, so this runs only for a
            // constant that has no case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Takes the dialog DialogFragment builds and sets the slide animation on its window
     * attributes; when the dialog has no window, it is returned without the animation.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = StyleIds.dialog_animation_slide;
        }
        return onCreateDialog;
    }

    /**
     * The guard comes before super.show and the flag is set after it, so a second show while the
     * flag is up adds no fragment; because the flag is static, this holds across instances.
     */
    @Override
    public final void show(FragmentManager manager, String tag) {
        if (dialogShowing) {
            return;
        }
        super.show(manager, tag);
        dialogShowing = true;
    }

    /** show under the name the Java callers use. */
    public final void g0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /**
     * Clears the shared flag first so a later dialog can be shown, then drops the binding before
     * DialogFragment's own dismiss handling runs.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogShowing = false;
        binding = null;
        super.onDismiss(dialogInterface);
    }

    /**
     * Closes the dialog; the three flags are DialogFragment's own dismiss flags (allow state loss,
     * from onDismiss, immediate). Only allowStateLoss changes anything here.
     */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
        // dismissAllowingStateLoss can close the dialog after the host has saved its state, where
        // dismiss would throw IllegalStateException.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
