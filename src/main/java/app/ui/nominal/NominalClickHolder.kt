package app.ui.nominal

import app.adapter.AdapterCallback
import com.welretix.databinding.ActivityGarvoRixBinding
import com.welretix.ui.products.garvorix.GarvoRixActivity

/**
 * What the open-nominal product rows report to: the screen's form (destination number and
 * nominal) and the screen that shows the detail sheet for the tapped product.
 */
class NominalClickHolder(
    @JvmField val binding: ActivityGarvoRixBinding,
    @JvmField val activity: GarvoRixActivity
) : AdapterCallback
