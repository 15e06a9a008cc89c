package app.downline.click;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welretix.model.response.downline.DownlineDataItem;
import com.welretix.ui.main.profile.keagenan.downline.DownlineDetailActivity;
import com.welretix.ui.main.profile.keagenan.downline.MoreDownlineOptionFragment;
import com.welretix.ui.main.profile.keagenan.downline.SetAllMarkupFragment;
import com.welretix.ui.main.profile.keagenan.downline.priceplan.PricePlanActivity;

/**
 * Per-row click handler created by DownlineAdapter. 0 opens the detail screen, 1 the more-options
 * sheet, 2 the set-all-markup sheet, and any other value the price plan screen.
 */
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
                c9.b_2.k("this$0", this.adapter);
                c9.b_2.k("$downlineDataItem", this.item);
                // onItemClickListener is assigned outside this class. If it is still null, every
                // branch ends by throwing.
                DownlineActivityHolder downlineActivityHolder = this.adapter.onItemClickListener;
                if (downlineActivityHolder != null) {
                    // The detail screen gets the whole item as one extra, while the markup screens
                    // below receive single strings.
                    downlineActivityHolder.activity.startActivity(new Intent(downlineActivityHolder.activity, (Class<?>) DownlineDetailActivity.class).putExtra("downline_item_key", this.item));
                    return;
                } else {
                    c9.b_2.r0("onItemClickListener");
                    throw null;
                }
            case 1:
                c9.b_2.k("this$0", this.adapter);
                c9.b_2.k("$downlineDataItem", this.item);
                DownlineActivityHolder downlineActivityHolder2 = this.adapter.onItemClickListener;
                if (downlineActivityHolder2 != null) {
                    MoreDownlineOptionFragment moreDownlineOptionFragment = new MoreDownlineOptionFragment();
                    Bundle bundle = new Bundle();
                    // This sheet receives the item under "KEY_DOWNLINE_ITEM", a different key from
                    // the detail screen's "downline_item_key".
                    bundle.putParcelable("KEY_DOWNLINE_ITEM", this.item);
                    moreDownlineOptionFragment.setArguments(bundle);
                    moreDownlineOptionFragment.show(downlineActivityHolder2.activity.getSupportFragmentManager(), "Pilihan Lainnya");
                    return;
                }
                c9.b_2.r0("onItemClickListener");
                throw null;
            case 2:
                c9.b_2.k("this$0", this.adapter);
                c9.b_2.k("$downlineDataItem", this.item);
                DownlineActivityHolder downlineActivityHolder3 = this.adapter.onItemClickListener;
                if (downlineActivityHolder3 != null) {
                    String user = this.item.getUser();
                    String fullName = this.item.getFullName();
                    String markup = this.item.getMarkup();
                    c9.b_2.k("phone", user);
                    c9.b_2.k("name", fullName);
                    c9.b_2.k("markup", markup);
                    SetAllMarkupFragment setAllMarkupFragment = new SetAllMarkupFragment();
                    Bundle bundle2 = new Bundle();
                    // SetAllMarkupFragment receives these values only under these exact key
                    // strings.
                    bundle2.putString("downline_phone_number_key", user);
                    bundle2.putString("name_key", fullName);
                    bundle2.putString("current_mark_up_key", markup);
                    setAllMarkupFragment.setArguments(bundle2);
                    setAllMarkupFragment.show(downlineActivityHolder3.activity.getSupportFragmentManager(), "Set All Markup");
                    return;
                }
                c9.b_2.r0("onItemClickListener");
                throw null;
            default:
                c9.b_2.k("this$0", this.adapter);
                c9.b_2.k("$downlineDataItem", this.item);
                DownlineActivityHolder downlineActivityHolder4 = this.adapter.onItemClickListener;
                if (downlineActivityHolder4 != null) {
                    String user2 = this.item.getUser();
                    String fullName2 = this.item.getFullName();
                    String codeMarkup = this.item.getCodeMarkup();
                    String markup2 = this.item.getMarkup();
                    c9.b_2.k("phone", user2);
                    c9.b_2.k("name", fullName2);
                    c9.b_2.k("markupPlan", codeMarkup);
                    c9.b_2.k("mainMarkup", markup2);
                    // The markup value goes under three keys: main_mark_up_key and
                    // markup_value_key reuse markup2, and mark_up_value_key calls the getter
                    // again. codeMarkup travels as mark_up_key.
                    downlineActivityHolder4.activity.startActivity(new Intent(downlineActivityHolder4.activity, (Class<?>) PricePlanActivity.class).putExtra("downline_phone_number_key", user2).putExtra("name_key", fullName2).putExtra("mark_up_key", codeMarkup).putExtra("main_mark_up_key", markup2).putExtra("markup_value_key", markup2).putExtra("mark_up_value_key", this.item.getMarkup()));
                    return;
                }
                c9.b_2.r0("onItemClickListener");
                throw null;
        }
    }
}
