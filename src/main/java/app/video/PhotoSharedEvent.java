/*
 * Plugin event carrying a shared photo resource. ExternalSharePlugin downloads it into a cache
 * file.
 */
package app.video;

import com.facebook.ui.media.attachments.model.MediaResource;

public final class PhotoSharedEvent implements PluginEvent {

    public final MediaResource resource;

    public PhotoSharedEvent(MediaResource resource) {
        this.resource = resource;
    }
}
