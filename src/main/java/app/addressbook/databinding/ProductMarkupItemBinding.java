/*
 * Holds the views of a product markup row and of other layouts that reuse its field names. Four
 * constructors cover four view sets: two markup-row shapes, a shape with a spinner, a list and a
 * swipe-refresh layout, and the ultra voucher screen. The voucher form fills four fields besides
 * the root and sets every other field to null. Every constructor except that last one points
 * tvSellingPrice, btnAddProduct and edtMarkup at tvOutletPrice, btnSetMarkup and edtChangeMarkup.
 * inflate builds a row from item_product_markup for a RecyclerView, looks up each of its twenty
 * child views by id and fails on the first one missing.
 */
package app.addressbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

// Shared by several layouts; the field names follow the product markup item.
public final class ProductMarkupItemBinding {
  /**
   * The row's top view; every constructor sets it, the voucher form included.
   */
  public final ConstraintLayout rootView;

  public final TextView btnChangeCancel;

  public final TextView btnChangeMarkup;

  public final TextView btnSetMarkup;

  /**
   * Typed View because one constructor stores an ImageView here and others an EditText; cast it to
   * the type of the layout in use.
   */
  public final View edtChangeMarkup;

  public final TextView tvCapitalPrice;

  public final TextView tvCategory;

  public final TextView tvCodeProvider;

  public final TextView tvMarkup;

  public final TextView tvOutletPrice;

  public final TextView tvProductCode;

  public final TextView tvStateIsActive;

  /**
   * The txt fields are plain View because the Spinner-layout constructor stores a ProgressBar,
   * RecyclerView, Spinner, SwipeRefreshLayout and ConstraintLayout in some of them instead of
   * text.
   */
  public final View txtAlreadyAdded;

  public final View txtCapitalPrice;

  public final View txtChangeMarkup;

  public final View txtCodeProvider;

  public final View txtMarkup;

  public final View txtOutletPrice;

  public final View txtProductCode;

  public final ConstraintLayout wrapperChangeMarkup;

  /**
   * A ViewGroup so it can take the first constructor's RelativeLayout, the second's
   * ConstraintLayout and the third's LinearLayout.
   */
  public final ViewGroup wrapperInformation;

  /** tvOutletPrice, under the name the add-product list gives it: it shows the selling price there. */
  public final TextView tvSellingPrice;

  /** btnSetMarkup, under the name the add-product list gives it: there it adds the product. */
  public final View btnAddProduct;

  /** edtChangeMarkup, under the name the add-product list gives it. */
  public final View edtMarkup;
  /** The voucher screen's provider Spinner (txtCodeProvider in the Spinner layout, else null). */
  public View spinnerProvider;

  /**
   * First form: edtChangeMarkup is an ImageView and wrapperInformation a RelativeLayout.
   * spinnerProvider is not set here, so it stays null.
   */
  public ProductMarkupItemBinding(ConstraintLayout rootView, ImageView edtChangeMarkup,
      TextView btnChangeCancel, TextView btnChangeMarkup, TextView btnSetMarkup,
      TextView tvCapitalPrice, TextView tvCategory, TextView tvCodeProvider, TextView tvMarkup,
      RelativeLayout wrapperInformation, TextView tvOutletPrice, TextView tvProductCode,
      TextView tvStateIsActive, TextView txtAlreadyAdded, TextView txtCapitalPrice,
      TextView txtChangeMarkup, TextView txtCodeProvider, TextView txtMarkup,
      TextView txtOutletPrice, TextView txtProductCode, ConstraintLayout wrapperChangeMarkup) {
    this.rootView = rootView;
    this.edtChangeMarkup = edtChangeMarkup;
    this.btnChangeCancel = btnChangeCancel;
    this.btnChangeMarkup = btnChangeMarkup;
    this.btnSetMarkup = btnSetMarkup;
    this.tvCapitalPrice = tvCapitalPrice;
    this.tvCategory = tvCategory;
    this.tvCodeProvider = tvCodeProvider;
    this.tvMarkup = tvMarkup;
    this.wrapperInformation = wrapperInformation;
    this.tvOutletPrice = tvOutletPrice;
    this.tvProductCode = tvProductCode;
    this.tvStateIsActive = tvStateIsActive;
    this.txtAlreadyAdded = txtAlreadyAdded;
    this.txtCapitalPrice = txtCapitalPrice;
    this.txtChangeMarkup = txtChangeMarkup;
    this.txtCodeProvider = txtCodeProvider;
    this.txtMarkup = txtMarkup;
    this.txtOutletPrice = txtOutletPrice;
    this.txtProductCode = txtProductCode;
    this.wrapperChangeMarkup = wrapperChangeMarkup;
    // Each alias is the same object as its source, so a listener set through tvSellingPrice acts
    // on tvOutletPrice.
    this.tvSellingPrice = this.tvOutletPrice;
    this.btnAddProduct = this.btnSetMarkup;
    this.edtMarkup = this.edtChangeMarkup;
  }

