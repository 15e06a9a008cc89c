/*
 * Routes a checked-state change to one of two handlers, chosen by the mode given at construction.
 * Mode 0 forwards the event to a listener read from a Chip. Any other mode treats the target as a
 * ProfileFragment: it shows a toast and stores one of two strings under "key_debt" in the
 * fragment's shared preferences, depending on whether the button was checked.
 */
package app.chip;

import android.widget.CompoundButton;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.welretix.ui.main.profile.ProfileFragment;

public final class CheckChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object target;

    /**
     * The target must be the type the chosen branch casts to (a Chip for mode 0, otherwise a
     * ProfileFragment), or a ClassCastException is thrown when the event arrives.
     */
    public CheckChangeDispatcher(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.v;
                // When the chip's field holds null, the event is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
            default:
                ProfileFragment profileFragment = (ProfileFragment) obj;
                int i2 = ProfileFragment.REQUEST_CODE_CHANGE_PHOTO;
                if (isChecked) {
                    Toast.makeText(profileFragment.requireContext(), "Catatan Hutang diaktifkan", 0).show();
                    // apply() updates the in-memory preferences at once and writes to disk
                    // asynchronously.
                    profileFragment.getSharedPrefDataSource().prefs.edit().putString("key_debt", "set bos").apply();
                    return;
                }
                Toast.makeText(profileFragment.requireContext(), "Catatan Hutang dinonaktifkan", 0).show();
                profileFragment.getSharedPrefDataSource().prefs.edit().putString("key_debt", "not set bos").apply();
                return;
        }
    }
}
