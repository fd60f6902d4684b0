/*
 * Handles a click on the load-more control by putting the adapter's parent loading container into
 * the loading state. The parent is read from the adapter at click time, so a parent attached later
 * is still reached.
 */
package app.load.adapter;

import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import app.load.contract.LoadParent;

import app.kotlin.runtime.Intrinsics;

/**
 * 点击加载更多监听
 */
public final class LoadClickListener implements View.OnClickListener {

    public final LoadMoreAdapter owner;

    public LoadClickListener(LoadMoreAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        LoadMoreAdapter this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadParent loadParent = this$0.parentLoad;
        // With no parent attached, the click does nothing.
        if (loadParent != null) {
            loadParent.setLoadState(XSwipeRefreshLayout.LoadState.LOADING);
        }
    }
}
