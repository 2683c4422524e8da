package checks;

import dagger.hilt.internal.Preconditions;

/** dagger.hilt.internal.Preconditions.checkState under the name the code uses. */
public final class StateChecks {

    private StateChecks() {
    }

    public static void checkState(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }
}
