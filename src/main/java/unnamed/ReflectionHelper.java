/*
 * Formats a constructor's signature as text. It joins the declaring class's full name with the
 * simple names of its parameter types. For example, a constructor of unnamed.Foo taking an int and
 * a String gives "unnamed.Foo(int, String)".
 */
package unnamed;

import java.lang.reflect.Constructor;

/** Reflection helpers for JSON object creation. */
public final class ReflectionHelper {
    /**
     * The private constructor means the class is only used through its static method.
     */
    private ReflectionHelper() {
    }

    /** "Name(ParamType, ...)" of a constructor, for error messages. */
    public static String constructorToString(Constructor<?> constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
