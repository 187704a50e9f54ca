/*
 * An execution-context element holding a value for one ThreadLocal, keyed by a ThreadLocalKey
 * built from that ThreadLocal, so lookups and removals match on it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ThreadLocalElement implements ContextElement {
   public final Object value;
   public final ThreadLocal threadLocal;
   public final ThreadLocalKey key;

   public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
      this.value = value;
      this.threadLocal = threadLocal;
      this.key = new ThreadLocalKey(threadLocal);
   }

   @Override
   public final ExecutionContext plus(ExecutionContext context) {
      return ContextUtil.plusImpl(this, context);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      // Returns itself only when asked for its own key.
      if (this.key.equals(key)) {
         return this;
      }
      return null;
   }

   @Override
   public final ExecutionContext minusKey(ContextKey key) {
      // Removing its own key leaves the empty context; any other key leaves this element
      // unchanged.
      return this.key.equals(key) ? EmptyContext.INSTANCE : this;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // As a single element, folding applies the operation once, to initial and this element.
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   @Override
   public final String toString() {
      return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
   }
}
