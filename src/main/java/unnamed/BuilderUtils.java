package unnamed;

/** String and hash helpers used by generated equals/hashCode/toString bodies. */
public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** (hash + hashCode of value or 0) * multiplier. */
    public static int addHash(int hash, int multiplier, Object value) {
        // Example: hash 1, multiplier 31 and a value hashing to 5 give (1 + 5) * 31 = 186;
        // overflow wraps.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Appends value and tail, and returns the whole text. */
    public static String appendTail(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        // The builder keeps the appended text, so callers that reuse it see it.
        return sb.toString();
    }
}
