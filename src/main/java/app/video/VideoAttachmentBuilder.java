/*
 * Mutable builder for VideoAttachment; the no-argument form leaves videoInfo null, which build
 * rejects, while the copy form takes videoInfo from an existing attachment.
 */
package app.video;

public final class VideoAttachmentBuilder extends AttachmentBuilder {
        public VideoInfo videoInfo;

        public VideoAttachmentBuilder(VideoAttachment attachment) {
            super(attachment);
            this.videoInfo = attachment.videoInfo;
        }

        public VideoAttachmentBuilder() {
            this.videoInfo = null;
        }

        @Override
        public final VideoAttachment build() {
            return new VideoAttachment(this);
        }
    }
