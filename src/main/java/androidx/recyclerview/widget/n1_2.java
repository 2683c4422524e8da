package androidx.recyclerview.widget;

import android.view.MotionEvent;

/** Stands for RecyclerView.OnItemTouchListener (b = onInterceptTouchEvent, a = onRequestDisallowInterceptTouchEvent). */
public interface n1_2 extends RecyclerView.OnItemTouchListener {

    void a();

    boolean b(MotionEvent event);

    void onTouchEvent(MotionEvent event);

    @Override
    default boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return b(event);
    }

    @Override
    default void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        onTouchEvent(event);
    }

    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        a();
    }
}
