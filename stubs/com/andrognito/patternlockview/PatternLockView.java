// Stand-in for andrognito's PatternLockView (com.andrognito.patternlockview, not served): a dot grid that records the drawn dots.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {

    /** One cell of the grid; id = row * dotCount + column. */
    public static class Dot {
        public final int row;
        public final int column;
        public final int id;

        Dot(int row, int column, int dotCount) {
            this.row = row;
            this.column = column;
            this.id = row * dotCount + column;
        }

        public int getId() {
            return id;
        }
    }

    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final List<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount = 3;
    private int dotNormalSize = 12;
    private int dotSelectedSize = 24;
    private int pathWidth = 6;
    private boolean aspectRatioEnabled;
    private int viewMode;
    private int correctStateColor = Color.WHITE;
    private boolean inStealthMode;
    private boolean inputEnabled = true;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        invalidate();
    }

    public void setDotNormalSize(int size) {
        this.dotNormalSize = size;
    }

    public void setDotSelectedSize(int size) {
        this.dotSelectedSize = size;
    }

    public void setPathWidth(int width) {
        this.pathWidth = width;
    }

    /**
     * Only stored; nothing here reads it, whereas the library uses this setting when measuring, to
     * keep the grid's aspect ratio.
     */
    public void setAspectRatioEnabled(boolean enabled) {
        this.aspectRatioEnabled = enabled;
    }

    public void setViewMode(int mode) {
        this.viewMode = mode;
    }

    /**
     * The duration is ignored because this stub has no dot animation; the library animates each
     * dot as it is selected.
     */
    public void setDotAnimationDuration(int duration) {
    }

    /**
     * Also ignored: the stub draws no path-end animation, which the library does.
     */
    public void setPathEndAnimationDuration(int duration) {
    }

    public void setCorrectStateColor(int color) {
        this.correctStateColor = color;
    }

    public void setInStealthMode(boolean stealth) {
        this.inStealthMode = stealth;
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        setHapticFeedbackEnabled(enabled);
    }

    public void setInputEnabled(boolean enabled) {
        this.inputEnabled = enabled;
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    /** clearPattern: drops the drawn dots and tells the listeners. */
    public void i() {
        pattern.clear();
        for (PatternLockViewListener listener : listeners) {
            listener.onCleared();
        }
        invalidate();
    }

    /** The dot under (x, y), or null when the point lies outside every dot's cell. */
    private Dot dotAt(float x, float y) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return null;
        }
        int column = (int) ((x - getPaddingLeft()) * dotCount / w);
        int row = (int) ((y - getPaddingTop()) * dotCount / h);
        if (row < 0 || column < 0 || row >= dotCount || column >= dotCount) {
            return null;
        }
        return new Dot(row, column, dotCount);
    }

    private void addDot(Dot dot) {
        for (Dot d : pattern) {
            if (d.id == dot.id) {
                return;
            }
        }
        pattern.add(dot);
        for (PatternLockViewListener listener : listeners) {
            listener.onProgress(new ArrayList<>(pattern));
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        Dot dot = dotAt(event.getX(), event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                for (PatternLockViewListener listener : listeners) {
                    listener.onStarted();
                }
                if (dot != null) {
                    addDot(dot);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dot != null) {
                    addDot(dot);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dot != null) {
                    addDot(dot);
                }
                List<Dot> drawn = new ArrayList<>(pattern);
                for (PatternLockViewListener listener : listeners) {
                    listener.onComplete(drawn);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        paint.setColor(correctStateColor);
        paint.setStrokeWidth(pathWidth);
        float cellW = (float) w / dotCount;
        float cellH = (float) h / dotCount;
        for (int row = 0; row < dotCount; row++) {
            for (int column = 0; column < dotCount; column++) {
                boolean selected = false;
                for (Dot d : pattern) {
                    selected |= d.row == row && d.column == column;
                }
                float size = selected && !inStealthMode ? dotSelectedSize : dotNormalSize;
                canvas.drawCircle(getPaddingLeft() + cellW * (column + 0.5f), getPaddingTop() + cellH * (row + 0.5f), size / 2f, paint);
            }
        }
        if (!inStealthMode) {
            for (int k = 1; k < pattern.size(); k++) {
                Dot a = pattern.get(k - 1);
                Dot b = pattern.get(k);
                canvas.drawLine(getPaddingLeft() + cellW * (a.column + 0.5f), getPaddingTop() + cellH * (a.row + 0.5f),
                        getPaddingLeft() + cellW * (b.column + 0.5f), getPaddingTop() + cellH * (b.row + 0.5f), paint);
            }
        }
    }
}
