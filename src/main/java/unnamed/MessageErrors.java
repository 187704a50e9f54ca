package unnamed;

/** Throws errors whose message is built from parts. */
public final class MessageErrors {
    public static void throwIllegalArgument(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        throw new IllegalArgumentException(message.toString());
    }
}
