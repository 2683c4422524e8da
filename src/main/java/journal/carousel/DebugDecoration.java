/*
 * Draws one colored line per keyline marker over a carousel RecyclerView, on the axis chosen by
 * the layout manager's q() result. The marker list starts empty and unmodifiable, so nothing is
 * drawn until the field is replaced.
 */
package journal.carousel;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DebugDecoration extends f1_2 {


    public final Paint paint;

    public List keylines = Collections.unmodifiableList(new ArrayList());

    public DebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        Paint paint = this.paint;
        // The stroke width is read again from a dimension resource on every draw, replacing the
        // 5.0 set in the constructor.
        paint.setStrokeWidth(recyclerView.getResources().getDimension(2131166240));

        // Unchecked casts: every list element must be a KeylineMarker and the layout manager a
        // CarouselLayoutManager, or a ClassCastException follows.
        for (KeylineMarker keyline : (List<KeylineMarker>) this.keylines) {
            paint.setColor(h0.c_2.b(keyline.fraction, -65281, -16776961));

            // When q() is true, draws a vertical line at x = position from the top (the top
            // padding for nonzero orientation) to the container size; otherwise, a horizontal line
            // at y = position between the start padding and the container end.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).q()) {
                float lineX = keyline.position;
                CarouselOrientation carouselOrientation = ((CarouselLayoutManager) recyclerView.getLayoutManager()).j;

                int top = 0;
                switch (carouselOrientation.orientation) {
                    case 0:
                        break;
                    default:
                        top = carouselOrientation.layoutManager.getPaddingTop();
                        break;
                }

                canvas.drawLine(lineX, top, keyline.position, ((CarouselLayoutManager) recyclerView.getLayoutManager()).j.getContainerSize(), paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).j.getStartPadding(), keyline.position, ((CarouselLayoutManager) recyclerView.getLayoutManager()).j.getContainerEnd(), keyline.position, paint);
            }
        }
    }
}
