/*
 * Callbacks for showing, hiding and dismissing a rich document.
 */
package app.video;

public interface RichDocumentLifecycle {
    void onDismiss();

    void onHide();

    void onShow();
}
