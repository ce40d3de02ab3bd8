/*
 * Video message value that extends ThreadViewMessage with a required VideoInfo taken from a
 * VideoAttachmentBuilder. toBuilder returns a builder seeded from this object, so it can be
 * changed and rebuilt.
 */
package app.video;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

public final class VideoAttachment extends ThreadViewMessage {
        public final VideoInfo videoInfo;

        public VideoAttachment(VideoAttachmentBuilder builder) {
            super(builder);
            // A builder whose videoInfo was never set, such as a fresh VideoAttachmentBuilder,
            // fails here with NullPointerException.
            Preconditions.checkNotNull(builder.videoInfo);
            this.videoInfo = builder.videoInfo;
        }

        @Override
        public final AttachmentBuilder toBuilder() {
            return new VideoAttachmentBuilder(this);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof VideoAttachment)) {
                return false;
            }
            VideoAttachment that = (VideoAttachment) o;
            // The VideoInfo is compared first and the superclass fields after it; both must match.
            if (this.videoInfo.equals(that.videoInfo) && super.equals(o)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // videoInfo is non-null after construction, so this hash never dereferences null.
            return (super.hashCode() * 31) + this.videoInfo.hashCode();
        }

        @Override
        public final String toString() {
            MoreObjects.ToStringHelper addField = MoreObjects.toStringHelper(getClass());
            addField.add("mVideoAttachment", this.videoInfo);
            addField.add("super", super.toString());
            return addField.toString();
        }
    }
