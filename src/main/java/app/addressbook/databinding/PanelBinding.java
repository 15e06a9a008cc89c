/*
 * Holds the views of several screens in one set of generically named fields: a root
 * ConstraintLayout, a logo ImageView, three TextViews, and six View-typed slots whose widget type
 * depends on the constructor that filled them. The five public constructors only store the views
 * handed to them and differ in parameter types and order. inflate instead loads the downline
 * transfer confirmation, finds its five views and builds the object through the private
 * constructor, which also fills the named transfer fields. getRoot returns root for every form.
 */
package app.addressbook.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class PanelBinding {
    public final ConstraintLayout root;

    public final ImageView logo;

    /**
     * The View-typed fields hold different widgets per constructor. header, for example, is a
     * LinearLayout in the first public form and an AppCompatButton in the other four, so cast it
     * by the form in use.
     */
    public final View header;

    public final View panel;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView captionText;

    public final View footer;

    public final View banner;

    public final View animation;

    public final View overlay;

    /**
     * Form with LinearLayout header and footer, an ImageView banner, a Lottie animation, and two
     * RelativeLayouts for panel and overlay.
     */
    public PanelBinding(
            ConstraintLayout root,
            ImageView logo,
            LinearLayout header,
            LinearLayout footer,
            ImageView banner,
            RelativeLayout panel,
            LottieAnimationView animation,
            RelativeLayout overlay,
            TextView titleText,
            TextView subtitleText,
            TextView captionText) {
        this.root = root;
        this.logo = logo;
        this.header = header;
        this.footer = footer;
        this.banner = banner;
        this.panel = panel;
        this.animation = animation;
        this.overlay = overlay;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    /**
     * Form with a button header followed by three EditTexts for footer, banner and animation.
     * overlay comes last, after the three texts.
     */
    public PanelBinding(
            ConstraintLayout root,
            ImageView logo,
            AppCompatButton header,
            EditText footer,
            EditText banner,
            EditText animation,
            RelativeLayout panel,
            TextView titleText,
            TextView subtitleText,
            TextView captionText,
            RelativeLayout overlay) {
        this.root = root;
        this.logo = logo;
        this.header = header;
        this.footer = footer;
        this.banner = banner;
        this.animation = animation;
        this.panel = panel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.overlay = overlay;
    }

    /**
     * Form in which banner and animation are TextViews, footer is an ImageView and overlay is a
     * ConstraintLayout.
     */
    public PanelBinding(
            ConstraintLayout root,
            ImageView logo,
            AppCompatButton header,
            ImageView footer,
            RelativeLayout panel,
            TextView titleText,
            TextView subtitleText,
            TextView captionText,
            TextView banner,
            TextView animation,
            ConstraintLayout overlay) {
        this.root = root;
        this.logo = logo;
        this.header = header;
        this.footer = footer;
        this.panel = panel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.banner = banner;
        this.animation = animation;
        this.overlay = overlay;
    }

    /**
     * Here the button header comes before logo, banner accepts any View, and panel, animation and
     * overlay are TextViews. The argument order differs from the other forms, so match it by
     * position.
     */
    public PanelBinding(
            ConstraintLayout root,
            AppCompatButton header,
            ImageView logo,
            ImageView footer,
            View banner,
            TextView titleText,
            TextView subtitleText,
            TextView captionText,
            TextView animation,
            TextView panel,
            TextView overlay) {
        this.root = root;
        this.header = header;
        this.logo = logo;
        this.footer = footer;
        this.banner = banner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.animation = animation;
        this.panel = panel;
        this.overlay = overlay;
    }

    /**
     * Form with titleText third and an EditText footer. banner is an autocomplete field, animation
     * a LinearLayout and overlay a ConstraintLayout.
     */
    public PanelBinding(ConstraintLayout root,
            AppCompatButton header,
            TextView titleText,
            EditText footer,
            ImageView logo,
            RelativeLayout panel,
            AppCompatAutoCompleteTextView banner,
            TextView subtitleText,
            TextView captionText,
            LinearLayout animation,
            ConstraintLayout overlay) {
        this.root = root;
        this.header = header;
        this.titleText = titleText;
        this.footer = footer;
        this.logo = logo;
        this.panel = panel;
        this.banner = banner;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.animation = animation;
        this.overlay = overlay;
    }

    /**
     * Returns the stored root unchanged, so it is the inflated layout when inflate built the
     * object.
     */
    public final ConstraintLayout getRoot() {
        return (this.root);
    }

    // activity_detail_transfer_downline: the downline's avatar, name, number, the amount and the
    // submit button (null for the other layouts).
    public ImageView imgDownline;
    public TextView tvNameDownline;
    public TextView tvPhoneDownline;
    public TextView tvNominalTransfer;
    public androidx.appcompat.widget.AppCompatButton btnSubmit;

    /** The transfer confirmation's views; the panel fields of the other layouts stay null. */
    private PanelBinding(ConstraintLayout root, ImageView imgDownline, TextView tvNameDownline,
            TextView tvPhoneDownline, TextView tvNominalTransfer,
            androidx.appcompat.widget.AppCompatButton btnSubmit) {
        // Every final field must be assigned exactly once in each constructor, so the slots this
        // layout lacks are set to null explicitly. The five views are stored twice; e.g.
        // tvNameDownline also becomes titleText, and btnSubmit becomes footer.
        this.root = root;
        this.logo = imgDownline;
        this.header = null;
        this.panel = null;
        this.titleText = tvNameDownline;
        this.subtitleText = tvPhoneDownline;
        this.captionText = tvNominalTransfer;
        this.footer = btnSubmit;
        this.banner = null;
        this.animation = null;
        this.overlay = null;
        this.imgDownline = imgDownline;
        this.tvNameDownline = tvNameDownline;
        this.tvPhoneDownline = tvPhoneDownline;
        this.tvNominalTransfer = tvNominalTransfer;
        this.btnSubmit = btnSubmit;
    }

    /** Inflates activity_detail_transfer_downline, the downline transfer confirmation. */
    public static PanelBinding inflate(android.view.LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must place getRoot() in its
        // view hierarchy.
        View view = inflater.inflate(app.res.LayoutIds.activity_detail_transfer_downline, null, false);
        // id is set before every lookup, so when one fails id still names that view and the
        // exception reports the first missing child. For example, it names tv_phone_downline if
        // the name view was found but the phone view was not.
        int id = app.res.ViewIds.img_downline;
        ImageView imgDownline = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imgDownline != null) {
            id = app.res.ViewIds.tv_name_downline;
            TextView tvNameDownline = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (tvNameDownline != null) {
                id = app.res.ViewIds.tv_phone_downline;
                TextView tvPhoneDownline = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (tvPhoneDownline != null) {
                    id = app.res.ViewIds.tv_nominal_transfer;
                    TextView tvNominalTransfer = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (tvNominalTransfer != null) {
                        id = app.res.ViewIds.btn_submit;
                        androidx.appcompat.widget.AppCompatButton btnSubmit = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (btnSubmit != null) {
                            // The root cast needs the layout's top element to be a
                            // ConstraintLayout, else a ClassCastException is thrown.
                            return new PanelBinding((ConstraintLayout) view, imgDownline, tvNameDownline,
                                    tvPhoneDownline, tvNominalTransfer, btnSubmit);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }
}
