package common;

/** An on/off setting that a focus listener writes back to itself. */
public class ToggleState {

    private boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
