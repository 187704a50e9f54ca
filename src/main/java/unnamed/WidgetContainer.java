package unnamed;

/** The widget that holds the others: the layout itself. */
public final class WidgetContainer extends LayoutWidget {
}
