package common;

/** Watches taps on a field only while it has focus; pending marks a first tap awaiting its second. */
public class DoubleTapGuard {

    public boolean hasFocus;
    public boolean pending;
    private boolean active;

    public void refresh() {
        if (this.hasFocus) {
            this.active = true;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
