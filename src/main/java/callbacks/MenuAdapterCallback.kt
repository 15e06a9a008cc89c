package callbacks

import androidx.fragment.app.Fragment

/**
 * The tag a menu page puts on its HomeAdapter: which page (0 favourites, 1 others) and the
 * fragment whose menu items are tapped.
 */
class MenuAdapterCallback(@JvmField val kind: Int, @JvmField val fragment: Fragment)
