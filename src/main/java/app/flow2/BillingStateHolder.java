/*
 * Captures the billing wrapper's purchases value once at construction and exposes it as state.
 */
package app.flow2;

import com.torvavel.journal.core.billing.BillingClientWrapper;

import fe.f1_2;

public final class BillingStateHolder {
    public final f1_2 state;

    public BillingStateHolder(BillingClientWrapper billingClientWrapper) {
        state = billingClientWrapper.purchases;
    }
}
