/*
 * Maps each bottom navigation page to the view id of its navigation item.
 */
package com.welretix;

import app.res.ViewIds;

public enum PageMenu {
    HOME(ViewIds.navigation_dashboard),
    SHOP(ViewIds.navigation_shop),
    HISTORY(ViewIds.navigation_history),
    PROFILE(ViewIds.navigation_profile);

    public final int navigationId;

    PageMenu(int navigationId) {
        this.navigationId = navigationId;
    }
}
