/*
 * One hook taking an int position; SwipeTouchHandler.enableSwipe stores it.
 */
package app.swipe;

public interface SwipeItemCallback {
    void onItemSwiped(int position);
}
