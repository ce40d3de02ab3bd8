package app.video;

/** The shared system clock. */
public final class Clock3 {
    public static final Clock INSTANCE = new Clock();

    private Clock3() {
    }
}
