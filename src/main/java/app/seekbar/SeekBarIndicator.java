/*
 * Draws and hit-tests one thumb of a range seek bar together with its optional value bubble. The
 * constructor reads sizes, colors and resource ids from themed attributes, then loads bitmaps and
 * fills in derived sizes. layout repeats those two steps and fixes the thumb's box around a point,
 * and setPosition stores the thumb's fraction along the track. draw and isTouchInside both shift
 * that box right by the progress width times the position, so both layout and setPosition must run
 * before either of them gives meaningful results.
 */
package app.seekbar;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.View;

import com.torvavel.journal.R;
import com.torvavel.journal.ui.custom_views.seekbar.RangeSeekBar;

import e0.h_2;

import app.theme2.ThemeAttrs;

import java.text.DecimalFormat;

import na.k_2;

public final class SeekBarIndicator {
    public final Path path = new Path();
    public final Rect textBounds = new Rect();
    public final Rect bubbleRect = new Rect();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG. The same Paint is reused for the arrow, the bubble fill and
     * the text, with its color switched between them.
     */
    public final Paint paint = new Paint(1);
    public final RangeSeekBar seekBar;
    public final boolean isMinThumb;
    public int offsetY;
    public int backgroundResId;
    public int fillColor;
    public int mode;
    public int fixedWidth;
    /**
     * -1 means no fixed height; initDimensions replaces it with the text height plus vertical
     * padding.
     */
    public int fixedHeight;
    public int textSize;
    public int textColor;
    public int pressedThumbResId;
    public float scale;
    public int arrowSize;
    public float cornerRadius;
    public int thumbResId;
    public Bitmap pressedThumbImage;
    public Bitmap indicatorBackground;
    public Bitmap normalThumbImage;
    public DecimalFormat numberFormat;
    public String text;
    public String formatPattern;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int trackWidth;
    public int trackHeight;
    public boolean pressed = false;
    public boolean visible = true;
    public boolean showLabel;
    public int thumbWidth;
    public int thumbHeight;
    public float position;
    /**
     * minX..maxX and minY..maxY are the thumb's box before the progress offset is added; layout
     * sets them.
     */
    public int minX;
    public int minY;
    public int maxX;
    public int maxY;
    public ValueAnimator fadeAnimator;
    public float alpha = 0.0f;

    public SeekBarIndicator(RangeSeekBar seekBar, boolean isMin) {
        this.seekBar = seekBar;
        this.isMinThumb = isMin;
        // With a null AttributeSet, only the theme and the defaults given below supply values;
        // each number is an index into ThemeAttrs.attrIdsFourth.
        TypedArray a = seekBar.getContext().obtainStyledAttributes(null, ThemeAttrs.attrIdsFourth);
        if (a != null) {
            this.offsetY = (int) a.getDimension(5, 0.0f);
            this.backgroundResId = a.getResourceId(3, 0);
            this.mode = a.getInt(11, 1);
            this.fixedHeight = a.getLayoutDimension(4, -1);
            this.fixedWidth = a.getLayoutDimension(14, -1);
            this.textSize = (int) a.getDimension(13, k_2.E(seekBar.getContext(), 14.0f));
            this.textColor = a.getColor(12, -1);
            this.fillColor = a.getColor(2, h_2.getColor(seekBar.getContext(), 2131101060));
            this.paddingLeft = (int) a.getDimension(7, 0.0f);
            this.paddingRight = (int) a.getDimension(8, 0.0f);
            this.paddingTop = (int) a.getDimension(9, 0.0f);
            this.paddingBottom = (int) a.getDimension(6, 0.0f);
            this.arrowSize = (int) a.getDimension(1, 0.0f);
            this.thumbResId = a.getResourceId(33, R.drawable.image_placeholder);
            this.pressedThumbResId = a.getResourceId(35, 0);
            this.thumbWidth = (int) a.getDimension(37, k_2.E(seekBar.getContext(), 26.0f));
            this.thumbHeight = (int) a.getDimension(34, k_2.E(seekBar.getContext(), 26.0f));
            this.scale = a.getFloat(36, 1.0f);
            this.cornerRadius = a.getDimension(10, 0.0f);
            a.recycle();
        }
        // loadBitmaps runs first because it sizes the thumb bitmaps from thumbWidth and
        // thumbHeight as read above. initDimensions then copies those sizes into trackWidth and
        // trackHeight.
        loadBitmaps();
        initDimensions();
    }

