/*
 * A full-screen dialog that collects a transaction PIN in an OtpView. After its layout is inflated
 * and bound, it starts OTP auto-fill on that view and registers a completion callback. The static
 * isShowing flag allows at most one shown instance at a time: show sets it and onDismiss clears
 * it. sharedPrefDataSource is filled by the base class's inject during attach, which must run
 * before onViewCreated reads it.
 */
package com.welretix.ui.main.online_store.checkout;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import inputcontent.CallbackDispatcher;

import androidx.viewbinding.ViewBindings;
import com.mukesh.OtpView;

import app.addressbook.databinding.OtpBinding;

import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import otp.OtpAutoFill;

import kotlin.jvm.internal.Intrinsics;

import app.session.SessionManager;

public final class CheckoutPINOnlineStoreModal extends Hilt_CheckoutPINOnlineStoreModal {
   /** The class-initialisation marker the PIN callback reads. */
   public static final boolean DEFAULT_FLAG = false;
   /**
    * Static, so it is shared by every instance; only onDismiss clears it.
    */
   public static boolean isShowing;
   /**
    * Non-null from onCreateView until onDestroyView or onDismiss clears it; onViewCreated depends
    * on it being set.
    */
   public OtpBinding binding;
   public SessionManager sharedPrefDataSource;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // 0 is DialogFragment.STYLE_NORMAL, paired with the full-screen theme.
      this.setStyle(0, StyleIds.FullScreenDialog);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the dialog attaches the returned view itself.
      View view = inflater.inflate(LayoutIds.fragment_checkout_p_i_n_online_store, container, false);
      int id = ViewIds.input_pin_transaction;
      OtpView inputPinTransaction = (OtpView)ViewBindings.findChildViewById(view, id);
      // id is updated before each lookup, so the exception at the end names the first view the
      // layout lacks.
      if (inputPinTransaction != null) {
         id = ViewIds.progressBar;
         ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
         if (progressBar != null) {
            id = ViewIds.tv_title_pin;
            TextView tvTitlePin = (TextView)ViewBindings.findChildViewById(view, id);
            if (tvTitlePin != null) {
               CardView root = (CardView)view;
               this.binding = new OtpBinding(root, inputPinTransaction, progressBar, 0);
               Intrinsics.checkNotNullExpressionValue(root, "binding.root");
               return root;
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      SessionManager sessionManager = this.sharedPrefDataSource;
      // Each read is checked separately; if injection has not set the field, an
      // uninitialised-property exception is thrown instead of continuing.
      if (sessionManager != null) {
         sessionManager.getUuid();
         sessionManager = this.sharedPrefDataSource;
         if (sessionManager != null) {
            sessionManager.getAccessToken();
            OtpBinding otpBinding = this.binding;
            Intrinsics.checkNotNull(otpBinding);
            // requireActivity throws if the dialog is not attached to an activity.
            android.app.Activity context = this.requireActivity();
            OtpView inputPinTransaction = otpBinding.inputPinTransaction;
            // The auto-fill helper is given the host activity and this PIN view.
            Intrinsics.checkNotNullExpressionValue(inputPinTransaction, "inputPinTransaction");
            (new OtpAutoFill(context, inputPinTransaction)).start();
            // Registered after auto-fill starts, so a PIN filled in automatically also reaches
            // this dialog's completion callback.
            inputPinTransaction.setOtpCompletionListener(new CallbackDispatcher(12, this));
         } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPrefDataSource");
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPrefDataSource");
      }
   }

   @Override
   public final void show(FragmentManager manager, String tag) {
      Intrinsics.checkNotNullParameter(manager, "manager");
      // While another instance is showing, the call is ignored and no dialog is added.
      if (isShowing) {
      } else {
         super.show(manager, tag);
         // Set only after super.show returns, so a show that throws leaves the flag clear.
         isShowing = true;
      }
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      // Clearing the flag here lets the next show call go through; the binding is released with
      // it.
      isShowing = false;
      this.binding = null;
      super.onDismiss(dialog);
   }
}
