/*
 * Gives a downline mutation-check screen typed access to its back button, two date pickers with
 * their labels and containers, a destination input, a send button, an empty-data label and a
 * result list. inflate creates the view tree and passes its root to bind. bind looks up all eleven
 * children by id and either builds the immutable holder or stops at the first missing one. The
 * binding keeps no state beyond these references.
 */
package com.welretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/** View binding of layout/activity_check_mutation_downline: its root and the views its screen reads, looked up by id as generated view binding does. */
public final class ActivityCheckMutationDownlineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object passed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageButton btnDate;

  @NonNull
  public final ImageButton btnOnceDate;

  @NonNull
  public final AppCompatButton buttonSend;

  @NonNull
  public final LinearLayout dateFrom;

  @NonNull
  public final LinearLayout dateTo;

  @NonNull
  public final EditText edtInputDest;

  @NonNull
  public final TextView emptyData;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOnceDate;

  /**
   * Private: only bind constructs, after confirming that each of the eleven views exists, so none
   * of the public fields is ever null.
   */
  private ActivityCheckMutationDownlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ImageButton btnDate, @NonNull ImageButton btnOnceDate, @NonNull AppCompatButton buttonSend, @NonNull LinearLayout dateFrom, @NonNull LinearLayout dateTo, @NonNull EditText edtInputDest, @NonNull TextView emptyData, @NonNull RecyclerView rvResult, @NonNull TextView tvDate, @NonNull TextView tvOnceDate) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDate = btnDate;
    this.btnOnceDate = btnOnceDate;
    this.buttonSend = buttonSend;
    this.dateFrom = dateFrom;
    this.dateTo = dateTo;
    this.edtInputDest = edtInputDest;
    this.emptyData = emptyData;
    this.rvResult = rvResult;
    this.tvDate = tvDate;
    this.tvOnceDate = tvOnceDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckMutationDownlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller must add getRoot to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckMutationDownlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here; when attachToParent is set, the root is added with addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_mutation_downline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ActivityCheckMutationDownlineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When the labelled block is left by break, this is
    // the id that was not found and that the exception message names.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_date;
      ImageButton btnDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btn_once_date;
      ImageButton btnOnceDate = ViewBindings.findChildViewById(rootView, id);
      if (btnOnceDate == null) {
        break missingId;
      }

      id = R.id.button_send;
      AppCompatButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.date_from;
      LinearLayout dateFrom = ViewBindings.findChildViewById(rootView, id);
      if (dateFrom == null) {
        break missingId;
      }

      id = R.id.date_to;
      LinearLayout dateTo = ViewBindings.findChildViewById(rootView, id);
      if (dateTo == null) {
        break missingId;
      }

      id = R.id.edt_input_dest;
      EditText edtInputDest = ViewBindings.findChildViewById(rootView, id);
      if (edtInputDest == null) {
        break missingId;
      }

      id = R.id.empty_data;
      TextView emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      // Like the other lookups, this one searches only descendants of rootView. A view with this
      // id that is not a RecyclerView fails with ClassCastException rather than a missing-view
      // error.
      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_once_date;
      TextView tvOnceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOnceDate == null) {
        break missingId;
      }

      // All eleven views were found. The root cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new ActivityCheckMutationDownlineBinding((ConstraintLayout) rootView, btnBack, btnDate, btnOnceDate, buttonSend, dateFrom, dateTo, edtInputDest, emptyData, rvResult, tvDate, tvOnceDate);
    }
    // Only reached through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
