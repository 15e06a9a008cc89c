package com.welretix.ui.products.selsarix

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.res.LayoutIds

/**
 * The category spinner of TelkomselSelsarixActivity: the categories of the answer, each shown by
 * its name (a missing name as an empty entry); the selected item is the category itself, which the
 * screen hands on. Without an answer the spinner has no entries.
 */
class CategoryListAdapter(context: Context, response: SelsarixCategoryDataListResponse?) :
    ArrayAdapter<SelsarixCategoryDataResponse>(
        context, LayoutIds.item_spinner_small_selected, ArrayList(response?.data.orEmpty())
    ) {

    init {
        setDropDownViewResource(LayoutIds.item_spinner_small)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        label(super.getDropDownView(position, convertView, parent), position)

    private fun label(view: View, position: Int): View {
        (view as? TextView)?.text = getItem(position)?.category.orEmpty()
        return view
    }
}
