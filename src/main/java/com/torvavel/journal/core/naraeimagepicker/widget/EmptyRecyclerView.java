/*
 * A RecyclerView that holds an empty view and a loading view supplied from outside, plus one
 * EmptyViewObserver built over itself. setLoadingView has to be called before setAdapter, which
 * makes the loading view visible. updateEmptyState then hands the observer to the adapter and runs
 * it once.
 */
package com.torvavel.journal.core.naraeimagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import observer.EmptyViewObserver;

public class EmptyRecyclerView extends RecyclerView {
    public View emptyView;

    public View loadingView;

    /**
     * Built once per view, so every call to updateEmptyState hands the same instance to the
     * adapter.
     */
    public final EmptyViewObserver observer;

    public EmptyRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.observer = new EmptyViewObserver(this, 1);
    }

    // Attaches the observer to the current adapter and refreshes the shown state
    public final void updateEmptyState() {
        RecyclerView.Adapter adapter = getAdapter();
        EmptyViewObserver observer = this.observer;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        RecyclerView.Adapter adapter2 = getAdapter();
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
        observer.onChanged();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        super.setAdapter(adapter);
        View view = this.loadingView;
        // Precondition: a loading view must be set before any adapter, or this throws after super
        // has already attached the adapter.
        if (view == null) {
            throw new NullPointerException("Loading view in RecyclerView is null-state");
        }
        if (view != null) {
            view.setVisibility(0);
        }
    }

    public final View getEmptyView() {
        return this.emptyView;
    }

    public final View getLoadingView() {
        return this.loadingView;
    }

    public final void setEmptyView(View view) {
        this.emptyView = view;
    }

    public final void setLoadingView(View view) {
        this.loadingView = view;
    }
}
