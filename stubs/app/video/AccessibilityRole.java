package app.video;

/* Stand-in for Litho's accessibility roles (outside code). */
/** The roles a component can announce itself as: the class name accessibility services read. */
public final class AccessibilityRole {
    public static final String SWITCH = "android.widget.Switch";

    private AccessibilityRole() {
    }
}