    public boolean isTouchInside(float touchX, float touchY) {
        // Example: minX 10, maxX 36, progress width 200 and position 0.5 give a box from 110 to
        // 136. x 120 is a hit, and x 110 misses because the bounds are exclusive.
        int progressWidth = (int) (this.seekBar.getProgressWidth() * this.position);
        return touchX > ((float) (this.minX + progressWidth)) && touchX < ((float) (this.maxX + progressWidth)) && touchY > ((float) this.minY) && touchY < ((float) this.maxY);
    }

    public void draw(Canvas canvas) {
        int textX;
        if (this.visible) {
            int progressWidth = (int) (this.seekBar.getProgressWidth() * this.position);
            canvas.save();
            // Both translations make every later coordinate relative to the thumb's left edge at
            // its current position; restore at the end undoes them.
            canvas.translate(progressWidth, 0.0f);
            canvas.translate(this.minX, 0.0f);
            if (this.showLabel) {
                Paint paint = this.paint;
                String s = this.text;
                IndicatorState[] states = this.seekBar.getRangeSeekBarState();
                // An explicit text wins. Otherwise the min thumb shows state 0 and the other thumb
                // shows state 1, using the number format's output when a format is set or else the
                // state's own text.
                if (TextUtils.isEmpty(s)) {
                    if (this.isMinThumb) {
                        s = this.numberFormat != null ? this.numberFormat.format(states[0].value) : states[0].indicatorText;
                    } else {
                        s = this.numberFormat != null ? this.numberFormat.format(states[1].value) : states[1].indicatorText;
                    }
                }
                String formatPattern = this.formatPattern;
                if (formatPattern != null) {
                    s = String.format(formatPattern, s);
                }
                if (s != null) {
                    paint.setTextSize(this.textSize);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(this.fillColor);
                    paint.getTextBounds(s, 0, s.length(), this.textBounds);
                    // Bubble size is the text bounds plus padding, raised to fixedWidth or
                    // fixedHeight when those are larger. Example: text 30 wide with padding 8 and
                    // 8 gives 46, which stays 46 when fixedWidth is 40.
                    int width = this.textBounds.width() + this.paddingLeft + this.paddingRight;
                    if (this.fixedWidth > width) {
                        width = this.fixedWidth;
                    }
                    int height = this.textBounds.height() + this.paddingTop + this.paddingBottom;
                    if (this.fixedHeight > height) {
                        height = this.fixedHeight;
                    }
                    int thumbRadius = this.trackWidth;
                    // Centers the bubble over the thumb: with trackWidth 26 and width 46, left is
                    // 13 - 23 = -10 and right is 36. Its top sits height plus trackHeight plus
                    // offsetY above maxY.
                    int left = (int) ((thumbRadius / 2.0f) - (width / 2.0f));
                    this.bubbleRect.left = left;
                    this.bubbleRect.top = (this.maxY - height) - this.trackHeight;
                    this.bubbleRect.top -= this.offsetY;
                    this.bubbleRect.right = left + width;
                    this.bubbleRect.bottom = this.bubbleRect.top + height;
                    if (this.indicatorBackground == null) {
                        // Draw the arrow below the bubble and shift the bubble up by its size
                        int centerX = thumbRadius / 2;
                        int arrow = this.arrowSize;
                        this.path.reset();
                        // The triangle's tip is at the bubble's current bottom center and its base
                        // is arrow pixels higher. Moving the bubble up by the same amount
                        // afterwards leaves the triangle hanging just below it.
                        this.path.moveTo(centerX, this.bubbleRect.bottom);
                        this.path.lineTo(centerX - arrow, this.bubbleRect.bottom - arrow);
                        this.path.lineTo(centerX + arrow, this.bubbleRect.bottom - arrow);
                        this.path.close();
                        canvas.drawPath(this.path, paint);
                        this.bubbleRect.bottom -= arrow;
                        this.bubbleRect.top -= arrow;
                    }
                    // Keep the bubble inside the progress bounds
                    int oneDp = k_2.E(this.seekBar.getContext(), 1.0f);
                    // Each overflow is half the bubble width, minus the room between the thumb and
                    // that end of the progress area, plus the oneDp margin. Example: width 46,
                    // position 0, progress left 10 and oneDp 3 give 23 - 0 - 10 + 3 = 16, so the
                    // bubble moves 16 right. The left side is checked first and only one side is
                    // corrected.
                    int overflowLeft = (((this.bubbleRect.width() / 2) - ((int) (this.seekBar.getProgressWidth() * this.position))) - this.seekBar.getProgressLeft()) + oneDp;
                    int overflowRight = (((this.bubbleRect.width() / 2) - ((int) (this.seekBar.getProgressWidth() * (1.0f - this.position)))) - this.seekBar.getProgressPaddingRight()) + oneDp;
                    if (overflowLeft > 0) {
                        this.bubbleRect.left += overflowLeft;
                        this.bubbleRect.right += overflowLeft;
                    } else if (overflowRight > 0) {
                        this.bubbleRect.left -= overflowRight;
                        this.bubbleRect.right -= overflowRight;
                    }
                    if (this.indicatorBackground != null) {
                        try {
                            // A valid nine-patch chunk stretches the background into bubbleRect. A
                            // plain bitmap is drawn unscaled at the bubble's top-left, which is
                            // also the fallback when drawing throws.
                            if (NinePatch.isNinePatchChunk(this.indicatorBackground.getNinePatchChunk())) {
                                if (NinePatch.isNinePatchChunk(this.indicatorBackground.getNinePatchChunk())) {
                                    new NinePatch(this.indicatorBackground, this.indicatorBackground.getNinePatchChunk(), null).draw(canvas, this.bubbleRect);
                                }
                            } else {
                                canvas.drawBitmap(this.indicatorBackground, this.bubbleRect.left, this.bubbleRect.top, paint);
                            }
                        } catch (Exception ex) {
                            canvas.drawBitmap(this.indicatorBackground, this.bubbleRect.left, this.bubbleRect.top, paint);
                        }
                    } else if (this.cornerRadius > 0.0f) {
                        canvas.drawRoundRect(new RectF(this.bubbleRect), this.cornerRadius, this.cornerRadius, paint);
                    } else {
                        canvas.drawRect(this.bubbleRect, paint);
                    }
                    // Left padding takes precedence, then right padding; otherwise the text is
                    // centered in the bubble width.
                    if (this.paddingLeft > 0) {
                        textX = this.bubbleRect.left + this.paddingLeft;
                    } else if (this.paddingRight > 0) {
                        textX = (this.bubbleRect.right - this.paddingRight) - this.textBounds.width();
                    } else {
                        textX = ((width - this.textBounds.width()) / 2) + this.bubbleRect.left;
                    }
                    // The baseline follows the same precedence with top and bottom padding.
                    // Without either, it is the bubble bottom minus half the spare height, plus
                    // one.
                    int textY = this.paddingTop > 0 ? this.textBounds.height() + this.bubbleRect.top + this.paddingTop : this.paddingBottom > 0 ? (this.bubbleRect.bottom - this.textBounds.height()) - this.paddingBottom : (((this.bubbleRect.bottom - ((int) ((height - this.textBounds.height()) / 2))) + 1) + 0) - 0;
                    paint.setColor(this.textColor);
                    canvas.drawText(s, textX, textY, paint);
                }
            }
            // The thumb bitmap is vertically centered in the progress area. The pressed image is
            // used when it exists and pressed is false; otherwise the normal image is drawn if
            // present.
            if (this.pressedThumbImage != null && !this.pressed) {
                canvas.drawBitmap(this.pressedThumbImage, 0.0f, this.seekBar.getProgressTop() + ((this.seekBar.getProgressHeight() - this.trackHeight) / 2.0f), null);
            } else if (this.normalThumbImage != null) {
                canvas.drawBitmap(this.normalThumbImage, 0.0f, this.seekBar.getProgressTop() + ((this.seekBar.getProgressHeight() - this.trackHeight) / 2.0f), null);
            }
            canvas.restore();
        }
    }

