/*
 * Observer that keeps a final reference to the BaseBlockPresenter passed at construction.
 */
package app.video;

public final class BlockPresenterObserver extends BaseCtaObserver {
    public final BaseBlockPresenter presenter;

    public BlockPresenterObserver(BaseBlockPresenter baseBlockPresenter) {
        this.presenter = baseBlockPresenter;
    }
}
