/*
 * On every StickerEvent it sets the host's toggle checked, and nothing here ever unchecks it.
 */
package app.video;

public final class ToggleEventSubscriber extends SimpleHostBase {
    public final ToggleHost host;

    public ToggleEventSubscriber(ToggleHost toggleHost) {
        this.host = toggleHost;
    }

    @Override
    public final Class getHandlerType() {
        return StickerEvent.class;
    }

    @Override
    public final void handle(Event event) {
        this.host.toggle.setChecked(true);
    }
}
