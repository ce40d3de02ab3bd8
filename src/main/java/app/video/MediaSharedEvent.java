/*
 * Plugin event carrying a shared MediaResource. ExternalSharePlugin handles it by routing a
 * one-photo share message.
 */
package app.video;

import com.facebook.ui.media.attachments.model.MediaResource;

public final class MediaSharedEvent implements PluginEvent {

    public final MediaResource resource;

    public MediaSharedEvent(MediaResource resource) {
        this.resource = resource;
    }
}
