/*
 * One class with two roles, chosen by the constructor. The no-argument constructor fills b to e
 * with a0_2 objects numbered 1 to 4 and leaves the component fields null. The three-argument
 * constructor keeps the singleton component and factory holder, which build() passes to a new
 * ActivityComponentImpl. The saved-state and lifecycle setters store nothing and return this, so
 * they can be chained in any order.
 */
package app.preferences;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import app.theme2.ActivityComponentImpl;
import app.theme2.AppSingletonComponent;
import app.theme2.ViewModelFactoryHolder;
import app.util3.a0_2;

/**
 * Two shapes: the database module (no-arg; b to e are the Room migrations 1-2 to 4-5 that the
 * database builder adds) and the view model component builder (kind 0).
 */
public final class AdPreferences implements ViewModelComponentBuilder {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public AppSingletonComponent singletonComponent;
    public ViewModelFactoryHolder factoryHolder;
    /**
     * Set only by the three-argument constructor; build() does not read it.
     */
    public int kind;

    public AdPreferences() {
        this.b = new a0_2(1);
        this.c = new a0_2(2);
        this.d = new a0_2(3);
        this.e = new a0_2(4);
    }

    public AdPreferences(AppSingletonComponent singletonComponent, ViewModelFactoryHolder factoryHolder, int kind) {
        this.singletonComponent = singletonComponent;
        this.factoryHolder = factoryHolder;
        this.kind = kind;
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        // Each call creates a new component. On an instance from the no-argument constructor, both
        // arguments here are null.
        return new ActivityComponentImpl(this.singletonComponent, this.factoryHolder);
    }
}
