package unnamed;

/** Creates an instance of one class (a JSON object constructor). */
public interface InstanceFactory {
    Object createInstance();
}
