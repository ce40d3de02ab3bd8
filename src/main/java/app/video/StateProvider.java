package app.video;

/**
 * An activity whose back presses go first to a delegate.
 */
public interface StateProvider {
    BackHandlerDelegate getStateHolder();
}
