package app.video;

/** Makes the preview presenter a results list shows a long-pressed result with. */
public final class PreviewPresenterProvider {
    private PreviewPresenterProvider() {
    }

    public static PreviewPresenter get(InjectorLike injector) {
        return new PreviewPresenter();
    }
}
