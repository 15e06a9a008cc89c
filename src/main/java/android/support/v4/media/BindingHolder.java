package android.support.v4.media;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_nearby_agent, bound by hand in NearbyAgentActivity: the back button, the
 * loading bar, the scrolling body with the agent list, the two header texts and the top bar.
 * kind tells the layouts that use this holder apart (5 = nearby agents).
 */
public final class BindingHolder {

    public final int kind;
    public final View root;
    public final View btnBack;
    public final View loading;
    public final View nestedView;
    public final View rvItemAgent;
    public final View textView;
    public final View textView2;
    public final View topBar;

    public BindingHolder(CoordinatorLayout root, ImageView btnBack, ProgressBar loading,
            NestedScrollView nestedView, RecyclerView rvItemAgent, TextView textView,
            TextView textView2, RelativeLayout topBar, int kind) {
        this.kind = kind;
        this.root = root;
        this.btnBack = btnBack;
        this.loading = loading;
        this.nestedView = nestedView;
        this.rvItemAgent = rvItemAgent;
        this.textView = textView;
        this.textView2 = textView2;
        this.topBar = topBar;
    }
}
