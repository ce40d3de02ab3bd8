package app.video;

/**
 * Stand-in for the image pipeline's encoded image: the bytes a fetch producer read.
 */
public final class ProducerResult {
    public final byte[] bytes;

    public ProducerResult(byte[] bytes) {
        this.bytes = bytes;
    }
}
