/*
 * Click handler for the price plan screen that either finishes the activity or opens a fresh
 * create price plan dialog, depending on the kind it was built with.
 */
package app.priceplan;

import android.os.Bundle;
import android.view.View;

import com.welretix.ui.main.profile.keagenan.downline.priceplan.CreatePricePlanFragment;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;

public final class PricePlanActivityClickListener implements View.OnClickListener {
    // 0 closes the screen, other values open the create price plan dialog
    public final int kind;
    public final PricePlanActivity activity;

    public PricePlanActivityClickListener(PricePlanActivity pricePlanActivity, int i) {
        this.kind = i;
        this.activity = pricePlanActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PricePlanActivity pricePlanActivity = this.activity;
        switch (i) {
            case 0:
                pricePlanActivity.finish();
                return;
            case 1:
                // A new fragment is made on every click; kind 1 and every other non-zero kind run
                // identical steps.
                CreatePricePlanFragment createPricePlanFragment2 = new CreatePricePlanFragment();
                Bundle bundle2 = new Bundle();
                // Both keys are stored with null values, so the arguments hold the keys but no
                // markup code or description.
                bundle2.putString("mark_up_code_key", null);
                bundle2.putString("mark_up_desc_key", null);
                createPricePlanFragment2.setArguments(bundle2);
                // The dialog goes to the activity's support fragment manager under the tag "Create
                // Price Plan".
                createPricePlanFragment2.show(pricePlanActivity.getSupportFragmentManager(), "Create Price Plan");
                return;
            default:
                CreatePricePlanFragment createPricePlanFragment = new CreatePricePlanFragment();
                Bundle bundle = new Bundle();
                bundle.putString("mark_up_code_key", null);
                bundle.putString("mark_up_desc_key", null);
                createPricePlanFragment.setArguments(bundle);
                createPricePlanFragment.show(pricePlanActivity.getSupportFragmentManager(), "Create Price Plan");
                return;
        }
    }
}
