/*
 * Backs a RecyclerView of top-up payment choices in one of two modes, fixed when the adapter is
 * built. In mode 0 each row shows a payment image that slides in; in any other mode each row is a
 * selectable method name. Callers fill the shared items list through updateData or
 * updateDataMethodTransfer. Both methods replace the list's contents and redraw it.
 * onCreateViewHolder and onBindViewHolder both switch on the mode field, so the list's contents
 * must match the mode or the casts fail. handleItemClick, given a mode 0 holder, validates the
 * amount typed in the hosting TopUpActivity and then starts the request or dialog chosen by the
 * item's payment name.
 */
package com.welretix.ui.topup;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.welretix.model.request.TopUpBankRequest;
import com.welretix.model.request.TopUpVirtualAccountRequest;
import com.welretix.ui.auth.LoginByOtpActivity;
import com.welretix.ui.topup.confirm.InputDataEWalletFragment;
import com.welretix.utils.helper.CustomDialogFragment;
import com.welretix.utils.helper.NotifType;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

import app.res.AnimationResIds;
import app.res.ColorResIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import app.topup.ui.BankItemViewHolder;
import app.topup.ui.SecondaryItemViewHolder;
import app.topup.ui.TopUpActivityHolder;
import app.topup.ui.TopUpPaymentObserver;
import app.topup.ui.TopUpStateObserver;

import app.payment.ItemPaymentMethod;
import app.payment.PaymentMethodName;

import java.util.ArrayList;

import app.addressbook.databinding.HeaderBinding;
import app.addressbook.databinding.MultiLayoutBinding;
import app.addressbook.databinding.TextPairBinding;

import app.ui.clickactions.ClickActionListener;

public final class TopUpPaymentAdapter extends RecyclerView.Adapter {
    /**
     * Untyped: holds ItemPaymentMethod objects in mode 0 and PaymentMethodName objects otherwise,
     * and both update methods clear it before adding.
     */
    public final ArrayList items;
    /**
     * Must hold a TopUpActivityHolder before handleItemClick runs; that method casts it and throws
     * an uninitialized-property exception while it is null.
     */
    public Object onItemClickListener;
    // 0: payment top-up items, otherwise payment method names
    public final int viewType;

    /**
     * The list starts empty, so getItemCount reports 0 until one of the update methods has run.
     */
    public TopUpPaymentAdapter(int i) {
        this.viewType = i;
        this.items = new ArrayList();
    }

    /**
     * Mode 1 (payment method names): shows the given names, the one flagged active highlighted.
     */
    public final void updateData(java.util.List<app.payment.PaymentMethodName> paymentMethodNames) {
        this.items.clear();
        this.items.addAll(paymentMethodNames);
        notifyDataSetChanged();
    }

    /**
     * Mode 0 (payment options): shows the options of each given method name, in order, as the
     * method-name tap handler does for one name.
     */
    public final void updateDataMethodTransfer(java.util.List<String> methodNames) {
        this.items.clear();
        for (String name : methodNames) {
            this.items.addAll(com.bumptech.glide.d_2.F(name));
        }
        notifyDataSetChanged();
    }

