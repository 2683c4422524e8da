package app.billing2;

/** Stands for the transport library's event Priority. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
