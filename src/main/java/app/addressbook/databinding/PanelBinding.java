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

/**
 * Panel views built by five layouts. root is a ConstraintLayout in every constructor, so getRoot
 * needs no cast. logo and the three text fields also keep one type throughout. The other fields
 * are typed View and hold different widgets per layout, and no field records which constructor
 * ran.
 */
public final class PanelBinding {
    public final ConstraintLayout root;

    public final ImageView logo;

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
     * Here header and footer are LinearLayouts, animation is a LottieAnimationView and overlay is
     * a RelativeLayout.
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
     * Here header is a button, and footer, banner and animation are EditTexts.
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
     * Here banner and animation are TextViews, and overlay is a ConstraintLayout.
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
     * Here panel and overlay are TextViews, and banner accepts any View.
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
     * Here banner is an autocomplete field and animation is a LinearLayout.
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

    public final ConstraintLayout getRoot() {
        return (this.root);
    }
}
