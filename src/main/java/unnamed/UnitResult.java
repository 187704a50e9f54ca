package unnamed;

/** kotlin.Unit under the name some Kotlin bodies use. */
public final class UnitResult {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitResult() {
    }
}
