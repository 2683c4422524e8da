package journal.ui.slider;

/**
 * The slider's listener, kept by the slider as its field v; the page-change listener reads the
 * owner's images itself, so no method is called on it.
 */
public interface SliderCallback {
}
