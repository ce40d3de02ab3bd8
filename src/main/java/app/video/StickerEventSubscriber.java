/*
 * Subscribes to StickerEvent and responds by asking the component builder provider from the
 * preview host's registry to refresh.
 */
package app.video;

public final class StickerEventSubscriber extends SimpleHostBase {
    public final StickerPreviewRef listener;

    public StickerEventSubscriber(StickerPreviewRef stickerPreviewRef) {
        this.listener = stickerPreviewRef;
    }

    @Override
    public final Class getHandlerType() {
        return StickerEvent.class;
    }

    @Override
    public final void handle(Event event) {
        StickerPreviewRef stickerPreviewRef;
        // Does nothing when the event is null or no listener was given.
        if (event != null && (stickerPreviewRef = this.listener) != null) {
            ((ComponentBuilderProvider) ServiceLocator.get(3, 10453, stickerPreviewRef.host.serviceRegistry)).refresh();
        }
    }
}
