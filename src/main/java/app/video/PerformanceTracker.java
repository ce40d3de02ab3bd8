package app.video;

/**
 * Marks a screen load: the resources it waits for, when each arrived fresh or how old it was, and
 * named points along the way.
 */
public interface PerformanceTracker {
    void addResource(String name);

    void markFresh(String name, boolean fresh);

    void markAge(String name, long ageMs);

    void markPoint(String name);
}