  /**
   * Second form, for a layout with a Button, an EditText, a Spinner, a RecyclerView, a
   * SwipeRefreshLayout and a ProgressBar among its views.
   */
  public ProductMarkupItemBinding(ConstraintLayout rootView, TextView btnChangeCancel,
      Button tvProductCode, EditText tvStateIsActive, ImageView edtChangeMarkup,
      ImageView txtAlreadyAdded, ProgressBar txtCapitalPrice, RecyclerView txtChangeMarkup,
      Spinner txtCodeProvider, View txtMarkup, SwipeRefreshLayout txtOutletPrice,
      TextView btnChangeMarkup, TextView btnSetMarkup, TextView tvCapitalPrice,
      TextView tvCategory, TextView tvCodeProvider, TextView tvMarkup, TextView tvOutletPrice,
      ConstraintLayout wrapperChangeMarkup, ConstraintLayout txtProductCode,
      ConstraintLayout wrapperInformation) {
    this.rootView = rootView;
    this.btnChangeCancel = btnChangeCancel;
    this.tvProductCode = tvProductCode;
    this.tvStateIsActive = tvStateIsActive;
    this.edtChangeMarkup = edtChangeMarkup;
    this.txtAlreadyAdded = txtAlreadyAdded;
    this.txtCapitalPrice = txtCapitalPrice;
    this.txtChangeMarkup = txtChangeMarkup;
    // Both names hold the same Spinner, and both fields are typed View, so callers cast whichever
    // one they read.
    this.spinnerProvider = txtCodeProvider;
    this.txtCodeProvider = txtCodeProvider;
    this.txtMarkup = txtMarkup;
    this.txtOutletPrice = txtOutletPrice;
    this.btnChangeMarkup = btnChangeMarkup;
    this.btnSetMarkup = btnSetMarkup;
    this.tvCapitalPrice = tvCapitalPrice;
    this.tvCategory = tvCategory;
    this.tvCodeProvider = tvCodeProvider;
    this.tvMarkup = tvMarkup;
    this.tvOutletPrice = tvOutletPrice;
    this.wrapperChangeMarkup = wrapperChangeMarkup;
    this.txtProductCode = txtProductCode;
    this.wrapperInformation = wrapperInformation;
    this.tvSellingPrice = this.tvOutletPrice;
    this.btnAddProduct = this.btnSetMarkup;
    this.edtMarkup = this.edtChangeMarkup;
  }

