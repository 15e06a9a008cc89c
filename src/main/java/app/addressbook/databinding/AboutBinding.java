/*
 * Holds the views of several different screens in one binding type, with layoutType recording
 * which of the four constructors built it. Each constructor takes its screen's views in its own
 * order and types and stores them in shared slots, so a slot such as denyButton or backButton
 * holds a different kind of view depending on the constructor. inflate() builds the terms sheet
 * from fragment_about. It looks up each required child in a fixed order, throws at the first one
 * that is absent, and otherwise hands the found views to the CoordinatorLayout constructor, which
 * also fills btnClose, terms and layoutAgreement. buttonIcon is filled only by the layoutType 3
 * constructor.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * Binding bersama untuk beberapa layout; inflate() membuat varian "fragment_about".
 */
public final class AboutBinding {

    /** Menandai konstruktor yang dipakai (0-3). */
    public final int layoutType;

    /**
     * Typed as ViewGroup because the layoutType 2 constructor passes a CoordinatorLayout while the
     * other three pass a ConstraintLayout; getRoot() casts it back.
     */
    public final ViewGroup root;

    /**
     * Declared as plain View because the constructors store different widget types here; for
     * example, listView gets a RecyclerView in layoutType 0 and a TextView in layoutTypes 1 to 3.
     */
    public final View footerLayout, relativeLayout, listView;
    /**
     * Declared as Button so that both the Button of layoutType 0 and the AppCompatButton of the
     * other constructors fit, since AppCompatButton extends Button.
     */
    public final Button agreeButton;
    public final ImageView closeImage;
    /**
     * denyButton, for example, is an ImageButton, an EditText, an ImageView or an AppCompatButton
     * depending on which constructor ran, so a caller needing the concrete type has to cast
     * according to layoutType.
     */
    public final View denyButton, backButton, agreementLayout, companyLayout, guideline, titleLayout;
    /** fragment_about (terms sheet): close button (btn_close), heading (txtSnK), agree/deny row (layoutAgreement); null in the other layouts. */
    public View btnClose, terms, layoutAgreement;
    /**
     * Every constructor fills these with TextViews, so they need no cast; on the inflate() path
     * they hold about2, about3, about5 and about6.
     */
    public final TextView title1, title2, title3, title4;
    /** The bank logo of the top-up transfer sheet (the backButton slot of its constructor). */
    public View buttonIcon;

    /**
     * Builds the layoutType 0 variant, where listView is a RecyclerView and denyButton and
     * backButton are ImageButtons; btnClose, terms, layoutAgreement and buttonIcon stay null.
     */
    public AboutBinding(ConstraintLayout root, ImageView closeImage, Button agreeButton, ImageButton denyButton, ImageButton backButton, LinearLayout agreementLayout, LinearLayout companyLayout, Guideline guideline, RelativeLayout titleLayout, RecyclerView listView, RelativeLayout relativeLayout, TextView title1, TextView title2, TextView title3, TextView title4, LinearLayout footerLayout) {
        this.layoutType = 0;
        this.root = root;
        this.closeImage = closeImage;
        this.agreeButton = agreeButton;
        this.denyButton = denyButton;
        this.backButton = backButton;
        this.agreementLayout = agreementLayout;
        this.companyLayout = companyLayout;
        this.guideline = guideline;
        this.titleLayout = titleLayout;
        this.listView = listView;
        this.relativeLayout = relativeLayout;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.footerLayout = footerLayout;
    }


    @NonNull
    public ConstraintLayout getRoot() {
        // Every branch applies the same ConstraintLayout cast to root, so the value of layoutType
        // does not change what is returned.
        switch (layoutType) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Inflates fragment_about and binds it through the layoutType 2 constructor. Because
     * attachToRoot is false, parent only supplies layout parameters and the returned root is not
     * attached to it. The layout's root view must be a CoordinatorLayout, or the cast in the final
     * constructor call fails.
     */
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.fragment_about, parent, false);

