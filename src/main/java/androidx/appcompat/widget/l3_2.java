package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import com.welretix.R;

/**
 * The app's merged view binding that its code names l3_2: one class for several layouts whose
 * binding holds a root and six views (activity_bill_payment_result, activity_detail_banner,
 * fragment_custom_dialog, fragment_history_trx, fragment_more_downline_option,
 * item_customer_credit, item_online_store, item_price_plan, item_transaction_history). Each call
 * site looks its views up and passes them in the order of its layout; c..h are those six views in
 * that order, and classId tells the layouts apart. a() and b() both give the root.
 */
public final class l3_2 {
  private final ViewGroup rootView;

  public final View c;

  public final View d;

  public final View e;

  public final View f_3;

  public final View g;

  public final View h;

  public final int classId;

  public l3_2(ViewGroup rootView, View c, View d, View e, View f_3, View g, View h,
      int classId) {
    this.rootView = rootView;
    // item_customer_credit (11) hands its views in its layout's order (logo, paid icon, row, name,
    // price, id); its rows read the name from d and tap the paid icon in e.
    boolean credit = classId == 11;
    this.c = c;
    this.d = credit ? f_3 : d;
    this.e = credit ? d : e;
    this.f_3 = credit ? e : f_3;
    this.g = g;
    this.h = h;
    this.classId = classId;
  }

  /** The form without a classId, as the downline options sheet builds it. */
  public l3_2(ViewGroup rootView, View c, View d, View e, View f_3, View g, View h) {
    this(rootView, c, d, e, f_3, g, h, 0);
  }

  /** The root, typed as the caller needs it (the dialog reads it as its CardView). */
  @SuppressWarnings("unchecked")
  public <T extends View> T a() {
    return (T) rootView;
  }

  public View b() {
    return rootView;
  }

  /**
   * Inflates layout/item_transaction_history into parent (not attached): c = status message,
   * d = status badge, e = description, f_3 = date, g = amount, h = customer number. Throws
   * NullPointerException naming the first view the layout lacks.
   */
  public static l3_2 c(LayoutInflater inflater, ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_transaction_history, parent, false);
    int[] ids = {
      R.id.tv_status, R.id.tv_badge_status, R.id.tvDscProduct, R.id.tv_trx_history_date,
      R.id.tv_nominal, R.id.tvNumberCustomer
    };
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new l3_2((ViewGroup) root, views[0], views[1], views[2], views[3], views[4], views[5], 1);
  }
}
