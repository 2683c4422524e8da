/*
 * Holds one thumb's label text, value and min/max flags; toString leaves out value.
 */
package app.seekbar;

public final class IndicatorState {
    public String indicatorText;
    public float value;
    public boolean isMin;
    public boolean isMax;

    @Override
    public final String toString() {
        return "indicatorText: " + this.indicatorText + " ,isMin: " + this.isMin + " ,isMax: " + this.isMax;
    }
}
