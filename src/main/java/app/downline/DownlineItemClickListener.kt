package app.downline

import android.content.Context
import app.adapter.AdapterCallback

/**
 * What the downline rows of MultiTypeAdapter report to: the context the tapped downline's detail
 * screen is started from.
 */
class DownlineItemClickListener(@JvmField val context: Context) : AdapterCallback
