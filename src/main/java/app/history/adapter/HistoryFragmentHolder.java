/*
 * Holds one HistoryTrxFragment in a final public field that the constructor sets once.
 */
package app.history.adapter;

import com.welretix.ui.main.history.HistoryTrxFragment;

public final class HistoryFragmentHolder {
  public final HistoryTrxFragment fragment;

  public HistoryFragmentHolder(HistoryTrxFragment fragment) {
    this.fragment = fragment;
  }

}
