/*
 * Handles taps inside one downline row, with the action number set by DownlineAdapter. Action 0
 * opens the detail screen, 1 the more-options dialog, 2 the set-markup dialog, and any other value
 * the price plan screen. Every branch reads the host screen from the adapter's onItemClickListener
 * at tap time. If that field was never set, it throws an uninitialized-property exception. The
 * row's item is passed either whole as a Parcelable, or split into its user, name and markup
 * strings.
 */
package app.downline.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welretix.model.response.downline.DownlineDataItem;
import com.welretix.ui.main.profile.keagenan.downline.DownlineDetailActivity;
import com.welretix.ui.main.profile.keagenan.downline.MoreDownlineOptionFragment;
import com.welretix.ui.main.profile.keagenan.downline.SetAllMarkupFragment;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;

public final class DownlineItemClickListener implements View.OnClickListener {
    public final int action;
    public final DownlineAdapter adapter;
    public final DownlineDataItem item;

    public DownlineItemClickListener(DownlineAdapter downlineAdapter, DownlineDataItem downlineDataItem, int action) {
        this.action = action;
        this.adapter = downlineAdapter;
        this.item = downlineDataItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (action) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$downlineDataItem");
                // The holder is read when the row is tapped, not when it is bound, so setting it
                // after binding still works.
                DownlineActivityHolder downlineActivityHolder = this.adapter.onItemClickListener;
                if (downlineActivityHolder != null) {
                    // The detail screen gets the whole item under "downline_item_key" and opens on
                    // top of the downline screen.
                    downlineActivityHolder.activity.startActivity(new Intent(downlineActivityHolder.activity, (Class<?>) DownlineDetailActivity.class).putExtra("downline_item_key", this.item));
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw is never reached.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$downlineDataItem");
                DownlineActivityHolder downlineActivityHolder2 = this.adapter.onItemClickListener;
                if (downlineActivityHolder2 != null) {
                    MoreDownlineOptionFragment moreDownlineOptionFragment = new MoreDownlineOptionFragment();
                    Bundle bundle = new Bundle();
                    // The options dialog reads the item under "KEY_DOWNLINE_ITEM", which is
                    // spelled differently from the detail screen's extra key.
                    bundle.putParcelable("KEY_DOWNLINE_ITEM", this.item);
                    moreDownlineOptionFragment.setArguments(bundle);
                    moreDownlineOptionFragment.show(downlineActivityHolder2.activity.getSupportFragmentManager(), "Pilihan Lainnya");
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                throw null;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$downlineDataItem");
                DownlineActivityHolder downlineActivityHolder3 = this.adapter.onItemClickListener;
                if (downlineActivityHolder3 != null) {
                    // The item's user field is passed as the phone number.
                    String user = this.item.getUser();
                    String fullName = this.item.getFullName();
                    String markup = this.item.getMarkup();
                    // These checks throw on a null user, name or markup before the dialog is
                    // created, because the receiving parameters are non-null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "phone");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullName, "name");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markup, "markup");
                    SetAllMarkupFragment setAllMarkupFragment = new SetAllMarkupFragment();
                    Bundle bundle2 = new Bundle();
                    // Only three strings are passed, not the whole item, so the dialog sees
                    // neither the markup code nor the balance.
                    bundle2.putString("downline_phone_number_key", user);
                    bundle2.putString("name_key", fullName);
                    bundle2.putString("current_mark_up_key", markup);
                    setAllMarkupFragment.setArguments(bundle2);
                    setAllMarkupFragment.show(downlineActivityHolder3.activity.getSupportFragmentManager(), "Set All Markup");
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                throw null;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$downlineDataItem");
                DownlineActivityHolder downlineActivityHolder4 = this.adapter.onItemClickListener;
                if (downlineActivityHolder4 != null) {
                    // The markup code and the markup value are read separately. The code becomes
                    // the plan, and the value becomes the main markup.
                    String user2 = this.item.getUser();
                    String fullName2 = this.item.getFullName();
                    String codeMarkup = this.item.getCodeMarkup();
                    String markup2 = this.item.getMarkup();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user2, "phone");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullName2, "name");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeMarkup, "markupPlan");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(markup2, "mainMarkup");
                    // The markup value is sent under three keys, "main_mark_up_key",
                    // "markup_value_key" and "mark_up_value_key", all taken from getMarkup. The
                    // plan code goes under "mark_up_key".
                    downlineActivityHolder4.activity.startActivity(new Intent(downlineActivityHolder4.activity, (Class<?>) PricePlanActivity.class).putExtra("downline_phone_number_key", user2).putExtra("name_key", fullName2).putExtra("mark_up_key", codeMarkup).putExtra("main_mark_up_key", markup2).putExtra("markup_value_key", markup2).putExtra("mark_up_value_key", this.item.getMarkup()));
                    return;
                }
                // Reached only when the adapter's holder is null; no screen is started.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                throw null;
        }
    }
}
