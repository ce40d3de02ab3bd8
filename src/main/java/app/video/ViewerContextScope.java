package app.video;

/** A pushed viewer context; closing it pops the context again. */
public interface ViewerContextScope extends AutoCloseable {
    /** What a push returns when nothing was pushed. */
    ViewerContextScope NO_OP = () -> { };

    @Override
    void close();
}
