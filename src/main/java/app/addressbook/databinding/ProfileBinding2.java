/*
 * Binds the profile layout. inflate creates it from LayoutIds.fragment_profile, and bind wraps the
 * root; the constructor then resolves each view id from ViewIds through find. Lookups run in the
 * order the constructor lists them, and the first missing id aborts construction, so a returned
 * binding has every field non-null. Each of the three alias pairs shares one object, found once,
 * so a change made through either name shows in the other.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.res.LayoutIds;
import app.res.ViewIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of fragment_profile, the profile tab. Some views are read under two names: the photo is
 * ivProfileOther and imgProfile, the owner line tvOwnerName and tvOwner, the referral code
 * tvReferral and tvReferralCode.
 */
public final class ProfileBinding2 implements ViewBinding {
    /**
     * Cast from the view passed to bind, so that view must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    public final Button btnChangePhoto;
    public final Button btnLogout;
    public final LinearLayout containerHeader;
    public final CircleImageView ivProfileOther;
    public final CircleImageView imgProfile;
    public final ImageView ivCopy;
    public final ImageView ivEditReferral;
    public final ImageView ivShare;
    public final LinearLayout layoutLoading;
    public final LinearLayout llMenus;
    public final SwitchMaterial materialSwitch;
    public final TextView tvAbout;
    public final TextView tvCustomer;
    public final TextView tvEditAccount;
    public final TextView tvEditEmail;
    public final TextView tvEditPassword;
    public final TextView tvEditPin;
    public final TextView tvLicense;
    public final TextView tvMsidn;
    public final TextView tvName;
    public final TextView tvNameOther;
    public final TextView tvOwnerName;
    public final TextView tvOwner;
    public final TextView tvPhone;
    public final TextView tvReferral;
    public final TextView tvReferralCode;
    public final TextView tvReferralName;
    public final LinearLayout wrapperReferral;

    private ProfileBinding2(@NonNull FrameLayout rootView, View view) {
        this.rootView = rootView;
        this.btnChangePhoto = find(view, ViewIds.btn_change_photo);
        this.btnLogout = find(view, ViewIds.btnLogout);
        this.containerHeader = find(view, ViewIds.container_header);
        this.ivProfileOther = find(view, ViewIds.ivProfileOther);
        // Same object as ivProfileOther, not a second lookup; setting an image through either name
        // changes the one view.
        this.imgProfile = this.ivProfileOther;
        this.ivCopy = find(view, ViewIds.iv_copy);
        this.ivEditReferral = find(view, ViewIds.iv_edit_referral);
        this.ivShare = find(view, ViewIds.iv_share);
        this.layoutLoading = find(view, ViewIds.layout_loading);
        this.llMenus = find(view, ViewIds.ll_menus);
        this.materialSwitch = find(view, ViewIds.material_switch);
        this.tvAbout = find(view, ViewIds.tv_about);
        this.tvCustomer = find(view, ViewIds.tv_customer);
        this.tvEditAccount = find(view, ViewIds.tv_edit_account);
        this.tvEditEmail = find(view, ViewIds.tv_edit_email);
        this.tvEditPassword = find(view, ViewIds.tv_edit_password);
        this.tvEditPin = find(view, ViewIds.tv_edit_pin);
        this.tvLicense = find(view, ViewIds.tv_license);
        this.tvMsidn = find(view, ViewIds.tv_msidn);
        this.tvName = find(view, ViewIds.tv_name);
        this.tvNameOther = find(view, ViewIds.tv_name_other);
        this.tvOwnerName = find(view, ViewIds.tv_owner_name);
        // Like the other aliases, this copies whatever its source field holds at this point, so it
        // must stay after the assignment of tvOwnerName, just as tvReferralCode must stay after
        // tvReferral.
        this.tvOwner = this.tvOwnerName;
        this.tvPhone = find(view, ViewIds.tv_phone);
        this.tvReferral = find(view, ViewIds.tv_referral);
        this.tvReferralCode = this.tvReferral;
        this.tvReferralName = find(view, ViewIds.tv_referral_name);
        this.wrapperReferral = find(view, ViewIds.wrapper_referral);
    }

    /** The view with the given id; throws naming the id when the layout lacks it. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, int id) {
        // The cast to T below is unchecked because of erasure. A view of the wrong class is
        // therefore not caught inside find; it raises a ClassCastException where the constructor
        // assigns the result to a typed field.
        View found = ViewBindings.findChildViewById(view, id);
        if (found == null) {
            // Names the id through getResourceName, so the failure shows the resource name rather
            // than the integer.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(id)));
        }
        return (T) found;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with the parent so the root gets that parent's layout params, but attached only
        // through addView below. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(LayoutIds.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileBinding2 bind(@NonNull View rootView) {
        // The root serves both as the stored FrameLayout and as the view under which every id is
        // searched.
        return new ProfileBinding2((FrameLayout) rootView, rootView);
    }
}
