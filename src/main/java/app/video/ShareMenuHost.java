package app.video;

/**
 * The game screen showing the share menu: A00 is that screen's state.
 */
public final class ShareMenuHost {
    public final Screen A00;

    public ShareMenuHost(Screen screen) {
        this.A00 = screen;
    }

    /** The game screen's injector (A02) and its component controller (A05, null until set). */
    public static final class Screen {
        public final InjectorLike A02;
        public ComponentController A05;

        public Screen(InjectorLike injector) {
            this.A02 = injector;
        }
    }
}
