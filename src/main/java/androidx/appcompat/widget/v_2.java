package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

/**
 * The app's merged view binding that its code names v_2: one class for the layouts whose binding
 * holds a root and five views (the e-wallet expiry and phone-entry sheets, the order tracking
 * screen, the customer-id sheet, the bill payment row, the online-store order and manifest rows,
 * the customer row, the voucher row). Each call site looks its views up and passes them in the
 * order of its layout; c..g are those five views in that order, and classId tells the layouts
 * apart. c() and d() both give the root.
 */
public final class v_2 {
  private final ViewGroup rootView;

  public final View c;

  public final View d;

  public final View e;

  public final View f_3;

  public final View g;

  public final int classId;

  public v_2(ViewGroup rootView, View c, View d, View e, View f_3, View g, int classId) {
    this.rootView = rootView;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f_3 = f_3;
    this.g = g;
    this.classId = classId;
  }

  public View c() {
    return rootView;
  }

  public View d() {
    return rootView;
  }
}
