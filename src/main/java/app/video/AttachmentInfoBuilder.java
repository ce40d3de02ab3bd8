/*
 * Mutable holder whose public fields feed the AttachmentInfo constructor; fields never set stay
 * null or false.
 */
package app.video;

public final class AttachmentInfoBuilder {
        public boolean isDownloaded;
        public boolean isPlayable;
        public String name;
        public String previewUrl;

        public String mimeType;
        public String localPath;
    }
