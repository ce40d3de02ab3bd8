package app.video;

import java.util.function.Consumer;

/**
 * What hosts a content search: the preview shown while a result is held, the GIF callbacks, the
 * logging id of the search, and who hears a picked result (a Sticker or a MediaResource).
 */
public class ContentSearchHost {
    public final PreviewPresenter previewPresenter;
    public GifSearchCallbacks gifCallbacks;
    public String loggingId;
    public Consumer<Object> onResultPicked;

    public ContentSearchHost(PreviewPresenter previewPresenter) {
        this.previewPresenter = previewPresenter;
    }
}