    public int measureHeight() {
        // With a positive fixedHeight, the result is fixedHeight plus offsetY, plus arrowSize only
        // when there is no background bitmap. Otherwise the height k_2.a0 gives for the sample
        // "8", plus vertical padding, takes the place of fixedHeight under the same rule.
        int height = this.indicatorBackground != null ? this.fixedHeight : this.fixedHeight + this.arrowSize;
        return this.fixedHeight > 0 ? height + this.offsetY : this.indicatorBackground != null ? ((k_2.a0("8", this.textSize).height() + this.paddingTop) + this.paddingBottom) + this.offsetY : (((k_2.a0("8", this.textSize).height() + this.paddingTop) + this.paddingBottom) + this.offsetY) + this.arrowSize;
    }

    public float getExtent() {
        // Unlike measureHeight, this always adds arrowSize and also adds the scaled thumb height.
        // Example: offsetY 0, fixedHeight 40, arrowSize 6 and thumb 26 at scale 1 give 72.
        return this.offsetY + this.fixedHeight + this.arrowSize + getScaledThumbHeight();
    }

    public float getScaledThumbHeight() {
        return this.thumbHeight * this.scale;
    }

    public float getScaledThumbWidth() {
        return this.thumbWidth * this.scale;
    }

    public Resources getResources() {
        View view = this.seekBar;
        if (view.getContext() != null) {
            return view.getContext().getResources();
        }
        return null;
    }

