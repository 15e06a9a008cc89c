/*
 * Maps Status ordinals to district-observer branch numbers: ordinal 2 to 1, 0 to 2, 1 to 3, and
 * any other to 0.
 */
package app.checkout.ui;

import com.welretix.utils.Status;

public abstract class StatusSwitchMap2
{
    public static final int[] $SwitchMap$com$welretix$utils$Status;

    static {
        int[] mapping = new int[Status.values().length];
        mapping[2] = 1;
        mapping[0] = 2;
        mapping[1] = 3;
        $SwitchMap$com$welretix$utils$Status = mapping;
    }
}
