/*
 * Implements swipe-to-reveal on RecyclerView rows: dragging a row's foreground view left uncovers
 * a view behind it, and releasing settles the row open or closed. onInterceptTouchEvent and
 * onTouchEvent both feed handleTouch, which acts on down, move, up and cancel. Down hit-tests the
 * children and caches the touched row's views, move translates the foreground and fades listed
 * views, and up chooses open, close or tap handling from drag distance or fling speed. The fields
 * revealed, revealedView and revealedPosition carry the one open row between gestures, and a down
 * on another row closes it through hideRevealed. Swiping stays off until enableSwipe sets enabled
 * and the two view ids.
 */
package app.swipe;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.x_2;

import actions.PendingSwipe;
import tasks.SwipeRunnable;
import app.work.SwipeEndAction;

import java.util.ArrayList;
import java.util.HashSet;
import com.torvavel.journal.R;

public final class SwipeTouchHandler implements RecyclerView.OnItemTouchListener {
    public final Activity activity;
    /**
     * Set by setClickable and used in the tap branches of an up event.
     */
    public SwipeListener listener;
    /**
     * Child of the RecyclerView under the current down, or null when the down hit no child;
     * cleared again on up and cancel.
     */
    public View touchedView;
    /**
     * Adapter position of touchedView, or -1 when no gesture is active or the row's view type is
     * excluded.
     */
    public int swipedPosition;
    /**
     * Obtained on a down only while enabled, and recycled on up or cancel, so a non-null tracker
     * means an enabled gesture is under way.
     */
    public VelocityTracker velocityTracker;
    /**
     * True while one row is slid open; kept in step with revealedView and revealedPosition.
     */
    public boolean revealed;
    /**
     * Plus or minus touchSlop, fixed when a swipe starts and subtracted from the drag, so the
     * foreground starts moving from 0 instead of jumping by the slop distance.
     */
    public int swipeOffset;
    public boolean swiping;
    public boolean enabled;
    /**
     * Raw screen coordinates of the down; move and up measure their deltas from these.
     */
    public float downX;
    public float downY;
    /**
     * Set on a down while a row is open: true if the down fell inside the foreground's visible
     * rect, which makes a plain tap close the row.
     */
    public boolean touchedForeground;
    public View foregroundView;
    /**
     * Behind-view of the row being touched, looked up by revealId; cleared after each gesture.
     */
    public View revealView;
    /**
     * Foreground view of the open row; hideRevealed slides this one back even after the finger has
     * moved to another row.
     */
    public View revealedView;
    /**
     * Layout ids of the sliding view and the uncovered view inside each row, both set by
     * enableSwipe.
     */
    public int foregroundId;
    public int revealId;
    /**
     * Ids of views inside a row whose alpha follows the drag, from 1 when closed to 0 when fully
     * open.
     */
    public final ArrayList fadeViewIds;
    /**
     * Ids of controls on the uncovered area; an up over one of them on the open row closes it and
     * hands the id to a PendingSwipe.
     */
    public ArrayList ids;
    public final int touchSlop;
    public final int minFlingVelocity;
    public final int maxFlingVelocity;
    /**
     * Set by setClickable; gates the tap branches of an up.
     */
    public boolean itemSwipeEnabled;
    /**
     * Distance the foreground slides to open. Starting at 1 makes the first enabled handleTouch
     * measure the real width, and it is measured again while it stays below 2.
     */
    public int revealWidth;
    /**
     * Durations in milliseconds: slideDuration for settling after a drag, fadeDuration for
     * hideRevealed.
     */
    public final long slideDuration;
    public final long fadeDuration;
    public final RecyclerView recyclerView;
    public final Handler handler;
    public SwipeItemCallback callback;
    public int revealedPosition;
    /**
     * Positions that can be dragged but never open: the foreground follows at a fifth of the
     * distance and settles back closed.
     */
    public final ArrayList swipeDisabledPositions;
    /**
     * Positions left out of tap handling.
     */
    public final ArrayList exemptPositions;
    /**
     * Adapter view types ignored entirely: a down on such a row is dropped before any tracker or
     * view is cached.
     */
    public final HashSet viewTypesExcluded;
    /**
     * When true, downs and moves are ignored.
     */
    public boolean disallowed;
    /**
     * Ids of tappable views in a row, hit-tested by screen position on up.
     */
    public final ArrayList clickableIds;
    /**
     * The tap branches are skipped while this is true.
     */
    public boolean isAnimating;
    /**
     * Removed from handler whenever a swipe starts, on up, on cancel and on a down while a row is
     * open.
     */
    public final SwipeRunnable pendingRunnable;

