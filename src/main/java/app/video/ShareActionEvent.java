/*
 * Plugin event carrying an attachment builder, which ShareEventHandler routes and sends.
 */
package app.video;

public final class ShareActionEvent implements PluginEvent {

    public AttachmentBuilder payload;

    public ShareActionEvent(AttachmentBuilder payload) {
        this.payload = payload;
    }
}
