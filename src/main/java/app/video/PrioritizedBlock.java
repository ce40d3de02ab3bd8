package app.video;

/**
 * A block ordered by its priority; a null priority counts as the default one.
 */
public class PrioritizedBlock {
    public Integer priority;
}
