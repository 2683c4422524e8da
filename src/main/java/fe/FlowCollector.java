package fe;

/** Short name of kotlinx.coroutines.flow.FlowCollector; implementers are the real collector. */
public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
