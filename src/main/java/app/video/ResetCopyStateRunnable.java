/*
 * Posted with a delay by CopyUniqueCodeClickListener, it repeats that click's setCopyUiState call
 * with the same stored values but with the flag set to true.
 */
package app.video;

public final class ResetCopyStateRunnable implements Runnable {

    public final CopyUniqueCodeClickListener listener;

    public ResetCopyStateRunnable(CopyUniqueCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        CopyUniqueCodeClickListener listener = this.listener;
        OfferBrowserUtils.setCopyUiState(listener.context, listener.offerCode, listener.position, listener.uniqueCode, listener.container, true, listener.loggingInfo);
    }
}
