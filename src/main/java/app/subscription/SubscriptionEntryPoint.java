package app.subscription;

/** Marker of the activity component (ViewModelRegistry). */
public interface SubscriptionEntryPoint {
}
