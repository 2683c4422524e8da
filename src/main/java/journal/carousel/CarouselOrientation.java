/*
 * Answers the axis-dependent geometry questions of a CarouselLayoutManager. Orientation 0 stacks
 * items vertically: children span the width starting at the left padding, are placed by top and
 * bottom, and the bounds run from 0 to the height. Any other value lays items out horizontally
 * starting at the top padding, and the manager's r() result swaps the start and end bounds. The
 * size and bound methods read the manager's size and padding at call time, so their results follow
 * later resizes.
 */
package journal.carousel;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import c2.e0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientation  extends e0_2 {
    public final int orientation;
    public final CarouselLayoutManager layoutManager;

    public CarouselOrientation(int mode, CarouselLayoutManager layoutManager, int type) {
        super(mode);
        this.orientation = type;
        this.layoutManager = layoutManager;
    }

    /**
     * Trims the part of offsetRect that sticks out of boundsRect along the scroll axis, and moves
     * maskRect by the same amounts so the two stay aligned; a rect lying wholly outside is left
     * alone. Example for orientation 0: offset 80..130 within bounds 0..100 loses 30 at the bottom
     * and becomes 80..100, and neither rect's end may pass its start.
     */
    public void clipOverlapping(RectF maskRect, RectF offsetRect, RectF boundsRect) {
        switch (orientation) {
            case 0:
                float offsetTop = offsetRect.top;
                float boundsTop = boundsRect.top;
                if (offsetTop < boundsTop && offsetRect.bottom > boundsTop) {
                    float topShift = boundsTop - offsetTop;
                    maskRect.top += topShift;
                    offsetRect.top += topShift;
                }
                float offsetBottom = offsetRect.bottom;
                float boundsBottom = boundsRect.bottom;
                if (offsetBottom <= boundsBottom || offsetRect.top >= boundsBottom) {
                    return;
                }
                float bottomShift = offsetBottom - boundsBottom;
                maskRect.bottom = Math.max(maskRect.bottom - bottomShift, maskRect.top);
                offsetRect.bottom = Math.max(offsetRect.bottom - bottomShift, offsetRect.top);
                return;
            default:
                float offsetLeft = offsetRect.left;
                float boundsLeft = boundsRect.left;
                if (offsetLeft < boundsLeft && offsetRect.right > boundsLeft) {
                    float leftShift = boundsLeft - offsetLeft;
                    maskRect.left += leftShift;
                    offsetRect.left += leftShift;
                }
                float offsetRight = offsetRect.right;
                float boundsRight = boundsRect.right;
                if (offsetRight <= boundsRight || offsetRect.left >= boundsRight) {
                    return;
                }
                float rightShift = offsetRight - boundsRight;
                maskRect.right = Math.max(maskRect.right - rightShift, maskRect.left);
                offsetRect.right = Math.max(offsetRect.right - rightShift, offsetRect.left);
                return;
        }
    }

    /**
     * Cross-axis size of a child: decorated measured width plus left and right margins for
     * orientation 0, otherwise height plus top and bottom margins. The view's layout params must
     * be RecyclerView.LayoutParams.
     */
    public int getChildSize(View view) {
        int orientation = this.orientation;
        RecyclerView.LayoutManager manager = this.layoutManager;
        switch (orientation) {
            case 0:
                RecyclerView.LayoutParams widthParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return manager.getDecoratedMeasuredWidth(view) + widthParams.leftMargin + widthParams.rightMargin;
            default:
                RecyclerView.LayoutParams heightParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                return manager.getDecoratedMeasuredHeight(view) + heightParams.topMargin + heightParams.bottomMargin;
        }
    }

    /**
     * Orientation 0 sums the top and bottom margins, the opposite axis from getChildSize; the
     * horizontal case sums left and right.
     */
    public float getMarginSum(RecyclerView.LayoutParams layoutParams) {
        switch (orientation) {
            case 0:
                return layoutParams.topMargin + layoutParams.bottomMargin;
            default:
                return layoutParams.rightMargin + layoutParams.leftMargin;
        }
    }

    /**
     * For orientation 0 the rect spans 0 to itemSize across and startItemPosition to containerSize
     * − startItemPosition down, so container 100 with start 10 gives 10..90. Otherwise it spans
     * the full height, from endItemEndPos to itemSize − endItemEndPos across.
     */
    public RectF createRect(float containerSize, float itemSize, float startItemPosition, float endItemEndPos) {
        switch (orientation) {
            case 0:
                return new RectF(0.0f, startItemPosition, itemSize, containerSize - startItemPosition);
            default:
                return new RectF(endItemEndPos, 0.0f, itemSize - endItemEndPos, containerSize);
        }
    }

    /**
     * The vertical case uses the full height; the horizontal case subtracts the bottom padding.
     */
    public int getContainerSize() {
        switch (orientation) {
            case 0:
                return layoutManager.getHeight();
            default:
                return layoutManager.getHeight() - layoutManager.getPaddingBottom();
        }
    }

    /**
     * For orientation 0 the bounds are 0 and the height. Otherwise they are 0 and the width,
     * swapped when r() is true.
     */
    public int getEndBound() {
        switch (orientation) {
            case 0:
                return getContainerSize();
            default:
                return layoutManager.r() ? getStartPadding() : getContainerEnd();
        }
    }

    public int getStartPadding() {
        switch (orientation) {
            case 0:
                return layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    public int getContainerEnd() {
        switch (orientation) {
            case 0:
                return layoutManager.getWidth() - layoutManager.getPaddingRight();
            default:
                return layoutManager.getWidth();
        }
    }

    public int getStartBound() {
        CarouselLayoutManager carouselLayoutManager = layoutManager;
        int orientation = this.orientation;
        switch (orientation) {
            case 0:
                int i = 0;
                // The inner switch always takes case 0 here, so orientation 0 yields a start bound
                // of 0.
                switch (orientation) {
                    case 0:
                        break;
                    default:
                        i = carouselLayoutManager.getPaddingTop();
                        break;
                }

                return i;

            default:
                return carouselLayoutManager.r() ? getContainerEnd() : getStartPadding();
        }
    }

    /**
     * from and to are the item's main-axis edges; the cross axis starts at the left padding
     * (orientation 0) or the top padding (otherwise) and extends by getChildSize.
     */
    public void layoutChild(View view, int from, int to) {
        int orientation = this.orientation;
        switch (orientation) {
            case 0:
                int left = getStartPadding();
                int right = getChildSize(view) + left;
                layoutManager.layoutDecoratedWithMargins(view, left, from, right, to);
                return;
            default:
                int top = 0;

                switch (orientation) {
                    case 0:
                        top = 0;
                        break;
                    default:
                        top = layoutManager.getPaddingTop();
                        break;
                }

                int bottom = getChildSize(view) + top;
                layoutManager.layoutDecoratedWithMargins(view, from, top, to, bottom);
                return;
        }
    }

    /**
     * When offsetRect lies wholly before the bounds, rect's end edge drops to one below its floor,
     * so bottom 12.4 becomes 11. When it lies wholly past them, rect's start edge rises to one
     * above its ceiling, so top 87.2 becomes 89. The other edge then follows if needed, so the
     * rect never inverts.
     */
    public void roundToEdges(RectF rect, RectF offsetRect, RectF boundsRect) {
        switch (orientation) {
            case 0:
                if (offsetRect.bottom <= boundsRect.top) {
                    float flooredBottom = (float) Math.floor(rect.bottom);
                    rect.bottom = flooredBottom - 1.0f;
                    rect.top = Math.min(rect.top, rect.bottom);
                }
                if (offsetRect.top >= boundsRect.bottom) {
                    float ceiledTop = (float) Math.ceil(rect.top);
                    rect.top = 1.0f + ceiledTop;
                    rect.bottom = Math.max(rect.bottom, rect.top);
                    return;
                }
                return;
            default:
                if (offsetRect.right <= boundsRect.left) {
                    float flooredRight = (float) Math.floor(rect.right);
                    rect.right = flooredRight - 1.0f;
                    rect.left = Math.min(rect.left, rect.right);
                }
                if (offsetRect.left >= boundsRect.right) {
                    float ceiledLeft = (float) Math.ceil(rect.left);
                    rect.left = 1.0f + ceiledLeft;
                    rect.right = Math.max(rect.left, rect.right);
                    return;
                }
                return;
        }
    }

    /**
     * Moves the view so that offset plus its start edge lands on target: offset 5, top 10 and
     * target 40 move it by 25. The int cast truncates toward zero, so a gap of 24.7 moves 24.
     */
    public void offsetChild(float offset, float target, Rect rect, View view) {
        switch (orientation) {
            case 0:
                view.offsetTopAndBottom((int) (target - (offset + rect.top)));
                return;
            default:
                view.offsetLeftAndRight((int) (target - (offset + rect.left)));
                return;
        }
    }


}
