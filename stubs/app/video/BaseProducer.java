package app.video;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * Stand-in for the image pipeline's base of the producers that fetch an image's encoded bytes: a
 * subclass opens the source of a request and hands the stream to produceResult.
 */
public abstract class BaseProducer {
    protected final Executor executor;
    protected final ProducerContext producerContext;

    public BaseProducer(Executor executor, ProducerContext producerContext) {
        this.executor = executor;
        this.producerContext = producerContext;
    }

    public abstract ProducerResult getResult(ImageRequest request);

    public abstract String getProducerName();

    /** Reads the stream to its end (length is the expected size, -1 if unknown) and closes it. */
    protected ProducerResult produceResult(InputStream stream, int length) throws IOException {
        try (InputStream in = stream) {
            byte[] bytes = in.readAllBytes();
            return new ProducerResult(bytes);
        }
    }
}
