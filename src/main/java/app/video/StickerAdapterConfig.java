package app.video;

/** A sticker tab's list settings: its services, the items' layout and their spacing. */
public final class StickerAdapterConfig {
    public final ScopedProvider serviceRegistry;
    public final StickerItemLayout layout;
    public final int spacing;

    public StickerAdapterConfig(ScopedProvider serviceRegistry, StickerItemLayout layout, int spacing) {
        this.serviceRegistry = serviceRegistry;
        this.layout = layout;
        this.spacing = spacing;
    }
}
