package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Told when the user pulls a SwipeRefreshLayout to refresh. */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
