/*
 * Backs a spinner with text items through ArrayAdapter. The id, enabled and dropdown-view
 * overrides each check type, which the constructor fixes, and fall back to the ArrayAdapter
 * default for the other type.
 */
package app.ui.spinner

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

// Type 0 has stable ids; type 1 treats the first item as a disabled hint.
class HintArrayAdapter: ArrayAdapter <CharSequence>{
	val type: Int
	
	/**
	 * Binds each item into the android.R.id.text1 view of the given layout.
	 */
	constructor(context: Context, resource: Int, objects: Array <CharSequence>) : super(
		context, resource, android.R.id.text1, objects,
	){
		this.type = 0
	}
	
	constructor(context: Context, list: List<CharSequence>, resource: Int) : super(
		context, resource, list,
	){
		this.type = 1
	}
	
	override fun hasStableIds(): Boolean =
		when(this.type){
			0 -> true
			else -> super.hasStableIds()
		}

	override fun getItemId(position: Int): Long =
		when(this.type){
			// Ids equal positions, so the item at position 3 gets id 3.
			0 -> position.toLong()
			else -> super.getItemId(position)
		}
	
	override fun isEnabled(position: Int): Boolean =
		when(this.type){
			// Only position 0 is disabled in this mode.
			1 -> (position != 0)
			else -> super.isEnabled(position)
		}
	
	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
		when(this.type){
			1 -> {
				// The cast requires the dropdown row to be a TextView. Both colors are set on
				// every call because a recycled row may still carry the other color.
				super.getDropDownView(position, convertView, parent).also {
					(it as TextView).setTextColor(
						if(position == 0)
							Color.parseColor("#94A3B8")
						else
							Color.parseColor("#313F4E")
					)
				}
			}
			else -> {
				super.getDropDownView(position, convertView, parent)
			}
		}
}
