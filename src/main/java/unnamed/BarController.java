package unnamed;

/** Checks of location request values. */
public final class BarController {
    private BarController() {
    }

    /** Priorities: 100 high accuracy, 102 balanced, 104 low power, 105 passive. */
    public static void validatePriority(int priority) {
        // Any other value, including 0 or a negative one, throws before a request is built.
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
