/*
 * Pairs a context with an int array of attributes. A null array is rejected through getClass,
 * while a null context is accepted.
 */
package unnamed;

import android.content.Context;

public final class ContextAttributes extends AttributeHolder {
    public final Context context;
    public final int[] attributes;

    public ContextAttributes(Context context, int[] attributes) {
        attributes.getClass();
        this.context = context;
        this.attributes = attributes;
    }
}
