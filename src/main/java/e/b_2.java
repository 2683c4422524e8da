/*
 * Exposes parseResult under the short name c, which turns a result code and intent into the
 * contract's output type.
 */
package e;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/** Stands for androidx.activity.result.contract.ActivityResultContract (c = parseResult). */
public abstract class b_2<I, O> extends ActivityResultContract<I, O> {

    public final O c(int resultCode, Intent intent) {
        return parseResult(resultCode, intent);
    }
}
