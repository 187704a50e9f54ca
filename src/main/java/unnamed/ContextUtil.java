/*
 * Merges execution contexts by flattening each side into a list of elements, letting right-side
 * elements replace left-side ones with an equal key, and wrapping the result in Combined when more
 * than one element remains. Combined answers lookups, folds and key removal by scanning its list
 * in order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/** Joins contexts: the elements of both, those of the right side replacing same-key ones. */
public final class ContextUtil {
    private ContextUtil() {
    }

    public static ExecutionContext plusImpl(ExecutionContext left, ExecutionContext right) {
        // An empty side adds nothing, so the other side is returned unchanged without building a
        // list.
        if (right == EmptyContext.INSTANCE) {
            return left;
        }
        if (left == EmptyContext.INSTANCE) {
            return right;
        }
        List<ContextElement> elements = new ArrayList<>();
        collect(left, elements);
        List<ContextElement> added = new ArrayList<>();
        collect(right, added);
        for (ContextElement element : added) {
            // Removing any old entry before appending keeps one element per key, with the newest
            // at the end; for example, left [A, B] plus right [B'] gives [A, B'].
            elements.removeIf(e -> e.getKey().equals(element.getKey()));
            elements.add(element);
        }
        // A single surviving element is returned directly rather than wrapped.
        return elements.size() == 1 ? elements.get(0) : new Combined(elements);
    }

    static void collect(ExecutionContext context, List<ContextElement> out) {
        if (context instanceof ContextElement) {
            out.add((ContextElement) context);
        } else if (context instanceof Combined) {
            out.addAll(((Combined) context).elements);
        }
    }

    /** Several elements. */
    static final class Combined implements ExecutionContext {
        final List<ContextElement> elements;

        Combined(List<ContextElement> elements) {
            this.elements = elements;
        }

        @Override
        public ContextElement get(ContextKey key) {
            for (ContextElement element : elements) {
                if (element.getKey().equals(key)) {
                    return element;
                }
            }
            return null;
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            Object acc = initial;
            for (ContextElement element : elements) {
                acc = operation.invoke(acc, element);
            }
            return acc;
        }

        @Override
        public ExecutionContext minusKey(ContextKey key) {
            List<ContextElement> rest = new ArrayList<>(elements);
            rest.removeIf(e -> e.getKey().equals(key));
            // Removing the last element collapses to the empty context instead of an empty
            // Combined.
            if (rest.isEmpty()) {
                return EmptyContext.INSTANCE;
            }
            return rest.size() == 1 ? rest.get(0) : new Combined(rest);
        }
    }
}
