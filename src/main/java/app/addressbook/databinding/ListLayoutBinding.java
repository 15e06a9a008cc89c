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
  }

  /** The back button (actionImage) under the name the provider screens use. */
  public ImageView getImage() {
    return actionImage;
  }
}
