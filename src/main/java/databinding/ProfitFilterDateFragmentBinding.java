/*
 * Binds the four views of the profit date-range filter layout. inflate inflates it through
 * LayoutIds.fragment_profit_filter_date and passes the root to bind, which finds tvStartDate,
 * tvEndDate, rbEndDate and btnApply by their R.id ids in that order. The binding is built only
 * when all four are found; otherwise the first missing id is named in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welretix.R;

import app.res.LayoutIds;

/** View binding of layout/fragment_profit_filter_date: the profit date-range filter. */
public final class ProfitFilterDateFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final AppCompatRadioButton rbEndDate;

  @NonNull
  public final Button btnApply;

  private ProfitFilterDateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStartDate, @NonNull TextView tvEndDate,
      @NonNull AppCompatRadioButton rbEndDate, @NonNull Button btnApply) {
    this.rootView = rootView;
    this.tvStartDate = tvStartDate;
    this.tvEndDate = tvEndDate;
    this.rbEndDate = rbEndDate;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfitFilterDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from LayoutIds while the view ids in bind come from R.id; the parent is
    // used only for layout params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_profit_filter_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfitFilterDateFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block with id still holding the failed id;
    // a missing rbEndDate leaves id at R.id.rbEndDate, and btnApply is never looked up.
    missingId: {
      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }
      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }
      id = R.id.rbEndDate;
      AppCompatRadioButton rbEndDate = ViewBindings.findChildViewById(rootView, id);
      if (rbEndDate == null) {
        break missingId;
      }
      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of another type throws ClassCastException here
      // even when all four views were found.
      return new ProfitFilterDateFragmentBinding((LinearLayout) rootView, tvStartDate, tvEndDate,
          rbEndDate, btnApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