    /**
     * Reads the row at the holder's binding position at tap time, not at bind time. Without both a
     * stored session key and a stored user id, it skips all checks and sends the user to login.
     * Otherwise it validates the amount and dispatches on paymentName.
     */
    public static void handleItemClick(TopUpPaymentAdapter topUpPaymentAdapter, BankItemViewHolder bankItemViewHolder) {
        Intrinsics.checkNotNullParameter(topUpPaymentAdapter, "this$0");
        Intrinsics.checkNotNullParameter(bankItemViewHolder, "$holder");
        TopUpActivityHolder topUpActivityHolder = (TopUpActivityHolder) topUpPaymentAdapter.onItemClickListener;
        String strR1 = "";
        if (topUpActivityHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
            throw null;
        }
        Object obj = topUpPaymentAdapter.items.get(bankItemViewHolder.getBindingAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "itemPaymentMethods[holder.bindingAdapterPosition]");
        ItemPaymentMethod itemPaymentMethod = (ItemPaymentMethod) obj;
        TopUpActivity topUpActivity = topUpActivityHolder.activity;
        String str = topUpActivity.storedSessionKey;
        if (str != null && topUpActivity.storedUserId != null) {
            MultiLayoutBinding multiLayoutBinding = topUpActivity.binding;
            if (multiLayoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Commas are removed before trimming, so an input of " 50,000 " becomes "50000".
            String nominal = ((EditText) multiLayoutBinding.secondaryInput).getText().toString();
            String string = kotlin.text.StringsKt.trim(StringsKt.replace(nominal, ",", "", false)).toString();
            // An empty amount shows an error dialog instead of a field error, and no request is
            // made.
            if (!(string.length() > 0)) {
                String message = topUpActivity.getString(StringIds.enter_the_nominal);
                androidx.fragment.app.FragmentManager fragmentManager = topUpActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                CustomDialogFragment fragment = new CustomDialogFragment(message, NotifType.NOTIF_ERROR, null, null, null, false, 124);
                fragment.show(fragmentManager, fragment.getTag());
                return;
            }
            // Accepted amounts run from 10000 to 10000000 inclusive in steps of 10000. For
            // example, 50000 passes and 55000 fails the multiple check. Digits beyond int range
            // count as over the maximum, other unparsable text as under the minimum.
            try {
                Integer.parseInt(string);
            } catch (NumberFormatException e) {
                ((EditText) multiLayoutBinding.secondaryInput).setError(topUpActivity.getString(android.text.TextUtils.isDigitsOnly(string) ? StringIds.nominal_exceed_the_maximum_limit : StringIds.nominal_minimum_must_ten_thousand));
                return;
            }
            // The range checks run in order and stop at the first failure, each setting its
            // message on the amount field; for example, 5000 fails the minimum and never reaches
            // the multiple check.
            if (Integer.parseInt(string) < 10000) {
                MultiLayoutBinding multiLayoutBinding2 = topUpActivity.binding;
                if (multiLayoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) multiLayoutBinding2.secondaryInput).setError(topUpActivity.getString(StringIds.nominal_minimum_must_ten_thousand));
                return;
            } else if (Integer.parseInt(string) > 10000000) {
                MultiLayoutBinding multiLayoutBinding3 = topUpActivity.binding;
                if (multiLayoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) multiLayoutBinding3.secondaryInput).setError(topUpActivity.getString(StringIds.nominal_exceed_the_maximum_limit));
                return;
            } else if (Integer.parseInt(string) % 10000 != 0) {
                MultiLayoutBinding multiLayoutBinding4 = topUpActivity.binding;
                if (multiLayoutBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) multiLayoutBinding4.secondaryInput).setError(topUpActivity.getString(StringIds.nominal_must_be_multiple_of_ten_thousand));
                return;
            }
            // The item's image resource is stored as the activity's selectedPosition before
            // dispatching; the E-Wallet branch hands that value on to its dialog.
            topUpActivity.selectedPosition = itemPaymentMethod.img;
            int iParseInt = Integer.parseInt(string);
            // From here the amount has passed every check. paymentName selects at most one branch,
            // and a name matching none of the five returns without doing anything.
            boolean zB = Intrinsics.areEqual(itemPaymentMethod.paymentName, "Bank Transfer");
            String str2 = itemPaymentMethod.code;
            if (zB) {
                TopUpViewModel viewModel = topUpActivity.getViewModel();
                String str3 = topUpActivity.storedSessionKey;
                if (str3 == null) {
                    str3 = strR1;
                }
                // Bank transfer sends the item code, the session key and the amount text; the user
                // id goes as a separate argument, with an empty string used in place of null.
                TopUpBankRequest topUpBankRequest = new TopUpBankRequest(str2, str3, string);
                String str4 = topUpActivity.storedUserId;
                if (str4 != null) {
                    strR1 = str4;
                }
                viewModel.topUpBankRequest(topUpBankRequest, strR1);
                // Observers are removed before a new one is attached, so repeated taps do not
                // leave several observers reacting to the same state.
                topUpActivity.getViewModel().getBillNicePayState().removeObservers(topUpActivity);
                topUpActivity.getViewModel().getBillNicePayState().observe(topUpActivity, new TopUpPaymentObserver(topUpActivity, 1));
                return;
            }
            // payMethod may be null; each remaining branch swaps a null for an empty string before
            // it builds its request.
            String str5 = itemPaymentMethod.payMethod;
            if (Intrinsics.areEqual(itemPaymentMethod.paymentName, "Virtual Account")) {
                TopUpViewModel viewModel2 = topUpActivity.getViewModel();
                String str6 = topUpActivity.storedSessionKey;
                if (str6 == null) {
                    str6 = strR1;
                }
                String str7 = itemPaymentMethod.code;
                if (str5 == null) {
                    str5 = strR1;
                }
                // Only this branch sends payName; the other branches pass null in that slot. The
                // amount goes both as text and as an int, for example "50000" and 50000.
                TopUpVirtualAccountRequest topUpVirtualAccountRequest = new TopUpVirtualAccountRequest(str6, str7, str5, string, iParseInt, itemPaymentMethod.payName);
                String str8 = topUpActivity.storedUserId;
                if (str8 != null) {
                    strR1 = str8;
                }
                viewModel2.topUpVARequest(topUpVirtualAccountRequest, strR1);
                topUpActivity.getViewModel().getBillQrisState().removeObservers(topUpActivity);
                topUpActivity.getViewModel().getBillQrisState().observe(topUpActivity, new TopUpPaymentObserver(topUpActivity, 0));
                return;
            }
            // Merchant sends through billNicePay and observes getTopUpEWalletState with a
            // TopUpStateObserver that is given the item code and the pay method.
            if (Intrinsics.areEqual(itemPaymentMethod.paymentName, "Merchant")) {
                TopUpViewModel viewModel3 = topUpActivity.getViewModel();
                String str9 = topUpActivity.storedSessionKey;
                if (str9 == null) {
                    str9 = strR1;
                }
                String str10 = itemPaymentMethod.code;
                if (str5 == null) {
                    str5 = strR1;
                }
                TopUpVirtualAccountRequest topUpVirtualAccountRequest2 = new TopUpVirtualAccountRequest(str9, str10, str5, string, iParseInt, null);
                String str11 = topUpActivity.storedUserId;
                viewModel3.billNicePay(topUpVirtualAccountRequest2, str11 != null ? str11 : strR1);
                topUpActivity.getViewModel().getTopUpEWalletState().removeObservers(topUpActivity);
                topUpActivity.getViewModel().getTopUpEWalletState().observe(topUpActivity, new TopUpStateObserver(topUpActivity, str2, str5 != null ? str5 : strR1, 1));
                return;
            }
            // E-Wallet makes no call here: it builds the request and passes it, with the user id,
            // selectedPosition and amount text, to an InputDataEWalletFragment shown under the tag
            // "E-Wallet".
            if (Intrinsics.areEqual(itemPaymentMethod.paymentName, "E-Wallet")) {
                String str12 = topUpActivity.storedSessionKey;
                if (str12 == null) {
                    str12 = strR1;
                }
                String str13 = itemPaymentMethod.code;
                if (str5 == null) {
                    str5 = strR1;
                }
                TopUpVirtualAccountRequest topUpVirtualAccountRequest3 = new TopUpVirtualAccountRequest(str12, str13, str5, string, iParseInt, null);
                String str14 = topUpActivity.storedUserId;
                if (str14 != null) {
                    strR1 = str14;
                }
                new InputDataEWalletFragment(topUpVirtualAccountRequest3, strR1, topUpActivity.selectedPosition, string).show(topUpActivity.getSupportFragmentManager(), "E-Wallet");
                return;
            }
            // strR1 is still empty at this point, because every branch that changed it has already
            // returned.
            String str15 = strR1;
            // Lainnya sends through billQris and observes getTopUpQrisState.
            if (Intrinsics.areEqual(itemPaymentMethod.paymentName, "Lainnya")) {
                TopUpViewModel viewModel4 = topUpActivity.getViewModel();
                String str16 = topUpActivity.storedSessionKey;
                if (str16 == null) {
                    str16 = str15;
                }
                String str17 = itemPaymentMethod.code;
                if (str5 == null) {
                    str5 = str15;
                }
                TopUpVirtualAccountRequest topUpVirtualAccountRequest4 = new TopUpVirtualAccountRequest(str16, str17, str5, string, iParseInt, null);
                String str18 = topUpActivity.storedUserId;
                if (str18 != null) {
                    str15 = str18;
                }
                viewModel4.billQris(topUpVirtualAccountRequest4, str15);
                topUpActivity.getViewModel().getTopUpQrisState().removeObservers(topUpActivity);
                topUpActivity.getViewModel().getTopUpQrisState().observe(topUpActivity, new TopUpStateObserver(topUpActivity, str2, str5 != null ? str5 : strR1, 0));
                return;
            }
            return;
        }
        // Reached when the session key or user id is missing. The activity and the ones below it
        // in its affinity are finished before login opens.
        topUpActivity.finishAffinity();
        topUpActivity.startActivity(new Intent(topUpActivity, LoginByOtpActivity.class));
    }

    @Override
    public final int getItemCount() {
        // Both modes report the list size; the mode only changes how rows are created and bound.
        int size;
        switch(this.viewType) {
       case 0: {
                size = this.items.size();
                
            }
   
            
          break;  
        default: {
       
            size = this.items.size();

            }
        }return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ArrayList arrayList = this.items;
        switch (this.viewType) {
            
       
       case 0: {
        // The casts assume an ItemPaymentMethod list and a holder from the mode 0 branch of
        // onCreateViewHolder; a list of the other type throws ClassCastException.
        ItemPaymentMethod topUpPaymentAdapter = (ItemPaymentMethod) arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(topUpPaymentAdapter, "itemPaymentMethods[position]");
        ItemPaymentMethod itemPaymentMethod = topUpPaymentAdapter;
        HeaderBinding headerBinding = ((BankItemViewHolder) viewHolder).binding;
        // A new slide_up animation, stretched to 1200 ms, starts on every bind, so recycled rows
        // replay it when they scroll back into view.
        Animation animationLoadAnimation = android.view.animation.AnimationUtils.loadAnimation(headerBinding.root.getContext(), AnimationResIds.slide_up);
        animationLoadAnimation.setDuration(1200L);
        ImageView imageView = headerBinding.headerImage;
        imageView.setImageResource(itemPaymentMethod.img);
        imageView.startAnimation(animationLoadAnimation);
        // The listener receives this adapter and the holder rather than the bound position i.
        headerBinding.root.setOnClickListener(new ClickActionListener(this, 18, (BankItemViewHolder) viewHolder));
               break; }
       default: {
      
        // Assumes PaymentMethodName items, which are the kind updateData supplies.
        PaymentMethodName topUpPaymentAdapter2 = (PaymentMethodName) arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(topUpPaymentAdapter2, "listPaymentMethodName[position]");
        PaymentMethodName paymentMethodName = topUpPaymentAdapter2;
        TextPairBinding textPairBinding = ((SecondaryItemViewHolder) viewHolder).binding;
        textPairBinding.secondText.setText(paymentMethodName.name);
        TextView textView = textPairBinding.secondText;
        View view = textPairBinding.firstText;
        // An active name gets a filled primary background with white text; any other name gets a
        // primary border with primary text. Colors are resolved from the view's resources with no
        // theme.
        if (paymentMethodName.isActive) {
            textView.setBackgroundResource(DrawableIds.background_rounded_primary);
            textView.setTextColor(view.getResources().getColor(ColorResIds.white, null));
        } else {
            textView.setBackgroundResource(DrawableIds.border_rounded_primary);
            textView.setTextColor(view.getResources().getColor(ColorResIds.primary, null));
        }
        // The tap listener goes on firstText, while the styling above went to secondText;
        // onCreateViewHolder builds the binding from the same TextView passed twice.
        textPairBinding.firstText.setOnClickListener(new ClickActionListener(this, 19, (SecondaryItemViewHolder) viewHolder));
       	
            }
            
         
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        // Switches on the mode field, not the viewType argument, so every holder one adapter
        // creates has the same type.
        switch (this.viewType) {
         
         
            case 0: {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The image child is required: if item_payment_top_up lacks iv_item_payment, creation
        // throws with that id's resource name in the message.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_payment_top_up, parent, false);
        int imageId = ViewIds.iv_item_payment;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, imageId);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(imageId)));
        }
        HeaderBinding headerBindingInflate = new HeaderBinding((ConstraintLayout) itemView, imageView, 2);
               return new BankItemViewHolder(headerBindingInflate); }
            default: {
        
                Intrinsics.checkNotNullParameter(parent, "parent");
              
                LayoutInflater lifecycle =  LayoutInflater.from(parent.getContext());
                View view = lifecycle.inflate( LayoutIds.item_payment_method, parent, false);
                TextPairBinding textPairBinding;
                if (view == null) {
                    throw new NullPointerException("rootView");
                } else {
                    // The root of item_payment_method is used directly as a TextView, so that
                    // layout's root must be one or the cast throws.
                    TextView textView = (TextView) view;
                    textPairBinding = new TextPairBinding(textView, textView, 1);
                    return new SecondaryItemViewHolder(textPairBinding);
                }

   
            }
        }
    }

  
    
}
