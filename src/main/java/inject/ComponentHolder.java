package inject;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager, as the activities and the application hold it. */
public interface ComponentHolder extends GeneratedComponentManager<Object> {
}