  /**
   * Third form, the one inflate uses: every text is a TextView, edtChangeMarkup an EditText and
   * wrapperInformation a LinearLayout; spinnerProvider stays null.
   */
  public ProductMarkupItemBinding(ConstraintLayout rootView,
      TextView btnChangeCancel, TextView btnChangeMarkup,
      TextView btnSetMarkup, EditText edtChangeMarkup,
      TextView tvCapitalPrice, TextView tvCategory,
      TextView tvCodeProvider, TextView tvMarkup,
      TextView tvOutletPrice, TextView tvProductCode,
      TextView tvStateIsActive, TextView txtAlreadyAdded,
      TextView txtCapitalPrice, TextView txtChangeMarkup,
      TextView txtCodeProvider, TextView txtMarkup,
      TextView txtOutletPrice, TextView txtProductCode,
      ConstraintLayout wrapperChangeMarkup, LinearLayout wrapperInformation) {
    this.rootView = rootView;
    this.btnChangeCancel = btnChangeCancel;
    this.btnChangeMarkup = btnChangeMarkup;
    this.btnSetMarkup = btnSetMarkup;
    this.edtChangeMarkup = edtChangeMarkup;
    this.tvCapitalPrice = tvCapitalPrice;
    this.tvCategory = tvCategory;
    this.tvCodeProvider = tvCodeProvider;
    this.tvMarkup = tvMarkup;
    this.tvOutletPrice = tvOutletPrice;
    this.tvProductCode = tvProductCode;
    this.tvStateIsActive = tvStateIsActive;
    this.txtAlreadyAdded = txtAlreadyAdded;
    this.txtCapitalPrice = txtCapitalPrice;
    this.txtChangeMarkup = txtChangeMarkup;
    this.txtCodeProvider = txtCodeProvider;
    this.txtMarkup = txtMarkup;
    this.txtOutletPrice = txtOutletPrice;
    this.txtProductCode = txtProductCode;
    this.wrapperChangeMarkup = wrapperChangeMarkup;
    this.wrapperInformation = wrapperInformation;
    this.tvSellingPrice = this.tvOutletPrice;
    this.btnAddProduct = this.btnSetMarkup;
    this.edtMarkup = this.edtChangeMarkup;
  }

  /**
   * The ultra voucher screen (activity_ultra_voucher), as its product observer
   * (app.base.VoucherProductObserver) reads it: the provider spinner, the voucher list's progress
   * bar (txtChangeMarkup), the list (txtCodeProvider) and the not-available text (tvCapitalPrice).
   */
  public ProductMarkupItemBinding(ConstraintLayout rootView, Spinner spinnerProvider, ProgressBar progress,
      RecyclerView list, TextView notAvailable) {
    // The list goes into txtCodeProvider and the progress bar into txtChangeMarkup. Both are typed
    // View, so readers cast them back.
    this.rootView = rootView;
    this.spinnerProvider = spinnerProvider;
    this.txtChangeMarkup = progress;
    this.txtCodeProvider = list;
    this.tvCapitalPrice = notAvailable;
    // Each final field must be assigned once in every constructor, so the markup-row fields this
    // screen lacks are given null, and reading them from this form yields null.
    this.btnChangeCancel = null;
    this.btnChangeMarkup = null;
    this.btnSetMarkup = null;
    this.edtChangeMarkup = null;
    this.tvCategory = null;
    this.tvCodeProvider = null;
    this.tvMarkup = null;
    this.tvOutletPrice = null;
    this.tvProductCode = null;
    this.tvStateIsActive = null;
    this.txtAlreadyAdded = null;
    this.txtCapitalPrice = null;
    this.txtMarkup = null;
    this.txtOutletPrice = null;
    this.txtProductCode = null;
    this.wrapperChangeMarkup = null;
    this.wrapperInformation = null;
    this.tvSellingPrice = null;
    this.btnAddProduct = null;
    this.edtMarkup = null;
  }

