package app.ads2;

/**
 * What a background task of TaskWrapper kind 0 runs against.
 */
public class TaskContext {
}
