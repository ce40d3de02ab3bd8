package app.video;

/**
 * A deferred step a payments flow runs when its turn comes.
 */
public interface ActionTask {
    void execute();
}
