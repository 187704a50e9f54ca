package unnamed;

/** A one-argument function. */
public interface ResultFunction {
    Object invoke(Object input);
}
