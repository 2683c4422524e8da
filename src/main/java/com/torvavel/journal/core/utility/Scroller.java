/*
 * Computes fling and fixed-duration scroll motion. A static block fills two 101-entry spline
 * tables once. fling turns a velocity into a duration and a clamped end point, using friction and
 * density coefficients fixed in the constructor, and startScroll sets up plain offsets instead.
 * mode records which of the two ran last, and finished starts true.
 */
package com.torvavel.journal.core.utility;

import app.swipe.ExponentialInterpolator;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public class Scroller {
    public int currX;
    public int currY;
    public int duration;
    public final Interpolator interpolator;
    public final boolean flywheel;
    public final float friction;
    public final float physicalCoeff;
    public int startX;
    public int startY;
    public long startTime;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
    public int finalX;
    public int finalY;
    public int mode;
    public float startVelocity;
    public float currVelocity;
    public float lastX;
    public float lastY;
    public final float deceleration;
    /**
     * ln 0.78 / ln 0.9, about 2.358; fling raises values to powers built from it and from it minus
     * one.
     */
    public static final float DECELERATION_EXPONENT = (float) (Math.log(0.78) / Math.log(0.9));
    public float deltaTime;
    public boolean finished;
    public static final float[] SPLINE_POSITION = new float[101];
    public static final float[] SPLINE_TIME = new float[101];
    public int splineFlingDistance;

    // Precomputes the spline tables by bisection on the curve parameter
    static {
        // The lower bounds carry over between fractions instead of resetting, since each larger
        // fraction's parameter lies above the last one; the upper bounds restart at 1.
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < 100; i++) {
            float alpha = i / 100.0f;
            float xMax = 1.0f;
            while (true) {
                float x = (xMax - xMin) / 2.0f + xMin;
                float oneMinusX = 1.0f - x;
                float coef = x * 3.0f * oneMinusX;
                float cube = x * x * x;
                float tx = (x * 0.35000002f + oneMinusX * 0.175f) * coef + cube;
                // Once one curve is within 1e-5 of the fraction i/100, the other curve's value at
                // that parameter is stored.
                if (Math.abs(tx - alpha) < 1e-05) {
                    SPLINE_POSITION[i] = (oneMinusX * 0.5f + x) * coef + cube;
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            float yMax = 1.0f;
            while (true) {
                // Same bisection with the two curves swapped, so SPLINE_TIME maps back what
                // SPLINE_POSITION maps forward.
                float y = (yMax - yMin) / 2.0f + yMin;
                float oneMinusY = 1.0f - y;
                float coef = y * 3.0f * oneMinusY;
                float cube = y * y * y;
                float dy = (oneMinusY * 0.5f + y) * coef + cube;
                if (Math.abs(dy - alpha) < 1e-05) {
                    SPLINE_TIME[i] = (y * 0.35000002f + oneMinusY * 0.175f) * coef + cube;
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
        }
        // The loop stops at index 99, so the end point at fraction 1 is set directly.
        SPLINE_TIME[100] = 1.0f;
        SPLINE_POSITION[100] = 1.0f;
    }

    public Scroller(Context context) {
        this(context, null);
    }

    public final void fling(int startX, int startY, int velocityX, int velocityY, int maxX, int maxY) {
        // Keeps the remaining velocity of an unfinished fling going the same way
        if (flywheel && !finished) {
            // Current speed of the running fling: the tracked value in fling mode, otherwise the
            // start speed reduced linearly by deceleration over the elapsed ms.
            float oldVelocity;
            if (mode == 1) {
                oldVelocity = currVelocity;
            } else {
                float elapsed = (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime);
                oldVelocity = startVelocity - deceleration * elapsed / 2000.0f;
            }
            float dx = finalX - this.startX;
            float dy = finalY - this.startY;
            float distance = (float) Math.hypot(dx, dy);
            float oldVelocityX = dx / distance * oldVelocity;
            float oldVelocityY = dy / distance * oldVelocity;
            float newVelocityX = velocityX;
            // Speeds are added only when both axes keep their sign; a reversal on either axis
            // drops the old motion.
            if (Math.signum(newVelocityX) == Math.signum(oldVelocityX)) {
                float newVelocityY = velocityY;
                if (Math.signum(newVelocityY) == Math.signum(oldVelocityY)) {
                    velocityX = (int) (newVelocityX + oldVelocityX);
                    velocityY = (int) (newVelocityY + oldVelocityY);
                }
            }
        }
        this.mode = 1;
        this.finished = false;
        float velocity = (float) Math.hypot(velocityX, velocityY);
        this.startVelocity = velocity;
        float scaledVelocity = Math.abs(velocity) * 0.35f;
        double logVelocity = Math.log(scaledVelocity / (friction * physicalCoeff));
        double exponent = DECELERATION_EXPONENT;
        double exponentMinusOne = exponent - 1.0;
        // Duration in ms is 1000 × (0.35·speed / (friction·physicalCoeff)) raised to
        // 1/(exponent−1). When 0.35·speed equals friction·physicalCoeff, the log is 0 and the
        // fling lasts 1000 ms. A zero speed gives log 0 = −∞ and a duration of 0.
        this.duration = (int) (Math.exp(logVelocity / exponentMinusOne) * 1000.0);
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        this.startX = startX;
        this.startY = startY;
        // Zero speed has no direction, so both components fall back to 1; the distance is then 0,
        // and the end point equals the start.
        float coeffX = velocity == 0.0f ? 1.0f : velocityX / velocity;
        float coeffY = velocity != 0.0f ? velocityY / velocity : 1.0f;
        double logScaledVelocity = Math.log(Math.abs(velocity) * 0.35f / (this.friction * physicalCoeff));
        double frictionCoeff = this.friction * physicalCoeff;
        // friction·physicalCoeff × the same ratio raised to exponent/(exponent−1); in the 1000 ms
        // case it equals friction·physicalCoeff.
        double totalDistance = Math.exp(exponent / exponentMinusOne * logScaledVelocity) * frictionCoeff;
        this.splineFlingDistance = (int) (Math.signum(velocity) * totalDistance);
        // Lower bounds are always 0, and the rounded end point is clamped to [0, maxX] and [0,
        // maxY], so a fling may stop short of its computed distance.
        this.minX = 0;
        this.maxX = maxX;
        this.minY = 0;
        this.maxY = maxY;
        this.finalX = startX + (int) Math.round(coeffX * totalDistance);
        this.finalX = Math.min(this.finalX, this.maxX);
        this.finalX = Math.max(this.finalX, this.minX);
        this.finalY = (int) Math.round(totalDistance * coeffY) + startY;
        this.finalY = Math.min(this.finalY, this.maxY);
        this.finalY = Math.max(this.finalY, this.minY);
    }

    public final void startScroll(int dx, int dy, int duration) {
        this.mode = 0;
        this.finished = false;
        this.duration = duration;
        this.startTime = AnimationUtils.currentAnimationTimeMillis();
        // Start is 0, so positions in this mode are offsets from where the scroll began.
        this.startX = 0;
        this.startY = 0;
        this.finalX = dx;
        this.finalY = dy;
        this.lastX = dx;
        this.lastY = dy;
        // For example, 250 gives 0.004; float division makes a duration of 0 yield infinity rather
        // than throw.
        this.deltaTime = 1.0f / this.duration;
    }

    public Scroller(Context context, DecelerateInterpolator interpolator) {
        // Flywheel merging is on only when the app targets API 11 or later.
        this(context, interpolator, context.getApplicationInfo().targetSdkVersion >= 11);
    }

    public Scroller(Context context, DecelerateInterpolator decelerateInterpolator, boolean z) {
        this.finished = true;
        Interpolator decelerateInterpolator2 = decelerateInterpolator;
        this.friction = ViewConfiguration.getScrollFriction();
        // A null interpolator, as passed by the one-argument constructor, falls back to
        // ExponentialInterpolator.
        if (decelerateInterpolator2 == null) {
            this.interpolator = new ExponentialInterpolator();
        } else {
            this.interpolator = decelerateInterpolator2;
        }
        // Density times 160 is the screen's pixels per inch; deceleration feeds only the
        // running-fling speed estimate, and physicalCoeff sets fling duration and distance.
        float density = context.getResources().getDisplayMetrics().density * 160.0f;
        this.deceleration = density * 386.0878f * ViewConfiguration.getScrollFriction();
        this.flywheel = z;
        this.physicalCoeff = density * 386.0878f * 0.84f;
    }
}
