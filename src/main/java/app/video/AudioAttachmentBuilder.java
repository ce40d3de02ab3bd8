/*
 * Mutable builder for AudioAttachment; the copy constructor runs the superclass copy and then
 * takes the uri and duration from an existing attachment, and build makes a new AudioAttachment
 * from the current values.
 */
package app.video;

import android.net.Uri;

public final class AudioAttachmentBuilder extends AttachmentBuilder {
        public long durationMs;
        public Uri uri;

        public AudioAttachmentBuilder(AudioAttachment attachment) {
            super(attachment);
            this.uri = attachment.uri;
            this.durationMs = attachment.durationMs;
        }

        public AudioAttachmentBuilder() {
        }

        @Override
        public final AudioAttachment build() {
            return new AudioAttachment(this);
        }
    }
