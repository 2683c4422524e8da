/*
 * inverseLerp gives 0 at start and 1 at end, so 5 within 0..10 yields 0.5.
 */
package journal.carousel;

public abstract class ProgressRange {
    public float start;
    public float end;
    public static float inverseLerp(float value, float start, float end) {
        return 1.0f - (value - end) / (start - end);
    }
}
