package app.video;

/**
 * Controls a running data fetch session: stopped, then destroyed, when its owner goes away.
 */
public interface ProfileSessionController {
    void stop();

    void destroy();
}
