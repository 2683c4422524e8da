package app.subscription;

/** Injector of SubscriptionScreenActivity; the activity component (ViewModelRegistry) implements it. */
public interface SubscriptionScreenActivityInjector {
}