        // id always holds the id of the lookup in progress, so when a check fails, the throw after
        // the chain names exactly that view; if btnDenied is absent, for example, id is still
        // ViewIds.btnDenied when control reaches the throw.
        int id = ViewIds.about1;
        // about1 is only required to exist and is not kept; about4 and txtTitleAbout5 are handled
        // the same way further down.
        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
            id = ViewIds.about2;
            TextView about2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (about2 != null) {
                id = ViewIds.about3;
                TextView about3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (about3 != null) {
                    id = ViewIds.about4;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                        id = ViewIds.about5;
                        TextView about5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (about5 != null) {
                            id = ViewIds.about6;
                            TextView about6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (about6 != null) {
                                id = ViewIds.btnAgree;
                                // Cast to AppCompatButton, so btnAgree and btnDenied must be of
                                // that type or a subclass in the layout, or a ClassCastException
                                // is thrown instead of the missing-view error.
                                AppCompatButton agreeButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (agreeButton != null) {
                                    id = ViewIds.btn_close;
                                    ImageView closeImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (closeImage != null) {
                                        id = ViewIds.btnDenied;
                                        AppCompatButton denyButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (denyButton != null) {
                                            id = ViewIds.layoutAgreement;
                                            LinearLayout agreementLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (agreementLayout != null) {
                                                id = ViewIds.mainContent;
                                                // mainContent, a ScrollView, ends up in the
                                                // backButton slot of the binding.
                                                ScrollView mainContent = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (mainContent != null) {
                                                    id = ViewIds.tvCompanyName;
                                                    TextView companyName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (companyName != null) {
                                                        id = ViewIds.txtJakarta;
                                                        TextView txtJakarta = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (txtJakarta != null) {
                                                            id = ViewIds.txtSnK;
                                                            // txtSnK lands in the guideline slot and is also
                                                            // exposed as terms by the constructor.
                                                            TextView txtSnK = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                            if (txtSnK != null) {
                                                                id = ViewIds.txtTitleAbout3;
                                                                TextView titleAbout3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                if (titleAbout3 != null) {
                                                                    id = ViewIds.txtTitleAbout4;
                                                                    TextView titleAbout4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                    if (titleAbout4 != null) {
                                                                        id = ViewIds.txtTitleAbout5;
                                                                        if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) != null) {
                                                                            id = ViewIds.txtTitleAbout6;
                                                                            TextView titleAbout6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                                            if (titleAbout6 != null) {
                                                                                // Argument order follows the layoutType 2
                                                                                // constructor. about2, about3, about5 and about6
                                                                                // become title1 to title4, and mainContent becomes
                                                                                // backButton. tvCompanyName, txtJakarta, txtSnK and
                                                                                // txtTitleAbout3, 4 and 6 fill companyLayout,
                                                                                // footerLayout, guideline, titleLayout,
                                                                                // relativeLayout and listView.
                                                                                return new AboutBinding((CoordinatorLayout) view, about2, about3, about5, about6, agreeButton, closeImage, denyButton, agreementLayout, mainContent, companyName, txtJakarta, txtSnK, titleAbout3, titleAbout4, titleAbout6);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns id into its full
        // resource name, which is appended to the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(id)));
    }

    /**
     * Builds the layoutType 1 variant, where six slots hold EditTexts, relativeLayout holds a
     * ScrollView and listView holds a TextView; the terms-sheet aliases and buttonIcon stay null.
     */
    public AboutBinding(ConstraintLayout root, ImageView closeImage, AppCompatButton agreeButton, EditText denyButton, EditText backButton, EditText agreementLayout, EditText companyLayout, EditText footerLayout, EditText guideline, ScrollView relativeLayout, RelativeLayout titleLayout, TextView title1, TextView title2, TextView title3, TextView title4, TextView listView) {
        this.layoutType = 1;
        this.root = root;
        this.closeImage = closeImage;
        this.agreeButton = agreeButton;
        this.denyButton = denyButton;
        this.backButton = backButton;
        this.agreementLayout = agreementLayout;
        this.companyLayout = companyLayout;
        this.footerLayout = footerLayout;
        this.guideline = guideline;
        this.relativeLayout = relativeLayout;
        this.titleLayout = titleLayout;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.listView = listView;
    }

    /**
     * Builds the layoutType 3 variant; backButton, an ImageView here, is stored twice, as
     * backButton and as buttonIcon, and agreementLayout accepts any View.
     */
    public AboutBinding(ConstraintLayout root, AppCompatButton agreeButton, ImageView closeImage, ImageView denyButton, ImageView backButton, TextView title1, TextView title2, View agreementLayout, ImageView companyLayout, TextView title3, TextView title4, TextView footerLayout, TextView guideline, TextView titleLayout, TextView relativeLayout, TextView listView) {
        this.buttonIcon = backButton;
        this.layoutType = 3;
        this.root = root;
        this.agreeButton = agreeButton;
        this.closeImage = closeImage;
        this.denyButton = denyButton;
        this.backButton = backButton;
        this.title1 = title1;
        this.title2 = title2;
        this.agreementLayout = agreementLayout;
        this.companyLayout = companyLayout;
        this.title3 = title3;
        this.title4 = title4;
        this.footerLayout = footerLayout;
        this.guideline = guideline;
        this.titleLayout = titleLayout;
        this.relativeLayout = relativeLayout;
        this.listView = listView;
    }

    /**
     * Builds the layoutType 2 variant used by inflate(), the only constructor whose root is a
     * CoordinatorLayout.
     */
    public AboutBinding(CoordinatorLayout root, TextView title1, TextView title2, TextView title3, TextView title4, AppCompatButton agreeButton, ImageView closeImage, AppCompatButton denyButton, LinearLayout agreementLayout, ScrollView backButton, TextView companyLayout, TextView footerLayout, TextView guideline, TextView titleLayout, TextView relativeLayout, TextView listView) {
        this.layoutType = 2;
        this.root = root;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.agreeButton = agreeButton;
        this.closeImage = closeImage;
        this.denyButton = denyButton;
        this.agreementLayout = agreementLayout;
        this.backButton = backButton;
        this.companyLayout = companyLayout;
        this.footerLayout = footerLayout;
        this.guideline = guideline;
        this.titleLayout = titleLayout;
        this.relativeLayout = relativeLayout;
        this.listView = listView;
        // fragment_about's views under the names the terms sheet reads
        this.btnClose = closeImage;
        this.terms = guideline;
        this.layoutAgreement = agreementLayout;
    }
}
