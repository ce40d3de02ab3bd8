/*
 * Wraps a call to the static AnnotationSource.refresh on the stored adapter as a Runnable, so the
 * refresh can be handed to any executor or queue.
 */
package app.video;

public final class AdapterRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.RichDocumentAdapter$10";
    public final AnnotationSource adapter;

    public AdapterRefreshRunnable(AnnotationSource adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        AnnotationSource.refresh(this.adapter);
    }
}
