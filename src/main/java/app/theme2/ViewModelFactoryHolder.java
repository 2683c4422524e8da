/*
 * Activity-retained component, built by AppSingletonComponent's retained builder. It owns the
 * retained lifecycle object and builds a new ViewModelRegistry for every activity component
 * requested. Each registry receives both the singleton component and this holder, and later passes
 * the holder on to its view model factory helper.
 */
package app.theme2;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public final class ViewModelFactoryHolder implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public final ViewModelFactoryHolder self = this;
    public final AppSingletonComponent singletonComponent;
    public final xc.b_2 factory;

    public ViewModelFactoryHolder(AppSingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        // getActivityRetainedLifecycle reads through this wrapped provider;
        // ComponentFactoryProvider on its own creates a new object on each get.
        this.factory = xc.a_2.a(new ComponentFactoryProvider());
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.factory.get();
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build returns a new registry bound to this holder and its singleton
                // component.
                return new ViewModelRegistry(singletonComponent, self);
            }
        };
    }
}
