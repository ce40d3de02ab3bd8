package app.video;

/** The sticker list's lifecycle listener, for the keyboard it is shown in. */
public final class KeyboardLifecycleListener {
    public final StickerKeyboardComponent keyboard;

    public KeyboardLifecycleListener(StickerKeyboardComponent keyboard) {
        this.keyboard = keyboard;
    }
}
