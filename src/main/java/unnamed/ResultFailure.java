package unnamed;

/** A failed result holding its exception (see ResultUtil). */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        // A null exception makes ResultUtil.exceptionOrNull report no failure.
        this.exception = exception;
    }
}
