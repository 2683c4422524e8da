package sc;

/** Hilt's FragmentGetContextFix entry point, as the singleton component lists it; nothing here asks it. */
public interface a_2 {
}
