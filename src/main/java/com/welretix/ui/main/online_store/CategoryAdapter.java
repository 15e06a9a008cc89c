/*
 * Shows categories as clickable card rows in a RecyclerView, each row displaying one category
 * name. The adapter owns dataCategory, a list that starts empty and is filled by callers, and
 * every row position indexes into it. A tap goes through ClickRouter to onItemClicked and then
 * onCategoryClick. That method passes the tapped category to the fragment inside
 * onItemClickListener, which runs observeProductByCategory and updates its search header.
 * onItemClickListener must be set before the first tap.
 */
package com.welretix.ui.main.online_store;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.ItemViewBinding;

import app.click.ClickRouter;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.welretix.model.response.DataCategory;


import app.addressbook.databinding.ShimmerListBinding2;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.onlinestore.binding.CategoryViewHolder;
import app.onlinestore.binding.OnlineStoreFragmentHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter {
   /**
    * Stays null until assigned; a tap while it is null throws an uninitialised-property exception
    * instead of calling the fragment.
    */
   public OnlineStoreFragmentHolder onItemClickListener;
   /**
    * A raw list whose elements are cast to DataCategory on bind and on click, so it must hold only
    * DataCategory instances; row position N shows element N.
    */
   public final ArrayList dataCategory;

   public CategoryAdapter() {
      this.dataCategory = new ArrayList();
   }

   @Override
   public final int getItemCount() {
      return this.dataCategory.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder view, int position) {
      CategoryViewHolder holder = (CategoryViewHolder)view;
      Object item = this.dataCategory.get(position);
      // A null element fails here with the "dataCategory[position]" message, before the cast.
      Intrinsics.checkNotNullExpressionValue(item, "dataCategory[position]");
      DataCategory category = (DataCategory)item;
      v3.c_2 binding = holder.binding;
      ((TextView)binding.view).setText(category.getCategoryName());
      // The listener captures the holder, not the position, so the category is looked up at tap
      // time and follows any moves since binding.
      binding.t().setOnClickListener(new ClickRouter(this, 3, holder));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row view itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_category_list, parent, false);
      int id = ViewIds.tv_name_category;
      TextView tvNameCategory = (TextView)ViewBindings.findChildViewById(itemView, id);
      // Fails fast with the resource name when the inflated layout lacks the name view, rather
      // than binding a null TextView.
      if (tvNameCategory == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
      } else {
         return new CategoryViewHolder(new v3.c_2((CardView)itemView, 26, tvNameCategory));
      }
   }

   public static void onCategoryClick(CategoryAdapter adapter, CategoryViewHolder holder) {
      Intrinsics.checkNotNullParameter(adapter, "this$0");
      Intrinsics.checkNotNullParameter(holder, "$holder");
      OnlineStoreFragmentHolder listener = adapter.onItemClickListener;
      if (listener != null) {
         // getBindingAdapterPosition is read at tap time, so it reflects the row's current place
         // in dataCategory.
         Object item = adapter.dataCategory.get(holder.getBindingAdapterPosition());
         Intrinsics.checkNotNullExpressionValue(item, "dataCategory[holder.bindingAdapterPosition]");
         DataCategory category = (DataCategory)item;
         OnlineStoreFragment fragment = listener.fragment;
         fragment.observeProductByCategory(category);
         com.welretix.databinding.FragmentOnlineStoreBinding binding = fragment.binding;
         // The fragment's binding must still be non-null, which holds only while its view exists;
         // each reread is checked again.
         Intrinsics.checkNotNull(binding);
         binding.tvResultSearch.setText(category.getCategoryName());
         binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         // 0 is View.VISIBLE: the category name is shown as the result label.
         binding.tvResultSearch.setVisibility(0);
         binding = fragment.binding;
         Intrinsics.checkNotNull(binding);
         // 8 is View.GONE: the category list layout is hidden once a category is chosen.
         binding.layoutCategory.setVisibility(8);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
      }
   }

   /**
    * The name the row click router calls: a category tap, as onCategoryClick.
    */
   public static void onItemClicked(CategoryAdapter adapter, CategoryViewHolder holder) {
      onCategoryClick(adapter, holder);
   }
}
