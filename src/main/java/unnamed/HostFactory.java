/*
 * Holds an empty nested Builder class; neither class has members.
 */
package unnamed;

public final class HostFactory {
    public static final class Builder {
    }
}