  /** inflate for an adapter that gets its RecyclerView typed as a plain ViewGroup. */
  public static ProductMarkupItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent passes the cast and reaches the inflater as no parent. Any ViewGroup that is
    // not a RecyclerView throws ClassCastException here.
    return inflate(inflater, (RecyclerView) parent);
  }

  /**
   * Works only with a RecyclerView parent, or with null; the ViewGroup overload funnels into this
   * one.
   */
  public static ProductMarkupItemBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    // The parent supplies layout params but attachToRoot is false, so the row is not added to the
    // list here; the RecyclerView adds item views itself.
    View root = inflater.inflate(LayoutIds.item_product_markup, parent, false);
    // Holds the id of the lookup in progress. Each step sets it before searching, so when a step
    // breaks out, id is the one that failed.
    int id;
    TextView btnChangeCancel;
    // The labelled block lets every failed lookup break to one shared throw below it; only a
    // complete set of twenty views reaches the return.
    btn_change_cancel_missing: {
      id = ViewIds.btn_change_cancel;
      // findChildViewById returns null when no child carries the id. If a view of another type
      // carries it, the cast throws ClassCastException before the null check.
      btnChangeCancel = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnChangeCancel == null) {
        break btn_change_cancel_missing;
      }

      // If btn_change_markup is missing, id has already moved on to it, so the message names
      // btn_change_markup rather than btn_change_cancel.
      id = ViewIds.btn_change_markup;
      TextView btnChangeMarkup = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnChangeMarkup == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.btn_set_markup;
      TextView btnSetMarkup = (TextView) ViewBindings.findChildViewById(root, id);
      if (btnSetMarkup == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.edt_change_markup;
      EditText edtChangeMarkup = (EditText) ViewBindings.findChildViewById(root, id);
      if (edtChangeMarkup == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.tvCapitalPrice;
      TextView tvCapitalPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCapitalPrice == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.tv_category;
      TextView tvCategory = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCategory == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.tvCodeProvider;
      TextView tvCodeProvider = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCodeProvider == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.tvMarkup;
      TextView tvMarkup = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMarkup == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.tvOutletPrice;
      TextView tvOutletPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvOutletPrice == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.tvProductCode;
      TextView tvProductCode = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvProductCode == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.tv_state_is_active;
      TextView tvStateIsActive = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvStateIsActive == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.txtAlreadyAdded;
      TextView txtAlreadyAdded = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtAlreadyAdded == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.txtCapitalPrice;
      TextView txtCapitalPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtCapitalPrice == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.txtChangeMarkup;
      TextView txtChangeMarkup = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtChangeMarkup == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.txtCodeProvider;
      TextView txtCodeProvider = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtCodeProvider == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.txtMarkup;
      TextView txtMarkup = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtMarkup == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.txtOutletPrice;
      TextView txtOutletPrice = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtOutletPrice == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.txtProductCode;
      TextView txtProductCode = (TextView) ViewBindings.findChildViewById(root, id);
      if (txtProductCode == null) {
        break btn_change_cancel_missing;
      }

      id = ViewIds.wrapper_change_markup;
      ConstraintLayout wrapperChangeMarkup = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (wrapperChangeMarkup == null) {
        break btn_change_cancel_missing;
      }

      // The wrapper must be a LinearLayout here; a RelativeLayout, as the first form takes, would
      // fail this cast.
      id = ViewIds.wrapper_information;
      LinearLayout wrapperInformation = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (wrapperInformation == null) {
        break btn_change_cancel_missing;
      }

      // The argument types, with an EditText for edtChangeMarkup and a LinearLayout for
      // wrapperInformation, match the third constructor, so overload resolution picks it.
      return new ProductMarkupItemBinding((ConstraintLayout) root, btnChangeCancel, btnChangeMarkup,
          btnSetMarkup, edtChangeMarkup, tvCapitalPrice, tvCategory, tvCodeProvider, tvMarkup,
          tvOutletPrice, tvProductCode, tvStateIsActive, txtAlreadyAdded, txtCapitalPrice,
          txtChangeMarkup, txtCodeProvider, txtMarkup, txtOutletPrice, txtProductCode,
          wrapperChangeMarkup, wrapperInformation);
    }
    // Reached only after a break. getResourceName turns the failed id into its resource name for
    // the message, for example the name of tv_category when that view is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
