package androidx.work;

/** WorkManager's Configuration.Provider. */
public interface b_2 extends Configuration.Provider {
}
