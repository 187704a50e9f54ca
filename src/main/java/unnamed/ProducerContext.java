package unnamed;

/** The producer side of a paired function. */
public interface ProducerContext {
}
