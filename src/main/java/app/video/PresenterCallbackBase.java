/*
 * Abstract EventSubscriber type for the presenter callback that BaseBlockPresenter subscribes.
 */
package app.video;

public abstract class PresenterCallbackBase extends EventSubscriber {
}
