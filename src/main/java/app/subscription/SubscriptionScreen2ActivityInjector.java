package app.subscription;

/** Injector of SubscriptionScreen2Activity; the activity component (ViewModelRegistry) implements it. */
public interface SubscriptionScreen2ActivityInjector {
}
