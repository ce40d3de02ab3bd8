package app.video;

/* Stand-in for the image pipeline's decode options builder (outside code): whether an animated
 * image is decoded whole (all frames) or as its first frame. */
public final class DecodeOptionsBuilder {
    private boolean decodeAllFrames;

    public DecodeOptionsBuilder setDecodeAllFrames(boolean decodeAllFrames) {
        this.decodeAllFrames = decodeAllFrames;
        return this;
    }

    public Options build() {
        return new Options(decodeAllFrames);
    }

    public static final class Options {
        public final boolean decodeAllFrames;

        Options(boolean decodeAllFrames) {
            this.decodeAllFrames = decodeAllFrames;
        }
    }
}
