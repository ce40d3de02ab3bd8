/*
 * Event subscriber holding the BaseBlockPresenter that creates and subscribes it.
 */
package app.video;

public final class PresenterLifecycleListener extends EventSubscriber {
    public final BaseBlockPresenter presenter;

    public PresenterLifecycleListener(BaseBlockPresenter baseBlockPresenter) {
        this.presenter = baseBlockPresenter;
    }
}
