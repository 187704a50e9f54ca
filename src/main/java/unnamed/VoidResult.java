package unnamed;

/** kotlin.Unit under the name some merged bodies use. */
public final class VoidResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit DEFAULT = kotlin.Unit.INSTANCE;

    private VoidResult() {
    }
}
