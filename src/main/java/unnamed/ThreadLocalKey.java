/*
 * A context key compared by ThreadLocal identity: equals uses == and hashCode the identity hash,
 * so the two agree.
 */
package unnamed;

/** Context key of a ThreadLocalElement: equal when built from the same ThreadLocal. */
public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object other) {
        // Keys built from two distinct ThreadLocal instances are never equal, whatever those
        // instances hold.
        return other instanceof ThreadLocalKey && ((ThreadLocalKey) other).threadLocal == threadLocal;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(threadLocal);
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + threadLocal + ")";
    }
}
