package unnamed;

import android.util.Property;

/** A float property of an animated object; kind 6 is RingAnimator's fraction. */
public final class IndexedProperty extends Property<Object, Float> {
    public final int kind;

    public IndexedProperty(int kind, Class type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Float get(Object object) {
        // kind is not checked, and a target that is not a RingAnimator throws ClassCastException.
        return ((RingAnimator) object).fraction;
    }

    @Override
    public void set(Object object, Float value) {
        ((RingAnimator) object).fraction = value;
    }
}