    public void loadBitmaps() {
        if (this.backgroundResId != 0) {
            this.backgroundResId = this.backgroundResId;
            this.indicatorBackground = BitmapFactory.decodeResource(getResources(), this.backgroundResId);
        }
        loadThumb(this.thumbResId, this.thumbWidth, this.thumbHeight);
        int thumbPressResId = this.pressedThumbResId;
        // The pressed thumb is built at the unscaled thumb size, like the normal thumb. Both are
        // rebuilt on every layout call, because layout calls this method again.
        if (thumbPressResId != 0 && getResources() != null) {
            this.pressedThumbResId = thumbPressResId;
            this.pressedThumbImage = k_2.F(this.thumbWidth, this.thumbHeight, getResources().getDrawable(thumbPressResId, null));
        }
    }

    public void initDimensions() {
        this.trackWidth = this.thumbWidth;
        this.trackHeight = this.thumbHeight;
        if (this.fixedHeight == -1) {
            this.fixedHeight = (k_2.a0("8", this.textSize).height() + this.paddingTop) + this.paddingBottom;
        }
        if (this.arrowSize <= 0) {
            // The default arrow is a quarter of the thumb width, rounded down: 26 gives 6.
            this.arrowSize = this.thumbWidth / 4;
        }
    }

    public void startFadeAnimation() {
        if (this.fadeAnimator != null) {
            // Cancelling first keeps two animators from writing alpha at once. The new one starts
            // from the current alpha, so an interrupted fade continues rather than restarting from
            // full.
            this.fadeAnimator.cancel();
        }
        this.fadeAnimator = ValueAnimator.ofFloat(this.alpha, 0.0f);
        this.fadeAnimator.addUpdateListener(new AnimatorUpdateDispatcher(this, 0));
        this.fadeAnimator.addListener(new androidx.appcompat.widget.d_2(this, 3));
        this.fadeAnimator.start();
    }

    public void layout(int left, int top) {
        initDimensions();
        loadBitmaps();
        float centerX = left;
        // The horizontal box uses the scaled width, while the vertical box uses the unscaled
        // thumbHeight. Example: left 50, width 26 and scale 1.5 give 39, so minX is 30 and maxX is
        // 69 after truncation; top 100 with height 26 gives 87 to 113.
        this.minX = (int) (centerX - (getScaledThumbWidth() / 2.0f));
        this.maxX = (int) (centerX + (getScaledThumbWidth() / 2.0f));
        int halfHeight = this.thumbHeight / 2;
        this.minY = top - halfHeight;
        this.maxY = top + halfHeight;
    }

    public void setShowLabel(boolean show) {
        // Mode 0 follows the argument, mode 1 forces the label hidden, modes 2 and 3 force it
        // shown, and any other mode leaves showLabel as it was.
        if (this.mode != 0) {
            if (this.mode == 1) {
                this.showLabel = false;
                return;
            } else if (this.mode != 2 && this.mode != 3) {
                return;
            } else {
                this.showLabel = true;
                return;
            }
        }
        this.showLabel = show;
    }

    public void loadThumb(int id, int width, int height) {
        // A zero id, missing resources or a non-positive size leaves the previous thumb image and
        // id in place.
        if (id != 0 && getResources() != null && width > 0 && height > 0) {
            this.thumbResId = id;
            this.normalThumbImage = k_2.F(width, height, getResources().getDrawable(id, null));
        }
    }

    public void setPosition(float value) {
        // Example: -0.2 becomes 0 and 1.3 becomes 1. NaN fails both comparisons and is stored as
        // it is.
        if (value < 0.0f) {
            value = 0.0f;
        } else if (value > 1.0f) {
            value = 1.0f;
        }
        this.position = value;
    }
}
