package app.addressbook.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListLayoutBinding {
  public final ImageView actionImage;

  public final RelativeLayout content;

  public final RecyclerView listLayout;

  /** The same list as listLayout, under the name the provider screens use. */
  public final RecyclerView list;

  /** content and listLayout under the names the provider screens' observers read. */
  public final RelativeLayout layoutLoading;

  public final RecyclerView rvProvider;

  /**
   * Keeps the three child views as passed; nothing here checks them for null.
   */
  public ListLayoutBinding(ConstraintLayout rootView, ImageView actionImage,
      RelativeLayout content, RecyclerView listLayout, int kind) {
    this.actionImage = actionImage;
    this.content = content;
    this.listLayout = listLayout;
    this.list = listLayout;
    this.layoutLoading = content;
    this.rvProvider = listLayout;
    this.root = rootView;
  }

  /** The layout's root view (set by every constructor call). */
  public ConstraintLayout root;

  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates the quota-check provider screen (activity_quota_check, the one caller of this form):
   * back button btn_back, the loading panel layoutLoading and the provider grid rv_provider.
   */
  public static ListLayoutBinding inflate(android.view.LayoutInflater inflater) {
    android.view.View view = inflater.inflate(app.res.LayoutIds.activity_quota_check, null, false);
    int id = app.res.ViewIds.btn_back;
    ImageView back = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
    if (back != null) {
      id = app.res.ViewIds.layoutLoading;
      RelativeLayout loading = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (loading != null) {
        id = app.res.ViewIds.rv_provider;
        RecyclerView providers = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (providers != null) {
          return new ListLayoutBinding((ConstraintLayout) view, back, loading, providers, 0);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /** The back button (actionImage) under the name the provider screens use. */
  public ImageView getImage() {
    return actionImage;
  }
}
