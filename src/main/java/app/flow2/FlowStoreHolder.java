/*
 * Holds an l0_2 instance, created with the holder and never replaced.
 */
package app.flow2;

import androidx.lifecycle.l0_2;

public final class FlowStoreHolder {
    public final l0_2 store = new l0_2();
}
