/*
 * Joins three strings in order; a null argument shows up as the text "null".
 */
package unnamed;

/** String helpers. */
public final class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
