/*
 * Holds three objects in generic slots and lets one class play several roles, each chosen by a
 * constructor. As a view binding it keeps a row's root, image and name views, and inflate builds
 * that form from item_voucher_game. As a Retrofit CallAdapter (kind 6) it keeps a response Type
 * and an Executor, and adapt wraps each call in an ExecutorCallbackCall with that executor. In a
 * further form the slots hold an Application, a Set and a ViewModelComponentBuilder, which
 * createViewModelFactory hands to a DelegatingViewModelFactory. Every reader casts a slot to the
 * type its role stores there, so calling a method meant for another role throws
 * ClassCastException.
 */
package app.addressbook.databinding;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import retrofit2.Call;
import retrofit2.CallAdapter;
import http.ExecutorCallbackCall;
import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.savedstate.SavedStateRegistryOwner;
import app.hilt.viewmodel.DelegatingViewModelFactory;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.concurrent.Executor;

// Serves several roles; kind tells which one, and the three slots hold that role's values.
public class VoucherGameItemBinding implements CallAdapter {
  public final int kind;

  public final Object rootView;

  /**
   * The third slot in every role: an ImageView or TextView for rows, the CallAdapter.Factory for
   * kind 6, the ViewModelComponentBuilder for the view-model role.
   */
  public final Object tvIvProduct;

  public final Object tvTvNameProduct;

  /** The slots under the names the adapters read: first is rootView, second tvTvNameProduct, third tvIvProduct. */
  public final Object first;

  public final Object second;

  public final Object third;

  /** The row's title view (the second slot), as the courier service list names it. */
  public final Object titleView;

  /**
   * Image-row form: the ImageView goes to tvIvProduct (third) and the name view to tvTvNameProduct
   * (second).
   */
  public VoucherGameItemBinding(ViewGroup rootView, ImageView tvIvProduct,
      View tvTvNameProduct, int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.tvIvProduct = tvIvProduct;
    this.tvTvNameProduct = tvTvNameProduct;
    this.first = this.rootView;
    this.second = this.tvTvNameProduct;
    this.third = this.tvIvProduct;
    this.titleView = this.second;
  }

  /** The form a list adapter's onCreateViewHolder calls, whose parent is its RecyclerView. */
  public static VoucherGameItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
    // Any parent that is not a RecyclerView throws ClassCastException at this cast; null passes.
    return inflate(inflater, (RecyclerView) parent);
  }

  public static VoucherGameItemBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    View root = inflater.inflate(LayoutIds.item_voucher_game, parent, false);
    int id;
    ImageView tvIvProduct;
    // Each lookup sets id first, so a break leaves the failed id for the message after the block.
    iv_product_missing: {
      id = ViewIds.iv_product;
      tvIvProduct = (ImageView) ViewBindings.findChildViewById(root, id);
      if (tvIvProduct == null) {
        break iv_product_missing;
      }

      id = ViewIds.tv_name_product;
      TextView tvTvNameProduct = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTvNameProduct == null) {
        break iv_product_missing;
      }

      // The root is cast to CardView and kind 3 is recorded. getRoot's ConstraintLayout cast does
      // not hold for this row, so read its root with getRootLayout.
      return new VoucherGameItemBinding((CardView) root, tvIvProduct, tvTvNameProduct, 3);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final Type responseType() {
    // Only the kind 6 form stores a Type in rootView; other roles throw ClassCastException here
    // unless their first slot is null.
    return (Type) rootView;
  }

  @Override
  public final Object adapt(Call call) {
    Executor executor = (Executor) this.tvTvNameProduct;
    // With a null executor the call is returned unwrapped and no ExecutorCallbackCall is made.
    return executor != null ? new ExecutorCallbackCall(executor, call) : call;
  }

  public final DelegatingViewModelFactory createViewModelFactory(SavedStateRegistryOwner owner,
      Bundle bundle, androidx.lifecycle.ViewModelProvider.Factory defaultFactory) {
    // A supplied defaultFactory wins. Only when it is null is rootView read as the Application for
    // a new SavedStateViewModelFactory.
    androidx.lifecycle.ViewModelProvider.Factory factory = defaultFactory == null
        ? new SavedStateViewModelFactory((Application) rootView, owner, bundle) : defaultFactory;
    return new DelegatingViewModelFactory(owner, bundle, (Set) tvTvNameProduct, factory,
        (ViewModelComponentBuilder) tvIvProduct);
  }

  public final ConstraintLayout getRoot() {
    int kind = this.kind;
    Object rootView = this.rootView;
    switch (kind) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * The slot order differs from the arguments: the type goes first, the executor second and the
   * factory third, which is where responseType and adapt read them.
   */
  public VoucherGameItemBinding(CallAdapter.Factory factory, Type type, Executor executor) {
    this.kind = 6;
    this.tvIvProduct = factory;
    this.rootView = type;
    this.tvTvNameProduct = executor;
    this.first = this.rootView;
    this.second = this.tvTvNameProduct;
    this.third = this.tvIvProduct;
    this.titleView = this.second;
  }

  /**
   * Generic form: unlike the view forms, the second argument goes to the second slot and the third
   * argument to the third.
   */
  public VoucherGameItemBinding(Object rootView, Object tvTvNameProduct, Object tvIvProduct,
      int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.tvTvNameProduct = tvTvNameProduct;
    this.tvIvProduct = tvIvProduct;
    this.first = this.rootView;
    this.second = this.tvTvNameProduct;
    this.third = this.tvIvProduct;
    this.titleView = this.second;
  }

  /**
   * View role with two text views (the courier service row): like the view constructor, the second
   * argument goes in tvIvProduct (third) and the third in tvTvNameProduct (second, titleView).
   */
  public VoucherGameItemBinding(ViewGroup rootView, TextView tvIvProduct, TextView tvTvNameProduct,
      int kind) {
    this.kind = kind;
    this.rootView = rootView;
    this.tvIvProduct = tvIvProduct;
    this.tvTvNameProduct = tvTvNameProduct;
    this.first = this.rootView;
    this.second = this.tvTvNameProduct;
    this.third = this.tvIvProduct;
    this.titleView = this.second;
  }

  /** The row's root view. */
  public final View getRootLayout() {
    // Casts to View, which fits any view role, including the CardView row that inflate builds.
    return (View) rootView;
  }
}
