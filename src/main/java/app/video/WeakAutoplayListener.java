/*
 * On back navigation, marks a still-living video block as paused by the user and logs its state
 * with the block's source tag and the host class name from its context.
 */
package app.video;

import java.lang.ref.WeakReference;

public final class WeakAutoplayListener implements OnBackListener {
    /**
     * A weak reference keeps this listener from holding the video block in memory; after
     * collection, onBack does nothing.
     */
    private final WeakReference ref;

    public WeakAutoplayListener(final VideoBlockViewImpl videoBlockViewImpl) {
        this.ref = new WeakReference(videoBlockViewImpl);
    }

    @Override
    public final void onBack() {
        final VideoBlockViewImpl view = ((WeakReference<VideoBlockViewImpl>)this.ref).get();
        if (view != null) {
            view.isUserPaused = true;
            view.videoStateLogger.logState(view.sourceTag, ComponentContextWrapper.getHostClassName(((BaseViewHolder)view).getContext()), true, true);
        }
    }
}
