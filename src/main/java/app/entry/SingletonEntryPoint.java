package app.entry;

/** Entry point of the singleton component; no caller reads through it. */
public interface SingletonEntryPoint {
}
