package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/** Thrown when a sealed state matches none of the branches. */
public final class a0_2 extends NoWhenBranchMatchedException {
}
