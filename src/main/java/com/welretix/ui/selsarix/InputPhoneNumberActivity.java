/*
 * Screen where the user enters a phone number for a product. onCreate inflates the layout, checks
 * seven required child views, sets the content, builds two bindings over the same root, and reads
 * the product passed in the intent under "product_key". The two image buttons and the check button
 * share one listener class, distinguished by 0, 1 and 2. A contact picker launcher is registered
 * in the constructor, and onRequestPermissionsResult launches it for request code 100 once
 * permission is granted, or shows a toast otherwise.
 */
package com.welretix.ui.selsarix;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.media.c_2;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.welretix.model.response.ProductsResponse;

import androidx.activity.result.ActivityResultLauncher;

import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;

import app.ui.spinner.Attachable;

import app.selsarix.InputPhoneNumberClickListener;

import inputcontent.CallbackDispatcher;

import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.internal.Intrinsics;

public final class InputPhoneNumberActivity extends Attachable {
    public static final int $stable = 0;

    /**
     * Assigned once in onCreate after every required view has been found; its root becomes the
     * content view.
     */
    public c_2 _binding;

    /** Class marker the click listener reads. */
    public static final int unusedValue = 0;

    /** The phone number field as the click listener reads it; set once the view is inflated. */
    public android.support.v4.media.InputPhoneNumberBinding binding;
    /**
     * Parcelable read from the starting intent; null when the caller passed none, and then no
     * button gets a listener.
     */
    public ProductsResponse product;
    /**
     * final and assigned in the constructor, which satisfies the activity-result rule that
     * launchers be registered before the activity is started.
     */
    public final ActivityResultLauncher pickContactLauncher;

    public InputPhoneNumberActivity() {
        final ActivityResultContracts.StartActivityForResult startActivityForResultContract = new ActivityResultContracts.StartActivityForResult();
        // The result callback is constructed with variant 6 and this activity, so each
        // picked-contact result is delivered back to this screen.
        CallbackDispatcher callback = new CallbackDispatcher(6, this);
        this.pickContactLauncher = registerForActivityResult(startActivityForResultContract, callback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent because setContentView attaches it below.
        View viewInflate = getLayoutInflater().inflate(LayoutIds.activity_input_phone_number, null, false);
        int i = ViewIds.btnBack;
        ImageView btnBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
        if (btnBack != null) {
            i = ViewIds.btn_check;
            AppCompatButton btnCheck = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
            if (btnCheck != null) {
                i = ViewIds.btn_fetch_from_contact;
                ImageView btnFetchFromContact = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                if (btnFetchFromContact != null) {
                    i = ViewIds.edt_phone_number;
                    EditText edtPhoneNumber = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                    if (edtPhoneNumber != null) {
                        i = ViewIds.img_logo_provider;
                        ImageView imgLogoProvider = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                        if (imgLogoProvider != null) {
                            i = ViewIds.layout_input_phone_number;
                            ConstraintLayout layoutInputPhoneNumber = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                            if (layoutInputPhoneNumber != null) {
                                i = ViewIds.topBar;
                                RelativeLayout topBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, i);
                                if (topBar != null) {
                                    this._binding = new c_2((ConstraintLayout) viewInflate, btnBack, btnCheck, btnFetchFromContact, edtPhoneNumber, imgLogoProvider, layoutInputPhoneNumber, topBar, 4);
                                    setContentView(this._binding.f());
                                    // A second binding wraps the same root together with only the
                                    // phone field, so the field can be reached through binding as
                                    // well as _binding.
                                    this.binding = new android.support.v4.media.InputPhoneNumberBinding(this._binding.f(), edtPhoneNumber);
                                    // Click handlers are only set up when a product was passed in
                                    this.product = (ProductsResponse) getIntent().getParcelableExtra("product_key");
                                    if (this.product != null) {
                                        ((ImageView) this._binding.c).setOnClickListener(new InputPhoneNumberClickListener(this, 0));
                                        ((ImageView) this._binding.e).setOnClickListener(new InputPhoneNumberClickListener(this, 1));
                                        ((AppCompatButton) this._binding.d).setOnClickListener(new InputPhoneNumberClickListener(this, 2));
                                    }
                                    // Only the path where all seven views were found returns;
                                    // every other path falls through to the throw.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the first missing view: for example, if edt_phone_number is absent, the lookups
        // stop there and its resource name goes into the message.
        String resourceName = viewInflate.getResources().getResourceName(i);
        String str = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(str);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled; every code is passed to super first, and other codes
        // get no further handling here.
        if (requestCode == 100) {
            // An empty result means the request was cancelled, which counts as denied
            if (grantResults.length == 0 || grantResults[0] != 0) {
                // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so any other first
                // value shows the permission message; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, getString(StringIds.contact_permission), 0).show();
            } else {
                // ACTION_PICK over the phone content URI asks the user to choose one phone-number
                // entry; the chosen entry comes back to the callback registered in the
                // constructor.
                Intent intent = new Intent("android.intent.action.PICK", ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                this.pickContactLauncher.launch(intent);
            }
        }
    }
}
