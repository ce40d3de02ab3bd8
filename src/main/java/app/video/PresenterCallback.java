/*
 * Event subscriber that keeps a reference to the BaseBlockPresenter that subscribes it.
 */
package app.video;

public final class PresenterCallback extends PresenterCallbackBase {
    public final BaseBlockPresenter presenter;

    public PresenterCallback(BaseBlockPresenter baseBlockPresenter) {
        this.presenter = baseBlockPresenter;
    }
}
