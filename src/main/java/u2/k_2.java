/*
 * Supplies a component on request: for caseId 18 the target must be the application Context, and
 * each get builds a new singleton component from fresh module instances.
 */
package u2;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import app.config.Config2;
import app.module.AppModule;
import app.preferences.AdPreferences;
import app.theme2.AppSingletonComponent;

/** Component suppliers; caseId 18 builds the application's singleton component. */
public final class k_2 implements ComponentSupplier {
    public final Object target;
    public final int caseId;

    public k_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 18:
                return new AppSingletonComponent(new Config2(), new ApplicationContextModule((Context) this.target), new AdPreferences(), new AppModule());
            default:
                // Any other caseId is only caught here, when get is called, not in the
                // constructor.
                throw new IllegalStateException("k_2 case " + this.caseId);
        }
    }
}
