/*
 * Pairs an index with a Method and makes the method reflectively callable on construction; two
 * keys match on index and method name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

    public final int methodIndex;

    public final Method method;

    public MethodKey(int methodIndex, Method method) {
        this.methodIndex = methodIndex;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MethodKey) {
                MethodKey methodKey = (MethodKey) other;
                // Parameter types are not compared, so two overloads that share a name and an
                // index are equal.
                if (this.methodIndex == methodKey.methodIndex && this.method.getName().equals(methodKey.method.getName())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals; a method named run with index 2 gives run's hash plus
        // 62.
        return this.method.getName().hashCode() + (this.methodIndex * 31);
    }
}
