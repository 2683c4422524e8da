package fe;

/** kotlinx.coroutines.flow.FlowCollector under its short name. */
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
