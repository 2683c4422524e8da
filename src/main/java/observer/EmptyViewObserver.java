package observer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.journal.core.naraeimagepicker.widget.EmptyRecyclerView;

/**
 * Adapter observer of an EmptyRecyclerView: on each change the loading view hides, and the empty
 * view shows in place of the list while the adapter holds no items.
 */
public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    public final EmptyRecyclerView recyclerView;
    public final int kind;

    public EmptyViewObserver(EmptyRecyclerView recyclerView, int kind) {
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        EmptyRecyclerView view = this.recyclerView;
        RecyclerView.Adapter adapter = view.getAdapter();
        View loadingView = view.getLoadingView();
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        View emptyView = view.getEmptyView();
        if (emptyView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        view.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
