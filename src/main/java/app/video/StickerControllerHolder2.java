package app.video;

public final class StickerControllerHolder2 {
    public final StickerGridController controller;

    /**
     * Holds one grid controller, fixed for the holder's lifetime.
     */
    public StickerControllerHolder2(final StickerGridController controller) {
        this.controller = controller;
    }
}
