/*
 * Holds the views of several unrelated layouts in one set of generically named fields. Each of the
 * seven constructors matches one layout by its parameter types, stores a layoutType from 0 to 6
 * and puts that layout's widgets into the shared fields, so what a field means and its widget type
 * depend on which constructor ran. The static inflaters load a layout, fetch every child through
 * require and cast it, and those casts pick the constructor. Alias fields and getters expose
 * chosen fields under the names the screens use, and only the matching layout fills them.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welretix.R;

public final class MultiLayoutBinding {
    /**
     * Records which constructor built the object (0 to 6), and with it what each generic field
     * holds. getRoot switches on it.
     */
    public final int layoutType;

    /**
     * The generic fields are typed View because each layout places a different widget in them.
     * titleText alone is a TextView in every layout. Cast the others according to layoutType.
     */
    public final View contentView;

    public final View image;

    public final View button;

    public final View panel;

    public final View listView;

    public final TextView titleText;

    public final View subtitleText;

    public final View secondaryInput;

    public final View animation;

    public final View extraView;

    public final View indicator;

    public final View root;

    public final View footerText;

    /** The top-up form's nominal input (secondaryInput, an EditText in layoutType 3). */
    public View nominalInput;

    /** The downline transfer form's amount input (animation, an EditText in layoutType 4). */
    public View amountInput;
    /** The destination-number autocomplete field (extraView in layoutType 2, else null). */
    public View destinationInput;

    /**
     * layoutType 5: the first argument, a CardView, becomes contentView. The four EditTexts after
     * the button fill root, secondaryInput, animation and extraView in that order.
     */
    public MultiLayoutBinding(CardView contentView,
            ImageView image,
            AppCompatButton button,
            EditText root,
            EditText secondaryInput,
            EditText animation,
            EditText extraView,
            RelativeLayout panel,
            TextView titleText,
            TextView subtitleText,
            TextView footerText,
            TextView indicator,
            TextView listView) {
        layoutType = 5;
        this.contentView = contentView;
        this.image = image;
        this.button = button;
        this.root = root;
        this.secondaryInput = secondaryInput;
        this.animation = animation;
        this.extraView = extraView;
        this.panel = panel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.indicator = indicator;
        this.listView = listView;
    }

    /**
     * layoutType 3: three RecyclerViews fill listView, button and extraView, and a Lottie view
     * fills animation. The EditText secondaryInput is also kept as nominalInput.
     */
    public MultiLayoutBinding(ConstraintLayout root,
            ImageView image,
            EditText secondaryInput,
            RelativeLayout panel,
            LottieAnimationView animation,
            RecyclerView listView,
            RecyclerView button,
            RecyclerView extraView,
            RelativeLayout indicator,
            TextView titleText,
            TextView subtitleText,
            TextView footerText,
            TextView contentView) {
        layoutType = 3;
        this.nominalInput = secondaryInput;
        this.root = root;
        this.image = image;
        this.secondaryInput = secondaryInput;
        this.panel = panel;
        this.animation = animation;
        this.listView = listView;
        this.button = button;
        this.extraView = extraView;
        this.indicator = indicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.contentView = contentView;
    }

    /**
     * layoutType 2: the autocomplete field goes to extraView and destinationInput, the two radio
     * buttons go to indicator and contentView, their RadioGroup goes to subtitleText and a shimmer
     * goes to footerText.
     */
    public MultiLayoutBinding(ConstraintLayout root,
            ImageView image,
            ImageView animation,
            AppCompatButton button,
            AppCompatAutoCompleteTextView extraView,
            ConstraintLayout secondaryInput,
            AppCompatRadioButton indicator,
            AppCompatRadioButton contentView,
            RadioGroup subtitleText,
            RecyclerView listView,
            ShimmerFrameLayout footerText,
            RelativeLayout panel,
            TextView titleText) {
        layoutType = 2;
        this.destinationInput = extraView;
        this.root = root;
        this.image = image;
        this.animation = animation;
        this.button = button;
        this.extraView = extraView;
        this.secondaryInput = secondaryInput;
        this.indicator = indicator;
        this.contentView = contentView;
        this.subtitleText = subtitleText;
        this.listView = listView;
        this.footerText = footerText;
        this.panel = panel;
        this.titleText = titleText;
    }

    /**
     * layoutType 4, built by inflateTransferDownline: the second EditText becomes both animation
     * and amountInput, the Spinner becomes extraView and the ProgressBar becomes indicator.
     */
    public MultiLayoutBinding(ConstraintLayout root,
            ImageView image,
            AppCompatButton button,
            EditText secondaryInput,
            EditText animation,
            Spinner extraView,
            ProgressBar indicator,
            RecyclerView listView,
            RecyclerView contentView,
            RelativeLayout panel,
            TextView titleText,
            TextView subtitleText,
            TextView footerText) {
        layoutType = 4;
        this.amountInput = animation;
        this.root = root;
        this.image = image;
        this.button = button;
        this.secondaryInput = secondaryInput;
        this.animation = animation;
        this.extraView = extraView;
        this.indicator = indicator;
        this.listView = listView;
        this.contentView = contentView;
        this.panel = panel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * layoutType 0, built by inflate from activity_cart: the two buttons go to button and
     * extraView, the checkbox goes to indicator, and the two wrapper ConstraintLayouts go to
     * secondaryInput and animation.
     */
    public MultiLayoutBinding(ConstraintLayout root,
            ImageView image,
            AppCompatButton button,
            AppCompatButton extraView,
            AppCompatCheckBox indicator,
            CardView contentView,
            RecyclerView listView,
            RelativeLayout panel,
            TextView titleText,
            TextView subtitleText,
            TextView footerText,
            ConstraintLayout secondaryInput,
            ConstraintLayout animation) {
        layoutType = 0;
        this.root = root;
        this.image = image;
        this.button = button;
        this.extraView = extraView;
        this.indicator = indicator;
        this.contentView = contentView;
        this.listView = listView;
        this.panel = panel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.secondaryInput = secondaryInput;
        this.animation = animation;
    }

    /**
     * layoutType 1, built by inflateCustomerList: here the button comes before the back ImageView.
     * A Lottie view takes indicator, while the search EditText takes animation.
     */
    public MultiLayoutBinding(ConstraintLayout root,
            AppCompatButton button,
            ImageView image,
            ImageView secondaryInput,
            EditText animation,
            ImageView extraView,
            RelativeLayout panel,
            LottieAnimationView indicator,
            RecyclerView listView,
            RelativeLayout contentView,
            TextView titleText,
            TextView subtitleText,
            LinearLayout footerText) {
        layoutType = 1;
        this.root = root;
        this.button = button;
        this.image = image;
        this.secondaryInput = secondaryInput;
        this.animation = animation;
        this.extraView = extraView;
        this.panel = panel;
        this.indicator = indicator;
        this.listView = listView;
        this.contentView = contentView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * The downline transfer row's views (item_downline_detail_transfer, layoutType 6), under the
     * names the report adapter reads; null in the other layouts.
     */
    public TextView tvBalance;
    public View tvDate;
    public View tvDownlineName;
    public View tvNumberDownline;
    public View tvPaymentMethod;
    public View tvPrice;
    public View tvStatusTrx;

    /**
     * layoutType 6: every slot except root and secondaryInput (a Guideline) holds a TextView, and
     * seven of them are also stored under the tv* names.
     */
    public MultiLayoutBinding(ConstraintLayout root,
            Guideline secondaryInput,
            TextView titleText,
            TextView subtitleText,
            TextView footerText,
            TextView animation,
            TextView image,
            TextView button,
            TextView extraView,
            TextView indicator,
            TextView contentView,
            TextView listView,
            TextView panel) {
        layoutType = 6;
        this.root = root;
        this.secondaryInput = secondaryInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.animation = animation;
        this.image = image;
        this.button = button;
        this.extraView = extraView;
        this.indicator = indicator;
        this.contentView = contentView;
        this.listView = listView;
        this.panel = panel;
        // The aliases go by position: the third argument is tvBalance, the fifth is tvDate and the
        // seventh is tvDownlineName. subtitleText, animation, button and indicator get no alias.
        this.tvBalance = titleText;
        this.tvDate = footerText;
        this.tvDownlineName = image;
        this.tvNumberDownline = extraView;
        this.tvPaymentMethod = contentView;
        this.tvPrice = listView;
        this.tvStatusTrx = panel;
    }

    /**
     * The cart screen (activity_cart), layoutType 0. A missing child view throws with its
     * resource name.
     */
    public static MultiLayoutBinding inflate(LayoutInflater inflater) {
        // A null parent means no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static MultiLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can take the root's layout
        // params from it, while attaching is left to addView. parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.activity_cart, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The casts decide the overload: this argument list matches only the layoutType 0
        // constructor, so changing a cast or the order can select a different constructor or stop
        // compiling. A child of the wrong class fails here with ClassCastException.
        return new MultiLayoutBinding((ConstraintLayout) view,
                (ImageView) require(view, R.id.btnBack),
                (AppCompatButton) require(view, R.id.btn_buy),
                (AppCompatButton) require(view, R.id.btn_delete_cart),
                (AppCompatCheckBox) require(view, R.id.cb_select_all),
                (CardView) require(view, R.id.cv_empty_state),
                (RecyclerView) require(view, R.id.rv_cart),
                (RelativeLayout) require(view, R.id.rl_header_content),
                (TextView) require(view, R.id.tv_title),
                (TextView) require(view, R.id.tv_total_price),
                (TextView) require(view, R.id.label_tv_total),
                (ConstraintLayout) require(view, R.id.wrapper_bottom),
                (ConstraintLayout) require(view, R.id.wrapper_content));
    }

    /** The customer book (activity_customer_list), layoutType 1. A missing child view throws with its resource name. */
    public static MultiLayoutBinding inflateCustomerList(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must add getRoot() to a view
        // hierarchy itself.
        View view = inflater.inflate(R.layout.activity_customer_list, null, false);
        // Position maps ids to generic fields: btn_add becomes button, edt_search becomes
        // animation, rv_list becomes listView and wrapper_empty becomes footerText.
        return new MultiLayoutBinding((ConstraintLayout) view,
                (AppCompatButton) require(view, R.id.btn_add),
                (ImageView) require(view, R.id.btnBack),
                (ImageView) require(view, R.id.btn_check_credit),
                (EditText) require(view, R.id.edt_search),
                (ImageView) require(view, R.id.iv_search_customer),
                (RelativeLayout) require(view, R.id.layout_loading),
                (LottieAnimationView) require(view, R.id.loadingIndicator),
                (RecyclerView) require(view, R.id.rv_list),
                (RelativeLayout) require(view, R.id.rl_header_content),
                (TextView) require(view, R.id.tv_header_title),
                (TextView) require(view, R.id.tv_list),
                (LinearLayout) require(view, R.id.wrapper_empty));
    }

    /** Inflates activity_transfer_downline, the transfer form (layoutType 4). */
    public static MultiLayoutBinding inflateTransferDownline(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_transfer_downline, null, false);
        // Traced: edt_phone_downline lands in secondaryInput and edt_nominal_transfer lands in
        // animation, so getAmountInput, getPrimaryInput and amountInput all return the nominal
        // field. rv_dest_downLine becomes listView, which getRvDestDownLine returns.
        return new MultiLayoutBinding((ConstraintLayout) view,
                (ImageView) require(view, R.id.btnBack),
                (AppCompatButton) require(view, R.id.btn_next),
                (EditText) require(view, R.id.edt_phone_downline),
                (EditText) require(view, R.id.edt_nominal_transfer),
                (Spinner) require(view, R.id.spinner_payment_method),
                (ProgressBar) require(view, R.id.progress_loading),
                (RecyclerView) require(view, R.id.rv_dest_downLine),
                (RecyclerView) require(view, R.id.rv_nominal_transfer),
                (RelativeLayout) require(view, R.id.topBar),
                (TextView) require(view, R.id.tv_header_title),
                (TextView) require(view, R.id.txtPhone),
                (TextView) require(view, R.id.txtNominal));
    }

    /**
     * Looks a child up anywhere below root. When it is absent, it throws NullPointerException
     * naming the id's resource in getResourceName's package:type/entry form. The caller casts the
     * result.
     */
    private static View require(View root, int id) {
        View child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return child;
    }

    /** The top-up nominal field (edt_nominal_top_up, secondaryInput in layoutType 3). */
    public final View getNominalInput() {
        // Reads secondaryInput whatever layoutType is, so it returns the nominal field only in
        // layoutType 3. In layoutType 4, for instance, it returns edt_phone_downline.
        return secondaryInput;
    }

    /** The transfer form's amount field (the second EditText, animation, in layoutType 4). */
    public final View getAmountInput() {
        // Reads animation directly. In layoutType 4 this is the same view as amountInput, while in
        // layoutType 3 it is the Lottie view.
        return animation;
    }


    /**
     * Every branch, the default included, returns root cast to ConstraintLayout, so the result
     * does not depend on layoutType.
     */
    public final ConstraintLayout getRoot() {
        switch (layoutType) {
            case 0:
                return ((ConstraintLayout) this.root);
            case 1:
                return ((ConstraintLayout) this.root);
            case 2:
                return ((ConstraintLayout) this.root);
            case 3:
                return ((ConstraintLayout) this.root);
            case 4:
                return ((ConstraintLayout) this.root);
            default:
                return ((ConstraintLayout) this.root);
        }
    }

    /**
     * The downline list of the transfer form (listView, a RecyclerView in layoutType 4), under the
     * name the transfer screen and its focus handler use.
     */
    public RecyclerView getRvDestDownLine() {
        // listView holds a RecyclerView in layoutTypes 0 to 4 and a TextView in 5 and 6, where
        // this cast throws ClassCastException.
        return (RecyclerView) listView;
    }

    /**
     * The transfer form's other input (animation, an EditText in layoutType 4), under the name the
     * transfer screen reads.
     */
    public EditText getPrimaryInput() {
        // The cast succeeds only where animation holds an EditText, as it does in layoutTypes 1, 4
        // and 5. layoutType 3 keeps a Lottie view there, 2 an ImageView and 0 a ConstraintLayout.
        return (EditText) animation;
    }
}
