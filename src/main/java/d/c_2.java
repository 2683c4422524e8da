/*
 * Implementers write only the untyped method a; the default onActivityResult forwards each
 * ActivityResult to it, so a must cast its argument back.
 */
package d;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** androidx.activity.result.ActivityResultCallback under its short name; a = onActivityResult. */
public interface c_2 extends ActivityResultCallback<ActivityResult> {
    void a(Object obj);

    @Override
    default void onActivityResult(ActivityResult result) {
        a(result);
    }
}
