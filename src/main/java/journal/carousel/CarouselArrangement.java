/*
 * Sizes the small, medium and large items of a carousel to fill a container, and scores how far
 * the computed large size strays from the requested one. The constructor settles the small size
 * first, derives the large and medium sizes from the space left, and then sets cost. findBest
 * builds one candidate per count combination and keeps the cheapest.
 */
package journal.carousel;

import androidx.core.math.MathUtils;

public final class CarouselArrangement {
    /**
     * Priority times the drift of the large size from its requested value; Float.MAX_VALUE marks
     * sizes that are out of order.
     */
    public final float cost;
    public  final int largeCount;
    public float largeSize;
    public float mediumSize;
    public int mediumCount;
    public int smallCount;
    public float smallSize;
    public final int priority;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        sb.append("Arrangement [priority=").append(priority);

        sb.append(", smallCount=").append(smallCount);
        sb.append(", smallSize=").append(smallSize);

        sb.append(", mediumCount=").append(mediumCount);
        sb.append(", mediumSize=").append(mediumSize);

        sb.append(", largeCount=").append(largeCount);
        sb.append(", largeSize=").append(largeSize);
        sb.append(", cost=").append(cost).append("]");

        return sb.toString();
    }

    // Returns the first arrangement without cost, otherwise the cheapest one.
    public static CarouselArrangement findBest(float containerSize, float freeSmallSize, float smallSizeMin, float smallSizeMax, int[] smallCounts, float mediumSize, int[] mediumCounts, float largeSize, int[] largeCounts) {
        // Combinations run large-major, then medium, then small, and priority counts them from 1,
        // so later ones pay more for the same drift; strict < keeps the earlier candidate on a
        // tie, and an empty count array returns null.
        CarouselArrangement best = null;
        int priority = 1;
        for (int largeCount : largeCounts) {
            for (int mediumCount : mediumCounts) {
                for (int smallCount : smallCounts) {
                    CarouselArrangement cur = new CarouselArrangement(priority, freeSmallSize, smallSizeMin, smallSizeMax, smallCount, mediumSize,
                            mediumCount, largeSize, largeCount, containerSize);
                    float cost = cur.cost;
                    if (best == null || cost < best.cost) {
                        if (cost == 0f) {
                            return cur;
                        }
                        best = cur;
                    }
                    priority++;
                }
            }
        }
        return best;
    }

    public CarouselArrangement(int priority, float targetSmallSize, float smallSizeMin, float smallSizeMax, int smallCount, float mediumSize, int mediumCount, float largeSize, int largeCount, float containerSize) {
        this.priority = priority;
        this.smallSize = MathUtils.clamp(targetSmallSize, smallSizeMin, smallSizeMax);
        this.smallCount = smallCount;
        this.mediumSize = mediumSize;
        this.mediumCount = mediumCount;
        this.largeSize = largeSize;
        this.largeCount = largeCount;

        // Here and below, unqualified largeSize and mediumSize are the parameters (the requested
        // sizes), not the fields.
        float freeSpace = containerSize - (((float) smallCount * this.smallSize) + (mediumSize * (float) mediumCount + largeSize * (float) largeCount));
        // Spreads leftover or missing space evenly over the small items, within their range.
        // Example: container 100, small 10 (range 5 to 20), one medium of 30 and one large of 50
        // leave 10, so small becomes 20.
        if (smallCount > 0 && freeSpace > 0.0f) {
            smallSize += Math.min(freeSpace / (float) smallCount, smallSizeMax - smallSize);
        } else if (smallCount > 0 && freeSpace < 0.0f) {
            this.smallSize += Math.max(freeSpace / (float) smallCount, smallSizeMin - this.smallSize);
        }
        float resolvedSmallSize = 0.0f;
        if (this.smallCount > 0) {
            resolvedSmallSize = this.smallSize;
        }
        this.smallSize = resolvedSmallSize;

        // Large size when every medium item is the average of the small and large sizes.
        float halfMediumCount = ((float) this.mediumCount) / 2.0f;
        // Solves container = small·s + medium·(s+L)/2 + large·L for L; the example gives (100 −
        // 1.5·20)/1.5 ≈ 46.67, and medium ≈ 33.33. With no medium and no large items the divisor
        // is 0, and the float result is infinite or NaN.
        float largeSizeWithFixedMediumCount = (containerSize - (((float) this.smallCount) + halfMediumCount) * resolvedSmallSize) / (halfMediumCount + ((float) largeCount));
        this.largeSize = largeSizeWithFixedMediumCount;
        this.mediumSize = (resolvedSmallSize + largeSizeWithFixedMediumCount) / 2.0f;
        // Moves at most 10% of the medium items' total size between medium and large, toward the
        // requested large size; the example moves 3.33, giving medium 30 and large 50.
        if (this.mediumCount > 0 && largeSizeWithFixedMediumCount != largeSize) {
            float largeSizeDifference = (largeSize - largeSizeWithFixedMediumCount) * ((float) this.largeCount);
            float mediumItemsAdjustment = Math.min(Math.abs(largeSizeDifference), this.mediumSize * 0.1f * ((float) this.mediumCount));

            if (largeSizeDifference > 0.0f) {
                this.mediumSize -= mediumItemsAdjustment / this.mediumCount;
                this.largeSize += mediumItemsAdjustment / ((float) this.largeCount);
            } else {
                this.mediumSize += mediumItemsAdjustment / this.mediumCount;
                this.largeSize -= mediumItemsAdjustment / ((float) this.largeCount);
            }
        }
        // In the example 50 > 30 > 20 holds and the large size matches its request, so cost is 0
        // and findBest stops there.
        if (this.largeCount > 0 && this.smallCount > 0 && this.mediumCount > 0) {
            if (this.largeSize > this.mediumSize && this.mediumSize > this.smallSize) {
                this.cost = ((float) this.priority) * Math.abs(largeSize - this.largeSize);
            } else {
                this.cost = Float.MAX_VALUE;
            }
        } else {
            if (this.largeCount <= 0 || this.smallCount <= 0 || this.largeSize > this.smallSize) {
                cost = ((float) priority) * Math.abs(largeSize - this.largeSize);
            } else {
                cost = Float.MAX_VALUE;
            }
        }
    }
}
