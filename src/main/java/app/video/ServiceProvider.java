package app.video;

/**
 * Hands out a service each time it is asked, from the injector it was made with.
 */
public interface ServiceProvider {
    Object get();
}
