/*
 * Holds the views of several screen layouts under one set of generic fields. Five constructors
 * fill them, each taking its layout's views in a different order and of different types. The four
 * public forms store the views as given, and the Guideline form also fills the mutation-row names,
 * iconDbCr through tvStatusTrx. A private form, used only by inflate for activity_price_plan,
 * fills the generic fields plus the price plan names. Many generic fields are typed loosely, so
 * callers cast them back to the type the building form stored.
 */
package app.addressbook.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

// Shared by several screen layouts.
public final class ScreenBinding {
  /**
   * root and rootView are set to the same view in every constructor; getRoot returns rootView.
   */
  public final ConstraintLayout rootView;

  /**
   * The root and item_mutation_downline's views under the names the mutation rows read (set by
   * the item_mutation_downline form; root by every form).
   */
  public ConstraintLayout root;
  public ImageView iconDbCr;
  public TextView tvDate;
  public TextView tvDesc;
  public TextView tvEndingBalance;
  public TextView tvPrice;
  public TextView tvProductCode;
  public TextView tvStatusTrx;

  public final ImageView imageView;

  public final TextView actionButton;

  public final TextView secondaryButton;

  public final TextView inputText;

  /**
   * Plain View because the forms store an ImageView, a TextView or null here. The same holds for
   * progressBar, recyclerView, swipeRefresh, primaryText and viewContainer, each of which gets
   * different types in different forms.
   */
  public final View iconView;

  public final View progressBar;

  public final View recyclerView;

  public final View swipeRefresh;

  public final TextView titleText;

  public final View primaryText;

  public final ConstraintLayout viewBackground;

  public final View viewContainer;

  public ScreenBinding(ConstraintLayout rootView, ImageView imageView,
      AppCompatButton actionButton, AppCompatButton secondaryButton, EditText inputText,
      ImageView iconView, ProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView titleText, TextView primaryText,
      ConstraintLayout viewBackground, ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.root = rootView;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.inputText = inputText;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleText = titleText;
    this.primaryText = primaryText;
    this.viewBackground = viewBackground;
    this.viewContainer = viewContainer;
  }

  /**
   * Second form: secondaryButton and progressBar hold AppCompatRadioButtons, swipeRefresh a
   * RadioGroup and primaryText a ShimmerFrameLayout.
   */
  public ScreenBinding(ConstraintLayout rootView, AppCompatAutoCompleteTextView viewContainer,
      ImageView imageView, ImageView iconView, AppCompatButton actionButton,
      EditText inputText, ConstraintLayout viewBackground, AppCompatRadioButton secondaryButton,
      AppCompatRadioButton progressBar, RadioGroup swipeRefresh, RecyclerView recyclerView,
      ShimmerFrameLayout primaryText, TextView titleText) {
    this.rootView = rootView;
    this.root = rootView;
    this.viewContainer = viewContainer;
    this.imageView = imageView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.inputText = inputText;
    this.viewBackground = viewBackground;
    this.secondaryButton = secondaryButton;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.titleText = titleText;
  }

  /**
   * Third form: secondaryButton, swipeRefresh and primaryText all hold TextViews, so
   * getRefreshView's cast throws on this form.
   */
  public ScreenBinding(ConstraintLayout rootView, AppCompatButton actionButton,
      TextView titleText, ImageView imageView, EditText inputText, ImageView iconView,
      ProgressBar progressBar, RecyclerView recyclerView, TextView primaryText,
      TextView secondaryButton, TextView swipeRefresh, ConstraintLayout viewBackground,
      ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.root = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.imageView = imageView;
    this.inputText = inputText;
    this.iconView = iconView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.primaryText = primaryText;
    this.secondaryButton = secondaryButton;
    this.swipeRefresh = swipeRefresh;
    this.viewBackground = viewBackground;
    this.viewContainer = viewContainer;
  }

  /**
   * Fourth form, for item_mutation_downline: only an ImageView, text views and a ConstraintLayout,
   * with a Guideline in viewContainer.
   */
  public ScreenBinding(ConstraintLayout rootView, Guideline viewContainer,
      ImageView imageView, TextView titleText, TextView primaryText, TextView iconView,
      TextView actionButton, TextView secondaryButton, TextView inputText,
      TextView progressBar, TextView recyclerView, TextView swipeRefresh,
      ConstraintLayout viewBackground) {
    this.rootView = rootView;
    this.root = rootView;
    this.viewContainer = viewContainer;
    this.imageView = imageView;
    this.titleText = titleText;
    this.primaryText = primaryText;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.inputText = inputText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewBackground = viewBackground;
    // The mutation names alias the generic fields: tvEndingBalance is iconView, tvPrice
    // secondaryButton, tvProductCode inputText and tvStatusTrx recyclerView, all TextViews in this
    // form.
    this.iconDbCr = imageView;
    this.tvDate = titleText;
    this.tvDesc = primaryText;
    this.tvEndingBalance = iconView;
    this.tvPrice = secondaryButton;
    this.tvProductCode = inputText;
    this.tvStatusTrx = recyclerView;
  }

