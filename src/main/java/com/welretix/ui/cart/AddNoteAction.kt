/*
 * Commits the text typed into a cart row's note field when invoked as a no-argument function. It
 * relabels the row, writes the note onto the matching product in the adapter's list and saves that
 * product through the hosting CartActivity. It then closes the keyboard and hides the field.
 */
package com.welretix.ui.cart

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.welretix.R
import com.welretix.model.response.ItemProductStore
import itembinding.CartItemBinding

internal class AddNoteAction(
    private val adapter: CartAdapter,
    private val binding: CartItemBinding,
    private val store: ItemProductStore
) : () -> Unit {

    /** The form the cart adapter builds it in: the row's binding, its product, the adapter. */
    constructor(row: bindings.CartItemBinding, store: ItemProductStore, adapter: CartAdapter) : this(
        adapter,
        CartItemBinding(row.root, row.edtAddNote as android.widget.EditText, row.tvAddNote as android.widget.TextView),
        store
    )

    override fun invoke() {
        val context = binding.root.context
        val productId = store.product_id
        val note = binding.edtAddNote.text.toString()

        // An empty note shows the add_note prompt; for a note of milk, label_note_cart is
        // formatted with milk instead.
        binding.tvAddNote.text = if (note.isNotEmpty()) {
            context.getString(R.string.label_note_cart, note)
        } else {
            context.getString(R.string.add_note)
        }

        // single throws if no product, or more than one, has this id; cartEvent must be a
        // CartActivity or the cast below throws.
        val product = adapter.currentList.single { it.product_id == productId }
        product.note = note
        ((adapter.cartEvent) as CartActivity).saveCartItem(product)

        val inputMethodManager = binding.edtAddNote.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.edtAddNote.windowToken, 0)
        binding.edtAddNote.visibility = View.GONE
    }
}
