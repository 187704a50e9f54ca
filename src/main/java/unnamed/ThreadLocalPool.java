/*
 * Abstract holder of DEFAULT_INDEX, which is set to 0. When the class loads, its static block also
 * creates four ThreadLocal instances in a local array.
 */
package unnamed;

public abstract class ThreadLocalPool {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ThreadLocal[] pool = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            pool[i] = new ThreadLocal();
        }
    }
}
