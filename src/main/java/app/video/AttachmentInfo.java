/*
 * Immutable value holding a name, two flags, a preview URL, a mime type and a local path, copied
 * one field at a time from an AttachmentInfoBuilder. Equality and hashing cover all six fields,
 * with the string fields compared and hashed through ModelUtils.
 */
package app.video;

public final class AttachmentInfo {
        public final boolean isDownloaded;
        public final boolean isPlayable;
        public final String name;
        public final String previewUrl;

        public final String mimeType;
        public final String localPath;

        /**
         * The builder is read only here, so changing it afterwards does not alter this object.
         */
        public AttachmentInfo(AttachmentInfoBuilder builder) {
            this.name = builder.name;
            this.isDownloaded = builder.isDownloaded;
            this.isPlayable = builder.isPlayable;
            this.previewUrl = builder.previewUrl;
            this.mimeType = builder.mimeType;
            this.localPath = builder.localPath;
        }

        @Override
        public final boolean equals(Object obj) {
            // Identity skips the field comparison; any other object must be an AttachmentInfo
            // whose six fields all match.
            if (this == obj) {
                return true;
            }
            if (obj instanceof AttachmentInfo) {
                AttachmentInfo that = (AttachmentInfo) obj;
                if (ModelUtils.equal(this.name, that.name) && this.isDownloaded == that.isDownloaded && this.isPlayable == that.isPlayable && ModelUtils.equal(this.previewUrl, that.previewUrl) && ModelUtils.equal(this.mimeType, that.mimeType) && ModelUtils.equal(this.localPath, that.localPath)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Folds the six fields in the same order equals compares them, starting from 1, so
            // objects that are equal get the same hash.
            return ModelUtils.hash(ModelUtils.hash(ModelUtils.hash(ModelUtils.hashBoolean(ModelUtils.hashBoolean(ModelUtils.hash(1, this.name), this.isDownloaded), this.isPlayable), this.previewUrl), this.mimeType), this.localPath);
        }
    }
