package callbacks;

import java.util.ArrayList;

/**
 * Receives the headless PickerFragment's result: the result (1 picked, 0 anything else), the
 * source ("camera" or "") and the picked image paths.
 */
public interface PickerCallback {
    void onImagesPicked(int result, String from, ArrayList<String> imageList);
}