    public SwipeTouchHandler(Activity activity, RecyclerView recyclerView) {
        slideDuration = 300L;
        fadeDuration = 150L;
        handler = new Handler();
        revealWidth = 1;
        itemSwipeEnabled = false;
        enabled = false;
        pendingRunnable = new SwipeRunnable(this, 19);
        this.activity = activity;
        ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        // Sixteen times the platform minimum, so only a decided flick counts; for example, a
        // scaled minimum of 50 px/s becomes 800 px/s.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.recyclerView = recyclerView;
        revealed = false;
        // -1 marks that no row is open.
        revealedPosition = -1;
        revealedView = null;
        touchedForeground = false;
        swipeDisabledPositions = new ArrayList();
        exemptPositions = new ArrayList();
        viewTypesExcluded = new HashSet();
        clickableIds = new ArrayList();
        ids = new ArrayList();
        fadeViewIds = new ArrayList();
        isAnimating = false;
        recyclerView.addOnScrollListener(new x_2(this, 1));
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        // Returns true only from a move during a swipe, which makes RecyclerView route the rest of
        // the gesture to onTouchEvent instead of scrolling.
        return handleTouch(motionEvent);
    }

    /**
     * Animates foregroundView, not the view argument, which only scopes the fade lookup. Type 1
     * slides it left by revealWidth and fades the listed views out; type 2 slides it back to 0 and
     * fades them in; any other value does nothing.
     */
    public final void animateReveal(View view, int revealType, long duration) {
        if (revealType == 1) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(foregroundView, View.TRANSLATION_X, new float[]{-revealWidth});
            animator.setDuration(duration);
            animator.setInterpolator(new DecelerateInterpolator(1.5f));
            animator.start();
            fadeViews(view, 0.0f, duration);
        } else if (revealType == 2) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(foregroundView, View.TRANSLATION_X, new float[]{0.0f});
            animator.setDuration(duration);
            animator.setInterpolator(new DecelerateInterpolator(1.5f));
            animator.start();
            fadeViews(view, 1.0f, duration);
        }
    }

    /**
     * Each id in fadeViewIds must exist inside view, since the result of findViewById is used
     * directly.
     */
    public final void fadeViews(View view, float alpha, long duration) {
        ArrayList viewIds = fadeViewIds;
        if (viewIds != null) {
            for (Integer id : (ArrayList<Integer>) viewIds) {
                view.findViewById(id).animate().alpha(alpha).setDuration(duration);
            }
        }
    }

    /**
     * Closes the open row over fadeDuration and clears the open state at once, before the
     * animation ends, so the next touch already sees no open row. Does nothing when no row is
     * open.
     */
    public final void hideRevealed(PendingSwipe pendingSwipe) {
        if (revealedView == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(revealedView, View.TRANSLATION_X, new float[]{0.0f});
        long fadeDuration = this.fadeDuration;
        animator.setDuration(fadeDuration);
        animator.addListener(new AnimatorEndListener(pendingSwipe, animator));
        animator.start();
        fadeViews(revealedView, 1.0f, fadeDuration);
        revealed = false;
        revealedView = null;
        revealedPosition = -1;
    }

    /**
     * Shared state machine for both listener entry points; returns true only while a horizontal
     * swipe is being tracked on a move, and false otherwise.
     */
    public final boolean handleTouch(MotionEvent event) {
        int pendingSwipePosition;
        // Measures revealWidth from the first reveal view the activity finds; a result below 2,
        // such as 0 before layout, leaves it to be retried on the next event.
        if (enabled && revealWidth < 2) {
            if (activity.findViewById(revealId) != null) {
                revealWidth = activity.findViewById(revealId).getWidth();
            }
            recyclerView.getHeight();
        }
        int actionMasked = event.getActionMasked();
        SwipeRunnable pendingRunnable = this.pendingRunnable;
        Handler handler = this.handler;
        // Action codes are the MotionEvent constants: 0 down, 1 up, 2 move, 3 cancel; other
        // actions fall through to return false.
        if (actionMasked != 0) {
            ArrayList swipeDisabledPositions = this.swipeDisabledPositions;
            long slideDuration = this.slideDuration;
            if (actionMasked != 1) {
                if (actionMasked != 2) {
                    // Cancel slides a swipe in progress back closed and releases the tracker;
                    // nothing is reset if no tracker was obtained on the down.
                    if (actionMasked == 3) {
                        handler.removeCallbacks(pendingRunnable);
                        if (velocityTracker != null) {
                            if (enabled) {
                                View touched = this.touchedView;
                                if (touched != null && swiping) {
                                    animateReveal(touched, 2, slideDuration);
                                }
                                velocityTracker.recycle();
                                velocityTracker = null;
                                swiping = false;
                                revealView = null;
                            }
                            downX = 0.0f;
                            downY = 0.0f;
                            touchedView = null;
                            swipedPosition = -1;
                        }
                    }
                } else {
                    VelocityTracker velocityTracker = this.velocityTracker;
                    if (velocityTracker != null && !disallowed && enabled) {
                        velocityTracker.addMovement(event);
                        float deltaX = event.getRawX() - downX;
                        float deltaY = event.getRawY() - downY;
                        // A swipe starts once horizontal travel passes touchSlop and vertical
                        // travel stays under half of it: with slop 16, deltaX -30 and deltaY 10
                        // start a swipe (30 > 16, 10 < 15) and set swipeOffset to -16.
                        if (!swiping && Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2.0f) {
                            handler.removeCallbacks(pendingRunnable);
                            swiping = true;
                            if (deltaX > 0.0f) {
                                swipeOffset = touchSlop;
                            } else {
                                swipeOffset = -touchSlop;
                            }
                        }
                        // Swipeable rows: make the behind-view visible once, then move the
                        // foreground with the finger.
                        if (enabled && swiping && !swipeDisabledPositions.contains(swipedPosition)) {
                            if (revealView == null) {
                                revealView = touchedView.findViewById(revealId);
                                revealView.setVisibility(View.VISIBLE);
                            }
                            ArrayList fadeViewIds = this.fadeViewIds;
                            float offset;
                            // Dragging a closed row: the offset is clamped to -revealWidth when
                            // its size exceeds revealWidth, and to 0 when positive. With
                            // revealWidth 200 and offset -50, the foreground sits at -50 and the
                            // faded views at alpha 0.75.
                            if (deltaX < touchSlop && !revealed) {
                                offset = deltaX - swipeOffset;
                                View foreground = foregroundView;
                                float distance = Math.abs(offset);
                                int width = revealWidth;
                                // the foreground never slides further than the revealed area
                                foreground.setTranslationX(distance > width ? -width : offset);
                                if (foregroundView.getTranslationX() > 0.0f) {
                                    foregroundView.setTranslationX(0.0f);
                                }
                                if (fadeViewIds != null) {
                                    for (Integer id : (ArrayList<Integer>) fadeViewIds) {
                                        touchedView.findViewById(id).setAlpha(1.0f - Math.abs(offset) / (float) revealWidth);
                                    }
                                }
                            } else if (deltaX > 0.0f && revealed) {
                                offset = deltaX - swipeOffset - (float) revealWidth;
                                View foreground = foregroundView;
                                float translation;
                                if (offset > 0.0f) {
                                    translation = 0.0f;
                                } else {
                                    translation = offset;
                                }
                                foreground.setTranslationX(translation);
                                if (fadeViewIds != null) {
                                    for (Integer id : (ArrayList<Integer>) fadeViewIds) {
                                        touchedView.findViewById(id).setAlpha(1.0f - Math.abs(translation) / (float) revealWidth);
                                    }
                                }
                            }

                            return true;
                        } else if (enabled && swiping && swipeDisabledPositions.contains(swipedPosition)) {
                            if (deltaX < touchSlop && !revealed) {
                                float offset = deltaX - swipeOffset;
                                if (revealView == null) {
                                    revealView = touchedView.findViewById(revealId);
                                }

                                View reveal = revealView;
                                if (reveal != null) {
                                    reveal.setVisibility(View.GONE);
                                }

                                // locked items only follow the finger at a fifth of the distance
                                foregroundView.setTranslationX(offset / 5.0f);
                                if (foregroundView.getTranslationX() > 0.0f) {
                                    foregroundView.setTranslationX(0.0f);
                                }
                            }

                            return true;
                        }
                    }
                }
            } else {
                handler.removeCallbacks(pendingRunnable);
                // Up proceeds only for a row under the finger; when enabled, this condition also
                // guarantees a tracker, which the fling check and the final recycle rely on.
                if ((velocityTracker != null || !enabled) && swipedPosition >= 0) {
                    float deltaX = event.getRawX() - downX;
                    boolean isRightToLeft = swiping;
                    boolean swipeStartOverLimitRight = false;
                    boolean swipeEndOverLimitRight = false;
                    // The direction flags are set only after a swipe started:
                    // swipeStartOverLimitRight means a leftward drag and swipeEndOverLimitRight a
                    // rightward one.
                    if (isRightToLeft) {
                        swipeStartOverLimitRight = deltaX < 0.0f;
                        swipeEndOverLimitRight = deltaX > 0.0f;
                    }

                    boolean swipeLeftTriggered = false;
                    boolean swipeRightTriggered = false;
                    // Distance trigger: more than half of revealWidth by integer division, so 100
                    // px for a width of 200.
                    if (Math.abs(deltaX) > revealWidth / 2 && swiping) {
                        swipeLeftTriggered = deltaX < 0.0f;
                        swipeRightTriggered = deltaX > 0.0f;
                    } else if (enabled) {
                        // a fast enough fling counts like a long enough drag
                        velocityTracker.addMovement(event);
                        // Velocity is in pixels per second; the fling must lie within the
                        // min-to-max range and be more horizontal than vertical.
                        velocityTracker.computeCurrentVelocity(1000);

                        float velocityX = velocityTracker.getXVelocity();
                        float xVelocity = Math.abs(velocityX);
                        float yVelocity = Math.abs(velocityTracker.getYVelocity());
                        if (minFlingVelocity <= xVelocity &&
                                xVelocity <= maxFlingVelocity &&
                                yVelocity < xVelocity &&
                                swiping) {
                            // Both flags come out true when the fling and the drag point the same
                            // way, and false otherwise. For example, deltaX -40 with velocityX
                            // -1200 sets both, and the direction flags in the chain below pick the
                            // action.
                            boolean swipeMatchesDirection = (velocityX > 0.0f) == (deltaX > 0.0f);
                            swipeRightTriggered = swipeMatchesDirection;
                            swipeLeftTriggered = (velocityX < 0.0f) == (deltaX < 0.0f);
                        }
                    }

                    // A triggered leftward drag on a closed, swipe-enabled row opens it and
                    // records it as the open row.
                    if (enabled && !swipeEndOverLimitRight && swipeLeftTriggered && (pendingSwipePosition = swipedPosition) != -1 && !swipeDisabledPositions.contains(pendingSwipePosition) && !revealed) {
                        animateReveal(touchedView, 1, slideDuration);
                        revealed = true;
                        revealedView = foregroundView;
                        revealedPosition = swipedPosition;
                    } else if (enabled && !swipeStartOverLimitRight && swipeRightTriggered && (pendingSwipePosition = swipedPosition) != -1 && !swipeDisabledPositions.contains(pendingSwipePosition) && revealed) {
                        animateReveal(touchedView, 2, slideDuration);
                        revealed = false;
                        revealedView = null;
                        revealedPosition = -1;
                    } else if (enabled && swipeStartOverLimitRight && !revealed) {
                        View animationView = revealView;
                        View touched = touchedView;
                        SwipeEndAction endAction = new SwipeEndAction(this, animationView, 10);

                        ObjectAnimator animator = ObjectAnimator.ofFloat(foregroundView, View.TRANSLATION_X, new float[]{0.0f});
                        animator.setDuration(slideDuration);
                        animator.setInterpolator(new DecelerateInterpolator(1.5f));
                        animator.start();
                        fadeViews(touched, 1.0f, slideDuration);
                        animator.addListener(new AnimationEndListener(endAction, animator));
                        revealed = false;
                        revealedView = null;
                        revealedPosition = -1;
                    } else if (enabled && swipeEndOverLimitRight && revealed) {
                        animateReveal(touchedView, 1, slideDuration);
                        revealed = true;
                        revealedView = foregroundView;
                        revealedPosition = swipedPosition;
                    } else if (enabled && swipeEndOverLimitRight && !revealed) {
                        animateReveal(touchedView, 2, slideDuration);
                        revealed = false;
                        revealedView = null;
                        revealedPosition = -1;
                    } else if (enabled && swipeStartOverLimitRight && revealed) {
                        animateReveal(touchedView, 1, slideDuration);
                        revealed = true;
                        revealedView = foregroundView;
                        revealedPosition = swipedPosition;
                    } else if (!swipeStartOverLimitRight && !swipeEndOverLimitRight) {
                        // A tap on the open row's foreground closes it.
                        if (enabled && touchedForeground) {
                            animateReveal(touchedView, 2, slideDuration);
                            revealed = false;
                            revealedView = null;
                            revealedPosition = -1;
                        } else if (itemSwipeEnabled && !revealed && swipedPosition >= 0 && !exemptPositions.contains(swipedPosition) && isTouchOutsideViews(event) && !isAnimating) {
                            listener.getClass();
                        } else if (itemSwipeEnabled && !revealed && (pendingSwipePosition = swipedPosition) >= 0 && !exemptPositions.contains(pendingSwipePosition) && !isTouchOutsideViews(event) && !isAnimating) {
                            // Stops at the first clickable view whose on-screen rect contains the
                            // up point.
                            for (int i = 0; i < clickableIds.size(); ++i) {
                                if (touchedView != null) {
                                    Rect idRect = new Rect();
                                    int rawX = (int) event.getRawX();
                                    int rawY = (int) event.getRawY();
                                    touchedView.findViewById(((Integer) clickableIds.get(i)).intValue()).getGlobalVisibleRect(idRect);
                                    if (idRect.contains(rawX, rawY)) {
                                        if (((Integer) clickableIds.get(i)).intValue() >= 0) {
                                            listener.getClass();
                                        }
                                        break;
                                    }
                                }
                            }
                        } else if (enabled && revealed && !touchedForeground) {
                            int i = 0;
                            int id = -1;

                            while (i < ids.size()) {
                                if (touchedView != null) {
                                    Rect idRect = new Rect();
                                    int rawX = (int) event.getRawX();
                                    int rawY = (int) event.getRawY();
                                    touchedView.findViewById(((Integer) ids.get(i)).intValue()).getGlobalVisibleRect(idRect);
                                    if (idRect.contains(rawX, rawY)) {
                                        id = (Integer) ids.get(i);
                                        break;
                                    }
                                }
                                i += 1;
                            }

                            if (id >= 0) {
                                pendingSwipePosition = swipedPosition;
                                if (pendingSwipePosition >= 0) {
                                    hideRevealed(new PendingSwipe(id, pendingSwipePosition, this));
                                }
                            }
                        }
                    }


                    // The tracker is non-null here whenever enabled, by the entry condition; all
                    // per-gesture state is then reset for the next down.
                    if (enabled) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    downX = 0.0f;
                    downY = 0.0f;
                    touchedView = null;
                    swipedPosition = -1;
                    swiping = false;
                    revealView = null;
                }
            }
        } else if (!disallowed) {
            Rect rect = new Rect();
            int childCount = recyclerView.getChildCount();
            int[] location = new int[2];
            recyclerView.getLocationOnScreen(location);
            int touchOnScreenX = (int) event.getRawX() - location[0];
            int touchOnScreenY = (int) event.getRawY() - location[1];
            touchedView = null;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            for (int i = 0; i < childCount; ++i) {
                View childView = recyclerView.getChildAt(i);
                childView.getHitRect(rect);
                if (rect.contains(touchOnScreenX, touchOnScreenY)) {
                    touchedView = childView;
                    break;
                }
            }

            if (touchedView != null) {
                downX = event.getRawX();
                downY = event.getRawY();
                swipedPosition = recyclerView.getChildAdapterPosition(touchedView);
                RecyclerView recyclerView = this.recyclerView;
                // Excluded view types end the down here, before the open-row check below, so
                // touching them leaves an open row open.
                if (recyclerView == null || viewTypesExcluded.contains(recyclerView.getAdapter().getItemViewType(swipedPosition))) {
                    swipedPosition = -1;
                    return false;
                }

                if (enabled) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                    foregroundView = touchedView.findViewById(foregroundId);
                    revealView = touchedView.findViewById(revealId);
                    // Gives the behind-view at least the foreground's height, so it covers the
                    // whole row while uncovered.
                    revealView.setMinimumHeight(foregroundView.getHeight());
                    // With a row open, remember whether this down landed on the foreground; up
                    // uses this to tell a closing tap from a tap on the uncovered controls.
                    if (revealed && foregroundView != null) {
                        handler.removeCallbacks(pendingRunnable);
                        int rawX = (int) event.getRawX();
                        int rawY = (int) event.getRawY();
                        foregroundView.getGlobalVisibleRect(rect);
                        touchedForeground = rect.contains(rawX, rawY);
                    } else {
                        touchedForeground = false;
                    }
                }
            }

            event.getRawX();
            event.getRawY();
            recyclerView.getHitRect(rect);
            // touching another item closes the one that is currently open
            if (enabled && revealed && swipedPosition != revealedPosition) {
                handler.removeCallbacks(pendingRunnable);
                hideRevealed(null);
            }
        }
        // Returning false lets RecyclerView keep scrolling and dispatching to its children for
        // everything but an active swipe.
        return false;
    }

    /**
     * True when the event point lies outside every view listed in clickableIds, and also when the
     * list is empty or no row is touched; raw coordinates and global visible rects share screen
     * space.
     */
    public final boolean isTouchOutsideViews(MotionEvent event) {
        for (int i = 0; i < clickableIds.size(); i++) {
            if (touchedView != null) {
                Rect rect = new Rect();
                int rawEventX = (int) event.getRawX();
                int rawEventY = (int) event.getRawY();
                touchedView.findViewById(((Integer) clickableIds.get(i)).intValue()).getGlobalVisibleRect(rect);
                if (rect.contains(rawEventX, rawEventY)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Turns taps on rows on; listener is told of them. */
    public final void setClickable(SwipeListener listener) {
        itemSwipeEnabled = true;
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show up on the next up.
     */
    public final void setIds(ArrayList ids) {
        this.ids = ids;
    }

    /**
     * Turns swiping on with fixed foreground and reveal ids, and stores callback. Throws
     * IllegalArgumentException if foregroundId was already set to a different non-zero id;
     * repeated calls pass, since this method sets the same id each time.
     */
    public final void enableSwipe(SwipeItemCallback callback) {
        enabled = true;
        int i = foregroundId;
        if (i != 0 && R.id.actionLayout != i) {
            throw new IllegalArgumentException("foregroundID does not match previously set ID");
        }
        foregroundId = R.id.actionLayout;
        revealId = R.id.contentLayout;
        this.callback = callback;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * Feeds the same state machine as onInterceptTouchEvent. The returned flag is not needed here.
     */
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        handleTouch(event);
    }
}
