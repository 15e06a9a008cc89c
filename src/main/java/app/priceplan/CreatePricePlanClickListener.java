/*
 * Handles the buttons of the create price plan dialog, choosing its action by the kind given at
 * construction. Both save paths read the name and description fields from the fragment's binding
 * and stop with a toast at the first failed check. Otherwise they build a
 * CreateReplacePricePlanRequest from the fragment's session token and send it through the
 * fragment's PricePlanViewModel together with its session secret. They differ only in the product
 * list: kind 1 copies product markups from the view model's deleteResultLiveData, and other kinds
 * send an empty list. Nothing here waits for or reads the result of the request.
 */
package app.priceplan;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.addressbook.databinding.MultiLayoutBinding2;
import com.welretix.databinding.FragmentCreatePricePlanBinding;
import app.res.StringIds;
import app.response.MainResponse;
import com.welretix.model.request.downline.CreateReplacePricePlanRequest;
import com.welretix.model.request.downline.ProductMarkupPlan;
import com.welretix.model.response.downline.PricePlanProductItem;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.CreatePricePlanFragment;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * Holds no state beyond the final kind and fragment, so one instance per button serves every
 * click.
 */
public final class CreatePricePlanClickListener implements View.OnClickListener {
    // 0 closes the dialog, 1 saves the plan with its product markups, other values save it without products
    public final int kind;
    public final CreatePricePlanFragment fragment;

    public CreatePricePlanClickListener(CreatePricePlanFragment createPricePlanFragment, int i) {
        this.kind = i;
        this.fragment = createPricePlanFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CreatePricePlanFragment createPricePlanFragment = this.fragment;
        switch (i) {
            case 0:
                createPricePlanFragment.dismiss();
                return;
            case 1:
                // A null binding makes the click do nothing, with no toast and no request.
                FragmentCreatePricePlanBinding multiLayoutBinding2 = createPricePlanFragment.getBinding();
                if (multiLayoutBinding2 != null) {
                    // Field text is used as typed, so spaces count toward both the empty check and
                    // the length limits.
                    String trim = multiLayoutBinding2.edtNamePricePlan.getText().toString();
                    String trim2 = multiLayoutBinding2.edtDescriptionPricePlan.getText().toString();
                    // Checks run in a fixed order and stop at the first failure: empty fields,
                    // then a name over 20 characters, then a description over 50; a 21-character
                    // name with a 60-character description shows only the name message.
                    if ((trim.length() == 0) || trim2.length() == 0) {
                        Toast.makeText(createPricePlanFragment.requireContext(), createPricePlanFragment.getString(StringIds.input_required), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (trim.length() > 20) {
                        Toast.makeText(createPricePlanFragment.requireContext(), createPricePlanFragment.getString(StringIds.code_markup_error_input), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (trim2.length() > 50) {
                        Toast.makeText(createPricePlanFragment.requireContext(), createPricePlanFragment.getString(StringIds.markup_desc_input_error), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The list starts empty, so a missing value or null data still sends the
                        // request, just with no products.
                        List<ProductMarkupPlan> arrayList = new ArrayList<>();
                        MainResponse mainResponse = (MainResponse) createPricePlanFragment.getPricePlanViewModel().deleteResultLiveData.getValue();
                        if (mainResponse != null) {
                            // The response data is cast to a list of PricePlanProductItem without
                            // a type check; each item becomes one ProductMarkupPlan, in the same
                            // order.
                            List<PricePlanProductItem> list = (List) mainResponse.data;
                            if (list != null) {
                                for (PricePlanProductItem pricePlanProductItem : list) {
                                    // Code and markup are turned into text with String.valueOf, so
                                    // a markup of 2500 is sent as the text "2500".
                                    arrayList.add(new ProductMarkupPlan(String.valueOf(pricePlanProductItem.getProductCode()), String.valueOf(pricePlanProductItem.getMarkup())));
                                }
                            }
                        }
                        Log.d("priceplan", "updatePricePlan: " + arrayList);
                        PricePlanViewModel pricePlanViewModel = createPricePlanFragment.getPricePlanViewModel();
                        // A missing session token or secret is replaced by an empty string rather
                        // than stopping the save, so the request is still sent.
                        String str = createPricePlanFragment.sessionToken;
                        String str2 = "";
                        if (str == null) {
                            str = str2;
                        }
                        CreateReplacePricePlanRequest createReplacePricePlanRequest = new CreateReplacePricePlanRequest(str, trim, trim2, arrayList);
                        String str3 = createPricePlanFragment.sessionSecret;
                        if (str3 == null) {
                            str3 = str2;
                        }
                        // The secret is passed as a separate argument beside the request, not
                        // through the request's constructor.
                        pricePlanViewModel.createReplacePricePlan(createReplacePricePlanRequest, str3);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Runs the same binding check and the same three validations, with the same
                // messages, as kind 1.
                FragmentCreatePricePlanBinding multiLayoutBinding22 = createPricePlanFragment.getBinding();
                if (multiLayoutBinding22 != null) {
                    String trim3 = multiLayoutBinding22.edtNamePricePlan.getText().toString();
                    String trim4 = multiLayoutBinding22.edtDescriptionPricePlan.getText().toString();
                    if ((trim3.length() == 0) || trim4.length() == 0) {
                        Toast.makeText(createPricePlanFragment.requireContext(), createPricePlanFragment.getString(StringIds.input_required), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (trim3.length() > 20) {
                        Toast.makeText(createPricePlanFragment.requireContext(), createPricePlanFragment.getString(StringIds.code_markup_error_input), Toast.LENGTH_SHORT).show();
                        return;
                    } else if (trim4.length() > 50) {
                        Toast.makeText(createPricePlanFragment.requireContext(), createPricePlanFragment.getString(StringIds.markup_desc_input_error), Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        PricePlanViewModel pricePlanViewModel2 = createPricePlanFragment.getPricePlanViewModel();
                        String str4 = createPricePlanFragment.sessionToken;
                        String str5 = "";
                        if (str4 == null) {
                            str4 = str5;
                        }
                        // EmptyList.INSTANCE is Kotlin's shared empty list, so this path never
                        // sends product markups, whatever the view model currently holds.
                        CreateReplacePricePlanRequest createReplacePricePlanRequest2 = new CreateReplacePricePlanRequest(str4, trim3, trim4, EmptyList.INSTANCE);
                        String str6 = createPricePlanFragment.sessionSecret;
                        if (str6 == null) {
                            str6 = str5;
                        }
                        pricePlanViewModel2.createReplacePricePlan(createReplacePricePlanRequest2, str6);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
