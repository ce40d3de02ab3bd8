package app.video;

/** The shared system clock. */
public final class WallClock {
    public static final Clock INSTANCE = new Clock();

    private WallClock() {
    }
}
