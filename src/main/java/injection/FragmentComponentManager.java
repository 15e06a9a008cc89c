package injection;

import androidx.fragment.app.Fragment;

/**
 * Another name of ComponentHolder in its fragment role.
 */
public class FragmentComponentManager extends ComponentHolder {

    public FragmentComponentManager(Fragment fragment) {
        super(fragment);
    }
}
