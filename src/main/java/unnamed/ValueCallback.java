/*
 * Abstract callback with a single method that receives one untyped value.
 */
package unnamed;

public abstract class ValueCallback {
    public abstract void onValue(Object value);
}
