/*
 * Audio message value that extends ThreadViewMessage with a uri and a duration in milliseconds,
 * taken from an AudioAttachmentBuilder. toBuilder goes the other way, giving a builder seeded from
 * this object that can be changed and rebuilt.
 */
package app.video;

import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;

public final class AudioAttachment extends ThreadViewMessage {
        public final long durationMs;
        public final Uri uri;

        public AudioAttachment(AudioAttachmentBuilder builder) {
            super(builder);
            this.uri = builder.uri;
            this.durationMs = builder.durationMs;
        }

        @Override
        public final AttachmentBuilder toBuilder() {
            return new AudioAttachmentBuilder(this);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AudioAttachment)) {
                return false;
            }
            AudioAttachment that = (AudioAttachment) o;
            // uri must be non-null on this side or this throws NullPointerException; the
            // superclass fields are compared only after both audio fields match.
            if (this.durationMs == that.durationMs && this.uri.equals(that.uri) && super.equals(o)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Uses the 31-multiplier pattern; the long duration is folded to an int by XOR of its
            // high and low 32 bits, as Long.hashCode does.
            return (((super.hashCode() * 31) + this.uri.hashCode()) * 31) + ((int) (this.durationMs ^ (this.durationMs >>> 32)));
        }

        @Override
        public final String toString() {
            return StringFormatUtil.formatStrLocaleSafe("[AudioMessage uri=%s super=%s]", this.uri, super.toString());
        }
    }
