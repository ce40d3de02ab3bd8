package app.video;

/**
 * Stand-in for the image pipeline's context of one request as it passes its producers.
 */
public class ProducerContext {
}
