/*
 * Builds the nearby-agent screen: it inflates the layout, looks up seven required child views in a
 * fixed order, wraps them in a binding holder and makes its root the content view. It then reads
 * the stored session through sharedPrefDataSource, attaches a click dispatcher to the back button
 * and gives the agent list a vertical linear layout. The constructor only resolves the view
 * model's Kotlin class, and nothing in this file fills the list. If a required view is absent,
 * onCreate throws with the resource name of the first missing one.
 */
package com.welretix.ui.main.profile.keagenan.nearbyagent;

import android.os.Bundle;
import android.support.v4.media.BindingHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.ViewLookup;

import app.checkout.ui.ClickDispatcher;
import app.checkout.ui.GeneratedActivityBase;

import kotlin.jvm.internal.Reflection;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.session.SessionManager;

public final class NearbyAgentActivity extends GeneratedActivityBase {
    public static final int ZERO;
    /**
     * Assigned only once all seven lookups succeed, so it stays null if onCreate throws.
     */
    public BindingHolder binding;
    /**
     * Never assigned in this file, so other code must set it before onCreate runs; otherwise the
     * checks below throw an uninitialized-property exception naming it.
     */
    public SessionManager sharedPrefDataSource;

    static {
        ZERO = 0;
    }

    public NearbyAgentActivity() {
        super(17);
        // The returned class object is discarded; the call only resolves the view model's Kotlin
        // class.
        Reflection.getOrCreateKotlinClass(NearbyAgentViewModel.class);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the layout's own root becomes the screen root; that root
        // must be a CoordinatorLayout or the casts below fail.
        View root = this.getLayoutInflater().inflate(LayoutIds.activity_nearby_agent, null, false);
        // Each lookup remembers its id so a missing view can be reported below
        int viewId = ViewIds.btnBack;
        ImageView btnBack = (ImageView)ViewLookup.findChildViewById(root, viewId);
        if (btnBack != null) {
            viewId = ViewIds.loading;
            ProgressBar loading = (ProgressBar)ViewLookup.findChildViewById(root, viewId);
            if (loading != null) {
                viewId = ViewIds.nested_view;
                NestedScrollView nestedView = (NestedScrollView)ViewLookup.findChildViewById(root, viewId);
                if (nestedView != null) {
                    viewId = ViewIds.rv_item_agent;
                    RecyclerView rvItemAgent = (RecyclerView)ViewLookup.findChildViewById(root, viewId);
                    if (rvItemAgent != null) {
                        viewId = ViewIds.textView;
                        TextView textView = (TextView)ViewLookup.findChildViewById(root, viewId);
                        if (textView != null) {
                            viewId = ViewIds.textView2;
                            TextView textView2 = (TextView)ViewLookup.findChildViewById(root, viewId);
                            if (textView2 != null) {
                                viewId = ViewIds.topBar;
                                RelativeLayout topBar = (RelativeLayout)ViewLookup.findChildViewById(root, viewId);
                                if (topBar != null) {
                                    // Views are passed positionally, so their order must match the
                                    // holder's constructor.
                                    this.binding = new BindingHolder((CoordinatorLayout)root, btnBack, loading, nestedView, rvItemAgent, textView, textView2, topBar, 5);
                                    this.setContentView((CoordinatorLayout)this.binding.root);
                                    SessionManager dataSource = this.sharedPrefDataSource;
                                    if (dataSource == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefDataSource");
                                        throw null;
                                    }

                                    // The stored data is loaded before the session is read, and
                                    // the session returned on the next call is not kept.
                                    dataSource.loadStoredData();
                                    // The field is read again because it is public and could have
                                    // changed between the two calls.
                                    dataSource = this.sharedPrefDataSource;
                                    if (dataSource == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefDataSource");
                                        throw null;
                                    }

                                    dataSource.getStoredSession();
                                    BindingHolder holder = this.binding;
                                    // The holder was just assigned, so this check only guards the
                                    // field read.
                                    if (holder != null) {
                                        ImageView backButton = (ImageView)holder.btnBack;
                                        backButton.setOnClickListener(new ClickDispatcher(12, this));
                                        RecyclerView agentList = (RecyclerView)holder.rvItemAgent;
                                        // Orientation 1 is LinearLayoutManager.VERTICAL and false
                                        // keeps the normal item order.
                                        agentList.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // viewId still holds the id of the first lookup that returned null; if the progress bar is
        // missing, for example, it is ViewIds.loading and the message names that resource.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
