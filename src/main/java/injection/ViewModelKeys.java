/*
 * Holds the set of keys that HiltViewModel.onCleared walks through.
 */
package injection;

import java.util.HashSet;

public final class ViewModelKeys {
    public final HashSet keys = new HashSet<>();
}
