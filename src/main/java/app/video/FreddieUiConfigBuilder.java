package app.video;

/**
 * Which parts of the thread view's interface a launch asks for.
 */
public final class FreddieUiConfigBuilder {
    public boolean storyContextUi;
    public boolean standardUi;
    public boolean commentPivotUi;
}
