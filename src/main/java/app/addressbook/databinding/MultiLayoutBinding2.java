/*
 * Holds the views of ten layouts in one set of generic slots, with one constructor per layout.
 * Each constructor records a kind from 0 to 9, fills the final slots in its own argument order,
 * then calls setSlotNames to copy the slots into the second set of names the list adapters read.
 * Kinds 0 and 7 also fill their own named fields. Several getters cast a slot to the type one
 * screen expects, so they only work for the kinds whose constructor stores that type there.
 * inflate builds the kind 3 form from activity_scan_confirmation_qr.
 */
package app.addressbook.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mukesh.OtpView;

// Shared by several layouts; kind tells which constructor filled it.
public final class MultiLayoutBinding2 {
  /**
   * Fixed per constructor, from 0 to 9. The getters do not check it, so a caller must know which
   * constructor built the instance before reading a slot by a screen name.
   */
  public final int kind;

  /**
   * A ConstraintLayout for kinds 0 to 5, a LinearLayout for kind 7 and a CardView for kinds 6, 8
   * and 9.
   */
  public final ViewGroup rootView;

  public final View actionView;

  public final View imageView;

  public final TextView primaryText;

  public final View secondaryText;

  public final View tertiaryText;

  public final View viewBackground;

  public final View viewContainer;

  public final View viewContent;

  /** Kind 0 (activity_enter_otp): the loading overlay (layoutLoading), under both names callers read. */
  public View layoutLoading;

  public View panelView;

  /*
   * Kind 7 (the voucher check result sheet) under the names VoucherCheckResultFragment reads:
   * btn_close, iv_status, tv_status, tv_desc and tv_info1 to tv_info4. Set by the kind 7
   * constructor only.
   */
  public AppCompatButton closeButton;

  public ImageView statusImage;

  public TextView statusText;

  public TextView descText;

  public TextView infoText1;

  public TextView infoText2;

  public TextView infoText3;

  public TextView infoText4;

  /**
   * The slots under the names the list adapters read (item_crediter, the product rows): image is
   * imageView, titleView primaryText, subtitleView secondaryText, detailView tertiaryText, footerView
   * viewBackground, extraView viewContent; panelView is viewContainer, as in kind 0.
   */
  public View image;

  public View titleView;

  public View subtitleView;

  public View detailView;

  public View footerView;

  public View extraView;

  /**
   * Kind 7: statusText gets the last argument (viewContent) while descText gets primaryText, so
   * the named fields do not follow the argument order.
   */
  public MultiLayoutBinding2(LinearLayout rootView, AppCompatButton actionView,
      ImageView imageView, TextView primaryText,
      TextView secondaryText, TextView tertiaryText,
      TextView viewBackground, TextView viewContainer,
      TextView viewContent) {
    this.kind = 7;
    this.rootView = rootView;
    this.actionView = actionView;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.viewBackground = viewBackground;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    this.closeButton = actionView;
    this.statusImage = imageView;
    this.descText = primaryText;
    this.infoText1 = secondaryText;
    this.infoText2 = tertiaryText;
    this.infoText3 = viewBackground;
    this.infoText4 = viewContainer;
    this.statusText = viewContent;
    // setSlotNames runs last in every constructor because it copies slots that must already be
    // assigned.
    setSlotNames();
  }

  /**
   * Every branch casts the root to CardView. This holds for kinds 6, 8 and 9; for kinds 0 to 5 and
   * 7 the cast throws ClassCastException.
   */
  public final CardView getCard() {
    int kind = this.kind;
    ViewGroup rootView = this.rootView;
    switch (kind) {
      case 6:
        return (CardView) rootView;
      case 8:
        return (CardView) rootView;
      default:
        return (CardView) rootView;
    }
  }

