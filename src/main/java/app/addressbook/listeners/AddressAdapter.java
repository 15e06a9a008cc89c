/*
 * RecyclerView adapter for the address book list: each row shows the address type, the receiver
 * name with phone number, the address text, a main-address badge and a border that marks the
 * selected entry. The adapter never fills its own address list; AddressBookObserver replaces the
 * list's contents and then calls notifyDataSetChanged. Each bind starts a district fetch and
 * registers a TopUpStateObserver for that row, and rowObservers keeps the latest one per holder so
 * the earlier one can be removed. Row clicks go to ClickDispatcher, while the edit and delete
 * controls go to AddressItemClickListener.
 */
package app.addressbook.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.welretix.model.request.DistrictRequest;
import com.welretix.model.response.ItemAddressBook;
import com.welretix.ui.addressBook.AddressBookViewModel;

import app.adapter.ClickDispatcher;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import app.topup.ui.TopUpStateObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class AddressAdapter extends RecyclerView.Adapter {
    public final String memberId;
    public final String authToken;
    public final LifecycleOwner lifecycleOwner;
    public final com.bumptech.glide.j_2 activityBinding;
    public final AddressBookViewModel viewModel;
    public final AddressEventClickListener clickListener;
    /**
     * Starts empty and is final, so callers change it in place rather than replacing it;
     * getItemCount, onBindViewHolder and the click listeners all read positions from this same
     * list.
     */
    public final ArrayList<ItemAddressBook> addresses;
    /**
     * Maps each holder to the observer most recently registered for it on shipmentDistricts, so a
     * rebind can detach the earlier one instead of stacking another observer per bind.
     */
    private final HashMap<RecyclerView.ViewHolder, TopUpStateObserver> rowObservers = new HashMap<>();

    public AddressAdapter(String memberId, String authToken, LifecycleOwner lifecycleOwner, com.bumptech.glide.j_2 binding, AddressBookViewModel viewModel, AddressEventClickListener clickListener) {
        super();
        this.memberId = memberId;
        this.authToken = authToken;
        this.lifecycleOwner = lifecycleOwner;
        this.activityBinding = binding;
        this.viewModel = viewModel;
        this.clickListener = clickListener;
        this.addresses = new ArrayList<>();
    }

    /** The address whose row was picked last (the one marked selected), or null when none is. */
    public final ItemAddressBook getSelectedAddress() {
        // Linear scan in list order: if several items are marked selected, the first one wins; an
        // empty list or no selected item gives null.
        for (ItemAddressBook address : this.addresses) {
            if (address.isSelected()) {
                return address;
            }
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        return this.addresses.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder holder = (AddressViewHolder) viewHolder;
        Object[] nameArgs = new Object[2];
        // Each bind sends a district request for this row's province and city, with an empty first
        // field and the member id. It also replaces this holder's TopUpStateObserver on
        // shipmentDistricts, tied to lifecycleOwner, and rebinding a row does both again.
        ItemAddressBook itemAV2 = this.addresses.get(position);
        // For holders made by onCreateViewHolder this is the same adapter, since it passes this to
        // the holder.
        AddressAdapter adapter = holder.adapter;
        AddressBookViewModel model = adapter.viewModel;
        String provinceId = itemAV2.getProvince_id();
        String cityId = itemAV2.getCity_id();
        String id = adapter.memberId;
        model.fetchShipmentDistrict(new DistrictRequest("", id, provinceId, cityId), adapter.authToken);
        LiveData districts = adapter.viewModel.getShipmentDistricts();
        TopUpStateObserver observer = new TopUpStateObserver(adapter, holder, itemAV2, 2);
        // put returns the observer this holder had before; removing it stops that observer from
        // being notified about the row's previous item.
        TopUpStateObserver previous = this.rowObservers.put(holder, observer);
        if (previous != null) {
            districts.removeObserver(previous);
        }
        // Tying the observer to lifecycleOwner lets LiveData drop it when that owner is destroyed.
        districts.observe(adapter.lifecycleOwner, observer);
        android.support.v4.media.c_2 binding = holder.binding;
        ((TextView) binding.i).setText(itemAV2.getAddress_type());
        TextView nameView = (TextView) binding.h;
        Context context = binding.f().getContext();
        int format = StringIds.receiver_online_store;
        nameArgs[0] = itemAV2.getReceiver_name();
        nameArgs[1] = itemAV2.getPhone_number();
        // The format string receives two arguments, the receiver name and then the phone number.
        nameView.setText(context.getString(format, nameArgs));
        ((TextView) binding.f).setText(itemAV2.getAddress());
        View textView = (TextView) binding.g;
        // The badge is shown only for the exact string "1"; Objects.equals makes a null value hide
        // it rather than throw.
        textView.setVisibility(Objects.equals(itemAV2.is_main_address(), "1") ? View.VISIBLE : View.GONE);
        View root;
        int background;
        // Selected rows get the primary rounded border and all others the grey one, so a rebind
        // after a selection change restores the correct look.
        if (itemAV2.isSelected()) {
            root = binding.f();
            background = DrawableIds.border_rounded_primary;
        } else {
            root = binding.f();
            background = DrawableIds.background_white_border_grey;
        }
        root.setBackgroundResource(background);
        // The whole row is handed to ClickDispatcher with code 1 and this row's item, which is
        // captured now rather than looked up at click time.
        binding.f().setOnClickListener(new ClickDispatcher(adapter, 1, itemAV2));
        ((TextView) binding.d).setOnClickListener(new AddressItemClickListener(this, holder, 0));
        ((ImageButton) binding.c).setOnClickListener(new AddressItemClickListener(this, holder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_address_book, parent, false);
        // i always holds the id currently being looked up, so when a lookup fails the exception
        // below names that view; each nested check runs only if the previous view was found.
        int i = ViewIds.btn_delete_address;
        ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (imageButton != null) {
            i = ViewIds.btn_edit_address;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = ViewIds.tv_address_area;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = ViewIds.tv_address_detail;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = ViewIds.tv_is_main;
                        TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (textView4 != null) {
                            i = ViewIds.tv_name_address;
                            TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                            if (textView5 != null) {
                                i = ViewIds.tv_type_address;
                                TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                if (textView6 != null) {
                                    ConstraintLayout layout = (ConstraintLayout) inflate;
                                    android.support.v4.media.c_2 adressBinding = new android.support.v4.media.c_2(layout, imageButton, textView, textView2, textView3, textView4, textView5, textView6, 11);
                                    return new AddressViewHolder(this, adressBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_is_main is absent from the layout, i still holds that id, and
        // getResourceName turns it into the resource name used in the message.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }
}