  /**
   * The pull-to-refresh layout of the first form (swipeRefresh there), under the name the price
   * plan screen and its refresh handler use.
   */
  public SwipeRefreshLayout getRefreshView() {
    // Holds for the first form and for the private price plan form. The other three store a
    // RadioGroup or a TextView in swipeRefresh, and the cast throws ClassCastException.
    return (SwipeRefreshLayout) swipeRefresh;
  }

  // activity_price_plan under the names the price plan screen and its observer read: the back
  // arrow, the search field, the plan list, the two create buttons, the list shown once plans
  // load (headerView), the empty state (footerView) and the loading indicator (progressView).
  public ImageView image;
  public EditText inputView;
  public RecyclerView listView;
  public AppCompatButton actionView;
  public AppCompatButton secondaryAction;
  /** The create button (secondaryAction) under the name the list's scroll handler reads. */
  public AppCompatButton btnCreatePricePlan2;
  public View headerView;
  public ConstraintLayout footerView;
  public ProgressBar progressView;

  /**
   * Private, so only inflate builds it. iconView, primaryText and viewContainer get no view on
   * this screen and are set to null, and the SwipeRefreshLayout lands in both swipeRefresh and
   * headerView.
   */
  private ScreenBinding(ConstraintLayout rootView, ImageView image, TextView title, EditText inputView,
      SwipeRefreshLayout refresh, RecyclerView listView, AppCompatButton actionView,
      AppCompatButton secondaryAction, ConstraintLayout footerView, ProgressBar progressView) {
    this.rootView = rootView;
    this.root = rootView;
    this.imageView = image;
    this.titleText = title;
    this.inputText = inputView;
    this.swipeRefresh = refresh;
    this.recyclerView = listView;
    this.actionButton = actionView;
    this.secondaryButton = secondaryAction;
    // The empty-state layout is both viewBackground and footerView, and the progress bar is both
    // progressBar and progressView.
    this.viewBackground = footerView;
    this.progressBar = progressView;
    this.iconView = null;
    this.primaryText = null;
    this.viewContainer = null;
    this.image = image;
    this.inputView = inputView;
    this.listView = listView;
    this.actionView = actionView;
    this.secondaryAction = secondaryAction;
    // btnCreatePricePlan2 and secondaryAction are the same button, btn_create_price_plan_2.
    this.btnCreatePricePlan2 = secondaryAction;
    this.headerView = refresh;
    this.footerView = footerView;
    this.progressView = progressView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** Inflates activity_price_plan, the price plans of a downline. */
  public static ScreenBinding inflate(android.view.LayoutInflater inflater) {
    // No parent and no attach, so the result is the layout's top view, cast below to
    // ConstraintLayout.
    View view = inflater.inflate(app.res.LayoutIds.activity_price_plan, null, false);
    // The id order must match the indexed casts in the return: views[0] is the back arrow and
    // views[8] the progress bar. Reordering one without the other casts the wrong view.
    int[] ids = {app.res.ViewIds.btnBack, app.res.ViewIds.txtPricePlan, app.res.ViewIds.edt_search,
        app.res.ViewIds.swipe_refresh_markup, app.res.ViewIds.rv_price_plan,
        app.res.ViewIds.btn_choose_price_plan, app.res.ViewIds.btn_create_price_plan_2,
        app.res.ViewIds.wrapper_empty_state, app.res.ViewIds.progress_bar};
    View[] views = new View[ids.length];
    for (int k = 0; k < ids.length; k++) {
      views[k] = androidx.viewbinding.ViewBindings.findChildViewById(view, ids[k]);
      // The loop stops at the first missing id in array order, so a layout lacking both
      // swipe_refresh_markup and progress_bar reports swipe_refresh_markup.
      if (views[k] == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(view.getResources().getResourceName(ids[k])));
      }
    }
    // Ten arguments select the private constructor, the only one with ten parameters.
    return new ScreenBinding((ConstraintLayout) view, (ImageView) views[0], (TextView) views[1],
        (EditText) views[2], (SwipeRefreshLayout) views[3], (RecyclerView) views[4],
        (AppCompatButton) views[5], (AppCompatButton) views[6], (ConstraintLayout) views[7],
        (ProgressBar) views[8]);
  }
}