  /**
   * Every branch casts to ConstraintLayout, which holds for kinds 0 to 5. Kind 7, with its
   * LinearLayout root, and the CardView kinds throw ClassCastException.
   */
  public final ConstraintLayout getLayout() {
    int kind = this.kind;
    ViewGroup rootView = this.rootView;
    switch (kind) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Kind 9: CardView root; viewBackground may be any View and viewContainer is a RelativeLayout,
   * so after setSlotNames panelView is that RelativeLayout.
   */
  public MultiLayoutBinding2(CardView rootView, ImageView imageView,
      LinearLayout actionView, View viewBackground,
      RelativeLayout viewContainer, TextView primaryText,
      TextView secondaryText, TextView tertiaryText,
      TextView viewContent) {
    this.kind = 9;
    this.rootView = rootView;
    this.imageView = imageView;
    this.actionView = actionView;
    this.viewBackground = viewBackground;
    this.viewContainer = viewContainer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.viewContent = viewContent;
    setSlotNames();
  }

  /**
   * Kind 8: CardView root whose imageView and actionView slots are both LinearLayouts, so
   * getImage's ImageView cast fails on this kind.
   */
  public MultiLayoutBinding2(CardView rootView, TextView primaryText,
      TextView secondaryText, LinearLayout actionView,
      LinearLayout imageView, TextView tertiaryText,
      TextView viewBackground, TextView viewContainer,
      TextView viewContent) {
    this.kind = 8;
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.actionView = actionView;
    this.imageView = imageView;
    this.tertiaryText = tertiaryText;
    this.viewBackground = viewBackground;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    setSlotNames();
  }

  /**
   * Kind 6: CardView root; the tertiaryText slot holds an ImageView and viewContainer an EditText,
   * so detailView and panelView are not text labels here.
   */
  public MultiLayoutBinding2(CardView rootView, AppCompatButton actionView,
      AppCompatButton viewBackground, EditText viewContainer,
      View viewContent, ImageView imageView, ImageView tertiaryText,
      TextView primaryText, TextView secondaryText) {
    this.kind = 6;
    this.rootView = rootView;
    this.actionView = actionView;
    this.viewBackground = viewBackground;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    this.imageView = imageView;
    this.tertiaryText = tertiaryText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    setSlotNames();
  }

  /**
   * Kind 2: the imageView slot holds a ConstraintLayout and viewContent a RecyclerView, which
   * setSlotNames exposes as extraView.
   */
  public MultiLayoutBinding2(ConstraintLayout rootView, Button actionView,
      ConstraintLayout imageView, RelativeLayout viewContainer,
      ProgressBar viewBackground, RecyclerView viewContent,
      TextView primaryText, TextView secondaryText, View tertiaryText) {
    this.kind = 2;
    this.rootView = rootView;
    this.actionView = actionView;
    this.imageView = imageView;
    this.viewContainer = viewContainer;
    this.viewBackground = viewBackground;
    this.viewContent = viewContent;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    setSlotNames();
  }

  /**
   * Kind 4: actionView is an EditText, and a RecyclerView with a ShimmerFrameLayout sits in each
   * pair viewBackground/viewContent and secondaryText/tertiaryText.
   */
  public MultiLayoutBinding2(ConstraintLayout rootView, ImageView imageView,
      EditText actionView, RecyclerView viewBackground,
      ShimmerFrameLayout viewContent, RecyclerView secondaryText,
      ShimmerFrameLayout tertiaryText, RelativeLayout viewContainer,
      TextView primaryText) {
    this.kind = 4;
    this.rootView = rootView;
    this.imageView = imageView;
    this.actionView = actionView;
    this.viewBackground = viewBackground;
    this.viewContent = viewContent;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.viewContainer = viewContainer;
    this.primaryText = primaryText;
    setSlotNames();
  }

  /**
   * Kind 3, the form inflate builds; its argument order is the order in which inflate looks the
   * views up.
   */
  public MultiLayoutBinding2(ConstraintLayout rootView, ImageView imageView,
      AppCompatButton actionView, ImageView viewBackground,
      TextView primaryText, RelativeLayout viewContainer,
      TextView secondaryText, TextView tertiaryText,
      TextView viewContent) {
    this.kind = 3;
    this.rootView = rootView;
    this.imageView = imageView;
    this.actionView = actionView;
    this.viewBackground = viewBackground;
    this.primaryText = primaryText;
    this.viewContainer = viewContainer;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.viewContent = viewContent;
    setSlotNames();
  }

  /**
   * Kind 1: an OtpView in viewBackground and a ProgressBar in viewContainer, so panelView is that
   * ProgressBar.
   */
  public MultiLayoutBinding2(ConstraintLayout rootView, ImageView imageView,
      OtpView viewBackground, LinearLayout actionView,
      ProgressBar viewContainer, TextView primaryText,
      TextView secondaryText, TextView tertiaryText,
      TextView viewContent) {
    this.kind = 1;
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewBackground = viewBackground;
    this.actionView = actionView;
    this.viewContainer = viewContainer;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.viewContent = viewContent;
    setSlotNames();
  }

  /**
   * Kind 5: two EditTexts in viewBackground and viewContainer, next to an AppCompatButton in
   * actionView.
   */
  public MultiLayoutBinding2(ConstraintLayout rootView, AppCompatButton actionView,
      EditText viewBackground, EditText viewContainer,
      ImageView imageView, TextView primaryText,
      TextView secondaryText, TextView tertiaryText,
      TextView viewContent) {
    this.kind = 5;
    this.rootView = rootView;
    this.actionView = actionView;
    this.viewBackground = viewBackground;
    this.viewContainer = viewContainer;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.viewContent = viewContent;
    setSlotNames();
  }

  /**
   * Kind 0: layoutLoading and panelView both point at the RelativeLayout overlay. setSlotNames
   * later sets panelView to viewContainer again, the same view, so the two stay in step.
   */
  public MultiLayoutBinding2(ConstraintLayout rootView, AppCompatButton actionView,
      ImageView imageView, OtpView viewBackground,
      RelativeLayout viewContainer,
      LottieAnimationView viewContent, TextView primaryText,
      TextView secondaryText, TextView tertiaryText) {
    this.kind = 0;
    this.layoutLoading = viewContainer;
    this.panelView = viewContainer;
    this.rootView = rootView;
    this.actionView = actionView;
    this.imageView = imageView;
    this.viewBackground = viewBackground;
    this.viewContainer = viewContainer;
    this.viewContent = viewContent;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    setSlotNames();
  }

  /** The root view, under the name view-binding callers read (binding.root). */
  public final ViewGroup getRoot() {
    return rootView;
  }

  /** Kind 0 (activity_enter_otp): the resend button. */
  public final View getHeader() {
    return actionView;
  }

  /** Kind 0 (activity_enter_otp): the OtpView. */
  public final View getFooterView() {
    return viewBackground;
  }

  /** Kind 0 (activity_enter_otp): the header text (txtHeader). */
  public final TextView getTitleView() {
    // This is primaryText in every kind, so for kind 7 it returns the description text (descText),
    // not statusText.
    return primaryText;
  }

  /** Kind 0 (activity_enter_otp): the line that tells where the code was sent (txtSent). */
  public final View getDetailView() {
    return tertiaryText;
  }

  /**
   * Only copies, never reassigns, the slots. The seven adapter names end up as the same objects as
   * their slots, so a change made through one name shows through the other.
   */
  private void setSlotNames() {
    this.image = imageView;
    this.titleView = primaryText;
    this.subtitleView = secondaryText;
    this.detailView = tertiaryText;
    this.footerView = viewBackground;
    this.extraView = viewContent;
    this.panelView = viewContainer;
  }

  /**
   * Inflates activity_scan_confirmation_qr (kind 3): the back arrow, the Next button, the
   * downline's picture, the destination number, the header, the name, the amount and the title.
   */
  public static MultiLayoutBinding2 inflate(android.view.LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the returned view is the layout's own top view,
    // which the cast below expects to be a ConstraintLayout.
    View view = inflater.inflate(com.welretix.R.layout.activity_scan_confirmation_qr, null, false);
    // Arguments are evaluated left to right, so when several views are missing the exception names
    // the first missing one in this order. A cast throws ClassCastException if a view's type in
    // the layout changes.
    return new MultiLayoutBinding2((ConstraintLayout) view,
        (ImageView) requireView(view, com.welretix.R.id.btnBack),
        (AppCompatButton) requireView(view, com.welretix.R.id.btn_next),
        (ImageView) requireView(view, com.welretix.R.id.img_downline),
        (TextView) requireView(view, com.welretix.R.id.tv_dest_name),
        (RelativeLayout) requireView(view, com.welretix.R.id.rl_header_content),
        (TextView) requireView(view, com.welretix.R.id.tv_name_downline),
        (TextView) requireView(view, com.welretix.R.id.tv_nominal_transfer),
        (TextView) requireView(view, com.welretix.R.id.tv_title));
  }

  /**
   * findViewById searches root and everything under it. A null result becomes a
   * NullPointerException whose message holds the id's resource name, so the crash names the absent
   * view.
   */
  private static View requireView(View root, int id) {
    View child = root.findViewById(id);
    if (child == null) {
      throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return child;
  }

  /** Kind 3 (activity_scan_confirmation_qr): the back arrow. */
  public final ImageView getImage() {
    // The cast fails with ClassCastException only for kinds 2 and 8, whose imageView slot holds a
    // layout.
    return (ImageView) imageView;
  }

  /** Kind 3 (activity_scan_confirmation_qr): the scanning downline's name. */
  public final TextView getExtraView() {
    // This returns secondaryText (tv_name_downline), not the extraView field, which setSlotNames
    // fills from viewContent (tv_title in kind 3).
    return (TextView) secondaryText;
  }

  /** Kind 3 (activity_scan_confirmation_qr): the button that asks for the PIN. */
  public final AppCompatButton getBtnNext() {
    // The cast holds in kinds 0, 3, 5, 6 and 7, whose constructors take an AppCompatButton for
    // this slot.
    return (AppCompatButton) actionView;
  }
}
