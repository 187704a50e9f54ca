package unnamed;

/** The input handed to a producer. */
public interface ProducerInput {
}
