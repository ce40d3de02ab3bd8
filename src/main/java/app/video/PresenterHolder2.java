package app.video;

/**
 * Keeps the presenter it was built with; the reference never changes.
 */
public final class PresenterHolder2 extends BaseCtaObserver {
    public final BaseBlockPresenter presenter;

    public PresenterHolder2(BaseBlockPresenter baseBlockPresenter) {
        this.presenter = baseBlockPresenter;
    }
}
