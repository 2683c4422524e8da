package androidx.recyclerview.widget;

import android.view.View;

import com.torvavel.journal.ui.home.DiaryFragment;

import app.databinding.HomeFragmentBinding;
import app.swipe.SwipeTouchHandler;

/**
 * Scroll listeners of the lists; kind 1: SwipeTouchHandler (no swipes while the list scrolls, an
 * open row closes when a drag starts), 3: the home list (the add button hides while scrolling down).
 */
public final class x_2 extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public x_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind == 1) {
            SwipeTouchHandler handler = (SwipeTouchHandler) target;
            handler.disallowed = newState != RecyclerView.SCROLL_STATE_IDLE;
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                handler.hideRevealed(null);
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 3) {
            HomeFragmentBinding binding = ((DiaryFragment) target).binding;
            if (binding != null && dy != 0) {
                binding.createDiaryButton.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
